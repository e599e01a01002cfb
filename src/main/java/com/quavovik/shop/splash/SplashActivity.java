/*
 * Picks the first screen at launch: a consent dialog, the mall with a cached ad, the plain mall,
 * or a deep-link route. initView attaches the SplashAdHelper presenter, drops a repeat launcher
 * start, records a start, then sends a VIEW intent to handleViewIntent and any other intent to
 * routeNextPage. routeNextPage uses one stored first-login flag. If the flag is empty, the
 * dialog's agree callback stores it, enqueues the workers, inits push and opens the mall. If it is
 * set, showAd opens MallActivity and the workers are enqueued. The activity finishes itself on
 * each path except while the dialog is open or cancelled.
 */
package com.quavovik.shop.splash;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.jpush.JVerifyManager;
import com.quavovik.shop.R;
import com.quavovik.shop.bean.ADHistoryBean;
import com.quavovik.shop.bean.ADNewBean;
import com.quavovik.shop.mall.MallActivity;
import com.quavovik.shop.work.AdWorker;
import com.quavovik.shop.work.OssWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.AnalyticsHelper;
import app.common.util.ListJoiner;
import common.UrlDecoder;
import app.splash.InjectableActivity;
import app.splash.SplashAdHelper;
import shop.dialog.ProtocolDialog;
import mvp.BaseView;
import app.session.MessageType;
import app.session.PushRouter;
import app.storage2.KvStore;
import config.ApiConfig;
import tracker.AppTracker;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends InjectableActivity implements BaseView, CancelAdapt {
    /**
     * Built lazily on the first showPrivacyDialog call and reused after that; onDestroy dismisses
     * it and clears the reference.
     */
    public ProtocolDialog privacyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity_splash;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();

        // Attached before any branch, because handleViewIntent and showAd both cast presenter to
        // SplashAdHelper.
        presenter = new SplashAdHelper();
        presenter.attachView(this);

        // A launcher start while the task is already running just brings the existing task forward
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                // Only a plain launcher MAIN intent is dropped, so a deep link into a running task
                // still goes on; return also skips trackStart.
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        AppTracker.getInstance().trackStart(1);

        // A VIEW intent bypasses both the consent check and the ad, and always ends in finish().
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            handleViewIntent();
        } else {
            routeNextPage();
        }
    }

    public void handleViewIntent() {
        try {
            String longAppUrl = getIntent().getDataString();
            LogUtils.i(longAppUrl);
            // An empty link returns here, but the finally block still finishes the activity.
            if (TextUtils.isEmpty(longAppUrl)) {
                return;
            }
            MessageType linkType;
            Uri uri = Uri.parse(longAppUrl);
            String host = uri.getHost();
            // A host containing "openlongapp" gives LongLink; any other host, including a null
            // host, gives ShortLink.
            if (host != null && host.contains("openlongapp")) {
                linkType = MessageType.LongLink;
            } else {
                linkType = MessageType.ShortLink;
            }
            // The encoded query keeps its percent escapes, so only the values are decoded after
            // parsing; keys stay as parsed.
            String queryString = uri.getEncodedQuery();
            if (!TextUtils.isEmpty(queryString)) {
                HashMap<String, String> hashMap = ListJoiner.parseQuery(queryString);
                for (java.util.Map.Entry<String, String> entry : hashMap.entrySet()) {
                    if (entry.getValue() != null) {
                        // setValue on an entry during iteration replaces the value in place
                        // without changing the map's structure.
                        entry.setValue(UrlDecoder.decode(entry.getValue()));
                    }
                }
                boolean isLogin = KvStore.getInstance().getStore().getBoolean("login_status", false);
                // Auto-bind needs a logged-in user and a long link; the value passed is null when
                // the query has no userWeChatId key.
                if (isLogin && linkType == MessageType.LongLink) {
                    ((SplashAdHelper) presenter).enqueueAutoBind(hashMap.get("userWeChatId"));
                }
                // Routing runs only when the query is non-empty, so a link without a query just
                // finishes.
                PushRouter.INSTANCE.route((HashMap) hashMap, linkType);
            }
        } catch (Throwable throwable) {
            // Any failure in parsing or routing is printed and swallowed, so the splash still
            // closes through finally.
            throwable.printStackTrace();
        } finally {
            finish();
        }
    }

    public final void openMall() {
        startActivity(new Intent(this, MallActivity.class));
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    public final void initPush() {
        boolean isPrivacy = false;
        // Analytics and JVerify both receive the same isPrivacy value; the login flag is read from
        // the same key handleViewIntent uses.
        AnalyticsHelper.INSTANCE.init(getApplication(), isPrivacy);
        boolean isLogin = KvStore.getInstance().getStore().getBoolean("login_status", false);
        JVerifyManager.INSTANCE.initJVerify(getApplication(), isLogin, isPrivacy);
    }

    public final void showAd() {
        boolean hasAd = false;
        ADHistoryBean historyBean = KvStore.getInstance().getObject("ADHistoryBean", ADHistoryBean.class);
        // A missing bean, a null list or an empty list all count as no ad history.
        boolean haveAdHistory = historyBean != null && historyBean.getAdBeanList() != null && !historyBean.getAdBeanList().isEmpty();
        if (haveAdHistory) {
            // The helper chooses the ad; a null choice falls through to the plain mall below.
            ADNewBean adBean = ((SplashAdHelper) presenter).pickAdFromHistory(historyBean);
            if (adBean != null) {
                hasAd = true;
                // Preloads the ad's local file into Glide at 375x812 with source-data disk caching
                // before MallActivity receives the bean.
                Glide.with(getApplicationContext()).load(adBean.getLocalPath())
                        .diskCacheStrategy(DiskCacheStrategy.DATA).preload(375, 812);
                Intent intent = new Intent(this, MallActivity.class);
                intent.putExtra("adNewBean", adBean);
                startActivity(intent);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        }
        // Each call starts exactly one MallActivity, with or without the ad extra.
        if (!hasAd) {
            openMall();
        }
        finish();
    }

    public final void showPrivacyDialog() {
        if (privacyDialog == null) {
            privacyDialog = new ProtocolDialog(this, new ProtocolDialog.ProtocolListener() {
                @Override
                public void onProtocolClick(boolean isPrivacy) {
                    Intent intent = new Intent(SplashActivity.this, SplashH5Activity.class);
                    // One isPrivacy flag picks both the URL and the title, so they always match.
                    String url = isPrivacy ? ApiConfig.PRIVACY_POLICY_URL : ApiConfig.USER_AGREEMENT_URL;
                    String title = isPrivacy ? "\u9690\u79c1\u653f\u7b56" : "\u7528\u6237\u534f\u8bae";
                    intent.putExtra("url", url);
                    intent.putExtra("navTitle", title);
                    // SplashH5Activity shows its title bar only when addNavBar is 1.
                    intent.putExtra("addNavBar", 1);
                    startActivity(intent);
                }

                @Override
                public void onCancel() {
                    // Cancelling stores nothing, so the dialog appears again on the next launch.
                    finish();
                }

                @Override
                public void onAgree() {
                    enqueueWorkers();
                    // routeNextPage checks only that this value is non-empty, so storing "1" marks
                    // consent for later launches.
                    KvStore.getInstance().getStore().putString("sport_release/first_login", "1");
                    initPush();
                    startActivity(new Intent(SplashActivity.this, MallActivity.class));
                    finish();
                }
            });
        }
        privacyDialog.show();
    }

    public final void routeNextPage() {
        // Set only on the stored-consent branch; the dialog path enqueues workers itself in
        // onAgree.
        boolean privacyGranted = false;
        String permission = KvStore.getInstance().getStore().getString("sport_release/first_login", "");
        if (TextUtils.isEmpty(permission)) {
            showPrivacyDialog();
        } else {
            privacyGranted = true;
            showAd();
        }
        if (privacyGranted) {
            enqueueWorkers();
        }
    }

    public final void enqueueWorkers() {
        // Both requests are tagged one-time jobs and are rebuilt on each call.
        OneTimeWorkRequest adWorkRequest = new OneTimeWorkRequest.Builder(AdWorker.class)
                .addTag("SplashAdWorkRequest")
                .build();
        OneTimeWorkRequest ossWorkRequest = new OneTimeWorkRequest.Builder(OssWorker.class)
                .addTag("SplashOssWorkRequest")
                .build();
        List<OneTimeWorkRequest> workRequests = new ArrayList<>();
        workRequests.add(adWorkRequest);
        workRequests.add(ossWorkRequest);
        // beginWith on a list starts both requests in parallel as the first step of one chain.
        WorkManager.getInstance(SplashActivity.this)
                .beginWith(workRequests).enqueue();
    }

    @Override
    public Resources getResources() {
        // Reapplies AutoSize's width-based conversion for a 375 design size on every resources
        // request, because CancelAdapt opts this class out of automatic adaptation.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375, true);
        return super.getResources();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity's
        // window.
        if (privacyDialog != null) {
            privacyDialog.dismiss();
            privacyDialog = null;
        }
        super.onDestroy();
        LogUtils.i("sportlog", "\u9500\u6bc1-\u95ea\u5c4f\u9875");
    }
}
