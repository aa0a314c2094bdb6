package com.evdeza.app.mvp.model.req;

/**
 * Page of comments on the growth post id.
 */
public class CommentListReq extends BaseListReq {

    int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
