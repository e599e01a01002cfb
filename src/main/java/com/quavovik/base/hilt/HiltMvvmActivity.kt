/*
 * Base activity that binds a data-binding layout, gets its view model from a class the subclass
 * supplies, and turns the view model's loading and message live data into a loading dialog and
 * toasts. onCreate sets the content view first, then runs initData, observeViewModel and initView
 * in that order, so all three can use binding. The loading dialog is built on the first
 * showLoading and reused until onDestroy dismisses and clears it. Text size is pinned to display
 * density through getResources.
 */
package com.quavovik.base.hilt

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.quavovik.base.R
import dialog.LoadingDialog
import mvvm.IMvvmView

abstract class HiltMvvmActivity <V : ViewDataBinding, M : BaseViewModel> : AppCompatActivity(), IMvvmView {

    lateinit var binding: V
    val mBinding: V get() = binding

    @JvmField
    var title: String = ""

    abstract fun getViewModelClass(): Class<M>
    /**
     * Created on first access through a ViewModelProvider scoped to this activity, so the same
     * instance is returned across configuration changes; getViewModelClass must return a usable
     * class by then.
     */
    val viewModel: M by lazy {
        ViewModelProvider(this)[getViewModelClass()]
    }
    val mViewModel: M get() = viewModel

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initData()
    abstract fun initView()

    var loadingDialog: LoadingDialog? = null

    fun isLoading(): Boolean {
        return loadingDialog?.isShowing == true
    }

    fun showLoading() {
        if (loadingDialog == null) {
            // onDialogAction is overridden with an empty body so the dialog does no extra setup.
            loadingDialog = object : LoadingDialog(this) {
                override fun onDialogAction() {}
            }
        }
        // Shows only when not already showing, so repeated true values from loadingLiveData do not
        // stack dialogs.
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    open fun observeViewModel() {
        viewModel.run {
            // loadingLiveData comes from the parent view model: true shows the dialog and false
            // dismisses it.
            loadingLiveData.observe(this@HiltMvvmActivity) {
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
            messageLiveData.observe(this@HiltMvvmActivity) {
                // Null or empty messages are dropped, so posting an empty string shows nothing.
                if (!it.isNullOrEmpty()) {
                    showToast(it)
                }
            }
        }
    }

    open fun showToast(message: String) {
        ToastUtils.make()
                .setBgResource(R.drawable.shape_toast_black_bg)
                .setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.white))
                .setTextSize(16)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(false)
                .show(message)
    }

    open fun showCustomToast(message: String) {
        val toast = Toast(applicationContext)
        val view = LayoutInflater.from(applicationContext).inflate(R.layout.view_toast_layout, null)
        // tvContent is read with a safe call, so a layout without toast_content_tv still shows the
        // toast, with no text set.
        val tvContent = view.findViewById<TextView>(R.id.toast_content_tv)
        tvContent?.text = message
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    fun hideKeyboard() {
        val focusedView = currentFocus
        focusedView?.clearFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view is captured before clearFocus, so its window token is still available
        // here.
        inputMethodManager.hideSoftInputFromWindow(focusedView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 修改字体大小不随系统字体大小变化而变化
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        // Setting scaledDensity equal to density makes sp units size like dp. This runs on every
        // getResources call, so it is applied again after the system resets the metrics.
        res.displayMetrics.scaledDensity = res.displayMetrics.density
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutId())

        initData()
        observeViewModel()
        initView()
    }

    override fun onDestroy() {
        // The dialog is dismissed while the activity window still exists, and the reference is
        // dropped so that a later showLoading builds a new one.
        loadingDialog?.dismiss()
        loadingDialog = null
        // Swaps the bound layout for null_layout before super.onDestroy, which detaches the old
        // view tree from the window.
        setContentView(R.layout.null_layout)
        super.onDestroy()
    }

    companion object
}
