/* Stand-in for the UpdateAppUtils library (not served on Maven Central): asks the user to update
   when the server reports a newer version code. */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class UpdateAppUtils {

    private final Activity activity;
    private int serverVersionCode;
    private String serverVersionName = "";
    private String apkPath = "";
    private String updateInfo = "";
    private boolean isForce;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    /**
     * Shows the update dialog only when the server's version code is above the installed one.
     * "立即更新" opens the APK URL in a viewer (browser); a forced update has no "取消", cannot be
     * dismissed, and stays open after "立即更新".
     */
    @SuppressWarnings("deprecation")
    public void update() {
        int localVersionCode;
        try {
            localVersionCode = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (serverVersionCode <= localVersionCode || activity.isFinishing()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (serverVersionName == null ? "" : serverVersionName))
                .setMessage(updateInfo)
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", null);
        if (!isForce) {
            builder.setNegativeButton("取消", null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!isForce);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            openApk();
            if (!isForce) dialog.dismiss();
        });
    }

    private void openApk() {
        if (TextUtils.isEmpty(apkPath)) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkPath)));
        } catch (ActivityNotFoundException ignored) {
            // no app can open the link
        }
    }
}
