/*
 * Base activity for data-binding MVVM screens. onCreate inflates the layout from getLayoutId,
 * builds the view model with createViewModel, initializes it, and only then calls initView and
 * initData, so subclasses can use the binding and view model in both hooks. It also provides a
 * lazily created loading dialog, a centered custom toast and keyboard hiding. onDestroy releases a
 * still-active view model, dismisses the dialog and swaps out the bound layout.
 */
package com.quavovik.base.aac

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quavovik.base.R
import com.quavovik.base.loadsir.LoadingDialog
import viewmodel.BaseViewModel

abstract class AbstractMvvmActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    private lateinit var binding: V
    private var viewModel: VM? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Forces scaledDensity to equal density on every lookup, so sp sizes ignore the system font
     * scale: with density 2.0 and font scale 1.3, text is scaled by 2.0, not 2.6.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        resources.displayMetrics.let {
            it.scaledDensity = it.density
        }
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so getBinding throws if called before this assignment.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = createViewModel()
        viewModel?.initialize()
        initView()
        initData()
    }

    /**
     *初始化view,
     * 可以是findViewById 或者是设置数据绑定的对象，事件监听等
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    /**
     * 返回布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 创建viewModel
     */
    abstract fun createViewModel(): VM

    override fun onDestroy() {
        // release is called only while the view model reports itself active.
        if (viewModel?.isActive == true) {
            viewModel?.release()
        }
        loadingDialog?.dismiss()
        loadingDialog = null
        // Replaces the bound layout with null_layout before the superclass teardown, so the bound
        // view tree is no longer the window content.
        setContentView(R.layout.null_layout)
        super.onDestroy()
    }

    /**
     * One dialog instance is created and reused, its cancel hook does nothing, and show is skipped
     * while it is already showing, so repeated calls never stack dialogs.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = object : LoadingDialog(this) {
                override fun onLoadingCancel() {}
            }
        }
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    /**
     * Inflates view_toast_layout on every call, puts the text into toast_content_tv and shows it
     * centered for the long duration, using the application context.
     */
    open fun showToast(text: String?) {
        val toast = Toast(applicationContext)
        val view: View =
            LayoutInflater.from(applicationContext).inflate(R.layout.view_toast_layout, null)
        val textView = view.findViewById<View>(R.id.toast_content_tv) as TextView
        textView.text = text
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    fun getBinding(): V {
        return binding
    }

    fun setBinding(binding: V) {
        this.binding = binding
    }

    fun getViewModel(): VM? {
        return viewModel
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun hideKeyboard() {
        // The window token is read before focus is cleared, because clearFocus can change what
        // currentFocus returns.
        val windowToken = currentFocus?.windowToken
        currentFocus?.clearFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

}
