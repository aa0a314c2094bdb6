/*
 * Request body adding a single int id to the common BaseReq fields.
 */
package com.evdeza.app.mvp.model.req;

public class ActivityInfoApplyReq extends BaseReq {

    int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
