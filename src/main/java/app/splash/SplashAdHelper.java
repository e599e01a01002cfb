/*
 * Supports the splash screen with two independent tasks. One picks a cached ad in round-robin
 * order. The other queues a one-time AutoBindWorker job that takes a WeChat id as input.
 */
package app.splash;

import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.storage2.KvStore;
import com.blankj.utilcode.util.Utils;
import com.quavovik.shop.bean.ADHistoryBean;
import com.quavovik.shop.bean.ADNewBean;
import com.quavovik.shop.work.AutoBindWorker;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

/**
 * @Description 闪屏页广告辅助帮助类
 */
public class SplashAdHelper extends BasePresenter {

    public ComponentSource factory;

    public SplashAdHelper() {
        factory = new DefaultComponentSource();
    }

    /**
     * 从缓存本地广告中获取一个
     *
     * @param bean 缓存在本地的广告集合
     * @return 返回广告或者空
     */
    public ADNewBean pickAdFromHistory(ADHistoryBean bean) {
        List<ADNewBean> ads = bean.getAdBeanList();
        // The saved index is the position after the last ad returned, so the scan resumes there;
        // it may equal or exceed the list size.
        int lastUseIndex = bean.getLastUseIndex();

        // 获取当前时间
        long time = System.currentTimeMillis();

        // 从上次使用的位置开始，每个广告最多检查一次
        for (int i = 0; i < ads.size(); i++) {
            ADNewBean ad;

            // Wraps to the start when the index runs past the end. Example: with three ads,
            // lastUseIndex 2 and ad 2 expired, ad 2 is checked, the index becomes 3, and ad 0 is
            // checked next, so each ad is checked once.
            if (lastUseIndex >= ads.size()) {
                ad = ads.get(0);
                lastUseIndex = 0;
            } else {
                ad = ads.get(lastUseIndex);
            }

            // 可见且在投放时间内
            if (ad.getProxyVisibleFlag() == 1
                    && ad.getEndTime() > time && ad.getStartTime() < time) {
                // 更新缓存
                ++lastUseIndex;
                // Stores the next position before saving, so the next call starts after this ad.
                // An empty list skips the loop and returns null.
                bean.setLastUseIndex(lastUseIndex);
                // 保存到本地缓存
                KvStore.getInstance().putObject("ADHistoryBean", bean);
                return ad;
            }
            ++lastUseIndex;
        }
        return null;
    }

    /**
     * 入队微信自动绑定任务
     *
     * @param wxId 微信 id
     */
    public void enqueueAutoBind(String wxId) {
        // 空的 ID 不进行绑定
        if (TextUtils.isEmpty(wxId)) {
            return;
        }
        // 将微信 id 作为工作器的输入数据
        Data data = new Data.Builder().putString("userWeChatId", wxId).build();

        // The tag lets this request be looked up or cancelled by tag through WorkManager.
        OneTimeWorkRequest worker = new OneTimeWorkRequest.Builder(AutoBindWorker.class)
                .setInputData(data)
                .addTag("SplashAutoBindWorkRequest")
                .build();

        List<OneTimeWorkRequest> workers = new ArrayList<>();
        workers.add(worker);

        // 入队执行
        WorkManager.getInstance(Utils.getApp())
                .beginWith(workers)
                .enqueue();
    }
}
