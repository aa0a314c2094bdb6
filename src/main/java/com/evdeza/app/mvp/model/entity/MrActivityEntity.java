package com.evdeza.app.mvp.model.entity;

/**
 * School activity of a month report. An id of 0 means there is none.
 */
public class MrActivityEntity {

    private int id;
    private String teacherAvatar;
    private String teacherName;
    private String contents;
    private String time;

    public int getId() {
        return id;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getContents() {
        return contents;
    }

    public String getTime() {
        return time;
    }
}
