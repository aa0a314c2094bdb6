/*
 * Connects GrowthCommentActivity's refresh layout, list, root layout and title text to views found
 * under a root view, and sends back-button clicks to onViewClicked; unbind undoes both. The
 * one-argument constructor searches the window's decor view, while the two-argument one accepts
 * any root. Each required lookup throws if the id is absent or the view has the wrong type, and
 * the message names the field.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrowthCommentActivity_ViewBinding implements Unbinder {
  private GrowthCommentActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the back button.
   */
  private View ivBackView;

  @UiThread
  public GrowthCommentActivity_ViewBinding(GrowthCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowthCommentActivity_ViewBinding(final GrowthCommentActivity target, View source) {
    this.target = target;

    target.vRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'vRefreshLayout'", SmartRefreshLayout.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.vToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'vToolbarTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GrowthCommentActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRefreshLayout = null;
    target.vRecyclerView = null;
    target.rootView = null;
    target.vToolbarTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
