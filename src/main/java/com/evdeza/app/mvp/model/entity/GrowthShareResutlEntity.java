package com.evdeza.app.mvp.model.entity;

/**
 * Holder of the growth-comment share info (the API answers a DataBean: the same url, title, intro
 * and image as a picture book's share info).
 */
public class GrowthShareResutlEntity {

    public static class DataBean extends ShareInfoEntity {
    }
}
