/*
 * Hosts the main screen's five tab fragments in one container and keeps the radio buttons and
 * currentIndex in step with the fragment shown. On creation it builds the tabs, reads the launch
 * type from the intent, and then either shows a full-screen ad or opens a stored notification
 * link. It also registers an event-bus listener that starts or stops a handler loop posting a
 * notification every 40 seconds. After the base layer shows, it checks notification permission
 * once and compares versions to show an update mark. onResume shows a privacy mark only when the
 * update mark is not showing.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.BatteryFragment;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TestFragment;

import com.vr9.cv62.tvl.track.EventTracker;
import com.vr9.cv62.tvl.util.VipHelper;
import com.vr9.cv62.tvl.util.NotifyPermissionHelper;
import com.vr9.cv62.tvl.util.EventLogHelper;
import com.vr9.cv62.tvl.util.NotifyHelper;
import com.vr9.cv62.tvl.util.event.MessageEvent;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    /**
     * The fragments are created with the activity and held for its life, so switching tabs reuses
     * the same instances and keeps their state.
     */
    public final HomeFragment homeFragment = new HomeFragment();
    public final BatteryFragment batteryFragment = new BatteryFragment();
    public final TestFragment testFragment = new TestFragment();
    public final GeneralFragment generalFragment = new GeneralFragment();
    public final SettingFragment settingFragment = new SettingFragment();
    @BindView(R.id.rbt_main_home)
    public RadioButton rbt_main_home;
    @BindView(R.id.rbt_main_battery)
    public RadioButton rbt_main_battery;
    @BindView(R.id.rbt_main_test)
    public RadioButton rbt_main_test;
    @BindView(R.id.rbt_main_general)
    public RadioButton rbt_main_general;
    @BindView(R.id.rbt_main_setting)
    public RadioButton rbt_main_setting;
    @BindView(R.id.viewTag)
    public View viewTag;
    /**
     * Index into fragments of the visible tab; switchFragment reads it to know what to hide, so it
     * must match what is on screen.
     */
    public int currentIndex = 0;

    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    public long lastBackPressTime; // back

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    //设置通知相关
    public boolean notifyChecked = false;
    /**
     * The Handler is created on the activity's construction thread and is shared by the event
     * listener, the runnable and onDestroy.
     */
    public Handler handler = new Handler();
    /**
     * Each run sends a notification and re-posts itself, so one start keeps it repeating every 40
     * seconds until removeCallbacks is called.
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc", "发送通知");
            NotifyHelper.sendNotification(MainActivity.this);
            handler.postDelayed(notifyRunnable, 40 * 1000);
        }
    };
    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // Deferred 300 ms on a fresh Handler; notifyChecked makes repeat calls no-ops.
        new Handler().postDelayed(this::checkNotifyPermission, 300);
        //功能页显示是否更新
        int updateVersion = Integer.parseInt(BFYConfig.getUpdateVersion());
        // Both config strings must be decimal integers, or Integer.parseInt throws
        // NumberFormatException here.
        int versionCode = Integer.parseInt(BFYConfig.getAppVersionCode());
        // For example, an update version of 12 against a version code of 11 shows the update mark,
        // while 11 against 11 does not.
        if (updateVersion > versionCode) {
            showUpdateTip();
        } else {
            // App.showingUpdateTip false lets onResume decide the privacy mark; showUpdateTip sets it
            // true so the update mark is kept.
            App.showingUpdateTip = false;
        }
    }

    /**
     * Order matters: the fragments must exist before any tab click, and the launch type must be
     * read from the intent before handleLaunchIntent uses it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        /** 初始化模块界面 */
        initFragments();
        /** 处理通知栏进程, 进行类型判断处理 */
        App.launchType = getIntent().getIntExtra(NotifyHelper.LAUNCH_TYPE, App.launchType);
        // The intent extra defaults to the current App.launchType, so a missing extra keeps the
        // value already there.
        handleLaunchIntent();
        initEventBus();

    }

    /** 初始化模块界面 */

    public final void initFragments() {
        // Index 0 is put in with replace, so it counts as added, and the other tabs are added the
        // first time they are chosen.
        fragments = getFragments();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.tb, fragments.get(currentIndex));
        transaction.commit();
        // The tab checks are set by hand to match currentIndex 0 shown above.
        updateTabChecks(true, false, false, false, false);
    }

    /** 处理通知栏进程, 进行类型判断处理 */
    public final void handleLaunchIntent() {
        // 0: 正常启动, 1: 点击通知启动
        if (App.launchType == 0) {
            // Type 0 shows the ad, type 1 opens the saved notifyUrl, and any other value does
            // neither.
            Log.e("hhc", "用户正常启动进入");
            //正常启动时广告
            showFullScreenAd();
        } else if (App.launchType == 1) {
            Log.e("hhc", "用户点击通知进入");
            // An empty or missing notifyUrl makes openUrl do nothing.
            openUrl(PreferenceUtil.getString("notifyUrl",""));
        }
        // The reset means that later reads of App.launchType, such as the next MainActivity
        // creation without an extra, count as a normal launch.
        App.launchType = 0;
    }

    /**
     * The flag is set before any check, so the permission prompt is considered at most once for
     * each activity instance.
     */
    public final void checkNotifyPermission() {
        if(notifyChecked){
            return;
        }
        notifyChecked = true;
        //如果上次已经选择不允许则不再处理
        if(!PreferenceUtil.getBoolean("allowNotify",true)){
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        if(!manager.areNotificationsEnabled()){
            // Saving false stops the settings screen from being opened again on later launches,
            // even if notifications stay disabled.
            PreferenceUtil.put("allowNotify",false);
            NotifyPermissionHelper.openNotifySettings(this);
        }
    }

    /** 正常启动时广告 */
    public final void showFullScreenAd() {
        // VIP users skip both the event log and the ad.
        if(VipHelper.isVip()){
            //免广状态下跳过处理
            return;
        }
        EventLogHelper.logEvent("006-1.30600.0-new2");
        String adServer = BFYConfig.getAdServer();
        String adJson = BFYConfig.getOtherParamsForKey("adJson", "");
        // The ad server and adJson come from remote config, and adJson defaults to an empty
        // string. Only a successful show logs the second event; close and error do nothing.
        BFYAdMethod.showFullScreenVideoAd(this, adServer, adJson, new FullScreenVideoAdCallback() {
            @Override
            public void onRewardSuccessShow() {
                EventLogHelper.logEvent("007-1.30600.0-new3");
            }

            @Override
            public void OnClose() {

            }

            @Override
            public void error(boolean b, String s, int i) {
                //展示失败回调
            }
        });
    }

    /**
     * Setting the flag first keeps onResume from changing viewTag, which is hidden here in favour
     * of the update mark.
     */
    public final void showUpdateTip() {
        App.showingUpdateTip = true;
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    public final void initEventBus(){
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent messageEvent) {
                // Code 2 stops the notification loop. Code 3 restarts it from scratch: removing
                // first avoids two loops, and the first send comes 10 seconds later for non-VIP
                // users only.
                if(messageEvent.getCode() == 2){
                    if(handler != null){
                        handler.removeCallbacks(notifyRunnable);
                    }
                }else if(messageEvent.getCode() == 3){
                    if(handler != null){
                        handler.removeCallbacks(notifyRunnable);
                        if (!VipHelper.isVip()) {
                            // 10秒后开始发送通知
                            handler.postDelayed(notifyRunnable, 10 * 1000);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removing the runnable stops it from re-posting after the activity is gone.
        super.onDestroy();
        //退出
        if(handler != null){
            handler.removeCallbacks(notifyRunnable);
        }
    }

    /** 监听返回键 */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Two presses within 2000 ms exit. For example, a press at t=0 shows the toast, a
            // press at t=1500 finishes, and a press at t=2500 would only show the toast again.
            if((System.currentTimeMillis() - lastBackPressTime) > 2000){
                Toast.makeText(this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            }else{
                EventTracker.track(this, "finish");
                finish();
            }
            // Returning true consumes every back press, so the base class never sees it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        //处理隐私条约弹框提示
        if(!App.showingUpdateTip){
            // The privacy mark shows when the online policy string differs from the saved one; two
            // empty strings count as equal and hide it.
            String onlinePrivacyPolicy = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");
            String oldPrivacyPolicy = PreferenceUtil.getString("PrivacyPolicy", "");
            viewTag.setVisibility(onlinePrivacyPolicy.equals(oldPrivacyPolicy) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Each case calls switchFragment before currentIndex is set, because switchFragment needs the
     * old index to hide the visible tab.
     */
    @OnClick({R.id.rl_main_home, R.id.rl_main_battery, R.id.rl_main_test, R.id.rl_main_general, R.id.rl_main_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_main_home:
                switchFragment(0);
                updateTabChecks(true, false, false, false, false);
                currentIndex = 0;
                break;
            case R.id.rl_main_battery:
                switchFragment(1);
                updateTabChecks(false, true, false, false, false);
                currentIndex = 1;
                break;
            case R.id.rl_main_test:
                switchFragment(2);
                updateTabChecks(false, false, true, false, false);
                currentIndex = 2;
                break;
            case R.id.rl_main_general:
                switchFragment(3);
                updateTabChecks(false, false, false, true, false);
                currentIndex = 3;
                break;
            case R.id.rl_main_setting:
                switchFragment(4);
                updateTabChecks(false, false, false, false, true);
                currentIndex = 4;
                break;
        }
    }

    /**
     * Exactly one argument should be true so that only the active tab's button is checked.
     */
    public final void updateTabChecks(boolean home, boolean battery, boolean test, boolean general, boolean setting) {
        rbt_main_home.setChecked(home);
        rbt_main_battery.setChecked(battery);
        rbt_main_test.setChecked(test);
        rbt_main_general.setChecked(general);
        rbt_main_setting.setChecked(setting);
    }

    /**
     * The list order defines the indices 0 to 4 used by onViewClicked and switchFragment.
     */
    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fs = new ArrayList<>();
        fs.add(homeFragment);
        fs.add(batteryFragment);
        fs.add(testFragment);
        fs.add(generalFragment);
        fs.add(settingFragment);

        return fs;
    }

    /**
     * Hides the current fragment, then shows the target if it is already added, or adds it to
     * R.id.tb on first use. Because fragments are hidden rather than replaced, their views stay
     * alive.
     */
    public final void switchFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment targetFragment = fragments.get(position);
        if (targetFragment.isAdded()) {
            transaction.hide(fragments.get(currentIndex)).show(fragments.get(position));
        } else {
            transaction.hide(fragments.get(currentIndex)).add(R.id.tb, fragments.get(position));
        }
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of losing this change if the state is restored.
        transaction.commitAllowingStateLoss();
        currentIndex = position;
    }

    /** 处理通知 */
    public final void openUrl(String url){
        // No screen is started once the activity is finishing.
        if(isFinishing()){
            return;
        }
        if(!url.equals("")){
            // The URL is saved under myUrl before UrlActivity is started, and this method passes
            // it on no other way.
            PreferenceUtil.put("myUrl",url);
            startActivity(new Intent(MainActivity.this, UrlActivity.class));
        }
    }

}
