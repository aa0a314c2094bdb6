/*
 * Shows games in a five-column grid, and tapping one opens its URL in WebActivity with the game's
 * name as the title. The refresh layout drives loading: a refresh calls the presenter with true,
 * and load-more calls it with false. The presenter answers with renderList, then endLoadList to
 * stop the matching indicator, and hasLoadedAllList once nothing remains. mList is shared with the
 * adapter and is changed in place before each notify.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerGameListComponent;
import com.evdeza.app.di.module.GameListModule;
import com.evdeza.app.mvp.contract.GameListContract;
import com.evdeza.app.mvp.model.entity.GameEntity;
import com.evdeza.app.mvp.presenter.GameListPresenter;
import com.evdeza.app.mvp.ui.activity.web.WebActivity;
import com.evdeza.app.mvp.ui.adapter.GameListAdapter;
import com.evdeza.app.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/EvdeZa/Page_game")
public class GameListActivity extends BaseAppActivity<GameListPresenter> implements GameListContract.View{

    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.recyclerView)
    RecyclerView vRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout vRefreshLayout;

    /**
     * The adapter is handed this same instance, so renderList edits it in place rather than
     * replacing it.
     */
    private List<GameEntity.GameListEntity> mList = new ArrayList<>();

    private GameListAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGameListComponent.builder()
                .appComponent(appComponent)
                .gameListModule(new GameListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_game_list;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setTitleText("Game");
        titleBar.setOnBackListener(view -> closePage());
        titleBar.setActVisibility(true);
        titleBar.setNoticeVisibility(true);

        mAdapter = new GameListAdapter(mList);
        // Five columns per row, so the 12th item, for example, sits in row 3, column 2.
        vRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        vRecyclerView.setAdapter(mAdapter);
        // position indexes mList directly, which only holds because the adapter shows this same
        // list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WebActivity.openWebActivity(getActivity(),
                    mList.get(position).getName(), mList.get(position).getUrl());
        });

        vRefreshLayout.autoRefresh();
        // With load-more disabled, only refreshes load data, and the loadData(false) and
        // finishLoadMore paths stay idle unless this is re-enabled.
        vRefreshLayout.setEnableLoadMore(false);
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
     * Closes the page, just as the title bar's back listener does.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }

    private void loadData(boolean isRefresh) {
        mPresenter.getGameListData(isRefresh);
    }

    /**
     * A refresh replaces the contents, while other loads append. For example, 20 items followed by
     * a further page of 20 gives 40, and a refresh of 20 gives 20 again.
     */
    @Override
    public void renderList(List<GameEntity.GameListEntity> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        // The whole grid is redrawn, because both clear and append can change every position.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void endLoadList(boolean isRefresh) {
        if (isRefresh) {
            vRefreshLayout.finishRefresh();
        } else {
            vRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void hasLoadedAllList() {
        // Ends load-more and marks the list as complete, so no further load-more is offered.
        vRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public Activity getActivity() {
        // Returns this activity for callers that need an Activity, such as the item click opening
        // WebActivity.
        return this;
    }
}
