/* Stand-in for the Getui push SDK (not served on Maven Central): no push server; it issues a local
   client id and lets a push be delivered in-process through deliver(). */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_standin";
    private static final String APP_ID = "standin";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context appContext;
    private GTIntentService service;
    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** The push service class is only recorded; the stand-in needs no background service. */
    public void initialize(Context context, Class<?> pushServiceClass) {
        appContext = context.getApplicationContext();
    }

    /**
     * Creates the app's receiver and hands it this install's client id (a 32-hex id kept in
     * preferences, so it stays the same across starts).
     */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        appContext = context.getApplicationContext();
        try {
            GTIntentService created = serviceClass.getDeclaredConstructor().newInstance();
            created.attach(appContext);
            service = created;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + serviceClass.getName(), e);
        }
        final String cid = clientId(appContext);
        final GTIntentService target = service;
        mainHandler.post(() -> target.onReceiveClientId(appContext, cid));
    }

    /** There is no push server to bind at; a non-empty alias is accepted. */
    public boolean bindAlias(Context context, String alias) {
        return !TextUtils.isEmpty(alias);
    }

    /** Accepts receipts with both ids and an action id in Getui's custom range 90001..90999. */
    public boolean sendFeedbackMessage(Context context, String taskId, String msgId, int actionId) {
        return !TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(msgId) && actionId >= 90001 && actionId <= 90999;
    }

    /**
     * The stand-in's own entry for simulating an incoming pass-through push: hands the payload to
     * the registered GTIntentService's onReceiveMessageData on the main thread. Returns false when
     * no service is registered.
     */
    public static boolean deliver(Context context, byte[] payload) {
        final GTIntentService target = INSTANCE.service;
        if (target == null) return false;
        final Context ctx = INSTANCE.appContext != null ? INSTANCE.appContext : context.getApplicationContext();
        final GTTransmitMessage msg = new GTTransmitMessage(APP_ID, hexId(), hexId(), payload,
                ctx.getPackageName(), INSTANCE.clientId(ctx));
        INSTANCE.mainHandler.post(() -> target.onReceiveMessageData(ctx, msg));
        return true;
    }

    private synchronized String clientId(Context context) {
        if (clientId == null) {
            SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            clientId = sp.getString("cid", null);
            if (clientId == null) {
                clientId = hexId();
                sp.edit().putString("cid", clientId).apply();
            }
        }
        return clientId;
    }

    private static String hexId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
