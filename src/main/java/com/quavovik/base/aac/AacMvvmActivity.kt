/*
 * Base activity for data-binding screens whose subclass supplies the layout and a view model that
 * may be null. onCreate sets the content view, creates the view model, calls its onCreated, and
 * then runs initData, observeViewModel and initView in that order. The view model's loading
 * LiveData shows or hides a single, lazily created dialog. onDestroy releases the view model if it
 * is enabled, drops the dialog and swaps the content view before the activity finishes tearing
 * down.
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
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.quavovik.base.R
import dialog.BaseDialog
import mvvm.IMvvmView

abstract class AacMvvmActivity<V : ViewDataBinding,VM : IMvvmViewModel> : AppCompatActivity(),IMvvmView{
    
    /**
     * Null if createViewModel returns null, and cleared again in onDestroy.
     */
    var viewModel:VM? = null
        private set
    lateinit var viewDataBinding: V
    /**
     * mBinding, dataBinding and binding all return the same lateinit object, so reading any of
     * them before onCreate sets it throws.
     */
    val mBinding: V get() = viewDataBinding
    val mViewModel: VM? get() = viewModel
    val dataBinding: V get() = viewDataBinding
    val binding: V get() = viewDataBinding
    var loadingDialog: BaseDialog? = null
        private set
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = createViewModel()
        
        viewModel?.onCreated()
        // Data setup runs before the observers are registered, and view setup runs after them.
        initData()
        observeViewModel()
        initView()
    }
    
    /**
     * 获取布局id
     */
    abstract fun getLayoutId():Int
    
    /**
     * 创建viewModel
     */
    abstract fun createViewModel():VM?
    
    /**
     * 初始化数据相关
     */
    abstract fun initData()
    
    /**
     * 初始化View相关
     */
    abstract fun initView()
    

    override fun getResources(): Resources {
        val res = super.getResources()
        // Setting scaledDensity equal to density makes sp text ignore the user's font scale. For
        // example, at density 2 with font scale 1.3, scaledDensity would be 2.6 and is forced back
        // to 2.
        res.displayMetrics.scaledDensity = res.displayMetrics.density
        return res
    }
    
    override fun onDestroy() {
        viewModel?.run {
            // Only an enabled view model gets onDestroyed and has its reference released.
            if (isEnabled()){
                onDestroyed()
                viewModel = null
            }
        }
        loadingDialog?.dismiss()
        loadingDialog = null
        // Replaces the bound view hierarchy with null_layout before super.onDestroy runs.
        setContentView(R.layout.null_layout)
        super.onDestroy()
    }
    
    /**
     * 注册LiveData 观察者
     */
    open fun observeViewModel(){
        (viewModel as IMvvmViewModel).getLoadingLiveData().observe(this) {
            val loading = it as Boolean
            if (loading){
                showLoading()
            }else{
                dismissLoading()
            }
        }
        
    }
    
    fun showLoading() {
        // One dialog is created and reused, and show is skipped while it is already visible, so
        // repeated true values do not open it twice.
        if (loadingDialog == null){
            loadingDialog = object : BaseDialog(this){
                override fun onLoading() {
        
                }
            }
        }
        loadingDialog?.run {
            if(!isShowing){
                show()
            }
        }
    }
    
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }
    
    
    fun isLoadingShowing(): Boolean {
        // Returns false when no dialog has been created yet.
        return loadingDialog?.run {
            isShowing
        } ?: false
    }
    
    fun hideKeyboard() {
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
     * Shows a short toast centred on screen with a black background and 16-size white text.
     */
    open fun showToast(content: String) {
        ToastUtils.make().setBgResource(R.drawable.shape_toast_black_bg)
            .setTextColor(ColorUtils.getColor(R.color.white)).setTextSize(16).setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(
                content
            )
    }

    companion object
}
