package com.vr9.cv62.tvl.application;

import android.app.Application;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

public class App extends Application {
    /** True while the update mark shows, so onResume leaves the privacy mark alone. */
    public static boolean showingUpdateTip;
    /** How the app was started: 0 normally, 1 from a notification. */
    public static int launchType;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtil.init(this);
        BFYConfig.init(this);
    }
}
