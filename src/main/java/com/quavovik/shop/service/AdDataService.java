/*
 * Refreshes the locally cached open ads and the OSS upload configuration in a short-lived
 * background service. On creation it restores the saved ad history from KvStore and fires two
 * independent signed GET requests: one for the ad list and one for settings that carry the upload
 * config. The ad response decides which images to download into the cache directory. Each download
 * result posts a message to ServiceHandler, which counts down pendingCount and, at zero, prunes
 * stale ads and files, persists the history and stops the service. The settings response only
 * initializes OssUploader, falling back to the cached config when it cannot be used.
 */
package com.quavovik.shop.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.LifecycleOwner;

import app.oss.upload.OssUploader;
import app.storage2.KvStore;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.network.bean.OssConfigBean;
import com.quavovik.shop.R;
import com.quavovik.shop.bean.ADHistoryBean;
import com.quavovik.shop.bean.ADNewBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs as a LifecycleService so AutoDispose can tie both network subscriptions to ON_DESTROY; once
 * stopSelf destroys the service, whichever request is still running is disposed and its callbacks
 * never run.
 */
public class AdDataService extends LifecycleService implements LifecycleOwner {

    /**
     * Created during field initialization, so it is bound to the looper of the thread that
     * constructs the service; every download callback reports through it.
     */
    private final ServiceHandler handler = new ServiceHandler(this);
    /**
     * adBeanList and adIdList are parallel: the id at an index in adIdList belongs to the bean at
     * the same index, which parseOpenAdResponse relies on when it looks a bean up through indexOf
     * on ids, so both must always be changed together.
     */
    private List<ADNewBean> adBeanList = new ArrayList<>();
    private List<Integer> adIdList = new ArrayList<>();
    /**
     * Paths of image files still to be removed from disk; an entry leaves the list only after a
     * successful delete, so it is saved with the history and retried on later runs.
     */
    private List<String> needDeletedFiles = new ArrayList<>();
    /**
     * Ids present in the current ad response; any cached ad missing from this set is dropped by
     * deleteStaleFiles.
     */
    private HashSet<Integer> keepAdIds = new HashSet<>();

    private ADHistoryBean historyBean;
    private final String cacheDir = PathUtils.getCachePathExternalFirst();
    /**
     * deletedCount and downloadedCount only decide whether saveHistoryAndStop writes anything;
     * pendingCount is the number of downloads started and not yet reported.
     */
    private int deletedCount;
    private int downloadedCount;
    private int pendingCount;

    /**
     * Counts down finished downloads; once none are pending, cleans up and saves the history.
     */
    private static class ServiceHandler extends Handler {
        /**
         * Weak so a queued message does not keep a destroyed service reachable; messages arriving
         * after it is collected are dropped.
         */
        private final WeakReference<AdDataService> serviceRef;

        private ServiceHandler(AdDataService service) {
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            if (serviceRef.get() == null) {
                return;
            }
            // The message's what value is never read; each message counts as one finished
            // download, whether it succeeded or not.
            serviceRef.get().pendingCount--;
            // Cleanup and saving wait for the last outstanding download, so the history includes
            // every replacement and new ad from this run.
            if (serviceRef.get().pendingCount == 0) {
                serviceRef.get().deleteStaleFiles();
                serviceRef.get().saveHistoryAndStop();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("sportlog", "广告数据后台即时服务-开始");
        // On a first run nothing is stored yet, so a fresh empty history is used.
        historyBean = KvStore.getInstance().getObject("ADHistoryBean", ADHistoryBean.class);
        if (historyBean == null) {
            historyBean = new ADHistoryBean();
        }

        // Downloads and pruning below work on these lists, and saveHistoryAndStop writes them back
        // into historyBean.
        adBeanList = historyBean.getAdBeanList();
        adIdList = historyBean.getAdIdList();
        needDeletedFiles = historyBean.getNeedDeletedFiles();
        // Both requests start at once and run independently; only the ad flow ever stops the
        // service.
        requestOpenAd();
        requestSettingInfo();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // On Android O and later the service promotes itself to the foreground, which requires a
        // notification channel; the channel id is the package name and low importance keeps the
        // notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getPackageName();
            String channelName = "BackgroundAdService";
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);

            Notification notification = new Notification.Builder(getApplicationContext(), channelId)
                    .setSmallIcon(R.mipmap.appicon)
                    .setContentText("飞鹿健身服务正在运行")
                    .build();
            startForeground(111, notification);
        }
        // START_STICKY asks the system to recreate the service if it is killed, and onCreate then
        // repeats the whole refresh.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (adBeanList != null) {
            adBeanList.clear();
        }
        if (adIdList != null) {
            adIdList.clear();
        }
        if (needDeletedFiles != null) {
            needDeletedFiles.clear();
        }
        // Passing true also removes the foreground notification.
        stopForeground(true);
        LogUtils.i("sportlog", "广告数据后台即时服务-销毁");
        super.onDestroy();
    }

    /**
     * Fallback used whenever fresh settings cannot be used: initializes the uploader from the
     * config saved by an earlier successful parseSettingsResponse, or only logs an error if none
     * was ever saved.
     */
    private void loadCachedOssConfig() {
        OssConfigBean ossConfig = KvStore.getInstance().getObject("appKeyOssConfig", OssConfigBean.class);
        if (ossConfig != null) {
            OssUploader.getInstance().initialize(getApplicationContext(), ossConfig);
        } else {
            LogUtils.e("getCacheOssConfig APP_KEY_OSS_CONFIG null");
        }
    }

    /**
     * Fetches the ad list; the result is handled on the main thread, and a network error simply
     * stops the service, leaving the saved history unchanged.
     */
    public void requestOpenAd() {
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap map = new HashMap();
        map.put("userId", userId);
        map.put("version", AppUtils.getAppVersionName());
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature covers userId, version and timestamp, because it is computed before the
        // sign key itself is added.
        map.put("sign", SignUtils.getInstance().sign(map));

        ((ObservableSubscribeProxy) ((request.GetRequest) http.HttpClient.getInstance()
                .get("appapinew/getAppOpenAd.do")
                .params(map))
                .execute()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe(r -> parseOpenAdResponse((ResponseBody) r), e -> handleOpenAdFailure((Throwable) e));
    }

    private void handleOpenAdFailure(Throwable error) {
        stopSelf();
    }

    /**
     * Reconciles the server's ad list with the cached one. Only code 20000 is processed; any other
     * code, a missing data key or an exception while parsing stops the service without saving.
     */
    private void parseOpenAdResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            if (jsonObject.getInt("code") == 20000) {
                if (!jsonObject.has("data")) {
                    stopSelf();
                    return;
                }

                File cacheDirFile = new File(cacheDir);
                if (!cacheDirFile.exists()) {
                    cacheDirFile.mkdir();
                }

                // An explicit null or an empty array means no ads should remain, so every cached
                // ad is dropped and the history saved at once; their files are only queued for
                // deletion, not deleted here.
                if (jsonObject.get("data") == JSONObject.NULL || jsonObject.getJSONArray("data").length() == 0) {
                    clearAdsAndSave();
                    stopSelf();
                    return;
                }
                JSONArray dataArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < dataArray.length(); i++) {
                    ADNewBean adBean = GsonUtils.fromJson(dataArray.getString(i), ADNewBean.class);
                    // A null bean is skipped without being counted as pending.
                    if (adBean != null) {
                        keepAdIds.add(adBean.getId());
                        long currentTime = System.currentTimeMillis();
                        // Known ad: the new bean takes the old bean's slot and local path, and its
                        // image is downloaded again regardless of its time window; carrying the
                        // old path over lets the download queue the old file for deletion.
                        int existingIndex = adIdList.indexOf(adBean.getId());
                        if (existingIndex > -1) {
                            adBean.setLocalPath(adBeanList.get(existingIndex).getLocalPath());
                            adBeanList.set(existingIndex, adBean);
                            pendingCount++;
                            downloadAd(adBean, true);
                        } else {
                            // New ad: downloaded only if now lies strictly between start and end,
                            // e.g. with start=1000 and end=5000 it is fetched at 3000 but skipped
                            // at 1000 or 5000; skipped ads never enter the lists.
                            if (currentTime <= adBean.getStartTime() || currentTime >= adBean.getEndTime()) {
                                continue;
                            }
                            // Raised before each download starts, matching the single decrement
                            // ServiceHandler applies per reported result.
                            pendingCount++;
                            downloadAd(adBean, false);
                        }
                    }
                }

                // With nothing to download no message will ever arrive, so cleanup and saving run
                // here directly.
                if (pendingCount == 0) {
                    deleteStaleFiles();
                    saveHistoryAndStop();
                }
                return;
            }

            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }
    }

    private void downloadAd(final ADNewBean adBean, final boolean replaceExisting) {
        LogUtils.i("开始下载：" + adBean.getAdImg());
        // The timestamp suffix gives each download a new file name, so a replacement never
        // overwrites the file the old bean points to before that file is queued for deletion.
        final String localPath = new File(cacheDir, adBean.getId() + "_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Glide.with(getBaseContext())
                .download(new GlideUrl(adBean.getAdImg()))
                .into(new CustomTarget() {
                    // Copies Glide's downloaded file to localPath. On failure it only logs and
                    // reports the download as finished, leaving the bean unchanged: a replaced ad
                    // keeps pointing at its old file and a new ad is never added.
                    public void saveDownloadedFile(@NonNull File resource, @Nullable Transition transition) {
                        File localFile = new File(localPath);
                        if (!localFile.exists()) {
                            try {
                                localFile.createNewFile();
                            } catch (IOException e) {
                                LogUtils.i("下载失败：" + e.getMessage());
                                handler.sendEmptyMessage(291);
                                return;
                            }
                        }

                        if (!FileUtils.copy(resource, localFile)) {
                            LogUtils.i("下载失败：" + adBean.getAdImg());
                            handler.sendEmptyMessage(291);
                            return;
                        }
                        downloadedCount++;
                        // For a replaced ad this is the previous file carried over by
                        // parseOpenAdResponse; it is queued for deletion only now that the new
                        // file exists.
                        String oldPath = adBean.getLocalPath();
                        adBean.setLocalPath(localPath);
                        if (replaceExisting) {
                            needDeletedFiles.add(oldPath);
                            LogUtils.i("更新广告：id=" + adBean.getId() + ",下载成功");
                        } else {
                            // New ads are appended to both parallel lists together so their
                            // indices stay aligned.
                            adBeanList.add(adBean);
                            adIdList.add(adBean.getId());
                            LogUtils.i("下载成功：" + adBean.getAdImg());
                        }

                        handler.sendEmptyMessage(291);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        LogUtils.i("下载取消");
                        handler.sendEmptyMessage(291);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LogUtils.i("下载失败");
                        handler.sendEmptyMessage(291);
                    }

                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        // Glide's download request delivers a File, hence the cast.
                        saveDownloadedFile((File) resource, transition);
                    }
                });
    }

    /**
     * Works in two passes. First it deletes queued files, removing a path only when the file
     * existed and was deleted, so paths of files already gone stay queued. Then it drops every
     * cached ad that has ended or was missing from this response, queuing its file for a later run
     * because the delete pass has already finished.
     */
    private void deleteStaleFiles() {
        try {
            // Iterates a copy because successfully deleted paths are removed from needDeletedFiles
            // inside the loop.
            List<String> pendingDeleteFiles = new ArrayList<>(needDeletedFiles);
            if (pendingDeleteFiles.size() > 0) {
                for (String path : pendingDeleteFiles) {
                    File file = new File(path);
                    if (file.exists() && file.delete()) {
                        needDeletedFiles.remove(path);
                        deletedCount++;
                        LogUtils.i("删除文件成功：" + path);
                    }
                }
            }

            List<ADNewBean> expiredAdList = new ArrayList<>(adBeanList);
            if (expiredAdList.size() > 0) {
                for (ADNewBean adBean : expiredAdList) {
                    long currentTime = System.currentTimeMillis();
                    // An ad survives only if it has not ended and the server listed it this time;
                    // e.g. an ad with end=5000 checked at 6000 is dropped even though it was
                    // listed.
                    if (currentTime <= adBean.getEndTime() && keepAdIds.contains(adBean.getId())) {
                        continue;
                    }

                    needDeletedFiles.add(adBean.getLocalPath());
                    // The cast selects remove(Object), removing that id value rather than the
                    // element at that index.
                    adIdList.remove((Integer) adBean.getId());
                    adBeanList.remove(adBean);
                    deletedCount++;
                    LogUtils.i("删除数据成功：" + adBean.getLocalPath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike saveHistoryAndStop, this saves even when nothing changed and leaves the last-fetch
     * time and ad count unchanged.
     */
    private void clearAdsAndSave() {
        for (ADNewBean adBean : adBeanList) {
            needDeletedFiles.add(adBean.getLocalPath());
        }
        adBeanList.clear();
        adIdList.clear();
        historyBean.setNeedDeletedFiles(needDeletedFiles);
        historyBean.setAdBeanList(adBeanList);
        historyBean.setAdIdList(adIdList);
        KvStore.getInstance().putObject("ADHistoryBean", historyBean);
    }

    private void saveHistoryAndStop() {
        // Nothing is written when no download succeeded and nothing was deleted or dropped; the
        // service stops either way.
        if (downloadedCount > 0 || deletedCount > 0) {
            historyBean.setLastGetDate(System.currentTimeMillis());
            historyBean.setNeedDeletedFiles(needDeletedFiles);
            historyBean.setAdBeanList(adBeanList);
            historyBean.setAdIdList(adIdList);
            historyBean.setAdSize(adBeanList.size());
            KvStore.getInstance().putObject("ADHistoryBean", historyBean);
        }
        stopSelf();
    }

    /**
     * Fetches the settings that carry the OSS upload config, signed like requestOpenAd but without
     * the app version; unlike the ad flow, no outcome here stops the service.
     */
    private void requestSettingInfo() {
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap map = new HashMap();
        map.put("userId", userId);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sign", SignUtils.getInstance().sign(map));

        ((ObservableSubscribeProxy) ((request.GetRequest) http.HttpClient.getInstance()
                .get("appapinew/set/getSettiingInfo.do")
                .params(map))
                .execute()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe(r -> parseSettingsResponse((ResponseBody) r), e -> handleSettingsFailure((Throwable) e));
    }

    private void handleSettingsFailure(Throwable error) {
        loadCachedOssConfig();
    }

    private void parseSettingsResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            // Only success=true with a data key replaces the cached config; success=false does
            // nothing, while a missing data key or any exception falls back to the cached config.
            if (jsonObject.getBoolean("success")) {
                if (!jsonObject.has("data")) {
                    loadCachedOssConfig();
                    return;
                }

                OssConfigBean ossConfig = GsonUtils.fromJson(jsonObject.getString("data"), OssConfigBean.class);
                // Saved before use so loadCachedOssConfig can fall back to it when a later
                // settings request fails.
                KvStore.getInstance().putObject("appKeyOssConfig", ossConfig);
                OssUploader.getInstance().initialize(getApplicationContext(), ossConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("parseOssConfig: ", e.getMessage());
            loadCachedOssConfig();
        }
    }

}
