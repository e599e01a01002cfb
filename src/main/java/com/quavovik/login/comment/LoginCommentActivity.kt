/*
 * Shows a leave-a-message form with name, phone, address and remark fields, caps three of them by
 * length, and hands the texts to LoginCommentViewModel on commit. Clicks on the back and commit
 * views are debounced and routed to onClick. Commit copies the field texts into the view model,
 * validates them, shows loading and submits. initData observes the view model's success and error
 * LiveData: success toasts the server message and closes the screen, while error dismisses loading
 * and toasts any non-empty message. The soft-keyboard listener registered during initView is
 * removed in onDestroy.
 */
package com.quavovik.login.comment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.login.R
import app.login.databinding.AbstractLoginCommentBinding
import app.common.util.SpecialCharLengthFilter

class LoginCommentActivity : AacMvvmActivity<AbstractLoginCommentBinding, LoginCommentViewModel>(), View.OnClickListener {


    override fun getLayoutId(): Int {
        return R.layout.login_activity_comment
    }

    override fun initView() {

        //状态栏字体颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()

        // Debounced clicks from these three views reach onClick, which matches them by view id, so
        // any view added here also needs a branch there.
        ClickUtils.applySingleDebouncing(arrayOf(viewDataBinding.topBack, viewDataBinding.backBtn, viewDataBinding.commitBtn), this)

        initInputFilters()

    }

    override fun initData() {

        // Dismisses the loading started in onClick before toasting the returned message and
        // closing the screen.
        viewModel?.successLiveData?.observe(this) {
            dismissLoading()
            showToast(it.msg)
            finish()
        }

        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            // Input-check failures and server failures both arrive here, and an empty msg, such as
            // from an exception without a message, shows no toast.
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }
    }

    override fun createViewModel(): LoginCommentViewModel {
        return LoginCommentViewModel()
    }

    private fun initInputFilters() {

        //姓名不能超20字符
        viewDataBinding.nameEt.filters = arrayOf(SpecialCharLengthFilter(20, true))
        viewDataBinding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Texts shorter than 20 return silently, while reaching the filter's cap of 20
                // shows the limit toast; afterTextChanged runs on every edit, so any edit that
                // leaves 20 characters shows it again.
                if (s.isNullOrEmpty() || s.length < 20) {
                    return
                }
                showToast("最多输入20位字符")
            }
        })

        // Shared by the filter and the watcher, so the toast fires at the same length the filter
        // caps.
        val areaMaxCharLength = 100

        //地址不能超100字符
        viewDataBinding.areaEt.filters = arrayOf(SpecialCharLengthFilter(areaMaxCharLength, true))
        viewDataBinding.areaEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNullOrEmpty() || s.length < areaMaxCharLength) {
                    return
                }
                showToast("最多输入100位字符")
            }
        })

        // Same pairing as the address field: one value drives both the cap and the toast
        // threshold.
        val remarkMaxCharLength = 100

        //备注不能超100字符
        viewDataBinding.remarkEt.filters = arrayOf(SpecialCharLengthFilter(remarkMaxCharLength, true))
        viewDataBinding.remarkEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNullOrEmpty() || s.length < remarkMaxCharLength) {
                    return
                }
                showToast("最多输入100位字符")
            }
        })
        //软键盘收起时清除焦点
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            if (keyboardHeight == 0) {
                // A height of 0 means the keyboard has closed, so clearing focus takes the cursor
                // out of the field that was being edited.
                currentFocus?.clearFocus()
            }
        }

    }

    override fun onClick(v: View) {

        when(v.id) {
            R.id.login_comment_top_back, R.id.login_comment_back_btn -> finish()
            R.id.login_comment_commit_btn -> {

                // Raw texts are passed as they are and the view model trims them; the phone field
                // has no filter here, so its format is checked only in validateInput.
                viewModel?.setInputs(viewDataBinding.nameEt.text.toString(), viewDataBinding.phoneEt.text.toString(
                        ), viewDataBinding.areaEt.text.toString(), viewDataBinding.remarkEt.text.toString())

                // validateInput posts its own error message when it returns false, so loading
                // starts only for valid input and is later dismissed by one of the observers.
                if (viewModel?.validateInput() == true) {
                    showLoading()
                    viewModel?.submitComment()
                }
            }
        }

    }


    override fun onDestroy() {
        // Undoes the window-level registration made in initInputFilters before the activity is
        // torn down.
        window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        LogUtils.i("客服留言页面--销毁")
        super.onDestroy()
    }


}
