/*
 * Robolectric tests of the growth-file screens. They check the month picker's year limits and the
 * extras it passes on, and the month report's comment list: text feedback returned from its own
 * screen, a recorded clip and an album picture sent as uploads, audio rows playing with their
 * length, and a header row that arrives after the comments. They also check that the study tab
 * loads the teacher's report, and that the works grid shows the second user's recorded books.
 * Comment rows are read from HomeActAdapter's data, where row 0 is the activity header and row 1
 * the newest comment. Voices are seeded by posting straight to the server with OkHttp.
 */
package com.evdeza.app;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdeza.app.mvp.model.entity.HomeActCommentEntity;
import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.evdeza.app.mvp.ui.activity.GfMonthChooseActivity;
import com.evdeza.app.mvp.ui.activity.GfMonthReportActivity;
import com.evdeza.app.mvp.ui.activity.GfRecordActivity;
import com.evdeza.app.mvp.ui.activity.GfReportFbTextActivity;
import com.evdeza.app.mvp.ui.activity.ReadingPbDtlActivity;
import com.evdeza.app.mvp.ui.adapter.HomeActAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MonthReportTest extends ScreenTest {

    @Test
    public void reportTileChoosesAYearAndMonthAndOpensItsReport() throws Exception {
        login();
        GfMonthChooseActivity choose = start(GfMonthChooseActivity.class, new Intent());
        TextView year = choose.findViewById(R.id.tvYear);
        // The expected year comes from the device clock, so every expected value here follows the
        // year the test runs in.
        int current = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.valueOf(current), year.getText().toString());

        tap(choose.findViewById(R.id.iv_next));
        // Moving past the current year is refused with a toast and leaves the year as it is.
        assertEquals("已经是最新的年份了哦", toast());
        tap(choose.findViewById(R.id.iv_last));
        assertEquals(String.valueOf(current - 1), year.getText().toString());
        // Child 2 is the third month cell, March of the previous year.
        tap(((RecyclerView) choose.findViewById(R.id.recycler_view)).getChildAt(2));

        Intent report = shadowOf(choose).getNextStartedActivity();
        assertEquals(GfMonthReportActivity.class.getName(), report.getComponent().getClassName());
        // An int plus a string concatenates: for a current year Y, date is (Y - 1) followed by
        // "03".
        assertEquals((current - 1) + "03", report.getStringExtra("date"));
        assertEquals("Mar", report.getStringExtra("dateen"));
    }

    @Test
    public void familyActivityTextFeedbackIsSentAndShownAtTheTop() throws Exception {
        login();
        GfMonthReportActivity report = openReport("202612", "Dec");
        assertEquals("Dec-Report", ((TextView) report.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = report.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 1);
        // Row 0 is the activity header, which shows the teacher's name.
        assertEquals("Miss Zhang", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        tap(list.getChildAt(0).findViewById(R.id.tvMrFeedback));
        // The feedback dialog offers several kinds, and tv_text picks plain text.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_text));
        // The text screen is started for a result, so the test launches it itself and later hands
        // its result back to the report with receiveResult.
        Intent request = shadowOf(report).getNextStartedActivityForResult().intent;
        GfReportFbTextActivity text = start(GfReportFbTextActivity.class, request);
        // nanoTime makes the text unique, so only this run's comment can match it.
        String feedback = "Thank you " + System.nanoTime();
        ((EditText) text.findViewById(R.id.etContent)).setText("  " + feedback + " ");
        // The leading and trailing spaces typed above must be trimmed, since the wait below
        // compares against the untrimmed feedback.
        tap(text.findViewById(R.id.tv_rightBtn));
        shadowOf(report).receiveResult(request, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());

        // Waits for the success toast and for the newest row to hold this exact text.
        waitFor(() -> "提交成功".equals(toast()) && feedback.equals(newest(list).getContents()));
        // Type 1 marks a text comment; the next test expects 3 for audio and 2 for a picture.
        assertEquals(1, newest(list).getType());
    }

    @Test
    public void recordedAudioAndAlbumPictureAreUploadedAndSentWithTheirType() throws Exception {
        login();
        // Granted up front, so recording and album picking don't stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GfMonthReportActivity report = openReport("202612", "Dec");
        RecyclerView list = report.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 1);

        tap(list.getChildAt(0).findViewById(R.id.tvMrFeedback));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_audio));
        // The audio choice opens a recording popup, which is found through the application shadow.
        waitFor(() -> popup() != null && popup().isShowing());
        tap(popup().getContentView().findViewById(R.id.btn_wave_record));
        // The record button is tapped twice, and after the second tap the clip is expected to be
        // sent as a type 3 comment.
        tap(popup().getContentView().findViewById(R.id.btn_wave_record));
        waitFor(() -> "提交成功".equals(toast()) && newest(list).getType() == 3);

        // Clearing toasts keeps the earlier success toast from satisfying the next wait.
        ShadowToast.reset();
        // Cleared so the wait below only sees the callback that the picture choice registers.
        AlbumActivity.sResult = null;
        tap(list.getChildAt(0).findViewById(R.id.tvMrFeedback));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic));
        waitFor(() -> AlbumActivity.sResult != null);
        // The album's own screens don't run here: its result is handed back as the album does.
        File picture = File.createTempFile("drawing", ".png");
        // Three bytes are enough: the upload only needs a real file with a name.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        AlbumFile chosen = new AlbumFile();
        chosen.setPath(picture.getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(chosen);
        AlbumActivity.sResult.onAction(result);
        // The sent contents must end with the temp file's name, so the uploaded path keeps the
        // file name.
        waitFor(() -> "提交成功".equals(toast()) && newest(list).getType() == 2
                && newest(list).getContents().endsWith(picture.getName()));
    }

    @Test
    public void anAudioCommentPlaysInItsRowWithItsLengthInMinutesAndSeconds() throws Exception {
        login();
        GfMonthReportActivity report = openReport("202612", "Dec");
        RecyclerView list = report.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 1);
        // Starts after the header and stops at the first type 3 comment; if no row has that type,
        // the adapter data runs out and get throws.
        int row = 1;
        while (comment(list, row).getType() != 3) row++;
        // 65000 ms is 65 seconds, shown as "01:05".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(comment(list, row).getContents()),
                new ShadowMediaPlayer.MediaInfo(65000, 0));
        // Scrolling and idling lay out the row, since findViewByPosition returns null for rows not
        // shown.
        list.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        View audio = list.getLayoutManager().findViewByPosition(row);

        tap(audio.findViewById(R.id.ivAudioPlay));
        // Advances looper time by one second so the player's posted progress work can run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // "01:05", or "00:00/01:05" once the player's first tick has moved the bar.
        String time = ((TextView) audio.findViewById(R.id.tvAudioDuration)).getText().toString();
        assertTrue(time, time.endsWith("01:05"));
        tap(audio.findViewById(R.id.ivAudioPlay));

        // Played again on a slow stream and left before it starts: the player reaches no gone screen.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(comment(list, row).getContents()),
                new ShadowMediaPlayer.MediaInfo(65000, 500));
        // MediaInfo(65000, 500) delays preparation by 500 ms, so preparation is still pending when
        // the screens are destroyed; idling past it afterwards must not throw.
        tap(audio.findViewById(R.id.ivAudioPlay));
        destroyScreens();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void theActivityRowIsShownWhenItArrivesAfterTheComments() throws Exception {
        login();
        // The activity's answer is held back until the comments are shown.
        List<Runnable> held = new ArrayList<>();
        // The handler runs on each IO scheduler lookup and scans the current stack. Only a call
        // made from getMonthReportActivity gets a scheduler whose executor just stores its tasks
        // in held; every other call keeps the normal IO scheduler.
        RxJavaPlugins.setIoSchedulerHandler(io -> Arrays.stream(new Throwable().getStackTrace())
                .anyMatch(call -> call.getMethodName().equals("getMonthReportActivity")) ? Schedulers.from(held::add) : io);
        RecyclerView list;
        try {
            list = openReport("202612", "Dec").findViewById(R.id.recyclerView);
            // Waits until the comments are shown and the header request's task has been held back.
            waitFor(() -> list.getChildCount() > 0 && !held.isEmpty());
        } finally {
            // Resetting in finally gives later code the default IO scheduler even when the wait
            // throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // The held tasks run only now, so the header's answer arrives after the comments.
        held.forEach(Runnable::run);
        // Item type 0 at row 0 is the activity header, placed above the comments already shown.
        waitFor(() -> ((HomeActAdapter) list.getAdapter()).getData().get(0).getItemType() == 0);
        assertEquals("Miss Zhang", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void studyTabLoadsTheTeachersReportOfTheMonthWhenShown() throws Exception {
        login();
        GfMonthReportActivity report = openReport("202611", "Nov");
        TextView content = report.findViewById(R.id.tv_content);
        // The study text is empty until its tab is selected, so it is loaded on selection and not
        // on open.
        assertEquals("", content.getText().toString());

        ((TabLayout) report.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> content.getText().toString().equals("Tom knows the colours and counts to twenty in English."));
        assertEquals("Miss Zhang", ((TextView) report.findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void worksShowMyRecordedBooksInFullRowsAndOpenTheReader() throws Exception {
        // Integer division turns pages into book ids: 101 / 100 = 1, up to 501 / 100 = 5.
        loginSecondUserWithVoices(101, 201, 301, 401, 501);
        GfRecordActivity works = start(GfRecordActivity.class, new Intent());
        RecyclerView grid = works.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = works.findViewById(R.id.refreshLayout);
        // Five recorded books give six adapter items; the loop below expects the sixth to be a
        // hidden filler.
        waitFor(() -> !refresh.isRefreshing() && grid.getAdapter().getItemCount() == 6);
        // A refresh rebinds the cells: the filler's cell may come back as a book.
        refresh.autoRefresh();
        // Idling lets the refresh started by autoRefresh begin before the wait checks that it has
        // ended.
        ShadowLooper.idleMainLooper();
        waitFor(() -> !refresh.isRefreshing());
        for (int i = 0; i < 6; i++) {
            View cell = grid.getLayoutManager().findViewByPosition(i);
            // Cells 0 to 4 show their book; cell 5's content stays INVISIBLE even after the
            // rebind.
            assertEquals("cell " + i, i < 5 ? View.VISIBLE : View.INVISIBLE, cell.findViewById(R.id.rl_read_main).getVisibility());
        }

        // Tapping cell 1 must open the reader with that book's name and type id.
        tap(grid.getLayoutManager().findViewByPosition(1));
        Intent reader = shadowOf(works).getNextStartedActivity();
        assertEquals(ReadingPbDtlActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("My Cat", reader.getStringExtra("name"));
        assertEquals(2, reader.getIntExtra("type_id", 0));
    }

    private static void tap(View view) {
        view.performClick();
        // Idling after the click runs posted work, such as starting an activity or showing a
        // dialog, before the next check.
        ShadowLooper.idleMainLooper();
    }

    private static GfMonthReportActivity openReport(String date, String dateen) {
        return start(GfMonthReportActivity.class, new Intent().putExtra("date", date).putExtra("dateen", dateen));
    }

    /** The newest comment: the list's row after the activity header. */
    private static HomeActCommentEntity.ListBean newest(RecyclerView list) {
        return comment(list, 1);
    }

    private static HomeActCommentEntity.ListBean comment(RecyclerView list, int row) {
        // Maps an adapter row to its comment entity; row 0 is the header, so comments start at row
        // 1.
        return ((HomeActAdapter) list.getAdapter()).getData().get(row).getHomeActCommentEntity();
    }

    private static PopupWindow popup() {
        // The latest popup shown in the application, or null if none has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Logs in as the second user and records a voice on the given pages (page id / 100 = book id). */
    private static void loginSecondUserWithVoices(int... pages) throws Exception {
        login("13900139000", "654321");
        for (int page : pages) {
            // For page 201 this posts {"id":2,"chapterId":201,"voice":"media/tone.mp3"} with the
            // logged-in user's token.
            post("api/reading.voice.do", UserHelper.getInstance().getToken(),
                    "{\"id\":" + page / 100 + ",\"chapterId\":" + page + ",\"voice\":\"media/tone.mp3\"}");
        }
    }

    private static String post(String path, String token, String json) throws Exception {
        // A new OkHttpClient sends a JSON POST straight to the server, outside the app's own
        // request path.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        // The token header is added only when a token is given.
        if (token != null) request.header("token", token);
        // execute() runs synchronously, so the voice is stored before the caller goes on; string()
        // reads the whole body.
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }
}
