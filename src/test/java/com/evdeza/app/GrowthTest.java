/*
 * Exercises the growth-file screens under Robolectric: the class tiles, the circle's post list, a
 * post's comment detail, sending text, picture and audio comments, sharing, and the lite video
 * player's fullscreen and download. circle() waits for posts to arrive; openPost then clicks one
 * and starts the detail screen from the captured intent, waiting for its first refresh to end. row
 * scrolls a list before asking for a holder. Media playback, downloads and the media store are
 * driven through Robolectric shadows, and the main looper clock is moved where the app posts
 * delayed work.
 */
package com.evdeza.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdeza.app.mvp.ui.activity.GfCircleActivity;
import com.evdeza.app.mvp.ui.activity.GfMonthChooseActivity;
import com.evdeza.app.mvp.ui.activity.GfRecordActivity;
import com.evdeza.app.mvp.ui.activity.GfReportFbTextActivity;
import com.evdeza.app.mvp.ui.activity.GrowthCommentActivity;
import com.evdeza.app.mvp.ui.activity.GrowthFileActivity;
import com.evdeza.app.mvp.ui.activity.VideoPlayerLiteActivity;
import com.evdeza.app.mvp.ui.dialog.SavePicDialog;
import com.evdeza.app.mvp.ui.dialog.ShareDialog;
import com.evdeza.app.widget.video.SampleVideo;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.album.app.gallery.GalleryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Class tiles, growth circle, post detail with comments, comment, share, lite player download. */
public class GrowthTest extends ScreenTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void grant(String... permissions) {
        // Grants on the application, so the screens' permission checks pass without a prompt.
        shadowOf(app()).grantPermissions(permissions);
    }

    /** The row of the list at that adapter position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Lets the list lay out after the scroll. An unbound position returns no holder, and
        // reading itemView would then throw.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static GfCircleActivity circle() throws InterruptedException {
        GfCircleActivity circle = start(GfCircleActivity.class, new Intent());
        RecyclerView posts = circle.findViewById(R.id.recyclerView);
        // Posts load asynchronously, so the wait lasts until at least one row is shown.
        waitFor(() -> posts.getChildCount() > 0);
        return circle;
    }

    /** Opens the post at that position of the circle and waits for its first page of comments. */
    private static GrowthCommentActivity openPost(int position) throws InterruptedException {
        GfCircleActivity circle = circle();
        row(circle.findViewById(R.id.recyclerView), position).findViewById(R.id.ll_content).performClick();
        // getNextStartedActivity takes the intent off the queue, so later checks on this circle
        // see only newer launches.
        GrowthCommentActivity detail = start(GrowthCommentActivity.class, shadowOf(circle).getNextStartedActivity());
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = detail.findViewById(R.id.refreshLayout);
        // Waits until the first refresh has ended, by which time the first page of comments is in
        // the list.
        waitFor(() -> !refresh.isRefreshing());
        return detail;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        // Returns the most recently created dialog, so calling it right after a click gives the
        // one that click opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void classTilesAndCirclePostsOpenTheirScreensAndSaveAPicture() throws Exception {
        login();
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        GrowthFileActivity file = start(GrowthFileActivity.class, new Intent());
        RecyclerView tiles = file.findViewById(R.id.recycler_view);
        String[] screens = {GfCircleActivity.class.getName(), GfRecordActivity.class.getName(), GfMonthChooseActivity.class.getName()};
        // The first three tiles, in order, open the screens listed above. nextStarted consumes
        // each intent, so each pass checks only its own launch.
        for (int i = 0; i < 3; i++) {
            tiles.getChildAt(i).performClick();
            assertEquals(screens[i], nextStarted(file));
        }

        GfCircleActivity circle = circle();
        RecyclerView posts = circle.findViewById(R.id.recyclerView);
        assertEquals("Our autumn trip", text(row(posts, 0), R.id.tvContent));
        row(posts, 1).findViewById(R.id.rlVideoThumb).performClick();
        Intent video = shadowOf(circle).getNextStartedActivity();
        assertEquals(VideoPlayerLiteActivity.class.getName(), video.getComponent().getClassName());
        // The second post's video thumbnail opens the lite player with the clip's full server URL
        // in the video_url extra.
        assertEquals(server.baseUrl() + "files/clip.mp4", video.getStringExtra("video_url"));

        // The second picture opens in the album's gallery; a long press there saves it.
        ((RecyclerView) row(posts, 0).findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        Intent gallery = shadowOf(circle).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery intent is captured, not run, so the test builds and sets up the activity
        // itself.
        Activity galleryActivity = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        ViewGroup pages = galleryActivity.findViewById(com.yanzhenjie.album.R.id.view_pager);
        // Waits until the first page's image has loaded before simulating the long press.
        waitFor(() -> ((ImageView) pages.getChildAt(0)).getDrawable() != null);
        // Calls the gallery's long-click callback directly with the picture URL, which should
        // bring up SavePicDialog.
        GalleryActivity.sLongClick.onAction(galleryActivity, server.baseUrl() + "files/yellow.png");
        waitFor(() -> dialog() instanceof SavePicDialog && dialog().isShowing());
        dialog().findViewById(R.id.tv_save).performClick();
        waitFor(() -> "图片已保存至相册".equals(toast()));
    }

    @Test
    public void postDetailShowsCommentsByTypeAndPlaysTheirMedia() throws Exception {
        login();
        // In the detail list, row 0 is the post itself and later rows are its comments.
        GrowthCommentActivity detail = openPost(0);
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        assertEquals("Our autumn trip", text(row(rows, 0), R.id.tvContent));
        View textRow = row(rows, 1);
        assertEquals("He sang the song at home.", text(textRow, R.id.tvContent));
        // The teacher's reply sits in a nested list on the comment row and is shown with a label
        // in front.
        assertEquals("老师点评：Great singing!", text(((RecyclerView) textRow.findViewById(R.id.rlTeacherComment)).getChildAt(0), R.id.tvreply));

        row(rows, 3).findViewById(R.id.rlVideoThumb).performClick();
        assertEquals(server.baseUrl() + "files/clip.mp4", shadowOf(detail).getNextStartedActivity().getStringExtra("video_url"));
        // Row 3 holds a video comment and row 5 a picture comment; each opens its own screen.
        row(rows, 5).findViewById(R.id.ivContentPic).performClick();
        assertEquals(GalleryActivity.class.getName(), nextStarted(detail));

        // The audio row (not shareable) streams its file and shows the total time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "files/tone.mp3"),
                new ShadowMediaPlayer.MediaInfo(65000, 0));
        // The 65000 ms duration was registered for this URL just above.
        View audioRow = row(rows, 4);
        assertEquals(View.GONE, audioRow.findViewById(R.id.img_share).getVisibility());
        audioRow.findViewById(R.id.ivAudioPlay).performClick();
        // Moves the clock so the player's posted preparation and progress work runs.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // 65000 ms registered above is 1 minute 5 seconds, so the row ends with 01:05.
        waitFor(() -> text(audioRow, R.id.tvAudioDuration).endsWith("01:05"));

        // Scrolling to the end loads the second page after the first.
        row(rows, 0);
        // Scrolling far past the end triggers loading more. The list holds 7 rows once the second
        // page is appended.
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
    }

    @Test
    public void commentsByTextPictureAndAudioAreSentAndListed() throws Exception {
        login();
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        GrowthCommentActivity detail = openPost(2);
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // The row count before sending, so each sent comment is checked as one more row.
        int count = rows.getAdapter().getItemCount();

        // The reply button opens a dialog to choose text, picture or audio.
        row(rows, 0).findViewById(R.id.tv_show_reply).performClick();
        dialog().findViewById(R.id.tv_text).performClick();
        ShadowActivity.IntentForResult forText = shadowOf(detail).getNextStartedActivityForResult();
        // Clears the queue, so the later peeks for the album launch cannot pick up this intent.
        shadowOf(detail).clearNextStartedActivities();
        GfReportFbTextActivity textPage = start(GfReportFbTextActivity.class, forText.intent);
        assertEquals("评论", text(textPage.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("发送", text(textPage.getWindow().getDecorView(), R.id.tv_rightBtn));
        textPage.findViewById(R.id.tv_rightBtn).performClick();
        // Sending with empty content is refused at once.
        assertEquals("请输入评论内容", toast());
        // Runs the main loop before the second tap on the send button, so that tap is taken.
        ShadowLooper.idleMainLooper();
        ((EditText) textPage.findViewById(R.id.etContent)).setText("  Great drawings! ");
        // The content has spaces on both ends; the row checked below shows it trimmed.
        textPage.findViewById(R.id.tv_rightBtn).performClick();
        shadowOf(detail).receiveResult(forText.intent, shadowOf(textPage).getResultCode(), shadowOf(textPage).getResultIntent());
        // The new comment appears as row 1, right below the post.
        waitFor(() -> rows.getAdapter().getItemCount() == count + 1);
        assertEquals("Great drawings!", text(row(rows, 1), R.id.tvContent));

        // A picture from the album is uploaded and sent.
        row(rows, 0).findViewById(R.id.tv_show_reply).performClick();
        dialog().findViewById(R.id.tv_pic).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(AlbumActivity.class.getName(), nextStarted(detail));
        File picture = new File(detail.getCacheDir(), "drawing.png");
        // Copies the picture into the cache directory, so a path beside it can later point at a
        // file that does not exist.
        Files.copy(new File("stubs/data/media/green.png").toPath(), picture.toPath());
        AlbumFile picked = new AlbumFile();
        picked.setPath(picture.getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        AlbumActivity.sResult.onAction(result);
        waitFor(() -> rows.getAdapter().getItemCount() == count + 2);
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.ivContentPic).getVisibility());

        // A picture that can't be read any more is not sent, and the user is told.
        row(rows, 0).findViewById(R.id.tv_show_reply).performClick();
        dialog().findViewById(R.id.tv_pic).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(AlbumActivity.class.getName(), nextStarted(detail));
        // Reuses the same AlbumFile and list, pointing the path at a missing file.
        picked.setPath(picture.getPath() + ".gone");
        AlbumActivity.sResult.onAction(result);
        // The failed read is reported with the network message, and no row is added, so the next
        // check still expects count + 3.
        waitFor(() -> "网络连接失败，请检查网络".equals(toast()));

        // A recording from the popup is uploaded and sent.
        row(rows, 0).findViewById(R.id.tv_show_reply).performClick();
        dialog().findViewById(R.id.tv_audio).performClick();
        // The recording popup is shown asynchronously.
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_wave_record).performClick();
        // The first click starts recording and the second stops it, which closes the popup and
        // sends the clip.
        popup.getContentView().findViewById(R.id.btn_wave_record).performClick();
        assertTrue(!popup.isShowing());
        waitFor(() -> rows.getAdapter().getItemCount() == count + 3);
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.rlAudioThumb).getVisibility());
    }

    @Test
    public void sharingACommentAsksTheShareInfoAndCallsWeChat() throws Exception {
        login();
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GrowthCommentActivity detail = openPost(0);
        // Row 1 is a text comment, which has a share button (unlike the audio row).
        row(detail.findViewById(R.id.recyclerView), 1).findViewById(R.id.img_share).performClick();
        waitFor(() -> dialog() instanceof ShareDialog && dialog().isShowing());
        // Asking for the timeline share is what produces the SDK log line checked below.
        dialog().findViewById(R.id.tv_wx_timeline).performClick();
        // No WeChat app on this phone: the SDK refuses the request, which the screen ignores.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
    }

    @Test
    public void litePlayerTogglesFullscreenAndDownloadsTheClipIntoTheGallery() throws Exception {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This phone keeps the legacy media store the app writes to (a path and its columns).
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        String url = server.baseUrl() + "files/clip.mp4";
        // Registers the clip with the shadow media player, so the player can prepare and is
        // already playing when checked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        VideoPlayerLiteActivity player = start(VideoPlayerLiteActivity.class, new Intent().putExtra("video_url", url));
        SampleVideo video = player.findViewById(R.id.video_player);
        assertTrue(video.isPlaying());
        video.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        player.onBackPressed();
        // In fullscreen, back only returns to portrait, and the activity keeps running.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertTrue(!player.isFinishing());

        video.getDownload().performClick();
        // The download starts with a toast, before any bytes arrive.
        waitFor(() -> "正在下载...".equals(toast()));
        // The phone starts FileDownloader's service when asked.
        waitFor(() -> shadowOf(app()).peekNextStartedService() != null);
        // The service is only requested, so the test builds it from the captured intent and runs
        // its start command itself.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class,
                shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
        // Download progress comes through the main looper at intervals, so a plain wait without
        // moving the clock would never see the final toast.
        awaitToast("已保存到相册");
        File clip = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/clip.mp4");
        // The saved clip lands under DCIM/Camera with the same length as the source file on the
        // server.
        assertEquals(new File("stubs/data/media/clip.mp4").length(), clip.length());
        ShadowContentResolver.InsertStatement insert = shadowOf(player.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        // The first insert registers the saved file in the video media store by its absolute path
        // in the _data column.
        assertEquals(clip.getAbsolutePath(), insert.getContentValues().getAsString("_data"));

        // A clip the server doesn't have fails with the network message.
        VideoPlayerLiteActivity missing = start(VideoPlayerLiteActivity.class,
                new Intent().putExtra("video_url", server.baseUrl() + "files/missing.mp4"));
        ((SampleVideo) missing.findViewById(R.id.video_player)).getDownload().performClick();
        // No file exists for this URL on the server, so the download fails with the network
        // message.
        awaitToast("下载失败，请检查网络");
    }

    /** FileDownloader reports to the main looper at intervals, so the clock has to move on. */
    private static void awaitToast(String text) throws InterruptedException {
        // Stops after 500 rounds: at most 10 s on the looper clock and about 5 s of real sleep.
        // The assertion then reports the last toast shown.
        for (int i = 0; i < 500 && !text.equals(toast()); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(text, toast());
    }
}
