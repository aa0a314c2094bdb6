package com.evdeza.app.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Custom push service the push SDK is initialised with; the SDK runs its connection in it.
 */
public class AppPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
