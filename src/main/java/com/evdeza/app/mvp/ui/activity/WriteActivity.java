/*
 * Shows a refreshable five-column grid of question entries that the presenter loads page by page.
 * initData sets up the toolbar, adapter and refresh listener and starts an automatic refresh. A
 * pull-to-refresh calls loadData(true), a load-more calls loadData(false), and the presenter
 * answers through renderList, endLoadList and hasLoadedAllList. Tapping an entry opens the answer
 * page with that entry's id, and an event with the answer-end tag triggers a fresh refresh.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.utils.ViewUtils;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.di.component.DaggerWriteComponent;
import com.evdeza.app.di.module.WriteModule;
import com.evdeza.app.mvp.contract.WriteContract;
import com.evdeza.app.mvp.model.entity.QuestionNumListEntity;
import com.evdeza.app.mvp.presenter.WritePresenter;
import com.evdeza.app.mvp.ui.adapter.QuestionNumAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/EvdeZa/Page_Write")
public class WriteActivity extends BaseAppActivity<WritePresenter> implements WriteContract.View {
    @BindView(R.id.toolbar)
    View vToolbar;
    @BindView(R.id.toolbar_title)
    TextView vToolbarTitle;
    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.recyclerView)
    RecyclerView vRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout vRefreshLayout;

    /**
     * The adapter is given this same instance, so it must be changed in place and never
     * reassigned, or the grid would keep showing the old list.
     */
    private List<QuestionNumListEntity.ListBean> mList = new ArrayList<>();
    private QuestionNumAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWriteComponent
                .builder()
                .appComponent(appComponent)
                .writeModule(new WriteModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_write;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewUtils.backgroundColor(getActivity(), vToolbar, R.color.jm_trans);
        vToolbarTitle.setText("WRITING");

        mAdapter = new QuestionNumAdapter(mList, 0);
        vRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        vRecyclerView.setAdapter(mAdapter);
        // position indexes straight into mList, and the entry's id goes to the answer page as the
        // int extra "id".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/EvdeZa/Page_WriteAns")
                    .withInt("id", mList.get(position).getId())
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

    private void loadData(boolean isClearData) {
        mPresenter.loadList(isClearData);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        closePage();
    }

    @Override
    public void renderList(List<QuestionNumListEntity.ListBean> result, boolean isClearData) {
        // A refresh replaces what is shown, while a load-more appends: 20 entries shown plus a
        // page of 20 gives 40.
        if (isClearData) {
            mList.clear();
        }

        mList.addAll(result);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void endLoadList(boolean isClearData) {
        // The flag picks which indicator to stop, so it must match the one passed to loadData.
        if (isClearData) {
            vRefreshLayout.finishRefresh();
        } else {
            vRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void hasLoadedAllList() {
        // Stops the footer and marks that there is no more data, so no further load-more is
        // offered.
        vRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    //作答结束后刷新列表
    @Subscriber(tag = EventTag.WRITE_ANS_END)
    void reqListRefresh(boolean isRefresh) {
        vRefreshLayout.autoRefresh();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
