/*
 * Splash screen. With no "path" extra it plays a bundled video under a ten-second on-screen
 * countdown, and it moves on when the video ends or the skip control is tapped. With a path it
 * skips the video. JumpActivity sends a logged-in user to the home page, then on to the given path
 * if there is one, sends everyone else to the login page, and then finishes. Push registration
 * runs on every start, before either branch.
 */
package com.evdeza.app.mvp.ui.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.app.service.AppIntentService;
import com.evdeza.app.app.service.AppPushService;
import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.vea.atoms.mvp.commonsdk.utils.ARouterUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseAppActivity {


    /**
     * Intent extra key for a route path to open after home; when it is present the video is
     * skipped.
     */
    public static final String EXTRA_PATH = "path";
    @BindView(R.id.vv_VideoView)
    VideoView vvVideoView;
    @BindView(R.id.tv_time_count)
    TextView tvTime;

    /**
     * Countdown shown during playback; it is cancelled whenever the video end or the skip control
     * leads to JumpActivity, so it stops updating the text.
     */
    private CountDownTimer timer;
    private Handler handler = new Handler();
    private String path;
    private MediaController mediaController;
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        path = getIntent().getStringExtra(EXTRA_PATH);

        initPush();

        if (TextUtils.isEmpty(path)) {
            StartPlay();
        } else {
            JumpActivity();
        }
    }


    private void JumpActivity() {
        // Home is opened first so the path page lands on top of it; the path is followed only for
        // a logged-in user.
        if (UserHelper.getInstance().isLogin()) {
            ARouter.getInstance().build("/EvdeZa/Page_Home").navigation(this);
            if (!TextUtils.isEmpty(path)) {
                ARouterUtils.navigation(this, path);
            }
        } else {
            ARouter.getInstance().build("/EvdeZa/Page_Login").navigation(this);
        }
        // Every branch reaches this finish, so back from the next page does not return to the
        // splash.
        finish();
    }

    private void StartPlay() {
        // Builds an android.resource URI that points at the raw splash video in this app's own
        // package.
        String uri = "android.resource://" + getPackageName() + "/" + R.raw.jm_splash;
        vvVideoView.setVideoURI(Uri.parse(uri));
        vvVideoView.requestFocus();
        //监听视频播放完毕的代码
        vvVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


            @Override
            public void onCompletion(MediaPlayer mp) {
                if (timer != null) timer.cancel();
                JumpActivity();
            }
        });

        vvVideoView.start();


        // Ticks once a second for 10 s, and integer division shows whole seconds left, so 9999 ms
        // shows "9s". Reaching zero does not navigate; only the video end or the skip control
        // does.
        timer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    tvTime.setText(millisUntilFinished / 1000 + "s");
                } catch (Exception e) {
                    e.printStackTrace();
                    tvTime.setText("0s");
                }
            }

            @Override
            public void onFinish() {

            }


        };
        timer.start();
    }


    /**
     * Creates the container on the first add; onDestroy disposes whatever was added.
     */
    private void addObservable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        if(mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        getWindow().setBackgroundDrawable(null);
        super.onDestroy();
    }

    private void initPush() {
        // Both push services are registered with the application context rather than this
        // short-lived activity.
        PushManager.getInstance().initialize(this.getApplicationContext(), AppPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), AppIntentService.class);
    }

    @OnClick(R.id.ll_jump)
    public void onViewClicked(View view) {
        // Stops playback and the countdown before leaving, so neither keeps running while the next
        // page opens.
        if (view.getId() == R.id.ll_jump) {
            vvVideoView.stopPlayback();
            if (timer != null) timer.cancel();
            JumpActivity();
        }
    }


}
