/*
 * Lets an activity entry and a home comment entry share one multi-type list adapter. The
 * constructor fixes the row type that getItemType reports, and the matching payload is then set
 * through a setter or the public field.
 */
package com.evdeza.app.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeActMultiEntity implements MultiItemEntity {
    private int itemType;
    public MrActivityEntity mActivityEntity;
    public HomeActCommentEntity.ListBean mHomeActCommentEntity;

    /**
     * Constructor values for itemType; the class does not check that the payload set afterwards
     * agrees with the type given.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_COMMENT = 1;

    public HomeActMultiEntity(int itemType) {
        this.itemType = itemType;
    }

    public MrActivityEntity getActivityEntity() {
        return mActivityEntity;
    }

    public void setActivityEntity(MrActivityEntity mActivityEntity) {
        this.mActivityEntity = mActivityEntity;
    }

    public HomeActCommentEntity.ListBean getHomeActCommentEntity() {
        return mHomeActCommentEntity;
    }

    public void setHomeActCommentEntity(HomeActCommentEntity.ListBean mHomeActCommentEntity) {
        this.mHomeActCommentEntity = mHomeActCommentEntity;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
