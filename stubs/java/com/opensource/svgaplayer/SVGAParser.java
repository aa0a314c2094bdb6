/* Stand-in for the SVGA player (not served on Maven Central): checks that the asset exists and
   reports a (content-free) SVGAVideoEntity carrying the asset's name. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(@NotNull SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** Answers on a later main-loop turn: onComplete when the asset can be opened, else onError. */
    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        mainHandler.post(() -> {
            boolean found;
            try {
                context.getAssets().open(name).close();
                found = true;
            } catch (IOException e) {
                found = false;
            }
            if (found) {
                callback.onComplete(new SVGAVideoEntity(name));
            } else {
                callback.onError();
            }
        });
    }
}
