/*
 * Connects the player and circular progress view fields to the views with those ids, found under
 * the window's decor view when no root is given. A missing view or a view of the wrong type makes
 * the lookup throw with a message naming the field. unbind nulls both fields and works only once;
 * a second call throws IllegalStateException.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.evdeza.app.widget.video.SampleVideo;
import com.pitt.library.fresh.FreshDownloadView;

public class VideoPlayerLiteActivity_ViewBinding implements Unbinder {
  private VideoPlayerLiteActivity target;

  @UiThread
  public VideoPlayerLiteActivity_ViewBinding(VideoPlayerLiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerLiteActivity_ViewBinding(VideoPlayerLiteActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleVideo.class);
    target.freshDownloadView = Utils.findRequiredViewAsType(source, R.id.download_progress, "field 'freshDownloadView'", FreshDownloadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerLiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.freshDownloadView = null;
  }
}
