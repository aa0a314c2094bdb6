/*
 * Connects the record activity's title bar, grid and refresh layout fields to the views in its
 * layout and routes back-button clicks to onViewClicked. Each lookup is by id under the source
 * view, which defaults to the decor view. A missing view fails at bind time. unbind clears the
 * fields and the listener, and a second call throws.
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

public class GfRecordActivity_ViewBinding implements Unbinder {
  private GfRecordActivity target;

  private View ivBackView;

  @UiThread
  public GfRecordActivity_ViewBinding(GfRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GfRecordActivity_ViewBinding(final GfRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", NormalTitleBar.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
    target.vRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'vRefreshLayout'", SmartRefreshLayout.class);
    // The back view has no field on the activity. It is kept only in ivBackView so that unbind can
    // remove its listener, but the layout must still contain it or the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a quick second tap, so closePage is not triggered twice.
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
    GfRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.vRecyclerView = null;
    target.vRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
