/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.commonsdk.provider;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vea.atoms.mvp.app.AppManager;
import com.vea.atoms.mvp.http.HeaderCreator;

/**
 * Cross-module navigation helpers.
 */
public final class ModuleRouteService {

    private ModuleRouteService() {
    }

    /**
     * Ends the session on the framework side: drops the request token, closes every open page and
     * opens the login page in a fresh task. The app clears its own stored user beforehand.
     */
    public static void logout(Context context) {
        HeaderCreator.getInstance().setToken("");
        AppManager.getInstance().finishAll();
        ARouter.getInstance().build("/EvdeZa/Page_Login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context);
    }
}
