/*
 * Drives the audio and video players end to end: tiles on the reading room lead through a show
 * list to a player screen. Each player's media is registered with ShadowMediaPlayer before its
 * screen starts, so the shadow player knows the duration. The helpers chain together: tap clicks a
 * grid child and returns the intent it started, showList starts a list screen and waits for its
 * rows, and registerMedia reads the media_bean extra off a player intent. Screens go through
 * ScreenTest's start, and waitFor covers loads that answer on a background thread.
 */
package com.evdeza.app;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdeza.app.mvp.model.entity.RmShowListEntity;
import com.evdeza.app.mvp.ui.activity.AudioPlayerActivity;
import com.evdeza.app.mvp.ui.activity.ReadingRoomActivity;
import com.evdeza.app.mvp.ui.activity.RmMusicGroupActivity;
import com.evdeza.app.mvp.ui.activity.RmShowListActivity;
import com.evdeza.app.mvp.ui.activity.SplashActivity;
import com.evdeza.app.mvp.ui.activity.VideoPlayerActivity;
import com.evdeza.app.widget.video.SampleVideo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inherits the shared server, login, start and waitFor from ScreenTest, which destroys every
 * screen started through start after each test.
 */
public class MultimediaTest extends ScreenTest {

    /** Taps the tile of a grid by its position and gives the screen it starts. */
    private static Intent tap(android.app.Activity activity, int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).getChildAt(position).performClick();
        // getNextStartedActivity pops the most recently started intent and gives null when nothing
        // was started, so the result is the screen this click opened.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static RmShowListActivity showList(Intent intent) throws InterruptedException {
        RmShowListActivity list = start(RmShowListActivity.class, intent);
        RecyclerView items = list.findViewById(R.id.recyclerView);
        // Rows come from the server asynchronously, so waiting for the first child keeps the
        // caller's tap from finding an empty grid.
        waitFor(() -> items.getChildCount() > 0);
        return list;
    }

    private static void registerMedia(Intent player, int durationMs) {
        RmShowListEntity.ListBean bean = player.getParcelableExtra("media_bean");
        // ShadowMediaPlayer prepares only sources registered beforehand; keying the info by the
        // bean's own URL matches what the player screen will set. MediaInfo(durationMs, 0) gives
        // the length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(bean.getUrl())), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    @Test
    public void musicPlaysInTheAudioPlayerAndMoviesInTheVideoPlayer() throws Exception {
        // The reading room and show lists need a session on the server.
        login();
        ReadingRoomActivity room = start(ReadingRoomActivity.class, new Intent());

        // Tile 0 opens a show list whose first row opens the player; each step is read off the
        // intent the tap started.
        Intent music = tap(showList(tap(room, R.id.recycler_view, 0)), R.id.recyclerView, 0);
        assertEquals(AudioPlayerActivity.class.getName(), music.getComponent().getClassName());
        // Registered before start, so the source is known when the screen's player asks for it.
        registerMedia(music, 125000);
        AudioPlayerActivity audio = start(AudioPlayerActivity.class, music);
        // One second of main-looper time lets the player prepare and the screen fill in title and
        // length.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("ABC Song", ((TextView) audio.findViewById(R.id.title)).getText().toString());
        // 125000 ms is 125 s, that is 2 minutes 5 seconds, shown as 02:05.
        assertEquals("02:05", ((TextView) audio.findViewById(R.id.total)).getText().toString());

        // Tile 2 of the same reading room, still open, leads to the movie list.
        RmShowListActivity movies = showList(tap(room, R.id.recycler_view, 2));
        assertEquals("The Lost Kitten", ((TextView) ((RecyclerView) movies.findViewById(R.id.recyclerView))
                .getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        Intent movie = tap(movies, R.id.recyclerView, 0);
        assertEquals(VideoPlayerActivity.class.getName(), movie.getComponent().getClassName());
        registerMedia(movie, 60000);
        SampleVideo video = start(VideoPlayerActivity.class, movie).findViewById(R.id.video_player);
        // The video screen must start playing at once and keep its download view hidden.
        assertEquals(true, video.isPlaying());
        assertEquals(View.GONE, video.getDownload().getVisibility());
    }

    @Test
    public void audioStartsOnlyOnScreenAndItsSeekBarFollowsPauseAndResume() throws Exception {
        // The bean is built straight from JSON with only title and url, so no login or list screen
        // is needed.
        Intent music = new Intent().putExtra("media_bean", new Gson().fromJson("{\"title\":\"Tone\",\"url\":\""
                + server.baseUrl() + "media/tone.mp3\"}", RmShowListEntity.ListBean.class));
        registerMedia(music, 125000);
        // Built with its own controller so the test can pause and resume it; it is not in
        // ScreenTest's list of started screens.
        ActivityController<AudioPlayerActivity> controller = Robolectric.buildActivity(AudioPlayerActivity.class, music).setup();
        TextView total = controller.get().findViewById(R.id.total);
        SeekBar seekBar = controller.get().findViewById(R.id.progress);
        // Left within the first second: nothing plays until the screen is back.
        controller.pause();
        // Two seconds paused: the total must still not read 02:05, so nothing was prepared while
        // off screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotEquals("02:05", total.getText().toString());
        // After resume, one second is enough for the length to show and the seek bar to be
        // enabled.
        controller.resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("02:05", total.getText().toString());
        assertTrue(seekBar.isEnabled());

        View start = controller.get().findViewById(R.id.start);
        // The start button toggles: the first click pauses and disables the seek bar, the second
        // resumes and enables it. Idling after each lets the state settle and ButterKnife's
        // debounce reopen.
        start.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(seekBar.isEnabled());
        start.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(seekBar.isEnabled());
        // Torn down here, since ScreenTest destroys only screens it started itself.
        controller.pause().stop().destroy();
    }

    @Test
    public void musicGroupsReachedByPathOpenTheirShowList() throws Exception {
        login();
        // The splash reads the path extra and opens the matching screen.
        SplashActivity splash = start(SplashActivity.class, new Intent().putExtra("path", "/EvdeZa/Page_RmMusicGroup"));
        // Home first, then the path's screen on top of it (the latest started).
        Intent groupIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(RmMusicGroupActivity.class.getName(), groupIntent.getComponent().getClassName());
        RmMusicGroupActivity groups = start(RmMusicGroupActivity.class, groupIntent);
        RecyclerView grid = groups.findViewById(R.id.recycler_view);
        // The groups come from the server; waiting for exactly two tiles also checks their count.
        waitFor(() -> grid.getChildCount() == 2);

        // Tile 1 must pass its title and type id on to the show list.
        Intent list = tap(groups, R.id.recycler_view, 1);
        assertEquals(RmShowListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Music", list.getStringExtra("title"));
        assertEquals(2, list.getIntExtra("type_id", 0));
    }
}
