/*
 * Base activity that finds its view model class from its own generic arguments and obtains the
 * instance from a ViewModelProvider scoped to the activity. The layout is set through
 * DataBindingUtil and the result is cast to the ViewBinding type. onCreate sets the content, gets
 * the view model and registers observers, then calls initView, initFlow, initListeners and
 * initData in that order. The loading LiveData drives a reusable dialog, and the error LiveData
 * shows its message as a toast.
 */
package com.quavovik.base.aac

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.quavovik.base.R
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.GenericTypeUtils
import dialog.BaseDialog
import mvvm.IMvvmView

abstract class BaseVmVbActivity<VM : IMvvmViewModel,VB: ViewBinding> : AppCompatActivity(), IMvvmView {

    /**
     * Both lateinit fields are assigned in onCreate before any subclass hook runs.
     */
    lateinit var mViewModel: VM
    lateinit var mViewBind: VB
    val viewBinding: VB get() = mViewBind
    val binding: VB get() = mViewBind
    var loadingDialog: BaseDialog? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast needs VB to be the binding class generated for the layout returned by
        // getLayoutId.
        mViewBind = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as VB
        mViewModel = createViewModel()
        observeViewModel()
        initView(savedInstanceState)
        initFlow()
        initListeners()
        initData()
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        // The class comes from GenericTypeUtils applied to this activity. The provider keeps the
        // same instance across configuration changes, and the cast requires that class to also
        // implement IMvvmViewModel.
        return ViewModelProvider(this).get(GenericTypeUtils.getTypeArgument<androidx.lifecycle.ViewModel>(this)) as VM
    }

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化数据相关
     */
    abstract fun initData()

    /**
     * Optional hook that runs after initView and before initListeners.
     */
    open fun initFlow() {}

    /**
     * Optional hook that runs after initFlow and before initData.
     */
    open fun initListeners() {}

    /**
     * 字体大小改为  1
     */
    override fun getResources(): Resources {
        // Forces sp text to ignore the system font scale by making scaledDensity equal to density.
        return super.getResources().apply {
            displayMetrics.scaledDensity = displayMetrics.density
        }
    }

    /**
     * 注册LiveData 观察者
     */
    private fun observeViewModel() {
        // A true value shows the loading dialog and false dismisses it.
        mViewModel.getLoadingLiveData().observe(this) {
            val loading = it as Boolean
            if (loading) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        mViewModel.getErrorLiveData().observe(this) {
            // The error LiveData emits MvvmErrorBean, or null for a failure without a message; its
            // msg is shown as a toast.
            val errorBeanData = it as MvvmDataBean.MvvmErrorBean?
            showToast(errorBeanData?.msg)
        }
    }

    protected fun showLoading() {
        // The dialog is created on first use and reused afterwards, and show is skipped if it is
        // already visible.
        if (loadingDialog == null) {
            loadingDialog = object : BaseDialog(this) {
                override fun onLoading() {

                }
            }
        }
        loadingDialog?.run {
            if (!isShowing) {
                show()
            }
        }
    }


    protected open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismisses any visible dialog before the activity is torn down.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    protected fun hideKeyboard() {
        // The window token is read before clearFocus, because clearing focus can change which view
        // currentFocus returns.
        val windowToken = currentFocus?.windowToken
        currentFocus?.clearFocus()
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * Takes a nullable message because the error observer passes msg straight through, even when
     * the error bean is null.
     */
    protected open fun showToast(content: String?) {
        ToastUtils.make().setBgResource(R.drawable.shape_toast_black_bg)
            .setTextColor(ColorUtils.getColor(R.color.white)).setTextSize(16).setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(
                content
            )
    }
}
