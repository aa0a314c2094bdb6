/*
 * Confirmation dialog built from the cover-record layout, with a message text and cancel and
 * confirm buttons. initView looks up the views and routes both buttons to onClick. onClick always
 * dismisses the dialog first and then, if a listener is set, calls onMenuConfirmClick only for the
 * confirm button. The message is filled in by renderContent.
 */
package com.evdeza.app.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.evdeza.app.R;
import com.vea.atoms.mvp.base.BaseDialog;

/**
 * Description: 封面录制
 */
public class CoverRecordDialog extends BaseDialog implements View.OnClickListener {
    private OnMenuClick mOnMenuClick;

    public void setOnMenuClick(OnMenuClick onMenuClick) {
        mOnMenuClick = onMenuClick;
    }

    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    public CoverRecordDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    public void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jm_dialog_cover_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (null != mOnMenuClick) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    break;
                case R.id.tv_confirm:
                    mOnMenuClick.onMenuConfirmClick();
                    break;
            }
        }
    }

    /**
     * tvContent is assigned only in initView, so this works only after initView has run.
     */
    public void renderContent(String content) {
        tvContent.setText(content);
    }

    public interface OnMenuClick {
        void onMenuConfirmClick();
    }
}
