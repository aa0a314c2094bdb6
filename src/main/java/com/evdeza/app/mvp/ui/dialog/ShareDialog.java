/*
 * Share menu with two targets, tv_wx_session and tv_wx_timeline, plus cancel, laid out with the
 * inherited setFullWidth and setGravityBottom. onClick dismisses the dialog first. Then, if a
 * listener is set, it calls onMenuWxSessionClick or onMenuWxTimelineClick for the matching view
 * id; cancel, or any other id, only closes the dialog.
 */
package com.evdeza.app.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.evdeza.app.R;
import com.vea.atoms.mvp.base.BaseDialog;

/**
 * Description: ShareDialog
 */
public class ShareDialog extends BaseDialog implements View.OnClickListener {
    private OnMenuClick mOnMenuClick;

    public void setOnMenuClick(OnMenuClick onMenuClick) {
        mOnMenuClick = onMenuClick;
    }

    private TextView tvWxSession, tvWxTimeline;
    private TextView tvCancel;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    public void initView() {
        setFullWidth();
        setGravityBottom();
        tvWxSession = findViewById(R.id.tv_wx_session);
        tvWxTimeline = findViewById(R.id.tv_wx_timeline);
        tvCancel = findViewById(R.id.tv_cancel);

        tvWxSession.setOnClickListener(this);
        tvWxTimeline.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jm_dialog_share;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the dialog is closed whatever the listener does next.
        dismiss();
        if (null != mOnMenuClick) {
            switch (v.getId()) {
                case R.id.tv_wx_session:
                    mOnMenuClick.onMenuWxSessionClick();
                    break;
                case R.id.tv_wx_timeline:
                    mOnMenuClick.onMenuWxTimelineClick();
                    break;
                case R.id.tv_cancel:
                    break;
            }
        }
    }

    /**
     * Implemented by the caller to carry out each share target; set it with setOnMenuClick before
     * the user can tap.
     */
    public interface OnMenuClick {
        void onMenuWxSessionClick();

        void onMenuWxTimelineClick();
    }
}
