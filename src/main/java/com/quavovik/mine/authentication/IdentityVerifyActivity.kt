/*
 * Identity verification screen: two text fields and an agreement checkbox write their values into
 * the view model on every change, and each change recomputes the submit button's background from
 * isSubmittable. A debounced tap on submit runs validateInput and, only if it passes, shows a
 * loading indicator and starts the request. The result stream then hides the indicator and shows
 * the server message. On success it stores a flag in the key-value store and closes the screen.
 * Validation failures arrive separately as toasts through errorLiveData.
 */
package com.quavovik.mine.authentication

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import app.mine.data.ServiceProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.common.bean.CheckRealName
import com.quavovik.mine.R
import mine.databinding.FormBindingBase
import app.storage2.KvStore

class IdentityVerifyActivity : AacMvvmActivity<FormBindingBase, IdentityVerifyViewModel>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.identity_verify_activity
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(viewDataBinding.codeDivider)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        bindTextWatchers()
        // applySingleDebouncing drops rapid repeat taps on these views, so a double tap on submit
        // does not start two requests.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                viewDataBinding.submitBtn,
                viewDataBinding.codeLabel,
                viewDataBinding.tipLayout
            ),
            this
        )
    }

    /**
     * Each listener first writes its value into the view model and then refreshes the button, so
     * isSubmittable sees the latest input.
     */
    private fun bindTextWatchers() {
        viewDataBinding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel?.setRealName(s.toString())
                viewModel?.let { updateSubmitButton(it.isSubmittable()) }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        viewDataBinding.accountEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel?.setIdCard(s.toString())
                viewModel?.let { updateSubmitButton(it.isSubmittable()) }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        viewDataBinding.agreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementChecked(buttonView, isChecked)
        }
    }

    /**
     * Only the background changes and the button stays clickable, so a tap on a disabled-looking
     * button still runs validateInput, which posts the matching error.
     */
    private fun updateSubmitButton(submittable: Boolean) {
        viewDataBinding.submitBtn.setBackgroundResource(
            if (submittable) R.drawable.shape_primary_22dp_button
            else R.drawable.shape_primary_22dp_disable_button
        )
    }

    /**
     * The keyboard is hidden for any checkbox that reports a change, but the agreement state is
     * updated only when the sender's id is identity_verify_checkbox.
     */
    fun onAgreementChecked(buttonView: CompoundButton, isChecked: Boolean) {
        hideKeyboard()
        if (buttonView.id == R.id.identity_verify_checkbox) {
            viewModel?.setAgreed(isChecked)
            viewModel?.let { updateSubmitButton(it.isSubmittable()) }
        }
    }

    override fun initData() {
        // validateInput posts its messages before showLoading is called, so these toasts have no
        // loading indicator to dismiss.
        viewModel?.errorLiveData?.observe(this) {
            showToast(it.msg)
        }
        viewModel?.resultLiveData?.observe(this) { resp ->
            dismissLoading()
            showToast(resp.msg)
            // A failed response only shows its message and leaves the form open for another
            // attempt.
            if (resp.success) {
                // The CheckRealName(0) value is serialized to JSON and written under
                // appTipIdVerify before finish is called.
                val checkRealName = CheckRealName(0)
                KvStore.getInstance().getStore().putString(
                    "appTipIdVerify", GsonUtils.toJson(checkRealName)
                )
                finish()
            }
        }
    }

    /**
     * The view model is built by hand, with a repository over the API from ServiceProvider, so
     * each activity instance gets its own repository.
     */
    override fun createViewModel(): IdentityVerifyViewModel {
        return IdentityVerifyViewModel(IdentityVerifyRepository(ServiceProvider.getService()))
    }

    /**
     * Opens the agreement page through the router, passing the page address, a navigation title
     * and addNavBar = 1 as extras.
     */
    fun openUserAgreement() {
        TheRouter.build("/shop/MAllX5")
            .withString("url", "https://www.sports-shop.example/ms/pro_dist/realNameAuthIntro.html")
            .withString("navTitle", "用户协议")
            .withInt("addNavBar", 1)
            .navigation()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.identity_verify_link -> openUserAgreement()
            R.id.identity_verify_btn -> {
                viewModel?.let { vm ->
                    if (vm.validateInput()) {
                        // The loading indicator is dismissed in the resultLiveData observer, and a
                        // response is the only thing that dismisses it.
                        showLoading()
                        viewModel?.submit()
                    }
                }
            }
            R.id.identity_verify_top_title_back -> finish()
        }
    }
}
