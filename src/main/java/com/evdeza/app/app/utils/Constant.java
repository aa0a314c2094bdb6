/*
 * App-wide constants: storage subpaths, type ids, and sdPath, which returns FileUtils' app root as
 * an absolute path.
 */
package com.evdeza.app.app.utils;

import android.content.Context;

import com.vea.atoms.mvp.commonsdk.utils.FileUtils;

public class Constant {

    public final static String WX_APP_ID = "YOUR_WX_APP_ID";

    public static String APP_PATH = "/evdeza";

    /**
     * Built once at class load from APP_PATH, so reassigning APP_PATH later leaves these
     * unchanged.
     */
    public static String APP_CROP_PATH = APP_PATH + "/crop";
    public static String APP_AUDIO_PATH = APP_PATH + "/audio/";
    public static int TYPE_ID_MOVIE = -1000;
    public static int TYPE_ID_MUSIC = 2;
    public static int TYPE_ID_VIDEO = 1;
    public static String GAME_URL = "http://h5.app-host.example/game.html";

    public static String sdPath(Context context) {
        return FileUtils.getAppRootPath(context).getAbsolutePath();
    }
}
