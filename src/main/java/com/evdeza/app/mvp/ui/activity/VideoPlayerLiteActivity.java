/*
 * Plays a video whose URL arrives as a string extra and lets the user save it to the Camera
 * folder. initData returns at once on an empty URL; otherwise it sets up the download library,
 * styles the circular progress view and calls initVideo. initVideo prepares the player,
 * full-screen rotation and back handling, then starts playback and wires the download button. A
 * download tap asks for storage permission first; DownloadVideo then fetches the file while
 * showing progress, and galleryAddVideo registers the finished file in the media store.
 * orientationUtils is shared by the full-screen button, back press and onDestroy.
 */
package com.evdeza.app.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdeza.app.R;
import com.evdeza.app.app.base.BaseAppActivity;
import com.evdeza.app.widget.video.SampleVideo;
import com.evdeza.app.widget.video.SwitchVideoModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.pitt.library.fresh.FreshDownloadView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.vea.atoms.mvp.commonsdk.utils.permission.PermissionHandleUtil;
import com.vea.atoms.mvp.commonsdk.utils.permission.RuntimeRationale;
import com.vea.atoms.mvp.utils.AtomsUtils;
import com.vea.atoms.mvp.utils.DeviceUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;

@Route(path = "/EvdeZa/Page_VideoPlayerLite")
public class VideoPlayerLiteActivity extends BaseAppActivity {

    /**
     * Callers put the video URL into the intent under this key.
     */
    public static final String EXTRA_VIDEO_URL = "video_url";
    private String TAG = "VideoPlayerLiteActivity.this";
    @BindView(R.id.video_player)
    SampleVideo videoPlayer;
    @BindView(R.id.download_progress)
    FreshDownloadView freshDownloadView;

    /**
     * Created only in initVideo, so it stays null when the URL was empty; onBackPressed and
     * onDestroy check for that.
     */
    OrientationUtils orientationUtils;

    /**
     * Read from the intent once in initData; playback uses it, and DownloadVideo uses it both as
     * the source and to get the saved file name.
     */
    String url;

    @Override
    protected int getLayoutId() {
        return R.layout.jm_activity_video_player;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        url = intent.getStringExtra(EXTRA_VIDEO_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The downloader must be set up before DownloadVideo calls getImpl; this line runs only
        // with a non-empty URL, which is also the only case in which the download button gets its
        // listener.
        FileDownloader.setup(this);
        freshDownloadView.setProgressColor(Color.WHITE);
        freshDownloadView.setCircularWidth(40f);
        freshDownloadView.setProgressTextSize(60f);
        // The radius is given as 40 dp and converted to pixels for the current screen density.
        freshDownloadView.setRadius(DeviceUtils.dpToPixel(this, 40));
        freshDownloadView.setCircularColor(Color.GRAY);
        initVideo();

    }

    private void initVideo() {
        // The model pairs an empty name with the URL, and the player title is empty as well.
        SwitchVideoModel switchVideoModel = new SwitchVideoModel("", url);
        videoPlayer.setUp(switchVideoModel, true, "");

        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // On a full-screen tap, OrientationUtils switches the screen orientation; onBackPressed
        // clicks this same button to leave landscape.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());

        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());

        videoPlayer.startPlayLogic();

        videoPlayer.getDownload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("".equals(url)) {
                    return;
                } else {
                    addPermission();
                }
            }
        });
    }

    /**
     * Requests the storage permission group at run time. RuntimeRationale supplies the explanation
     * when one is needed, a grant starts DownloadVideo, and a denial opens a dialog that points
     * the user to settings.
     */
    private void addPermission() {
        AndPermission.with(VideoPlayerLiteActivity.this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .rationale(new RuntimeRationale())
                .onGranted(permissions -> {
                    // Storage permission are allowed.
                    DownloadVideo();
                })
                .onDenied(permissions -> {
                    // Storage permission are not allowed.
                    PermissionHandleUtil.showSettingDialog(VideoPlayerLiteActivity.this, permissions);
                })
                .start();
    }

    private void DownloadVideo() {

        AtomsUtils.makeText(VideoPlayerLiteActivity.this, "正在下载...");
        // The file name is everything after the last slash: for .../media/clip.mp4 it is clip.mp4.
        // With no slash, lastIndexOf gives -1 and the whole URL becomes the name.
        int lastSlash = url.lastIndexOf("/");
        String fileName = url.substring(lastSlash + 1);

        // Downloads go into the Camera folder under the public DCIM directory, which is created
        // here if it is absent.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) +
                File.separator + "Camera" + File.separator);
        if (!file.exists()) {
            file.mkdir();
        }

        // The progress view is shown before the task starts; completed and error hide it again,
        // while a pause leaves it visible.
        freshDownloadView.setVisibility(View.VISIBLE);
        Log.i("mUrl", "onClick: " + file.getAbsolutePath());
        // completed rebuilds the same directory-plus-name path for galleryAddVideo, so the two
        // expressions must stay in step if the naming rule changes.
        FileDownloader.getImpl().create(url).setPath(file.getAbsolutePath() + File.separator + fileName)
                .setListener(new FileDownloadListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Starts the circular animation while the task waits, before any bytes
                        // arrive.
                        freshDownloadView.startDownload();
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The percentage is rounded up: 150 of 1000 bytes gives 15, and 1 of 1000
                        // gives 1. An unknown total (-1) leaves the progress as it is.
                        if (totalBytes > 0) {
                            int progress = (int) Math.ceil(((double) soFarBytes / totalBytes) * 100);
                            freshDownloadView.upDateProgress(progress);
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        freshDownloadView.showDownloadOk();
                        // The finished file is added to the media store before the view is hidden
                        // and the saved toast appears.
                        galleryAddVideo(file.getAbsolutePath() + File.separator + fileName);
                        freshDownloadView.setVisibility(View.GONE);
                        AtomsUtils.makeText(VideoPlayerLiteActivity.this, "已保存到相册");

                    }

                    // A pause changes nothing on screen.
                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // On failure the view shows its error state and is hidden, and a toast
                        // asks the user to check the network.
                        freshDownloadView.showDownloadError();
                        freshDownloadView.setVisibility(View.GONE);
                        AtomsUtils.makeText(VideoPlayerLiteActivity.this, "下载失败，请检查网络");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }

                }).start();
    }

    /**
     * Inserts one row into the external video table, stamped with the current time in
     * milliseconds, so that media queries can find the file.
     */
    private void galleryAddVideo(String filePath) {
        File file = new File(filePath);
        ContentResolver resolver = getContentResolver();
        ContentValues values = getVideoContentValues(VideoPlayerLiteActivity.this, file, System.currentTimeMillis());
        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Fills the media columns by their raw names. The file name serves as both title and display
     * name, the MIME type is always video/mp4 whatever the extension, and the size is read from
     * the file on disk, which File.length gives as 0 if the file is missing.
     */
    public static ContentValues getVideoContentValues(Context context, File file, long time) {
        ContentValues values = new ContentValues();
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        values.put("mime_type", "video/mp4");
        values.put("datetaken", time);
        values.put("date_modified", time);
        values.put("date_added", time);
        values.put("_data", file.getAbsolutePath());
        values.put("_size", file.length());
        return values;
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }


    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a launch with an empty URL, where initVideo never ran.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Callbacks are detached and all players are released before the activity goes away.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            // Before Lollipop, finish is posted 500 ms later with a fade in and out, instead of
            // the default back handling.
            new Handler().postDelayed(() -> {
                finish();
                overridePendingTransition(com.vea.atoms.mvp.R.anim.abc_fade_in,com.vea.atoms.mvp.R.anim.abc_fade_out);
            }, 500);
        }
    }


}
