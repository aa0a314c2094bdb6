/* Stand-in for the MP3RadioStreamPlayer library (not served on Maven Central): streams the URL on
   android.media.MediaPlayer. */
package com.piterwilson.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/**
 * play() reports buffering, then playback started once prepared; the end of the stream or stop()
 * reports stopped; a player error reports error. Times are in ms.
 */
public class MP3RadioStreamPlayer {

    private String url;
    private MP3RadioStreamDelegate delegate;
    private MediaPlayer player;
    private boolean prepared;
    private boolean paused;
    private boolean stopped;

    public MP3RadioStreamPlayer() {
    }

    /** The context and the boolean are not needed to stream with MediaPlayer. */
    public void setUrlString(Context context, boolean cache, String url) {
        this.url = url;
    }

    public void setDelegate(MP3RadioStreamDelegate delegate) {
        this.delegate = delegate;
    }

    public void play() throws IOException {
        if (TextUtils.isEmpty(url)) throw new IOException("No stream URL");
        release();
        stopped = false;
        paused = false;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            if (stopped) return;
            prepared = true;
            mp.start();
            if (delegate != null) delegate.onRadioPlayerPlaybackStarted(this);
        });
        player.setOnCompletionListener(mp -> reportStopped());
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            stopped = true;
            if (delegate != null) delegate.onRadioPlayerError(this);
            return true;
        });
        try {
            player.setDataSource(url);
        } catch (IllegalArgumentException | IllegalStateException | SecurityException e) {
            throw new IOException(e);
        }
        if (delegate != null) delegate.onRadioPlayerBuffering(this);
        player.prepareAsync();
    }

    public void stop() {
        if (player == null) return;
        if (prepared && !stopped) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // already ended
            }
        }
        reportStopped();
    }

    private void reportStopped() {
        if (stopped) return;
        stopped = true;
        paused = false;
        if (delegate != null) delegate.onRadioPlayerStopped(this);
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    public long getCurPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public void seekTo(int msec) {
        if (player != null && prepared && !stopped) player.seekTo(msec);
    }

    public boolean isPause() {
        return paused;
    }

    public void setPause(boolean pause) {
        if (player == null || !prepared || stopped) return;
        if (pause && player.isPlaying()) {
            player.pause();
            paused = true;
        } else if (!pause) {
            player.start();
            paused = false;
        }
    }
}
