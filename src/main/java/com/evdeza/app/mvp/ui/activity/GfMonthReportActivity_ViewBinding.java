/*
 * Connects the month report activity's view fields to the views in its layout and routes
 * back-button clicks to onViewClicked. The constructor looks up each view by id under the source
 * view, which defaults to the window's decor view. A missing or wrongly typed view fails at bind
 * time, not on first use. unbind clears every field and removes the click listener. A second
 * unbind throws, because target is already null by then.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;

public class GfMonthReportActivity_ViewBinding implements Unbinder {
  private GfMonthReportActivity target;

  private View ivBackView;

  @UiThread
  public GfMonthReportActivity_ViewBinding(GfMonthReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GfMonthReportActivity_ViewBinding(final GfMonthReportActivity target, View source) {
    this.target = target;

    View view;
        target.vToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'vToolbarTitle'", TextView.class);
        // The back view is looked up once, stored both in the activity's field and in ivBackView,
        // and given its listener here. unbind later removes that listener through ivBackView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second tap that arrives in quick succession, so a double tap
    // does not run closePage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'vTabLayout'", TabLayout.class);
    target.vViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'vViewPager'", ViewPager.class);
        target.vRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'vRootView'", LinearLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    GfMonthReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbarTitle = null;
    target.vIvBack = null;
    target.vTabLayout = null;
    target.vViewPager = null;
    target.vRootView = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
