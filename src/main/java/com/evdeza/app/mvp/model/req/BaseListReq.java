/*
 * Adds a page number to BaseReq; ActCenterPresenter starts it at 1.
 */
package com.evdeza.app.mvp.model.req;

public class BaseListReq extends BaseReq {

    int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
