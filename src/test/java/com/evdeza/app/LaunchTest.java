/*
 * Starts whatever activity the package manager gives as this package's launch intent, so the test
 * follows the manifest and not a fixed class, and checks that the skip control leads to
 * LoginActivity.
 */
package com.evdeza.app;

import android.app.Activity;
import android.content.Intent;

import com.evdeza.app.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class LaunchTest extends ScreenTest {

    @Test
    public void launcherShowsSplashAndSkipLeadsToLoginWhenLoggedOut() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evdeza.app");
        // The launcher class name is loaded by reflection and must be an Activity subclass, or
        // asSubclass throws ClassCastException.
        Activity splash = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

        splash.findViewById(R.id.ll_jump).performClick();

        assertEquals(LoginActivity.class.getName(), nextStarted(splash));
    }
}
