package com.evdeza.app.mvp.model.entity;

/**
 * Activity detail: HTML content, status (2 = ended) and whether the user already signed up.
 */
public class ActInfoEntity {

    private String content;
    private int status;
    private boolean isApply;

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public boolean isIsApply() {
        return isApply;
    }
}
