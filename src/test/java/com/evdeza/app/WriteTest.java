/*
 * Walks one writing task from a push path to a stored photo answer. The splash screen, given the
 * path extra, must start WriteActivity and then HomeActivity. The test then opens the task list,
 * clicks the first unanswered task and starts its answer page from the intent that click produced.
 * The album's result is handed in through AlbumActivity.sResult: first a missing file, which must
 * leave the page open after the failure toast, then two temp photos, after which the main looper
 * is advanced until the page finishes. A reopened answer page must show both pictures and refuse
 * the camera.
 */
package com.evdeza.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evdeza.app.mvp.model.entity.QuestionNumListEntity;
import com.evdeza.app.mvp.ui.activity.HomeActivity;
import com.evdeza.app.mvp.ui.activity.SplashActivity;
import com.evdeza.app.mvp.ui.activity.WriteActivity;
import com.evdeza.app.mvp.ui.activity.WriteAnsActivity;
import com.evdeza.app.mvp.ui.adapter.QuestionNumAdapter;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A writing task answered with photos, once. */
public class WriteTest extends ScreenTest {

    @Test
    public void pushPathOpensWritingAndPhotosAreUploadedAsTheAnswerOnce() throws Exception {
        login();
        Activity splash = start(SplashActivity.class, new Intent().putExtra("path", "/EvdeZa/Page_Write"));
        assertEquals(WriteActivity.class.getName(), nextStarted(splash));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash));

        WriteActivity write = start(WriteActivity.class, new Intent());
        RecyclerView tasks = write.findViewById(R.id.recyclerView);
        waitFor(() -> tasks.getChildCount() == 3);
        List<QuestionNumListEntity.ListBean> list = ((QuestionNumAdapter) tasks.getAdapter()).getData();
        // Index of the first unanswered task; if every task is already answered, this loop runs
        // off the end and list.get throws.
        int unanswered = 0;
        while (list.get(unanswered).isHasAnswer()) unanswered++;
        // A final copy, since the lambda further down reads it.
        final int task = unanswered;
        // The holder is null unless that row is laid out, so the open task must be among the three
        // rows waited for above.
        tasks.findViewHolderForAdapterPosition(task).itemView.performClick();
        Intent toAnswer = shadowOf(write).getNextStartedActivity();
        WriteAnsActivity answer = start(WriteAnsActivity.class, toAnswer);
        waitFor(() -> ((TextView) answer.findViewById(R.id.tvQueTitle)).length() > 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer.findViewById(R.id.iv_ans_camera).performClick();
        waitFor(() -> shadowOf(answer).peekNextStartedActivity() != null);
        assertEquals(AlbumActivity.class.getName(), nextStarted(answer));
        // The album's own screens don't run here: its result is handed back as the album does.
        ArrayList<AlbumFile> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            AlbumFile photo = new AlbumFile();
            // Each photo is a real three-byte temp file, so every path points at something
            // readable.
            photo.setPath(Files.write(File.createTempFile("photo", ".jpg").toPath(), new byte[]{1, 2, 3}).toString());
            photos.add(photo);
        }
        // A photo that can't be uploaded (gone from the phone) is reported, and nothing is sent.
        AlbumFile gone = new AlbumFile();
        // No file is created at this path.
        gone.setPath(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath());
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(gone)));
        answer.findViewById(R.id.iv_ans_ok).performClick();
        waitFor(() -> "网络连接失败，请检查网络".equals(toast()));
        assertFalse(answer.isFinishing());

        AlbumActivity.sResult.onAction(photos);
        answer.findViewById(R.id.iv_ans_ok).performClick();
        // The photos go up one second apart.
        for (int i = 0; i < 300 && !answer.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals("提交成功", toast());
        waitFor(() -> list.get(task).isHasAnswer());

        // Same intent as before, so the same task is reopened.
        WriteAnsActivity again = start(WriteAnsActivity.class, toAnswer);
        // Text tasks show the answer under the text, picture tasks under their second tab.
        waitFor(() -> pictures(again, R.id.recycler_view) + pictures(again, R.id.rv_option) == 2);
        again.findViewById(R.id.iv_ans_camera).performClick();
        assertEquals("您已答过该题", toast());
    }

    /**
     * Counts 0 while no adapter is attached yet.
     */
    private static int pictures(Activity page, int list) {
        RecyclerView.Adapter adapter = ((RecyclerView) page.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
