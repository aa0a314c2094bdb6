/*
 * Shows a three-column grid of menu tiles under a title bar and, on a tap, opens the route stored
 * in that tile. initData sets up the bar, builds the tile list and wires the adapter and its click
 * listener. The listener reads from mList, the same list the adapter displays, so tapped positions
 * line up with entries. setupActivityComponent supplies the presenter through Dagger, although
 * this screen's code calls none of its methods.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerGrowthFileComponent;
import com.evdeza.app.di.module.GrowthFileModule;
import com.evdeza.app.mvp.contract.GrowthFileContract;
import com.evdeza.app.mvp.model.entity.MenuEntity;
import com.evdeza.app.mvp.presenter.GrowthFilePresenter;
import com.evdeza.app.mvp.ui.adapter.MenuNormalAdapter;
import com.evdeza.app.widget.NormalTitleBar;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/EvdeZa/Page_GrowthFile")
public class GrowthFileActivity extends BaseAppActivity<GrowthFilePresenter> implements GrowthFileContract.View {

    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView vRecyclerView;

    private MenuNormalAdapter mAdapter;
    /**
     * initData replaces this list with the result of buildItems. The click listener indexes into
     * this field, so it must remain the list that was handed to the adapter.
     */
    private List<MenuEntity> mList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGrowthFileComponent
                .builder()
                .appComponent(appComponent)
                .growthFileModule(new GrowthFileModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_growth_file;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setTitleText("Class");
        titleBar.setOnBackListener(v -> closePage());
        titleBar.setActVisibility(true);
        titleBar.setNoticeVisibility(true);

        mList = buildItems();
        mAdapter = new MenuNormalAdapter(mList);
        // With three columns, the three entries from buildItems fill exactly one row.
        vRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        vRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            String path = mList.get(position).getPath();
            // A tile whose path is null or empty does nothing when tapped.
            if (!TextUtils.isEmpty(path)) {
                ARouter.getInstance().build(path).navigation(getActivity());
            }
        });
    }

    /**
     * Builds a fresh list of three fixed entries in display order: Growth, Works, Report.
     */
    private ArrayList<MenuEntity> buildItems() {
        ArrayList<MenuEntity> list = new ArrayList<>();
        list.add(new MenuEntity(R.drawable.jm_ic_rm_music, R.drawable.jm_ic_rm_music_t, R.color.jm_color_line_4, "Growth", "/EvdeZa/Page_GfCircle", "class1"));
        list.add(new MenuEntity(R.drawable.jm_ic_rm_movie, R.drawable.jm_ic_rm_movie_t, R.color.jm_colorPrimaryText, "Works", "/EvdeZa/Page_GfRecord", "class2"));
        list.add(new MenuEntity(R.drawable.jm_ic_rm_video, R.drawable.jm_ic_rm_video_t, R.color.jm_color_progress, "Report", "/EvdeZa/Page_GfMonthChoose", "class3"));
        return list;
    }

    /**
     * Returns this activity wherever the view contract or navigation calls need an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
