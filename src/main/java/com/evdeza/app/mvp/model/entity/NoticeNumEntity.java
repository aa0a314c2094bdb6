/*
 * Carries the unread notice count in its single int field, message.
 */
package com.evdeza.app.mvp.model.entity;

/**
 * Unread notice count.
 */
public class NoticeNumEntity {

    private int message;

    public int getMessage() {
        return message;
    }
}
