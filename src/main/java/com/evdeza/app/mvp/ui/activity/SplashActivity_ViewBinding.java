/*
 * Connects SplashActivity's video view, countdown text and skip control to views under a source
 * view. Clicks on the skip control reach onViewClicked with the clicked view, which checks its id.
 * unbind clears the fields and the listener, and a second unbind throws.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view2131231041;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Lookups search the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.vvVideoView = Utils.findRequiredViewAsType(source, R.id.vv_VideoView, "field 'vvVideoView'", VideoView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jump, "method 'onViewClicked'");
    // Held so unbind can detach its click listener.
    view2131231041 = view;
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
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvVideoView = null;
    target.tvTime = null;

    view2131231041.setOnClickListener(null);
    view2131231041 = null;
  }
}
