/*
 * Shows notice messages in a pull-to-refresh list with load-more. A refresh asks NoticePresenter
 * to reload from the start, and load-more asks for the next part. The presenter answers through
 * renderList, then calls endLoadList to stop the matching spinner, and hasLoadedAllList when
 * nothing more remains. Tapping a message marks it read in the local list and opens it in
 * WebActivity.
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
import com.evdeza.app.di.component.DaggerNoticeComponent;
import com.evdeza.app.di.module.NoticeModule;
import com.evdeza.app.mvp.contract.NoticeContract;
import com.evdeza.app.mvp.model.entity.MsgEntity;
import com.evdeza.app.mvp.presenter.NoticePresenter;
import com.evdeza.app.mvp.ui.activity.web.WebActivity;
import com.evdeza.app.mvp.ui.adapter.NoticeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/EvdeZa/Page_Notice")
public class NoticeActivity extends BaseAppActivity<NoticePresenter> implements NoticeContract.View {

    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.toolbar_title)
    TextView vToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView vRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout vRefreshLayout;

    /**
     * Backing list handed to NoticeAdapter by reference, so renderList only has to change it and
     * notify the adapter.
     */
    private List<MsgEntity> mList = new ArrayList<>();
    private NoticeAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoticeComponent
                .builder()
                .appComponent(appComponent)
                .noticeModule(new NoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vToolbarTitle.setText("消息中心");
        mAdapter = new NoticeAdapter(mList);
        vRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        vRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only an unread item (0) is set to read (1) and redrawn; nothing here reports the
            // change to the presenter.
            if (mList.get(position).getIsRead() == 0){
                mList.get(position).setIsRead(1);
                mAdapter.notifyItemChanged(position);
            }
            WebActivity.openWebActivity(getActivity(),1, mList.get(position).getId(),mList.get(position).getTitle());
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

    /**
     * 请求数据
     *
     * @param isRefresh 是否是刷新
     */
    private void loadData(boolean isRefresh) {
        mPresenter.loadList(isRefresh);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }

    @Override
    public void renderList(List<MsgEntity> list, boolean isRefresh) {
        // A refresh discards the old items and load-more appends; either way the whole list is
        // redrawn.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void endLoadList(boolean isRefresh) {
        // Stops whichever indicator matches the request that just finished.
        if (isRefresh) vRefreshLayout.finishRefresh();
        else vRefreshLayout.finishLoadMore();
    }

    @Override
    public void hasLoadedAllList() {
        // Ends load-more and marks that no more data remains.
        vRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_notice;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
