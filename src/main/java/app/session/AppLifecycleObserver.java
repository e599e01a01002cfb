/*
 * Reports app-wide lifecycle transitions to analytics, but only while the stored
 * "sport_release/first_login" value is non-empty; UserSession's login methods set it to "1". Each
 * handler re-reads that value on every event. ON_START saves foregroundTime, and ON_STOP uses it
 * to compute how many seconds the app stayed in front. ON_STOP also saves a formatted exit
 * timestamp under "AppExitTime". ON_DESTROY only logs.
 */
package app.session;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;

import app.analytics.AnalyticsHelper;
import app.storage2.KvStore;
import app.util.DateUtils;

/**
 * 监听应用生命周期
 */
public class AppLifecycleObserver implements LifecycleObserver {

    /**
     * Wall-clock milliseconds of the latest ON_START. It stays 0 until the first ON_START, and
     * ON_STOP subtracts it to get the time spent in the foreground.
     */
    public long foregroundTime;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressLint("HardwareIds")
    private void onAppCreate() {

        String first_login = KvStore.getInstance().getStore().getString("sport_release/first_login", "");
        if (!TextUtils.isEmpty(first_login)) {
            HashMap<String, Object> eventInfo = new HashMap<>();
            eventInfo.put("is_first_time", "true");
            AnalyticsHelper.INSTANCE.track("appstart", eventInfo);
            LogUtils.i("AppLifecycleObserver -------------- 应用创建");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @SuppressLint("HardwareIds")
    private void onAppForeground() {

        String first_login = KvStore.getInstance().getStore().getString("sport_release/first_login", "");
        foregroundTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(first_login)) {
            HashMap<String, Object> eventInfo = new HashMap<>();
            eventInfo.put("resume_from_background", "true");
            AnalyticsHelper.INSTANCE.track("appstart", eventInfo);
            LogUtils.i("AppLifecycleObserver -------------- 应用进入前台");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @SuppressLint("HardwareIds")
    private void onAppBackground() {

        String first_login = KvStore.getInstance().getStore().getString("sport_release/first_login", "");
        if (!TextUtils.isEmpty(first_login)) {
            KvStore.getInstance().getStore().putString("AppExitTime",
                    DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
            // Integer division truncates to whole seconds. For example, 125,900 ms between start
            // and stop is sent as 125.
            long duration = (System.currentTimeMillis() - foregroundTime) / 1000;
            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("event_duration", duration);
            AnalyticsHelper.INSTANCE.track("append", eventMap);
            LogUtils.i("AppLifecycleObserver -------------- 应用进入后台");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAppDestroy() {
        LogUtils.i("AppLifecycleObserver -------------- 应用销毁");
    }
}
