/*
 * Request body for a password change, adding mobile, SMS code, new password and repeat to
 * BaseReq's common fields. Set these before setSign, since BaseReq expects the sign last.
 */
package com.evdeza.app.mvp.model.req;

/**
 * Password change: mobile, SMS code, new password and its repeat.
 */
public class ChangePwdReq extends BaseReq {

    String mobile;
    String smsCode;
    /**
     * The password and its repeat are stored as given, and nothing in this class compares them.
     */
    String password;
    String passwordRetry;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordRetry() {
        return passwordRetry;
    }

    public void setPasswordRetry(String passwordRetry) {
        this.passwordRetry = passwordRetry;
    }
}
