package com.evdeza.app.mvp.model.req;

/**
 * Page of music of category typeId.
 */
public class MusicListReq extends BaseListReq {

    int typeId;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
