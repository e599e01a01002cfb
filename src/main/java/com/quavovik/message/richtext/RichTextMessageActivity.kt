/*
 * Shows a system message as HTML in a WebView built at runtime. initView copies the
 * MessageSystemBean extra into the view model, configures the WebView, rewrites relative image
 * sources to absolute ones and loads the HTML. It then asks the view model to mark the message
 * when its read flag is 1. After each page finishes, a script caps image width, and the chrome
 * client drives the progress bar. Lifecycle callbacks pause, resume and finally destroy the
 * WebView, and the message title is reported to the page tracker.
 */
package com.quavovik.message.richtext

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.message.R
import com.quavovik.message.bean.MessageSystemBean
import message.databinding.MessageRichTextBinding
import java.util.regex.Pattern

class RichTextMessageActivity : AacMvvmActivity<MessageRichTextBinding, RichTextViewModel>(), View.OnClickListener, ANSAutoPageTracker {
    /**
     * Assigned in initView, so the lifecycle overrides below assume initView has already run.
     */
    lateinit var webView: WebView


    override fun getLayoutId(): Int = R.layout.message_activity_richtext

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        ClickUtils.applySingleDebouncing(viewDataBinding.msgWebTopRlBack, this)

        // The view model fields carry the bean: keyword gets the HTML body, content gets the title
        // used for analytics, pageSize gets the read flag and lastId gets the message id.
        intent.getSerializableExtra("MessageSystemBean")?.let {
            it as MessageSystemBean
            viewModel?.keyword = it.infoContent
            viewModel?.content = it.infoTitle
            viewModel?.pageSize = it.readFlag
            viewModel?.lastId = it.id

        }

        //动态构造WebView
        webView = WebView(applicationContext)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.layoutParams = params
        // The WebView fills rootLayout, and every later step configures this instance.
        viewDataBinding.rootLayout.addView(webView)

        //设置WebView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // A text zoom of 100 keeps the HTML at its own font size whatever the system font scale
        // is.
        webSettings.textZoom = 100
        webSettings.domStorageEnabled = true


        //监听WebView加载状态
        webView.webViewClient = object : WebViewClient() {
            // Images can only be resized once the DOM exists, so the width script runs after each
            // page load.
            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
                fitImagesToWidth()
            }

            // Each navigation is reloaded inside this WebView instead of being handed to another
            // app; returning true tells the WebView the load was handled here.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, i: Int) {
                // At 100 the bar hides; any lower value shows it with that percentage.
                if (i == 100){
                    viewDataBinding.webProcess.visibility = View.GONE
                } else{
                    viewDataBinding.webProcess.visibility = View.VISIBLE
                    viewDataBinding.webProcess.progress = i
                }
            }

        }

        //加载数据
        if (viewModel?.keyword.isNullOrEmpty()) {
            // A missing or empty body shows a toast and loads nothing.
            showToast("网页不存在")
        } else {
            val p = Pattern.compile(".+(.JPEG|.jpeg|.JPG|.jpg|.png|.PNG)\$")
            val keyword = viewModel?.keyword
            // For an image-like body, zoom and a wide viewport are enabled so the picture can be
            // scaled, while cross-access from file URLs stays off.
            if (keyword != null && p.matcher(keyword).find()) {
                webSettings.builtInZoomControls = true
                webSettings.setSupportZoom(true)
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = true
                webSettings.allowFileAccessFromFileURLs = false
                webSettings.allowUniversalAccessFromFileURLs = false
            }
            viewModel?.keyword = viewModel?.keyword?.replace(
                "(?i)<img\\s+src\\s*=\\s*\"((?!https?://)[^\"]+)\"".toRegex()) {
                //加载data 用绝对地址
                "<img src=\"http://www.shop.example${it.groupValues[1]}\" width = 100%"
            }
            // With a null base URL, relative links in the data would not reach the server, which
            // is why image sources were made absolute first.
            webView.loadDataWithBaseURL(null, viewModel?.keyword ?: "", "text/html", "utf-8", null)
        }

        //更改阅读标志
        if (viewModel?.pageSize == 1) {
            // Runs only when the read flag is 1, passing the message id, or 0 if lastId is null.
            viewModel?.loadDetail(viewModel?.lastId ?: 0L)
        }
    }

    override fun initData() {
        // Shows a toast for errors published by the view model, unless their message is empty.
        viewModel?.errorLiveData?.observe(this) {
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }
    }

    override fun createViewModel(): RichTextViewModel {
        return RichTextViewModel()
    }

    /**
     * 富文本统一宽度
     *
     */
    private fun fitImagesToWidth() {
        // Injects JavaScript (enabled in initView) that sets every img to a max width of 100% with
        // auto height, so wide images shrink to the view and keep their aspect ratio.
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++) " + " {"
                + "var img = objs[i];       "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}"
                + "})()")
    }

    override fun onClick(v: View) {
        val vid = v.id
        // Only this id finishes the activity; clicks on any other view are ignored.
        if (vid == R.id.message_rich_text_back) {
            finish()
        }
    }

    /**
     * Clears form data, history and cache, detaches children and destroys the WebView before
     * super.onDestroy so its native resources are released.
     */
    override fun onDestroy() {
        webView.clearFormData()
        webView.clearHistory()
        webView.clearCache(true)
        webView.removeAllViews()
        webView.destroy()
        LogUtils.i("销毁富文本消息页面")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
        // resumeTimers undoes the pauseTimers call made in onStop; both act on every WebView in
        // the process, not just this one.
        webView.resumeTimers()
    }

    override fun onStop() {
        super.onStop()
        webView.pauseTimers()
    }

    override fun registerPageUrl(): String {
        return RichTextMessageActivity::class.java.name
    }
    override fun registerPageProperties(): Map<String, String> {
        // The tracker gets a fixed title plus the message title held in content, or an empty
        // string when it is missing.
        return mapOf(  "\$title" to "消息中心-系统消息","post_name" to (viewModel?.content?:""))
    }
}
