/*
 * Reports process-wide lifecycle to analytics. The process lifecycle delivers create, start, stop
 * and destroy callbacks, and create, start and stop only act when a first-login token is stored.
 * Start records a timestamp that the next stop reads to send the foreground session length in
 * seconds, so that shared field ties the two callbacks together and relies on start firing before
 * stop.
 */
package com.quavovik.aop;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;

import app.analytics.AnalyticsHelper;

import java.util.HashMap;

import app.storage2.KvStore;

import app.util.DateUtils;

public class AppLifecycleObserver implements LifecycleObserver {
    /**
     * Wall-clock millis set on each foreground with a stored token; stays 0 until that first
     * happens.
     */
    public long foregroundStartTime;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressLint("HardwareIds")
    private void onAppCreate() {
        String token = KvStore.getInstance().getStore().getString("sport_release/first_login", "");
        if (!TextUtils.isEmpty(token)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("is_first_time", "true"); // 是否首次启动
            // Creation and foreground send the same event name and are told apart only by the
            // property key.
            AnalyticsHelper.INSTANCE.track("appstart", map);
            LogUtils.i("AppLifecycleObserver -------------- 应用创建");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAppDestroy() {
        LogUtils.i("AppLifecycleObserver -------------- 应用销毁");
    }

    /**
     * 进入前台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @SuppressLint("HardwareIds")
    private void onAppForeground() {
        String token = KvStore.getInstance().getStore().getString("sport_release/first_login", "");
        if (!TextUtils.isEmpty(token)) {
            foregroundStartTime = System.currentTimeMillis();

            HashMap<String, Object> map = new HashMap<>();
            map.put("resume_from_background", "true");
            AnalyticsHelper.INSTANCE.track("appstart", map);
            LogUtils.i("AppLifecycleObserver -------------- 应用进入前台");
        }
    }

    /**
     * 进入后台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @SuppressLint("HardwareIds")
    private void onAppBackground() {
        String token = KvStore.getInstance().getStore().getString("sport_release/first_login", "");
        if (!TextUtils.isEmpty(token)) {
            // Exit time is saved as a formatted local time string before the duration event is
            // sent.
            KvStore.getInstance().getStore().putString("AppExitTime", DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));

            // Integer division truncates to whole seconds: 90900 ms in the foreground gives 90.
            long duration = (System.currentTimeMillis() - foregroundStartTime) / 1000;

            HashMap<String, Object> map = new HashMap<>();
            map.put("event_duration", duration);
            AnalyticsHelper.INSTANCE.track("append", map);
            LogUtils.i("AppLifecycleObserver -------------- 应用进入后台");
        }
    }
}
