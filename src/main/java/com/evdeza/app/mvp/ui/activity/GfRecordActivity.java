/*
 * Lists the user's works in a three-column grid with pull-to-refresh and load-more. Both gestures
 * ask the presenter for a page. The presenter answers through renderList, endLoadList and
 * hasLoadedAllList, which fill the grid and stop the loading indicators. mData holds the items
 * loaded so far. mList is what the adapter shows, and it is rebuilt from mData on every render
 * with blank items added to fill the last row. Tapping a real item opens the reading detail page
 * with that item's title and id.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerGfRecordComponent;
import com.evdeza.app.di.module.GfRecordModule;
import com.evdeza.app.mvp.contract.GfRecordContract;
import com.evdeza.app.mvp.model.entity.MyVoiceEntity;
import com.evdeza.app.mvp.presenter.GfRecordPresenter;
import com.evdeza.app.mvp.ui.adapter.GfRecordAdapter;
import com.evdeza.app.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
@Route(path = "/EvdeZa/Page_GfRecord")
public class GfRecordActivity extends BaseAppActivity<GfRecordPresenter> implements GfRecordContract.View {


    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView vRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout vRefreshLayout;

    /**
     * Created in initData over mList. Content changes must therefore go through mList and be
     * followed by notifyDataSetChanged.
     */
    private GfRecordAdapter mAdapter;

    /**
     * The adapter's backing list: the contents of mData plus any padding. Click positions index
     * into this list.
     */
    private List<MyVoiceEntity.ListBean> mList = new ArrayList<>();
    /**
     * The real items received so far, with no padding. A refresh clears it and load-more appends
     * to it.
     */
    private List<MyVoiceEntity.ListBean> mData = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGfRecordComponent.builder()
                .appComponent(appComponent)
                .gfRecordModule(new GfRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_gf_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setTitleText("Works");
        titleBar.setHomeVisibility(true);
        mAdapter = new GfRecordAdapter(mList);
        // The column count of 3 must match the divisor used for padding in renderList, or the last
        // row will not come out full.
        vRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        vRecyclerView.setAdapter(mAdapter);
        // Positions index mList; a tap on a padding cell (id 0) opens nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mList.get(position).getId() != 0) {
                ARouter.getInstance().build("/EvdeZa/Page_ReadingPbDtl")
                        .withString("name", mList.get(position).getTitle())
                        .withInt("type_id", mList.get(position).getId())
                        .navigation(getActivity());
            }
        });
        // Starts the first page load through the same refresh path that a pull-down uses.
        vRefreshLayout.autoRefresh();
        vRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    private void loadData(boolean refresh) {
        // Refresh and load-more both end up here. The flag tells the presenter which kind of load
        // to perform.
        mPresenter.loadList(refresh);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }


    @Override
    public void renderList(List<MyVoiceEntity.ListBean> list, boolean isRefresh) {
        if (isRefresh)
            mData.clear();
        mData.addAll(list);
        int size = mData.size();
        int remainder = size % 3;
        mList.clear();
        mList.addAll(mData);
        // Pad with empty items so the last grid row is full
        if (remainder != 0) {
            for (int i = 0; i < (3 - remainder); i++) {
                mList.add(new MyVoiceEntity.ListBean());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void endLoadList(boolean isRefresh) {
        if (isRefresh)
            vRefreshLayout.finishRefresh();
        else
            vRefreshLayout.finishLoadMore();
    }

    @Override
    public void hasLoadedAllList() {
        // Puts the footer into its no-more-data state so that later pulls do not start another
        // load-more.
        vRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
