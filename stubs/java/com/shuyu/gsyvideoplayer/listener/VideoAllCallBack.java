/* Stand-in for GSYVideoPlayer (not served on Maven Central): player event callback. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /** The video is ready and starts playing. */
    void onPrepared(String url);

    /** Playback reached the end. */
    void onAutoComplete(String url);
}
