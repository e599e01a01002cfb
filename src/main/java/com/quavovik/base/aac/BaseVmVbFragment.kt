/*
 * Base fragment that inflates a binding for layoutId and creates its view model from the VM type
 * argument. It wires the view model's loading and error LiveData to a loading dialog and a toast.
 * onViewCreated fixes the setup order: view model first, then the subclass's initData and
 * initListeners, then the observers. On resume it may schedule refreshData after delayMillis, at
 * most once per created view, and onDestroyView cancels pending refreshes and drops the dialog.
 */
package com.quavovik.base.aac

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.quavovik.base.R
import com.quavovik.base.base.BaseLifecycleFragment
import com.quavovik.base.utils.GenericTypeUtils
import dialog.BaseDialog

abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseLifecycleFragment() {

    lateinit var viewBinding: VB
    lateinit var viewModel: VM
    
    lateinit var hostActivity: AppCompatActivity

    private val handler = Handler()
    private var readyToLoad = true

    open val delayMillis: Long
        get() = 300
    var loadingDialog: BaseDialog? = null

    abstract fun initListeners()
    abstract val layoutId: Int
    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun refreshData()
    open fun onAfterViewCreated() {}

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // The VM class comes from the fragment's generic type argument, and the instance is scoped
        // to this fragment rather than to its view.
        return ViewModelProvider(this)[GenericTypeUtils.getTypeArgument<VM>(this)]
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast assumes VB is the binding class generated for layoutId.
        viewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as VB
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-arms the one-time delayed refresh for each newly created view.
        readyToLoad = true

        viewModel = createViewModel()

        initData(savedInstanceState)

        initListeners()

        observeLiveData()

        onAfterViewCreated()
    }

    override fun onLazyLoad(isFirstVisible: Boolean) {

    }

    override fun onLazyUnload() {

    }

    override fun onLazyPrepare() {

    }

    fun observeLiveData() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view registers fresh ones without duplicates.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isBusy: Boolean ->
            if (isBusy) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { it -> showToast(it?.msg) }
    }

    open fun showToast(msg: String?) {
        ToastUtils.make()
            .setBgResource(R.drawable.shape_toast_black_bg)
            .setTextColor(ColorUtils.getColor(R.color.white))
            .setTextSize(16)
            .setGravity(Gravity.CENTER, 0, 0)
            .setDurationIsLong(false)
            .show(msg)
    }

    // Refreshes once, after a delay, the first time the fragment is resumed in the STARTED state
    fun postDelayedRefresh() {
        val state = lifecycle.currentState
        // During onResume a fragment's lifecycle still reports STARTED, so this check passes
        // there; readyToLoad only turns false once the posted refresh has run.
        if (state == Lifecycle.State.STARTED && readyToLoad) {
            handler.postDelayed({
                refreshData()
                readyToLoad = false
            }, delayMillis)
        }
    }

    fun showLoading() {
        // The dialog is created once per view and reused; onDestroyView nulls it so the next view
        // makes a new one.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        // Cancels a refresh still waiting on its delay, so refreshData does not run after the view
        // is gone.
        handler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        postDelayedRefresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        hostActivity = context as AppCompatActivity
    }

    private class LoadingDialog(activity: FragmentActivity?) : BaseDialog(activity) {

        override fun onLoading() {

        }

    }
}
