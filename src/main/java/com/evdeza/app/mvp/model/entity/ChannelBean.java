package com.evdeza.app.mvp.model.entity;

/**
 * Home channel card: background drawable, SVGA asset name and the route it opens.
 */
public class ChannelBean {

    private int img;
    private String name;
    private String path;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
