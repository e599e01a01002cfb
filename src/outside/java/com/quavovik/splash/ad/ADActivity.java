/*
 * Shows the splash ad with a countdown Chronometer. When the countdown runs out, or the skip view
 * is clicked, it routes to "/shop/Mall" and finishes with a fade-out. Clicking the ad image opens
 * AdDetailActivity with "pageUrl", but only when pageUrl is set. startCountDown writes the
 * deadline, in elapsed-realtime seconds, into the Chronometer's tag, and updateCountDown reads it
 * back on every tick.
 */
package com.quavovik.splash.ad;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import binding.ADActivityBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.splash.R;

import presenter.AdPresenter;

public class ADActivity extends BaseMvpActivity<ADActivityBinding, AdPresenter> implements View.OnClickListener {

    /**
     * When this is null, clicks on the ad image are ignored.
     */
    public String pageUrl;
    /**
     * Countdown length in seconds; startCountDown adds it to the current elapsed time to form the
     * deadline.
     */
    public int countDownSeconds = 3;

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity_ad;
    }

    @Override
    public void initView() {
        // Debounced so that rapid repeated taps produce a single onClick.
        ClickUtils.applySingleDebouncing(binding.adContent, this);
        startCountDown();
    }

    /**
     * 更新广告页倒计时
     */
    private void updateCountDown(Chronometer chronometer) {
        // The tag holds the boxed long written in startCountDown. For example, starting at elapsed
        // 1000 s with 3 seconds gives a tag of 1003; a tick at 1001 shows 2, and a tick at 1003
        // leaves 0 and navigates.
        long futureTimeInSeconds = (long) chronometer.getTag();
        long currentTimeInSeconds = SystemClock.elapsedRealtime() / 1000;
        long timeLeftInSeconds = futureTimeInSeconds - currentTimeInSeconds;

        if (timeLeftInSeconds > 0) {
            chronometer.setText(getString(R.string.splash_ad_down_count, timeLeftInSeconds));
        } else {
            binding.countDown.setText("前往首页");
            // The Chronometer is stopped before navigating so that no further tick repeats the
            // navigation.
            chronometer.stop();

            // 跳转应用
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/shop/Mall").navigation();
            finish();
            overridePendingTransition(0, R.anim.alpha_out);
        }
    }

    /**
     * 开始倒计时
     */
    public final void startCountDown() {
        binding.countDown.setOnChronometerTickListener(this::updateCountDown);
        // The deadline must be in the tag before start(), because every tick casts the tag to
        // long.
        binding.countDown.setTag((SystemClock.elapsedRealtime() / 1000) + countDownSeconds);
        // The text is set now so the full count shows before the first tick replaces it.
        binding.countDown.setText(getString(R.string.splash_ad_down_count, countDownSeconds));
        binding.countDown.start();
    }

    @Override
    public void onClick(View v) {
        // The image click needs pageUrl; the skip click stops the countdown first so a pending
        // tick cannot navigate a second time.
        if (v.getId() == R.id.splash_ad_iv) {
            // 点击了广告图
            if (pageUrl == null) {
                return;
            }
            Intent intent = new Intent(this, AdDetailActivity.class);
            intent.putExtra("pageUrl", pageUrl);
            startActivity(intent);

            finish();
            overridePendingTransition(0, R.anim.alpha_out);

        } else if (v.getId() == R.id.splash_ad_view) {
            // 点击了跳过
            binding.countDown.stop();

            // 跳转应用
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/shop/Mall").navigation();
            finish();
            overridePendingTransition(0, R.anim.alpha_out);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("sportlog", "广告页面-销毁");
    }
}
