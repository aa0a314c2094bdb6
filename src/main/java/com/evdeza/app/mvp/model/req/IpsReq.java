package com.evdeza.app.mvp.model.req;

/**
 * Page of questions of test chapter type.
 */
public class IpsReq extends BaseListReq {

    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
