/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.commonsdk.utils;

import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vea.atoms.mvp.utils.AtomsUtils;
import com.vea.atoms.mvp.utils.DeviceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Glide shortcuts for the app's image views, and saving a remote picture to the gallery.
 */
public final class ImageLoader {

    /** Corner radius of loadGRunded, in dp. */
    private static final float ROUND_RADIUS_DP = 8;

    private ImageLoader() {
    }

    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholder, int error) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /** Loads with rounded corners. */
    public static void loadGRunded(Context context, ImageView imageView, String url) {
        int radius = (int) DeviceUtils.dpToPixel(context, ROUND_RADIUS_DP);
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * Downloads the picture through Glide into the app's Pictures folder, adds it to the gallery
     * and tells the user the result with a toast.
     */
    public static void saveImageToLocal(Context context, String url) {
        final Context app = context.getApplicationContext();
        Observable.fromCallable(() -> {
            File source = Glide.with(app).asFile().load(url).submit().get();
            File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(app.getFilesDir(), Environment.DIRECTORY_PICTURES);
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            String name = "IMG_" + System.currentTimeMillis() + ".jpg";
            File target = new File(dir, name);
            copy(source, target);
            // Publish a copy in the shared gallery; the local file stays either way.
            try {
                MediaStore.Images.Media.insertImage(app.getContentResolver(), target.getAbsolutePath(), name, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return target;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> AtomsUtils.makeText(app, "图片已保存至相册"),
                        e -> AtomsUtils.makeText(app, "保存失败"));
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
