/*
 * Exercises reading: a level grid leads to a book list and then the picture-book reader. In the
 * reader, pages swipe, and a page recording is made, uploaded and played; on a page already
 * recorded it is replaced only after a confirm dialog. Sharing shows the share dialog. The @Before
 * logs in and grants the recording, storage and phone permissions. openBook starts the reader and
 * waits for page one's text; tap clicks and idles the main looper once, so ButterKnife's debounce
 * reopens between taps.
 */
package com.evdeza.app;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeza.app.mvp.ui.activity.GfRecordActivity;
import com.evdeza.app.mvp.ui.activity.ReadingActivity;
import com.evdeza.app.mvp.ui.activity.ReadingListActivity;
import com.evdeza.app.mvp.ui.activity.ReadingPbDtlActivity;
import com.evdeza.app.mvp.ui.dialog.CoverRecordDialog;
import com.evdeza.app.mvp.ui.dialog.ShareDialog;
import com.yanzhenjie.permission.Permission;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReadingTest extends ScreenTest {

    @Before
    public void userWithPermissions() throws Exception {
        login();
        // Granted up front, so the reader finds them held when it records or shares.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.PHONE);
    }

    private static ReadingPbDtlActivity openBook(int id, String firstPage) throws Exception {
        ReadingPbDtlActivity reader = start(ReadingPbDtlActivity.class, new Intent()
                .putExtra(ReadingPbDtlActivity.EXTRA_TYPE_ID, id).putExtra(ReadingPbDtlActivity.EXTRA_TYPE_NAME, "Book"));
        // The text comes from the server, so page one's text proves the book loaded.
        waitFor(() -> firstPage.equals(text(reader, R.id.tvContent)));
        return reader;
    }

    /** One tap, then the frame ends (ButterKnife ignores a second tap within the same frame). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void levelListsItsBooksAndABookOpensTheReader() throws Exception {
        ReadingActivity reading = start(ReadingActivity.class, new Intent());
        // Tile 1 of the level grid must pass type id 24 to the book list.
        tap(((RecyclerView) reading.findViewById(R.id.recycler_view)).getChildAt(1));
        Intent toList = shadowOf(reading).getNextStartedActivity();
        assertEquals(24, toList.getIntExtra("type_id", 0));

        ReadingListActivity list = start(ReadingListActivity.class, toList);
        RecyclerView books = list.findViewById(R.id.recyclerView);
        // Exactly four books are expected for this level.
        waitFor(() -> books.getChildCount() == 4);
        assertEquals("Level-2", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("The Little Boat", ((TextView) books.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
        tap(books.getChildAt(0));
        Intent toReader = shadowOf(list).getNextStartedActivity();
        assertEquals(ReadingPbDtlActivity.class.getName(), toReader.getComponent().getClassName());
        assertEquals(7, toReader.getIntExtra("type_id", 0));
    }

    @Test
    public void pagesSwipeAndARecordingIsSentPlayedAndReplacedOnlyAfterAsking() throws Exception {
        // Every media source reports 2000 ms, so a recording plays out within the 3 s idle below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ReadingPbDtlActivity reader = openBook(7, "We see a tiger at the zoo.");
        assertEquals("1/2", text(reader, R.id.tvPage));
        ((ViewPager) reader.findViewById(R.id.vpPbPic)).setCurrentItem(1);
        assertEquals("2/2", text(reader, R.id.tvPage));
        assertEquals("The lion is sleeping.", text(reader, R.id.tvContent));

        View record = reader.findViewById(R.id.ll_reading_record), meter = reader.findViewById(R.id.ll_reading_voice);
        View myVoice = reader.findViewById(R.id.ll_my_voice);
        // The first tap starts recording: the meter shows and one file appears under the app's
        // evdeza/audio directory.
        tap(record);
        waitFor(() -> meter.getVisibility() == View.VISIBLE);
        File audio = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "evdeza/audio");
        assertEquals(1, audio.list().length);
        // Cleared so the next toast check sees only the upload's result.
        ShadowToast.reset();
        // The second tap stops recording and uploads it.
        tap(record);
        waitFor(() -> "提交成功".equals(toast()));
        assertEquals(View.VISIBLE, myVoice.getVisibility());

        tap(myVoice);
        // The play icon's drawable is an AnimationDrawable that runs while the own voice plays.
        AnimationDrawable playing = (AnimationDrawable) ((ImageView) reader.findViewById(R.id.ivPbRecordPlay1)).getDrawable();
        assertTrue(playing.isRunning());
        // Three seconds exceed the 2000 ms media length, so playback ends and the animation stops.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(playing.isRunning());
        // The page music and the own voice share one player: starting one stops the other.
        View music = reader.findViewById(R.id.ivPbPlayer);
        // Music first, then own voice: the animation runs; tapping music again takes the shared
        // player and stops it.
        tap(music);
        tap(myVoice);
        assertTrue(playing.isRunning());
        tap(music);
        assertFalse(playing.isRunning());

        // A second recording on the same page.
        tap(record);
        waitFor(() -> meter.getVisibility() == View.VISIBLE);
        ShadowToast.reset();
        tap(record);
        // Stopping on an already recorded page shows CoverRecordDialog instead of uploading, so no
        // toast appears yet.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CoverRecordDialog && ask.isShowing());
        assertEquals("当页已经录过音，是否覆盖", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        assertNull(toast());
        // Confirming uploads the new recording in place of the old.
        tap(ask.findViewById(R.id.tv_confirm));
        waitFor(() -> "提交成功".equals(toast()));

        GfRecordActivity works = start(GfRecordActivity.class, new Intent());
        RecyclerView grid = works.findViewById(R.id.recyclerView);
        // Polled because the works grid loads from the server; it must hold the recorded book by
        // title.
        waitFor(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if ("At the Zoo".equals(((TextView) grid.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString())) return true;
            }
            return false;
        });
    }

    @Test
    public void shareAsksTheShareInfoThenOpensTheWeChatMenu() throws Exception {
        // Sharing needs only a loaded book, here book 1.
        ReadingPbDtlActivity reader = openBook(1, "This is a red ball.");
        tap(reader.findViewById(R.id.iv_share));
        // The share info is fetched first, so the dialog appears only after the response.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog share = ShadowDialog.getLatestDialog();
        tap(share.findViewById(R.id.tv_wx_session));
        // Choosing the chat target closes the dialog.
        assertFalse(share.isShowing());
    }
}
