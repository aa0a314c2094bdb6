package com.evdeza.app.mvp.model.entity;

/**
 * A notice. isRead: 1 read, 0 unread. content (HTML) comes only with the detail answer.
 */
public class MsgEntity {

    private int id;
    private String title;
    private String time;
    private int isRead;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getContent() {
        return content;
    }
}
