/* Stand-in for the waveview library's FileUtils (not served on Maven Central). */
package com.shuyu.waveview;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    /** Deletes a file, or a folder with everything in it. Returns false when nothing was deleted. */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) return false;
        return delete(new File(filePath));
    }

    private static boolean delete(File file) {
        if (!file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        return file.delete();
    }
}
