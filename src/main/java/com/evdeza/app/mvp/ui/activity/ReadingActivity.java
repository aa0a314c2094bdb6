/*
 * Shows the reading page: a title bar with back, activity and notice buttons above a three-column
 * grid of fixed reading categories. Tapping a category opens the reading list page, with that
 * category's name as the title and its type number as the id. The notice badge is set from
 * NormalTitleBar's shared flag each time the page resumes. The presenter's renderList replaces the
 * contents of mList.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerReadingComponent;
import com.evdeza.app.di.module.ReadingModule;
import com.evdeza.app.mvp.contract.ReadingContract;
import com.evdeza.app.mvp.model.entity.MenuEntity;
import com.evdeza.app.mvp.model.entity.ReadingTypeEntity;
import com.evdeza.app.mvp.presenter.ReadingPresenter;
import com.evdeza.app.mvp.ui.adapter.MenuNormalAdapter;
import com.evdeza.app.mvp.ui.adapter.ReadingMenuAdapter;
import com.evdeza.app.widget.NormalTitleBar;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/EvdeZa/Page_Reading")
public class ReadingActivity extends BaseAppActivity<ReadingPresenter> implements ReadingContract.View {
    /**
     * The list page reads its title and category id under these keys.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TYPE_ID = "type_id";
    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView vRecyclerView;

    private ReadingMenuAdapter mAdapter;
    /**
     * Only renderList fills this list.
     */
    private List<ReadingTypeEntity.ListBean> mList = new ArrayList<>();

    private MenuNormalAdapter mMenuItemAdapter;
    private List<MenuEntity> mMenuItems = new ArrayList<>();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReadingComponent.builder()
                .appComponent(appComponent)
                .readingModule(new ReadingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //标题
        titleBar.setTitleText("Reading");
        titleBar.setOnBackListener(view -> closePage());
        titleBar.setActVisibility(true);
        titleBar.setNoticeVisibility(true);

        // The field is replaced by the built list, so the click handler reads the same list that
        // the adapter shows.
        mMenuItems = buildItems();
        mMenuItemAdapter = new MenuNormalAdapter(mMenuItems);
        vRecyclerView.setLayoutManager(new GridLayoutManager(this, 3 ));
        vRecyclerView.setAdapter(mMenuItemAdapter);
        mMenuItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mMenuItems directly. For example, tapping the third cell (position
            // 2) sends the title "Phonics" and type id 25.
            int typeId = mMenuItems.get(position).getType();
            ARouter.getInstance().build("/EvdeZa/Page_ReadingList")
                    .withString(EXTRA_TITLE, mMenuItems.get(position).getName())
                    .withInt(EXTRA_TYPE_ID,typeId)
                    .navigation(getActivity());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a change to the shared flag made while this page was hidden
        // shows on return.
        titleBar.setNoticeNewVisibility(NormalTitleBar.isNewNotice);
    }

    /**
     * 分类
     */
    private ArrayList<MenuEntity> buildItems() {
        ArrayList<MenuEntity> menuItems = new ArrayList<>();

        // 图标
        menuItems.add(new MenuEntity(R.drawable.jm_ic_rm_music,R.drawable.jm_ic_rm_music_t, R.color.jm_color_line_4,"Level-1",22,"reading1"));
        menuItems.add(new MenuEntity(R.drawable.jm_ic_rm_movie,R.drawable.jm_ic_rm_movie_t, R.color.jm_color_line_4,"Level-2",24,"reading2"));
        menuItems.add(new MenuEntity(R.drawable.jm_ic_rm_video,R.drawable.jm_ic_rm_video_t, R.color.jm_color_line_4,"Phonics",25,"reading3"));


        return menuItems;
    }
    @Override
    public void renderList(List<ReadingTypeEntity.ListBean> list) {
        // Clears before adding, so the list is replaced rather than appended to. The adapter is
        // then told the whole set changed.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_reading;
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
