/*
 * Collects typed feedback or comment text and returns it to the caller as an activity result. The
 * caller's extras only choose among fixed labels. Whether the title extra is present picks the
 * toolbar text. Whether the right-title extra is present picks the send-button label and the
 * empty-input message. Pressing the right button with non-blank text returns the trimmed text with
 * RESULT_OK and closes the page; back closes without setting a result here.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerGfReportFbTextComponent;
import com.evdeza.app.di.module.GfReportFbTextModule;
import com.evdeza.app.mvp.contract.GfReportFbTextContract;
import com.evdeza.app.mvp.presenter.GfReportFbTextPresenter;
import com.vea.atoms.mvp.di.component.AppComponent;

@SuppressWarnings("all")
@Route(path = "/EvdeZa/Page_GfReportFbText")
public class GfReportFbTextActivity extends BaseAppActivity<GfReportFbTextPresenter> implements GfReportFbTextContract.View {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_RIGHT_TITLE = "right_title";


    @BindView(R.id.toolbar_title)
    TextView vToolbarTitle;
    @BindView(R.id.tv_rightBtn)
    TextView vTvRightBtn;
    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.etContent)
    EditText vEtContent;

    /**
     * Hold the intent extras as read. Each is null when the caller left its extra out, and
     * initData and the click handler branch on that null.
     */
    String title="";
    String rightText="";
    String tip="";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGfReportFbTextComponent.builder()
                .appComponent(appComponent)
                .gfReportFbTextModule(new GfReportFbTextModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_gf_report_fb_text;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title=getIntent().getStringExtra(EXTRA_TITLE);
        rightText=getIntent().getStringExtra(EXTRA_RIGHT_TITLE);
        Log.i("checkData", "title  "+title+"  rightText"+rightText );
        // Only the extra's presence is checked; its text is never displayed.
        vToolbarTitle.setText(title != null ? "评论" : "周报反馈");
        vTvRightBtn.setVisibility(View.VISIBLE);
        // The right button is always shown. Its label depends only on whether the right-title
        // extra was passed.
        vTvRightBtn.setText(rightText != null ? "发送" : "评论");
    }


    @OnClick({R.id.tv_rightBtn, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closePage();
                break;
            case R.id.tv_rightBtn:
                // The text is trimmed, so input of only spaces counts as empty and shows the
                // prompt instead of being sent.
                String content = vEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content))
                    showMessage(rightText != null ? "请输入评论内容" : "请输入反馈内容");
                else
                    sendTextFb(content);
                break;
        }
    }

    private void sendTextFb(String content) {
        Intent intent = new Intent();
        // The caller must read the text back from this extra key.
        intent.putExtra("fb_content",content);
        setResult(Activity.RESULT_OK,intent);
        closePage();
    }

}
