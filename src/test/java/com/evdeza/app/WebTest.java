/*
 * Opens a game from the game list as a WebActivity and walks its in-page history. ShadowWebView
 * keeps no real history, so the test pushes each loaded URL itself and calls the page client's
 * callbacks by hand: a link goes through shouldOverrideUrlLoading, and back is followed by
 * onPageFinished. The close icon must then finish the screen. It reuses NoticeTest's row and
 * engine helpers.
 */
package com.evdeza.app;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdeza.app.mvp.ui.activity.GameListActivity;
import com.evdeza.app.mvp.ui.activity.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Games and the web page's URL mode with its in-page history and close icon. */
public class WebTest extends ScreenTest {

    @Test
    public void aGameOpensAsAPageWhoseBackWalksItsHistoryAndTheCloseIconLeaves() throws Exception {
        login();
        GameListActivity games = start(GameListActivity.class, new Intent());
        RecyclerView grid = games.findViewById(R.id.recyclerView);
        // Two games are expected; row then lays the grid out to find the titled one.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        NoticeTest.row(games, "Count the Stars").performClick();

        WebActivity page = start(WebActivity.class, shadowOf(games).getNextStartedActivity());
        assertEquals("Count the Stars", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        WebView engine = NoticeTest.engine(page);
        ShadowWebView browser = shadowOf(engine);
        assertEquals(server.baseUrl() + "files/game_count.html", browser.getLastLoadedUrl());
        // Recorded by hand, so the later back has an entry to return to.
        browser.pushEntryToHistory(browser.getLastLoadedUrl());
        // A link in the game opens the next page in place.
        String link = server.baseUrl() + "files/game_colors.html";
        // The page's client is called directly, as a tapped link would call it.
        browser.getWebViewClient().shouldOverrideUrlLoading(engine, link);
        assertEquals(link, browser.getLastLoadedUrl());
        browser.pushEntryToHistory(link);

        View close = page.findViewById(R.id.iv_home);
        // Back steps the history to the first game; onPageFinished is fed by hand with the now
        // current URL, since the shadow loads no page.
        page.findViewById(R.id.iv_back).performClick();
        ShadowLooper.idleMainLooper();
        browser.getWebViewClient().onPageFinished(engine, engine.getOriginalUrl());
        // Back inside the page keeps the screen open and reveals the close icon.
        assertFalse(page.isFinishing());
        assertEquals(server.baseUrl() + "files/game_count.html", engine.getOriginalUrl());
        assertEquals(View.VISIBLE, close.getVisibility());
        // Close finishes the screen even with history left.
        close.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
