/*
 * Carries the mobile number that ChangePwdPresenter validates before requesting an SMS code.
 */
package com.evdeza.app.mvp.model.req;

public class SmsSendReq extends BaseReq {

    String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
