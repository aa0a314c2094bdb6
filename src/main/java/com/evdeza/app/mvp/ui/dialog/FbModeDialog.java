/*
 * Menu dialog offering text, audio, picture and video choices plus cancel. initView calls the
 * inherited setFullWidth and setGravityBottom, then looks up the five buttons and routes all of
 * them to onClick. onClick always dismisses first and then, when a listener is set, maps the
 * clicked view id to the matching OnMenuClick method; cancel only dismisses.
 */
package com.evdeza.app.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.evdeza.app.R;
import com.vea.atoms.mvp.base.BaseDialog;

/**
 * Description: FbModeDialog
 */
public class FbModeDialog extends BaseDialog implements View.OnClickListener {
    private OnMenuClick mOnMenuClick;

    public void setOnMenuClick(OnMenuClick onMenuClick) {
        mOnMenuClick = onMenuClick;
    }

    private TextView tvText, tvAudio, tvPic, tvVideo;
    private TextView tvCancel;

    public FbModeDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    public void initView() {
        setFullWidth();
        setGravityBottom();
        tvText = findViewById(R.id.tv_text);
        tvAudio = findViewById(R.id.tv_audio);
        tvPic = findViewById(R.id.tv_pic);
        tvVideo = findViewById(R.id.tv_video);
        tvCancel = findViewById(R.id.tv_cancel);

        tvText.setOnClickListener(this);
        tvAudio.setOnClickListener(this);
        tvPic.setOnClickListener(this);
        tvVideo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jm_dialog_fb_mode;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the listener check, so every button closes the dialog even when
        // no listener is set.
        dismiss();
        if (null != mOnMenuClick) {
            switch (v.getId()) {
                case R.id.tv_text:
                    mOnMenuClick.onMenuTextClick();
                    break;
                case R.id.tv_audio:
                    mOnMenuClick.onMenuAudioClick();
                    break;
                case R.id.tv_pic:
                    mOnMenuClick.onMenuPicClick();
                    break;
                case R.id.tv_video:
                    mOnMenuClick.onMenuVideoClick();
                    break;
                case R.id.tv_cancel:
                    break;
            }
        }
    }

    /**
     * Callback for the four media choices; it has no method for cancel because cancel only closes
     * the dialog.
     */
    public interface OnMenuClick {
        void onMenuTextClick();

        void onMenuAudioClick();

        void onMenuPicClick();

        void onMenuVideoClick();
    }
}
