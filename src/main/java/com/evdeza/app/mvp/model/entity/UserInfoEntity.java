package com.evdeza.app.mvp.model.entity;

/**
 * User info answer; wraps the user.
 */
public class UserInfoEntity {

    private UserEntity userInfo;

    public UserEntity getUserInfo() {
        return userInfo;
    }
}
