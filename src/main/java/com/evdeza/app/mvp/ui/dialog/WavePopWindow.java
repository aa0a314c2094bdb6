package com.evdeza.app.mvp.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.czt.mp3recorder.MP3Recorder;
import com.evdeza.app.R;
import com.evdeza.app.app.utils.Constant;
import com.evdeza.app.app.utils.EventTag;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

/**
 * Audio recording popup over jm_pop_wave_audio. "开始录音" records an mp3 into the app's audio
 * folder, "停止录音" (or the 60 s limit) ends it, closes the popup and posts the file path under
 * EventTag.COMPLETE_AUDIO_RECORD_MR. Cancel, back or any other dismissal discards the recording.
 */
public class WavePopWindow extends PopupWindow {

    private static final int MAX_SECONDS = 60;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextView tvTime;
    private final Button btnRecord;
    private MP3Recorder mRecorder;
    private String mFilePath;
    private long mStartTime;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            int seconds = (int) ((SystemClock.uptimeMillis() - mStartTime) / 1000);
            showTime(Math.min(seconds, MAX_SECONDS));
            if (seconds >= MAX_SECONDS)
                finishRecord();
            else
                mHandler.postDelayed(this, 1000);
        }
    };

    public WavePopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        mContext = contentView.getContext();
        // Focusable so that back reaches the popup and cancels it.
        setFocusable(true);
        tvTime = contentView.findViewById(R.id.tv_wave_time);
        btnRecord = contentView.findViewById(R.id.btn_wave_record);
        btnRecord.setOnClickListener(v -> {
            if (mRecorder == null) startRecord();
            else finishRecord();
        });
        contentView.findViewById(R.id.tv_wave_cancel).setOnClickListener(v -> dismiss());
    }

    private void startRecord() {
        String dirPath = Constant.sdPath(mContext) + Constant.APP_AUDIO_PATH;
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show();
            return;
        }
        mFilePath = dirPath + UUID.randomUUID().toString() + ".mp3";
        MP3Recorder recorder = new MP3Recorder(new File(mFilePath));
        recorder.setErrorHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The recorder only reports errors here (e.g. no microphone access).
                Toast.makeText(mContext, "没有麦克风权限", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
        try {
            recorder.start();
        } catch (IOException e) {
            Toast.makeText(mContext, "录音出现异常", Toast.LENGTH_SHORT).show();
            new File(mFilePath).delete();
            return;
        }
        mRecorder = recorder;
        mStartTime = SystemClock.uptimeMillis();
        btnRecord.setText("停止录音");
        showTime(0);
        mHandler.postDelayed(mTick, 1000);
    }

    /** Stops the recording, closes the popup and hands the file to the subscribers. */
    private void finishRecord() {
        if (mRecorder == null) return;
        mHandler.removeCallbacks(mTick);
        mRecorder.stop();
        mRecorder = null;
        String path = mFilePath;
        dismiss();
        EventBus.getDefault().post(path, EventTag.COMPLETE_AUDIO_RECORD_MR);
    }

    @Override
    public void dismiss() {
        mHandler.removeCallbacks(mTick);
        // Still recording here means the popup was cancelled: drop the partial file.
        if (mRecorder != null) {
            if (mRecorder.isRecording()) mRecorder.stop();
            mRecorder = null;
            new File(mFilePath).delete();
        }
        super.dismiss();
    }

    private void showTime(int seconds) {
        tvTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
