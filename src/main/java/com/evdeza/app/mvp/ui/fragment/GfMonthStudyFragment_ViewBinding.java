/*
 * Links the fragment's four widget fields to views found by id in the inflated layout, and sets
 * them back to null on unbind. The constructor fills the fields; unbind clears them and forgets
 * the fragment, so one binding can be cleared only once.
 */
package com.evdeza.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeza.app.R;

public class GfMonthStudyFragment_ViewBinding implements Unbinder {
  private GfMonthStudyFragment target;

  @UiThread
  public GfMonthStudyFragment_ViewBinding(GfMonthStudyFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not the requested type; the quoted
    // field name appears in that error.
    target.vIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'vIvAvatar'", ImageView.class);
    target.vTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'vTvUsername'", TextView.class);
    target.vTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'vTvTime'", TextView.class);
    target.vTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'vTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GfMonthStudyFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIvAvatar = null;
    target.vTvUsername = null;
    target.vTvTime = null;
    target.vTvContent = null;
  }
}
