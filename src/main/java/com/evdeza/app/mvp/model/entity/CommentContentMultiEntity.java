/*
 * Wraps either a circle post header or a growth comment as one row of a multi-type list adapter,
 * so both kinds can share one list. The row type is fixed at construction and returned by
 * getItemType. The two payload fields are set separately through setters and are also public.
 */
package com.evdeza.app.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommentContentMultiEntity implements MultiItemEntity {
    private int itemType;
    public GfCircleEntity.ListBean mHeadEntity;
    public GrowthCommentEntity.DataBean.ListBean mGrowthCommentEntity;

    /**
     * Values to pass to the constructor; nothing here checks that the payload that was set matches
     * the chosen type.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_COMMENT = 1;

    public CommentContentMultiEntity(int itemType) {
        this.itemType = itemType;
    }

    public GfCircleEntity.ListBean getHeadEntity() {
        return mHeadEntity;
    }

    public void setHeadContentEntity(GfCircleEntity.ListBean mHeadEntity) {
        this.mHeadEntity = mHeadEntity;
    }

    public GrowthCommentEntity.DataBean.ListBean getGrowthCommentEntity() {
        return mGrowthCommentEntity;
    }

    public void setGrowthCommentEntity(GrowthCommentEntity.DataBean.ListBean mGrowthCommentEntity) {
        this.mGrowthCommentEntity = mGrowthCommentEntity;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
