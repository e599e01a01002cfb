/*
 * Hosts a shop web page in a WebView and lets the page drive native features through a JavaScript
 * bridge registered as "Android". These features include opening or closing more pages of the same
 * kind, setting the status bar, routing, login and logout, WeChat customer service, and WeChat or
 * Alipay payment. Bridge callbacks parse a JSON string from the page and act on it, either
 * returning a string at once or reporting later by calling the page's appPayRes function with a
 * JSON pay result. Pay results come back by two routes: a broadcast receiver for WeChat, and a
 * handler fed by a worker thread for Alipay. The page's file input opens a gallery-or-camera
 * chooser whose result returns through onActivityResult, while state shared with other screens,
 * such as the restart reload option and the network flag, lives in KvStore.
 */
package com.quavovik.shop.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.therouter.TheRouter;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.base.utils.UiUtils;
import com.quavovik.common.bean.MessageBean;
import com.quavovik.shop.R;
import com.quavovik.shop.bean.PayResult;
import com.quavovik.shop.javascriptinterface.MallJavaInterface;
import com.quavovik.shop.mall.MallActivity;

import app.analytics.AnalyticsHelper;
import app.ui.binding.MallX5Binding;
import app.update.BackPressExitHelper;
import fileutil.FilePathUtils;
import http.HttpClient;
import app.permission.ui.PermissionHelper;
import io.reactivex.schedulers.Schedulers;
import app.session.UserSession;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import app.storage2.KvStore;
import config.ApiConfig;
import config.WeChatConfig;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * initView does the setup in a fixed order; taps on the top back button and the retry button are
 * routed to onClick.
 */
public class ShopWebActivity extends BaseDataBindActivity<MallX5Binding> implements View.OnClickListener {

    /**
     * Taken from the "url" intent extra in initData; shouldOverrideUrlLoading also uses its host
     * as one of the hosts kept inside the WebView.
     */
    public String url;
    public WebView webView;
    public WebSettings webSettings;
    public WxPayReceiver payReceiver;
    public IWXAPI wxApi;
    /**
     * Non-null only from the start of the first load until the first onPageFinished, which hides
     * it and drops it.
     */
    public SkeletonScreen loadingScreen; //骨架屏

    // 声明一个成员变量用于保存文件上传的回调
    public ValueCallback<Uri[]> filePathCallback;
    // 拍照时生成的临时文件路径
    public String cameraImagePath;
    // 单个 Uri 的文件选择回调
    public ValueCallback<Uri> filePathCallbackLegacy;

    /**
     * Created last in initView; handleCloseWebView asks it whether a close request counts as a
     * double press before finishing.
     */
    public BackPressExitHelper navHelper;

    /**
     * Bridge callbacks the page invokes; methods returning a String hand that value back to the
     * page. Callbacks that touch views or finish the activity post to the UI thread with
     * runOnUiThread, and the rest act on the thread that called them.
     */
    public MallJavaInterface mallJavaInterface = new MallJavaInterface(new MallJavaInterface.MallMethodCallback() {
        @Override
        public void onCloseWebView(String value) {
            LogUtils.i("WebView", "onCloseWebView value=" + value);
            runOnUiThread(() -> {
                handleCloseWebView(value);
            });
        }

        @Override
        public void onStatusColorChange(String value, boolean lightStatusBar) {
            LogUtils.i("WebView", "onStatusColorChange color=" + value);
            runOnUiThread(() -> {
                handleStatusColor(lightStatusBar, value);
            });
        }

        @Override
        public void onLoginSuccess(String value) {
            LogUtils.i("WebView", "onLoginSuccess value=" + value);
            // Hands the page's JSON to UserSession to store the login; no view work is done, so
            // nothing is posted to the UI thread.
            UserSession.getInstance().loginByJson(value);
        }

        @Override
        public void onOpenWebView(String value) {
            LogUtils.i("WebView", "onOpenWebView value=" + value);
            runOnUiThread(() -> {
                handleOpenWebView(value);
            });
        }

        @Override
        public void onOpenNavPage(String value) {
            LogUtils.i("onOpenNavPage value=" + value);
            // Expects {"url":..., "data":{...}}; a missing url throws and is swallowed, so nothing
            // is routed. When data exists, its whole text is cached under PointDataReportCacheKey,
            // where returnNavCache can hand it back to a page asking for that key, and its btnid
            // (or "") goes along with the route.
            try {
                JSONObject json = new JSONObject(value);
                String url = json.getString("url");
                String btnid = "";
                boolean hasData = json.has("data");
                if (hasData) {
                    btnid = json.getJSONObject("data").optString("btnid", "");
                    KvStore.getInstance().getStore().putString("PointDataReportCacheKey", json.getString("data"));
                }
                // The full original JSON goes along as json_params, so the target can read any
                // field, not just url and btnid.
                TheRouter.build(url).withString("json_params", value)
                        .withString("btnid", btnid).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLogOut() {
            LogUtils.i("onLogOut clear userInfo cache");
            // The session is cleared before navigating, so the login screen starts with no user
            // data; the 300 ms sleep then holds the calling thread briefly.
            UserSession.getInstance().clearUserData();
            UserSession.getInstance().navigateToLogin();
            android.os.SystemClock.sleep(300L);
        }

        @Override
        public void onOpenWxKf(String value) {
            LogUtils.i("onOpenWxKf: " + value);
            // Checked first so a missing app gives a toast instead of a request.
            if (!wxApi.isWXAppInstalled()) {//查看微信是否可用
                showToast("您还没有安装微信,请安装微信App");
                return;
            }
            // The installed app's supported API level must be at least this value to send a
            // customer service chat request; lower levels only get a toast.
            if (wxApi.getWXAppSupportAPI() >= 671090490) {//判断微信版本是否支持客服会话
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                try {
                    // Both corpId and url are required; if either is missing, the JSON error is
                    // caught and no request is sent.
                    JSONObject json = new JSONObject(value);
                    req.corpId = json.getString("corpId");
                    req.url = json.getString("url");
                    wxApi.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast("您当前版本不支持客服会话");
            }
        }

        @Override
        public void openAppPay(String value) {
            LogUtils.i("openAppPay: " + value);
            try {
                // Type "wechat" selects WeChat pay; any other type, including an unknown one, is
                // handled as Alipay and needs orderStr. A missing key throws JSONException, which
                // is caught, so no payment starts and the page gets no appPayRes call.
                JSONObject json = new JSONObject(value);
                String type = json.getString("type");
                if ("wechat".equals(type)) {
                    HashMap<String, String> stringMap = new HashMap<>();
                    // The app id comes from config, not from the page; the six other fields are
                    // copied under the keys payWithWeixin reads, and "package" ends up in
                    // PayReq.packageValue.
                    stringMap.put("appId", WeChatConfig.APP_ID);
                    stringMap.put("prepayId", json.getString("prepayId"));
                    stringMap.put("partnerId", json.getString("partnerId"));
                    stringMap.put("package", json.getString("package"));
                    stringMap.put("nonceStr", json.getString("nonceStr"));
                    stringMap.put("sign", json.getString("sign"));
                    stringMap.put("timeStamp", json.getString("timeStamp"));
                    payWithWeixin(stringMap);
                } else {
                    String orderStr = json.getString("orderStr");
                    toAliPay(orderStr);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public String getCProxyFlag(String value) {
            LogUtils.i("getCProxyFlag value=" + value);
            // The argument is only logged; the answer is requestMyInfo's result for the signed
            // my.do request, which waits for the response.
            return requestMyInfo();
        }

        @Override
        public String returnPushData() {
            try {
                // Returns the text of an empty JSON object, "{}"; the "" in the catch branch is
                // only a fallback.
                JSONObject json = new JSONObject();
                return json.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public String openNavSwitch(boolean isSystem) {
            LogUtils.i("switchRole isSystem=" + isSystem);
            // Navigates to the mall route first, then waits 300 ms. When isSystem is true it
            // returns "yes" with no request; when false it returns the changeRoleAndCache response
            // from requestChangeRole, or "" if that response cannot be read.
            TheRouter.build("/shop/Mall").navigation();
            android.os.SystemClock.sleep(300L);
            if (!isSystem) {
                return requestChangeRole();
            } else {
                return "yes";
            }
        }

        @Override
        public String returnNavCache(String key) {
            LogUtils.i("getNavCache key=" + key);
            // A key that is not stored yields "", so the page sees an empty string when nothing is
            // cached.
            String cache = KvStore.getInstance().getStore().getString(key, "");
            LogUtils.i("getNavCache cache=" + cache);
            return cache;
        }
    });

    private void handleCloseWebView(String value) {
        // Expects {"pages":n,"refresh":r}; both keys are required, or the exception is caught and
        // nothing is stored or closed.
        try {
            JSONObject json = new JSONObject(value);
            int pages = json.getInt("pages");
            int refresh = json.getInt("refresh");
            // Stored before deciding whether to close, because onRestart of a ShopWebActivity that
            // comes back reads it. For example, {"pages":1,"refresh":1} stores 1, and the
            // restarted screen then reloads once and resets the value to 0.
            KvStore.getInstance().getStore().putInt("shop_restart_option_type", refresh);
            // Only pages == 1 can close this screen, and only when navHelper's double-press check
            // passes; any other count leaves it open.
            if (pages == 1 && navHelper.checkDoublePress()) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleStatusColor(boolean lightStatusBar, String value) {
        // lightStatusBar goes straight to statusBarDarkFont, so true gives dark status bar text;
        // value is the color string for statusBarColor.
        ImmersionBar.with(ShopWebActivity.this).statusBarView(binding.statusView)
                .statusBarDarkFont(lightStatusBar)//设置状态栏字体颜色
                .statusBarColor(value).init();
    }

    private void handleOpenWebView(String value) {
        try {
            // url, title, isAddNavBar and openType are all required; a missing key stops the
            // method before a new screen starts.
            JSONObject json = new JSONObject(value);
            String url = json.getString("url");
            String title = json.getString("title");
            int isAddNavBar = json.getInt("isAddNavBar");
            int openType = json.getInt("openType");
            // Opens another instance of this activity carrying the url, navTitle and addNavBar
            // extras.
            Intent intent = new Intent(ShopWebActivity.this, ShopWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("navTitle", title);
            intent.putExtra("addNavBar", isAddNavBar);
            startActivity(intent);
            // openType 2 finishes this screen after the start, so the new page replaces it.
            // openType 3 finishes the other open activities except MallActivity. Any other value
            // keeps this screen in the back stack.
            if (openType == 2) {
                finish();
            } else if (openType == 3) {
                ActivityUtils.finishOtherActivities(MallActivity.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the WeChat pay outcome broadcast registered in initWxApi and forwards it to the
     * page as appPayRes(json). It holds the activity weakly and skips the call once the activity
     * or its WebView is gone.
     */
    public static class WxPayReceiver extends BroadcastReceiver {
        public WeakReference activityRef;

        public WxPayReceiver(ShopWebActivity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to 1000, which falls into the failure branch and reports
            // status "1000".
            int result = intent.getIntExtra("weixin_value_pay_result", 1000);
            LogUtils.i("WeiXinPayReceiver onReceive: " + result);
            PayResult payResult = new PayResult();
            // Code 0 becomes status "9000" with a completion memo, and -2 becomes "6001" with an
            // unfinished memo. Any other code passes through as text with a failure memo; for
            // example, -1 gives "-1".
            switch (result) {
                case 0://支付成功
                    payResult.setResultStatus("9000");
                    payResult.setMemo("支付完成");
                    break;
                case -2://取消支付
                    payResult.setResultStatus("6001");
                    payResult.setMemo("支付未完成");
                    break;
                default://支付失败，其它原因
                    payResult.setResultStatus(String.valueOf(result));
                    payResult.setMemo("支付失败");
                    break;
            }
            // paytype lets the page tell this result apart from the Alipay one, which arrives
            // through the same appPayRes function with "alipay".
            payResult.setPaytype("wechatpay");
            final String resultMsg = GsonUtils.toJson(payResult);
            if (activityRef.get() != null) {
                // The JSON is spliced in as a JavaScript literal argument, so the page receives an
                // object rather than a string.
                if (((ShopWebActivity) activityRef.get()).webView != null) {
                    (((ShopWebActivity) activityRef.get()).webView).loadUrl("javascript:" + "appPayRes" + "(" + resultMsg + ")");
                }
            }
        }
    }

    /**
     * Carries Alipay results from toAliPay's worker thread back to the looper of the thread that
     * constructed the activity, since the handler is built with the no-argument constructor during
     * field initialization. The weak reference keeps a queued message from holding a destroyed
     * activity.
     */
    public static class PayHandler extends android.os.Handler {
        public final WeakReference activityRef;

        public PayHandler(ShopWebActivity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The result is dropped once the activity has been collected.
            if (activityRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case 1://支付宝支付
                    // msg.obj is the map returned by payV2; what 1 is the only code toAliPay
                    // sends, and other codes are ignored.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtils.i("AliPayReceiver onReceive: " + payResult);
                    payResult.setPaytype("alipay");
                    final String resultMsg = GsonUtils.toJson(payResult);
                    if (activityRef.get() != null) {
                        if (((ShopWebActivity) activityRef.get()).webView != null) {
                            (((ShopWebActivity) activityRef.get()).webView).loadUrl("javascript:" + "appPayRes" + "(" + resultMsg + ")");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Built when the activity is constructed; onDestroy sets it to null, but toAliPay copies it
     * into a local first, so a payment already running still reports to it.
     */
    public PayHandler payHandler = new PayHandler(this);

    private void initData() {
        // The only extra read here; a missing url leaves the field null.
        url = getIntent().getStringExtra("url");
        LogUtils.i("WebView", "initData url=" + url);
        // The top bar starts hidden; initWebView binds the skeleton screen to this same layout.
        binding.topLayout.setVisibility(View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Created in code and added to modelLayout below; onDestroy removes it from there before
        // destroying it.
        webView = new WebView(this);
        ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParam);
        webSettings = webView.getSettings();
        // JavaScript must be on for the page to call the Android bridge; text zoom is pinned at
        // 100, so the system font scale does not resize page text.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setTextZoom(100); // 设置文本缩放倍数，默认为 100
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Permissions are requested before the chooser shows. On grant, the callback is
                // kept for onActivityResult; on denial, it gets null at once. Returning true tells
                // the WebView the app will answer the callback, so every path must eventually call
                // it.
                PermissionHelper.request(ShopWebActivity.this, "拍照或打开相册服务", granted -> {
                    if (granted) {
                        ShopWebActivity.this.filePathCallback = filePathCallback;
                        startFileChooser();
                    } else {
                        filePathCallback.onReceiveValue(null);
                        ShopWebActivity.this.showToast("App需要相机和存储权限");
                    }
                });
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //页面加载完成后
                if (loadingScreen != null) {
                    // Set to null so that later loads, which fire onPageFinished again, skip this
                    // block.
                    loadingScreen.hide();
                    loadingScreen = null;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links off the app's own hosts open in the browser, away from the page's bridge.
                Uri uri = Uri.parse(url);
                // String.valueOf turns a missing host into the text "null", so the comparisons
                // below never dereference null.
                String host = String.valueOf(uri.getHost());
                // An http or https link opens in an external app when its host, ignoring case,
                // matches neither ApiConfig.BASE_URL's host nor the starting url's host. A page on
                // some other host therefore opens in the browser, while other schemes and matching
                // hosts are loaded in this WebView.
                if (("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                        && !host.equalsIgnoreCase(Uri.parse(ApiConfig.BASE_URL).getHost())
                        && !host.equalsIgnoreCase(Uri.parse(ShopWebActivity.this.url).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Returning true stops the WebView from loading the external link itself.
                    return true;
                }
                webView.loadUrl(url);
                return true;
            }
        });
        // The page reaches mallJavaInterface as window.Android; it is added before the first
        // loadUrl, so the first page already sees it.
        webView.addJavascriptInterface(mallJavaInterface, "Android");
        binding.modelLayout.addView(webView);
        // appNetworkConnectState comes from KvStore, not from the system. When it is false,
        // nothing loads and the no-wifi layout stays up until the retry button in onClick finds
        // the flag true.
        if (KvStore.getInstance().getStore().getBoolean("appNetworkConnectState", false)) {
            loadingScreen = Skeleton.bind(binding.topLayout)
                    .load(R.layout.skeleton_loading_view)
                    .color(R.color.resource_background_color)
                    .duration(1000).angle(10)
                    .shimmer(true)
                    .show();
            webView.loadUrl(url);
        } else {
            binding.modelLayout.setVisibility(View.GONE);
            binding.nowifiLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void toAliPay(String orderStr) {
        // Copied into a local so the worker thread keeps its handler even if onDestroy clears
        // payHandler.
        final PayHandler handler = payHandler;
        // payV2 blocks until the payment flow returns, so it runs on its own thread; the result
        // map is posted as what 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ShopWebActivity.this);
            //调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderStr, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public final void payWithWeixin(HashMap<String, String> stringMap) {
        // Without the app installed, this only shows a toast, and the page gets no appPayRes call.
        if (!wxApi.isWXAppInstalled()) {//查看微信是否可用
            showToast("您还没有安装微信,请安装微信App");
        } else {
            // Fills PayReq from the map built in openAppPay, so a missing key becomes null in the
            // request; WxPayReceiver listens for the outcome broadcast.
            PayReq request = new PayReq();
            request.appId = stringMap.get("appId");
            request.partnerId = stringMap.get("partnerId");
            request.prepayId = stringMap.get("prepayId");
            request.nonceStr = stringMap.get("nonceStr");
            request.timeStamp = stringMap.get("timeStamp");
            request.packageValue = stringMap.get("package");
            request.sign = stringMap.get("sign");
            LogUtils.i("callWeiXinPay:", stringMap);
            wxApi.sendReq(request);
        }
    }

    public String requestChangeRole() {
        // user_id defaults to ""; cProxyFlag stays "false" unless a MessageBean was stored, which
        // parseUserInfoResponse does after a successful my.do response.
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        String cProxyFlag = "false";
        MessageBean messageBean = KvStore.getInstance().getObject("appUserAuthInfo", MessageBean.class);
        if (messageBean != null) {
            cProxyFlag = String.valueOf(messageBean.getCProxyFlag());
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("cProxyFlag", cProxyFlag);
        // 时间戳字段
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature covers userId, cProxyFlag and timestamp and is added afterwards, so sign
        // is not part of its own input; a field added after this line would be unsigned.
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
        // blockingFirst waits on the calling thread for the first response and passes it to
        // toJsonString.
        return toJsonString(HttpClient.getInstance().post("appapinew/liuxingma/changeRoleAndCache.do")
                .params(params).asObservable().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).blockingFirst());
    }

    public final String toJsonString(ResponseBody responseBody) {
        // Parsing and reserializing checks that the body is a JSON object; any read or parse
        // failure yields "". For example, a body of [1] gives "".
        try {
            String responseString = responseBody.string();
            JSONObject json = new JSONObject(responseString);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String requestMyInfo() {
        // Uses the same signing order as requestChangeRole: every field, including the push
        // registration id and timestamp, is added before sign is computed.
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("isNewResponse", "1");
        String jPushRegisterId = AnalyticsHelper.INSTANCE.getRegistrationId();
        params.put("jPushRegisterId", jPushRegisterId);
        // 时间戳字段
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
        return parseUserInfoResponse(HttpClient.getInstance().post("appapinew/my.do")
                .params(params).asObservable().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).blockingFirst());
    }

    public final String parseUserInfoResponse(ResponseBody responseBody) {
        try {
            String responseString = responseBody.string();
            JSONObject json = new JSONObject(responseString);
            // A body without "success" throws and returns "". The session and stored MessageBean
            // are updated only when success is true and data is present and not JSON null.
            boolean isRequestSuccess = json.getBoolean("success");
            boolean hasData = json.has("data");
            if (isRequestSuccess && hasData && json.get("data") != JSONObject.NULL) {
                MessageBean messageBean = GsonUtils.fromJson(json.getString("data"), MessageBean.class);
                UserSession.getInstance().updateUserFromMessage(messageBean);
                // Stored under appUserAuthInfo, the key requestChangeRole reads cProxyFlag from.
                KvStore.getInstance().putObject("appUserAuthInfo", messageBean);
            }
            // GsonUtils serializes the JSON text as a string value, so the page gets a quoted,
            // escaped string; for example, {"success":true} comes back as "{\"success\":true}"
            // with outer quotes.
            return GsonUtils.toJson(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public final void initWxApi() {
        // Registered with RECEIVER_NOT_EXPORTED, so only broadcasts from this app or the system
        // reach it; onDestroy unregisters it.
        payReceiver = new WxPayReceiver(this);
        IntentFilter weiXinPayFilter = new IntentFilter();
        weiXinPayFilter.addAction("weixin_action_pay_result");
        registerReceiver(payReceiver, weiXinPayFilter, Context.RECEIVER_NOT_EXPORTED);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, WeChatConfig.APP_ID, true);
        // 将应用的appId注册到微信
        if (!wxApi.isWXAppInstalled()) {//查看微信是否可用
            // The app is registered with WeChat only when it is installed; the bridge's WeChat
            // methods recheck installation before each use.
            showToast("您还没有安装微信,请安装微信App");
        } else {
            wxApi.registerApp(WeChatConfig.APP_ID);
        }
    }

    private void startFileChooser() {
        // 打开文件选择器
        Intent contentIntent = new Intent(Intent.ACTION_PICK, null);
        // The pick intent targets external images; the camera intent is offered next to it as an
        // initial intent in the chooser.
        contentIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*;video/*");
        // 创建拍照的意图
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A new time-stamped path in the app's external files directory is set on every call, and
        // onActivityResult falls back to it when no Uri comes back.
        cameraImagePath = getExternalFilesDir(null).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        // The camera app writes through a FileProvider content Uri with write permission granted,
        // not through a raw file path.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.quavovik.sport.fileprovider", new File(cameraImagePath)));
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // 启动文件选择器
        Intent chooserIntent = Intent.createChooser(contentIntent, null);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        // Request code 1 is the code onActivityResult checks.
        startActivityForResult(chooserIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resolves one Uri: the picked item's Uri first, otherwise the camera file if it exists.
        // It ends by calling filePathCallback with a one-element array or null, then clearing it.
        if (requestCode == 1) {
            Uri resultUri = null;
            if (data != null && resultCode == RESULT_OK) {
                resultUri = data.getData();
            }
            // cameraImagePath is set on every chooser launch, so whether a file exists at that
            // path decides the fallback; only an existing file is used.
            if (resultUri == null && !TextUtils.isEmpty(cameraImagePath)) {
                // 如果拍照的结果为空，获取拍照的 Uri
                File imageFile = new File(cameraImagePath);
                if (imageFile.exists()) {
                    resultUri = Uri.fromFile(imageFile);
                    // 刷新媒体扫描器
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, resultUri);
                    // Asks the media scanner to index the new photo.
                    sendBroadcast(intent);
                }
            }
            if (resultUri != null) {
                // 处理选择文件或拍照得到的 Uri
                String filePath = FilePathUtils.getFilePathFromUri(ShopWebActivity.this, resultUri);
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists() && file.isFile()) {
                        Uri contentUri = Uri.fromFile(file);
                        if (contentUri != null && filePathCallback != null) {
                            filePathCallback.onReceiveValue(new Uri[]{contentUri});
                            filePathCallback = null;
                            return;
                        }
                    }
                }
            }
            // 如果路径不存在或者结果为空，传递 null
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (filePathCallbackLegacy != null) {
                filePathCallbackLegacy.onReceiveValue(null);
                filePathCallbackLegacy = null;
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_activity_mall_x5;
    }

    @Override
    public void initView() {
        // Starts with white bars and dark text; the page can change the status bar later through
        // handleStatusColor.
        ImmersionBar.with(this).statusBarView(binding.statusView)
                .statusBarColor(R.color.white)//设置状态栏颜色
                .statusBarDarkFont(true)//设置状态栏字体颜色
                .navigationBarColor(R.color.white)//设置导航栏颜色
                .init();
        // Order matters: initData sets url before initWebView loads it, and initWxApi assigns the
        // wxApi that the bridge's WeChat methods use.
        initData();
        initWebView();
        initWxApi();
        // 添加点击事件
        ClickUtils.applySingleDebouncing(new View[]{binding.topBack, binding.nowifiBt}, this);
        navHelper = new BackPressExitHelper(this);
        LogUtils.i("WebView", "创建-MallX5Activity,url=" + url);
    }

    @Override
    public void onClick(View view) {
        // The top back button closes the screen directly, unlike the system back key, which asks
        // the page.
        if (view.getId() == R.id.mall_x5_top_back) {
            finish();
        } else if (view.getId() == R.id.mall_x5_nowifi_bt) {
            // 获取当前的网络状态
            if (KvStore.getInstance().getStore().getBoolean("appNetworkConnectState", false)) {
                binding.nowifiLayout.setVisibility(View.GONE);
                binding.modelLayout.setVisibility(View.VISIBLE);
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reads the value left by handleCloseWebView; 1 reloads the page once and resets the value
        // to 0, and other values leave both alone.
        int restartOptionType = KvStore.getInstance().getStore().getInt("shop_restart_option_type", 0);
        if (restartOptionType == 1) {
            webView.reload();
            KvStore.getInstance().getStore().putInt("shop_restart_option_type", 0);
        }
        LogUtils.i("WebView", "MallX5Activity onRestart ,url=" + url);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
        LogUtils.i("WebView", "onPause, url=" + url);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        LogUtils.i("WebView", "onResume, url=" + url);
    }

    @Override
    public void onBackPressed() {
        // The back key goes to the page's appNavigateBack and super is not called, so the screen
        // closes only when the page asks through onCloseWebView or the top back button is tapped.
        webView.loadUrl("javascript:appNavigateBack()");
    }

    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before destroy, the WebView and file callbacks
        // are dropped, and the receiver registered in initWxApi is unregistered.
        binding.modelLayout.removeView(webView);
        webView.removeAllViews();
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
        webView = null;
        filePathCallback = null;
        filePathCallbackLegacy = null;
        unregisterReceiver(payReceiver);
        // Clearing the field does not stop a running Alipay thread, which holds its own copy and
        // posts to a handler that checks its weak reference.
        payHandler = null;
        LogUtils.i("WebView", "销毁-ShopWebActivity,url=" + url);
        super.onDestroy();
    }
}
