/*
 * Binds RmMusicGroupActivity's toolbar, title, back icon and recycler view fields and sends
 * back-icon clicks to onViewClicked. unbind undoes both. Each lookup throws at once if the
 * required view is absent or, for a typed field, has the wrong class.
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

public class RmMusicGroupActivity_ViewBinding implements Unbinder {
  private RmMusicGroupActivity target;

  private View view2131230982;

  @UiThread
  public RmMusicGroupActivity_ViewBinding(RmMusicGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmMusicGroupActivity_ViewBinding(final RmMusicGroupActivity target, View source) {
    this.target = target;

    View view;
    // vToolbar is declared as a plain View, so it is found without a type check.
    target.vToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.vToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'vToolbarTitle'", TextView.class);
    // The back icon is looked up once and used for both the vIvBack field and the click listener.
    // view2131230982 keeps it so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'vRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmMusicGroupActivity target = this.target;
    // This fails on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
    target.vToolbarTitle = null;
    target.vIvBack = null;
    target.vRecyclerView = null;

    // Clearing the listener removes its reference to the activity before the view field itself is
    // nulled.
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
  }
}
