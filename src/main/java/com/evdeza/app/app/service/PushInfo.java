package com.evdeza.app.app.service;

/**
 * Payload of a pass-through push (JSON). type "alert" opens the notice list when tapped.
 */
public class PushInfo {

    private String type;
    private String title;
    private String msg;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }
}
