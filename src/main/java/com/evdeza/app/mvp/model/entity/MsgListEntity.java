/*
 * Wraps one page of MsgEntity notices, with paging fields from BaseListResp.
 */
package com.evdeza.app.mvp.model.entity;

import java.util.List;

/**
 * Page of notices.
 */
public class MsgListEntity extends BaseListResp {

    private List<MsgEntity> list;

    public List<MsgEntity> getList() {
        return list;
    }
}
