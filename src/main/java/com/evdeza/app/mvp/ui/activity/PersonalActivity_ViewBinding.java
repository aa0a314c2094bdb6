/*
 * Connects a PersonalActivity to its layout. The constructor finds eleven views by id and stores
 * them in the activity's fields. The six clickable views get a debouncing listener that passes the
 * clicked view to onViewClicked, which switches on its id. Each clickable view is also kept in a
 * field here so that unbind can detach its listener. unbind nulls the activity's fields and these
 * listeners, and it may run only once.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * There is one such field per clickable view, held only for unbind.
   */
  private View view7f0900c1;

  private View view7f0901fe;

  private View view7f0901ff;

  private View view7f0901fd;

  private View view7f0901c5;

  private View view7f0901c1;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Searches the whole window content, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.vToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'vToolbarTitle'", TextView.class);
    // findRequiredView throws if the id is absent, and this string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    view7f0900c1 = view;
    // The clicked view is passed on so that onViewClicked can tell the six views apart by id. The
    // debouncing base class drops a repeated click that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.vIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'vIvAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.clAvatar, "field 'vClAvatar' and method 'onViewClicked'");
    target.vClAvatar = Utils.castView(view, R.id.clAvatar, "field 'vClAvatar'", ConstraintLayout.class);
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'vTvMobile'", TextView.class);
    target.vTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'vTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clName, "field 'vClName' and method 'onViewClicked'");
    target.vClName = Utils.castView(view, R.id.clName, "field 'vClName'", ConstraintLayout.class);
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTvEName = Utils.findRequiredViewAsType(source, R.id.tvEName, "field 'vTvEName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clEName, "field 'vClEName' and method 'onViewClicked'");
    target.vClEName = Utils.castView(view, R.id.clEName, "field 'vClEName'", ConstraintLayout.class);
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clChangePwd, "field 'vClChangePwd' and method 'onViewClicked'");
    target.vClChangePwd = Utils.castView(view, R.id.clChangePwd, "field 'vClChangePwd'", ConstraintLayout.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginout, "field 'vBtnLoginout' and method 'onViewClicked'");
    target.vBtnLoginout = Utils.castView(view, R.id.btnLoginout, "field 'vBtnLoginout'", Button.class);
    view7f0901c1 = view;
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
    PersonalActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbarTitle = null;
    target.vIvBack = null;
    target.vIvAvatar = null;
    target.vClAvatar = null;
    target.vTvMobile = null;
    target.vTvName = null;
    target.vClName = null;
    target.vTvEName = null;
    target.vClEName = null;
    target.vClChangePwd = null;
    target.vBtnLoginout = null;

    // Removing the listeners stops the views from calling into the released activity.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
  }
}
