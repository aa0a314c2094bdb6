/*
 * Shows a paged grid of media entries for one category, picked by the "type_id" intent extra, and
 * opens a player page when an entry is tapped. initData chooses a four-column music adapter or a
 * five-column general adapter over the shared mList. It then wires pull-to-refresh and load-more
 * to loadData, which asks the presenter for data. The presenter answers through renderList,
 * endLoadList and hasLoadedAllList, which fill mList and settle the refresh layout. The id test in
 * initData and renderList must match, so that the adapter notified is the one attached.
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
import com.evdeza.app.app.utils.Constant;
import com.evdeza.app.di.component.DaggerRmShowListComponent;
import com.evdeza.app.di.module.RmShowListModule;
import com.evdeza.app.mvp.contract.RmShowListContract;
import com.evdeza.app.mvp.model.entity.RmShowListEntity;
import com.evdeza.app.mvp.presenter.RmShowListPresenter;
import com.evdeza.app.mvp.ui.adapter.RmMusicShowAdapter;
import com.evdeza.app.mvp.ui.adapter.RmShowAdapter;
import com.evdeza.app.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path so other pages can open it by path; callers pass the "type_id"
 * and "title" extras that initData reads.
 */
@Route(path = "/EvdeZa/Page_RmShowList")
public class RmShowListActivity extends BaseAppActivity<RmShowListPresenter> implements RmShowListContract.View {

    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView vRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout vRefreshLayout;

    /**
     * Category id from the "type_id" extra, 0 if absent; it decides the adapter, the column count
     * and which presenter call loadData makes.
     */
    private int id;
    /**
     * Single backing list given to whichever adapter is created; renderList changes it in place so
     * that adapter sees the change, and click handlers index into it by position.
     */
    private List<RmShowListEntity.ListBean> mList = new ArrayList<>();
    /**
     * Only one of the two adapters is created per launch, chosen by the id test in initData; the
     * other stays null, so code that touches them must use the same test.
     */
    private RmShowAdapter mAdapter;
    private RmMusicShowAdapter mMusicAdapter;
    /**
     * Key under which the tapped list entry is passed as a Parcelable to the player page.
     */
    public static final String EXTRA_MEDIA_BEAN = "media_bean";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this activity as the view in the module, which fills
        // mPresenter for loadData.
        DaggerRmShowListComponent
                .builder()
                .appComponent(appComponent)
                .rmShowListModule(new RmShowListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_rm_show_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getIntExtra("type_id", 0);
        String title = getIntent().getStringExtra("title");
        titleBar.setTitleText(title);
        titleBar.setHomeVisibility(true);
        titleBar.setActVisibility(true);
        titleBar.setNoticeVisibility(true);

        // The music category gets its own adapter and a 4-column grid; any other id falls through
        // to the general adapter with 5 columns.
        if (id == Constant.TYPE_ID_MUSIC) {
            mMusicAdapter = new RmMusicShowAdapter(mList);
            vRecyclerView.setAdapter(mMusicAdapter);
            mMusicAdapter.setOnItemClickListener((adapter, view, position) -> {
                String path = "/EvdeZa/Page_VideoPlayer";
                // Entries whose type is 2 open the audio player; every other type value, unknown
                // ones included, goes to the video player.
                if (mList.get(position).getType() == 2) {
                    path = "/EvdeZa/Page_AudioPlayer";
                }
                ARouter.getInstance()
                        .build(path)
                        .withParcelable(EXTRA_MEDIA_BEAN, mList.get(position))
                        .navigation(getActivity());
            });

            vRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        } else {
            mAdapter = new RmShowAdapter(mList);
            vRecyclerView.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                String path = "/EvdeZa/Page_VideoPlayer";
                if (mList.get(position).getType() == 2) {
                    path = "/EvdeZa/Page_AudioPlayer";
                }
                ARouter.getInstance()
                        .build(path)
                        .withParcelable(EXTRA_MEDIA_BEAN, mList.get(position))
                        .navigation(getActivity());
            });

            vRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        }

        // The first page comes from the refresh this starts, which reaches loadData(true) through
        // the listener set below.
        vRefreshLayout.autoRefresh();
        vRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
    }

    private void loadData(boolean refresh) {
        // Only the movie id uses loadList; every other id, music included, goes to loadMusicList
        // with the id. The refresh flag is passed through unchanged.
        if (id == Constant.TYPE_ID_MOVIE) {
            mPresenter.loadList(refresh);
        } else {
            mPresenter.loadMusicList(refresh, id);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so the title bar's new-notice marker follows the static
        // NormalTitleBar.isNewNotice flag, which may change while another page is in front.
        titleBar.setNoticeNewVisibility(NormalTitleBar.isNewNotice);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }

    @Override
    public void renderList(List<RmShowListEntity.ListBean> list, boolean refresh) {
        // A refresh drops the old items before appending, and load-more only appends. With 20
        // items shown and 20 returned, a refresh leaves 20 and a load-more leaves 40. A null list
        // throws in addAll.
        if (refresh) {
            mList.clear();
        }
        mList.addAll(list);
        // Uses the same id test as initData, because only that adapter exists.
        if (id == Constant.TYPE_ID_MUSIC) {
            mMusicAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void endLoadList(boolean refresh) {
        if (refresh) {
            // The null checks cover a response that arrives after unbind has set the view fields
            // to null.
            if (vRefreshLayout != null) {
                vRefreshLayout.finishRefresh();
            }
        } else {
            if (vRefreshLayout != null) {
                vRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void hasLoadedAllList() {
        // Ends load-more with no further pages, so the layout stops offering load-more.
        vRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public Activity getActivity() {
        // Returns this activity, which the click handlers use as the navigation context.
        return this;
    }
}
