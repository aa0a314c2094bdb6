/*
 * Connects IpsAnsActivity's view fields to views found by id under a root view, and routes clicks
 * from seven views to the activity's onViewClicked; unbind undoes both. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the activity's
 * content view is set. Each required lookup fails with the given field or method description if
 * its view is missing or of the wrong type. Clicks pass through DebouncingOnClickListener, which
 * filters rapid repeat taps before they reach onViewClicked.
 */
package com.evdeza.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeza.app.R;
import com.evdeza.app.widget.NormalTitleBar;

public class IpsAnsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    private IpsAnsActivity target;

    /**
     * The back and skip views have no field in the activity; they are kept here only so unbind can
     * detach their listeners.
     */
    private View ivBackView;
    private View llAnsSkipView;

    @UiThread
    public IpsAnsActivity_ViewBinding(IpsAnsActivity target) {
        // Uses the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IpsAnsActivity_ViewBinding(final IpsAnsActivity target, View source) {
        this.target = target;

        // Finds the view and casts it to the field's type in one step.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", NormalTitleBar.class);
        target.vTvQueTitle = Utils.findRequiredViewAsType(source, R.id.tvQueTitle, "field 'vTvQueTitle'", TextView.class);
        target.vTvQueContent = Utils.findRequiredViewAsType(source, R.id.tvQueContent, "field 'vTvQueContent'", TextView.class);
        // A view that is both a field and a click target is looked up twice: once cast for the
        // activity field, and once kept here as the holder whose listener unbind removes.
        target.llAnsOk = Utils.castView(Utils.findRequiredView(source, R.id.ll_ans_ok, "field 'llAnsOk' and method 'onViewClicked'")
                , R.id.ll_ans_ok, "field 'llAnsOk'", LinearLayout.class);
		this.ipsAnsOkView = Utils.findRequiredView(source, R.id.ll_ans_ok, "field 'llAnsOk' and method 'onViewClicked'");
		// Every listener passes the clicked view on, and onViewClicked tells the cases apart by
		// the view's id.
		this.ipsAnsOkView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
        target.vIvQuePic = Utils.castView(Utils.findRequiredView(source, R.id.iv_que_pic, "field 'vIvQuePic' and method 'onViewClicked'")
                , R.id.iv_que_pic, "field 'vIvQuePic'", ImageView.class);
		this.ivQuePicView = Utils.findRequiredView(source, R.id.iv_que_pic, "field 'vIvQuePic' and method 'onViewClicked'");
		this.ivQuePicView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
        target.vIvQueAudio = Utils.castView(Utils.findRequiredView(source, R.id.iv_que_audio, "field 'vIvQueAudio' and method 'onViewClicked'")
                , R.id.iv_que_audio, "field 'vIvQueAudio'", ImageView.class);
		this.ivQueAudioView = Utils.findRequiredView(source, R.id.iv_que_audio, "field 'vIvQueAudio' and method 'onViewClicked'");
		this.ivQueAudioView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
        // These views are fields only and get no click handling.
        target.vLlQueView = Utils.findRequiredViewAsType(source, R.id.ll_que_view, "field 'vLlQueView'", LinearLayout.class);
        target.vRvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'vRvOption'", RecyclerView.class);
        target.llAnsQA = Utils.findRequiredViewAsType(source, R.id.ll_ans_qa, "field 'llAnsQA'", LinearLayout.class);
        target.vIvAnsQ = Utils.castView(Utils.findRequiredView(source, R.id.iv_ans_q, "field 'vIvAnsQ' and method 'onViewClicked'")
                , R.id.iv_ans_q, "field 'vIvAnsQ'", TextView.class);
		this.ivAnsQView = Utils.findRequiredView(source, R.id.iv_ans_q, "field 'vIvAnsQ' and method 'onViewClicked'");
		this.ivAnsQView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
        target.vIvAnsR = Utils.castView(Utils.findRequiredView(source, R.id.iv_ans_r, "field 'vIvAnsR' and method 'onViewClicked'")
                , R.id.iv_ans_r, "field 'vIvAnsR'", TextView.class);
		this.ivAnsRView = Utils.findRequiredView(source, R.id.iv_ans_r, "field 'vIvAnsR' and method 'onViewClicked'");
		this.ivAnsRView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
        target.vLlSwitchQr = Utils.findRequiredViewAsType(source, R.id.ll_switch_qr, "field 'vLlSwitchQr'", LinearLayout.class);
        target.vLlPicAudio = Utils.findRequiredViewAsType(source, R.id.ll_pic_audio, "field 'vLlPicAudio'", RelativeLayout.class);

        // Back and skip are click targets only; onViewClicked handles them by id.
        this.ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		this.ivBackView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
        this.llAnsSkipView = Utils.findRequiredView(source, R.id.ll_ans_skip, "method 'onViewClicked'");
		this.llAnsSkipView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
    }

    @Override
	@CallSuper
    public void unbind() {
		IpsAnsActivity target = this.target;
		// A second unbind throws; target is cleared right after the check, so the guard holds from
		// then on.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.titleBar = null;
        target.vTvQueTitle = null;
        target.vTvQueContent = null;
        target.llAnsOk = null;
        target.vIvQuePic = null;
        target.vIvQueAudio = null;
        target.vLlQueView = null;
        target.vRvOption = null;
        target.llAnsQA = null;
        target.vIvAnsQ = null;
        target.vIvAnsR = null;
        target.vLlSwitchQr = null;
        target.vLlPicAudio = null;

        // Removing the listeners stops the views from holding listeners that refer back to the
        // activity.
        this.ipsAnsOkView.setOnClickListener(null);
        this.ipsAnsOkView = null;

		this.ivQuePicView.setOnClickListener(null);
		this.ivQuePicView = null;
		this.ivQueAudioView.setOnClickListener(null);
		this.ivQueAudioView = null;
		this.ivAnsQView.setOnClickListener(null);
		this.ivAnsQView = null;
		this.ivAnsRView.setOnClickListener(null);
		this.ivAnsRView = null;

		this.ivBackView.setOnClickListener(null);
		this.ivBackView = null;
		this.llAnsSkipView.setOnClickListener(null);
		this.llAnsSkipView = null;
	}

	/**
	 * Holders for the views that are both fields and click targets; they are set in the
	 * constructor and cleared in unbind.
	 */
	private View ipsAnsOkView;
	private View ivQuePicView;
	private View ivQueAudioView;
	private View ivAnsQView;
	private View ivAnsRView;
}
