/*
 * Binds the fragment's two views to their fields and clears them again. The constructor finds the
 * recycler view and refresh layout by id in the given root view and assigns them to the fragment's
 * fields; Utils.findRequiredViewAsType fails if either view is missing or has the wrong type.
 */
package com.evdeza.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GfHomeActFragment_ViewBinding implements Unbinder {
  private GfHomeActFragment target;

  @UiThread
  public GfHomeActFragment_ViewBinding(GfHomeActFragment target, View source) {
    this.target = target;

    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
    target.vRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'vRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GfHomeActFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecyclerView = null;
    target.vRefreshLayout = null;
  }
}
