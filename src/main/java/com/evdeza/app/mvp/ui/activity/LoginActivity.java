/*
 * Collects a phone number and a password, and keeps the login button enabled only while both look
 * valid. Two text watchers call renderLoginBtn after every edit, so the button state follows the
 * current field contents. The login button sends the trimmed values to LoginPresenter. On success
 * onLoginSuccess stores the user and token, binds the push alias to the user id, opens the home
 * page and closes this one. The forgotten-password link opens the change-password page.
 */
package com.evdeza.app.mvp.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.igexin.sdk.PushManager;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerLoginComponent;
import com.evdeza.app.di.module.LoginModule;
import com.evdeza.app.mvp.contract.LoginContract;
import com.evdeza.app.mvp.model.entity.LoginEntity;
import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.evdeza.app.mvp.presenter.LoginPresenter;
import com.vea.atoms.mvp.commonsdk.utils.ARouterUtils;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.utils.PhoneUtils;

import java.lang.ref.WeakReference;

/**
 * 登录
 */
@Route(path = "/EvdeZa/Page_Login")
public class LoginActivity extends BaseAppActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.editPhone)
    EditText vEditPhone;
    @BindView(R.id.et_pwd)
    EditText vEtPwd;
    @BindView(R.id.btn_login)
    TextView vBtnLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView vTvForgetPwd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The watchers recompute the button on every later edit. The first renderLoginBtn call
        // disables the button while both fields are still empty.
        vEditPhone.addTextChangedListener(new PhoneTextWatcher(this));
        vEtPwd.addTextChangedListener(new PwdTextWatcher(this));
        renderLoginBtn();
        vTvForgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    @OnClick({R.id.btn_login, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both values are trimmed before they reach the presenter.
                mPresenter.login(vEditPhone.getText().toString().trim(), vEtPwd.getText().toString().trim());
                break;
            case R.id.tv_forget_pwd:
                ARouterUtils.navigation(this, "/EvdeZa/Page_ChangePwd");
                break;
        }
    }

    @Override
    public void onLoginSuccess(LoginEntity entity) {
        // With a null entity nothing is saved, but the page still moves to home and closes.
        if (entity != null) {
            UserHelper.getInstance().saveUser(entity.getUserInfo());
            UserHelper.getInstance().saveToken(entity.getToken());
            /**个推别名*/
            PushManager.getInstance().bindAlias(getApplicationContext(), String.valueOf(entity.getUserInfo().getId()));
        }
        ARouterUtils.navigation(this, "/EvdeZa/Page_Home");
        closePage();
    }

    @Override
    public void showMessage(@NonNull String message) {
        super.showMessage(message);
    }

    protected void renderLoginBtn() {
        String pwd = vEtPwd.getText().toString();
        // Needs both a usable phone and a non-empty password. For example, a valid phone with an
        // empty password leaves the button unselected and unclickable.
        boolean isEnable = isMobileUsable() && (pwd.length() > 0);
        vBtnLogin.setSelected(isEnable);
        vBtnLogin.setClickable(isEnable);
    }

    protected boolean isMobileUsable() {
        String mobile = vEditPhone.getText().toString();
        // The length check runs first and short-circuits, so a 10-digit entry fails without
        // calling isMobileNO.
        return (mobile.length() == 11) && PhoneUtils.isMobileNO(mobile);
    }

    /**
     * Recomputes the button after each password edit by calling the enclosing activity's
     * renderLoginBtn.
     */
    private class PwdTextWatcher implements TextWatcher {
        private WeakReference<LoginActivity> mWeakReference;

        public PwdTextWatcher(LoginActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            renderLoginBtn();
        }
    }

    /**
     * Does the same as PwdTextWatcher, for the phone field.
     */
    private class PhoneTextWatcher implements TextWatcher {
        private WeakReference<LoginActivity> mWeakReference;

        public PhoneTextWatcher(LoginActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            renderLoginBtn();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_login;
    }
}
