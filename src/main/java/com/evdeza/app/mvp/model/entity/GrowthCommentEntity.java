package com.evdeza.app.mvp.model.entity;

import java.util.List;

/**
 * Holder of the growth-comment page type; the API answers a DataBean.
 */
public class GrowthCommentEntity {

    /**
     * Page of comments on one growth post.
     */
    public static class DataBean extends BaseListResp {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One comment. type: 1 text, 2 picture, 3 audio, 4 video; contents is the text or the
         * media URL. hasShare 1 shows the share button.
         */
        public static class ListBean {

            private int id;
            private String avatar;
            private String name;
            private String time;
            private int type;
            private String contents;
            private int hasShare;
            private List<ReportListBean> reportList;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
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

            public int getHasShare() {
                return hasShare;
            }

            /**
             * Teacher replies; the adapter reads its size, so the server sends [] when there are
             * none.
             */
            public List<ReportListBean> getReportList() {
                return reportList;
            }
        }

        /**
         * A teacher's reply to a comment.
         */
        public static class ReportListBean {

            private String contents;

            public String getContents() {
                return contents;
            }
        }
    }
}
