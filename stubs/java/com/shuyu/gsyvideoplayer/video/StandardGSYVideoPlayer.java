/* Stand-in for GSYVideoPlayer (not served on Maven Central): adds a play/pause button, tap to
   show or hide the controls, and (with setIsTouchWiget(true)) a horizontal swipe to seek. */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    protected ImageView mStartButton;
    private float mDownX;
    private int mSeekFrom;
    private boolean mSeeking;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        initStart(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStart(context);
    }

    private void initStart(Context context) {
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        mStartButton.setOnClickListener(v -> {
            if (isPlaying()) {
                pause();
            } else {
                resume();
            }
        });
    }

    @Override
    protected void onPlayStateChanged() {
        if (mStartButton != null) {
            mStartButton.setImageResource(isPlaying() ? android.R.drawable.ic_media_pause
                    : android.R.drawable.ic_media_play);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mSeeking = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (!mSeeking && mIsTouchWiget && isPlaying()
                        && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mSeeking = true;
                    mSeekFrom = mVideoView.getCurrentPosition();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mSeeking) {
                    // A full-width swipe moves by the whole duration.
                    int duration = mVideoView.getDuration();
                    int target = mSeekFrom + (int) ((event.getX() - mDownX) / getWidth() * duration);
                    mVideoView.seekTo(Math.max(0, Math.min(duration, target)));
                    mSeeking = false;
                } else {
                    int visibility = mStartButton.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
                    mStartButton.setVisibility(visibility);
                    mTopContainer.setVisibility(visibility);
                    mBottomContainer.setVisibility(visibility);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
