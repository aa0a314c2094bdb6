/*
 * Looks up the home screen's views by id inside a source view, stores them in HomeActivity's
 * fields, and wires six of them to the activity's onViewClicked(View). The constructor does every
 * lookup at once, so each id must exist in the layout. unbind later nulls the same fields and
 * detaches the six listeners. It may run only once per binding, because it clears target first.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.evdeza.app.widget.NormalTitleBar;
import com.evdeza.app.widget.ProgressSeekbar;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private HomeActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The five rl_home views get no activity
   * field, while the avatar is also stored in vIvAvatar.
   */
  private View ivAvatarView;
  private View rlHomeClassView;
  private View rlHomeGameView;
  private View rlHomeReadingView;
  private View rlHomeMultimediaView;
  private View rlHomeTestView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view is
    // of another class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", NormalTitleBar.class);
    // The avatar is looked up once untyped and then cast, because the same view serves both the
    // field and the click handler; the description string covers both uses in any error.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'vIvAvatar' and method 'onViewClicked'");
    target.vIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'vIvAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // The debouncing listener ignores further clicks, on this or any other debouncing listener,
    // until the main thread has moved past the current one, so a double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click targets call the same onViewClicked, passing the clicked view as the
        // argument.
        target.onViewClicked(p0);
      }
    });
    target.vTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'vTvUsername'", TextView.class);
    target.vTvProgressText = Utils.findRequiredViewAsType(source, R.id.tv_progress_text, "field 'vTvProgressText'", TextView.class);
    target.vTvProgressText1 = Utils.findRequiredViewAsType(source, R.id.tv_progress_text1, "field 'vTvProgressText1'", TextView.class);
    target.vSbProgress = Utils.findRequiredViewAsType(source, R.id.sbProgress, "field 'vSbProgress'", ProgressSeekbar.class);
    target.vTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'vTvStar'", TextView.class);
    target.svgaHomeClass = Utils.findRequiredViewAsType(source, R.id.svga_home_class, "field 'svgaHomeClass'", SVGAImageView.class);
    target.svgaHomeGame = Utils.findRequiredViewAsType(source, R.id.svga_home_game, "field 'svgaHomeGame'", SVGAImageView.class);
    target.svgaHomeReading = Utils.findRequiredViewAsType(source, R.id.svga_home_reading, "field 'svgaHomeReading'", SVGAImageView.class);
    target.svgaHomeMultimedia = Utils.findRequiredViewAsType(source, R.id.svga_home_multimedia, "field 'svgaHomeMultimedia'", SVGAImageView.class);
    target.svgaHomeTest = Utils.findRequiredViewAsType(source, R.id.svga_home_test, "field 'svgaHomeTest'", SVGAImageView.class);
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_circle_level, "field 'tvLevel'", TextView.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'vRecyclerView'", RecyclerView.class);
    // The five home sections are click targets only; the activity gets no reference to them.
    view = Utils.findRequiredView(source, R.id.rl_home_class, "method 'onViewClicked'");
    rlHomeClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_game, "method 'onViewClicked'");
    rlHomeGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_reading, "method 'onViewClicked'");
    rlHomeReadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_multimedia, "method 'onViewClicked'");
    rlHomeMultimediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_test, "method 'onViewClicked'");
    rlHomeTestView = view;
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
    HomeActivity target = this.target;
    // A second call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call always reaches the check above.
    this.target = null;

    // Nulling the activity's fields lets the views be released while the activity object lives on.
    target.titleBar = null;
    target.vIvAvatar = null;
    target.vTvUsername = null;
    target.vTvProgressText = null;
    target.vTvProgressText1 = null;
    target.vSbProgress = null;
    target.vTvStar = null;
    target.svgaHomeClass = null;
    target.svgaHomeGame = null;
    target.svgaHomeReading = null;
    target.svgaHomeMultimedia = null;
    target.svgaHomeTest = null;
    target.hsv = null;
    target.tvLevel = null;
    target.vRecyclerView = null;

    // Removing the listeners drops the anonymous listener objects, which hold the final target
    // reference, so the views no longer keep the activity reachable.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    rlHomeClassView.setOnClickListener(null);
    rlHomeClassView = null;
    rlHomeGameView.setOnClickListener(null);
    rlHomeGameView = null;
    rlHomeReadingView.setOnClickListener(null);
    rlHomeReadingView = null;
    rlHomeMultimediaView.setOnClickListener(null);
    rlHomeMultimediaView = null;
    rlHomeTestView.setOnClickListener(null);
    rlHomeTestView = null;
  }
}
