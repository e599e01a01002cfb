/*
 * Base fragment that inflates a data-binding layout in onCreateView, gets its view model from a
 * supplied class, and maps the view model's loading and message live data to a loading dialog and
 * toasts. Once the view exists, onViewCreated runs initData, observeViewModel and initView in that
 * order. Observers are tied to viewLifecycleOwner, and the dialog is dismissed and cleared in
 * onDestroyView, so both follow the view rather than the fragment. The lazy-load hooks of the base
 * fragment are left empty.
 */
package com.quavovik.base.hilt

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.quavovik.base.R
import com.quavovik.base.base.BaseLifecycleFragment
import dialog.LoadingDialog

abstract class HiltMvvmFragment<V : ViewDataBinding, M : BaseViewModel> : BaseLifecycleFragment() {

    lateinit var binding: V

    abstract fun getViewModelClass(): Class<M>
    val viewModel: M by lazy {
        // Scoped to this fragment rather than its activity, so each fragment instance gets its own
        // view model.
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
            // activity is passed as is; it is nullable here because the fragment may not be
            // attached.
            loadingDialog = FragmentLoadingDialog(activity)
        }
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    open fun observeViewModel() {
        viewModel.run {
            // viewLifecycleOwner exists only between onCreateView and onDestroyView, so
            // observeViewModel must not run before onViewCreated.
            loadingLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
            messageLiveData.observe(viewLifecycleOwner) {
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

    fun hideKeyboard() {
        activity?.apply {
            // The token is read before clearFocus, the same order the activity version keeps by
            // holding the focused view.
            val token = currentFocus?.windowToken
            currentFocus?.clearFocus()
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        observeViewModel()
        initView()
    }

    override fun onLazyPrepare() {
    }

    override fun onLazyLoad(hasData: Boolean) {
    }

    override fun onLazyUnload() {
    }
}
