/*
 * Checks the phone and password input and, when both pass, posts a signed login request through
 * JmUserService. A failed check shows a message on the view and stops before any network call. A
 * successful reply hands its data to onLoginSuccess, while a failure reply or a thrown error
 * becomes a message. The request runs on an IO thread behind a loading indicator that is hidden
 * when it ends.
 */
package com.evdeza.app.mvp.presenter;

import android.text.TextUtils;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.LoginContract;
import com.evdeza.app.mvp.model.api.service.JmUserService;
import com.evdeza.app.mvp.model.req.LoginReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;
import com.vea.atoms.mvp.utils.PhoneUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private IRepositoryManager repositoryManager;

    @Inject
    public LoginPresenter(IRepositoryManager repositoryManager, LoginContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void login(String phone, String password) {
        // The phone is checked before the password, so only the first problem found is reported.
        if (isErrorPhone(phone)) {
            return;
        }

        // The password is checked only for being null or empty, through TextUtils.isEmpty; no
        // length or format rule is applied here.
        if (TextUtils.isEmpty(password)) {
            getView().showMessage("请输入密码");
            return;
        }
        LoginReq req = new LoginReq();
        req.setMobile(phone);
        req.setPassword(password);
        // Signed as a POST on the login path after the mobile and password are set, because the
        // filled request is passed to the signer.
        req.setSign(HttpSign.getInstance().put(LoginReq.class, req)
                .getSign(String.valueOf(HttpMethod.POST), "/api/login.do"));
        //noinspection ConstantConditions
        addSubscription(repositoryManager.obtainRetrofitService(JmUserService.class)
                .login(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().onLoginSuccess(response.getData());
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString())));
    }

    /**
     * Returns true when the number cannot be used, after it has already shown the reason, so
     * callers only need to return. Empty input is checked first, so PhoneUtils.isMobileNO never
     * receives null or an empty string.
     */
    private boolean isErrorPhone(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            getView().showMessage("请输入手机号");
            return true;
        }
        if (!PhoneUtils.isMobileNO(mobile)) {
            getView().showMessage("请输入正确的手机号");
            return true;
        }

        return false;
    }
}
