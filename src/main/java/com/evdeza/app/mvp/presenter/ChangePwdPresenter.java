/*
 * Drives the password-change screen: it validates input locally, then signs and posts either an
 * SMS code request or the change itself. Both requests follow the same path. Each builds a request
 * object, signs it with HttpSign for POST and its endpoint path, and runs on an IO thread with a
 * loading indicator. Success, server messages or errors are then reported on the main thread. A
 * validation failure returns early with a message and sends nothing.
 */
package com.evdeza.app.mvp.presenter;

import android.text.TextUtils;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.ChangePwdContract;
import com.evdeza.app.mvp.model.api.service.JmUserService;
import com.evdeza.app.mvp.model.req.ChangePwdReq;
import com.evdeza.app.mvp.model.req.SmsSendReq;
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
public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.View>
        implements ChangePwdContract.Presenter {

    private IRepositoryManager repositoryManager;

    @Inject
    public ChangePwdPresenter(IRepositoryManager repositoryManager, ChangePwdContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void sendSms(String phone) {
        // isErrorPhone has already shown the message, so an invalid number simply stops here.
        if (isErrorPhone(phone)) return;

        SmsSendReq smsSendReq = new SmsSendReq();
        smsSendReq.setMobile(phone);
        // Signed after the mobile is set, with POST and the SMS endpoint path.
        smsSendReq.setSign(HttpSign.getInstance()
                .put(SmsSendReq.class, smsSendReq)
                .getSign(String.valueOf(HttpMethod.POST), "/api/sms.send"));

        addSubscription(repositoryManager.obtainRetrofitService(JmUserService.class)
                .smsSend(smsSendReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().showMessage("验证码已发送，请注意查收");
                        // Reached only when the server reports success; a rejected send shows the
                        // server message and does not call startMsgCode.
                        getView().startMsgCode();
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, t -> getView().showMessage(ToolUtils.unifiedError(t).toString())));

    }

    @Override
    public void changePwd(String phone, String smsCode, String password, String passwordRetry) {
        // Checks run in a fixed order and stop at the first problem, so only one message is shown.
        // For example, an empty code and an empty password report only the code.
        if (isErrorPhone(phone)) {
            return;
        } else if (TextUtils.isEmpty(smsCode)) {
            getView().showMessage("请输入验证码");
            return;
        } else if (TextUtils.isEmpty(password)) {
            getView().showMessage("请输入密码");
            return;
        } else if (TextUtils.isEmpty(passwordRetry)) {
            getView().showMessage("请确认密码");
            return;
        } else if (!password.equals(passwordRetry)) {
            getView().showMessage("两次密码不一致，请确认密码");
            return;
        }

        ChangePwdReq changePwdReq = new ChangePwdReq();
        changePwdReq.setMobile(phone);
        changePwdReq.setPassword(password);
        // Both password fields are sent, although they are already known to be equal.
        changePwdReq.setPasswordRetry(passwordRetry);
        changePwdReq.setSmsCode(smsCode);
        // Signed only after all four fields are set, with POST and the change-password path.
        changePwdReq.setSign(HttpSign.getInstance()
                .put(ChangePwdReq.class, changePwdReq)
                .getSign(String.valueOf(HttpMethod.POST), "/api/user.change.password"));

        addSubscription(repositoryManager.obtainRetrofitService(JmUserService.class)
                .changePwd(changePwdReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().showMessage("修改成功");
                        // Called after the success message is shown; what happens next is left to
                        // the view.
                        getView().onChangeSuccess();
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, t -> getView().showMessage(ToolUtils.unifiedError(t).toString())));
    }

    /**
     * Returns true after showing a message when the phone is empty or fails PhoneUtils.isMobileNO.
     * Callers must return at once on true, since the message has already been shown.
     */
    private boolean isErrorPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            getView().showMessage("请输入手机号");
            return true;
        } else if (!PhoneUtils.isMobileNO(phone)) {
            getView().showMessage("请输入正确的手机号");
            return true;
        }
        return false;
    }

}
