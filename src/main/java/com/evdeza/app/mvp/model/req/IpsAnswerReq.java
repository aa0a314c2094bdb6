package com.evdeza.app.mvp.model.req;

/**
 * Answer to test question id: the chosen option key.
 */
public class IpsAnswerReq extends BaseReq {

    int id;
    String option;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
