/*
 * Connects the five view fields to their ids under the given root, or under the window's decor
 * view when no root is given, and routes clicks on the back icon to onViewClicked. The back view
 * is also kept in ivBackView so that unbind can remove its listener. unbind nulls every field and
 * works only once; a second call throws IllegalStateException.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WriteActivity_ViewBinding implements Unbinder {
  private WriteActivity target;

  private View ivBackView;

  @UiThread
  public WriteActivity_ViewBinding(WriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteActivity_ViewBinding(final WriteActivity target, View source) {
    this.target = target;

    View view;
    target.vToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.vToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'vToolbarTitle'", TextView.class);
    // The back icon is looked up once and used for both the field and the click listener, so the
    // error message names both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener drops clicks that come in quick succession, so a fast double tap
    // closes the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
    target.vRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'vRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
    target.vToolbarTitle = null;
    target.vIvBack = null;
    target.vRecyclerView = null;
    target.vRefreshLayout = null;

    // The listener is removed so that the view no longer calls into the unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
