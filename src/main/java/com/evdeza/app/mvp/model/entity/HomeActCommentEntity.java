/*
 * Holds one page of month-report comments. Paging fields come from BaseListResp, and each row in
 * list pairs a child's comment with optional teacher feedback. Nothing here has a setter, so
 * callers only read.
 */
package com.evdeza.app.mvp.model.entity;

import java.util.List;

/**
 * Page of month-report comments.
 */
public class HomeActCommentEntity extends BaseListResp {

    /**
     * getList returns this field exactly as received, with no empty-list default, so callers
     * handle a missing list themselves.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A child's comment. type: 1 text, 2 picture, 3 audio, 4 video; contents is the text or the
     * media URL.
     */
    public static class ListBean {

        private String studentAvatar;
        private String studentName;
        private String time;
        private int type;
        private String contents;
        /**
         * This flag is separate from teacherName and teacherComment, and the getters return those
         * two whatever its value, so readers check it before showing them.
         */
        private boolean hasTeacherComment;
        private String teacherName;
        private String teacherComment;

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public String getContents() {
            return contents;
        }

        public boolean isHasTeacherComment() {
            return hasTeacherComment;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherComment() {
            return teacherComment;
        }
    }
}
