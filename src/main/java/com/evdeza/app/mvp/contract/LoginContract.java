/*
 * The presenter's login takes a phone and a password, and the view receives the resulting
 * LoginEntity through onLoginSuccess.
 */
package com.evdeza.app.mvp.contract;

import com.evdeza.app.mvp.model.entity.LoginEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

public interface LoginContract {
    interface View extends IView {
        void onLoginSuccess(LoginEntity data);
    }

    interface Presenter extends IPresenter<LoginContract.View> {
        void login(String phone, String password);
    }
}
