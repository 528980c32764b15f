package com.vr9.cv62.tvl.util;

import android.util.Log;

/** Records app events in the log; the analytics service is not part of this app. */
public class EventLogHelper {
    public static void logEvent(String event) {
        Log.i("EventLogHelper", event);
    }
}
