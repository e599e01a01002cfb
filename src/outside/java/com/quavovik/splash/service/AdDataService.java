/*
 * Service that refreshes the cached splash ads each time it is created. It loads ADHistoryBean
 * from KvStore and posts the current time to "ad/getOpenAdNew". It then downloads every returned
 * open ad whose id is not yet cached. Each download, whether it succeeds or fails, sends message
 * 0x123 to ServiceHandler, which counts down pendingDownloads. When the count reaches zero, the
 * handler removes expired and disabled ads, saves the history, and stops the service. adBeans,
 * adIds and deletedFilePaths are the same list objects that history holds, and a failed request or
 * parse stops the service without saving.
 */
package com.quavovik.splash.service;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleService;

import app.storage2.KvStore;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.quavovik.splash.bean.ADBean;
import com.quavovik.splash.bean.ADHistoryBean;
import com.quavovik.splash.bean.ADResultBean;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import hc.a_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import util.TimeUtils;

import io.reactivex.functions.Consumer;

public class AdDataService extends LifecycleService {

    /**
     * Download paths are built by appending a file name directly to this directory string.
     */
    public String localDir = PathUtils.getCachePathExternalFirst();
    public ADHistoryBean history;
    public List<ADBean> disabledAdBeans;
    public List<ADBean> adBeans;
    public List<Integer> adIds;
    public List<String> deletedFilePaths;
    /**
     * Saving happens only when successCount or deletedCount is above zero.
     */
    public int successCount;
    public int deletedCount;
    /**
     * Incremented in parseResponse before each download starts and decremented once per 0x123
     * message.
     */
    public int pendingDownloads;

    /**
     * Built when the service is constructed, so its messages run on that thread's Looper; it holds
     * the service only weakly.
     */
    public ServiceHandler handler = new ServiceHandler(this);

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("sportlog", "广告数据后台即时服务-开始");

        // With no stored history, a fresh bean is used, so every list below starts empty.
        history = KvStore.getInstance().getObject("ADHistoryBean", ADHistoryBean.class);
        if (history == null) {
            history = new ADHistoryBean();
        }
        // These getters never return null and return the bean's own lists, so later adds and
        // removes change history directly.
        adBeans = history.getAdBeanList();
        adIds = history.getAdIdList();
        deletedFilePaths = history.getNeedDeletedFiles();

        String nowTime = TimeUtils.formatNow("yyyy-MM-dd HH:mm:ss");
        requestOpenAds(nowTime);
    }

    @Override
    public void onDestroy() {
        if (adBeans != null) {
            adBeans.clear();
            adBeans = null;
        }
        if (adIds != null) {
            adIds.clear();
            adIds = null;
        }
        if (disabledAdBeans != null) {
            disabledAdBeans.clear();
            history = null;
        }
        LogUtils.i("sportlog", "广告数据后台即时服务-销毁");
        super.onDestroy();
    }

    /**
     * 删除过期广告
     */
    public final void removeExpiredAds() {
        try {
            // 删除已记录的文件
            List<String> localPaths = new ArrayList<>(deletedFilePaths);
            if (localPaths.size() > 0) {
                for (String path : localPaths) {
                    File file = new File(path);
                    if (file.exists()) {
                        if (file.delete()) {
                            deletedFilePaths.remove(path);
                            deletedCount++;
                            LogUtils.i("删除文件成功：" + path);
                        }
                    }
                }
            }

            // 读取最新数据源，删除过期数据
            List<ADBean> adBeans = new ArrayList<>(this.adBeans);
            if (adBeans.size() > 0) {
                for (ADBean b : adBeans) {
                    long end = TimeUtils.parseMillis(b.getEndTime(), TimeUtils.DEFAULT_FORMAT);
                    long now = System.currentTimeMillis();
                    // An ad is expired when now is at or past its end time; its path is queued but
                    // not deleted in this call, because the file loop has already run.
                    if (now >= end) {
                        deletedFilePaths.add(b.getLocalPath());
                        // Integer.valueOf makes List.remove drop the id value, not the element at
                        // that index.
                        adIds.remove(Integer.valueOf(b.getId()));
                        this.adBeans.remove(b);
                        deletedCount++;
                        LogUtils.i("删除数据成功：" + b.getLocalPath());
                    }
                }
            }

            // 删除已被禁用的广告
            if (disabledAdBeans.size() == 0 || adBeans.size() == 0) {
                return;
            }

            // The list is copied again so that ads can be removed while it is scanned; ads are
            // matched to disabled ads by id.
            for (ADBean b : new ArrayList<>(this.adBeans)) {
                for (ADBean c : disabledAdBeans) {
                    if (b.getId() == c.getId()) {
                        deletedFilePaths.add(b.getLocalPath());
                        adIds.remove(Integer.valueOf(b.getId()));
                        this.adBeans.remove(b);
                        deletedCount++;
                        LogUtils.i("删除数据成功：" + b.getLocalPath());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载资源
     */
    public final void downloadAd(ADBean ad) {
        // pendingDownloads is already incremented before this call, so the first new ad's file
        // name ends in "_1".
        LogUtils.i("开始下载：" + ad.getUrl());
        String path;
        // Type 1 is saved as .mp4 and any other type as .jpg, named by the current millis and the
        // pending download count.
        if (ad.getType() == 1) {
            // 广告为视频
            path = localDir + System.currentTimeMillis() + "_" + pendingDownloads + ".mp4";
        } else {
            // 广告为图片
            path = localDir + System.currentTimeMillis() + "_" + pendingDownloads + ".jpg";
        }
        // A final copy so the anonymous callback can record the path.
        final String savedPath = path;
        try {
            // Only onSuccess records the ad, its local path and its id; both callbacks send 0x123
            // so the pending count still drops.
            a_2.f().c(path, ad.getUrl(), new a_2.f_2() {
                @Override
                public void onError(String error) {
                    LogUtils.i("下载失败：" + ad.getUrl());
                    handler.sendEmptyMessage(0x123);
                }

                @Override
                public void onSuccess() {
                    LogUtils.i("下载成功：" + ad.getUrl());
                    // Counts this ad as a change, which makes saveHistoryAndStop write the
                    // history.
                    successCount++;
                    ad.setLocalPath(savedPath);
                    adBeans.add(ad);
                    adIds.add(ad.getId());
                    handler.sendEmptyMessage(0x123);
                }
            });
        } catch (Exception e) {
            // A throw while starting a download is counted as a finished failure, so the pending
            // count can still reach zero.
            e.printStackTrace();
            LogUtils.i("下载失败：" + ad.getUrl());
            handler.sendEmptyMessage(0x123);
        }
    }

    /**
     * 获取广告
     *
     * @param nowTime 获取广告时间
     */
    public void requestOpenAds(String nowTime) {
        // Posts the formatted current time as "nowTime".
        request.PostRequest req = (request.PostRequest) http.HttpClient.getInstance().post("ad/getOpenAdNew").params("nowTime", nowTime);
        // The request runs on the io scheduler, the result is handled on the main thread, and the
        // subscription is disposed at ON_DESTROY.
        req.execute()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) {
                        parseResponse(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error stops the service without saving.
                        stopSelf();
                    }
                });
    }

    /**
     * 解析广告
     */
    public final void parseResponse(ResponseBody body) {
        try {
            JSONObject jsonObject = new JSONObject(body.string());
            int code = jsonObject.getInt("code");
            // Only code 20000 with non-null "data" continues; any other code, missing data or
            // exception stops the service.
            if (code == 20000) {
                if (jsonObject.has("data") && jsonObject.get("data") != JSONObject.NULL) {
                    String dataString = jsonObject.getString("data");

                    ADResultBean result = GsonUtils.fromJson(dataString, ADResultBean.class);
                    if (result == null) {
                        stopSelf();
                        return;
                    }

                    File file = new File(localDir);
                    if (!file.exists()) {
                        // mkdir creates only the last directory level.
                        file.mkdir();
                    }
                    disabledAdBeans = result.getDisableOpenAdVos();

                    List<ADBean> adBeans = result.getOpenAdVos();
                    // Ads whose id is already in adIds are skipped, so only new ads are
                    // downloaded.
                    for (ADBean ad : adBeans) {
                        if (adIds.contains(ad.getId())) {
                            continue;
                        }
                        // 下载
                        pendingDownloads++;
                        downloadAd(ad);
                    }
                    // With nothing to download no 0x123 message will arrive, so pruning and saving
                    // run here directly.
                    if (pendingDownloads == 0) {
                        removeExpiredAds();
                        saveHistoryAndStop();
                    }
                } else {
                    stopSelf();
                }
            } else {
                stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }
    }

    public final void saveHistoryAndStop() {
        // Nothing is written when no download succeeded and nothing was deleted; the service stops
        // either way.
        if (successCount > 0 || deletedCount > 0) {
            history.setLastGetDate(System.currentTimeMillis());
            history.setLastUseIndex(0);
            // These set back the same lists taken from history in onCreate, now updated by
            // downloads and pruning.
            history.setNeedDeletedFiles(deletedFilePaths);
            history.setAdBeanList(adBeans);
            history.setAdIdList(adIds);
            // The count reflects the ads left after pruning.
            history.setAdSize(adBeans.size());
            KvStore.getInstance().putObject("ADHistoryBean", history);
        }
        stopSelf();
    }

    /**
     * The weak reference lets a destroyed service be collected while messages are still queued.
     */
    public static class ServiceHandler extends Handler {
        public WeakReference<AdDataService> serviceRef;

        public ServiceHandler(AdDataService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the service has been collected, the message is dropped.
            if (serviceRef.get() == null) return;
            // Every message counts down, whatever its what. For example, with three downloads, two
            // successes and one failure send three messages; the count goes 3, 2, 1, 0, and the
            // last one triggers pruning and a save with successCount 2.
            serviceRef.get().pendingDownloads--;
            if (serviceRef.get().pendingDownloads == 0) {
                serviceRef.get().removeExpiredAds();
                serviceRef.get().saveHistoryAndStop();
            }
        }
    }
}
