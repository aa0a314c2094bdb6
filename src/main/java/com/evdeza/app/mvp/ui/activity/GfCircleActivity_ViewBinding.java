/*
 * Assigns GfCircleActivity's view fields from views looked up by id under a root view, and wires
 * the back button to onViewClicked. unbind undoes this: it clears the fields and the listener, and
 * it may succeed only once.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GfCircleActivity_ViewBinding implements Unbinder {
  private GfCircleActivity target;

  private View ivBackView;

  @UiThread
  public GfCircleActivity_ViewBinding(GfCircleActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GfCircleActivity_ViewBinding(final GfCircleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the error
    // names the field.
    target.vToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'vToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    // Kept so unbind can detach the click listener.
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
    target.vRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'vRefreshLayout'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GfCircleActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbarTitle = null;
    target.vIvBack = null;
    target.vRecyclerView = null;
    target.vRefreshLayout = null;
    target.rootView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
