/*
 * Binds the views in a ChangePwdActivity layout to its fields and sends clicks on the back,
 * verify-code and confirm views to onViewClicked through debouncing listeners. The one-argument
 * constructor searches the window's decor view. Required lookups throw if an id is missing or has
 * the wrong type. unbind nulls every field and removes every listener, and it may run only once.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.evdeza.app.widget.GetVerifyButton;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View viewIvBack;

  private View viewTvMsgCode;

  private View viewBtnConfirm;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, which keeps a double tap from sending two SMS or change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'vEtPhone'", EditText.class);
    target.vEtMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msgCode, "field 'vEtMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvMsgCode, "field 'vTvMsgCode' and method 'onViewClicked'");
    target.vTvMsgCode = Utils.castView(view, R.id.tvMsgCode, "field 'vTvMsgCode'", GetVerifyButton.class);
    viewTvMsgCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'vEtPwd'", EditText.class);
    target.vEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'vEtPwdConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'vBtnConfirm' and method 'onViewClicked'");
    target.vBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'vBtnConfirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIvBack = null;
    target.vEtPhone = null;
    target.vEtMsgCode = null;
    target.vTvMsgCode = null;
    target.vEtPwd = null;
    target.vEtPwdConfirm = null;
    target.vBtnConfirm = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMsgCode.setOnClickListener(null);
    viewTvMsgCode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
