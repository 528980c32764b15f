/*
 * Opens the system page where the user can turn this app's notifications on. On Android O and
 * later that is the per-app notification settings page, and on older versions the app details
 * page. In both cases the package name selects this app's page.
 */
package com.vr9.cv62.tvl.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class NotifyPermissionHelper {
    /** Opens the system's notification settings for this app (its details page before O). */
    public static void openNotifySettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent);
    }
}
