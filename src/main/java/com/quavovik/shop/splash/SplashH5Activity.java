/*
 * Shows one web page in a WebView built in code, with an optional title bar. initView reads the
 * url, navTitle, addNavBar and fromSource extras first, then builds the WebView and inserts it
 * into modelLayout. The page loads only when a stored network flag is true; a shimmer skeleton
 * covers the top bar until the page finishes. The lifecycle methods pass pause and resume on to
 * the WebView and reload when a stored restart option asks for it. onDestroy tears the WebView
 * down and nulls it.
 */
package com.quavovik.shop.splash;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.shop.R;

import app.ui.binding.SplashH5BaseBinding;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import app.storage2.KvStore;

public class SplashH5Activity extends BaseDataBindActivity<SplashH5BaseBinding> implements View.OnClickListener {
    public WebView webView;
    public WebSettings webSettings;
    public String pageUrl;
    public String navTitle;
    public int addNavBar;
    public SkeletonScreen loadingOverlay;
    /**
     * When 1, the back click also navigates to the mall route before finishing.
     */
    public int fromSource;
    public String backgroundColor = "#ffffff";

    private void initIntentData() {
        // Both int extras default to 0; pageUrl and navTitle stay null if their extras are
        // missing.
        fromSource = getIntent().getIntExtra("fromSource", 0);
        pageUrl = getIntent().getStringExtra("url");
        navTitle = getIntent().getStringExtra("navTitle");
        addNavBar = getIntent().getIntExtra("addNavBar", 0);
        LogUtils.i("WebView", "initData url=" + pageUrl + ",addNavBar=" + addNavBar + ",navTitle=" + navTitle);
        // Only the value 1 shows the title bar; any other value leaves rootLayout as the layout
        // defines it.
        if (addNavBar == 1) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.topTitle.setText(navTitle);
        }
    }

    private void initWebView() {
        // The WebView is created with the activity context and sized to match its parent before it
        // is added to modelLayout.
        webView = new WebView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A fixed 100 percent text zoom keeps the system font scale from resizing page text.
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Remove the loading skeleton once the page has rendered
                if (loadingOverlay != null) {
                    loadingOverlay.hide();
                    // Nulling makes the hide run once, although onPageFinished can fire again for
                    // later navigations.
                    loadingOverlay = null;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keep navigation inside this WebView
                view.loadUrl(url);
                // Returning true after loadUrl stops the system from handing the link to another
                // app.
                return true;
            }
        });

        binding.modelLayout.addView(webView);

        // The key defaults to false, so a missing network flag hides the content instead of
        // loading it.
        boolean isNetWork = KvStore.getInstance().getStore().getBoolean("appNetworkConnectState", false);
        if (isNetWork) {
            // The skeleton covers topBarLayout with a 1000 ms shimmer at a 10 degree angle until
            // onPageFinished hides it.
            loadingOverlay = Skeleton.bind(binding.topBarLayout)
                    .load(R.layout.splash_loading_view)
                    .color(R.color.resource_background_color)
                    .duration(1000)
                    .angle(10)
                    .shimmer(true)
                    .show();
            webView.loadUrl(pageUrl);
        } else {
            // No page is loaded on this branch, and loadingOverlay stays null.
            binding.modelLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.splash_activity_h5;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        // Intent data must be read first, because initWebView loads pageUrl.
        initIntentData();
        initWebView();
        // Clicks on bottomLayout are debounced; onClick acts only when the clicked view's id is
        // splash_h5_top_back.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{binding.bottomLayout}, this);
        LogUtils.i("WebView", "\u521b\u5efa-splashH5Activity,url=" + pageUrl);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.splash_h5_top_back) {
            if (fromSource == 1) {
                // The mall is opened through TheRouter with no transition, and this activity then
                // finishes.
                TheRouter.build("/shop/Mall").navigation();
                overridePendingTransition(0, 0);
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before being destroyed.
        binding.modelLayout.removeView(webView);

        webView.removeAllViews();
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
        // Nulling the field lets the null checks in onPause and onResume skip the destroyed view.
        webView = null;
        LogUtils.i("WebView", "\u9500\u6bc1-splashH5Activity,url=" + pageUrl);
        super.onDestroy();
    }

	@Override
	public void onPause() {
		super.onPause();
		if (webView != null) {
			webView.onPause();
		}
		LogUtils.i("WebView", "onPause, url=" + pageUrl);
	}

    @Override
    public void onRestart() {
        super.onRestart();
        // Reload the page when another screen asked for a refresh
        int rechargeSuccess = 1;
        // A stored value of 1 reloads the page once, then resets the option to 0 so later restarts
        // do not reload again.
        if (KvStore.getInstance().getStore().getInt("shop_restart_option_type", 0) == rechargeSuccess) {
            webView.reload();
            KvStore.getInstance().getStore().putInt("shop_restart_option_type", 0);
        }
        LogUtils.i("WebView", "splashH5Activity onRestart ,url=" + pageUrl);
    }

	@Override
	public void onResume() {
		super.onResume();
		if (webView != null) {
			webView.onResume();
		}
		LogUtils.i("WebView", "onResume, url=" + pageUrl);
	}
}
