/*
 * Sets a view's background to a color resource, resolving the resource id through the context's
 * Resources before applying it.
 */
package com.evdeza.app.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.view.View;

public class ViewUtils {

    public static void backgroundColor(Context context, View view, @ColorRes int color) {
        Resources resources = context.getResources();
        view.setBackgroundColor(resources.getColor(color));
    }
}
