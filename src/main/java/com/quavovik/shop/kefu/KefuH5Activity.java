/*
 * Hosts a web customer-service page in a WebView built in code, with an optional title bar and an
 * optional dial-support button. A shimmer placeholder shows until the first page finishes loading.
 * Intent extras read in initData set the URL and bar options, so initData must run before
 * initWebView loads that URL. Page JavaScript reaches this Activity through the bridge registered
 * as "Android", which can open another instance of this screen, close one or more screens, route
 * elsewhere and read cached values. Image uploads go from the file chooser through a permission
 * request and the gallery picker to onActivityResult.
 */
package com.quavovik.shop.kefu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.ui.binding.KefuH5Binding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.shop.R;
import com.quavovik.shop.javascriptinterface.KefuJavaInterface;
import com.quavovik.shop.mall.MallActivity;

import dialog.ConfirmDialog;

import fileutil.FilePathUtils;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.permission.ui.PermissionHelper;

import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import app.storage2.KvStore;
import config.ApiConfig;

public class KefuH5Activity extends BaseDataBindActivity<KefuH5Binding> implements View.OnClickListener {

    /**
     * Placeholder shown from initWebView until the first onPageFinished; it is set to null after
     * hiding, so it hides only once.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * File-chooser callback waiting for the gallery result. It is stored only after permission is
     * granted, and onActivityResult answers it and clears it.
     */
    public ValueCallback fileCallback;
    public ValueCallback pendingFileCallback;
    /**
     * Becomes true with the first finished page; until then keyboard changes leave the layout
     * alone.
     */
    public boolean pageLoaded;
    /**
     * Height of topLayout as measured after layout in onResume; it is the base value for keyboard
     * resizing.
     */
    public int contentHeight;
    public ConfirmDialog phoneDialog;
    public WebView webView;
    public WebSettings webSettings;

    public String url;
    public String photoPath;
    public String navTitle;
    /**
     * A value of 1 shows the title bar; any other value, including the default 0, leaves it as
     * laid out.
     */
    public int addNavBar;
    public boolean isAfterSale;
    public String backgroundColor = "#ffffff";

    @Override
    public int getLayoutResId() {
        return R.layout.shop_activity_kefu_h5;
    }

    @Override
    public void initView() {
        // Dark status-bar text with a white navigation bar; binding.statusView takes the
        // status-bar space.
        ImmersionBar.with(this)
                .statusBarView(binding.statusView)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // initData must come first, because initWebView loads the url field that initData fills
        // from the intent.
        initData();
        initWebView();
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (!pageLoaded) {
                    return;
                }
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.topLayout.getLayoutParams();
                // 软键盘弹出时，内容高度减去键盘高度
                if (height > 0) {
                    // Example: contentHeight 1800 and a 700-pixel keyboard give a layout height of
                    // 1100; a height of 0 restores 1800.
                    lp.height = contentHeight - height;
                } else {
                    lp.height = contentHeight;
                }
                binding.topLayout.setLayoutParams(lp);
            }
        });
        LogUtils.i(WEB_VIEW_TAG, "创建-KefuH5Activity,url="+url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting to the view delays the read until after layout, when getHeight returns the
        // measured size instead of 0.
        binding.topLayout.post(new Runnable() {
            @Override
            public void run() {
                contentHeight = binding.topLayout.getHeight();
            }
        });
        if (webView != null) {
            webView.onResume();
        }
        LogUtils.i(WEB_VIEW_TAG, "onResume, url="+ url);
    }

    private void initData() {
        url = getIntent().getStringExtra("url");
        navTitle = getIntent().getStringExtra("navTitle");
        addNavBar = getIntent().getIntExtra("addNavBar", 0);
        isAfterSale = getIntent().getBooleanExtra("isAfterSale", false);
        LogUtils.i(WEB_VIEW_TAG, "initData url="+url+",addNavBar="+addNavBar
            +",navTitle="+navTitle+",isAfterSale="+isAfterSale);
        // Slot 1 stays null unless the title bar is shown and the screen is for after-sale
        // service; only then is the phone button visible and clickable.
        View[] views = new View[2];
        views[0] = binding.topBack;
        if (addNavBar == 1) {
            binding.topBarLayout.setVisibility(View.VISIBLE);
            binding.topTitle.setText(navTitle);
            if (isAfterSale) {
                binding.topPhone.setVisibility(View.VISIBLE);
                views[1] = binding.topPhone;
            }
        }
        // Debouncing ignores rapid repeat taps, so back or dial cannot fire twice from one burst
        // of taps.
        ClickUtils.applySingleDebouncing(views, this);
    }

    private void showCallDialog() {
        // The dialog is built on first use and reused afterwards, so the listener and text are set
        // up only once.
        if (phoneDialog == null) {
            (phoneDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // Without a ready SIM card the dialer is not opened; the user sees a toast
                    // instead.
                    if (PhoneUtils.isSimCardReady()) {
                        // ACTION_DIAL only fills the number into the dialer, so no call-phone
                        // permission is needed; the variable name has no effect.
                        Intent cameraIntent = new Intent(Intent.ACTION_DIAL);
                        cameraIntent.setData(Uri.parse("tel:" + "12300000000"));
                        startActivity(cameraIntent);
                    } else {
                        showToast("仅支持手机设备拨号");
                    }
                }
                @Override
                public void onCancel() {}
            })).setContent("确认电话紧急联系售后客服？", "确认", "取消");
        }
        phoneDialog.show();
    }

    public final void initWebView() {
        webView = new WebView(this);
        // -1 is MATCH_PARENT, so the WebView fills the container it is added to.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        webView.setLayoutParams(params);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //Allow JavaScript
        // Compatibility mode lets an https page load some http content, as a browser would.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A fixed zoom of 100 keeps page text from scaling with the system font size.
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The chooser waits on the permission result; until then filePathCallback is held
                // only by this closure.
                PermissionHelper.request(KefuH5Activity.this,
                        "专属客服发送图片服务", new PermissionHelper.PermissionCallback() {
                            @Override public void onResult(Boolean granted) {
                                if (granted) {
                                    fileCallback = filePathCallback;
                                    launchImagePicker();
                                } else {
                                    showToast("需要您授予打开相册权限");
                                    // Denial answers the chooser with null so the page's upload
                                    // request ends and can be tried again.
                                    filePathCallback.onReceiveValue(null);
                                }
                            }
        });
                // Returning true tells the WebView that this code owns filePathCallback and will
                // answer it.
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the first finished page hides the skeleton and sets pageLoaded; later loads
                // find it null and skip this.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    skeletonScreen = null;
                    pageLoaded = true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                // String.valueOf turns a missing host into "null", so the comparisons below never
                // get a null receiver.
                String host = String.valueOf(uri.getHost());
                // Other schemes, and links off the app's own hosts, open outside, away from the page's bridge.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)
                        || !host.equalsIgnoreCase(Uri.parse(ApiConfig.BASE_URL).getHost())
                        && !host.equalsIgnoreCase(Uri.parse(KefuH5Activity.this.url).getHost())) {
                    // Non-http(s) schemes, or a host matching neither ApiConfig.BASE_URL nor the
                    // page's starting URL, go to an external app. A tel: link, for example, takes
                    // this path.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // This allows WebView to continue handling the URL
                view.loadUrl(url);
                // Returning true after loadUrl means the WebView does not load the same URL a
                // second time.
                return true; // Own pages stay in this WebView
            }
        });

        // The field initializer ran during construction, so the bridge object exists here and is
        // registered before the first loadUrl.
        webView.addJavascriptInterface(javascriptInterface, "Android");
        binding.modelLayout.addView(webView);
        // The shimmer covers topLayout while the WebView loads underneath it.
        skeletonScreen = Skeleton.bind(binding.topLayout)
                .load(R.layout.skeleton_loading_view)
                .color(R.color.resource_background_color)
                .duration(1000)
                .angle(10)
                .shimmer(true)
                .show();
        webView.loadUrl(url);
    }

    public final static String WEB_VIEW_TAG = "WebView";

    /**
     * Bridge callbacks run on the WebView's bridge thread, so the methods that change Activities
     * hop to the UI thread first.
     */
    public KefuJavaInterface javascriptInterface =
            new KefuJavaInterface(new KefuJavaInterface.KefuMethodCallback() {
        @Override
        public void onCloseWebView(String json) {
            LogUtils.i(WEB_VIEW_TAG, "onCloseWebView value=" + json);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject object = new JSONObject(json);
                        int pages = object.getInt("pages");
                        int refresh = object.getInt("refresh");
                        // The refresh value is stored only after both "pages" and "refresh" parse;
                        // a missing key throws first, and nothing is stored or closed.
                        KvStore.getInstance().getStore().putInt("shop_restart_option_type", refresh);
                        // pages为1时关闭当前页面；大于1时回退到页面栈中对应的页面
                        if (pages == 1) {
                            finish();
                        } else if (pages > 1) {
                            List<Activity> list = ActivityUtils.getActivityList();
                            // Example: pages 4 with four Activities means 4 >= 4, so the whole
                            // task is replaced by a fresh MallActivity.
                            if (pages >= list.size()) { //页面栈不够长时重新打开MallActivity
                                Intent intent = new Intent(KefuH5Activity.this, MallActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes every Activity in the
                                // task, leaving MallActivity as the only one.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                // Passing 0 for both turns off the transition animation for this
                                // switch.
                                overridePendingTransition(0, 0);
                            } else {
                                Activity activity = list.get(pages);
                                ActivityUtils.finishToActivity(activity, false, true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onOpenNavPage(String json) {
            // Runs on the bridge thread, without runOnUiThread. The "url" value is used as the
            // router path, and the whole JSON string plus btnid travel with it.
            LogUtils.i("onOpenNavPage value="+json);
            try {
                JSONObject object = new JSONObject(json);
                String targetUrl = object.getString("url");
                String ext3 = "";
                // When present, "data" must be a JSON object; otherwise getJSONObject throws and
                // the navigation is skipped.
                if (object.has("data")) {
                    JSONObject data = object.getJSONObject("data");
                    ext3 = data.optString("btnid", "");
                    // The raw "data" text is saved under this key before routing.
                    KvStore.getInstance().getStore().putString("PointDataReportCacheKey", object.getString("data"));
                }
                TheRouter.build(targetUrl).withString("json_params", json)
                        .withString("btnid", ext3).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOpenWebView(String json) {
            LogUtils.i(WEB_VIEW_TAG, "onOpenWebView value="+json);
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    try {
                        JSONObject object = new JSONObject(json);
                        String targetUrl = object.getString("url");
                        // "url", "title", "isAddNavBar" and "openType" are all required; a missing
                        // key throws JSONException and no screen opens.
                        String title = object.getString("title");
                        //0不添加1添加
                        int addNav = object.getInt("isAddNavBar");
                        int openType = object.getInt("openType");
                        // isAfterSale is not passed, so the new screen reads false and never shows
                        // the phone button.
                        Intent intent = new Intent(KefuH5Activity.this, KefuH5Activity.class);
                        intent.putExtra("url", targetUrl);
                        intent.putExtra("navTitle", title);
                        intent.putExtra("addNavBar", addNav);
                        startActivity(intent);
                        // openType 2 replaces this screen, 3 finishes every Activity that is not a
                        // MallActivity, and any other value keeps the stack as it is.
                        if (openType == 2) { //打开后关闭当前页面
                            finish();
                        } else if (openType == 3) {
                            ActivityUtils.finishOtherActivities(MallActivity.class);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public String returnNavCache(String cacheKey) {
            LogUtils.i("getNavCache key=" + cacheKey);
            // An absent key gives an empty string, so the page always gets the default rather than
            // a lookup error.
            String cache = KvStore.getInstance().getStore().getString(cacheKey, "");
            LogUtils.i("getNavCache cache=" + cache);
            return cache;
        }
    });

    public final void launchImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 1 is the value that onActivityResult matches to answer the file chooser.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            Uri uri = null;
            //1. getData()가 null이 아닌지 결정합니다.
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            //2. null이면 관련 사진 경로가 설정되어 있는지 판단하고, 설정되었다면 파일의 존재 여부를 판단합니다.
            if (uri == null && !TextUtils.isEmpty(photoPath)) {
                File photoFile = new File(photoPath);
                if (photoFile.exists()) {
                    uri = Uri.fromFile(photoFile);
                    //Notify the media library of the new photo file
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    sendBroadcast(mediaScanIntent);
                }
            }
            if (uri != null) {
                String fileMainPath = FilePathUtils.getFilePathFromUri(this, uri);
                if (!TextUtils.isEmpty(fileMainPath)) {
                    File file = new File(fileMainPath);
                    if (file.exists() && file.isFile()) {
                        Uri resultUri = Uri.fromFile(file);
                        if (this.fileCallback != null && resultUri != null) {
                            Uri[] result = new Uri[1];
                            result[0] = resultUri;
                            this.fileCallback.onReceiveValue(result);
                            // The callback is cleared after answering, so it is answered at most
                            // once.
                            this.fileCallback = null;
                            return;
                        }
                    }
                }
            }
            //4. URI 또는 실패에 문제가 있습니다.
            if (this.fileCallback != null) {
                this.fileCallback.onReceiveValue(null);
                this.fileCallback = null;
            }
            // pendingFileCallback is only ever answered with null here.
            if (this.pendingFileCallback != null) {
                this.pendingFileCallback.onReceiveValue(null);
                this.pendingFileCallback = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id because one listener serves both buttons.
        if (v.getId() == R.id.kefu_h5_top_back) {
            this.finish();
        } else if (v.getId() == R.id.kefu_h5_top_phone) {
            showCallDialog();
        }
    }

    @Override
    public void onDestroy() {
        if (getWindow() != null) {
            // The keyboard listener is removed before teardown, so it cannot resize views of a
            // destroyed screen.
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }
        if (webView != null) {
            webView.removeAllViews();
            // Passing true clears the disk cache as well as memory; destroy then releases the
            // WebView, and setting it to null makes the lifecycle null checks skip it.
            webView.clearCache(true);//Clear browser cache
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        fileCallback = null;
        pendingFileCallback = null;
        if (phoneDialog != null) {
            // Dismissing here keeps the dialog's window from outliving the Activity.
            phoneDialog.dismiss();
            phoneDialog = null;
        }
        LogUtils.i(WEB_VIEW_TAG, "销毁-KefuH5Activity,url="+url);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the WebView along with the screen; onResume resumes it.
            webView.onPause();
        }
        LogUtils.i(WEB_VIEW_TAG, "onPause, url="+ url);
    }
}
