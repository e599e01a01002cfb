package com.quavovik.shop.javascriptinterface;

import bridge.BaseJavaInterface;

import android.webkit.JavascriptInterface;

/**
 * 负责WebView里JS交互
 */
public class ShopJavaInterface extends BaseJavaInterface {

    private ShopMethodCallback shopMethodCallback;

    public ShopJavaInterface(ShopMethodCallback shopMethodCallback) {
        this.shopMethodCallback = shopMethodCallback;
    }

    public interface ShopMethodCallback {

        /**
         * 退出登录
         */
        void onLogout();

        /**
         * 打开智导登录页面
         */
        void onNavLogin();

        /**
         * 打开WebView页面
         *
         * @param targetUrl   跳转地址
         * @param addNavBar   是否添加顶部导航
         * @param title       顶部导航的标题
         * @param jumpOptions 跳转选项
         */
        void onOpenWebView(String targetUrl, int addNavBar, String title, int jumpOptions);

        /**
         * 关闭页面
         *
         * @param pages   关闭页面数量
         * @param refresh 刷新选项
         */
        void onCloseWebView(int pages, int refresh);

        /**
         * 返回指定key的缓存值
         */
        String onReturnCache(String cacheKey);

        /**
         * 动态修改状态栏颜色
         *
         * @param hexColor 颜色css(#ff0000)
         */
        void onStatusColorChange(String hexColor);

        /**
         * 设置标题栏和文字颜色
         *
         * @param hexColor     背景css(#ff0000)
         * @param hexTextColor 标题文字颜色(#ff0000)
         */
        void onSetTitleBgAndTextColor(String hexColor, String hexTextColor);

        /**
         * 智导页面调用支付
         *
         * @param orderInfo  订单信息
         * @param payChannel 支付渠道
         * @param agentType  类型
         */
        void onNavPay(String orderInfo, String payChannel, int agentType);

        /**
         * 智导页面调用分享
         *
         * @param json 分享数据
         */
        void onNavShare(String json);
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void logout() {
        if (shopMethodCallback != null) {
            shopMethodCallback.onLogout();
        }
    }

    /**
     * 打开智导登录页面
     */
    @JavascriptInterface
    public void openNavLogin() {
        if (shopMethodCallback != null) {
            shopMethodCallback.onNavLogin();
        }
    }

    /**
     * 打开WebView
     *
     * @param targetUrl   跳转地址
     * @param addNavBar   是否添加顶部导航
     * @param title       顶部导航的标题
     * @param jumpOptions 跳转选项
     */
    @JavascriptInterface
    public void openWebView(String targetUrl, int addNavBar, String title, int jumpOptions) {
        if (shopMethodCallback != null) {
            shopMethodCallback.onOpenWebView(targetUrl, addNavBar, title, jumpOptions);
        }
    }

    /**
     * 关闭WebView
     *
     * @param pages   关闭页面数量
     * @param refresh 刷新选项
     */
    @JavascriptInterface
    public void closeWebView(int pages, int refresh) {
        if (shopMethodCallback != null) {
            shopMethodCallback.onCloseWebView(pages, refresh);
        }
    }

    /**
     * 动态修改状态栏颜色
     *
     * @param hexColor 颜色css(#ff0000)
     */
    @JavascriptInterface
    public void setTopStatusColor(String hexColor) {
        if (shopMethodCallback != null) {
            shopMethodCallback.onStatusColorChange(hexColor);
        }
    }

    /**
     * 设置标题栏的背景颜色和标题的字体颜色
     *
     * @param hexColor     背景css(#ff0000)
     * @param hexTextColor 标题文字颜色(#ff0000)
     */
    @JavascriptInterface
    public void setTitleBgAndTextColor(String hexColor, String hexTextColor) {
        if (shopMethodCallback != null) {
            shopMethodCallback.onSetTitleBgAndTextColor(hexColor, hexTextColor);
        }
    }

    /**
     * 智导页面调用支付
     *
     * @param orderInfo  订单信息
     * @param payChannel 支付渠道
     * @param agentType  类型
     */
    @JavascriptInterface
    public void openNavPay(String orderInfo, String payChannel, int agentType) {
        if (shopMethodCallback != null) {
            shopMethodCallback.onNavPay(orderInfo, payChannel, agentType);
        }
    }

    /**
     * 智导页面分享
     */
    @JavascriptInterface
    public void openNavShare(String json) {
        if (shopMethodCallback != null) {
            shopMethodCallback.onNavShare(json);
        }
    }

    /**
     * 获取指定key的缓存值
     */
    @JavascriptInterface
    public String getNavCache(String cacheKey) {
        String result = "";
        if (shopMethodCallback != null) {
            result = shopMethodCallback.onReturnCache(cacheKey);
        }
        return result;
    }

}
