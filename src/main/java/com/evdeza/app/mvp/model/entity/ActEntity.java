package com.evdeza.app.mvp.model.entity;

/**
 * One activity of the activity centre. status: 2 ended, 3 signed up, anything else running.
 */
public class ActEntity {

    private int id;
    private String title;
    private String endTime;
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }
}
