/*
 * Posts the app's notification. It first stores the online notifyUrl parameter, then creates the
 * channel on Android O and later. Last it posts a notification whose tap starts MainActivity in a
 * fresh task with the launch-type extra set to 1.
 */
package com.vr9.cv62.tvl.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.R;

public class NotifyHelper {
    /**
     * Used both to create the channel and in the builder. On O and later the two must match, or
     * the notification would not be shown.
     */
    public static final String CHANNEL_ID = "notify";
    /** The notification intent's extra, copied into App.launchType. */
    public static final String LAUNCH_TYPE = "launchType";

    /** Posts the app's notification; tapping it starts MainActivity as launch type 1. */
    public static void sendNotification(Context context) {
        // Stored on every send, so the preference always holds the value that was online at the
        // last send. An absent parameter stores an empty string.
        PreferenceUtil.put("notifyUrl", BFYConfig.getOtherParamsForKey("notifyUrl", ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, MainActivity.class).putExtra(LAUNCH_TYPE, 1)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The id is fixed at 1, so each send replaces the previous notification instead of adding
        // another.
        NotificationManagerCompat.from(context).notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notify)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notify_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
