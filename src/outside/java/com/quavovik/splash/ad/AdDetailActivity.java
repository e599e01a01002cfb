/*
 * Loads the ad page URL from the "pageUrl" extra into a WebView that has JavaScript and DOM
 * storage enabled. A progress bar follows the loading progress. Both the close button and the back
 * key route to "/main/Main" and finish. onDestroy clears the WebView's history, cache, child views
 * and form data, then destroys it.
 */
package com.quavovik.splash.ad;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import binding.AdDetailActivityBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.splash.R;

import presenter.AdPresenter;

public class AdDetailActivity extends BaseMvpActivity<AdDetailActivityBinding, AdPresenter> implements View.OnClickListener {

    public WebSettings webSettings;

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity_detail;
    }

    @Override
    public void initView() {
        // Debounced so that a double tap on close routes only once.
        ClickUtils.applySingleDebouncing(binding.closeButton, this);

        // 初始化WebSetting
        webSettings = binding.webView.getSettings();
        // Enables JavaScript, media autoplay without a user gesture, scripts opening windows, and
        // DOM storage for the ad page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is set to GONE; nothing here makes it visible again, so later
                // page loads show no progress.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    binding.progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
        // Delegating to super keeps the default link handling.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //是否在webView中应用载入网页，还是使用默认浏览器
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // 获取传递过来的链接地址，进行页面加载
        final Intent intent = getIntent();
        // Null when the extra is absent, as when the activity is started without it.
        String pageUrl = intent.getStringExtra("pageUrl");
        binding.webView.loadUrl(pageUrl);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the app routes to the main screen and this
        // activity finishes.
        super.onBackPressed();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/Main").navigation();
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.splash_ad_close) {
            // 点击了关闭按钮，返回首页
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/Main").navigation();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // All cleanup calls come before destroy(), since the WebView should not be used once
        // destroyed; super.onDestroy runs after that.
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        binding.webView.removeAllViews();
        binding.webView.clearFormData();
        binding.webView.destroy();
        super.onDestroy();
        LogUtils.i("sportlog", "广告详情页面-销毁");
    }
}
