package com.evdeza.app.mvp.model.entity;

/**
 * Envelope of every API answer: {"success", "code", "msg", "data"}. Also used raw when only
 * success and msg are read.
 */
public class BaseResponse<T> {

    private boolean success;
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
