package com.evdeza.app.mvp.model.entity;

import java.util.List;

/**
 * One test question. subjectType: 1 text, 2 picture, otherwise audio (source holds the picture
 * or audio URL). hasAnswer tells whether the user already answered it.
 */
public class IpsInfoEntity {

    private int id;
    private String title;
    private int number;
    private int subjectType;
    private String source;
    private boolean hasAnswer;
    private AnswerBean answer;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getNumber() {
        return number;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public String getSource() {
        return source;
    }

    public boolean isHasAnswer() {
        return hasAnswer;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    /**
     * The options. type: 1 text, 2 picture, 3 audio; success is the right option's key.
     */
    public static class AnswerBean {

        private int type;
        private String success;
        private List<ListBean> list;

        public int getType() {
            return type;
        }

        public String getSuccess() {
            return success;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One option. isSelect and isPlay are screen state, not sent by the server; isPlay is read
         * as a field by the callers.
         */
        public static class ListBean {

            private String option;
            private String contents;
            private boolean isSelect;
            public boolean isPlay;

            public String getOption() {
                return option;
            }

            public String getContents() {
                return contents;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setPlay(boolean play) {
                isPlay = play;
            }
        }
    }
}
