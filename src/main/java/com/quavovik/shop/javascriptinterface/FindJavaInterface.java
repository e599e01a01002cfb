/*
 * Exposes methods that page JavaScript can call through the WebView bridge, and each one passes
 * its arguments unchanged to the single callback given at construction. The void methods do
 * nothing when that callback is null, and getNavCache then returns an empty string. These methods
 * run on the thread the WebView uses for bridge calls, so the callback decides how to reach the UI
 * thread.
 */
package com.quavovik.shop.javascriptinterface;

import bridge.BaseJavaInterface;

import android.webkit.JavascriptInterface;

/**
 * 发现页面的JS交互接口
 */
public class FindJavaInterface extends BaseJavaInterface {

    /**
     * Receives every bridge call; it may be null, which each method checks before forwarding.
     */
    private FindMethodCallback mallMethodCallback;

    public FindJavaInterface(FindMethodCallback mallMethodCallback) {
        this.mallMethodCallback = mallMethodCallback;
    }

    public interface FindMethodCallback {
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
         * 打开带有导航的页面
         */
        void onOpenNavPage(String json);

        /**
         * 获取导航缓存
         */
        String returnNavCache(String cacheKey);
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
     * 获取导航缓存
     */
    @JavascriptInterface
    public String getNavCache(String cacheKey) {
        // The page gets this empty default when no callback is set.
        String result = "";
        if (mallMethodCallback != null) {
            result = mallMethodCallback.returnNavCache(cacheKey);
        }
        return result;
    }

}
