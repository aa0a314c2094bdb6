/*
 * Lists music categories in a three-column grid under a title taken from the launching intent, and
 * opens the show-list page for the tapped category. The list starts empty. initData asks the
 * presenter for categories, and when the presenter answers through renderList, the list is filled
 * in place and the adapter is refreshed.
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
import com.evdeza.app.di.component.DaggerRmMusicGroupComponent;
import com.evdeza.app.di.module.RmMusicGroupModule;
import com.evdeza.app.mvp.contract.RmMusicGroupContract;
import com.evdeza.app.mvp.model.entity.MusicTypeEntity;
import com.evdeza.app.mvp.presenter.RmMusicGroupPresenter;
import com.evdeza.app.mvp.ui.adapter.MusicTypeAdapter;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/EvdeZa/Page_RmMusicGroup")
public class RmMusicGroupActivity extends BaseAppActivity<RmMusicGroupPresenter>
        implements RmMusicGroupContract.View {

    @BindView(R.id.toolbar)
    View vToolbar;
    @BindView(R.id.toolbar_title)
    TextView vToolbarTitle;
    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.recycler_view)
    RecyclerView vRecyclerView;

    /**
     * The adapter shares this one list instance for the activity's whole life. renderList changes
     * its contents but never replaces it; replacing it would leave the adapter showing the old
     * list.
     */
    private List<MusicTypeEntity> mList = new ArrayList<>();
    private MusicTypeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_rm_music_group;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRmMusicGroupComponent.builder()
                .appComponent(appComponent)
                .rmMusicGroupModule(new RmMusicGroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewUtils.backgroundColor(getActivity(), vToolbar, R.color.jm_trans);
        // If the "title" extra is missing this is null, and the TextView shows null as empty text.
        String title = getIntent().getStringExtra("title");
        vToolbarTitle.setText(title);

        mAdapter = new MusicTypeAdapter(mList);
        vRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        vRecyclerView.setAdapter(mAdapter);

        // The handler reads mList at tap time, so positions follow the latest renderList contents.
        // It sends the entry's id as type_id and its title as title.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/EvdeZa/Page_RmShowList")
                    .withInt("type_id", mList.get(position).getId())
                    .withString("title", mList.get(position).getTitle())
                    .navigation(getActivity());
        });
        // This request comes last, after mAdapter exists, so a renderList callback always finds
        // the adapter set.
        mPresenter.getMusicType();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }

    @Override
    public void renderList(List<MusicTypeEntity> list) {
        // Clearing first makes a new result replace the old entries instead of being appended to
        // them. An empty result leaves the grid empty.
        this.mList.clear();
        this.mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
