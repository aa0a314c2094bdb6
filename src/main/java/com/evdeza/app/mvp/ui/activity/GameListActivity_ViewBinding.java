/*
 * Binds the title bar, back image, recycler view and refresh layout of a GameListActivity layout
 * to its fields. Required lookups throw if an id is missing or mistyped. Only the back image gets
 * a debouncing listener, which calls the no-argument onViewClicked. unbind nulls the fields and
 * detaches that listener, and it throws if called a second time.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.evdeza.app.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameListActivity_ViewBinding implements Unbinder {
  private GameListActivity target;

  /**
   * The back view is kept so unbind can remove its listener.
   */
  private View viewIvBack;

  @UiThread
  public GameListActivity_ViewBinding(GameListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameListActivity_ViewBinding(final GameListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", NormalTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    viewIvBack = view;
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
    GameListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.vIvBack = null;
    target.vRecyclerView = null;
    target.vRefreshLayout = null;

    // Detaching the listener stops the view from keeping a reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
