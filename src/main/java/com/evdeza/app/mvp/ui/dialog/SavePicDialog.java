/*
 * Save-picture prompt with save and cancel buttons, laid out with the inherited setFullWidth and
 * setGravityBottom. Both buttons route to onClick, which dismisses the dialog before anything
 * else. It then calls onMenuSavePicClick only for the save button and only when a listener has
 * been set.
 */
package com.evdeza.app.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.evdeza.app.R;
import com.vea.atoms.mvp.base.BaseDialog;

/**
 * Description: SavePicDialog
 */
public class SavePicDialog extends BaseDialog implements View.OnClickListener {
    private OnMenuClick mOnMenuClick;

    /**
     * The listener can be set or replaced at any time before a click; with none set, clicks only
     * close the dialog.
     */
    public void setOnMenuClick(OnMenuClick onMenuClick) {
        mOnMenuClick = onMenuClick;
    }

    private TextView tvSave, tvCancel;

    public SavePicDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    public void initView() {
        setFullWidth();
        setGravityBottom();
        tvSave = findViewById(R.id.tv_save);
        tvCancel = findViewById(R.id.tv_cancel);

        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jm_dialog_save;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (null != mOnMenuClick) {
            switch (v.getId()) {
                case R.id.tv_save:
                    mOnMenuClick.onMenuSavePicClick();
                    break;
                case R.id.tv_cancel:
                    break;
            }
        }
    }

    public interface OnMenuClick {
        void onMenuSavePicClick();
    }
}
