/*
 * Logout prompt with logout and cancel buttons. initView applies the inherited setFullWidth and
 * setGravityBottom and wires both buttons to onClick. onClick dismisses first and then, if a
 * listener is set, calls onMenuLogoutClick only for the logout button.
 */
package com.evdeza.app.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.evdeza.app.R;
import com.vea.atoms.mvp.base.BaseDialog;

/**
 * Description: LogoutDialog
 */
public class LogoutDialog extends BaseDialog implements View.OnClickListener {
    private OnMenuClick mOnMenuClick;

    public void setOnMenuClick(OnMenuClick onMenuClick) {
        mOnMenuClick = onMenuClick;
    }

    private TextView tvLogout, tvCancel;

    public LogoutDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    public void initView() {
        setFullWidth();
        setGravityBottom();
        tvLogout = findViewById(R.id.tv_logout);
        tvCancel = findViewById(R.id.tv_cancel);

        tvLogout.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jm_dialog_logout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Because the dialog closes before dispatch, the listener runs with the dialog already
        // dismissed, and cancel needs no action of its own.
        dismiss();
        if (null != mOnMenuClick) {
            switch (v.getId()) {
                case R.id.tv_logout:
                    mOnMenuClick.onMenuLogoutClick();
                    break;
                case R.id.tv_cancel:
                    break;
            }
        }
    }

    public interface OnMenuClick {
        void onMenuLogoutClick();
    }
}
