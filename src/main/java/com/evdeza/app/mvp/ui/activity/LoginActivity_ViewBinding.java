/*
 * Binds LoginActivity's phone and password fields, its login button and its forgotten-password
 * link from the layout. Clicks on the last two go to the shared onViewClicked handler, with the
 * clicked view as the argument. unbind clears every field and listener and may be called only
 * once. The one-argument constructor searches from the window's decor view.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View vBtnLoginView;

  private View vTvForgetPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.vEditPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'vEditPhone'", EditText.class);
    target.vEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'vEtPwd'", EditText.class);
    // The view is needed both as a click source and as the typed vBtnLogin field, so it is found
    // once and then castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'vBtnLogin' and method 'onViewClicked'");
    target.vBtnLogin = Utils.castView(view, R.id.btn_login, "field 'vBtnLogin'", TextView.class);
    vBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the two controls apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'vTvForgetPwd' and method 'onViewClicked'");
    target.vTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'vTvForgetPwd'", TextView.class);
    vTvForgetPwdView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vEditPhone = null;
    target.vEtPwd = null;
    target.vBtnLogin = null;
    target.vTvForgetPwd = null;

    // The listeners are removed from the stored views so that later clicks no longer call into the
    // released activity.
    vBtnLoginView.setOnClickListener(null);
    vBtnLoginView = null;
    vTvForgetPwdView.setOnClickListener(null);
    vTvForgetPwdView = null;
  }
}
