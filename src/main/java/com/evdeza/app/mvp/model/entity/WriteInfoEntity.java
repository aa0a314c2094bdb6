package com.evdeza.app.mvp.model.entity;

import java.util.List;

/**
 * A writing topic. type 1: source is text, otherwise a picture URL. answer holds the URLs of the
 * user's answer pictures ([] when not answered).
 */
public class WriteInfoEntity {

    private String title;
    private int type;
    private String source;
    private List<String> answer;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public List<String> getAnswer() {
        return answer;
    }
}
