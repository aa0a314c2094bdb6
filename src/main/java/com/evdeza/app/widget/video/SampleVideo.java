package com.evdeza.app.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Standard player plus a "下载" button in its bottom control bar. The screen that owns the player
 * decides what the button does (or hides it).
 */
public class SampleVideo extends StandardGSYVideoPlayer {

    private TextView mDownload;

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDownload = new TextView(context);
        mDownload.setText("下载");
        mDownload.setTextColor(Color.WHITE);
        mDownload.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mDownload.setGravity(Gravity.CENTER);
        // Shown and hidden together with the other controls.
        addControlView(mDownload);
    }

    /**
     * Plays the model's URL; the name is not shown (the title argument is).
     */
    public void setUp(SwitchVideoModel model, boolean cacheWithPlay, String title) {
        setUp(model.getUrl(), cacheWithPlay, title);
    }

    public TextView getDownload() {
        return mDownload;
    }
}
