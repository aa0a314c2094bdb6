/*
 * Streams one MP3 from the URL in the intent's media bean and drives a play/pause button, a seek
 * bar and two time labels. Playback starts one second after setup through mDelayedPlay. onPause
 * cancels a start that has not yet run and stops the player, and onResume posts that start again
 * while no player exists. Each player callback moves its work onto the UI thread with
 * runOnUiThread, where it sets playEnd and enables or disables the controls. A one-second RxJava
 * interval copies the player position into the seek bar. onDestroy disposes that interval and
 * releases the player.
 */
package com.evdeza.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.di.component.DaggerAudioPlayerComponent;
import com.evdeza.app.di.module.AudioPlayerModule;
import com.evdeza.app.mvp.contract.AudioPlayerContract;
import com.evdeza.app.mvp.model.entity.RmShowListEntity;
import com.evdeza.app.mvp.presenter.AudioPlayerPresenter;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;
import com.vea.atoms.mvp.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@Route(path = "/EvdeZa/Page_AudioPlayer")
public class AudioPlayerActivity extends BaseAppActivity<AudioPlayerPresenter> implements AudioPlayerContract.View, MP3RadioStreamDelegate {


    @BindView(R.id.ivThumb)
    ImageView vIvThumb;
    @BindView(R.id.progress)
    SeekBar seekBar;
    @BindView(R.id.current)
    TextView vCurrent;
    @BindView(R.id.total)
    TextView vTotal;
    @BindView(R.id.bottom_progressbar)
    ProgressBar vBottomProgressbar;
    @BindView(R.id.layout_bottom)
    LinearLayout vLayoutBottom;
    @BindView(R.id.start)
    ImageView vStart;
    @BindView(R.id.back)
    ImageView vBack;
    @BindView(R.id.title)
    TextView vTitle;

    private String mMusic;
    /**
     * Null until the delayed play first runs; every call to play() replaces it with a new
     * instance.
     */
    MP3RadioStreamPlayer player;
    /**
     * Set once the player reports that it stopped; after that the start button builds a new player
     * and releasing the seek bar does not seek.
     */
    boolean playEnd;
    /**
     * True while the user drags the seek bar, so the interval tick leaves the thumb where the
     * finger is.
     */
    boolean seekBarTouch;
    RmShowListEntity.ListBean mMediaBean = null;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Created while the activity is being built, so its posted runnables run on the main thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * The delayed first play(); a pause before it runs cancels it and the resume posts it again.
     */
    private Runnable mDelayedPlay;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAudioPlayerComponent
                .builder()
                .appComponent(appComponent)
                .audioPlayerModule(new AudioPlayerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_audio_player;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing bean leaves mMusic null and the title and thumbnail unchanged.
        mMediaBean = getIntent().getParcelableExtra(RmShowListActivity.EXTRA_MEDIA_BEAN);
        if (mMediaBean != null) {
            // The thumbnail is made visible only when a cover URL is present.
            if (!TextUtils.isEmpty(mMediaBean.getCover())) {
                vIvThumb.setVisibility(View.VISIBLE);
                ImageLoader.load(getActivity(), vIvThumb, mMediaBean.getCover());
            }
            vTitle.setText(mMediaBean.getTitle());
            mMusic = mMediaBean.getUrl();
        }
        ViewGroup.LayoutParams params = vStart.getLayoutParams();
        // The start button is forced to 40 by 40 pixels.
        params.height = 40;
        params.width = 40;
        vStart.setLayoutParams(params);
        // Shows the paused icon until the player reports that playback started.
        resolvePlayerUI(false);
        initAudioPlayer();
    }

    private void initAudioPlayer() {
        vLayoutBottom.setVisibility(View.VISIBLE);
        // Back stays disabled until the delayed play has run; the start button and seek bar stay
        // disabled until playback-started enables them.
        vBack.setEnabled(false);
        mHandler.postDelayed(mDelayedPlay = new Runnable() {
            @Override
            public void run() {
                play();
                vBack.setEnabled(true);
            }
        }, 1000);
        vStart.setEnabled(false);
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows the player's position, not the progress value; this also runs
                // when the interval tick calls setProgress.
                updateCurPosition(player.getCurPosition());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release, a seek goes to the dragged value, which is in the same units as the
                // max set from the duration; after the end of playback no seek is made.
                seekBarTouch = false;
                if (!playEnd){
                    player.seekTo(seekBar.getProgress());
                }
            }
        });
        // Ticks at once and then every second; a tick copies a positive position into the seek bar
        // only if playback has not ended, a player exists, the bar is enabled and the user is not
        // dragging.
        addObservable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribe(a -> {
                    if (!playEnd && player != null && seekBar.isEnabled()) {
                        long current = player.getCurPosition();
                        if (current > 0 && !seekBarTouch) {
                            // 获取播放的当前位置
                            seekBar.setProgress((int) current);
                        }
                    } else {
                        return;
                    }
                }));
    }

    /**
     * The container is created on first use so onDestroy can dispose every subscription in one
     * call; if none was ever added, disposal is skipped.
     */
    private void addObservable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable); // 每添加一个Observable都需要将它对应的Disposable添加到CompositeDisposable，这样做的好处是可以统一解除，避免内存泄漏
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is stopped whenever the screen leaves the foreground, and a play not yet run is
        // cancelled.
        mHandler.removeCallbacks(mDelayedPlay);
        stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Until the first play has run, the resume (re)starts its one-second delay.
        if (player == null) {
            mHandler.removeCallbacks(mDelayedPlay);
            mHandler.postDelayed(mDelayedPlay, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // The subscriptions are disposed before the player is released, so no later tick reads the
        // player.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    private void updateDuration(long total) {
        vTotal.setText(getTime(total));
    }

    private void updateCurPosition(long current) {
        vCurrent.setText(getTime(current));
    }

    /**
     * Divides the input by 1000 and formats it as mm:ss with minutes wrapping at 60; for example,
     * 3725000 gives 3725 s, second 3725 % 60 = 5 and minute 62 % 60 = 2, so the result is 02:05.
     */
    private String getTime(long time) {
        time = time / 1000;
        String timeText;
        long minute, second;

        second = time % 60;
        minute = (time / 60) % 60;

        timeText = String.format(Locale.ENGLISH, "%02d", minute) + ":" + String.format(Locale.ENGLISH, "%02d", second);

        return timeText;
    }

    private void play() {
        // An earlier player is stopped, released and dropped first, so only one stream is open at
        // a time.
        if (null != player) {
            player.stop();
            player.release();
            player = null;
        }
        player = new MP3RadioStreamPlayer();
        player.setUrlString(this, true, mMusic);
        // The new player's callbacks come back to this activity's onRadioPlayer methods.
        player.setDelegate(this);
        try {
            // An IOException is printed and handled as a player error, so the start button comes
            // back.
            player.play();
        } catch (IOException e) {
            e.printStackTrace();
            onRadioPlayerError(player);
        }
    }

    private void stop() {
        // the player is only created after the delayed start
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing playEnd makes the start button pause and resume again. Setting the seek
                // bar max to the duration puts progress and seekTo in the same units.
                playEnd = false;
                resolvePlayerUI(true);
                vStart.setEnabled(true);
                long duration = player.getDuration();
                seekBar.setMax((int) duration);
                seekBar.setEnabled(true);
                updateDuration(duration);
            }
        });

    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Ignored once the activity is finishing, so no views are changed while it closes.
                if (getActivity() == null || getActivity().isFinishing()) return;
                playEnd = true;
                resolvePlayerUI(false);
                vStart.setEnabled(true);
                seekBar.setEnabled(false);
            }
        });


    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // playEnd is left false here, so the next tap on start takes the pause and resume
                // branch instead of calling play().
                playEnd = false;
                vStart.setEnabled(true);
                seekBar.setEnabled(false);
            }
        });

    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Controls stay disabled while buffering until the playback-started callback
                // enables them again.
                vStart.setEnabled(false);
                seekBar.setEnabled(false);
            }
        });

    }

    @OnClick({R.id.start, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                closePage();
                break;
            case R.id.start:
                // After the end, stop() and play() build a fresh player; otherwise the tap toggles
                // pause on the current player and disables seeking while paused.
                if (playEnd) {
                    //播放完成，依然可以点击开始播放，重新播放
                    stop();
                    resolvePlayerUI(true);
                    seekBar.setEnabled(true);
                    play();
                } else {
                    if (player.isPause()) {
                        resolvePlayerUI(true);
                        player.setPause(false);
                        seekBar.setEnabled(true);
                    } else {
                        resolvePlayerUI(false);
                        player.setPause(true);
                        seekBar.setEnabled(false);
                    }
                }
                break;
        }
    }

    private void resolvePlayerUI(boolean playing) {
        // The playing flag picks the icon shown on the start button, one drawable for playing and
        // another for paused.
        ImageLoader.load(getActivity(), vStart, playing ? R.drawable.jm_bg_music_play1 : R.drawable.jm_bg_music_pause1);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
