/*
 * Shows a note for one date, built from a loaded entity's teacher avatar, teacher name, time and
 * contents. The date travels in the arguments bundle from newInstance, is read back in initData,
 * and is sent to the presenter when the fragment becomes visible to the user. The presenter
 * answers through renderData, which fills the four bound widgets and marks the data as loaded.
 * Later visibility then sends no further request. The presenter comes from the Dagger component
 * built in setupFragmentComponent.
 */
package com.evdeza.app.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdeza.app.R;
import com.evdeza.app.di.component.DaggerGfMonthStudyComponent;
import com.evdeza.app.di.module.GfMonthStudyModule;
import com.evdeza.app.mvp.contract.GfMonthStudyContract;
import com.evdeza.app.mvp.model.entity.MrStudyEntity;
import com.evdeza.app.mvp.presenter.GfMonthStudyPresenter;
import com.vea.atoms.mvp.base.BaseFragment;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;
import com.vea.atoms.mvp.di.component.AppComponent;

public class GfMonthStudyFragment extends BaseFragment<GfMonthStudyPresenter> implements GfMonthStudyContract.View {

    /////////////////////////////////////////////////////////////////////////
    // Widget
    /////////////////////////////////////////////////////////////////////////

    @BindView(R.id.iv_avatar)
    ImageView vIvAvatar;
    @BindView(R.id.tv_username)
    TextView vTvUsername;
    @BindView(R.id.tv_time)
    TextView vTvTime;
    @BindView(R.id.tv_content)
    TextView vTvContent;

    /////////////////////////////////////////////////////////////////////////
    // 成员变量
    /////////////////////////////////////////////////////////////////////////

    public static final String ARG_PARAM_DATE = "date";
    /**
     * Holds the date read from the arguments, or null when no arguments bundle was set; a null
     * date is still passed to the presenter.
     */
    private String date;

    /**
     * Becomes true only after a non-null entity is rendered, so until then every visibility sends
     * a new request.
     */
    private boolean isLoadData = false;

    /////////////////////////////////////////////////////////////////////////
    // 构造函数，初始化
    /////////////////////////////////////////////////////////////////////////

    public static GfMonthStudyFragment newInstance(String date) {
        GfMonthStudyFragment fragment = new GfMonthStudyFragment();
        // Keeping the date in the arguments bundle, not just a field, lets Android hand it back
        // when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_fragment_gf_month_study;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGfMonthStudyComponent.builder()
                .appComponent(appComponent)
                .gfMonthStudyModule(new GfMonthStudyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads back the value stored by newInstance.
        date = getArguments() != null ? getArguments().getString(ARG_PARAM_DATE) : null;
    }

    /////////////////////////////////////////////////////////////////////////
    // UI事件
    /////////////////////////////////////////////////////////////////////////

    @Override
    protected void onUserVisible() {
        // Once data has rendered, showing the fragment again does not reload it.
        if (!isLoadData) {
            mPresenter.getMonthReportStudy(date);
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // 接口回调
    /////////////////////////////////////////////////////////////////////////
    @Override
    public void renderData(MrStudyEntity entity) {
        // A null entity leaves the views and the loaded flag unchanged, so the next visibility
        // retries.
        if (entity != null) {
            // The launcher icon is passed for both drawable arguments.
            ImageLoader.load(getActivity(), vIvAvatar, entity.getTeacherAvatar(), R.drawable.jm_ic_launcher, R.drawable.jm_ic_launcher);
            vTvUsername.setText(entity.getTeacherName());
            vTvTime.setText(entity.getTime());
            vTvContent.setText(entity.getContents());
            // Set only after all four views are filled.
            isLoadData = true;
        }
    }
}
