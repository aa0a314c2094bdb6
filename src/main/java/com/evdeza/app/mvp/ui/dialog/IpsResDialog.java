/*
 * Dialog that shows a single result image, which renderRes picks between a right drawable and an
 * error drawable and loads through ImageLoader.
 */
package com.evdeza.app.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.evdeza.app.R;
import com.vea.atoms.mvp.base.BaseDialog;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;

/**
 * Description: IpsResDialog
 */
public class IpsResDialog extends BaseDialog {
    private ImageView mIvIpsRes;

    public IpsResDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    public void initView() {
        mIvIpsRes = findViewById(R.id.iv_ips_res);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jm_dialog_ips_res;
    }

    @Override
    public void initData() {

    }

    /**
     * Relies on mIvIpsRes, which is set only in initView, so call it after the dialog's views
     * exist; true loads the right image and false the error one.
     */
    public void renderRes(boolean isRight) {
        ImageLoader.load(getContext(), mIvIpsRes,
                isRight ? R.drawable.jm_ic_ips_res_right : R.drawable.jm_ic_ips_res_error);
    }
}
