/*
 * Shared Robolectric harness for the app's UI tests. open builds and fully starts an activity,
 * records its controller and drains the main looper. tap, follow and nextStarted drive clicks and
 * read the intents that were started, and logged reads log messages by tag. After each test, every
 * recorded activity still alive is destroyed and the bfy. system properties are removed, so each
 * test starts from the same state.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.vr9.cv62.tvl.base.BaseActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Opens screens as the app does, and closes them after each test, so none stays on EventBus. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so it collects controllers from every helper call within a test; it is cleared after
     * each test.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        // Runs posted work that is due now, so the activity's startup effects are visible to the
        // caller.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static MainActivity start() {
        return open(MainActivity.class, null).get();
    }

    /** Taps the view, then lets ButterKnife's click debouncer re-enable. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the entry and opens the screen that it started. */
    static <T extends Activity> T follow(View entry, Class<T> type) {
        // Reset so this tap is not dropped as a fast click after an earlier one.
        BaseActivity.lastClickTime = 0;
        tap(entry);
        Intent started = nextStarted();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return open(type, started).get();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    @After
    public void closeAndClearOnlineParams() {
        for (ActivityController<?> controller : opened) {
            // Skips activities that the test has already destroyed itself.
            if (!controller.get().isDestroyed()) controller.destroy();
        }
        opened.clear();
        System.getProperties().keySet().removeIf(key -> key.toString().startsWith("bfy."));
    }
}
