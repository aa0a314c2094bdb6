/*
 * Assigns GfMonthChooseActivity's view fields from views looked up by id under a root view, and
 * routes clicks on the previous, next and back views to the one onViewClicked, which tells them
 * apart by id. unbind clears the fields and all three listeners, and it may succeed only once.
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
import com.evdeza.app.widget.NormalTitleBar;

public class GfMonthChooseActivity_ViewBinding implements Unbinder {
  private GfMonthChooseActivity target;

  private View ivLastView;

  private View ivNextView;

  private View ivBackView;

  @UiThread
  public GfMonthChooseActivity_ViewBinding(GfMonthChooseActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GfMonthChooseActivity_ViewBinding(final GfMonthChooseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the error
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", NormalTitleBar.class);
    target.vTvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'vTvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'vIvLast' and method 'onViewClicked'");
    target.vIvLast = Utils.castView(view, R.id.iv_last, "field 'vIvLast'", ImageView.class);
    // Kept so unbind can detach this view's listener.
    ivLastView = view;
    // The debouncing listener drops rapid repeat taps and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'vIvNext' and method 'onViewClicked'");
    target.vIvNext = Utils.castView(view, R.id.iv_next, "field 'vIvNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'vRecyclerView'", RecyclerView.class);
    // The back view has no field and only a click handler, so only the view reference is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GfMonthChooseActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.vTvYear = null;
    target.vIvLast = null;
    target.vIvNext = null;
    target.vRecyclerView = null;

    // Detaches each listener so the views no longer call back into the activity after unbinding.
    ivLastView.setOnClickListener(null);
    ivLastView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
