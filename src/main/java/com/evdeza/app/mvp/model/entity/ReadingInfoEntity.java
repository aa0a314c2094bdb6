package com.evdeza.app.mvp.model.entity;

import java.util.List;

/**
 * The pages of a picture book.
 */
public class ReadingInfoEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A page (chapter): its text, picture, background music and the user's recorded voice URL.
     */
    public static class ListBean {

        private int id;
        private String title;
        private String image;
        private String music;
        private String voice;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getMusic() {
            return music;
        }

        public String getVoice() {
            return voice;
        }
    }
}
