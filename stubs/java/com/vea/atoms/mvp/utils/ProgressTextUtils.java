/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.utils;

import java.util.Locale;

public final class ProgressTextUtils {

    private ProgressTextUtils() {
    }

    /** Milliseconds as "mm:ss", e.g. 83000 gives "01:23". */
    public static String getProgressText(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
