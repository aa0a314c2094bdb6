/* Stand-in for the MP3RadioStreamPlayer library (not served on Maven Central). */
package com.piterwilson.audio;

/** Player state callbacks, delivered on the main thread. */
public interface MP3RadioStreamDelegate {
    void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player);

    void onRadioPlayerStopped(MP3RadioStreamPlayer player);

    void onRadioPlayerError(MP3RadioStreamPlayer player);

    void onRadioPlayerBuffering(MP3RadioStreamPlayer player);
}
