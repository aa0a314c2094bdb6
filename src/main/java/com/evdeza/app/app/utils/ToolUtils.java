/*
 * Maps a request failure to a user-facing Chinese message by its type: JSON parse errors, HTTP
 * errors (with their status code) and I/O errors each get fixed text.
 */
package com.evdeza.app.app.utils;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns a request failure into a message the user can read.
 */
public class ToolUtils {

    private ToolUtils() {
    }

    public static String unifiedError(Throwable t) {
        if (t instanceof JsonParseException) {
            return "数据解析错误";
        }
        if (t instanceof HttpException) {
            return "服务器错误（" + ((HttpException) t).code() + "）";
        }
        if (t instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        // For any other throwable, a null message falls back to toString(), which still names the
        // class.
        return t.getMessage() != null ? t.getMessage() : t.toString();
    }
}
