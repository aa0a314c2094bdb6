/*
 * Connects RmShowListActivity's title bar, list and refresh layout fields, and the back-button
 * click, to views found by id under a source view. unbind later clears those fields and the click
 * listener. After unbind the activity's view fields are null, so its callbacks that run late must
 * check for null, as endLoadList does.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.evdeza.app.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RmShowListActivity_ViewBinding implements Unbinder {
  private RmShowListActivity target;

  private View view2131230982;

  @UiThread
  public RmShowListActivity_ViewBinding(RmShowListActivity target) {
    // With only the activity given, lookups search its window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmShowListActivity_ViewBinding(final RmShowListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", NormalTitleBar.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
    target.vRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'vRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener; the debouncing listener ignores rapid repeat clicks
    // before it calls onViewClicked.
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RmShowListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.vRecyclerView = null;
    target.vRefreshLayout = null;

    view2131230982.setOnClickListener(null);
    view2131230982 = null;
  }
}
