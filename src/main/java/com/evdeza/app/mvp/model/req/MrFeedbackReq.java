package com.evdeza.app.mvp.model.req;

/**
 * Feedback on activity or growth post id. type: 1 text, 2 picture, 3 audio, 4 video;
 * contents is the text or the uploaded file URL.
 */
public class MrFeedbackReq extends BaseReq {

    int id;
    int type;
    String contents;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
