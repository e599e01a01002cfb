package com.quavovik.shop.inner;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.binding.WebInnerProtocolBaseBinding;
import dialog.ConfirmDialog;
import mvp.BasePresenter;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.shop.R;

import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InnerWebActivity extends BaseMvpActivity<WebInnerProtocolBaseBinding,
        BasePresenter> implements View.OnClickListener {
    public String url, title;
    public Uri uri;
    public ConfirmDialog dialog;
    public WebSettings webSettings;

    /**
     * Set only after openExternalApp starts another app; onStop then finishes this screen.
     */
    public boolean finishOnStop ;

    @Override
    public int getLayoutId() {
        return R.layout.web_activity_inner;
    }

    @Override
    public void initView() {
        //如果不加默认状态栏字体颜色是白色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        ClickUtils.applySingleDebouncing(binding.contentLayout, this);
        binding.protocolTitle.setText(title);

        // A null url is parsed as an empty string, so uri is never null when openExternalApp reads
        // its host.
        uri = Uri.parse(url == null ? "" : url);
        webSettings = binding.protocolWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);//打开JavaScript
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//允许https页面加载http内容
        webSettings.setPluginState(WebSettings.PluginState.ON);//设置支持插件
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);//使用localStorage则必须打开

        binding.protocolWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明，点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边。
                try {
                    if (url.startsWith("intent://")) {
                        LogUtils.i("处理intent协议-->" + url);
                        openExternalApp(url, false);
                        return true;
                    }
                    // Any other scheme not starting with http, such as an app's custom scheme, is
                    // opened as a plain ACTION_VIEW; https also starts with http and falls through
                    // to normal loading.
                    if (!url.startsWith("http")){//自定义scheme
                        LogUtils.i("处理自定义scheme-->"+url);
                        openExternalApp(url, true);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For http and https links the default WebViewClient returns false, so the WebView
                // loads the link itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        binding.protocolWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the bar is hidden; any other value just updates its progress.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setProgress(newProgress);
                }
            }

        });

        if (!TextUtils.isEmpty(url)) {
            // Needs at least one character before an image extension at the very end, so .../a.png
            // matches but .../a.png?x=1 does not; because the dot is unescaped, any character may
            // stand in its place.
            Pattern pattern = Pattern.compile(".+(.JPEG|.jpeg|.JPG|.jpg|.png|.PNG)$");
            Matcher matcher = pattern.matcher(url);
            // Only image URLs get zoom controls and wide-viewport fitting; other pages keep the
            // default scaling.
            if (matcher.find()) {
                webSettings.setBuiltInZoomControls(true);//显示缩放按钮
                webSettings.setSupportZoom(true);//支持缩放
                webSettings.setUseWideViewPort(true);//启用支持viewport
                webSettings.setLoadWithOverviewMode(true);//页面自适应手机屏幕
            }
            binding.protocolWebView.loadUrl(url);
        } else {
            // With an empty or missing url nothing is loaded and only the toast appears.
            showToast("网页不存在");
        }
    }

    public final void openExternalApp(final String link, final boolean external) {
        // Any earlier prompt is dismissed before a new one replaces it, so a page firing several
        // links shows one dialog at a time.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                if (external){
                    try {
                        Intent it = new Intent(Intent.ACTION_VIEW);
                        it.setData(Uri.parse(link));
                        // NEW_TASK starts the target app in its own task rather than on this
                        // activity's stack.
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(it);
                        finishOnStop = true;
                    }catch (Exception e){
                        // startActivity throws when no app handles the scheme; that lands here and
                        // shows the not-installed toast.
                        e.printStackTrace();
                        showToast("您所打开的第三方App未安装！");
                    }
                }else {
                    try {
                        // The browsable category plus null component and selector limit the parsed
                        // Intent to activities that accept browsable links, ignoring any explicit
                        // target the page names.
                        Intent it = Intent.parseUri(link, Intent.URI_INTENT_SCHEME);
                        it.addCategory(Intent.CATEGORY_BROWSABLE);
                        it.setComponent(null);
                        it.setSelector(null);
                        //判断是否有手机有这种第三方的应用打开
                        if (getPackageManager().queryIntentActivities(it,0).size()>0){
                            // Reached only when at least one activity matches; with none, nothing
                            // starts and finishOnStop stays false.
                            startActivityIfNeeded(it,-1);
                            finishOnStop = true;
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancel() {
                //取消时直接关闭此页面
                InnerWebActivity.this.finish();
            }
        });
        // The prompt names the host of this page's own url, not the host of the link being opened.
        dialog.setContent(uri.getHost() + "想要打开其他应用", "同意", "取消");
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.web_inner_protocol_back) {
            finish();
        }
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
        binding.protocolWebView.resumeTimers();
    }

    @Override
    public void onStop() {
        super.onStop();
        // pauseTimers affects every WebView in the process, which is why onResume pairs it with
        // resumeTimers.
        binding.protocolWebView.pauseTimers();
        // Finishing here rather than right after the launch means the screen closes only once the
        // other app has covered it.
        if (finishOnStop) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Form data, history and cache are cleared and child views removed before destroy; the
        // WebView must not be used after that call.
        binding.protocolWebView.clearFormData();
        binding.protocolWebView.clearHistory();
        binding.protocolWebView.clearCache(true);
        binding.protocolWebView.removeAllViews();
        binding.protocolWebView.destroy();
        LogUtils.i("内部web页面-销毁");
        super.onDestroy();
    }
}
