/*
 * Adjusts loaded pages for phone screens and keeps navigation in the same WebView. After each page
 * finishes it runs a script that makes a lone image full width, caps several images at full width,
 * caps videos at the view size and sends image taps to window.Android.openImage with the image
 * source.
 */
package com.quavovik.shop.web

import android.webkit.WebView
import android.webkit.WebViewClient

class ImageFitWebClient : WebViewClient() {
    /**
     * 获得Html后调整图片大小，方便对应Webview
     *
     * @param view 需要注入的Webview
     * @param url  加载进来的URL
     */
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        /******************************
        JS修正HTML的代码
        1、修改图片填充
         */
        val jsIMAGES = ("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "if(objs.length == 1) {"
                + "var img = objs[0]; "
                + " img.style.width = '100%'; img.style.height = 'auto'; "
                + "    img.onclick=function(){ "
                + "         window.Android.openImage(this.src); "
                + "     } "
                + " } else {"
                + "for(var i=0;i<objs.length;i++) "
                + "{"
                + "var img = objs[i]; "
                + " img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                + "    img.onclick=function(){ "
                + "         window.Android.openImage(this.src); "
                + "     } "
                + " }}" +
                "var videos = document.getElementsByTagName('video');" +
                "for (var i = 0; i < videos.length; i++) {" +
                "  var video = videos[i];" +
                "  video.style.maxWidth = '100%';" +
                "  video.style.height = 'auto'; " +
                "  video.style.maxHeight = '100%'; " +
                "}" +
                "})()")

        // Loading a javascript: URL runs the script in the current page, and this happens again on
        // every finished load.
        view.loadUrl(jsIMAGES)
    }

    /**
     * Every link is loaded in this view, and true stops the default handling, so no external
     * browser is opened.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        //消息处理后是否不再传递 true表示不再传递
        return true
    }
}
