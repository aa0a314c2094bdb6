package com.evdeza.app.mvp.model.entity;

/**
 * Holder of the growth-comment share info (the API answers a DataBean).
 */
public class GrowthShareResutlEntity {

    public static class DataBean {

        private String url;
        private String title;
        private String intro;
        private String image;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getImage() {
            return image;
        }
    }
}
