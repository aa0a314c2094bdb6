/*
 * Finds GrowthFileActivity's title bar and recycler view under the given root, or under the
 * window's decor view when no root is given, and clears both fields in unbind. A lookup throws
 * when its id is absent or the view has the wrong type.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.evdeza.app.widget.NormalTitleBar;

public class GrowthFileActivity_ViewBinding implements Unbinder {
  private GrowthFileActivity target;

  @UiThread
  public GrowthFileActivity_ViewBinding(GrowthFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowthFileActivity_ViewBinding(GrowthFileActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", NormalTitleBar.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'vRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GrowthFileActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.vRecyclerView = null;
  }
}
