/*
 * Shows the items from IpsListPresenter as a horizontally paged grid of two rows by six columns,
 * with a page indicator, and opens an item's page unless it is locked. initData starts a
 * refreshing load. The presenter hands the results to renderList, which replaces or extends mList
 * and then rebuilds the pager around it. A tapped cell's adapter position is converted to a list
 * index with countRealPosition before the lock check and the route extras. An event-bus message
 * with the UPDATE_TEST_LIST tag triggers another refreshing load.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.di.component.DaggerIpsListComponent;
import com.evdeza.app.di.module.IpsListModule;
import com.evdeza.app.mvp.contract.IpsListContract;
import com.evdeza.app.mvp.model.entity.IpsListEntity;
import com.evdeza.app.mvp.presenter.IpsListPresenter;
import com.evdeza.app.widget.NormalTitleBar;
import com.evdeza.app.widget.pagerecycleview.PageIndicatorView;
import com.evdeza.app.widget.pagerecycleview.PageRecyclerView;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.utils.AtomsUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Page showing the list as a paged grid. Locked entries cannot be opened; the rest open
 * "/EvdeZa/Page_IPS" with their name and id.
 */
@Route(path = "/EvdeZa/Page_IPSList")
public class IpsListActivity extends BaseAppActivity<IpsListPresenter> implements IpsListContract.View {

    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.pagerecyclerview)
    PageRecyclerView vRecyclerView;//多GridView
    @BindView(R.id.indicator)
    PageIndicatorView vIndicator;//指示器
    /**
     * Backing list shared by reference with the pager adapter; renderList changes it, and every
     * bind and click reads from it.
     */
    private List<IpsListEntity.ListBean> mList = new ArrayList<>();//数据
    /**
     * Replaced with a new adapter each time setupPager runs.
     */
    private PageRecyclerView.PageAdapter mAdapter = null;//适配器

    /**
     * Builds the component with this activity as the view for IpsListModule, then injects it, so
     * mPresenter is set before initData calls loadData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIpsListComponent
                .builder()
                .appComponent(appComponent)
                .ipsListModule(new IpsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setTitleText("Test");
        titleBar.setOnBackListener(view -> closePage());
        titleBar.setActVisibility(true);
        titleBar.setNoticeVisibility(true);
        // Starts with isRefresh true so that the first renderList clears mList before adding.
        loadData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the static flag again each time the page returns to the foreground, so a change
        // made while it was hidden shows on return.
        titleBar.setNoticeNewVisibility(NormalTitleBar.isNewNotice);
    }

    /**
     * Called from every renderList, so each load resets the indicator, the layout and the page
     * size, and attaches a fresh adapter over the current mList.
     */
    private void setupPager() {
        //viewPager:页数刷新
        vRecyclerView.setIndicator(vIndicator);
        //设置几行几列
        vRecyclerView.setPageSize(2, 6);
        //设置orientation
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        /*当满足veiwpager的要求时可启动viewpager模式,反之为recycleview普通的滚动模式*/
        vRecyclerView.setLayoutManager(gridLayoutManager);
        //	左右页之间的间隙
        vRecyclerView.setPageMargin(10);
        //适配器
        mAdapter = vRecyclerView.new PageAdapter(mList, new PageRecyclerView.CallBack() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(IpsListActivity.this).inflate(R.layout.jm_item_ipslist_num, parent, false);
                return new MyHolder(v);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Both branches set the background and the padlock visibility, because holders are
                // reused across positions and would otherwise keep a previous item's state.
                MyHolder vh = (MyHolder) holder;
                vh.tv.setText(mList.get(position).getName());
                vh.ratingBar.setRating(mList.get(position).getStar());
                if (mList.get(position).isLock()) {
                    vh.llBg.setBackgroundResource(R.drawable.jm_bg_ipslist_num_lock);
                    vh.ivLock.setVisibility(View.VISIBLE);
                } else {
                    vh.llBg.setBackgroundResource(R.drawable.jm_bg_ipslist_num_unlock);
                    vh.ivLock.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemClickListener(View v, int position) {
                // Example: a tap on slot 3 of the first page maps to index 7, the second cell of
                // the bottom row.
                int realPos = countRealPosition(position);
                // A locked item only shows a toast and never navigates.
                if (mList.get(realPos).isLock())
                    AtomsUtils.makeText(IpsListActivity.this, "请完成上一章节");
                else
                    ARouter.getInstance()
                            .build("/EvdeZa/Page_IPS")
                            .withString("name", mList.get(realPos).getName())
                            .withInt("id", mList.get(realPos).getId())
                            .navigation(getActivity());
            }

            @Override
            public void onItemLongClickListener(View v, int position) {
            }
        });
        vRecyclerView.setAdapter(mAdapter);//设置适配器

    }

    /**
     * Maps a slot in the 12-per-page grid to a list index that runs row by row. Even slots are the
     * top row and odd slots are the bottom row, with an offset of 6. Examples: 1 -> 6, 2 -> 1, 13
     * -> (13+11)/2+6 = 18, 14 -> 7+6 = 13. Slot 11 of each page hits the default branch
     * and maps to itself, e.g. 23 -> 23.
     */
    private int countRealPosition(int position) {
        int realPos = 0;
        // Example: position 15 gives slot 3 on page 1, so realPos = (15+11)/2 + 6 = 19, the second
        // cell of that page's bottom row.
        int slot = position % 12;
        int page = position / 12;
        switch (slot) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
                realPos = position / 2 + page * 6;
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
                realPos = (position + 12 - 1) / 2 + page * 6;
                break;
            default:
                realPos = position;
                break;
        }
        return realPos;
    }


    /**
     * 请求数据
     *
     * @param isRefresh 是否是刷新
     */
    private void loadData(boolean isRefresh) {
        // Delegates to the injected presenter, so it must not run before setupActivityComponent
        // has set mPresenter.
        mPresenter.getIpsListData(isRefresh);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }

    @Override
    public void renderList(List<IpsListEntity.ListBean> list, boolean isRefresh) {
        // A refresh replaces the list; otherwise the new items are appended after the existing
        // ones.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        setupPager();
    }


    /**
     * Ignores the posted boolean and always reloads from scratch.
     */
    @Subscriber(tag = EventTag.UPDATE_TEST_LIST)
    void reqListRefresh(boolean isRefresh) {
        loadData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_ips_list;
    }

    @Override
    public void endLoadList(boolean isRefresh) {

    }

    @Override
    public void hasLoadedAllList() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Holds the four views of one grid cell. They are looked up once per inflated item, so binding
     * does not search the view tree again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView tv = null;
        public ImageView ivLock = null;
        public LinearLayout llBg = null;
        public RatingBar ratingBar = null;

        public MyHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.tvTitle);
            ivLock = view.findViewById(R.id.iv_ips_lock);
            llBg = view.findViewById(R.id.ll_ips_list);
            ratingBar = view.findViewById(R.id.rbGoodRating);
        }
    }
}
