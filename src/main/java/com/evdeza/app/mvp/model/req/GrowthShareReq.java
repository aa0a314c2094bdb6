package com.evdeza.app.mvp.model.req;

/**
 * Share info of one comment (commentId) on the growth post id.
 */
public class GrowthShareReq extends BaseReq {

    int id;
    int commentId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
}
