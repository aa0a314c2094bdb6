/* Stand-in for GSYVideoPlayer (not served on Maven Central): a FrameLayout around an
   android.widget.VideoView, with a cover, a top bar (back, title) and a bottom bar (fullscreen),
   all built in code. */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Title, back and fullscreen buttons start GONE; callers show the ones they use. Subclasses can
 * put extra buttons in the bottom bar with addControlView (call it from their constructor).
 */
public class GSYBaseVideoPlayer extends FrameLayout {

    protected VideoView mVideoView;
    protected FrameLayout mThumbImageViewLayout;
    protected LinearLayout mTopContainer;
    protected LinearLayout mBottomContainer;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mFullscreenButton;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mIsTouchWiget;
    /** True from start until pause, end, error or release. */
    protected boolean mPlaying;
    protected VideoAllCallBack mVideoAllCallBack;
    private boolean mStarted;
    private boolean mPausedByLifecycle;
    private int mResumePosition;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int bar = dp(48);

        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mTopContainer = new LinearLayout(context);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setScaleType(ImageView.ScaleType.CENTER);
        mBackButton.setVisibility(GONE);
        mTopContainer.addView(mBackButton, new LinearLayout.LayoutParams(bar, bar));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine();
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleTextView.setVisibility(GONE);
        mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(mTopContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar, Gravity.TOP));

        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mFullscreenButton.setScaleType(ImageView.ScaleType.CENTER);
        mFullscreenButton.setVisibility(GONE);
        mBottomContainer.addView(mFullscreenButton, new LinearLayout.LayoutParams(bar, bar));
        addView(mBottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar, Gravity.BOTTOM));

        mVideoView.setOnPreparedListener(mp -> {
            mThumbImageViewLayout.setVisibility(GONE);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl);
        });
        mVideoView.setOnCompletionListener(mp -> {
            mPlaying = false;
            mThumbImageViewLayout.setVisibility(VISIBLE);
            onPlayStateChanged();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl);
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mPlaying = false;
            mStarted = false;
            mThumbImageViewLayout.setVisibility(VISIBLE);
            onPlayStateChanged();
            return true;
        });
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Adds a control to the bottom bar, left of the fullscreen button. */
    protected void addControlView(View view) {
        mBottomContainer.addView(view, mBottomContainer.getChildCount() - 1,
                new LinearLayout.LayoutParams(dp(48), dp(48)));
    }

    /** Called when playback starts or stops, for subclasses that show the state. */
    protected void onPlayStateChanged() {
    }

    /** cacheWithPlay is accepted but the stand-in streams without caching. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        mStarted = false;
        return !TextUtils.isEmpty(url);
    }

    /** The cover shown until the video is ready. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Enables touch gestures on the video (see StandardGSYVideoPlayer). */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** Opens the URL given to setUp and plays it from the start. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) return;
        GSYVideoManager.register(this);
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
        mStarted = true;
        mPlaying = true;
        onPlayStateChanged();
    }

    /** Resumes after pause(), or starts playback when it has not started yet. */
    protected void resume() {
        if (!mStarted) {
            startPlayLogic();
            return;
        }
        mVideoView.start();
        mPlaying = true;
        onPlayStateChanged();
    }

    protected void pause() {
        mVideoView.pause();
        mPlaying = false;
        onPlayStateChanged();
    }

    /** For the host's onPause: pauses a playing video and remembers where. */
    public void onVideoPause() {
        if (mPlaying) {
            mResumePosition = mVideoView.getCurrentPosition();
            pause();
            mPausedByLifecycle = true;
        }
    }

    /** For the host's onResume: continues a video that onVideoPause paused. */
    public void onVideoResume() {
        if (mPausedByLifecycle) {
            mPausedByLifecycle = false;
            mVideoView.seekTo(mResumePosition);
            resume();
        }
    }

    public void release() {
        mVideoView.stopPlayback();
        mStarted = false;
        mPlaying = false;
        mPausedByLifecycle = false;
        mThumbImageViewLayout.setVisibility(VISIBLE);
        onPlayStateChanged();
    }
}
