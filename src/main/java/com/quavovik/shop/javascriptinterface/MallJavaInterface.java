/*
 * Page JavaScript calls these bridge methods for login state, opening and closing pages, payment,
 * navigation toggling, push data, status-bar colour, navigation pages, a customer-service chat and
 * cached values. Each call is handed unchanged to the callback given at construction. Every method
 * checks that callback for null first: the void calls then do nothing, and the four
 * String-returning calls fall back to an empty string. No state is kept besides the callback, so
 * calls can arrive in any order.
 */
package com.quavovik.shop.javascriptinterface;

import bridge.BaseJavaInterface;

import android.webkit.JavascriptInterface;

/**
 * 商城页面的JS交互接口
 */
public class MallJavaInterface extends BaseJavaInterface {

    /**
     * The bridge's only state; null turns every method into a no-op or an empty-string return.
     */
    private MallMethodCallback mallMethodCallback;

    public MallJavaInterface(MallMethodCallback mallMethodCallback) {
        this.mallMethodCallback = mallMethodCallback;
    }

    /**
     * Host-side contract. The void methods report page events, while openNavSwitch,
     * returnPushData, returnNavCache and getCProxyFlag hand a string back to JavaScript through
     * the matching bridge method.
     */
    public interface MallMethodCallback {

        /**
         * 登录成功
         *
         * @param json 数据
         */
        void onLoginSuccess(String json);

        /**
         * 退出登录
         */
        void onLogOut();

        /**
         * 打开WebView页面
         *
         * @param json 数据
         */
        void onOpenWebView(String json);

        /**
         * 关闭页面
         *
         * @param json 返回的数据
         */
        void onCloseWebView(String json);

        /**
         * 打开支付页面
         *
         * @param payData 数据
         */
        void openAppPay(String payData);

        /**
         * 导航开关回调
         */
        String openNavSwitch(boolean isOpen);

        /**
         * 返回推送数据
         */
        String returnPushData();

        /**
         * 动态修改状态栏颜色
         * @param color 颜色(#ff0000)
         * @param isDarkTextColor 字体颜色(true 深色,false 浅色)
         */
        void onStatusColorChange(String color, boolean isDarkTextColor);

        /**
         * 打开带有导航的页面
         */
        void onOpenNavPage(String json);

        /**
         * 打开微信客服
         */
        void onOpenWxKf(String json);

        /**
         * 获取导航缓存
         */
        String returnNavCache(String cacheKey);

        /**
         * 获取 CProxy 标识
         */
        String getCProxyFlag(String cacheKey);
    }

    /**
     * 登录成功
     *
     * @param json 数据
     */
    @JavascriptInterface
    public void loginSuccess(String json) {
        if (mallMethodCallback != null) {
            mallMethodCallback.onLoginSuccess(json);
        }
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void logOut() {
        // logOut carries no payload, so the callback is called with no arguments.
        if (mallMethodCallback != null) {
            mallMethodCallback.onLogOut();
        }
    }

    /**
     * 打开下一WebView
     *
     * @param json 数据
     */
    @JavascriptInterface
    public void openWebView(String json) {
        if (mallMethodCallback != null) {
            mallMethodCallback.onOpenWebView(json);
        }
    }

    /**
     * 关闭WebView
     *
     * @param json 数据
     */
    @JavascriptInterface
    public void closeWebView(String json) {
        if (mallMethodCallback != null) {
            mallMethodCallback.onCloseWebView(json);
        }
    }

    /**
     * 打开支付页面
     *
     * @param payData 数据
     */
    @JavascriptInterface
    public void openAppPay(String payData) {
        // The pay data reaches the host untouched; this class neither parses nor checks it.
        if (mallMethodCallback != null) {
            mallMethodCallback.openAppPay(payData);
        }
    }

    /**
     * 导航开关
     */
    @JavascriptInterface
    public String openNavSwitch(boolean isOpen) {
        // The page receives whatever string the host returns for the toggle, or an empty string
        // when there is no host.
        String result = "";
        if (mallMethodCallback != null) {
            result = mallMethodCallback.openNavSwitch(isOpen);
        }
        return result;
    }

    /**
     * 获取推送数据
     */
    @JavascriptInterface
    public String getPushData() {
        // Takes no key, so the host alone decides which push data to return.
        String result = "";
        if (mallMethodCallback != null) {
            result = mallMethodCallback.returnPushData();
        }
        return result;
    }

    /**
     * 动态修改状态栏颜色
     * @param color 颜色(#ff0000)
     * @param isDarkTextColor 字体颜色(true 深色,false 浅色)
     */
    @JavascriptInterface
    public void setTopStatusColor(String color, boolean isDarkTextColor) {
        // The colour string and the dark-text flag pass through unchecked; parsing them is left to
        // the host.
        if (mallMethodCallback != null) {
            mallMethodCallback.onStatusColorChange(color, isDarkTextColor);
        }
    }

    /**
     * 打开带有导航的页面
     *
     * @param json 数据
     */
    @JavascriptInterface
    public void openNavPage(String json) {
        if (mallMethodCallback != null) {
            mallMethodCallback.onOpenNavPage(json);
        }
    }

    /**
     * 打开微信客服
     *
     * @param json 数据
     */
    @JavascriptInterface
    public void openWxKf(String json) {
        if (mallMethodCallback != null) {
            mallMethodCallback.onOpenWxKf(json);
        }
    }

    /**
     * 获取导航缓存
     */
    @JavascriptInterface
    public String getNavCache(String cacheKey) {
        String result = "";
        if (mallMethodCallback != null) {
            result = mallMethodCallback.returnNavCache(cacheKey);
        }
        return result;
    }

    /**
     * 获取 CProxy 标识
     */
    @JavascriptInterface
    public String getCProxyFlag(String cacheKey) {
        // The cacheKey argument goes to getCProxyFlag as is, and the result is an empty string
        // when no host is set.
        String result = "";
        if (mallMethodCallback != null) {
            result = mallMethodCallback.getCProxyFlag(cacheKey);
        }
        return result;
    }
}
