/*
 * Request body tying one recorded voice to one page. id picks the picture book, chapterId the page
 * within it, and voice the uploaded file's URL, alongside BaseReq's common fields.
 */
package com.evdeza.app.mvp.model.req;

/**
 * Recorded voice (uploaded URL) for page chapterId of picture book id.
 */
public class ReadingVoiceReq extends BaseReq {

    int id;
    int chapterId;
    String voice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
