/*
 * Robolectric tests of HomeActivity after login. The first test checks each dashboard text field
 * against the user held by UserHelper. It then clicks every tile in turn and checks which activity
 * class each click starts. The second test swaps the version record kept in ApiServer's private db
 * object, so the home screen meets a newer forced release and must show an update dialog that
 * cannot be cancelled.
 */
package com.evdeza.app;

import android.app.AlertDialog;
import android.widget.TextView;

import com.evdeza.app.mvp.model.entity.UserEntity;
import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.evdeza.app.mvp.ui.activity.HomeActivity;
import com.evdeza.stub.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends ScreenTest {

    /**
     * Casts the found view to TextView, so an id that names some other kind of view throws
     * ClassCastException rather than returning text.
     */
    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTheUserAndOpensTheChannels() throws Exception {
        login();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The name is filled only after setup returns, so the checks wait until it is non-empty
        // instead of reading the fields at once.
        waitFor(() -> text(home, R.id.tv_username).length() > 0);
        UserEntity user = UserHelper.getInstance().getUser();
        assertEquals(user.getName(), text(home, R.id.tv_username));
        // %03d pads to at least three digits: level 7 gives "Lvl.007", while level 1234 stays
        // "Lvl.1234".
        assertEquals(String.format("Lvl.%03d", user.getIpsLevel()), text(home, R.id.tv_circle_level));
        assertEquals(user.getFinishPeriod() + "", text(home, R.id.tv_progress_text));
        assertEquals("/" + user.getTotalPeriod(), text(home, R.id.tv_progress_text1));
        assertEquals(user.getStar() + "", text(home, R.id.tv_star));

        // buttons and pages are parallel arrays that pair by index, with seven entries each; the
        // loop runs over buttons, so a shorter pages array would throw
        // ArrayIndexOutOfBoundsException.
        int[] buttons = {R.id.iv_avatar, R.id.rl_home_class, R.id.rl_home_game, R.id.rl_home_reading,
                R.id.rl_home_multimedia, R.id.rl_home_test, R.id.rl_t_act};
        String[] pages = {"Personal", "GrowthFile", "GameList", "Reading", "ReadingRoom", "IpsList", "ActCenter"};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Running the queued main-thread work lets any click handling that was posted rather
            // than run directly start its activity before the check.
            ShadowLooper.idleMainLooper();
            // For i = 1, the rl_home_class tile must start
            // com.evdeza.app.mvp.ui.activity.GrowthFileActivity.
            assertEquals("com.evdeza.app.mvp.ui.activity." + pages[i] + "Activity", nextStarted(home));
        }
        controller.destroy();
    }

    @Test
    public void newerForcedVersionShowsAnUpdateDialogThatCannotBeCancelled() throws Exception {
        login();
        // The server's private db field holds the JsonObject it answers from, and its "version"
        // entry is what the home screen receives.
        Field db = ApiServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonObject data = (JsonObject) db.get(server);
        JsonObject seeded = data.getAsJsonObject("version");
        // A deep copy leaves the seeded record untouched, so it can be put back exactly as it was.
        JsonObject newer = seeded.deepCopy();
        newer.addProperty("versionCode", 2);
        newer.addProperty("versionName", "1.0.1");
        newer.addProperty("force", true);
        data.add("version", newer);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            // Restoring in finally puts the seeded record back even when the wait throws, so the
            // forced version does not outlive this test's request.
            data.add("version", seeded);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.0.1", shadowOf(dialog).getTitle().toString());
        // A forced update must not be dismissible with back or an outside touch.
        assertFalse(shadowOf(dialog).isCancelable());
        controller.destroy();
    }
}
