/*
 * Shows a paged, pull-to-refresh list of GfCircleEntity.ListBean items and opens other pages by
 * ARouter path when an item's video thumbnail, content or reply area is tapped. Loading runs
 * through the injected presenter: a refresh or load-more gesture calls loadList with a refresh
 * flag, and the presenter's calls to renderList, endLoadList and hasLoadedAllList update the
 * shared mList and the refresh widget. A second group of methods builds a feedback menu dialog.
 * Its text choice opens a page for a result, and its audio, picture and video choices first
 * request runtime permissions, then open a recording popup or an album picker.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerGfCircleComponent;
import com.evdeza.app.di.module.GfCircleModule;
import com.evdeza.app.mvp.contract.GfCircleContract;
import com.evdeza.app.mvp.model.entity.GfCircleEntity;
import com.evdeza.app.mvp.presenter.GfCirclePresenter;
import com.evdeza.app.mvp.ui.adapter.GfCircleAdapter;
import com.evdeza.app.mvp.ui.dialog.FbModeDialog;
import com.evdeza.app.mvp.ui.dialog.WavePopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vea.atoms.mvp.commonsdk.utils.permission.PermissionHandleUtil;
import com.vea.atoms.mvp.commonsdk.utils.permission.RuntimeRationale;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Registering this path lets other pages open the screen through ARouter by path instead of by
 * class.
 */
@Route(path = "/EvdeZa/Page_GfCircle")
public class GfCircleActivity extends BaseAppActivity<GfCirclePresenter> implements GfCircleContract.View {

    public static final String ARG_PARAM_DATE = "date";
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.iv_back)
    ImageView vIvBack;
    @BindView(R.id.toolbar_title)
    TextView vToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView vRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout vRefreshLayout;
    /**
     * The adapter holds this same list instance, so renderList changes it in place and the click
     * handler indexes it by adapter position; replacing the reference would break both.
     */
    private List<GfCircleEntity.ListBean> mList = new ArrayList<>();
    private GfCircleAdapter mAdapter;
    /**
     * showAudioPop replaces this with a new popup on each call, so it only ever holds the most
     * recent one.
     */
    private WavePopWindow wavePopWindow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects, which sets the mPresenter that loadData relies on.
        DaggerGfCircleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .gfCircleModule(new GfCircleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vToolbarTitle.setText("Growth");

        mAdapter = new GfCircleAdapter(mList);
        vRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        vRecyclerView.setAdapter(mAdapter);
        vRecyclerView.setVerticalScrollBarEnabled(false);

        // Child clicks are told apart by view id, and position indexes mList directly because the
        // adapter shows that same list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rlVideoThumb) { //视频播放
                ARouter.getInstance().build("/EvdeZa/Page_VideoPlayerLite")
                        .withString("video_url", mList.get(position).getVideo())
                        .navigation(getActivity());
            } else if (view.getId() == R.id.ll_content || view.getId() == R.id.rl_reply) { //评论（跳转到冠军会评论界面）
                // Passes both the numeric id and the whole item as a Parcelable, so the target
                // page gets the item itself along with its id.
                ARouter.getInstance().build("/EvdeZa/Page_GHCOMMENT")
                        .withInt("id", mList.get(position).getId())
                        .withParcelable("content", mList.get(position))
                        .navigation(getActivity());
            }
        });


        // autoRefresh starts the same refresh a pull-down would, which the listener set just below
        // turns into loadData(true) for the first page.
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
     * Forwards to the presenter: true asks for the first page again and false for the next one,
     * and the view callbacks below take the same flag.
     */
    private void loadData(boolean isRefresh) {
        mPresenter.loadList(isRefresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_gf_circle;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        closePage();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * A refresh drops the old rows before appending, so it replaces the list while a load-more
     * extends it: 10 shown plus a load-more of 10 gives 20, but a refresh returning 10 leaves 10.
     * dataList must not be null, because addAll would throw.
     */
    @Override
    public void renderList(List<GfCircleEntity.ListBean> dataList, boolean isRefresh) {
        if (isRefresh)
            mList.clear();
        mList.addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stops only the indicator that matches the gesture that started the load; stopping the other
     * one would leave this one spinning.
     */
    @Override
    public void endLoadList(boolean isRefresh) {
        if (isRefresh)
            vRefreshLayout.finishRefresh();
        else
            vRefreshLayout.finishLoadMore();
    }

    /**
     * Ends the current load-more and marks the footer as having no further pages.
     */
    @Override
    public void hasLoadedAllList() {
        vRefreshLayout.finishLoadMoreWithNoMoreData();
    }

//反馈相关

    private static final int REQUEST_CODE_TEXT = 102;
    /**
     * Key under which the text feedback page returns its content; onActivityResult reads it.
     */
    public static final String EXTRA_FB_CONTENT = "fb_content";

    /**
     * Created on the first showFbModeDialog call and reused after that, so its menu listener is
     * attached only once.
     */
    private FbModeDialog fbModeDialog;

    private void showFbModeDialog() {
        if (fbModeDialog == null) {
            fbModeDialog = new FbModeDialog(getActivity());
            fbModeDialog.setOnMenuClick(new FbModeDialog.OnMenuClick() {
                @Override
                public void onMenuTextClick() {
                    // startActivityForResult needs an Intent, so the route is resolved by hand:
                    // completion fills in the Postcard's destination class, which is then used to
                    // build the Intent, and the result comes back under REQUEST_CODE_TEXT.
                    Postcard postcard = ARouter.getInstance().build("/EvdeZa/Page_GfReportFbText");
                    LogisticsCenter.completion(postcard);
                    Class<?> destination = postcard.getDestination();
                    Intent intent = new Intent(GfCircleActivity.this, destination);
                    startActivityForResult(intent, REQUEST_CODE_TEXT);
                }

                @Override
                public void onMenuAudioClick() {
                    startAudioRecord(true);
                }

                @Override
                public void onMenuPicClick() {
                    // Media type 2 selects the picture branch in openStoragePermission.
                    openStoragePermission(2);
                }

                @Override
                public void onMenuVideoClick() {
                    // Media type 4 selects the video branch in openStoragePermission.
                    openStoragePermission(4);
                }
            });
        }
        fbModeDialog.show();
    }

    /**
     * Requests microphone and storage permission at runtime and shows a rationale when needed. The
     * recording popup opens only on grant; a denial shows a dialog that points to the app
     * settings.
     */
    void startAudioRecord(boolean start) {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.RECORD_AUDIO, Permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> showAudioPop())
                .onDenied(permissions -> PermissionHandleUtil.showSettingDialog(getActivity(), permissions))
                .start();
    }


    /**
     * Inflates the wave layout into a full-screen popup shown at the bottom of rootView, which
     * must be attached to a window when this runs.
     */
    private void showAudioPop() {
        View popContentView = LayoutInflater.from(getActivity()).inflate(R.layout.jm_pop_wave_audio, null);
        wavePopWindow = new WavePopWindow(popContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        wavePopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * After camera and storage permission are granted, mediaType chooses the picker: 2 opens the
     * image album, 4 opens the video album, and any other value opens nothing.
     */
    private void openStoragePermission(int mediaType) {
        AndPermission.with(this).runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> {
                    if (mediaType == 2) { //Pic Logic
                        selectImage(mediaType);
                    } else if (mediaType == 4) { //Video Logic
                        selectVideo(mediaType);
                    }
                })
                .onDenied(permissions -> PermissionHandleUtil.showSettingDialog(getActivity(), permissions))
                .start();
    }

    /**
     * Opens a single-choice image grid with three columns and a camera entry, with the status bar
     * and toolbar in the circle colour; the callback reads the path of the first selected file.
     */
    private void selectImage(int mediaType) {
        Album.image(this) // Image selection.
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .widget(
                        Widget.newDarkBuilder(getActivity())
                                .title(R.string.jm_choose_album)
                                .statusBarColor(ContextCompat.getColor(getActivity(), R.color.jm_color_circle))
                                .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_color_circle))
                                .build()
                )
                .onResult(result -> {
                    String path = result.get(0).getPath();
                })
                .start();
    }

    /**
     * Same picker setup as selectImage, but for videos and with the video title.
     */
    private void selectVideo(int mediaType) {
        Album.video(this)
                .singleChoice()
                .columnCount(3)
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(getActivity())
                                .title(R.string.jm_choose_video)
                                .statusBarColor(ContextCompat.getColor(getActivity(), R.color.jm_color_circle))
                                .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_color_circle))
                                .build()
                )
                .onResult(result -> {
                    String path = result.get(0).getPath();
                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the text feedback page with non-empty content reaches
        // doFeedback, as type 1; other request codes, cancelled results, missing data and empty
        // text are all ignored.
        if (data != null && requestCode == REQUEST_CODE_TEXT && resultCode == RESULT_OK) {
            String content = data.getStringExtra(EXTRA_FB_CONTENT);
            if (!TextUtils.isEmpty(content)) {
                doFeedback(1, content);
            }
        }
    }

    private void doFeedback(int type, String content) {
    }

}
