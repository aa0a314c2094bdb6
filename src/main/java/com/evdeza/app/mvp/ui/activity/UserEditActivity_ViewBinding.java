/*
 * Binds UserEditActivity's title, save button, back button, name input and clear button to views
 * under a source view. Clicks on the three buttons all go to the same onViewClicked, which
 * branches on the clicked view's id. Each clickable view is kept in its own field so unbind can
 * detach its listener. unbind also sets the activity's view fields to null, and a second call
 * throws.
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

public class UserEditActivity_ViewBinding implements Unbinder {
  private UserEditActivity target;

  private View view2131231265;

  private View view2131230982;

  private View view2131230987;

  @UiThread
  public UserEditActivity_ViewBinding(UserEditActivity target) {
    // Lookups search the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
    this.target = target;

    View view;
    target.vToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'vToolbarTitle'", TextView.class);
    // One lookup serves both the field and the click handler, and castView requires the view to be
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_rightBtn, "field 'vTvRightBtn' and method 'onViewClicked'");
    target.vTvRightBtn = Utils.castView(view, R.id.tv_rightBtn, "field 'vTvRightBtn'", TextView.class);
    view2131231265 = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap on save does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'vEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'vIvClear' and method 'onViewClicked'");
    target.vIvClear = Utils.castView(view, R.id.iv_clear, "field 'vIvClear'", ImageView.class);
    view2131230987 = view;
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
    UserEditActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbarTitle = null;
    target.vTvRightBtn = null;
    target.vIvBack = null;
    target.vEtName = null;
    target.vIvClear = null;

    view2131231265.setOnClickListener(null);
    view2131231265 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
  }
}
