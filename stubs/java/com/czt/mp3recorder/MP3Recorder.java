/* Stand-in for the mp3recorder library (not served on Maven Central): records the microphone with
   android.media.MediaRecorder (AAC audio) into the given file instead of encoding MP3. */
package com.czt.mp3recorder;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {

    /** Sent to the error handler when the recorder cannot start (e.g. no microphone permission). */
    public static final int ERROR_TYPE = 22;

    private final File file;
    private MediaRecorder recorder;
    private Handler errorHandler;
    private boolean recording;
    private boolean paused;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void setErrorHandler(Handler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /** IOException when the file cannot be written; a recorder that will not start sends ERROR_TYPE. */
    public void start() throws IOException {
        if (recording) return;
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Cannot create " + file);
        }
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
        } catch (IOException e) {
            releaseRecorder();
            throw e;
        } catch (RuntimeException e) {
            failToStart();
            return;
        }
        try {
            recorder.start();
        } catch (RuntimeException e) {
            failToStart();
            return;
        }
        recording = true;
        paused = false;
    }

    private void failToStart() {
        releaseRecorder();
        if (errorHandler != null) errorHandler.sendEmptyMessage(ERROR_TYPE);
    }

    public void stop() {
        if (!recording) return;
        recording = false;
        paused = false;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // nothing was captured; the file stays empty
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    /** Pausing needs Android 7+; on older systems recording simply continues. */
    public void setPause(boolean pause) {
        if (!recording || pause == paused || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
        if (pause) {
            recorder.pause();
        } else {
            recorder.resume();
        }
        paused = pause;
    }

    /** 0..100 from the peak amplitude since the last call. */
    public int getVolume() {
        if (!recording || recorder == null) return 0;
        return recorder.getMaxAmplitude() * 100 / Short.MAX_VALUE;
    }
}
