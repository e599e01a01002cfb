package com.quavovik.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import com.therouter.router.RouteMapKt;
import com.quavovik.base.base.BaseApplication;
import com.quavovik.jpush.JVerifyManager;
import com.quavovik.jpush.ListenerHolder;
import com.quavovik.network.coroutines.HttpClient;

import app.analytics.AnalyticsHelper;
import config.ApiConfig;
import app.network2.NetworkStateCallback;
import app.contract.ContractMarker;
import density.DensityUtils;
import app.network.HeaderInterceptor;
import app.network.LoginExpiredHandler;
import app.init.AheadInitializer;
import listener.ActivityLifecycleListener;
import app.session.AppLifecycleObserver;
import app.session.PushReceiver;
import app.session.ServiceBootstrap;
import network.RetrofitClient;
import app.oss.upload.OssUploader;
import startup.StartupManager;
import app.storage2.KvStore;

import java.net.Proxy;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class CommonModuleInit implements AheadInitializer {

    @Override
    public boolean onInitAhead(BaseApplication application) {
        Utils.init(application);
        // The same getLoginDone() flag drives this call, router debug, both HTTP loggers and the
        // proxy choice below, so changing its meaning changes all of them.
        LogUtils.getConfig()
                .setLogSwitch(application.getLoginDone());

        //开启路由
        TheRouter.setDebug(application.getLoginDone());
        RouteMapKt.setRouteMapInitTask(() -> {
        });


        //网络初始化
        RetrofitClient
                .init(application);
        // Configuration must follow RetrofitClient.init, because getInstance is only read after
        // init has run.
        RetrofitClient
                .getInstance()
                .baseUrl(ApiConfig.BASE_URL)
                .addInterceptor(new HeaderInterceptor())
                .addNetworkInterceptor(new LoginExpiredHandler())
                .connectTimeout(30000L)
                .readTimeout(30000L)
                .writeTimeout(30000L)
                .logging("RetrofitClient", application.getLoginDone());

        // Proxy.NO_PROXY forces direct connections, so a proxy set on the device is ignored while
        // the flag is false.
        if (!application.getLoginDone()) {
            RetrofitClient.getInstance().proxy(Proxy.NO_PROXY);
        }
        // HttpClient gets the same base URL, interceptors and proxy rule as RetrofitClient. Change
        // both clients together, or requests from the two will behave differently.
        HttpClient httpClient = HttpClient.INSTANCE;
        httpClient
                .baseUrl(ApiConfig.BASE_URL)
                .logging("NetworkClient", application.getLoginDone())
                .addInterceptor(new HeaderInterceptor())
                .addNetworkInterceptor(new LoginExpiredHandler());

        if (!application.getLoginDone()) {
            httpClient
                    .proxy(Proxy.NO_PROXY);
        }

        //mmkv 初始化
        MMKV.initialize(application);

        registerNetworkStateCallback(application);

        StartupManager.Companion
                .getInstance()
                .init(application.getFirstLaunch());
        // Analytics and JVerify start only when "sport_release/first_login" holds a non-empty
        // string. A missing key reads as "", so both are skipped.
        if (!TextUtils.isEmpty(KvStore
                .getInstance()
                .getStore()
                .getString("sport_release/first_login", ""))) {
            AnalyticsHelper.INSTANCE
                    .init(application, application.getFirstLaunch());
            // An absent "login_status" reads as false, so JVerify is set up as logged out.
            boolean isLogin = KvStore
                    .getInstance()
                    .getStore()
                    .getBoolean("login_status", false);
            JVerifyManager.INSTANCE
                    .initJVerify(application, isLogin, application.getFirstLaunch());
        }
        ProcessLifecycleOwner
                .get()
                .getLifecycle()
                .a(new AppLifecycleObserver());

        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        initVideo();

        //极光推送监听事件
        initJPushListener();

        initOssConfigListener();

        DensityUtils
                .init(application, new ContractMarker());
        LogUtils.i("sportlog", "基础层初始化完毕");

        return false;
    }

    /**
     * This does no work here and always returns false.
     */
    public boolean onInitLow(BaseApplication application) {
        return false;
    }

    /**
     * 播放器的全局配置
     */
    private void initVideo() {
        // This is the global player setup. Views created after VideoViewManager.setConfig use the
        // Ijk player factory with logging off.
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(IjkPlayerFactory.create())
                .setScreenScaleType(3)
                .build();
        VideoViewManager.setConfig(config);
    }

    /**
     * 使用glide加载图片
     */
    private static void loadImage(Context context, String url, ImageView imageView) {
        // DiskCacheStrategy.RESOURCE caches only the decoded, center-cropped result on disk and
        // not the source bytes, so a different crop fetches the URL again.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * 注册网络状态监听
     */
    private void registerNetworkStateCallback(BaseApplication application) {
        NetworkStateCallback networkStateCallback = new NetworkStateCallback(application);
        //创建连接网络的默认请求NetworkCapabilities,手机流量0和wifi1
        NetworkRequest build = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();
        //获取网络连接管理者
        ConnectivityManager connMgr = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        //注册网络连接状态的监听
        if (connMgr != null) {
            connMgr.registerNetworkCallback(build, networkStateCallback);
        }
    }

    /**
     * 监听JPush事件的回调变化
     */
    private void initJPushListener() {
        // Clearing first means a repeated call starts with no listener before the new PushReceiver
        // is set.
        ListenerHolder.getInstance().clearListener();
        ListenerHolder.getInstance().setListener(new PushReceiver());
    }

    /**
     * 初始化oss配置的回调
     */
    private void initOssConfigListener() {
        // Clearing first means a repeated call starts with no callback before the ServiceBootstrap
        // callback is set.
        OssUploader.getInstance().clearFailureCallback();
        OssUploader.getInstance().setFailureCallback(new ServiceBootstrap());
    }

}
