package com.evdeza.app.mvp.model.entity;

/**
 * Share info of a picture book or a growth comment: page url, title, intro and thumbnail image url.
 */
public class ShareInfoEntity {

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
