/*
 * Shows one date's activity as a header row followed by a paged list of comment rows, with audio
 * playback inside the rows and ways to send text, picture, video or audio feedback. The Dagger
 * component injects the presenter, which returns results through the GfHomeActContract.View
 * callbacks; renderData and renderList both write into the shared mList that the adapter shows.
 * Text feedback goes straight to doFeedback, while media is uploaded first and onUploadFileRes
 * forwards the returned URL together with the activity id stored by renderData. Only one
 * MP3RadioStreamPlayer is held at a time, and its delegate callbacks post their view changes to
 * the UI thread. A one-second RxJava interval moves the seek bar.
 */
package com.evdeza.app.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdeza.app.R;
import com.evdeza.app.app.constant.TypeId;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.di.component.DaggerGfHomeActComponent;
import com.evdeza.app.di.module.GfHomeActModule;
import com.evdeza.app.mvp.contract.GfHomeActContract;
import com.evdeza.app.mvp.model.entity.HomeActCommentEntity;
import com.evdeza.app.mvp.model.entity.HomeActMultiEntity;
import com.evdeza.app.mvp.model.entity.MrActivityEntity;
import com.evdeza.app.mvp.presenter.GfHomeActPresenter;
import com.evdeza.app.mvp.ui.adapter.HomeActAdapter;
import com.evdeza.app.mvp.ui.dialog.FbModeDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vea.atoms.mvp.base.BaseFragment;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * One object takes both the presenter's view callbacks and the stream player's delegate events, so
 * both sides share the playback fields declared further down.
 */
public class GfHomeActFragment extends BaseFragment<GfHomeActPresenter> implements GfHomeActContract.View, MP3RadioStreamDelegate {

    /**
     * Argument key that newInstance writes and initData reads back.
     */
    public static final String ARG_PARAM_DATE = "date";
    @BindView(R.id.recyclerView)
    RecyclerView vRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout vRefreshLayout;
    /**
     * Null when the fragment has no arguments; it is passed to every presenter query.
     */
    private String date;
    private HomeActAdapter mAdapter;
    private List<HomeActMultiEntity> mList = new ArrayList<>();
    private CompositeDisposable mCompositeDisposable;
    /**
     * Activity id taken from renderData and sent with every feedback; it stays 0 until an activity
     * has been rendered.
     */
    private int id;
    /**
     * Built on first use and reused after that, so the menu listener is attached only once.
     */
    private FbModeDialog fbModeDialog;
    /**
     * Kept so that a refresh, which clears mList, can put the header row back.
     */
    private MrActivityEntity mData;
    /**
     * Set once renderData receives a non-null activity; after that, loadActivityData stops asking
     * for it.
     */
    private boolean isLoadData = false;

    /**
     * The date travels in the arguments Bundle, so a fragment that Android recreates still gets it
     * in initData.
     */
    public static GfHomeActFragment newInstance(String date) {
        GfHomeActFragment fragment = new GfHomeActFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onUserVisible() {
        loadActivityData();

    }

    private void loadActivityData() {
        if (!isLoadData) {
            mPresenter.getMonthReportActivity(date);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_fragment_gf_home_act;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGfHomeActComponent
                .builder()
                .appComponent(appComponent)
                .gfHomeActModule(new GfHomeActModule(this))
                .build()
                .inject(this);


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        date = getArguments() != null ? getArguments().getString(ARG_PARAM_DATE) : null;

        // The adapter is given mList itself, so any change to mList shows up once the adapter is
        // notified.
        mAdapter = new HomeActAdapter(mList);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        vRecyclerView.setLayoutManager(linearLayoutManager);
        vRecyclerView.setVerticalScrollBarEnabled(false);
        vRecyclerView.setAdapter(mAdapter);
        // Handles taps on child views by view id; position indexes both mList and the adapter
        // data, which are the same list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tvMrFeedback:
                    showFbModeDialog();
                    break;

                case R.id.rlVideoThumb:
                    // For a video comment, the contents field holds the video address, which is
                    // passed to the player page as video_url.
                    ARouter.getInstance().build("/EvdeZa/Page_VideoPlayerLite").withString("video_url", mList.get(position).getHomeActCommentEntity().getContents()).navigation(getActivity());
                    break;

                case R.id.ivContentPic:
                    ArrayList<String> arrayList = new ArrayList<>();
                    // An empty contents value leaves the list empty, so previewImage returns
                    // without opening anything.
                    String contentPic = mAdapter.getData().get(position).getHomeActCommentEntity().getContents();
                    if (!TextUtils.isEmpty(contentPic)) {
                        arrayList.add(contentPic);
                    }
                    previewImage(arrayList, 0);
                    break;
                case R.id.ivAudioPlay:
                    // A tap on the playing row toggles it. mIsPlay is changed only by the player
                    // callbacks, not by play or stop.
                    if (mPlayPosition == position) {
                        if (!mIsPlay) {
                            play();
                        } else {
                            stop();
                        }

                    } else {
                        // A tap on another row stops the current playback, then waits 200 ms
                        // before it reads the new row's views and starts playback.
                        if (mIsPlay){
                            stop();
                        }
                        new Handler().postDelayed(() -> {
                            mMusic = mAdapter.getData().get(position).getHomeActCommentEntity().getContents();

                            // getChildAt counts only attached children, so the adapter position
                            // minus firstVisibleItem gives the child index; for example, position
                            // 7 with first visible 5 gives child 2.
                            seekBar = vRecyclerView.getChildAt(position - firstVisibleItem).findViewById(R.id.progress);
                            vStart = vRecyclerView.getChildAt(position - firstVisibleItem).findViewById(R.id.ivAudioPlay);
                            tvAudioDuration = vRecyclerView.getChildAt(position - firstVisibleItem).findViewById(R.id.tvAudioDuration);
                            initAudioPlayer();
                            play();
                            // The row is recorded only after play has been called, so a later tap
                            // on the same row toggles it.
                            mPlayPosition = position;
                        }, 200);

                    }
                    break;
            }
        });
        // Keeps the visible range up to date and stops playback once the playing row leaves it,
        // because RecyclerView may then reuse that row's captured views for other items.
        vRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                if (mPlayPosition < firstVisibleItem || mPlayPosition > lastVisibleItem) {
                    if (mIsPlay) {
                        stop();

                    }
                }
            }
        });
        // Starts the first refresh, and onRefresh then loads both the activity and the first page.
        vRefreshLayout.autoRefresh();
        vRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads the next page, which renderList appends.
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is added by renderList if renderData has already stored the
                // activity, else by renderData when the activity arrives.
                loadActivityData();
                // Loads the first page again; renderList replaces the list because isRefresh is
                // true.
                loadData(true);
            }
        });


    }

    /**
     * isRefresh decides whether renderList replaces or appends, and whether endLoadList closes the
     * refresh or the load-more.
     */
    private void loadData(boolean isRefresh) {
        mPresenter.loadList(date, isRefresh);
    }

    private void showFbModeDialog() {
        if (fbModeDialog == null) {
            fbModeDialog = new FbModeDialog(getActivity());

            fbModeDialog.setOnMenuClick(new FbModeDialog.OnMenuClick() {
                @Override
                public void onMenuTextClick() {
                    //查询
                    Postcard postCard = ARouter.getInstance().build("/EvdeZa/Page_GfReportFbText");
                    // completion resolves the route to its activity class, so the page can be
                    // started for a result and reply to onActivityResult under REQUEST_CODE_TEXT.
                    LogisticsCenter.completion(postCard);
                    Class<?> destination = postCard.getDestination();
                    Intent intent = new Intent(getContext(), destination);
                    startActivityForResult(intent, REQUEST_CODE_TEXT);
                }

                @Override
                public void onMenuAudioClick() {
                    // Audio recording is asked for over EventBus; the finished file comes back
                    // through completeAudioRecordMr.
                    EventBus.getDefault().post(true, EventTag.START_AUDIO_RECORD_MR);
                }

                @Override
                public void onMenuPicClick() {
                    // The number is matched against the TypeId constants in openStoragePermission
                    // and then passed on as the upload type.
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

    private void openStoragePermission(int type) {
        // Asks for the camera and storage groups together. When granted, only a type equal to the
        // picture or video TypeId opens a picker, and any other value does nothing. When denied, a
        // settings dialog is shown.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> {
                    if (type == TypeId.ID_FB_TYPE_PIC) {
                        selectImage(type);
                    } else if (type == TypeId.ID_FB_TYPE_VIDEO) {
                        selectVideo(type);
                    }
                })
                .onDenied(permissions -> {
                    PermissionHandleUtil.showSettingDialog(getActivity(), permissions);
                }).start();
    }

    private void selectImage(int type) {
        Album.image(this)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .widget(Widget.newDarkBuilder(getActivity())
                        .title(R.string.jm_choose_album)
                        .statusBarColor(ContextCompat.getColor(getActivity(), R.color.jm_color_circle))
                        .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_color_circle))
                        .build()
                )
                .onResult(result -> {

                    // Single choice means the first result is the chosen file, and its path is
                    // uploaded with the same type.
                    String path = result.get(0).getPath();
                    mPresenter.uploadFile(type, path);

                })
                .start();

    }

    private void selectVideo( int type) {
        Album.video(this)
                .singleChoice()
                .columnCount(3)
                .camera(true)
                .widget(Widget.newDarkBuilder(getActivity())
                        .title(R.string.jm_choose_video)
                        .statusBarColor(ContextCompat.getColor(getActivity(), R.color.jm_color_circle))
                        .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_color_circle))
                        .build()
                )
                .onResult(result -> {
                    // Same flow as selectImage, but for one video.
                    String path = result.get(0).getPath();
                    mPresenter.uploadFile( type, path);
                })
                .start();

    }

    private void previewImage(ArrayList<String> arrayList, int current) {
        // With no image path there is nothing to show, so the gallery is not opened.
        if (arrayList.size() == 0) {
            return;
        }
        Album.gallery(this)
                .checkedList(arrayList)
                .currentPosition(current)
                .widget(Widget.newDarkBuilder(getActivity())
                        .title(R.string.jm_gallery)
                        .toolBarColor(ContextCompat.getColor(getActivity(), R.color.jm_color_circle))
                        .build()
                )
                .start();

    }

    @Subscriber(tag = EventTag.COMPLETE_AUDIO_RECORD_MR)
    void completeAudioRecordMr(String filePath) {
        mPresenter.uploadFile(TypeId.ID_FB_TYPE_AUDIO, filePath);
    }


    /**
     * Intent extra under which the text feedback page returns the entered text.
     */
    public static final String EXTRA_FB_CONTENT = "fb_content";
    /**
     * Matches the text page's reply in onActivityResult.
     */
    private static final int REQUEST_CODE_TEXT = 102;

    @Override
    public void onUploadFileRes(int type, String url) {
        doFeedback(type, url);
    }

    @Override
    public void renderData(MrActivityEntity data) {
        if (null != data) {
            // Stored before the header check, so a feedback sent from now on carries this id.
            id=  data.getId();
            mData = data;
            isLoadData = true;
            // A list that arrived first gets its header row now.
            if (data.getId() != 0 && (mList.isEmpty() || mList.get(0).getItemType() != 0)) {
                addHead(data);
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void renderList(List<HomeActCommentEntity.ListBean> data, boolean isRefresh) {
        // A refresh clears everything and puts the header from mData back first, so the header
        // survives each reload.
        if (isRefresh) {
            mList.clear();
            if (mData != null && mData.getId() != 0) {
                addHead(mData);
            }
        }
        // Each comment is wrapped as a TYPE_COMMENT row and appended after any header and earlier
        // pages.
        for (int i = 0; i < data.size(); i++) {
            HomeActMultiEntity model = new HomeActMultiEntity(HomeActMultiEntity.TYPE_COMMENT);
            model.setHomeActCommentEntity(data.get(i));
            mList.add(model);
        }
        // The same list instance is handed back to the adapter, which then redraws it.
        mAdapter.setNewData(mList);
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
        // Tells the layout no further pages exist, so load-more stops firing.
        vRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void addHead(MrActivityEntity activityEntity) {
        HomeActMultiEntity model = new HomeActMultiEntity(HomeActMultiEntity.TYPE_CONTENT);
        model.setActivityEntity(activityEntity);
        // Inserting at index 0 keeps the header above every comment row, whichever data arrived
        // first.
        mList.add(0, model);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            // Only the text page's reply with RESULT_OK and non-empty text is sent; a cancel or an
            // empty reply is ignored.
            if (requestCode == REQUEST_CODE_TEXT && resultCode == Activity.RESULT_OK) {
                String content = data.getStringExtra(EXTRA_FB_CONTENT);
                if (!TextUtils.isEmpty(content)) {
                    doFeedback(1, content);

                }
            }
        }

    }


    @Override
    public void onFeedbackSuccess() {
        showMessage("提交成功");
        vRefreshLayout.autoRefresh();

    }

    private void doFeedback(int type, String content) {

        // Uses the id stored by renderData, which is 0 if no activity has arrived.
        mPresenter.doFeedback(id, type, content);


    }


    //音频


    MP3RadioStreamPlayer player;

    /**
     * Address of the clip to play, read from the tapped row's contents.
     */
    private String mMusic;
    /**
     * Views of the playing row, captured by the click handler before each play.
     */
    private TextView tvAudioDuration;
    private SeekBar seekBar;
    /**
     * True while the user drags the seek bar; the interval does not overwrite the progress
     * meanwhile.
     */
    boolean seekBarTouch;
    /**
     * Set by the stopped callback and cleared when playback starts; while it is set, seeking and
     * interval updates are skipped.
     */
    boolean playEnd;
    long curPosition;
    long duration;

    /**
     * Set by the started callback and cleared by the stopped and error callbacks.
     */
    boolean mIsPlay = false;
    private ImageView vStart;
    /**
     * -1 means no row has been played, so the first tap on any row goes down the new-row path.
     */
    private int mPlayPosition = -1;
    /**
     * Shared with the scroll listener, which reads the visible range from it.
     */
    private LinearLayoutManager linearLayoutManager;
    private int firstVisibleItem;
    private int lastVisibleItem;


    private void initAudioPlayer() {
        // The bar stays disabled until the started callback sets its max and enables it.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any progress change, whether from the interval or a drag, redraws the time text
                // from the player's own position.
                updateCurPosition(player.getCurPosition());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBarTouch = false;
                if (!playEnd) {
                    // Seeks only when the drag is released, using the bar's value in the same
                    // units as the player's duration.
                    player.seekTo(seekBar.getProgress());
                }
            }
        });
        // Ticks at once and then every second. It skips when playback has ended, when there is no
        // player, when the bar is disabled, or when the position is not yet positive.
        addObservable(Observable.interval(0, 1, TimeUnit.SECONDS).subscribe(v -> {
            if (playEnd || player == null || !seekBar.isEnabled()) {
                return;
            }
            long millis = player.getCurPosition();
            if (millis <= 0) {
                return;
            }
            if (!seekBarTouch) {
                seekBar.setProgress((int) millis);
            }
        }));

    }

    /**
     * The composite is made on first use and disposed in onDestroyView, which ends the interval.
     */
    private void addObservable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the audio; the stopped callback then resets the controls.
        if (mIsPlay) {
            stop();
        }
    }

    @Override
    public void onDestroyView() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        // The stream player goes with the rows it drives; the next play builds a new one.
        if (player != null) {
            player.release();
        }
        super.onDestroyView();
    }

    private void updateDuration(long duration) {
        this.duration = duration;
        renderDurationStr();
    }

    private void updateCurPosition(long curPosition) {
        this.curPosition = curPosition;
        renderDurationStr();
    }

    private void renderDurationStr() {
        // A positive position shows position/total, such as 01:05/03:20; otherwise only the total
        // is shown.
        if (curPosition > 0) {
            Log.i("getTime", "----: " + 1);
            tvAudioDuration.setText(getTime(curPosition) + "/" + getTime(duration));
        } else {
            Log.i("getTime", "----: " + 2);
            tvAudioDuration.setText(getTime(duration));
        }
    }

    /**
     * Turns milliseconds into mm:ss. For example, 125000 gives second 125 % 60 = 5 and min 2, so
     * "02:05". Minutes wrap at 60, so 3720000 gives "02:00". Zero or a negative value gives an
     * empty string.
     */
    private String getTime(long millis) {
        Log.i("getTime", "----: strchange");
        if (millis > 0) {
            long second = (millis / 1000) % 60;
            long min = (millis / 1000 / 60) % 60;
            return String.format(Locale.ENGLISH, "%02d", min) + ":" +
                    String.format(Locale.ENGLISH, "%02d", second);
        }
        return "";
    }

    private void play() {
        // Any earlier player is stopped and released before a new one is made, so only one stream
        // is open at a time.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        player = new MP3RadioStreamPlayer();
        // The address comes from mMusic, which the click handler sets before each call.
        player.setUrlString(getActivity(), true, mMusic);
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
        // Only asks the player to stop; the flags and views are reset later by
        // onRadioPlayerStopped.
        player.stop();
    }

    @Override
    public void onRadioPlayerPlaybackStarted(final MP3RadioStreamPlayer streamPlayer) {
        // Player callbacks change views only inside runOnUiThread, and none once the fragment
        // has left its activity.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                playEnd = false;
                mIsPlay = true;
                resolvePlayerUI(true);
                vStart.setEnabled(true);
                long duration = streamPlayer.getDuration();
                seekBar.setMax((int) duration);
                seekBar.setEnabled(true);
                updateDuration(duration);
            }
        });
    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer streamPlayer) {
        //这种情况seekBar也需要置为disable状态
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A finishing activity's views are left alone.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                playEnd = true;
                mIsPlay = false;
                resolvePlayerUI(false);
                vStart.setEnabled(true);
                seekBar.setEnabled(false);
            }
        });
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                playEnd = false;
                mIsPlay = false;
                vStart.setEnabled(true);
                seekBar.setEnabled(false);

            }
        });
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer streamPlayer) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vStart.setEnabled(false);
                seekBar.setEnabled(false);
            }
        });
    }


    private void resolvePlayerUI(boolean open) {


        // open picks which of the two drawables is loaded into the row's button.
        ImageLoader.load(getActivity(), vStart, open ? R.drawable.jm_ic_circle_audio_play : R.drawable.jm_ic_circle_audio_pause);
    }
}
