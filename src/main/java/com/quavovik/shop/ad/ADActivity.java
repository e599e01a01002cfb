/*
 * Shows one splash ad passed in as the "adNewBean" Intent extra, counts down its limit time on a
 * main-thread Handler, then opens MallActivity and finishes with a fade-out. The mall is reached
 * in one of three ways: the countdown reaching zero, a tap on the skip view, or a tap on the ad
 * image, which also posts a sticky CheckAdStatusEvent carrying the ad as JSON. Each of the three
 * reports the click area to analytics first. cancelCountDown removes the pending tick, so manual
 * exits and onDestroy stop the chain. With no ad extra, the page goes straight to the mall.
 */
package com.quavovik.shop.ad;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.common.event.CheckAdStatusEvent;
import com.quavovik.shop.R;
import com.quavovik.shop.bean.ADNewBean;
import com.quavovik.shop.mall.MallActivity;

import app.analytics.AnalyticsHelper;
import app.ui.binding.SplashAdBaseBinding;
import mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class ADActivity extends BaseMvpActivity<SplashAdBaseBinding, BasePresenter> implements View.OnClickListener {
    public ADNewBean adNewBean;

    /**
     * 自动倒计时
     */
    public class CountDownTask implements Runnable {
        @Override
        public void run() {
            if (remainingSeconds > 0) {
                binding.splashAdTime.setText(getString(R.string.splash_ad_down_count, remainingSeconds--));
                handler.postDelayed(this, 1000);
            } else {
                counting = false;
                // Nulls countDownTask as well as removing any queued run of it.
                cancelCountDown();
                reportBannerClick("自动跳过");
                binding.splashAdTime.setText("前往首页");
                startActivity(new Intent(ADActivity.this, MallActivity.class));
                ADActivity.this.finish();
                overridePendingTransition(0, R.anim.alpha_out);
            }
        }
    }
    public CountDownTask countDownTask;
    public String tag = getClass().getSimpleName();
    public int remainingSeconds = 0;
    public boolean counting = false;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The null guard keeps a single task chain; a second chain would tick twice per second. A
     * delay of 0 shows the first number at once.
     */
    private void startCountDown() {
        if (countDownTask == null) {
            counting = true;
            countDownTask = new CountDownTask();
            handler.postDelayed(countDownTask, 0);
        }
    }

    private void cancelCountDown() {
        if (countDownTask != null) {
            handler.removeCallbacks(countDownTask);
            countDownTask = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity_ad;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        ClickUtils.applySingleDebouncing(binding.splashAdView, this);
        ClickUtils.applySingleDebouncing(binding.splashAdIv, this);

        // adNewBean must be set before any countdown or click report, since reportBannerClick
        // reads its title.
        adNewBean = (ADNewBean) getIntent().getSerializableExtra("adNewBean");
        if (adNewBean == null) {
            startActivity(new Intent(this, MallActivity.class));
            ADActivity.this.finish();
            overridePendingTransition(0, R.anim.alpha_out);
        } else {
            LogUtils.i("name:" + adNewBean.getAdTitle());
            remainingSeconds = adNewBean.getLimitTime();
            binding.splashAdIv.setVisibility(View.VISIBLE);
            // Decodes at a fixed 375x812 size and bypasses the memory cache; a failed load shows
            // the placeholder image.
            Glide.with(this).load(adNewBean.getLocalPath())
                    .override(375, 812)
                    .skipMemoryCache(true) //不缓存到内存
                    .error(R.mipmap.image_null_ver_icon)
                    .into(binding.splashAdIv);
            startCountDown();
        }
    }

    /**
     * Sends a "banner_headline" event with the click area and the ad title; it needs a non-null
     * adNewBean.
     */
    public void reportBannerClick(String clickArea) {
        HashMap map = new HashMap<>();
        map.put("clickarea", clickArea);
        map.put("banner_headline", adNewBean.getAdTitle());
        AnalyticsHelper.INSTANCE.track("banner_headline", map);
    }

    @Override
    public void onClick(View view) {
        // The countdown is cancelled first so the timer cannot also navigate. The sticky post
        // keeps the event for subscribers that register after it is posted.
        if (view.getId() == R.id.splash_ad_iv) {//广告
            cancelCountDown();
            reportBannerClick("进入banner");
            EventBus.getDefault().postSticky(new CheckAdStatusEvent(GsonUtils.toJson(adNewBean)));
            startActivity(new Intent(this, MallActivity.class));
            ADActivity.this.finish();
            overridePendingTransition(0, R.anim.alpha_out);
        } else if (view.getId() == R.id.splash_ad_view) {//跳过
            reportBannerClick("手动跳过");
            cancelCountDown();
            startActivity(new Intent(this, MallActivity.class));
            ADActivity.this.finish();
            overridePendingTransition(0, R.anim.alpha_out);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the Handler from running the task against a destroyed activity.
        cancelCountDown();
        super.onDestroy();
        LogUtils.i("sportlog", "广告页面-销毁");
    }
}
