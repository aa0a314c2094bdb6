/*
 * Plays one media entry handed over by the list screen. initData reads the parcelable entry from
 * the launching intent, and initVideo loads its URL, title and cover into the player, hides the
 * download control and starts playback at once. The lifecycle methods pass pause and resume on to
 * the player, and on destroy every player held by the shared video manager is released. Back press
 * detaches the player callbacks and releases the players before the activity leaves.
 */
package com.evdeza.app.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerVideoPlayerComponent;
import com.evdeza.app.di.module.VideoPlayerModule;
import com.evdeza.app.mvp.contract.VideoPlayerContract;
import com.evdeza.app.mvp.model.entity.RmShowListEntity;
import com.evdeza.app.mvp.presenter.VideoPlayerPresenter;
import com.evdeza.app.widget.video.SampleVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;
import com.vea.atoms.mvp.di.component.AppComponent;

/**
 * The router opens this screen by this path string, and the presenter is injected through the
 * component built in setupActivityComponent.
 */
@Route(path = "/EvdeZa/Page_VideoPlayer")
public class VideoPlayerActivity extends BaseAppActivity<VideoPlayerPresenter> implements VideoPlayerContract.View{
    @BindView(R.id.video_player)
    SampleVideo videoPlayer;
    @BindView(R.id.ll_video_bg_start)
    LinearLayout llbg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayerComponent
                .builder()
                .appComponent(appComponent)
                .videoPlayerModule(new VideoPlayerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_video_player;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // If the intent carries no entry under the list screen's key, initVideo is skipped and the
        // player is left unset.
        RmShowListEntity.ListBean mediaBean = getIntent().getParcelableExtra(RmShowListActivity.EXTRA_MEDIA_BEAN);
        if (mediaBean != null) {
            initVideo(mediaBean);
        }
    }

    private void initVideo(RmShowListEntity.ListBean mediaBean) {
        videoPlayer.setUp(mediaBean.getUrl(), true, mediaBean.getTitle());

        // A new ImageView is filled with the cover image and given to the player as its thumbnail,
        // cropped to fill the thumbnail area.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(this, imageView, mediaBean.getCover());

        //增加封面
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());

        videoPlayer.getDownload().setVisibility(View.GONE);

        videoPlayer.startPlayLogic();
        // Resource id 0 removes the container's background once playback has been started.
        llbg.setBackgroundResource(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Callbacks are cleared before the release so that player events from the teardown do not
        // reach this activity.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        // From Lollipop on, the normal back handling runs; on older releases finish is posted 500
        // ms later with a fade transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(() -> {
                finish();
                overridePendingTransition(com.vea.atoms.mvp.R.anim.abc_fade_in,com.vea.atoms.mvp.R.anim.abc_fade_out);
            }, 500);
        }
    }


}
