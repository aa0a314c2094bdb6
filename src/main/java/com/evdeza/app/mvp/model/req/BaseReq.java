package com.evdeza.app.mvp.model.req;

import android.content.Context;

import com.vea.atoms.mvp.app.AppManager;

/**
 * Fields every request carries: platform (1 = Android), the time it was built, the app's
 * versionName and the sign, which callers set last.
 */
public class BaseReq {

    int platform = 1;
    long timestamp = System.currentTimeMillis();
    String version = appVersion();
    String sign;

    public int getPlatform() {
        return platform;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * versionName of the installed app, or "" when it cannot be read.
     */
    private static String appVersion() {
        try {
            Context context = AppManager.getInstance().getApplication();
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
