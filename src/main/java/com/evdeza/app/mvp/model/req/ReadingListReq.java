package com.evdeza.app.mvp.model.req;

/**
 * Page of picture books of category typeId.
 */
public class ReadingListReq extends BaseListReq {

    int typeId;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
