/*
 * Binds ActCenterActivity's title, back button, list and refresh layout fields to views found
 * under a root view. It also makes taps on the back button call onViewClicked. The constructor
 * fails if any view is missing or has the wrong type. The back view is kept in a field so that
 * unbind can remove its listener after clearing the activity's fields.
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

public class ActCenterActivity_ViewBinding implements Unbinder {
  private ActCenterActivity target;

  private View view2131230982;

  @UiThread
  public ActCenterActivity_ViewBinding(ActCenterActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActCenterActivity_ViewBinding(final ActCenterActivity target, View source) {
    this.target = target;

    View view;
    target.vToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'vToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    view2131230982 = view;
    // A debouncing listener filters repeated taps that arrive together, so closePage is not asked
    // for several times at once.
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
    ActCenterActivity target = this.target;
    // target is nulled below, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbarTitle = null;
    target.vIvBack = null;
    target.vRecyclerView = null;
    target.vRefreshLayout = null;

    // Removing the listener drops its reference to the activity.
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
  }
}
