/*
 * Connects IpsListActivity to its layout. The constructor looks up the title bar, the paged grid
 * and the indicator by id, and routes back-button clicks to onViewClicked; unbind undoes all of
 * it. The one-argument constructor searches from the window's decor view, so the content view must
 * already be set.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.evdeza.app.widget.NormalTitleBar;
import com.evdeza.app.widget.pagerecycleview.PageIndicatorView;
import com.evdeza.app.widget.pagerecycleview.PageRecyclerView;

public class IpsListActivity_ViewBinding implements Unbinder {
  private IpsListActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View view2131230982;

  @UiThread
  public IpsListActivity_ViewBinding(IpsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpsListActivity_ViewBinding(final IpsListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", NormalTitleBar.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.pagerecyclerview, "field 'vRecyclerView'", PageRecyclerView.class);
    target.vIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'vIndicator'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230982 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap closes the page only once.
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
    IpsListActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.vRecyclerView = null;
    target.vIndicator = null;

    view2131230982.setOnClickListener(null);
    view2131230982 = null;
  }
}
