/*
 * Shows a web page passed in through the "url" and "title" extras in a WebView under a toolbar,
 * with a progress bar tracking the load. initView does all setup in order: status bar styling,
 * back navigation, extras, WebSettings, the two clients, zoom for image URLs and finally the load,
 * so every setting is in place before a page starts. ImageFitWebClient resizes images after each
 * page finishes and keeps link navigation inside this view. The lifecycle overrides pause and
 * resume the WebView and its timers, and tear it down on destroy.
 */
package com.quavovik.shop.web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import app.ui.binding.H5PageBinding
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.shop.R
import java.util.regex.Pattern

/**
 * Title: 通用H5模块
 */

class H5PageActivity : BaseDataBindActivity<H5PageBinding>() {
    override fun getLayoutResId(): Int =
        R.layout.h5_activity_page

    override fun initView() {
        // statusBarView sizes binding.statusView to the status bar so the toolbar sits below it,
        // and dark font suits the light bar.
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarView(binding.statusView)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.navigationBarColor(R.color.white)
        mImmersionBar.init()

        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }

        // 获取传递进来的参数
        url = intent.getStringExtra("url")
        pageTitle = intent.getStringExtra("title")
        binding.toolbar.title = pageTitle ?: ""
        // webSettings is kept in a field so the image-URL branch below can turn on zoom after
        // these defaults are applied.
        webSettings = binding.webView.getSettings().also {
            // 开启JavaScript支持
            it?.javaScriptEnabled = true
            // 当一个HTTPS的父界面嵌套HTTP的子页面时候的处理方法
            it?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // 设置插件状态
            it?.pluginState = WebSettings.PluginState.ON
            it?.mediaPlaybackRequiresUserGesture = false // 播放音频，多媒体需要用户手动？ 设置为false为可自动播放
            it?.javaScriptCanOpenWindowsAutomatically = true
            it?.textZoom = 100
            it?.domStorageEnabled = true // 设置dom数据存储
        }
        binding.webView.let {
            it.webViewClient = ImageFitWebClient()
            it.webChromeClient = object : WebChromeClient() {

                // Values below 100 move the bar, and at 100 it is hidden; nothing here makes it
                // visible again.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressBar.progress = newProgress
                    }
                }
            }
        }
        // 正则表达式：以JPEG|jpeg|JPG|jpg|PNG|png结尾
        val pattern = Pattern.compile(".+(.JPEG|.jpeg|.JPG|.jpg|.png|.PNG)$")
        // 匹配图片
        val matcher = pattern.matcher(url ?: "")
        // For a URL ending in .../a.png the match turns on pinch zoom and fits the image to the
        // screen width, while other pages keep the default zoom. A null url is matched as an empty
        // string and never matches.
        if (matcher.find()) {
            // 支持手势 放大缩小
            webSettings!!.builtInZoomControls = true
            webSettings!!.setSupportZoom(true)
            // 将图片调整到适合WebView的大小
            webSettings!!.useWideViewPort = true
            // 缩放至屏幕的大小
            webSettings!!.loadWithOverviewMode = true
        }

        // A missing url extra leaves the WebView blank.
        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    private fun onNavigationClick(view: View?) {
        finish()
    }

    var url: String? = null
    var pageTitle: String? = null
    var webSettings: WebSettings? = null

    /**
     * The WebView is cleared of form data, history and cache and then destroyed, so it must not be
     * used after this.
     */
    override fun onDestroy() {
        binding.webView.clearFormData()
        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        binding.webView.removeAllViews()
        binding.webView.destroy()
        LogUtils.i("sportlog", "通用H5页面-销毁")
        super.onDestroy()
    }

    /**
     * pauseTimers applies to all WebViews in the process, which is why onResume calls
     * resumeTimers.
     */
    override fun onStop() {
        super.onStop()
        binding.webView.pauseTimers()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.webView.resumeTimers()
    }
}
