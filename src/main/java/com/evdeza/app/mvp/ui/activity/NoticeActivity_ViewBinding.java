/*
 * Connects a NoticeActivity to its layout. The constructor finds the title text, back icon, list
 * and refresh layout by id and stores them in the activity's fields, and it makes clicks on the
 * back icon call onViewClicked. unbind clears those fields and removes the listener, and it may
 * run only once per binding.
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

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View view7f0900c1;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.vToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'vToolbarTitle'", TextView.class);
    // findRequiredView throws if the id is absent, and this string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    // Kept only so that unbind can remove the listener later.
    view7f0900c1 = view;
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
    NoticeActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbarTitle = null;
    target.vIvBack = null;
    target.vRecyclerView = null;
    target.vRefreshLayout = null;

    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
