/*
 * Shows a four-column grid of reading items for the type id and title passed in the launching
 * intent, loading pages through the presenter. initData sets up the title bar, adapter and refresh
 * layout. Refresh and load-more callbacks call loadData, and the presenter replies through
 * renderList, endLoadList and hasLoadedAllList. mData holds the real items gathered so far, while
 * mList, the list the adapter shows, is mData plus blank padding cells.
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
import com.evdeza.app.di.component.DaggerReadingListComponent;
import com.evdeza.app.di.module.ReadingListModule;
import com.evdeza.app.mvp.contract.ReadingListContract;
import com.evdeza.app.mvp.model.entity.ReadingListEntity;
import com.evdeza.app.mvp.presenter.ReadingListPresenter;
import com.evdeza.app.mvp.ui.adapter.ReadPicBookAdapter;
import com.evdeza.app.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/EvdeZa/Page_ReadingList")
public class ReadingListActivity extends BaseAppActivity<ReadingListPresenter> implements ReadingListContract.View {

    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView vRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout vRefreshLayout;

    private ReadPicBookAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initData; renderList clears and refills this same
     * instance so the adapter keeps seeing it.
     */
    private List<ReadingListEntity.ListBean> mList=new ArrayList<>();
    /**
     * Items loaded across all pages so far, emptied only when a refresh result arrives.
     */
    private List<ReadingListEntity.ListBean> mData=new ArrayList<>();
    /**
     * Type id from the intent, 0 when the extra is absent, sent with every list request.
     */
    private int id;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is built around this view, and injecting fills mPresenter before loadData can
        // use it.
        DaggerReadingListComponent
        .builder()
        .appComponent(appComponent)
        .readingListModule(new ReadingListModule(this))
        .build()
        .inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_reading_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String typeName = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("type_id",0);
        titleBar.setTitleText(typeName);
        titleBar.setHomeVisibility(true);
        titleBar.setActVisibility(true);
        titleBar.setNoticeVisibility(true);
        titleBar.setOnBackListener(view -> closePage());

        mAdapter = new ReadPicBookAdapter(mList);
        // The span count of 4 must match the 4 used for padding in renderList, or the blank cells
        // would not complete a row.
        vRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        vRecyclerView.setAdapter(mAdapter);
        // position indexes mList, which includes the padding cells added in renderList after the
        // mData items; tapping one of those does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= mData.size()) return;
            ARouter.getInstance().build("/EvdeZa/Page_ReadingPbDtl")
                    .withString("name",mList.get(position).getTitle())
                    .withInt("type_id",mList.get(position).getId())
                    .navigation(getActivity());
        });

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

    @Override
    protected void onResume() {
        super.onResume();
        titleBar.setNoticeNewVisibility(NormalTitleBar.isNewNotice);
    }

    /**
     * The flag is passed through so the presenter's later renderList and endLoadList calls say
     * which kind of load they answer.
     */
    private void loadData(boolean isRefresh){
        mPresenter.loadList(isRefresh,id);
    }

    @Override
    public void renderList(List<ReadingListEntity.ListBean> list, boolean isRefresh) {
        if (isRefresh){
            mData.clear();
        }
        mData.addAll(list);
        // Example: 10 items gives remainder 2, so 4 - 2 = 2 blanks are appended and mList holds 12
        // cells, three full rows; with 8 items nothing is added.
        int remainder = mData.size()%4;
        // mList is rebuilt from mData each time, so padding from the previous page is dropped
        // rather than left in the middle of the grid.
        mList.clear();
        mList.addAll(mData);
        // Pad with empty items so the last grid row is full
        if (remainder!=0) {
            for (int i = 0; i < 4-remainder; i++) {
                mList.add(new ReadingListEntity.ListBean());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void endLoadList(boolean isRefresh) {
        // Stops only the indicator that matches the request, a pull-to-refresh or a load-more.
        if (isRefresh){
            vRefreshLayout.finishRefresh();
        }else{
            vRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void hasLoadedAllList() {
        // Ends the load-more and marks the list as having no more data, so the layout stops
        // offering further load-more.
        vRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Bound through the view binding's debouncing listener, it does the same as the title bar's
     * back listener.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }
}
