/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.commonsdk.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ARouterUtils {

    private ARouterUtils() {
    }

    /** Opens the page registered under path, e.g. "/EvdeZa/Page_Home". */
    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }
}
