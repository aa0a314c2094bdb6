/*
 * Binds views from a ReadingPbDtlActivity layout onto the activity's fields and wires eight
 * clickable views to its onViewClicked(View) method. unbind undoes both. The constructor looks up
 * each id under a root view and throws at once if a required view is missing or has the wrong
 * type. It keeps every clickable view in its own field so unbind can detach that view's listener
 * later. All eight listeners pass on the clicked view itself, so the activity must tell them apart
 * by that view's id.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.evdeza.app.widget.NormalTitleBar;
import com.evdeza.app.widget.ProgressSeekbar;

public class ReadingPbDtlActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private ReadingPbDtlActivity target;

  /**
   * These fields hold clickable views only so unbind can remove their listeners. Four of them, set
   * from iv_back, iv_home, iv_share and ll_reading_record, have no matching activity field.
   */
  private View view2131230964;

  private View view2131230963;

  private View view2131230962;

  private View view2131231042;

  private View view2131230982;

  private View view2131230995;

  private View view2131231046;

  private View view2131231007;

  @UiThread
  public ReadingPbDtlActivity_ViewBinding(ReadingPbDtlActivity target) {
    // The search starts from the window's decor view, so any view in the activity's window can be
    // found, but the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingPbDtlActivity_ViewBinding(final ReadingPbDtlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not a NormalTitleBar. A layout mismatch therefore fails here rather than as a later
    // NullPointerException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", NormalTitleBar.class);
    // A view that needs both a field and a click handler is found once as a plain View and then
    // cast, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.ivPbRecordPlay, "field 'vIvPbRecordPlay' and method 'onViewClicked'");
    target.vIvPbRecordPlay = Utils.castView(view, R.id.ivPbRecordPlay, "field 'vIvPbRecordPlay'", ImageView.class);
    view2131230964 = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // step posted by the first click. A quick double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so onViewClicked has to branch on its id to know this
        // was ivPbRecordPlay.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPbRecord, "field 'vIvPbRecord' and method 'onViewClicked'");
    target.vIvPbRecord = Utils.castView(view, R.id.ivPbRecord, "field 'vIvPbRecord'", ImageView.class);
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPbPlayer, "field 'vIvPbPlayer' and method 'onViewClicked'");
    target.vIvPbPlayer = Utils.castView(view, R.id.ivPbPlayer, "field 'vIvPbPlayer'", ImageView.class);
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPbPlayer = Utils.findRequiredViewAsType(source, R.id.ll_PbPlayer, "field 'llPbPlayer'", LinearLayout.class);
    target.vTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'vTvContent'", TextView.class);
    target.vVpPbPic = Utils.findRequiredViewAsType(source, R.id.vpPbPic, "field 'vVpPbPic'", ViewPager.class);
    target.vTvPage = Utils.findRequiredViewAsType(source, R.id.tvPage, "field 'vTvPage'", TextView.class);
    target.vSbProgress = Utils.findRequiredViewAsType(source, R.id.sbProgress, "field 'vSbProgress'", ProgressSeekbar.class);
    target.llReadingVoice = Utils.findRequiredViewAsType(source, R.id.ll_reading_voice, "field 'llReadingVoice'", LinearLayout.class);
    target.ivVoiceProgress = Utils.findRequiredViewAsType(source, R.id.iv_voice_progress, "field 'ivVoiceProgress'", ImageView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_voice, "field 'llMyVoice' and method 'onViewClicked'");
    target.llMyVoice = Utils.castView(view, R.id.ll_my_voice, "field 'llMyVoice'", LinearLayout.class);
    view2131231042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivVoice is read from the id ivPbRecordPlay1, which is a different view from the
    // ivPbRecordPlay bound to vIvPbRecordPlay above.
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.ivPbRecordPlay1, "field 'ivVoice'", ImageView.class);
    target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_reading_content, "field 'cvContent'", CardView.class);
    // The last four views are bound for clicks only, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reading_record, "method 'onViewClicked'");
    view2131231046 = view;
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
    ReadingPbDtlActivity target = this.target;
    // Copying target into a local and nulling the field first makes a repeated unbind fail fast
    // instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that touches these view fields will get null.
    target.titleBar = null;
    target.vIvPbRecordPlay = null;
    target.vIvPbRecord = null;
    target.vIvPbPlayer = null;
    target.llPbPlayer = null;
    target.vTvContent = null;
    target.vVpPbPic = null;
    target.vTvPage = null;
    target.vSbProgress = null;
    target.llReadingVoice = null;
    target.ivVoiceProgress = null;
    target.tvVoiceTime = null;
    target.llMyVoice = null;
    target.ivVoice = null;
    target.cvContent = null;

    // Removing each listener drops the anonymous class's reference to the activity. Each view
    // field is then nulled as well.
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
  }
}
