/*
 * Shows the web page passed in the "pageUrl" extra, with a progress bar and a toolbar back button.
 * initView styles the status bar, enables JavaScript, autoplay, DOM storage and viewport scaling,
 * installs the clients and then loads the URL; with no extra, nothing is loaded. Leaving through
 * the toolbar or the back key sets MemberDetailActivity.EXCHANGE_RESULT_CODE before finishing, so
 * the caller gets the same code either way. onDestroy clears history, cache and form data before
 * destroying the WebView.
 */
package com.quavovik.member.ui.web

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.member.R
import com.quavovik.member.ui.detail.MemberDetailActivity

import member.binding.MemberWebBaseBinding

class MemberWebActivity : BaseDataBindActivity<MemberWebBaseBinding>() {

    override fun getLayoutResId(): Int = R.layout.member_activity_web

    /**
     * Holds the WebView's settings once initView has run and is null before that.
     */
    @JvmField
    var settings: WebSettings? = null

    override fun initView() {
        // 修改状态栏颜色
        ImmersionBar.with(this, false).run {
            statusBarView(binding.statusView)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
        }.init()
        // 返回按钮
        binding.toolbar.setNavigationOnClickListener {
            closeWithResult()
        }
        // 配置WebView
        settings = binding.webView.settings
        settings?.run {
            // 支持javascript
            javaScriptEnabled = true
            // 设置可以自动播放
            mediaPlaybackRequiresUserGesture = false
            // 设置允许js弹出窗口
            javaScriptCanOpenWindowsAutomatically = true
            // 启用DOM存储API，允许JavaScript使用H5的本地存储功能
            domStorageEnabled = true
            // 设置此属性可以让你的WebView支持<meta>标签的viewport属性
            useWideViewPort = true
            // 设置true，表示WebView将以概览模式加载页面并进行缩放
            loadWithOverviewMode = true
            // 设置为true，WebView支持使用屏幕上的缩放控件和手势缩放
            setSupportZoom(true)
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // Below 100 the bar tracks load progress; at 100 it is hidden, and nothing in this
                // class shows it again.
                if (progress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.progress = progress
                }
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                // Returning the base result leaves link handling to the WebView, so followed links
                // load inside this page.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        intent.getStringExtra("pageUrl")
            ?.let { binding.webView.loadUrl(it) }
    }

    fun closeWithResult() {
        // The Intent carries no extras; only the result code tells the caller how the page was
        // left.
        setResult(MemberDetailActivity.EXCHANGE_RESULT_CODE, Intent())
        finish()
    }

    override fun onBackPressed() {
        closeWithResult()

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding still refers to the WebView after super.onDestroy, so cleanup runs on the
        // same view that loaded the page.
        val webView: WebView? = binding.webView
        if (webView != null) {
            webView.clearHistory()
            webView.clearCache(true)
            webView.removeAllViews()
            webView.clearFormData()
            webView.destroy()
        }

        LogUtils.i("sportlog", "积分兑换后跳转的H5网页 -- 销毁")
    }
}
