package com.evdeza.app.mvp.model.entity;

/**
 * Login answer: the user and the token sent in later requests' header.
 */
public class LoginEntity {

    private UserEntity userInfo;
    private String token;

    public UserEntity getUserInfo() {
        return userInfo;
    }

    public String getToken() {
        return token;
    }
}
