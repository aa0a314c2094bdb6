/*
 * Couples a password-change view with a presenter that sends SMS codes and submits new passwords,
 * and reports back through startMsgCode and onChangeSuccess.
 */
package com.evdeza.app.mvp.contract;

import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

public interface ChangePwdContract {
    interface View extends IView {
        void startMsgCode();

        void onChangeSuccess();
    }

    interface Presenter extends IPresenter<ChangePwdContract.View> {
        void sendSms(String phone);
        void changePwd(String phone, String smsCode, String password, String passwordRetry);
    }
}
