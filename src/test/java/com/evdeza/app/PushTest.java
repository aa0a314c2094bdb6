/*
 * Runs the push path end to end: the splash obtains a client id, the home screen reports it to the
 * server, and PushManager.deliver hands raw JSON payloads to the app. The test then watches the
 * home badge, the notification manager and the intent a notification carries. push builds each
 * payload; nextStarted reads started screens newest first.
 */
package com.evdeza.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.evdeza.app.mvp.ui.activity.HomeActivity;
import com.evdeza.app.mvp.ui.activity.NoticeActivity;
import com.evdeza.app.mvp.ui.activity.SplashActivity;
import com.evdeza.app.widget.NormalTitleBar;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push: the client id is bound, each push notifies and badges, an alert opens the messages. */
public class PushTest extends ScreenTest {

    @Test
    public void pushesAreBoundNotifiedAndBadgedAndAnAlertOpensTheMessages() throws Exception {
        login();
        start(SplashActivity.class, new Intent());
        // Read after the splash has run, since the splash is what obtains the id.
        String cid = UserHelper.getInstance().getGtClientId();
        assertFalse(cid.isEmpty());
        HomeActivity home = start(HomeActivity.class, new Intent());
        // The server records the id against the logged-in mobile asynchronously.
        waitFor(() -> cid.equals(server.clientId(MOBILE)));

        View dot = home.findViewById(R.id.iv_home_notice_new);
        // Opening the messages first clears the dot, so the VISIBLE check below comes from the
        // push.
        home.findViewById(R.id.rl_t_notice).performClick();
        assertEquals(NoticeActivity.class.getName(), nextStarted(home));
        assertEquals(View.GONE, dot.getVisibility());
        // An info push shows the home dot and sets the static isNewNotice flag.
        assertTrue(PushManager.deliver(home, push("info", "News", "Plain news")));
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        assertTrue(NormalTitleBar.isNewNotice);

        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                home.getSystemService(Context.NOTIFICATION_SERVICE));
        PushManager.deliver(home, push("alert", "Notice", "A new notice"));
        // Polled by notification id 123 until its title matches, since posting happens off the
        // test's thread.
        waitFor(() -> "Notice".equals(notifications.getNotification(123).extras.getString(Notification.EXTRA_TITLE)));
        // One notification only: the earlier info push posted none.
        assertEquals(1, notifications.size());
        // The PendingIntent's saved intent is what a tap would send; it is started as
        // SplashActivity, the first screen a tap reaches.
        Intent tap = shadowOf(notifications.getNotification(123).contentIntent).getSavedIntent();
        SplashActivity fromPush = start(SplashActivity.class, tap);
        // nextStarted pops newest first, so NoticeActivity was started after HomeActivity: home
        // below, messages on top.
        assertEquals(NoticeActivity.class.getName(), nextStarted(fromPush));
        assertEquals(HomeActivity.class.getName(), nextStarted(fromPush));
    }

    private static byte[] push(String type, String title, String msg) {
        // Values are spliced in without escaping, so they must not contain quotes or backslashes.
        return ("{\"type\":\"" + type + "\",\"title\":\"" + title + "\",\"msg\":\"" + msg + "\"}")
                .getBytes(StandardCharsets.UTF_8);
    }
}
