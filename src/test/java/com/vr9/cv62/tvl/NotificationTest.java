/*
 * Checks the notification cycle that the settings tab's switch starts. It covers when sends
 * happen, stopping by the switch, by leaving MainActivity or for VIP users, and what a tapped
 * notification opens. Each test starts MainActivity on the settings tab. sentAfter advances the
 * main looper's clock and counts the notifications posted in that span.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

public class NotificationTest extends AppTest {
    ActivityController<MainActivity> controller;
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    ShadowNotificationManager notifications = shadowOf(manager);

    @Before
    public void openSettingTab() {
        controller = open(MainActivity.class, null);
        tap(controller.get().findViewById(R.id.rl_main_setting));
    }

    void switchNotifications() {
        tap(controller.get().findViewById(R.id.sw_notify));
    }

    int sentAfter(int seconds) {
        // Cancelling first makes the count cover only notifications posted during this span.
        manager.cancelAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return notifications.size();
    }

    @Test
    public void switchOnSendsAfterTenSecondsThenEveryFortyUntilOff() {
        switchNotifications();
        // On the timeline, nothing is sent by 9 s and one arrives at 10 s. Then nothing comes
        // through 49 s and one arrives at 50 s. So the first send comes 10 s after switching on
        // and the next one 40 s later.
        assertEquals(0, sentAfter(9));
        assertEquals(1, sentAfter(1));
        assertEquals(0, sentAfter(39));
        assertEquals(1, sentAfter(1));

        // Switching off stops the cycle, and 50 s pass with no send.
        switchNotifications();
        assertEquals(0, sentAfter(50));
    }

    @Test
    public void leavingMainStopsNotifications() {
        switchNotifications();
        controller.pause().stop().destroy();
        assertEquals(0, sentAfter(50));
    }

    @Test
    public void vipGetsNoNotification() {
        PreferenceUtil.put("isVip", true);
        switchNotifications();
        assertEquals(0, sentAfter(50));
    }

    /** Sends one notification, taps it and returns what the new MainActivity started. */
    Intent tapNotification() {
        switchNotifications();
        assertEquals(1, sentAfter(10));
        // Drains any intent still queued, so the next read sees only what the new activity
        // started.
        nextStarted();
        open(MainActivity.class, shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent());
        // App.launchType is expected to be back at 0 once the new activity has started.
        assertEquals(0, App.launchType);
        return nextStarted();
    }

    @Test
    public void notificationOpensItsAddress() {
        System.setProperty("bfy.param.notifyUrl", "https://example.com/news");
        Intent started = tapNotification();
        assertEquals(UrlActivity.class.getName(), started.getComponent().getClassName());
        UrlActivity urlActivity = open(UrlActivity.class, started).get();
        // The page shown is the notifyUrl that was online when the notification was sent.
        assertEquals("https://example.com/news", shadowOf((WebView) urlActivity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void notificationWithoutAddressOpensNothing() {
        // With no notifyUrl online, tapping the notification starts no further screen.
        assertNull(tapNotification());
    }
}
