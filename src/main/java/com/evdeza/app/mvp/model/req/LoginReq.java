/*
 * Request body for login, carrying mobile and password alongside BaseReq's platform, timestamp,
 * version and sign, which these setters never touch.
 */
package com.evdeza.app.mvp.model.req;

/**
 * Login with mobile and password.
 */
public class LoginReq extends BaseReq {

    String mobile;
    String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
