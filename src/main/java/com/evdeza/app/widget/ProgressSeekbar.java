/*
 * A SeekBar that only displays progress: onTouchEvent always returns false, so touches never move
 * the thumb and the event passes on to the parent.
 */
package com.evdeza.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class ProgressSeekbar extends SeekBar {

    public ProgressSeekbar(Context context) {
        super(context);
    }

    public ProgressSeekbar(Context context, AttributeSet attrs) {
        // Passing seekBarStyle keeps XML-built bars on the platform's default seek bar look.
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public ProgressSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
