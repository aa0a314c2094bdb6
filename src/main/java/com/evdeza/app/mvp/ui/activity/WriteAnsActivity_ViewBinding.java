/*
 * Binds the activity's views and clicks with ButterKnife. The constructor looks up each view by id
 * in the decor view or a given root and stores it in the matching activity field. It also routes
 * six clickable views to onViewClicked. unbind may run only once; it clears those fields and click
 * listeners so the views stop holding the activity.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;

public class WriteAnsActivity_ViewBinding implements Unbinder {
  private WriteAnsActivity target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after the activity
   * fields are cleared.
   */
  private View backView;

  private View ansCameraView;

  private View ansOkView;

  private View quePicView;

  private View ansQView;

  private View ansRView;

  @UiThread
  public WriteAnsActivity_ViewBinding(WriteAnsActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the layout
    // must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteAnsActivity_ViewBinding(final WriteAnsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout.
    target.vToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.vToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'vToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onViewClicked'");
    target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further clicks until the main thread's next frame, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTvQueTitle = Utils.findRequiredViewAsType(source, R.id.tvQueTitle, "field 'vTvQueTitle'", TextView.class);
    target.vTvQueContent = Utils.findRequiredViewAsType(source, R.id.tvQueContent, "field 'vTvQueContent'", TextView.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'vRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_ans_camera, "field 'vIvAnsCamera' and method 'onViewClicked'");
    target.vIvAnsCamera = Utils.castView(view, R.id.iv_ans_camera, "field 'vIvAnsCamera'", ImageView.class);
    ansCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ans_ok, "field 'vIvAnsOk' and method 'onViewClicked'");
    target.vIvAnsOk = Utils.castView(view, R.id.iv_ans_ok, "field 'vIvAnsOk'", ImageView.class);
    ansOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_que_pic, "field 'vIvQuePic' and method 'onViewClicked'");
    target.vIvQuePic = Utils.castView(view, R.id.iv_que_pic, "field 'vIvQuePic'", ImageView.class);
    quePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vRvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'vRvOption'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_ans_q, "field 'vIvAnsQ' and method 'onViewClicked'");
    // The answer tabs are bound as TextViews; castView throws if the view found under the id is of
    // another type.
    target.vIvAnsQ = Utils.castView(view, R.id.iv_ans_q, "field 'vIvAnsQ'", TextView.class);
    ansQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ans_r, "field 'vIvAnsR' and method 'onViewClicked'");
    target.vIvAnsR = Utils.castView(view, R.id.iv_ans_r, "field 'vIvAnsR'", TextView.class);
    ansRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLlPicAudio = Utils.findRequiredViewAsType(source, R.id.ll_pic_audio, "field 'vLlPicAudio'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteAnsActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
    target.vToolbarTitle = null;
    target.vIvBack = null;
    target.vTvQueTitle = null;
    target.vTvQueContent = null;
    target.vRecyclerView = null;
    target.vIvAnsCamera = null;
    target.vIvAnsOk = null;
    target.vIvQuePic = null;
    target.vRvOption = null;
    target.vIvAnsQ = null;
    target.vIvAnsR = null;
    target.vLlPicAudio = null;

    // Listeners are removed as well as fields, since each listener holds a reference to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    ansCameraView.setOnClickListener(null);
    ansCameraView = null;
    ansOkView.setOnClickListener(null);
    ansOkView = null;
    quePicView.setOnClickListener(null);
    quePicView = null;
    ansQView.setOnClickListener(null);
    ansQView = null;
    ansRView.setOnClickListener(null);
    ansRView = null;
  }
}
