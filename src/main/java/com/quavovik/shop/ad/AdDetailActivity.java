/*
 * Shows a WebView page for the URL in the "pageUrl" Intent extra, with JavaScript, DOM storage,
 * autoplay media and zoom enabled, and a progress bar that tracks loading. Leaving through the
 * back key or through a click on the web_ad_back view routes to "/shop/Mall" with TheRouter and
 * finishes. onDestroy clears history, cache and form data, then destroys the WebView.
 */
package com.quavovik.shop.ad;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.shop.R;

import app.ui.binding.WebAdBaseBinding;
import mvp.BasePresenter;

public class AdDetailActivity extends BaseMvpActivity<WebAdBaseBinding, BasePresenter> implements View.OnClickListener {
    public WebSettings webSettings;

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity_detail;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        ClickUtils.applySingleDebouncing(binding.contentLayout, this);
        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //WebView 的主要功能之一就是可以解析 JavaScript
        webSettings.setMediaPlaybackRequiresUserGesture(false); //用于获取媒体数据（如音乐、视频等）而无需用户手势的一种设置。
        // 这个设置非常有用，特别是在媒体播放应用中。在默认情况下，WebView 需要用户手势才能播放媒体内容，这意味着只有当用户通过用户手势与内容交互（例如点击按钮）时才会播放媒体。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //JavaScript 是否可以自动打开新窗口
        webSettings.setDomStorageEnabled(true); //是否启用 DOM 存储的功能。DOM 存储是一种用于在浏览器中存储网站数据的机制，可以在本地存储大量数据，与传统的 cookies 不同。
        webSettings.setUseWideViewPort(true); //WebView 应该使用宽视口（wide viewport）。
        // 宽视口是一种设置，它允许页面的宽度超过屏幕的可见区域，然后允许用户通过水平滚动来查看完整的内容。这对于某些移动端网站设计和响应式页面非常重要。
        webSettings.setLoadWithOverviewMode(true); //设置是否启用概览模式。
        // 概览模式是一种设置，它会自动调整 WebView 中页面的布局，以适应WebView 的尺寸，使整个页面内容在WebView 中可见，无需水平滚动
        webSettings.setSupportZoom(true); // 是否应该支持WebView 的缩放功能
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Once progress reaches 100 the bar is hidden, and nothing here makes it visible
                // again, so later page loads run without a bar.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    binding.progressBar.setProgress(newProgress);//更新进度
                }
            }
        });
        // 设置 WebViewClient 来处理页面加载和重定向
        binding.webView.setWebViewClient(new WebViewClient() {
            // Delegating to super keeps the default behaviour, so links and redirects load inside
            // this WebView instead of leaving the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 返回 false 表示允许 WebView 加载 URL，返回 true 表示由应用程序处理 URL
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // The URL comes only from the caller's extra; no default is supplied here.
        binding.webView.loadUrl(getIntent().getStringExtra("pageUrl"));
    }

    @Override
    public void onBackPressed() {
        // The router call runs after the default back handling, so the mall opens as this page
        // closes.
        super.onBackPressed();
        TheRouter.build("/shop/Mall").navigation();
        finish();
    }

    @Override
    public void onClick(View view) {
        // The listener is on contentLayout, but only a click whose view id is web_ad_back
        // navigates.
        if (view.getId() == R.id.web_ad_back) {
            TheRouter.build("/shop/Mall").navigation();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The clearing calls come before destroy() because a WebView must not be used after it is
        // destroyed.
        binding.webView.clearHistory();
        binding.webView.clearCache(true); // 清除缓存
        binding.webView.removeAllViews();
        binding.webView.clearFormData();   // 清除表单数据
        binding.webView.destroy(); // 销毁 WebView
        super.onDestroy();
        LogUtils.i("sportlog", "广告详情页面-销毁");
    }
}
