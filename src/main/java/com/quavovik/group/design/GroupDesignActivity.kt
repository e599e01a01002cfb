/*
 * Shows a group-buying design page inside a WebView and lets the user phone one of two numbers.
 * initView sets up the WebView and asks GroupDesignViewModel to fetch the page data. initData
 * observes that data and loads its background_img URL, turning on zoom when the URL names an
 * image. The phone icon opens a reused GroupDialog whose two buttons dial numbers taken from the
 * latest data, and the lifecycle callbacks pause, resume and tear down the WebView.
 */
package com.quavovik.group.design

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.group.R
import app.group.binding.GroupDesignBinding
import ui.dialog.GroupDialog
import java.util.regex.Pattern

class GroupDesignActivity : AacMvvmActivity<GroupDesignBinding, GroupDesignViewModel>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.group_activity_design
    }

    /**
     * Kept so initData can change zoom settings after the URL arrives; it is null until initView
     * runs.
     */
    private var settings: WebSettings? = null

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Debouncing drops rapid repeat taps, so one burst of taps opens the dialog or finishes
        // the activity only once.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                viewDataBinding.backButton,
                viewDataBinding.phoneIcon
            ), this
        )
        settings = viewDataBinding.webView.settings
        // JavaScript, DOM storage and auto-opened windows are enabled for the loaded page;
        // textZoom 100 keeps page text at its own size whatever the system font scale is.
        settings?.javaScriptEnabled = true
        // Compatibility mode lets an HTTPS page load some HTTP content, such as images, instead of
        // blocking all of it.
        settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings?.pluginState = WebSettings.PluginState.ON
        settings?.mediaPlaybackRequiresUserGesture = false
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.textZoom = 100
        settings?.domStorageEnabled = true
        viewDataBinding.webView.webViewClient = UrlClient()
        viewDataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar is only hidden here and nothing makes it visible again, so later loads
                // in the same WebView show no progress.
                if (newProgress == 100) {
                    viewDataBinding.progressBar.visibility = View.GONE
                } else {
                    viewDataBinding.progressBar.progress = newProgress //设置进度值
                }
            }
        }
        // The result arrives through designData, which initData observes; LiveData hands its
        // latest value to an observer added after the value was posted.
        viewModel?.fetchGroupDesign()
    }

    override fun initData() {
        viewModel?.errorLiveData?.observe(this, Observer {
            this@GroupDesignActivity.showToast(it.msg)
        })
        viewModel?.getDesignData()?.observe(this, Observer {
            // A null or empty URL shows a toast and leaves the WebView blank.
            if (TextUtils.isEmpty(it.background_img)){
                this@GroupDesignActivity.showToast("网页不存在")
            }else{
                if (Pattern.compile(".+(.JPEG|.jpeg|.JPG|.jpg|.png|.PNG)$")
                        .matcher(it.background_img).find()){
                    this@GroupDesignActivity.settings?.builtInZoomControls = true
                    this@GroupDesignActivity.settings?.displayZoomControls = false
                    this@GroupDesignActivity.settings?.setSupportZoom(true)
                    this@GroupDesignActivity.settings?.useWideViewPort = true
                    this@GroupDesignActivity.settings?.loadWithOverviewMode = true
                }
                this@GroupDesignActivity.viewDataBinding.webView.loadUrl(it.background_img)
            }
        })
    }

    override fun createViewModel(): GroupDesignViewModel {
        return GroupDesignViewModel()
    }

    private var dialog: GroupDialog? = null

    /**
     * The dialog is built once and then reused; each call resets its text before showing it.
     */
    private fun showCallDialog() {
        if (dialog == null) {
            dialog = GroupDialog(this, object : GroupDialog.Listener {
                override fun onCancel() {
                    // The number is read when the button is pressed, from the most recently posted
                    // data: onCancel dials business and onConfirm dials designer. ACTION_DIAL
                    // opens the dialer with the number filled in and needs no call permission.
                    val intent =
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel?.getDesignData()?.value?.business))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                override fun onConfirm() {
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + viewModel?.getDesignData()?.value?.designer)
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            })
        }
        dialog!!.setNotes("请问您要咨询?")
        dialog!!.show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.group_design_back -> finish()
            R.id.group_design_phone -> showCallDialog()
        }
    }

    /**
     * Returning the default false keeps link navigation inside this WebView instead of handing it
     * to another app.
     */
    class UrlClient: WebViewClient(){

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    /**
     * Form data, history and cache (disk files too) are cleared and child views removed, and
     * destroy comes last because the WebView must not be used after it. The dialog is dismissed so
     * its window does not outlive the activity.
     */
    override fun onDestroy() {
        this@GroupDesignActivity.viewDataBinding.webView.clearFormData()
        this@GroupDesignActivity.viewDataBinding.webView.clearHistory()
        this@GroupDesignActivity.viewDataBinding.webView.clearCache(true)
        this@GroupDesignActivity.viewDataBinding.webView.removeAllViews()
        this@GroupDesignActivity.viewDataBinding.webView.destroy()
        dialog?.dismiss()
        dialog = null
        LogUtils.i("团购专区设计款专区-销毁")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        this@GroupDesignActivity.viewDataBinding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        this@GroupDesignActivity.viewDataBinding.webView.onResume()
        this@GroupDesignActivity.viewDataBinding.webView.resumeTimers()
    }

    override fun onStop() {
        super.onStop()
        // pauseTimers pauses JavaScript timers for every WebView in the process, so onResume must
        // call resumeTimers to restart them.
        this@GroupDesignActivity.viewDataBinding.webView.pauseTimers()
    }
}
