/*
 * Shows a pull-to-refresh, load-more list of ActEntity items and opens a WebActivity for the
 * tapped row. The refresh layout's callbacks call loadData, which asks the presenter for a list.
 * The presenter answers through renderList, endLoadList and hasLoadedAllList. mList is the list
 * that the adapter is built on and that the click handler reads by position. An event bus message
 * tagged ACT_APPLIED starts another refresh.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.di.component.DaggerActCenterComponent;
import com.evdeza.app.di.module.ActCenterModule;
import com.evdeza.app.mvp.contract.ActCenterContract;
import com.evdeza.app.mvp.model.entity.ActEntity;
import com.evdeza.app.mvp.presenter.ActCenterPresenter;
import com.evdeza.app.mvp.ui.activity.web.WebActivity;
import com.evdeza.app.mvp.ui.adapter.ActCenterAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under this path, so other screens can open this page by its route
 * string.
 */
@Route(path = "/EvdeZa/Page_ActCenter")
public class ActCenterActivity extends BaseAppActivity<ActCenterPresenter> implements ActCenterContract.View {

    @BindView(R.id.toolbar_title) TextView       vToolbarTitle;
    @BindView(R.id.iv_back) ImageView         vIvBack;
    @BindView(R.id.recyclerView) RecyclerView       vRecyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout vRefreshLayout;

    /**
     * Handed to the adapter at creation and read by the click handler by position; renderList
     * changes it in place instead of assigning a new list.
     */
    private List<ActEntity> mList = new ArrayList<>();
    private ActCenterAdapter mAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects this activity, which supplies mPresenter.
        DaggerActCenterComponent.builder()
                .appComponent(appComponent)
                .actCenterModule(new ActCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_act_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vToolbarTitle.setText("活动中心");
        mAdapter = new ActCenterAdapter(mList);
        vRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        vRecyclerView.setAdapter(mAdapter);
        // The clicked position indexes mList directly, so mList must keep the same order as the
        // adapter's rows; the item's id and title are passed on to the web page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WebActivity.openWebActivity(getActivity(), 2, mList.get(position).getId(), mList.get(position).getTitle());
        });

        // Starts a refresh as soon as the screen opens; the listener set next maps refresh to
        // loadData(true) and load-more to loadData(false).
        vRefreshLayout.autoRefresh();
        vRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
    }

    private void loadData(boolean isRefresh) {
        // The flag is the one renderList and endLoadList branch on: true replaces the list and
        // ends the refresh, false appends and ends load-more.
        mPresenter.loadList(isRefresh);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }



    @Override
    public void renderList(List<ActEntity> newList, boolean refresh) {
        // On refresh the old rows are dropped first, so a refresh returning three items leaves
        // exactly three rows, and an empty newList empties the screen; on load-more the new items
        // follow the existing ones.
        if (refresh){
            mList.clear();
        }
        mList.addAll(newList);
        // A full notify is used because a refresh both removes and adds rows.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void endLoadList(boolean refresh) {
        if (refresh){
            vRefreshLayout.finishRefresh();
        }else {
            vRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void hasLoadedAllList() {
        // Ends load-more and marks the layout as having no more data, so reaching the end of the
        // list no longer starts onLoadMore.
        vRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Any event posted on the bus with this tag restarts a refresh, which replaces the list.
     */
    @Subscriber(tag = EventTag.ACT_APPLIED)
    void reqListRefresh(boolean applied){
        vRefreshLayout.autoRefresh();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
