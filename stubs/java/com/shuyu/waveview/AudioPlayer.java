/* Stand-in for the waveview library's AudioPlayer (not served on Maven Central): plays a URL or
   file path on android.media.MediaPlayer and reports to a Handler. */
package com.shuyu.waveview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Messages sent to the handler: what 2 = prepared (obj Integer duration ms), 1 = position
 * (obj Integer ms, every 500 ms while playing), 0 = playback ended, -28 = error.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final int HANDLER_COMPLETE = 0;
    private static final int HANDLER_CUR_TIME = 1;
    private static final int HANDLER_PREPARED = 2;
    private static final int HANDLER_ERROR = -28;
    private static final int TICK_MS = 500;

    private final Handler handler;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private String url;
    private boolean prepared;
    private boolean startWhenPrepared;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared && player.isPlaying()) {
                send(HANDLER_CUR_TIME, player.getCurrentPosition());
                ticker.postDelayed(this, TICK_MS);
            }
        }
    };

    public AudioPlayer(Context context, Handler handler) {
        this.handler = handler;
    }

    /** Plays url from its start; the same url after pause() or its end resumes or replays it. */
    public void playUrl(String url) {
        if (player != null && prepared && url != null && url.equals(this.url)) {
            player.start();
            startTicker();
            return;
        }
        release();
        this.url = url;
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        startWhenPrepared = true;
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            release();
            send(HANDLER_ERROR, null);
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        ticker.removeCallbacks(tick);
    }

    /** Stops playback and releases the media player, as the library's stop() does. */
    public void stop() {
        release();
    }

    private void release() {
        ticker.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        url = null;
    }

    private void startTicker() {
        ticker.removeCallbacks(tick);
        ticker.post(tick);
    }

    private void send(int what, Object obj) {
        if (handler != null) handler.obtainMessage(what, obj).sendToTarget();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        send(HANDLER_PREPARED, mp.getDuration());
        if (startWhenPrepared) {
            mp.start();
            startTicker();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ticker.removeCallbacks(tick);
        send(HANDLER_COMPLETE, null);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        release();
        send(HANDLER_ERROR, null);
        return true;
    }
}
