package com.vr9.cv62.tvl.track;

import android.content.Context;
import android.util.Log;

/** Records user actions in the log; the analytics service is not part of this app. */
public class EventTracker {
    public static void track(Context context, String event) {
        Log.i("EventTracker", event);
    }
}
