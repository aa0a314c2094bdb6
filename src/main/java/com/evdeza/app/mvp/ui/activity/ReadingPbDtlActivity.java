/*
 * Shows a picture book page by page in a ViewPager, plays each page's music, records the reader's
 * own voice as an MP3 and uploads it, and shares the book. initData wires up the pager and asks
 * the presenter for the pages, and renderList, renderAddVoiceRes and renderShareInfo receive the
 * results. One AudioPlayer serves both page music and the uploaded own voice, so mIsPlay and
 * mIsPlayVoice track which one is sounding, and starting one stops the other. Recording sets
 * mIsRecord and runs a 200 ms timer that updates the level meter and stops at one minute. On stop
 * it either uploads at once or first asks to overwrite the page's existing voice.
 */
package com.evdeza.app.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.czt.mp3recorder.MP3Recorder;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.utils.Constant;
import com.evdeza.app.app.utils.ShareManager;
import com.evdeza.app.di.component.DaggerReadingPbDtlComponent;
import com.evdeza.app.di.module.ReadingPbDtlModule;
import com.evdeza.app.mvp.contract.ReadingPbDtlContract;
import com.evdeza.app.mvp.model.entity.ReadingInfoEntity;
import com.evdeza.app.mvp.model.entity.ShareInfoEntity;
import com.evdeza.app.mvp.presenter.ReadingPbDtlPresenter;
import com.evdeza.app.mvp.ui.adapter.ReadingPbAdapter;
import com.evdeza.app.mvp.ui.dialog.CoverRecordDialog;
import com.evdeza.app.mvp.ui.dialog.ShareDialog;
import com.evdeza.app.widget.NormalTitleBar;
import com.evdeza.app.widget.ProgressSeekbar;
import com.shuyu.waveview.AudioPlayer;
import com.shuyu.waveview.FileUtils;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;
import com.vea.atoms.mvp.commonsdk.utils.permission.PermissionHandleUtil;
import com.vea.atoms.mvp.commonsdk.utils.permission.RuntimeRationale;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.utils.ProgressTextUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 绘本
 */
@Route(path = "/EvdeZa/Page_ReadingPbDtl")
public class ReadingPbDtlActivity extends BaseAppActivity<ReadingPbDtlPresenter> implements ReadingPbDtlContract.View {

    /**
     * Intent extra keys read in initData: the reading id, which defaults to 0, and the title shown
     * in the title bar.
     */
    public static final String EXTRA_TYPE_ID = "type_id";
    public static final String EXTRA_TYPE_NAME = "name";

    @BindView(R.id.titlebar)
    NormalTitleBar titleBar;
    @BindView(R.id.vpPbPic)
    ViewPager vVpPbPic;
    @BindView(R.id.ivPbPlayer)
    ImageView vIvPbPlayer;
    @BindView(R.id.tvPage)
    TextView vTvPage;
    @BindView(R.id.sbProgress)
    ProgressSeekbar vSbProgress;
    @BindView(R.id.ivPbRecord)
    ImageView vIvPbRecord;
    @BindView(R.id.ivPbRecordPlay)
    ImageView vIvPbRecordPlay;
    @BindView(R.id.tvContent)
    TextView vTvContent;
    @BindView(R.id.cv_reading_content)
    CardView cvContent;
    @BindView(R.id.ll_PbPlayer)
    LinearLayout llPbPlayer;
    @BindView(R.id.ll_reading_voice)
    LinearLayout llReadingVoice;
    @BindView(R.id.ll_my_voice)
    LinearLayout llMyVoice;
    @BindView(R.id.ivPbRecordPlay1)
    ImageView ivVoice;

    /**
     * Pages of the book, replaced in renderList and handed to the pager adapter; renderPage
     * indexes it by pager position.
     */
    private List<ReadingInfoEntity.ListBean> mList = new ArrayList<>();
    private ReadingPbAdapter mAdapter;
    /**
     * Music and own-voice URLs of the current page, set by renderPage; mVoice is also replaced
     * after an upload in renderAddVoiceRes.
     */
    private String mMusic;
    private String mVoice;

    /**
     * Single player for both music and own voice; its handler messages update curPosition and
     * duration and clear the play flags on completion.
     */
    AudioPlayer audioPlayer;
    int curPosition; //当前播放位置
    int duration; // 播放音频总时长
    MP3Recorder mRecorder; //MP3录音
    String filePath; //录音文件位置
    boolean mIsRecord = false; //是否正在录音
    boolean mIsPlay = false; //是否正在播放音乐
    boolean mIsPlayVoice = false; //是否正在播放录音
    /**
     * Built on first need and reused; confirming it uploads the new recording over the page's
     * existing voice.
     */
    private CoverRecordDialog mCoverRecordDialog;
    /**
     * Id of the page shown, sent with the upload so the recording is stored against that page.
     */
    private int mChapterId;

    private String name = "绘本";

    /**
     * 时间间隔
     **/
    private int BASE = 1;
    /**
     * Delay in milliseconds between level-meter and timer refreshes while recording.
     */
    private int SPACE = 200;
    /**
     * Runs mUpdateMicStatusTimer; its callbacks are removed when recording stops or fails, which
     * ends the loop.
     */
    private final Handler mHandler = new Handler();
    @BindView(R.id.iv_voice_progress)
    ImageView ivVoiceProgress;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;

    //录音时间
    private long startTime;
    private long endTime;

    /**
     * Receives the what == 1 message that updateMicStatus sends once sixty seconds have passed,
     * and ends the recording through the normal stop path, including the upload or overwrite
     * prompt.
     */
    @SuppressLint("HandlerLeak")
    final Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                resolveStopRecord();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Reading id from the intent, used to load the pages, load the share data and upload
     * recordings.
     */
    private int id;
    /**
     * Share thumbnail; reset to null at each new load and filled in asynchronously when Glide
     * delivers it, so a share sends whatever has arrived by then.
     */
    private Bitmap bitmap;

    private String shareUrl;
    private String shareTitle;
    private String shareIntro;
    private String shareImage;
    private ShareDialog mShareDialog;
    private AnimationDrawable animationDrawable;

    /**
     * Builds the Dagger component from the app component and a module bound to this view, then
     * injects the presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReadingPbDtlComponent.builder()
                .appComponent(appComponent)
                .readingPbDtlModule(new ReadingPbDtlModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_reading_pb_dtl;
    }

    /**
     * Reads the extras, sets up the title bar, the player and the voice animation, and attaches
     * the adapter before requesting pages, so renderList always finds mAdapter set.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getIntExtra(EXTRA_TYPE_ID, 0);
        name = getIntent().getStringExtra(EXTRA_TYPE_NAME);
        titleBar.setTitleText(name);
        titleBar.setHomeVisibility(true);
        titleBar.setShareVisibility(true);
        titleBar.setNoticeVisibility(true);
        titleBar.setActVisibility(true);
        titleBar.setOnBackListener(view -> closePage());

        initAudioPlayer();

        ivVoice.setImageResource(R.drawable.jm_voice_play_animation);
        // The ImageView's drawable is the frame animation set on the line above; resolvePlayVoice
        // starts it and stopAnimation resets it.
        animationDrawable = (AnimationDrawable) ivVoice.getDrawable();
        mAdapter = new ReadingPbAdapter(getActivity());
        vVpPbPic.setAdapter(mAdapter);
        vVpPbPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                renderPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Starting a drag stops recording and both playbacks, so audio from the old page
                // does not run over the new one; renderPage then starts the new page's music if it
                // has any.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopRecord();
                    stopPlayMusic();
                    stopPlayVoice();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        mPresenter.getReadingInfo(id);
    }

    /**
     * Player events come back on this handler; messages with code 1 or 2 carry an int in msg.obj.
     */
    private void initAudioPlayer() {
        audioPlayer = new AudioPlayer(getActivity(), new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1: // 当前播放位置
                        curPosition = (int) msg.obj;

                        break;
                    case 2: // 准备完成，得到总时长
                        duration = (int) msg.obj;

                        break;
                    case 0: // 播放完成
                        // A completion message does not say which source finished, so whichever
                        // flag is set is cleared along with its UI.
                        if (mIsPlay) {
                            mIsPlay = false;
                            resolvePlayerUI();
                        }
                        if (mIsPlayVoice) {
                            mIsPlayVoice = false;
                            stopAnimation();
                        }
                        break;
                    case -28: // 播放出错
                        resolveResetPlay();
                        break;
                }
            }
        });
    }

    /**
     * Updates the counter, progress bar, caption and current page audio for a position. For
     * position 2 of 5 pages, the text is "3/5" with "3" coloured, and the progress is 3 * 100 / 5
     * = 60.
     */
    private void renderPage(int position) {
        // Returning early on an empty list also keeps the division and the get calls below from
        // failing.
        if (mList.isEmpty()) {
            return;
        }
        String text = position + 1 + "/" + mList.size();
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(Color.rgb(236, 160, 22)), 0, String.valueOf(position + 1).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vTvPage.setText(ss);
        int progress = (position + 1) * 100 / mList.size();
        vSbProgress.setProgress(progress);
        // An empty title hides the caption card; any other value is shown.
        if (!"".equals(mList.get(position).getTitle())) {
            cvContent.setVisibility(View.VISIBLE);
            vTvContent.setText(mList.get(position).getTitle());
        } else {
            cvContent.setVisibility(View.GONE);
        }
        mChapterId = mList.get(position).getId();
        mMusic = mList.get(position).getMusic();
        mVoice = mList.get(position).getVoice();
        // Pages without music hide the player row as INVISIBLE, which keeps its space; pages with
        // music start playing at once.
        if (TextUtils.isEmpty(mMusic)) {
            llPbPlayer.setVisibility(View.INVISIBLE);
        } else {
            llPbPlayer.setVisibility(View.VISIBLE);
            resolvePlayMusic();
        }
        llMyVoice.setVisibility(TextUtils.isEmpty(mVoice) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Home reopens the home route with FLAG_ACTIVITY_CLEAR_TASK. Share asks the presenter for
     * share data, which continues in renderShareInfo. The player, record and own-voice buttons
     * each toggle on their state flag.
     */
    @OnClick({R.id.iv_home, R.id.iv_back, R.id.iv_share, R.id.ivPbRecordPlay, R.id.ivPbPlayer, R.id.ivPbRecord, R.id.ll_reading_record, R.id.ll_my_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home:
                ARouter.getInstance()
                        .build("/EvdeZa/Page_Home")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
                break;
            case R.id.iv_back:
                closePage();
                break;
            case R.id.iv_share:
                mPresenter.getReadingShareInfo(id);
                break;
            case R.id.ivPbPlayer:
                if (mIsPlay) {
                    stopPlayMusic();
                } else {
                    resolvePlayMusic();
                }
                break;
            case R.id.ivPbRecord:
                if (mIsRecord) {
                    resolveStopRecord();
                } else {
                    openRecordPermission();
                }
                break;
            case R.id.ll_my_voice:
                if (mIsPlayVoice) {
                    stopPlayVoice();
                    stopAnimation();
                } else {
                    resolvePlayVoice();
                }
                break;
            // This record entry stops page music before asking for permission, while ivPbRecord
            // does not.
            case R.id.ll_reading_record:
                if (mIsRecord) {
                    resolveStopRecord();
                } else {
                    stopPlayMusic();
                    openRecordPermission();
                }
                break;
        }
    }

    /**
     * 申请存储|电话权限进行分享
     */
    private void openPermissionAndShare() {
        // On grant the share dialog opens; on denial the utility shows a settings dialog for the
        // denied permissions.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.PHONE)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> showShareDialog())
                .onDenied(permissions -> PermissionHandleUtil.showSettingDialog(getActivity(), permissions))
                .start();
    }

    private void showShareDialog() {
        // The dialog and its listener are built once and reused on later shares.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setOnMenuClick(new ShareDialog.OnMenuClick() {
                @Override
                public void onMenuWxSessionClick() {
                    // 0: 微信会话
                    startShare(0);
                }

                @Override
                public void onMenuWxTimelineClick() {
                    // 1: 微信朋友圈
                    startShare(1);
                }
            });
        }
        mShareDialog.show();
    }

    /**
     * Passes the type chosen in the dialog, 0 or 1, together with the fields filled in by
     * renderShareInfo.
     */
    private void startShare(int type) {
        ShareManager.sendReq(getActivity(), shareUrl, shareTitle, shareIntro, bitmap, type);
    }

    /**
     * Replaces the pages, refreshes the pager and jumps to the first page. renderPage(0) is called
     * directly because setCurrentItem(0) on a pager already at 0 may not fire onPageSelected.
     */
    @Override
    public void renderList(List<ReadingInfoEntity.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.setListData(mList);
        mAdapter.notifyDataSetChanged();
        vVpPbPic.setCurrentItem(0);
        renderPage(0);
    }

    /**
     * Receives the stored voice URL after an upload and shows the own-voice button when the URL is
     * not empty.
     */
    @Override
    public void renderAddVoiceRes(String voice) {
        mVoice = voice;
        llMyVoice.setVisibility(mVoice.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A null result is ignored. Otherwise the thumbnail load starts, and preShare runs at once
     * without waiting for it.
     */
    @Override
    public void renderShareInfo(ShareInfoEntity shareInfo) {
        if (shareInfo != null) {
            shareUrl = shareInfo.getUrl();
            shareTitle = shareInfo.getTitle();
            shareIntro = shareInfo.getIntro();
            shareImage = shareInfo.getImage();
            loadShareIcon(shareImage);
            preShare();
        }
    }

    /**
     * Loads the image as a full-size bitmap in the background; both listener methods return false,
     * and only success stores the bitmap.
     */
    private void loadShareIcon(String url) {
        bitmap = null;
        Glide.with(getActivity())
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        ReadingPbDtlActivity.this.bitmap = resource;
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                }).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * Opens sharing only when url, title and intro are all non-empty; the image is not checked.
     */
    private void preShare() {
        if (!TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(shareTitle) &&
                !TextUtils.isEmpty(shareIntro)) {
            openPermissionAndShare();
        }
    }

    /**
     * Leaving the page ends recording, music and own-voice playback.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopRecord();
        stopPlayMusic();
        stopPlayVoice();
    }

    @Override
    protected void onDestroy() {
        // Releases the media player; its handler holds this page.
        audioPlayer.stop();
        super.onDestroy();
    }

    /**
     * These stop wrappers act only when their flag is set, so pause and page drags can call them
     * in any state.
     */
    private void stopRecord() {
        if (mIsRecord) {
            resolveStopRecord();
        }
    }

    private void stopPlayMusic() {
        if (mIsPlay) {
            // Pausing the shared player silences whatever it is playing; the flag and the button
            // image are updated to match.
            audioPlayer.pause();
            mIsPlay = false;
            resolvePlayerUI();
        }
    }

    private void stopPlayVoice() {
        if (mIsPlayVoice) {
            audioPlayer.pause();
            mIsPlayVoice = false;
            stopAnimation();
        }
    }

    /**
     * Shows a message when the page has no music; otherwise flips mIsPlay, loads the URL and
     * updates the button.
     */
    private void resolvePlayMusic() {
        if (TextUtils.isEmpty(mMusic)) {
            showMessage("文件不存在");
            return;
        }
        // The player is shared, so the own voice stops first.
        stopPlayVoice();
        mIsPlay = !mIsPlay;
        audioPlayer.playUrl(mMusic);
        resolvePlayerUI();
    }

    /**
     * Error path for the player: clears filePath so a pending upload is skipped, pauses music,
     * stops the own voice and resets the button.
     */
    private void resolveResetPlay() {
        filePath = "";
        if (mIsPlay) {
            mIsPlay = !mIsPlay;
            audioPlayer.pause();
        }
        stopPlayVoice();
        resolvePlayerUI();
    }

    /**
     * The button image follows mIsPlay: the play image while playing, the pause image otherwise.
     */
    private void resolvePlayerUI() {
        int resId = mIsPlay ? R.drawable.jm_bg_music_play1 : R.drawable.jm_bg_music_pause1;
        ImageLoader.load(getActivity(), vIvPbPlayer, resId);
    }

    /**
     * 打开录音权限
     */
    private void openRecordPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> resolveRecord())
                .onDenied(permissions -> PermissionHandleUtil.showSettingDialog(getActivity(), permissions))
                .start();
    }

    /**
     * Creates the audio directory if needed and stops with a toast if it cannot. It then records
     * into a new file named by a random UUID plus ".mp3", so each take gets its own file.
     */
    private void resolveRecord() {
        filePath = Constant.sdPath(getActivity()) + Constant.APP_AUDIO_PATH;
        File file = new File(filePath);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Toast.makeText(getActivity(), "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        filePath += UUID.randomUUID().toString() + ".mp3";
        mRecorder = new MP3Recorder(new File(filePath));
        // Recorder errors arrive on this handler and end the recording through resolveError.
        mRecorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 22: 录音器报错
                if (msg.what == MP3Recorder.ERROR_TYPE) {
                    Toast.makeText(getActivity(), "没有麦克风权限", Toast.LENGTH_SHORT).show();
                    resolveError();
                }
            }
        });
        // mIsRecord is set only after start succeeds; on IOException, resolveError cleans up and
        // the method returns first. updateMicStatus starts the timer loop.
        try {
            mRecorder.start();
            startTime = System.currentTimeMillis();
            llReadingVoice.setVisibility(View.VISIBLE);
            updateMicStatus();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "录音出现异常", Toast.LENGTH_SHORT).show();
            resolveError();
            return;
        }
        mIsRecord = true;
        renderPlayerUI();
    }


    /**
     * Stops the recorder, hides the panel, ends the timer loop and re-enables the buttons. A page
     * with no voice then uploads at once; a page that has one asks first and uploads only on
     * confirm.
     */
    private void resolveStopRecord() {
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.setPause(false);
            mRecorder.stop();
        }
        mIsRecord = false;
        llReadingVoice.setVisibility(View.GONE);
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        renderPlayerUI();
        if (TextUtils.isEmpty(mVoice)) {
            uploadVoice();
        } else {
            showCoverRecordDialog();
        }
    }

    /**
     * Stops only a running animation and resets it to the first frame.
     */
    private void stopAnimation() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    private Runnable mUpdateMicStatusTimer = () -> updateMicStatus();

    /**
     * Runs every SPACE ms while mRecorder exists. The meter level is volume * 4 + 2000, so a
     * volume of 500 gives 4000. From sixty seconds on, it sends the stop message on each tick and
     * keeps re-posting until resolveStopRecord removes the callback.
     */
    private void updateMicStatus() {
        if (mRecorder != null) {
            int ratio = mRecorder.getVolume();

            ivVoiceProgress.getDrawable().setLevel(ratio * 4 + 2000);
            long currentTime = System.currentTimeMillis();
            long duration = currentTime - startTime;
            if (duration >= 60 * 1000) {
                Message msg = new Message();
                msg.what = 1;
                handlerStop.sendMessage(msg);
            }
            tvVoiceTime.setText(ProgressTextUtils.getProgressText(duration));
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        }
    }

    /**
     * The dialog is built once; its confirm action calls uploadVoice with whatever filePath holds
     * at that moment.
     */
    private void showCoverRecordDialog() {
        if (mCoverRecordDialog == null) {
            mCoverRecordDialog = new CoverRecordDialog(getActivity());
            mCoverRecordDialog.renderContent("当页已经录过音，是否覆盖");
            mCoverRecordDialog.setOnMenuClick(() -> uploadVoice());
        }
        mCoverRecordDialog.show();
    }

    /**
     * Skips the upload when filePath is empty, as after resolveError or a player error; otherwise
     * the presenter gets the reading id, page id and file path.
     */
    private void uploadVoice() {
        if (!TextUtils.isEmpty(filePath)) {
            mPresenter.uploadVoice(id, mChapterId, filePath);
        }
    }

    /**
     * While recording, the player row and the own-voice button are disabled and the own-voice
     * background changes; otherwise both are enabled.
     */
    private void renderPlayerUI() {
        if (mIsRecord) {
            llPbPlayer.setEnabled(false);
            llMyVoice.setEnabled(false);
            llMyVoice.setBackgroundResource(R.drawable.jm_bg_unselector_btn);
        } else {
            llPbPlayer.setEnabled(true);
            llMyVoice.setEnabled(true);
            llMyVoice.setBackgroundResource(R.drawable.jm_bg_selector_btn);
        }
    }

    private void resolveError() {
        // Drops the partial file and clears the path so a later uploadVoice skips it, then ends
        // the recording state: panel, timer and buttons.
        FileUtils.deleteFile(filePath);
        filePath = "";
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
        mIsRecord = false;
        llReadingVoice.setVisibility(View.GONE);
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        renderPlayerUI();
    }

    /**
     * Shows a message when there is no own voice. Otherwise it flips mIsPlayVoice, loads the URL
     * and starts the speaker animation, which stops on completion or in stopPlayVoice.
     */
    private void resolvePlayVoice() {
        if (TextUtils.isEmpty(mVoice)) {
            showMessage("文件不存在");
            return;
        }
        // The player is shared, so the page music stops first.
        stopPlayMusic();
        mIsPlayVoice = !mIsPlayVoice;
        audioPlayer.playUrl(mVoice);
        animationDrawable.start();
    }

    private void resolveResetOwnPlay() {
        filePath = "";
        if (mIsPlay) {
            mIsPlay = !mIsPlay;
            audioPlayer.pause();
        }
        resolvePlayerUI();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
