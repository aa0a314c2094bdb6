/*
 * A text view used as a verification-code button with a 60-second countdown. startCountdown posts
 * a message to a private handler, and each message calls handleTimeUpdate, which lowers the
 * counter, rewrites the label and posts the next tick one second later until the count reaches
 * zero and everything resets. While counting, touches are swallowed so the button cannot be
 * pressed again. stopSendCodeTime cancels pending ticks and resets at once. The handler holds the
 * view only through a weak reference.
 */
package com.evdeza.app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

/**
 * 获取验证码按钮
 * 倒计时60s
 */
public class GetVerifyButton extends android.support.v7.widget.AppCompatTextView {
    private static final int MESSAGE_TIME_UPDATE = 0;
    private Handler mHandler;
    /**
     * Starts at 61 because the first tick runs at once and decrements first: it shows 60, then 59
     * each second down to 1, and the tick that reaches 0 restores the label.
     */
    private int mTimeCount = 61;
    private boolean mTimeUpdate = false;

    public GetVerifyButton(Context context) {
        super(context);
        init();
    }

    public GetVerifyButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GetVerifyButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mHandler = new GetVerifyCodeHandler(this);
    }

    private boolean isTimeUpdate() {
        return mTimeUpdate;
    }

    private void handleTimeUpdate() {
        mTimeCount--;
        if (mTimeCount == 0) {
            setText("验证码");
            //重置
            mTimeUpdate = false;
            mTimeCount = 61;
        } else {
            setText("已发送(" + mTimeCount + ")");
            mHandler.sendEmptyMessageDelayed(MESSAGE_TIME_UPDATE, 1000);
        }
    }

    public void stopSendCodeTime() {
        mHandler.removeMessages(MESSAGE_TIME_UPDATE);
        setText("验证码");
        //重置
        mTimeUpdate = false;
        mTimeCount = 61;
    }

    public void startCountdown() {
        //开始倒计时
        mHandler.removeMessages(MESSAGE_TIME_UPDATE);
        mHandler.sendEmptyMessage(MESSAGE_TIME_UPDATE);
        mTimeUpdate = true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch, so click listeners never fire during the countdown.
        if (isTimeUpdate()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    private static class GetVerifyCodeHandler extends Handler {
        private WeakReference<GetVerifyButton> mReference;

        public GetVerifyCodeHandler(GetVerifyButton button) {
            mReference = new WeakReference<>(button);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_TIME_UPDATE:
                    // Null once the view has been collected; the tick is then dropped and no
                    // further tick is posted, ending the chain.
                    GetVerifyButton button = mReference.get();
                    if (button != null) {
                        button.handleTimeUpdate();
                    }
                    break;
            }
        }
    }
}
