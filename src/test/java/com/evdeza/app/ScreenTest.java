package com.evdeza.app;

import android.app.Activity;
import android.content.Intent;

import com.evdeza.app.mvp.model.entity.LoginEntity;
import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.evdeza.stub.server.ApiServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: one API stand-in server for the run, the app pointed at it, each test
 * starting logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected static final String MOBILE = "13800138000";
    protected static final String PASSWORD = "123456";
    protected static ApiServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Before any Application is created: it reads api.base.url when it starts. Each Robolectric
     * sandbox (one per graphics mode) has its own copy of this class and so its own server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("api.base.url", server.baseUrl());
    }

    /**
     * Each test starts logged out, with ButterKnife's click debounce open again (it reopens on a
     * looper turn that a test ending right after a tap never runs).
     */
    @Before
    public void logOutAndOpenClicks() throws Exception {
        UserHelper.getInstance().logout();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs in against the server and stores the session as LoginActivity does. */
    protected void login() throws Exception {
        login(MOBILE, PASSWORD);
    }

    protected static void login(String mobile, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", mobile);
        body.addProperty("password", password);
        Request request = new Request.Builder().url(server.baseUrl() + "api/login.do")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        String json = new OkHttpClient().newCall(request).execute().body().string();
        LoginEntity entity = new Gson().fromJson(new Gson().fromJson(json, JsonObject.class).get("data"), LoginEntity.class);
        UserHelper.getInstance().saveUser(entity.getUserInfo());
        UserHelper.getInstance().saveToken(entity.getToken());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Screens a test opened go away with it, so none answers the next test's events. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
    }

    /** Runs the main looper until the condition holds (requests answer on a background thread). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
