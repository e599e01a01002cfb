/*
 * Shows a web page whose url, title and nav-bar switch arrive as intent extras. The WebView is
 * built in code and added to a container from the layout. When AppConfig.webEnabled is true, a
 * shimmering loading mask covers the page until the first page finishes. When it is false, the
 * container is hidden and nothing loads. The activity lifecycle is forwarded to the WebView, a
 * stored flag can force one reload on restart, and the view is detached and destroyed with the
 * activity.
 */
package com.quavovik.splash.splash;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ui.SplashActivityH5Binding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.splash.R;

import app.storage2.KvStore;
import config.AppConfig;
import loading.LoadingMask;
import loading.LoadingScreen;
import router.RouterHelper;

public class SplashH5Activity extends BaseDataBindActivity<SplashActivityH5Binding> implements View.OnClickListener {

    private WebView webView;
    private WebSettings webSettings;
    private String url;
    private int addNavBar;
    private String navTitle;
    private String navBarColor = "#ffffff";
    private LoadingScreen loadingView;
    /**
     * Only the value 1 changes behaviour: the back button then opens the mall route before
     * finishing.
     */
    private int fromSource;

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity_h5;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        // Extras must be read first, because initWebView loads the url field.
        readIntentExtras();
        initWebView();
        // Debouncing drops rapid repeat taps, so the back action cannot run twice.
        ClickUtils.applySingleDebouncing(new View[]{binding.splashH5TopBack}, this);
        LogUtils.i("WebView", "创建-splashH5Activity,url=" + url);
    }

    private void readIntentExtras() {
        fromSource = getIntent().getIntExtra("fromSource", 0);
        url = getIntent().getStringExtra("url");
        navTitle = getIntent().getStringExtra("navTitle");
        addNavBar = getIntent().getIntExtra("addNavBar", 0);
        LogUtils.i("WebView", "initData url=" + url + ",addNavBar=" + addNavBar + ",navTitle=" + navTitle);
        // Only the value 1 shows the nav bar; any other value, including the default 0, leaves the
        // layout's own visibility.
        if (addNavBar == 1) {
            binding.navBar.setVisibility(View.VISIBLE);
            binding.titleView.setText(navTitle);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The view is created with the activity context so onDestroy can remove it from the
        // container and destroy it.
        webView = new WebView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);

        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Media may autoplay without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Fixing the zoom at 100 keeps page text the same size whatever the system font scale.
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once, for example on redirects; clearing the
                // field means the mask is hidden only the first time.
                if (loadingView != null) {
                    loadingView.hide();
                    loadingView = null;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView instead of another app, and returning true
                // marks the navigation as handled.
                view.loadUrl(url);
                return true;
            }
        });

        binding.webContainer.addView(webView);
        // On the false path the url is never loaded and loadingView stays null.
        if (AppConfig.webEnabled) {
            loadingView = LoadingMask.bind(binding.loadingContainer)
                    .load(R.layout.splash_loading_view)
                    .color(R.color.resource_background_color)
                    .duration(1000)
                    .angle(10)
                    .shimmer(true)
                    .show();
            webView.loadUrl(url);
        } else {
            binding.webContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.splash_h5_top_back) {
            // From source 1, the mall opens with no transition animation before this page
            // finishes.
            if (fromSource == 1) {
                RouterHelper.getInstance().build("/shop/Mall").navigation();
                overridePendingTransition(0, 0);
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The view is detached before its cache and history are cleared and it is destroyed, and
        // it is nulled last so the null checks in onPause and onResume skip it.
        binding.webContainer.removeView(webView);
        webView.removeAllViews();
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
        webView = null;
        LogUtils.i("WebView", "销毁-splashH5Activity,url=" + url);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused with the activity so page timers and media do not keep running in
        // the background.
        if (webView != null) {
            webView.onPause();
        }
        LogUtils.i("WebView", "onPause, url=" + url);
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // The stored value works as a one-shot request: when it is 1, one reload happens on the
        // next restart.
        if (KvStore.getInstance().getStorage().getInt("shop_restart_option_type", 0) == 1) {
            webView.reload();
            // 设置完后记得清除
            KvStore.getInstance().getStorage().putInt("shop_restart_option_type", 0);
        }

        LogUtils.i("WebView", "splashH5Activity onRestart ,url=" + url);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Resuming undoes the webView.onPause call made in onPause.
            webView.onResume();
        }
        LogUtils.i("WebView", "onResume, url=" + url);
    }
}
