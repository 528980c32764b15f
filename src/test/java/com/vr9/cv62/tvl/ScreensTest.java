/*
 * Exercises the smaller screens. It covers the contact-us layout and closing, the food screens'
 * press scaling and navigation, and the fast-click rule. It also checks that each listed activity
 * from the imported package shows its layout, and that ContactUsActivity unbinds its views once on
 * destroy.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.prinolio.jdpmv.wllgz.zocfuf5.*;
import com.vr9.cv62.tvl.base.BaseActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class ScreensTest extends AppTest {
    @Test
    public void contactUsShowsCopyrightBelowStatusBarAndCloses() {
        MainActivity main = start();
        tap(main.findViewById(R.id.rl_main_setting));
        ContactUsActivity contact = follow(main.findViewById(R.id.tv_contact_us), ContactUsActivity.class);
        int statusBar = contact.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The image's height is expected to equal the platform status bar height, which is what
        // BaseActivity.setStatusHeight would set.
        assertEquals(contact.getResources().getDimensionPixelSize(statusBar), contact.iv_screen.getLayoutParams().height);
        assertEquals("Copyright © Example Studio", contact.tv_copyright.getText().toString());
        tap(contact.findViewById(R.id.iv_back));
        assertTrue(contact.isFinishing());
    }

    @Test
    public void foodButtonScalesWhilePressedAndOpensContent() {
        FoodHomeActivity home = follow(start().findViewById(R.id.btn_food), FoodHomeActivity.class);
        // A down event should shrink the button to 0.9 and an up event restore 1, the two scales
        // that addScaleTouch uses.
        home.btn_food_home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(0.9f, home.btn_food_home.getScaleX(), 0);
        home.btn_food_home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(1f, home.btn_food_home.getScaleX(), 0);

        FoodContentActivity content = follow(home.btn_food_home, FoodContentActivity.class);
        // Reset so that the fast-click check lets this back tap through right after the previous
        // tap.
        BaseActivity.lastClickTime = 0;
        tap(content.findViewById(R.id.iv_food_content_back));
        assertTrue(content.isFinishing());
        BaseActivity.lastClickTime = 0;
        tap(home.findViewById(R.id.iv_food_home_back));
        assertTrue(home.isFinishing());
    }

    @Test
    public void secondQuickTapIsDropped() {
        FoodHomeActivity home = open(FoodHomeActivity.class, null).get();
        // follow taps once and opens the content screen. The immediate second tap falls within 500
        // ms of it, so it starts nothing.
        follow(home.btn_food_home, FoodContentActivity.class);
        tap(home.btn_food_home);
        assertNull(nextStarted());
    }

    @Test
    public void fillerActivitiesShowTheirLayouts() {
        Class<?>[] fillers = {Cthggb1Activity.class, Dkstij9Activity.class, Dquefk10Activity.class, Feyewd3Activity.class,
                Fomwph7Activity.class, Frupbc2Activity.class, Hotgvg6Activity.class, Nvgqha0Activity.class,
                Ovhtol11Activity.class, Pykpze4Activity.class, Pzprzf5Activity.class, Vgsoei8Activity.class};
        for (Class<?> filler : fillers) {
            Activity activity = open(filler.asSubclass(Activity.class), null).get();
            // One child under the content root shows that the activity set its layout.
            assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        }
    }

    @Test
    public void destroyUnbindsOnceAndASecondUnbindThrows() {
        ActivityController<ContactUsActivity> controller = open(ContactUsActivity.class, null);
        ContactUsActivity contact = controller.get();
        View back = contact.findViewById(R.id.iv_back);
        // Destroying runs BaseActivity.onDestroy, which calls unbind: the fields become null and
        // the back view loses its listener.
        controller.destroy();
        assertNull(contact.tv_copyright);
        assertFalse(back.hasOnClickListeners());
        // The binding's target is already null, so a second unbind throws.
        assertThrows(IllegalStateException.class, contact.unbinder::unbind);
    }
}
