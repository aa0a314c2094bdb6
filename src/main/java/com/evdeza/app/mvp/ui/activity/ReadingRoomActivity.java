/*
 * Shows a fixed three-item media menu (Music, Video, Movie) in a three-column grid and opens the
 * show-list page for the tapped item. initData sets up the title bar, builds the items, attaches
 * the adapter and installs the click handler, which passes the entry's type and name as extras.
 * onResume refreshes the title bar's new-notice marker from a shared static flag whenever the
 * screen comes back to the front.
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
import com.evdeza.app.di.component.DaggerReadingRoomComponent;
import com.evdeza.app.di.module.ReadingRoomModule;
import com.evdeza.app.mvp.contract.ReadingRoomContract;
import com.evdeza.app.mvp.model.entity.MenuEntity;
import com.evdeza.app.mvp.presenter.ReadingRoomPresenter;
import com.evdeza.app.mvp.ui.adapter.MenuNormalAdapter;
import com.evdeza.app.widget.NormalTitleBar;
import com.vea.atoms.mvp.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/EvdeZa/Page_ReadingRoom")
public class ReadingRoomActivity extends BaseAppActivity<ReadingRoomPresenter>
        implements ReadingRoomContract.View {
    /**
     * These are the extra keys for the show-list page. RmMusicGroupActivity sends the same strings
     * as literals, so both callers stay compatible only while the values match.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TYPE_ID = "type_id";

    private List<MenuEntity> mList = new ArrayList<>();

    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView vRecyclerView;

    private MenuNormalAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_reading_room;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the application component and a module that holds this
        // view, then injects this activity, which sets its presenter.
        DaggerReadingRoomComponent.builder()
                .appComponent(appComponent)
                .readingRoomModule(new ReadingRoomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setTitleText("Multimedia");
        titleBar.setOnBackListener(v -> closePage());
        titleBar.setActVisibility(true);
        titleBar.setNoticeVisibility(true);
        // The adapter gets this same list object, and the click handler indexes into mList, so
        // grid positions map directly onto buildItems order.
        mList = buildItems();
        mAdapter = new MenuNormalAdapter(mList);

        vRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        vRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Example: tapping position 1 sends type_id Constant.TYPE_ID_VIDEO and title "Video".
            int id = mList.get(position).getType();
            ARouter.getInstance().build("/EvdeZa/Page_RmShowList")
                    .withString(EXTRA_TITLE, mList.get(position).getName())
                    .withInt(EXTRA_TYPE_ID, id)
                    .navigation(getActivity());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read on every resume, not once in initData, so a notice flag that changed while
        // the screen was hidden shows up when the user returns.
        titleBar.setNoticeNewVisibility(NormalTitleBar.isNewNotice);
    }

    /**
     * Each entry carries two drawables, a color, the label used as the next page's title, a type
     * id from Constant and a string tag. List order is grid order.
     */
    private ArrayList<MenuEntity> buildItems() {
        ArrayList<MenuEntity> list = new ArrayList<>();
        list.add(new MenuEntity(R.drawable.jm_ic_rm_music,
                R.drawable.jm_ic_rm_music_t,
                R.color.jm_color_line_4,
                "Music",
                Constant.TYPE_ID_MUSIC,
                "multimedia1"));

        list.add(new MenuEntity(R.drawable.jm_ic_rm_video,
                R.drawable.jm_ic_rm_video_t,
                R.color.jm_color_progress,
                "Video",
                Constant.TYPE_ID_VIDEO,
                "multimedia3"));

        list.add(new MenuEntity(R.drawable.jm_ic_rm_movie,
                R.drawable.jm_ic_rm_movie_t,
                R.color.jm_colorPrimaryText,
                "Movie",
                Constant.TYPE_ID_MOVIE,
                "multimedia2"));
        return list;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The binding class also wires this to the back icon. The title bar's own back listener closes
     * the page as well.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }
}
