package com.evdeza.app.mvp.model.req;

/**
 * Answer to writing topic id; answerContents is a JSON array of picture URLs.
 */
public class WriteAnsReq extends BaseReq {

    int id;
    String answerContents;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAnswerContents() {
        return answerContents;
    }

    public void setAnswerContents(String answerContents) {
        this.answerContents = answerContents;
    }
}
