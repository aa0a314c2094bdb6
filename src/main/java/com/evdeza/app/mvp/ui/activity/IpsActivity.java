/*
 * Shows the questions of one exam, chosen by the id extra, as a five-column grid that loads
 * through the presenter with pull-to-refresh and load-more. Tapping a question opens the answer
 * page with the whole list, but only when the previous question has been answered. The answer
 * page's end event reloads the grid, and the flag isReturnAns makes the next renderList post
 * UPDATE_TEST_LIST once. The static IpsAnsActivity.currentIndex is shared with the answer page and
 * decides where the grid scrolls after each render.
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
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.di.component.DaggerIpsComponent;
import com.evdeza.app.di.module.IpsModule;
import com.evdeza.app.mvp.contract.IpsContract;
import com.evdeza.app.mvp.model.entity.QuestionNumListEntity;
import com.evdeza.app.mvp.presenter.IpsPresenter;
import com.evdeza.app.mvp.ui.adapter.QuestionNumAdapter;
import com.evdeza.app.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 考试列表页（知识测试页）
 */
@Route(path = "/EvdeZa/Page_IPS")
public class IpsActivity extends BaseAppActivity<IpsPresenter> implements IpsContract.View {

    /**
     * Intent keys: the name extra gives the title, and the list key carries the question list to
     * the answer page.
     */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_IPSLIST = "ipslist";
    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView vRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout vRefreshLayout;
    private QuestionNumAdapter mAdapter;//列表适配器
    /**
     * Handed to the adapter by reference, so changes made here show up after notifyDataSetChanged.
     */
    private List<QuestionNumListEntity.ListBean> mList = new ArrayList<>();//列表
    private String name = "IPS";//标题名称
    /**
     * 0 when the intent carries no id extra.
     */
    private int id;//考试id
    private boolean isReturnAns=false;//是否是从考试答题页返回

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with IpsModule bound to this view and injects the presenter into
        // mPresenter, which loadData needs.
        DaggerIpsComponent
                .builder()
                .appComponent(appComponent)
                .ipsModule(new IpsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_ips;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra(EXTRA_NAME);

        titleBar.setTitleText(name);
        titleBar.setOnBackListener(view -> closePage());
        titleBar.setActVisibility(true);
        titleBar.setNoticeVisibility(true);
        titleBar.setHomeVisibility(true);

        mAdapter = new QuestionNumAdapter(mList, 1);
        vRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        vRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            //规则:必须完成前一道才能做下一道答题
            if (i > 0) {//判断上一题是否完成
                // Example: tapping index 3 while index 2 has no answer shows the message and opens
                // nothing; index 0 is never blocked.
                if (!mList.get(i - 1).isHasAnswer()) {
                    showMessage("请先完成前一题");
                    return;
                }
            }


            // currentIndex is static and shared with the answer page. renderList reads it again to
            // scroll back near this item.
            IpsAnsActivity.currentIndex = i;
            ARouter.getInstance().build("/EvdeZa/Page_IPSAns")
                    .withInt("id", mList.get(i).getId())
                    .withInt("ipsnum", mList.get(i).getNumber())
                    .withInt("ipsall", mList.size())
                    .withParcelableArrayList(EXTRA_IPSLIST, (ArrayList) mList)
                    .withString("test", name)
                    .navigation(getActivity());
        });

        // Starts the first load; the refresh callback below then calls loadData(true).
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

    private void loadData(boolean isReload) {
        // isReload true asks for the first page again; false asks for the next page of the same
        // exam id.
        mPresenter.loadList(isReload, id);
    }


    /**
     * Does the same as the title bar's back listener set in initData.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void renderList(List<QuestionNumListEntity.ListBean> list, boolean isReload) {
        // A reload replaces the list and a load-more appends: with 20 shown, a reload of 10 leaves
        // 10, while a load-more of 10 leaves 30.
        if (isReload) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // For example, with currentIndex 7 this scrolls to position 12, one row of 5 past the last
        // opened item.
        vRecyclerView.smoothScrollToPosition(IpsAnsActivity.currentIndex + 5);
        // Consumed by whichever render comes first after the answer page closes, so the test list
        // update is posted once per return.
        if (isReturnAns){
            isReturnAns=false;
            //从答题页返回后通知刷新考试列表
            EventBus.getDefault().post(true,EventTag.UPDATE_TEST_LIST);
        }
    }

    @Override
    public void endLoadList(boolean isReload) {
        // Stops only the indicator that matches the isReload value passed to loadData.
        if (isReload) {
            vRefreshLayout.finishRefresh();
        } else {
            vRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void hasLoadedAllList() {
        // Ends load-more and marks that no further pages exist, so the footer stops asking for
        // more.
        vRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 考试答案页finish后该页刷新
     */
    @Subscriber(tag = EventTag.IPS_ANS_END)
    void reqListRefresh(boolean flag) {
        // Reloads from the first page and flags the coming render so that it posts
        // UPDATE_TEST_LIST; user info is asked to refresh as well.
        vRefreshLayout.autoRefresh();
        isReturnAns=true;
        EventBus.getDefault().post(true,EventTag.UPDATE_USER_INFO);
    }

}
