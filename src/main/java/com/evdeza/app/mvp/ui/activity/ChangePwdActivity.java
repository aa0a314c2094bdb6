/*
 * Runs the change-password screen, which takes a phone number, an SMS code and a new password
 * typed twice. Four text watchers call renderConfirmBtn after every edit, so the confirm button is
 * selected and clickable only while the phone is an 11-character number accepted by
 * PhoneUtils.isMobileNO and the other three fields are non-empty. Clicks pass trimmed field text
 * to the presenter through sendSms or changePwd. The presenter calls back startMsgCode to start
 * the verify button's countdown, and onChangeSuccess to log the user out. mPresenter is set by the
 * inject call in setupActivityComponent, so that call must finish before any click is handled.
 */
package com.evdeza.app.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerChangePwdComponent;
import com.evdeza.app.di.module.ChangePwdModule;
import com.evdeza.app.mvp.contract.ChangePwdContract;
import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.evdeza.app.mvp.presenter.ChangePwdPresenter;
import com.evdeza.app.widget.GetVerifyButton;
import com.vea.atoms.mvp.commonsdk.provider.ModuleRouteService;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.utils.DeviceUtils;
import com.vea.atoms.mvp.utils.PhoneUtils;

import java.lang.ref.WeakReference;

@Route(path = "/EvdeZa/Page_ChangePwd")
public class ChangePwdActivity extends BaseAppActivity<ChangePwdPresenter> implements ChangePwdContract.View{

    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.et_phone)
    EditText vEtPhone;
    @BindView(R.id.et_msgCode)
    EditText vEtMsgCode;
    @BindView(R.id.tvMsgCode)
    GetVerifyButton vTvMsgCode;
    @BindView(R.id.et_pwd)
    EditText vEtPwd;
    @BindView(R.id.et_pwd_confirm)
    EditText vEtPwdConfirm;
    @BindView(R.id.btn_confirm)
    TextView vBtnConfirm;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the shared AppComponent and a module that holds this
        // view, then injects mPresenter into this activity.
        DaggerChangePwdComponent
                .builder()
                .appComponent(appComponent)
                .changePwdModule(new ChangePwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_change_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every watcher ends by re-evaluating the confirm button, so typing in any of the four
        // fields can enable or disable it.
        vEtPhone.addTextChangedListener(new PhoneTextWatcher(this));
        vEtMsgCode.addTextChangedListener(new MsgCodeTextWatcher());
        vEtPwd.addTextChangedListener(new PwdTextWatcher());
        vEtPwdConfirm.addTextChangedListener(new PwdConfirmTextWatcher());
        // Runs once before any edit, so the button starts out unselected and unclickable while the
        // fields are empty.
        renderConfirmBtn();
    }

    @OnClick({R.id.iv_back, R.id.tvMsgCode, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closePage();
                break;
            case R.id.tvMsgCode:
                // The phone is sent trimmed and is not checked here, so a click works even while
                // isMobileUsable is false.
                mPresenter.sendSms(vEtPhone.getText().toString().trim());
                break;
            case R.id.btn_confirm:
                // The values are trimmed here, but renderConfirmBtn measures untrimmed text. A
                // code or password made only of spaces therefore enables the button and still
                // reaches the presenter as an empty string.
                mPresenter.changePwd(vEtPhone.getText().toString().trim(),
                        vEtMsgCode.getText().toString().trim(),
                        vEtPwd.getText().toString().trim(),
                        vEtPwdConfirm.getText().toString().trim());
                break;
        }
    }

    /**
     * Drops focus and hides the keyboard once the phone field holds exactly 11 characters, then
     * re-renders the button.
     */
    private class PhoneTextWatcher implements TextWatcher {

        private WeakReference<ChangePwdActivity> mWeakReference;

        public PhoneTextWatcher(ChangePwdActivity activity) {
            this.mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // If the activity has already been collected, this is null and the keyboard step is
            // skipped, but renderConfirmBtn still runs below.
            ChangePwdActivity activity = mWeakReference.get();

            // Only exactly 11 characters triggers this: typing the eleventh character hides the
            // keyboard, while 10 or 12 characters leave focus in place.
            if (activity != null && !TextUtils.isEmpty(s) && s.length() == 11) {
                activity.vEtPhone.clearFocus();
                DeviceUtils.hideSoftKeyboard(activity, activity.vEtPhone);
            }

            renderConfirmBtn();
        }
    }

    private class MsgCodeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            renderConfirmBtn();
        }
    }

    private class PwdTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            renderConfirmBtn();
        }
    }

    private class PwdConfirmTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            renderConfirmBtn();
        }
    }

    /**
     * Selected and clickable are always set to the same value, so the look of the button matches
     * whether it accepts taps.
     */
    protected void renderConfirmBtn() {
        String msgCode = vEtMsgCode.getText().toString();
        String pwd = vEtPwd.getText().toString();
        String pwdConfirm = vEtPwdConfirm.getText().toString();

        // Does not compare pwd with pwdConfirm. For example, a valid phone, code "1234", pwd "a"
        // and pwdConfirm "b" gives true.
        boolean selected = isMobileUsable() && msgCode.length() > 0 && pwd.length() > 0 && pwdConfirm.length() > 0;
        vBtnConfirm.setSelected(selected);
        vBtnConfirm.setClickable(selected);
    }

    protected boolean isMobileUsable() {
        String mobile = vEtPhone.getText().toString();
        // Checking the length first short-circuits the test, so isMobileNO only ever sees
        // 11-character strings.
        return (mobile.length() == 11) && PhoneUtils.isMobileNO(mobile);
    }

    @Override
    public void startMsgCode() {
        vTvMsgCode.startCountdown();
    }

    @Override
    public void onChangeSuccess() {
        // Clears the local user through UserHelper first, then passes this activity to
        // ModuleRouteService.logout.
        UserHelper.getInstance().logout();
        ModuleRouteService.logout(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the verify button's countdown before the base class teardown runs.
        vTvMsgCode.stopSendCodeTime();
        super.onDestroy();
    }
}
