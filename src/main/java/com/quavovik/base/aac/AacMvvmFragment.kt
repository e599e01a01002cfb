/*
 * Fragment version of the data-binding base screen, built on BaseLifecycleFragment with its
 * lazy-load hooks left empty. onCreateView only inflates the binding. onViewCreated then creates
 * the view model, calls its onCreated, and runs initData, observeViewModel and initView. Loading
 * state is observed against the view lifecycle and drives one reusable dialog. The view model's
 * onDestroyed can be reached from both onDestroyView and onDetach, each guarded by
 * isViewModelReady.
 */
package com.quavovik.base.aac

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.quavovik.base.R
import com.quavovik.base.base.BaseLifecycleFragment
import dialog.BaseDialog

abstract class AacMvvmFragment<V : ViewDataBinding,VM : IMvvmViewModel> : BaseLifecycleFragment() {
    /**
     * Set in onViewCreated, so reading it earlier throws.
     */
    lateinit var viewModel: VM
    lateinit var viewDataBinding: V
    val dataBinding: V get() = viewDataBinding
    private var loadingDialog: BaseDialog? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        return viewDataBinding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel()
        viewModel.onCreated()
        initData()
        observeViewModel()
        initView()
    }
    
    override fun onLazyPrepare() {
    
    }
    
    override fun onLazyLoad(firstLoad: Boolean) {
    
    }
    
    override fun onLazyUnload() {
    
    }
    
    /**
     * 获取布局id
     */
    abstract fun getLayoutId():Int
    
    /**
     * 创建viewModel
     */
    abstract fun createViewModel():VM
    
    /**
     * 初始化数据相关
     */
    abstract fun initData()
    
    /**
     * 初始化View相关
     */
    abstract fun initView()
    
    protected fun isViewModelReady() : Boolean{
        // False both before viewModel is assigned and after it reports itself disabled.
        return this::viewModel.isInitialized && viewModel.isEnabled()
    }
    
    /**
     * 注册LiveData 观察者
     */
    open fun observeViewModel(){
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed even
        // if the fragment remains.
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner) {
            val loading = it as Boolean
            if (loading){
                showLoading()
            }else{
                dismissLoading()
            }
        }
    }
    
    fun showLoading() {
        // Created once per view and reused; show is skipped while the dialog is already visible.
        if (loadingDialog == null){
            loadingDialog = object : BaseDialog(activity) {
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
    
    open fun showToast(content: String) {
        ToastUtils.make().setBgResource(R.drawable.shape_toast_black_bg)
            .setTextColor(ColorUtils.getColor(R.color.white)).setTextSize(16).setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(
                content
            )
    }
    
    override fun onDetach() {
        super.onDetach()
        // Runs after onDestroyView, which has already called onDestroyed. A second call happens
        // only if the view model still reports isEnabled.
        if (isViewModelReady()){
            viewModel.onDestroyed()
        }
    }
    
    override fun onDestroyView() {
        if (isViewModelReady()){
            viewModel.onDestroyed()
        }
        loadingDialog?.dismiss()
        // Cleared so that a recreated view builds a new dialog.
        loadingDialog = null
        super.onDestroyView()
    }
}
