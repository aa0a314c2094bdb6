/*
 * Posts one tappable, auto-cancelling notification for a caller-supplied intent, creating a
 * high-importance channel first on Android 8 and later. The shared instance holds no state, so
 * callers reach showSimpleNotification through getInstance, and the small icon is chosen by API
 * level.
 */
package com.evdeza.app.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.evdeza.app.R;

public class NotifyUtil {

    private static NotifyUtil mInstance;

    private NotifyUtil() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static NotifyUtil getInstance() {
        if (mInstance == null) {
            mInstance = new NotifyUtil();
        }

        return mInstance;
    }

    public void showSimpleNotification(Context context, int id, String title, String content, Intent intent) {
        // Request code 0: an equal intent reuses the existing PendingIntent (extras do not count in
        // intent matching), so its extras are updated to this push's. Android 12+ requires a
        // mutability flag at targetSdk 31+.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "nt_id";
        String channelName = "通知栏";

        // Channels exist only from API 26; creating the same id again keeps a single channel, so
        // running this for every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
        }

        // The "default" passed here is replaced by setChannelId below, so the notification is
        // posted on nt_id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
        builder
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push))
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setChannelId(channelId);
        // Reusing an id replaces the existing notification with that id instead of adding another.
        notificationManager.notify(id, builder.build());
    }

    /**
     * Returns push_small from API 21 onward and push on earlier versions.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return (useWhiteIcon ? R.drawable.push_small : R.drawable.push);
    }
}
