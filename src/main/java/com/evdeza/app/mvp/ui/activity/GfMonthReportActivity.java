/*
 * Shows one month's report. It reads a date and an English date label from the launching intent,
 * uses the label in the toolbar title, and builds a pager from the date and the two tab titles.
 * Recording is not started from a view: an event-bus message with a fixed tag triggers it. That
 * path first asks for the microphone and storage permissions and, once both are granted, opens a
 * full-screen wave popup over the root view. The popup is kept in a field so that the back key
 * closes it before it leaves the page.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.di.component.DaggerGfMonthReportComponent;
import com.evdeza.app.di.module.GfMonthReportModule;
import com.evdeza.app.mvp.contract.GfMonthReportContract;
import com.evdeza.app.mvp.presenter.GfMonthReportPresenter;
import com.evdeza.app.mvp.ui.adapter.MonthReportPagerAdapter;
import com.evdeza.app.mvp.ui.dialog.WavePopWindow;
import com.vea.atoms.mvp.commonsdk.utils.permission.PermissionHandleUtil;
import com.vea.atoms.mvp.commonsdk.utils.permission.RuntimeRationale;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.yanzhenjie.permission.AndPermission;

import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

@SuppressWarnings("all") @Route(path = "/EvdeZa/Page_GfMonthReport")
public class GfMonthReportActivity extends BaseAppActivity<GfMonthReportPresenter> implements GfMonthReportContract.View {

    /**
     * Intent extra keys read in initData. A caller opening this page must put the date strings
     * under these exact names.
     */
    public static final String EXTRA_DATE = "date";
    public static final String EXTRA_DATE_EN = "dateen";
    @BindView(R.id.toolbar_title)
    TextView vToolbarTitle;
    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.tabLayout)
    TabLayout vTabLayout;
    @BindView(R.id.viewPager)
    ViewPager vViewPager;
    /**
     * Tab labels passed in this order to the pager adapter. The TabLayout shows them once it is
     * linked to the pager.
     */
    List<String> tabTitles = Arrays.asList("家庭活动", "本月学习");
    @BindView(R.id.rootView)
    LinearLayout vRootView;
    private String date;
    private String dateEn;
    /**
     * Null until the first permission grant. Each grant builds a new popup, so onBackPressed only
     * checks the most recent one.
     */
    private WavePopWindow wavePopWindow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGfMonthReportComponent.builder()
                .appComponent(appComponent)
                .gfMonthReportModule(new GfMonthReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_gf_month_report;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        date = getIntent().getStringExtra(EXTRA_DATE);
        dateEn = getIntent().getStringExtra(EXTRA_DATE_EN);
        // For example, a dateEn of "May" gives the title "May-Report".
        vToolbarTitle.setText(dateEn + "-Report");
        MonthReportPagerAdapter pagerAdapter = new MonthReportPagerAdapter(getSupportFragmentManager(), tabTitles, date);
        vViewPager.setAdapter(pagerAdapter);
        // This runs after setAdapter so the TabLayout can take its tabs from the adapter that is
        // already attached.
        vTabLayout.setupWithViewPager(vViewPager);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }


    /**
     * Called by the event bus when an event with this tag is posted. The popup appears only after
     * both permissions are granted.
     */
    @Subscriber(tag = EventTag.START_AUDIO_RECORD_MR)
    void startAudioRecord(boolean open) {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> showAudioPop())
                .onDenied(permissions -> {
                    // Passes the denied permissions to the shared settings-dialog helper instead
                    // of showing the popup.
                    PermissionHandleUtil.showSettingDialog(getActivity(), permissions);
                })
                .start();
    }

    private void showAudioPop() {
        // Inflated with a null parent, so the layout root's own size is not applied. The popup
        // window's MATCH_PARENT width and height set its size.
        View popAudioView = LayoutInflater.from(getActivity()).inflate(R.layout.jm_pop_wave_audio, null);
        wavePopWindow = new WavePopWindow(popAudioView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        wavePopWindow.showAtLocation(vRootView, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open recording popup. Only when no popup is showing does the
        // activity handle back in the normal way.
        if (wavePopWindow != null && wavePopWindow.isShowing()) {
            wavePopWindow.dismiss();
        } else
            super.onBackPressed();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
