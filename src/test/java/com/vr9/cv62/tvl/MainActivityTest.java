/*
 * Checks MainActivity's behaviour from the user's side: the starting tab, tab switching, the ad
 * and VIP rule, the update and privacy marks, the one-time request to enable notifications, and
 * exiting with a second back press. Online parameters are set as system properties before start,
 * and the base class clears them after each test.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class MainActivityTest extends AppTest {
    @Test
    public void startShowsHomeTab() {
        MainActivity activity = start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.tb) instanceof HomeFragment);
        assertTrue(activity.rbt_main_home.isChecked());
        assertFalse(activity.rbt_main_setting.isChecked());
    }

    @Test
    public void startShowsAdUnlessVip() {
        // With an ad configuration set online, a start without VIP logs these two event entries in
        // this order. A stored isVip stops both.
        System.setProperty("bfy.param.adJson", "{}");
        start();
        assertEquals(List.of("006-1.30600.0-new2", "007-1.30600.0-new3"), logged("EventLogHelper"));

        // Clears the log so that the second start is judged on its own.
        ShadowLog.clear();
        PreferenceUtil.put("isVip", true);
        start();
        assertTrue(logged("EventLogHelper").isEmpty());
    }

    @Test
    public void tabsShowTheirFragmentAndCheckOnlyTheirButton() {
        MainActivity activity = start();
        // Visits every tab and then returns to earlier ones. shown gives the expected fragment
        // index for each tap, with home 0, battery 1, test 2, general 3 and setting 4; for
        // example, the fifth tap goes back to battery, so index 1.
        int[] tabs = {R.id.rl_main_battery, R.id.rl_main_test, R.id.rl_main_general, R.id.rl_main_setting,
                R.id.rl_main_battery, R.id.rl_main_home};
        int[] shown = {1, 2, 3, 4, 1, 0};
        for (int i = 0; i < tabs.length; i++) {
            tap(activity.findViewById(tabs[i]));
            RadioButton[] buttons = {activity.rbt_main_home, activity.rbt_main_battery, activity.rbt_main_test,
                    activity.rbt_main_general, activity.rbt_main_setting};
            // After each tap, exactly one fragment is visible and exactly one button is checked,
            // both at the same index.
            for (int f = 0; f < 5; f++) {
                assertEquals(f == shown[i], activity.fragments.get(f).isVisible());
                assertEquals(f == shown[i], buttons[f].isChecked());
            }
        }
    }

    @Test
    public void updateMarkShowsWhenANewerVersionIsOnline() {
        // With version 2 online, the update mark is expected to show while the privacy tag is
        // invisible, even though a privacy policy is set.
        System.setProperty("bfy.updateVersion", "2");
        System.setProperty("bfy.param.PrivacyPolicy", "https://example.com/privacy");
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.iv_new_update.getVisibility());
        assertEquals(View.INVISIBLE, activity.viewTag.getVisibility());
    }

    @Test
    public void privacyMarkGoesOnceThePolicyIsOpened() {
        System.setProperty("bfy.param.PrivacyPolicy", "https://example.com/privacy");
        ActivityController<MainActivity> controller = open(MainActivity.class, null);
        MainActivity activity = controller.get();
        // With no update online, a privacy policy the user has not opened yet shows the privacy
        // tag.
        assertEquals(View.GONE, activity.iv_new_update.getVisibility());
        assertEquals(View.VISIBLE, activity.viewTag.getVisibility());

        tap(activity.findViewById(R.id.rl_main_setting));
        follow(activity.findViewById(R.id.tv_privacy_policy), UrlActivity.class);
        assertEquals("https://example.com/privacy", PreferenceUtil.getString("myUrl", ""));
        // The tag is expected to go away on resume, once the stored policy matches the online one.
        controller.pause().resume();
        assertEquals(View.GONE, activity.viewTag.getVisibility());
    }

    @Test
    public void notificationSettingsOpenOnceWhenNotificationsAreOff() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        start();
        // The settings page does not open at once. It opens within the next 300 ms.
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // The refusal is recorded as allowNotify false, and a second start must not open the page
        // again.
        assertFalse(PreferenceUtil.getBoolean("allowNotify", true));

        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(nextStarted());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        MainActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(activity.getString(R.string.press_exit_again), ShadowToast.getTextOfLatestToast());
        // Moves the first press 2100 ms into the past. The next press is then outside the
        // two-second window, so it only counts as a new first press and nothing is tracked.
        activity.lastBackPressTime -= 2100;
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        assertTrue(logged("EventTracker").isEmpty());

        // This press comes right after the previous one, so the activity finishes and tracks
        // exactly one finish event.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        assertEquals(List.of("finish"), logged("EventTracker"));
    }
}
