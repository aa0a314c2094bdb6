/*
 * Connects the feedback activity's title, right button, back button and text field to the views in
 * its layout. Both buttons are routed to the single onViewClicked(View) method, which tells them
 * apart by view id. Lookups are by id under the source view, which defaults to the decor view, and
 * a missing view fails at bind time. unbind clears all four fields and both listeners, and throws
 * if called a second time.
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

public class GfReportFbTextActivity_ViewBinding implements Unbinder {
  private GfReportFbTextActivity target;

  private View tvRightBtnView;
  private View ivBackView;

  @UiThread
  public GfReportFbTextActivity_ViewBinding(GfReportFbTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GfReportFbTextActivity_ViewBinding(final GfReportFbTextActivity target, View source) {
    this.target = target;

    View view;
        target.vToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'vToolbarTitle'", TextView.class);
        // The right button is stored in tvRightBtnView as well as in the activity's field so that
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_rightBtn, "field 'vTvRightBtn' and method 'onViewClicked'");
    target.vTvRightBtn = Utils.castView(view, R.id.tv_rightBtn, "field 'vTvRightBtn'", TextView.class);
    tvRightBtnView = view;
    // Passes the tapped view on so the activity's switch can branch on its id. Debouncing drops a
    // quick repeat tap, so a double tap cannot send the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
        // The back button gets the same handler. The id check in onViewClicked sends it to
        // closePage.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vEtContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'vEtContent'", EditText.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    GfReportFbTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbarTitle = null;
    target.vTvRightBtn = null;
    target.vIvBack = null;
    target.vEtContent = null;

    // Both listeners are removed so neither anonymous class keeps a reference to the activity.
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
