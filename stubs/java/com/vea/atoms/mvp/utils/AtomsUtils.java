/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.utils;

import android.content.Context;
import android.widget.Toast;

public final class AtomsUtils {

    private AtomsUtils() {
    }

    /** Shows a short toast. */
    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
