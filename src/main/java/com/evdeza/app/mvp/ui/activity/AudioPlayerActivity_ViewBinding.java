/*
 * Binds nine of AudioPlayerActivity's view fields to views found under a root view. The
 * constructor fails at the first view that is missing or has the wrong type. The start and back
 * buttons both get click listeners that call onViewClicked with the tapped view, and that method
 * tells them apart by id. Both button views are kept in fields so unbind can remove their
 * listeners after nulling the activity's fields.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;

public class AudioPlayerActivity_ViewBinding implements Unbinder {
  private AudioPlayerActivity target;

  private View view2131230774;

  private View view2131231171;

  @UiThread
  public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target) {
    // With no root given, the window's decor view is searched, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioPlayerActivity_ViewBinding(final AudioPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.vIvThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'vIvThumb'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'seekBar'", SeekBar.class);
    target.vCurrent = Utils.findRequiredViewAsType(source, R.id.current, "field 'vCurrent'", TextView.class);
    target.vTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'vTotal'", TextView.class);
    target.vBottomProgressbar = Utils.findRequiredViewAsType(source, R.id.bottom_progressbar, "field 'vBottomProgressbar'", ProgressBar.class);
    target.vLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'vLayoutBottom'", LinearLayout.class);
    // The same view is first found untyped, then cast and kept, so one lookup serves the field,
    // the listener and unbind.
    view = Utils.findRequiredView(source, R.id.start, "field 'vStart' and method 'onViewClicked'");
    target.vStart = Utils.castView(view, R.id.start, "field 'vStart'", ImageView.class);
    view2131231171 = view;
    // The debouncing listener filters repeated taps that arrive together before calling
    // onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'vBack' and method 'onViewClicked'");
    target.vBack = Utils.castView(view, R.id.back, "field 'vBack'", ImageView.class);
    view2131230774 = view;
    // The back button goes to the same onViewClicked, whose switch on the view id separates
    // closing from play and pause.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerActivity target = this.target;
    // target is nulled next, so a second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIvThumb = null;
    target.seekBar = null;
    target.vCurrent = null;
    target.vTotal = null;
    target.vBottomProgressbar = null;
    target.vLayoutBottom = null;
    target.vStart = null;
    target.vBack = null;
    target.vTitle = null;

    // Detaching both listeners drops their references to the activity.
    view2131231171.setOnClickListener(null);
    view2131231171 = null;
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
  }
}
