/*
 * Shows a protocol page in a WebView from the layout, using the url, title and isFirstPage extras.
 * initView configures the WebView, keeps navigation inside it and drives a progress bar. When
 * hasNoNetwork() reports true, it shows an error layout with a refresh button instead of loading.
 * Image URLs also get zoom and overview settings. Back finishes the page and, if it was opened as
 * the first and only activity, opens the mall route first. The lifecycle methods pause and resume
 * the WebView and its timers.
 */
package com.quavovik.shop.web;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.shop.R;

import app.ui.binding.WebProtocolBaseBinding;
import mvp.BasePresenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProtocolActivity extends BaseMvpActivity<WebProtocolBaseBinding, BasePresenter> implements View.OnClickListener {
    public String url;
    public String title;
    public WebSettings webSettings;
    public boolean isFirstPage;

    @Override
    public int getLayoutId() {
        return R.layout.web_activity_protocol;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // Defaults to false, so back goes to the mall only when the opener set this extra to true.
        isFirstPage = intent.getBooleanExtra("isFirstPage", false);

        // Both views get debounced clicks; onClick dispatches on the web_protocol_back and
        // web_protocol_error_refresh ids.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.contentLayout, this);
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.refreshButton, this);

        binding.protocolTitle.setText(title);
        webSettings = binding.protocolWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        binding.protocolWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps every link inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });

        binding.protocolWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; lower values only set the progress, and its visibility
                // is not restored here.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });

        // A null or empty url shows a toast and loads nothing.
        if (!TextUtils.isEmpty(url)) {
            final boolean noNetwork = hasNoNetwork();
            if (noNetwork) {
                binding.protocolWebView.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.VISIBLE);
                // The refresh button is enabled only on this offline branch of initView.
                binding.refreshButton.setEnabled(true);
            } else {
                // The pattern must match at the end of the url, so "a/b.png" matches while
                // "a/b.png?x=1" does not.
                Pattern picPattern = Pattern.compile(".+(.JPEG|.jpeg|.JPG|.jpg|.png|.PNG)$");
                Matcher matcher = picPattern.matcher(url);
                // Image URLs get zoom and overview support
                if (matcher.find()) {
                    // Zoom and wide-viewport overview let a full image fit the screen and be
                    // pinched.
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setSupportZoom(true);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setLoadWithOverviewMode(true);
                }
                binding.protocolWebView.loadUrl(url);
            }
        } else {
            showToast("\u7f51\u9875\u4e0d\u5b58\u5728");
        }
    }

    @Override
    public void onBackPressed() {
        // When this page was opened first and is the only activity left, go to the mall
        if (isFirstPage) {
            // A list size of 1 means this is the only activity left, so the mall is opened before
            // finishing.
            if (com.blankj.utilcode.util.ActivityUtils.getActivityList().size() == 1) {
                TheRouter.build("/shop/Mall").navigation();
                overridePendingTransition(0, 0);
            }
        }
        // finish() runs whether or not the mall was opened.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.web_protocol_back) {
            onBackPressed();
        } else if (view.getId() == R.id.web_protocol_error_refresh) {
            final boolean noNetwork = hasNoNetwork();
            if (noNetwork) {
                // While offline, a tap does nothing and the button stays enabled for another try.
                return;
            }
            // Disabled while retrying, so repeated taps do not reload; nothing here enables it
            // again.
            binding.refreshButton.setEnabled(false);
            binding.rootLayout.setVisibility(View.GONE);
            binding.protocolWebView.setVisibility(View.VISIBLE);
            binding.protocolWebView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        binding.protocolWebView.clearFormData();
        binding.protocolWebView.clearHistory();
        binding.protocolWebView.clearCache(true);
        binding.protocolWebView.removeAllViews();
        // The page state is cleared before destroy, and all of it runs before super.onDestroy.
        binding.protocolWebView.destroy();
        LogUtils.i("sportlog", "\u901a\u7528\u534f\u8bae\u9875\u9762-\u9500\u6bc1");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.protocolWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.protocolWebView.onResume();
        // pauseTimers in onStop and resumeTimers here act on all WebViews in the process, so the
        // two calls must stay paired.
        binding.protocolWebView.resumeTimers();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.protocolWebView.pauseTimers();
    }
}
