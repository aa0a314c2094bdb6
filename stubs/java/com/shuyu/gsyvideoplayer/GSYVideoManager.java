/* Stand-in for GSYVideoPlayer (not served on Maven Central): keeps the players that started playing
   so they can all be released at once. */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {

    private static final List<WeakReference<GSYBaseVideoPlayer>> PLAYERS = new ArrayList<>();

    /** Called by a player when it starts playing. */
    public static void register(GSYBaseVideoPlayer player) {
        for (WeakReference<GSYBaseVideoPlayer> ref : PLAYERS) {
            if (ref.get() == player) return;
        }
        PLAYERS.add(new WeakReference<>(player));
    }

    /** Stops and releases every player that was started. */
    public static void releaseAllVideos() {
        List<WeakReference<GSYBaseVideoPlayer>> players = new ArrayList<>(PLAYERS);
        PLAYERS.clear();
        for (WeakReference<GSYBaseVideoPlayer> ref : players) {
            GSYBaseVideoPlayer player = ref.get();
            if (player != null) player.release();
        }
    }
}
