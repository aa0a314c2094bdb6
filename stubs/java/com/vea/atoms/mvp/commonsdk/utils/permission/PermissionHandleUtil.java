/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.commonsdk.utils.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public final class PermissionHandleUtil {

    private PermissionHandleUtil() {
    }

    /**
     * After a refusal: explains that the permissions are needed and offers to open the app's
     * settings page.
     */
    public static void showSettingDialog(Context context, List<String> permissions) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage("该功能需要以下权限，请在设置中开启：\n" + describe(permissions))
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** One line per permission, e.g. "android.permission.CAMERA" gives "CAMERA". */
    static String describe(List<String> permissions) {
        StringBuilder sb = new StringBuilder();
        if (permissions != null) {
            for (String p : permissions) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(p.substring(p.lastIndexOf('.') + 1));
            }
        }
        return sb.toString();
    }
}
