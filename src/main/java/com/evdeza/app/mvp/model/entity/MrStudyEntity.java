/*
 * Carries one teacher-written study summary for a month report as four read-only strings: the
 * author's avatar and name, the time, and the summary text.
 */
package com.evdeza.app.mvp.model.entity;

/**
 * Teacher's study summary of a month report.
 */
public class MrStudyEntity {

    private String teacherAvatar;
    private String teacherName;
    private String time;
    private String contents;

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTime() {
        return time;
    }

    public String getContents() {
        return contents;
    }
}
