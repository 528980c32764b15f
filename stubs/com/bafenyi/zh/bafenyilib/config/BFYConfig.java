/*
 * Stand-in for the online-config service, which is not served: the version code is the app's own;
 * what the service serves is read from system properties, by default no update and no params.
 */
package com.bafenyi.zh.bafenyilib.config;

import android.content.Context;
import android.content.pm.PackageManager;

public class BFYConfig {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static String getUpdateVersion() {
        return System.getProperty("bfy.updateVersion", "0");
    }

    public static String getAppVersionCode() {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getAdServer() {
        return System.getProperty("bfy.adServer", "");
    }

    public static String getOtherParamsForKey(String key, String defaultValue) {
        return System.getProperty("bfy.param." + key, defaultValue);
    }
}
