/*
 * Base for the app's screens. onCreate sets the subclass's layout, binds its views, and then calls
 * initView and the initAnylayerShow hook in that order, so initView can already use the bound
 * fields. It also offers helpers for status-bar padding, press scaling and a shared fast-click
 * check. Optional EventBus delivery passes each MessageEvent to a listener, and onDestroy undoes
 * both the binding and any EventBus registration.
 */
package com.vr9.cv62.tvl.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vr9.cv62.tvl.util.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Static and shared by all screens, so a tap on one screen can make a tap on another count as
     * fast. The tests reset it to zero.
     */
    public static long lastClickTime;

    public Unbinder unbinder;
    public OnEventBusListener onEventBusListener;

    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        initAnylayerShow();
    }

    public void initAnylayerShow() {
    }

    /** Sets the view's height to the status bar's, so content starts below it. */
    public void setStatusHeight(View view) {
        // Reads the platform's own dimension. If it is not found, the id is 0 and
        // getDimensionPixelSize throws.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getResources().getDimensionPixelSize(id);
        view.setLayoutParams(params);
    }

    /** Shrinks the view while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    public void addScaleTouch(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                float scale = action == MotionEvent.ACTION_DOWN ? 0.9f : 1f;
                v.setScaleX(scale);
                v.setScaleY(scale);
            }
            // Returning false leaves the event unconsumed, so the view's normal click handling
            // still runs.
            return false;
        });
    }

    /** True when called again within 500 ms of the last call. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // For example, calls at 1000 ms and 1400 ms give true for the second. A third call at 2000
        // ms gives false, because it is compared with 1400, not 1000.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public void createEventBus(OnEventBusListener listener) {
        onEventBusListener = listener;
        // Registration makes onMessageEvent run on the main thread. The listener must already be
        // set, as it is one line above, or the first event hits a null listener.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        onEventBusListener.onMessageEvent(messageEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent messageEvent);
    }
}
