/*
 * Hosts a web page inside a fragment. initView reads the stored login_status flag, then builds a
 * WebView in code and configures it. It registers javaInterface under the name Android, adds the
 * view to mallLayout behind a shimmer skeleton and loads url; neither url nor javaInterface is
 * assigned in this class. When a page finishes, the skeleton is hidden and network images are
 * unblocked. A debounced cart tap re-reads the login flag after a pulse animation, then either
 * routes to the cart or shows a lazily built login dialog. onPause and onResume forward to the
 * WebView, which onDestroyView detaches and destroys.
 */
package com.quavovik.shop.find;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.util.AnimationHelper;
import app.ui.binding.MallFindBinding;
import dialog.ConfirmDialog;
import app.session.UserSession;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import app.storage2.KvStore;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quavovik.base.mvc.BaseDataBindFragment;
import com.therouter.TheRouter;
import com.quavovik.shop.R;
import com.quavovik.shop.javascriptinterface.FindJavaInterface;

public class FindH5Fragment extends BaseDataBindFragment<MallFindBinding> implements View.OnClickListener {
    /**
     * Created in initWebView and set to null in onDestroyView; onPause and onResume dereference it
     * between those points.
     */
    public WebView webView;
    public WebSettings webSettings;
    public String url;
    /**
     * Non-null only while the placeholder is showing; onPageFinished hides it once and then clears
     * the field.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * Cached copy of the stored login_status value, read in initView and read again on every cart
     * tap.
     */
    public boolean isLogin;
    public ConfirmDialog loginDialog;

    public FindJavaInterface javaInterface;


    private void initWebView() {
        binding.titleText.setText("找货");
        binding.bottomLayout.setVisibility(View.INVISIBLE);
        // Debounced so a burst of taps on the cart image reaches onClick only once.
        ClickUtils.applySingleDebouncing(binding.cartImage, this);
        // Built in code rather than inflated, so onDestroyView can remove and destroy it
        // independently of the layout.
        webView = new WebView(getActivity());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);

        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);//使用localStorage则必须打开
        webSettings.setBlockNetworkImage(true);//设置在页面没加载完前不加载图片
        webSettings.setTextZoom(100);

        webView.setWebViewClient(new WebViewClient() {
            /**
             * 防止加载网页时调起系统浏览器
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL is loaded in this same view whatever its scheme; returning true tells
                // the WebView the navigation has already been handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire for each page loaded; the null check plus reset means
                // the skeleton is hidden only the first time.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    skeletonScreen = null;
                }
                webSettings.setBlockNetworkImage(false);//等页面彻底加载完毕后再加载页面图片
            }
        });

        // Registered before the first loadUrl so page scripts can see the Android object on the
        // initial page.
        webView.addJavascriptInterface(javaInterface, "Android");

        binding.mallLayout.addView(webView);
        // Shown after the WebView joins mallLayout and kept in skeletonScreen so onPageFinished
        // can hide it.
        skeletonScreen = Skeleton
                .bind(binding.mallLayout)
                .load(R.layout.skeleton_find_view)
                .color(R.color.resource_background_color)
                .duration(1000)
                .angle(10)
                .shimmer(true)
                .show();

        webView.loadUrl(url);
    }

    private void showLoginDialog() {
        // Built on the first tap only and reused afterwards; onDestroy dismisses it and drops the
        // reference.
        if (loginDialog == null) {
            loginDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    UserSession.getInstance().navigateToLogin();
                }

                @Override
                public void onCancel() {

                }
            });
            loginDialog.setContent("您当前未登录，商品代理价格，详情信息以及部分功能未开放，建议您先去登录。", "立即登录", "再逛逛");
        }
        loginDialog.show();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall_find;
    }

    @Override
    public void initView() {
        isLogin = KvStore.getInstance().getStore().getBoolean("login_status", false);
        initWebView();
        LogUtils.i("WebView", "创建-fragment:url=" + url);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mall_find_cart_iv) {
            // Routing waits for the pulse to finish, and the flag is re-read at that moment so a
            // login made since initView takes effect.
            AnimationHelper.getInstance().pulse(binding.cartImage, new AnimationHelper.OnFinishCallback() {
                @Override
                public void onFinish() {
                    isLogin = KvStore.getInstance().getStore().getBoolean("login_status", false);
                    if (isLogin) {
                        // A true flag opens the cart route; false or a missing key (default false)
                        // shows the login prompt instead.
                        TheRouter.build("/goods/cartActivity").navigation();
                    } else {
                        showLoginDialog();
                    }
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        // Dismissed before the fragment is destroyed so the dialog does not stay on screen after
        // its host is gone.
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
        super.onDestroy();
        LogUtils.i("WebView", "销毁-fragment,url=" + url);
    }

    @Override
    public void onDestroyView() {
        // The view is detached from mallLayout and emptied before destroy, and the field is nulled
        // so nothing reaches the destroyed instance.
        binding.mallLayout.removeView(webView);
        webView.removeAllViews();
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the WebView; this relies on webView being non-null, which holds
        // from initView until onDestroyView.
        webView.onPause();
        LogUtils.i("WebView", "onHiddenChanged onPause, url=" + url);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        LogUtils.i("WebView", "onHiddenChanged onResume, url=" + url);
    }
}
