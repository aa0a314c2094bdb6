/*
 * Shows one growth-circle post with its comments in a refreshable list, lets the user reply with
 * text, audio, an image or a video, plays audio rows inline, and shares a comment. The post
 * arrives as a parcelable intent extra and becomes the header row of mList, and the presenter's
 * renderList adds comment rows after it. Replies pass through permission checks, pickers or a text
 * page, then presenter upload, onUploadFileRes and doFeedback. A successful reply triggers a
 * refresh. One MP3RadioStreamPlayer at a time serves the tapped row; its delegate callbacks drive
 * that row's play icon, seek bar and time label, and a one-second ticker moves the seek bar.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.constant.TypeId;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.app.utils.ShareManager;
import com.evdeza.app.di.component.DaggerGrowthCommentComponent;
import com.evdeza.app.di.module.GrowthCommentModule;
import com.evdeza.app.mvp.contract.GrowthCommentContract;
import com.evdeza.app.mvp.model.entity.CommentContentMultiEntity;
import com.evdeza.app.mvp.model.entity.GfCircleEntity;
import com.evdeza.app.mvp.model.entity.GrowthCommentEntity;
import com.evdeza.app.mvp.model.entity.GrowthShareResutlEntity;
import com.evdeza.app.mvp.model.entity.MrActivityEntity;
import com.evdeza.app.mvp.presenter.GrowthCommentPresenter;
import com.evdeza.app.mvp.ui.adapter.GrowthCommentAdapter;
import com.evdeza.app.mvp.ui.dialog.FbModeDialog;
import com.evdeza.app.mvp.ui.dialog.ShareDialog;
import com.evdeza.app.mvp.ui.dialog.WavePopWindow;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;
import com.vea.atoms.mvp.commonsdk.utils.permission.PermissionHandleUtil;
import com.vea.atoms.mvp.commonsdk.utils.permission.RuntimeRationale;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * Registered under an ARouter path so other pages can open it by route; it is the presenter's view
 * and also the stream player's delegate.
 */
@Route(path = "/EvdeZa/Page_GHCOMMENT")
public class GrowthCommentActivity extends BaseAppActivity<GrowthCommentPresenter> implements GrowthCommentContract.View, MP3RadioStreamDelegate {
    /**
     * Intent extra keys. EXTRA_CONTENT_BEAN carries the post shown as the header row, COMMENT_ID
     * carries the int sent with every presenter call, and EXTRA_FB_CONTENT carries the text
     * returned by the text-reply page.
     */
    public static final String EXTRA_CONTENT_BEAN = "content";
    public static final String COMMENT_ID = "id";
    public static final String EXTRA_FB_CONTENT = "fb_content";

    @BindView(R.id.recyclerView)
    RecyclerView vRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout vRefreshLayout;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.toolbar_title)
    TextView vToolbarTitle;
    private GrowthCommentAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set only in onScrolled, so both stay 0 until it first runs; the audio click turns an adapter
     * position into a child index by subtracting firstVisibleItem.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;
    private GfCircleEntity.ListBean contentBean;
    private FbModeDialog fbModeDialog;
    /**
     * Matches the text-reply page's result in onActivityResult.
     */
    private static final int REQUEST_CODE_TEXT = 0x66;
    private int id;
    /**
     * Both in milliseconds, since getTime divides by 1000 and the seek bar max is set from the
     * player duration.
     */
    long curPosition;
    long duration;
    /**
     * Adapter position of the row whose audio was last set up; -1 means no row has been played
     * yet.
     */
    private int mPlayPosition = -1;
    /**
     * Replaced by each play() call and released in onDestroy.
     */
    MP3RadioStreamPlayer player;
    /**
     * True after onRadioPlayerStopped; while set, the ticker and seek-on-release do nothing.
     */
    boolean playEnd;
    /**
     * Becomes true only in the playback-started callback and false on stop or error; the row click
     * toggles on it.
     */
    boolean mIsPlay = false;
    /**
     * Views of the playing row, captured when a new row is chosen and then used by the delegate
     * callbacks and the ticker.
     */
    private SeekBar seekBar;
    private TextView tvAudioDuration;
    /**
     * True while the user drags the thumb, so the ticker does not move it under the finger.
     */
    boolean seekBarTouch;
    /**
     * Created lazily by addObservable and disposed in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Index 0 is the header built by initHead; comment rows follow in server order.
     */
    List<CommentContentMultiEntity> mList = new ArrayList<>();
    private ShareDialog mShareDialog;
    private ImageView vStart;
    private String mMusic;
    /**
     * Filled by requestShareRes; bitmap is loaded in the background and is set only once Glide
     * delivers it.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareIntro;
    private String shareImage;
    private Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_gf_circle;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide one and a module given this view, and injects
        // mPresenter, which every later call uses.
        DaggerGrowthCommentComponent.builder()
                .appComponent(appComponent)
                .growthCommentModule(new GrowthCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Must be read before initHead, because the header row wraps this post.
        this.contentBean = getIntent().getParcelableExtra(EXTRA_CONTENT_BEAN);
        initView();
        initHead();
        // The refresh listeners read this field when they fire, not when they are registered.
        id = getIntent().getIntExtra(COMMENT_ID, 0);

    }

    private void initView() {
        vToolbarTitle.setText("详情");
        mAdapter = new GrowthCommentAdapter(mList);
        linearLayoutManager = new LinearLayoutManager(this);
        vRecyclerView.setLayoutManager(linearLayoutManager);
        vRecyclerView.setVerticalScrollBarEnabled(false);

        // 点击事件
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.tv_show_reply://弹出评论框
                    showFbModeDialog();
                    break;
                case R.id.img_share:
                    Log.i("shareInfo", ": " + mList.get(position).mGrowthCommentEntity.getContents());
                    // Asks for share data for this comment using the page id and the comment's own
                    // id; the answer arrives in requestShareRes.
                    mPresenter.getShareResult(id, mList.get(position).mGrowthCommentEntity.getId());
                    break;
                case R.id.ivContentPic:
                    ArrayList<String> imageList = new ArrayList<>();
                    // Image rows keep the image URL in contents; an empty URL leaves the list
                    // empty and previewImage then opens nothing.
                    String url = mAdapter.getData().get(position).mGrowthCommentEntity.getContents();
                    if (!TextUtils.isEmpty(url)) {
                        imageList.add(url);
                    }
                    previewImage(imageList, 0);
                    break;
                case R.id.ivAudioPlay:
                    // Tapping the row that is already set up toggles it: play() builds a new
                    // player for mMusic, and stop() halts the current one.
                    if (mPlayPosition == position) {
                        if (!mIsPlay) {
                            //继续播放
                            play();
                        } else {
                            //暂停播放
                            stop();
                        }
                    } else {
                        // A different row: the playing stream stops first, then after 200 ms the
                        // new row's views are looked up and its audio starts.
                        if (mIsPlay) {
                            stop();
                        }
                        //延迟后播放所选条目的音频
                        new Handler().postDelayed(() -> {
                            // The header row (position 0) gets an empty source here; comment rows
                            // carry the audio URL in contents.
                            mMusic = position == 0 ? "" : mList.get(position).mGrowthCommentEntity.getContents();
                            // Child index is position minus firstVisibleItem; for example, tapping
                            // position 7 while firstVisibleItem is 5 uses child 2.
                            seekBar = vRecyclerView.getChildAt(position - firstVisibleItem).findViewById(R.id.progress);
                            vStart = vRecyclerView.getChildAt(position - firstVisibleItem).findViewById(R.id.ivAudioPlay);
                            tvAudioDuration = vRecyclerView.getChildAt(position - firstVisibleItem).findViewById(R.id.tvAudioDuration);
                            initAudioPlayer();
                            play();
                            // Recorded after play() so that later taps on this row take the toggle
                            // branch.
                            mPlayPosition = position;
                        }, 200);
                    }
                    break;
                case R.id.rlVideoThumb:
                    // The header row keeps its video in mHeadEntity, while comment rows keep
                    // the video URL in their contents.
                    String video = position == 0 ? mList.get(position).mHeadEntity.getVideo() : mList.get(position).mGrowthCommentEntity.getContents();
                    ARouter.getInstance()
                            .build("/EvdeZa/Page_VideoPlayerLite")
                            .withString("video_url", video)
                            .navigation(this);
                    break;
                default:
                    break;
            }
        });
        vRecyclerView.setAdapter(mAdapter);
        vRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the playing row scrolls out of view, playback stops; e.g. mPlayPosition 3
                // with rows 5 to 9 visible gives 3 < 5, so a playing stream is stopped.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                if (mPlayPosition < firstVisibleItem || mPlayPosition > lastVisibleItem) {
                    //停止播放
                    if (mIsPlay) {
                        stop();
                    }
                }
            }
        });

        //下拉刷新
        vRefreshLayout.autoRefresh();
        // Refresh passes true and load-more passes false; renderList uses the same flag to decide
        // between rebuilding and appending.
        vRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCommentList(id, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCommentList(id, true);
            }
        });
    }

    private void initHead() {
        // The header is a TYPE_CONTENT row wrapping the intent's post, while comments are
        // TYPE_COMMENT rows.
        CommentContentMultiEntity homeActHeadEntity = new CommentContentMultiEntity(CommentContentMultiEntity.TYPE_CONTENT);
        homeActHeadEntity.setHeadContentEntity(contentBean);
        mList.add(homeActHeadEntity);
    }

    /**
     * Left empty, as is endLoadList; this screen ends paging through hasLoadedAllList.
     */
    @Override
    public void renderData(MrActivityEntity entity) {

    }

    @Override
    public void endLoadList(boolean isNoMoreData) {

    }

    @Override
    public void renderList(List<GrowthCommentEntity.DataBean.ListBean> list, boolean isRefresh) {
        // On refresh the list is emptied and the header added again, so position 0 stays the
        // header; otherwise rows append. For example, a header plus 10 comments followed by a
        // 10-item page gives 21 rows.
        if (isRefresh) {
            mList.clear();
            initHead();
        }
        for (int i = 0; i < list.size(); i++) {
            CommentContentMultiEntity multiEntity = new CommentContentMultiEntity(CommentContentMultiEntity.TYPE_COMMENT);
            multiEntity.setGrowthCommentEntity(list.get(i));
            mList.add(multiEntity);
        }
        // Both finish calls run so that whichever indicator, refresh or load-more, is active
        // stops.
        mAdapter.setNewData(mList);
        vRefreshLayout.finishRefresh();
        vRefreshLayout.finishLoadMore();
    }

    @Override
    public void hasLoadedAllList() {
        // Stops load-more and marks the footer as having no more pages.
        vRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onFeedbackSuccess() {
        // Reloads from the first page so the newly posted reply appears.
        vRefreshLayout.autoRefresh();
    }

    @Override
    public void onUploadFileRes(int type, String fileUrl) {
        // type is the code given to uploadFile, and fileUrl becomes the reply content.
        doFeedback(type, fileUrl);
    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {
        // Each delegate callback moves its view work to the main thread with runOnUiThread.
        runOnUiThread(new Runnable() {
            public void run() {
                playEnd = false;
                mIsPlay = true;
                resolvePlayerUI(true);
                vStart.setEnabled(true);
                // Reads the duration from the activity's player field; the seek bar max is set in
                // milliseconds so progress and seekTo use the same units.
                long durationMs = GrowthCommentActivity.this.player.getDuration();
                seekBar.setMax((int) durationMs);
                seekBar.setEnabled(true);
                updateDuration(durationMs);
            }
        });
    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        runOnUiThread(new Runnable() {
            public void run() {
                // playEnd turns off the ticker and seeking until the next start.
                playEnd = true;
                mIsPlay = false;
                resolvePlayerUI(false);
                vStart.setEnabled(true);
                seekBar.setEnabled(false);
            }
        });
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        runOnUiThread(new Runnable() {
            public void run() {
                // Resets both flags and disables the seek bar but leaves the play icon unchanged.
                playEnd = false;
                mIsPlay = false;

                vStart.setEnabled(true);
                seekBar.setEnabled(false);
            }
        });
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
        runOnUiThread(new Runnable() {
            public void run() {
                // Controls stay disabled while buffering until a started, stopped or error
                // callback enables the button again.
                vStart.setEnabled(false);
                seekBar.setEnabled(false);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            closePage();
        }
    }

    private void showFbModeDialog() {
        // Built once on first use and reused; its four menu callbacks start the text, audio, image
        // and video reply paths.
        if (fbModeDialog == null) {
            fbModeDialog = new FbModeDialog(this);
            fbModeDialog.setOnMenuClick(new FbModeDialog.OnMenuClick() {
                @Override
                public void onMenuTextClick() {
                    Postcard postcard = ARouter.getInstance()
                            .build("/EvdeZa/Page_GfReportFbText")
                            .withString("title", "评论")
                            .withString("right_title", "发送");
                    // completion resolves the route to a destination class so the page can be
                    // started with startActivityForResult and REQUEST_CODE_TEXT, which ARouter
                    // navigation alone would not return to onActivityResult.
                    LogisticsCenter.completion(postcard);
                    Class<?> destination = postcard.getDestination();
                    Intent intent = new Intent(GrowthCommentActivity.this, destination);
                    intent.putExtras(postcard.getExtras());
                    startActivityForResult(intent, REQUEST_CODE_TEXT);
                }

                @Override
                public void onMenuAudioClick() {
                    startAudioRecord(true);
                }

                @Override
                public void onMenuPicClick() {
                    openStoragePermission(2);
                }

                @Override
                public void onMenuVideoClick() {
                    openStoragePermission(4);
                }
            });
        }
        fbModeDialog.show();
    }

    void startAudioRecord(boolean requestAudioPermission) {
        // Recording needs audio and storage permission before the pop-up opens; on denial a dialog
        // offers the system settings.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.RECORD_AUDIO, Permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> showAudioPop())
                .onDenied(permissions -> {
                    PermissionHandleUtil.showSettingDialog(this, permissions);
                })
                .start();
    }

    private void showAudioPop() {
        // A new full-screen pop-up is inflated on each call and shown from the bottom of rootView.
        View contentView = LayoutInflater.from(this).inflate(R.layout.jm_pop_wave_audio, null);
        wavePopWindow = new WavePopWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        wavePopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Holds the most recently shown recording pop-up.
     */
    private WavePopWindow wavePopWindow;

    private void openStoragePermission(int type) {
        // Camera and storage groups are requested together for both pickers; a granted type that
        // is neither image nor video does nothing.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> {
                    // Type codes used along the feedback path are 1 text, 2 image, 3 audio and 4
                    // video. The code travels through uploadFile to onUploadFileRes and becomes
                    // the contentType of doFeedback.
                    if (type == TypeId.ID_FB_TYPE_PIC) {
                        selectImage(type);
                    } else if (type == TypeId.ID_FB_TYPE_VIDEO) {
                        selectVideo(type);
                    }
                })
                .onDenied(permissions -> {
                    PermissionHandleUtil.showSettingDialog(this, permissions);
                })
                .start();
    }

    private void selectImage(int type) {
        // Single choice, so the result is read at index 0; camera(true) also allows taking a new
        // photo.
        Album.image(this)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(R.string.jm_choose_album)
                                .statusBarColor(ContextCompat.getColor(this, R.color.jm_color_circle))
                                .toolBarColor(ContextCompat.getColor(this, R.color.jm_color_circle))
                                .build()
                )
                .onResult(result -> {
                    String imagePath = result.get(0).getPath();
                    Log.i("upload_file", "filepathImg: " + imagePath);
                    // The upload result returns through onUploadFileRes with the same type.
                    mPresenter.uploadFile(type, imagePath);
                })
                .start();
    }

    private void selectVideo(int type) {
        Album.video(this)
                .singleChoice()
                .columnCount(3)
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(R.string.jm_choose_video)
                                .statusBarColor(ContextCompat.getColor(this, R.color.jm_color_circle))
                                .toolBarColor(ContextCompat.getColor(this, R.color.jm_color_circle))
                                .build()
                )
                .onResult(result -> {
                    String videoPath = result.get(0).getPath();
                    Log.i("upload_file", "filepathvideo: " + videoPath);
                    mPresenter.uploadFile(type, videoPath);
                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, as when the page is left without sending, is ignored; only the text
        // request with RESULT_OK and non-empty text posts a type 1 reply.
        if (null != data) {
            if (requestCode == REQUEST_CODE_TEXT && resultCode == Activity.RESULT_OK) {
                String fbText = data.getStringExtra(EXTRA_FB_CONTENT);
                if (!TextUtils.isEmpty(fbText)) {
                    doFeedback(1, fbText);
                }
            }
        }
    }

    private void doFeedback(int contentType, String content) {
        // content is either typed text or an uploaded file URL; it is sent with the page id and
        // the content type.
        Log.i("upload_file", "final url: " + content);
        mPresenter.doFeedback(id, contentType, content);
    }

    @Subscriber(tag = EventTag.COMPLETE_AUDIO_RECORD_MR)
    void completeAudioRecordMr(String audioPath) {
        Log.i("upload_file", "filepath_audio: " + audioPath);
        mPresenter.uploadFile(TypeId.ID_FB_TYPE_AUDIO, audioPath);
    }

    private void previewImage(ArrayList<String> currentList, int position) {
        // An empty list opens nothing; otherwise the gallery shows the list starting at position.
        if (currentList.size() != 0) {
            Album.gallery(this)
                    .checkedList(currentList)
                    .currentPosition(position)
                    .widget(Widget.newDarkBuilder(this)
                            .title(R.string.jm_gallery)
                            .toolBarColor(ContextCompat.getColor(this, R.color.jm_color_circle))
                            .build())
                    .start();
        }
    }

    private void play() {
        // Any previous player is stopped and released first, so only one stream exists at a time.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        player = new MP3RadioStreamPlayer();
        player.setUrlString(this, true, mMusic);
        // The delegate is set before play() so the buffering and started callbacks reach this
        // activity.
        player.setDelegate(this);
        try {
            player.play();
        } catch (IOException e) {
            e.printStackTrace();
            // A source that can't be opened ends as a player error does, and the user is told.
            onRadioPlayerError(player);
            showMessage("音频播放失败");
        }
    }

    private void stop() {
        // Callers reach this only when mIsPlay is true, which happens only after a started
        // callback on a non-null player; the player is stopped but not released here.
        player.stop();
    }


    private void initAudioPlayer() {
        // The bar stays disabled until the started callback enables it.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i("checkTime", "1: ");
                // Any progress change, including the ticker's own setProgress, refreshes the label
                // from the player's position rather than from the progress value.
                updateCurPosition(player.getCurPosition());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.i("checkTime", "start: ");
                seekBarTouch = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.i("checkTime", "stop: ");
                seekBarTouch = false;
                if (!playEnd) {
                    // Seeks to the thumb's value in milliseconds, unless playback has ended.
                    player.seekTo(seekBar.getProgress());
                }
            }
        });

        // Ticks every second starting at once; the subscription is kept in mCompositeDisposable
        // until onDestroy.
        addObservable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    // Skipped after the end, with no player, or while the bar is disabled, such as
                    // before start, while buffering or after an error.
                    if (playEnd || player == null || !seekBar.isEnabled()) return;
                    long currentPosition = player.getCurPosition();
                    // A position of 0 is not applied, and a drag in progress is not overwritten.
                    if (currentPosition > 0 && !seekBarTouch) {
                        seekBar.setProgress((int) currentPosition);
                    }
                }));
    }

    private void updateCurPosition(long curPosition) {
        Log.i("checkTime", "2: ");
        this.curPosition = curPosition;
        renderDurationStr();
    }

    private void renderDurationStr() {
        Log.i("checkTime", "3: ");
        // With a position, the label shows position/total; e.g. 65000 and 185000 give
        // "01:05/03:05". At 0 only the total shows.
        if (curPosition > 0) {
            Log.i("checkTime", "4: ");
            tvAudioDuration.setText(getTime(curPosition) + "/" + getTime(duration));
        } else {
            tvAudioDuration.setText(getTime(duration));
        }
    }

    private String getTime(long atTime) {
        // Minutes wrap at 60, so hours are dropped: 3725000 ms is 3725 s, 62 min becomes 2, and
        // the result is "02:05". Zero or negative input gives "".
        if (atTime > 0) {
            long seconds = atTime / 1000;
            long second = seconds % 60;
            long minute = seconds / 60 % 60;
            return String.format(Locale.ENGLISH, "%02d", minute) + ":" + String.format(Locale.ENGLISH, "%02d", second);
        }
        return "";
    }

    private void addObservable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void showShareDialog() {
        // Built once; the two menu options pass 0 and 1 as the share destination to
        // ShareManager.sendReq.
        if (null == mShareDialog) {
            mShareDialog = new ShareDialog(this);
            mShareDialog.setOnMenuClick(new ShareDialog.OnMenuClick() {
                @Override
                public void onMenuWxSessionClick() {
                    //分享至微信朋友
                    startShare(0);
                }

                @Override
                public void onMenuWxTimelineClick() {
                    //分享至朋友圈
                    startShare(1);
                }
            });
        }
        mShareDialog.show();
    }

    @Override
    public void requestShareRes(GrowthShareResutlEntity.DataBean dataEntity) {
        // A null response is ignored. Otherwise the fields are stored, the icon load starts, and
        // preShare may open the dialog while that load is still running.
        if (dataEntity != null) {
            shareUrl = dataEntity.getUrl();
            shareTitle = dataEntity.getTitle();
            shareIntro = dataEntity.getIntro();
            shareImage = dataEntity.getImage();
            Log.i("shareInfo", "shareUrl: " + shareUrl + "      shareTitle: " + shareTitle + "      shareIntro: " + shareIntro
                    + "      shareImage: " + shareImage);
            loadShareIcon(shareImage);
            preShare();
        }
    }

    private void preShare() {
        // Sharing goes ahead only when url, title and intro are all non-empty; the image is not
        // required.
        if (!TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareIntro)) {
            openPermissionAndShare();
        }
    }

    private void loadShareIcon(String shareImage) {
        // Cleared first so an earlier comment's icon is not sent with this share.
        bitmap = null;
        // submit loads the full-size bitmap with no view target; both listener methods return
        // false so Glide carries on as usual, and a failed load leaves bitmap null.
        Glide.with(this)
                .asBitmap()
                .load(shareImage)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        bitmap = resource;
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }


    private void openPermissionAndShare() {
        // Storage permission is asked before the share dialog; on denial the settings dialog is
        // offered.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> showShareDialog())
                .onDenied(permissions -> {
                    PermissionHandleUtil.showSettingDialog(this, permissions);
                }).start();
    }

    private void startShare(int sendTo) {
        // Sends whatever bitmap is set at this moment along with the stored text fields.
        ShareManager.sendReq(this, shareUrl, shareTitle, shareIntro, bitmap, sendTo);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any stream that is playing.
        if (mIsPlay) {
            stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every seek-bar ticker added through addObservable, and releases the stream
        // player, before the activity is torn down.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    private void resolvePlayerUI(boolean isPlaying) {
        // Picks the drawable from the play state: true loads jm_ic_circle_audio_play and false
        // loads jm_ic_circle_audio_pause.
        ImageLoader.load(this, vStart, isPlaying ? R.drawable.jm_ic_circle_audio_play : R.drawable.jm_ic_circle_audio_pause);
    }

    private void updateDuration(long duration) {
        // Stored so renderDurationStr can show it as the total.
        this.duration = duration;
        renderDurationStr();
    }
}
