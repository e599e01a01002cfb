/*
 * Runs at early startup to choose analytics settings by login state, start the analytics helper
 * once a first-login token is stored, and attach the process lifecycle observer.
 */
package com.quavovik.aop;

import android.text.TextUtils;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.quavovik.base.base.BaseApplication;

import analytics.AnalyticsConfig;
import app.analytics.AnalyticsHelper;

import app.storage2.KvStore;

import app.init.AheadInitializer;

public class AopModuleInit implements AheadInitializer {

    @Override
    public boolean onInitAhead(BaseApplication app) {
        // Both branches set the same name and server; only the app key depends on whether login is
        // done.
        if (app.getLoginDone()) {
            AnalyticsConfig.appKey = "YOUR_APP_KEY_1";
            AnalyticsConfig.appName = "SampleClient";
            AnalyticsConfig.serverUrl = "https://analytics.example";
        } else {
            AnalyticsConfig.appKey = "YOUR_APP_KEY_2";
            AnalyticsConfig.appName = "SampleClient";
            AnalyticsConfig.serverUrl = "https://analytics.example";
        }

        // An empty default means no token is stored, so analytics init is skipped, but the
        // lifecycle observer below is registered either way.
        String token = KvStore.getInstance().getStore().getString("sport_release/first_login", "");
        if (!TextUtils.isEmpty(token)) {
            AnalyticsHelper.INSTANCE.init(app, app.getLoginDone());
        }

        // 注册应用的生命周期回调
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());

        return false;
    }

    public boolean onInitLow(BaseApplication app) {
        return false;
    }

}
