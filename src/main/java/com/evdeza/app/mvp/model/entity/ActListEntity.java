/*
 * Response body for a list of activity entries, adding the list to whatever BaseListResp carries.
 */
package com.evdeza.app.mvp.model.entity;

import java.util.List;

public class ActListEntity extends BaseListResp {

    private List<ActEntity> list;

    public List<ActEntity> getList() {
        return list;
    }

    public void setList(List<ActEntity> list) {
        this.list = list;
    }
}
