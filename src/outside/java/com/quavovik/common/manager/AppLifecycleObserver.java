/*
 * Listens to a lifecycle owner's callbacks and sends analytics events through EventTracker: an
 * "appstart" event on create and on start, and an "append" event with the session length on stop,
 * while destroy only logs. The stored first-login value is read again on every callback, so
 * reporting begins with the first callback after that value is written. ON_START and ON_STOP share
 * foregroundTime, which pairs each stop with the most recent start.
 */
package com.quavovik.common.manager;

import analytics.EventTracker;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;

import datetime.DateTimeUtils;

import java.util.HashMap;

import storage.StorageManager;

/**
 * Reports app start, foreground and background events. Each handler reports nothing while the stored
 * "sport_release/first_login" value is empty; the foreground time is still kept.
 */
public class AppLifecycleObserver implements LifecycleObserver {

    /**
     * Set on every ON_START, even before the first login, and read at the next ON_STOP to get the
     * session length in milliseconds.
     */
    public long foregroundTime;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressLint("HardwareIds")
    private void onAppCreate() {
        String logoutFlag = StorageManager.getInstance().getStore().getString("sport_release/first_login", "");
        if (!TextUtils.isEmpty(logoutFlag)) {
            HashMap<String, Object> event = new HashMap<>();
            event.put("is_first_time", "true");
            EventTracker.Companion.track("appstart", event);

            LogUtils.i("AppLifecycleObserver -------------- 应用创建");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAppDestroy() {
        LogUtils.i("AppLifecycleObserver -------------- 应用销毁");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @SuppressLint("HardwareIds")
    private void onAppForeground() {
        String logoutFlag = StorageManager.getInstance().getStore().getString("sport_release/first_login", "");
        // Recorded before the check, so a stop that follows a start always has a start point,
        // whichever branch ran.
        foregroundTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(logoutFlag)) {
            HashMap<String, Object> event = new HashMap<>();
            event.put("resume_from_background", "true");
            EventTracker.Companion.track("appstart", event);

            LogUtils.i("AppLifecycleObserver -------------- 应用进入前台");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @SuppressLint("HardwareIds")
    private void onAppBackground() {
        String logoutFlag = StorageManager.getInstance().getStore().getString("sport_release/first_login", "");
        if (!TextUtils.isEmpty(logoutFlag)) {
            // 记录退出应用的时间
            StorageManager.getInstance().getStore().putString("AppExitTime", DateTimeUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
            // 计算使用情况
            long duration = System.currentTimeMillis() - foregroundTime;
            // Integer division drops the remainder: 95,400 ms gives 95, and anything under 1,000
            // ms gives 0.
            long durationInSeconds = duration / 1000L;
            HashMap<String, Object> event = new HashMap<>();
            event.put("event_duration", durationInSeconds);
            EventTracker.Companion.track("append", event);

            LogUtils.i("AppLifecycleObserver -------------- 应用进入后台");
        }
    }
}
