package com.evdeza.app.mvp.model.entity;

/**
 * Paging part of a list answer: the page to ask for next, and whether the list has ended.
 */
public class BaseListResp {

    private int page;
    private boolean isEnd;

    public int getPage() {
        return page;
    }

    public boolean isIsEnd() {
        return isEnd;
    }
}
