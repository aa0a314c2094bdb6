package com.evdeza.app.mvp.model.entity;

/**
 * App start info. isUpdate: 0 no update, 2 forced update, other values an optional one.
 */
public class AppInitEntity {

    private int isUpdate;
    private int versionCode;
    private String versionName;
    private String url;
    private String contents;

    public int getIsUpdate() {
        return isUpdate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getContents() {
        return contents;
    }
}
