/*
 * Drives a registration screen. Text watchers copy the phone, verification code and account fields
 * into the view model and restyle the submit button from isFormValid(), while the view model's
 * autoLogin flag serves as the enabled state of the get-code button. Tapping get-code opens a
 * VerifyCodeDialog whose code comes from requestClientSign and whose submission calls
 * sendVerifyCode. A success event with index 1 then turns the button off and starts a 60-step
 * countdown that CountdownTask runs on the main-thread Handler. Countdown state lives in the view
 * model (countdown, phoneVerified), so ticking stops in onStop and resumes in onRestart, and
 * onDestroy dismisses and clears every dialog field.
 */
package com.quavovik.login.register.customer

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import app.login.databinding.RegisterCBindingBase
import app.register.RegisterContactDialog
import app.register.RegisterSuccessDialog
import app.register.VerifyCodeDialog
import app.session.UserSession
import dialog.ConfirmDialog
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.login.R
import com.quavovik.login.comment.LoginCommentActivity
import config.ApiConfig

class RegisterCActivity : AacMvvmActivity<RegisterCBindingBase, CustomerRegisterViewModel>(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Built on the first back tap, reused on later taps and cleared in onDestroy.
     */
    private var exitDialog: ConfirmDialog? = null
    private var dialog: RegisterContactDialog? = null
    private var pictureCodeDialog: RegisterSuccessDialog? = null
    private var smsCodeDialog: VerifyCodeDialog? = null
    /**
     * Non-null only while a tick is posted; startCountdown checks it so that a second runnable is
     * never queued, and stopCountdown removes the pending tick and nulls it.
     */
    private var countdownTask: CountdownTask? = null
    /**
     * Ticks are posted to the main looper, so CountdownTask can update views directly.
     */
    private val mainHandler = Handler(Looper.getMainLooper())


    // Flips the enabled state of the get-code button and restyles it
    private fun updateGetCodeButton() {
        // This toggles rather than sets, so callers first check autoLogin. For example, if
        // autoLogin is false and a valid phone number is typed, it becomes true and the button
        // gets white text and the checked background.
        viewModel!!.autoLogin = !viewModel!!.autoLogin
        viewDataBinding.getVerificationTv.setTextColor(ColorUtils.getColor(if (viewModel!!.autoLogin) R.color.white else R.color.resource_normal_grey_tv_color))
        viewDataBinding.getVerificationTv.setBackgroundResource(if (viewModel!!.autoLogin) R.drawable.shape_register_time_check else R.drawable.shape_register_time_default)
    }

    private fun updateAgreeButton(formValid: Boolean) {
        // Only the background changes; the button stays clickable, so onClick checks isFormValid()
        // again before registering.
        viewDataBinding.agreeBt.setBackgroundResource(if (formValid) R.drawable.shape_primary_22dp_button else R.drawable.shape_primary_22dp_disable_button)
    }

    private fun getSavedPhone(): String? {
        // Returns the session's deviceId, not typed input; callers use let, so a null value skips
        // requestClientSign and touristLogin.
        return UserSession.getInstance().deviceId
    }

    private fun openAgreement(isPrivacy: Boolean) {
        // One route serves both documents; only the url and the navigation title differ with
        // isPrivacy.
        TheRouter.build("/shop/MAllX5").withString("url", if (isPrivacy) ApiConfig.PRIVACY_POLICY_URL else ApiConfig.USER_AGREEMENT_URL)
            .withString("navTitle", if (isPrivacy) "隐私政策" else "用户协议").withInt("addNavBar", 1)
            .navigation()
    }

    private fun bindListeners() {
        // A reported height of 0 is treated as the keyboard being hidden.
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int -> clearFocusOnKeyboardHide(height) }
        viewDataBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The phone value is stored on every edit, valid or not, so CountdownTask can
                // check it later.
                viewModel?.phone = editable.toString()
                // The get-code button follows the phone check only while no countdown is running
                if (RegexUtils.isMobileSimple(editable)) {
                    // countdown == 60 means no countdown is running, because it is 60 before start
                    // and reset to 60 at the end. Typing a valid number with countdown at 60
                    // enables the button; at 45 the button is left alone.
                    if (!viewModel!!.autoLogin && viewModel!!.countdown == 60) {
                        updateGetCodeButton()
                        viewModel?.let { updateAgreeButton(it.isFormValid()) }
                    }
                } else if (viewModel!!.autoLogin && viewModel!!.countdown == 60) {
                    updateGetCodeButton()
                    viewModel?.let { updateAgreeButton(it.isFormValid()) }
                }
            }
        })
        viewDataBinding.verificationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                viewModel?.phoneCode = editable.toString()
                // Each change to the code field rechecks form validity.
                viewModel?.let { updateAgreeButton(it.isFormValid()) }
            }
        })
        viewDataBinding.accountEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                viewModel?.proxyName = editable.toString()
                // The account name also takes part in isFormValid(), so the submit style is
                // refreshed.
                viewModel?.let { updateAgreeButton(it.isFormValid()) }
            }
        })
        // Checkbox changes are handled by onCheckedChanged below.
        viewDataBinding.agreeCb.setOnCheckedChangeListener(this)
    }

    private fun clearFocusOnKeyboardHide(height: Int) {
        // When the keyboard closes, the focused field loses focus so that its cursor goes away.
        if (height == 0) {
            if (currentFocus != null) {
                currentFocus!!.clearFocus()
            }
        }
    }

    private fun showExitConfirm() {
        if (exitDialog == null) {
            exitDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onCancel() {}
                override fun onConfirm() {
                    finish()
                }
            })
            // The message and button labels are set only once, when the dialog is first built.
            exitDialog?.setContent("点击“返回”将中断注册，确认返回？", "确认", "取消")
        }
        exitDialog?.show()
    }

    private fun showSmsVerifyDialog() {
        if (smsCodeDialog == null) {
            smsCodeDialog = VerifyCodeDialog(this, object : VerifyCodeDialog.VerifyCodeDialogListener {
                override fun onSubmit(verifyCode: String) {
                    // Sends the phone field text, the code entered in the dialog and the device
                    // id, which may be null.
                    viewModel?.sendVerifyCode(viewDataBinding.phoneEt.text.toString(), verifyCode, getSavedPhone())
                }

                override fun onRefresh() {
                    getSavedPhone()?.let {
                        // The new value arrives through tokenLiveData, which passes it to
                        // smsCodeDialog.setCode.
                        viewModel?.requestClientSign(it)
                    }
                }
            })
        }
        smsCodeDialog?.show()
        // A fresh sign request is made on every opening, including when the dialog is reused.
        getSavedPhone()?.let {
            viewModel?.requestClientSign(it)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity_register_c
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.init()
        // Debounces taps on all these views and routes them to onClick, which dispatches by view
        // id.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.titleBack,
                viewDataBinding.getVerificationTv,
                viewDataBinding.agreeBt,
                viewDataBinding.customerTv,
                viewDataBinding.root,
                viewDataBinding.userProtocolTv,
                viewDataBinding.proxyProtocolTv
            ), this
        )
        bindListeners()
    }

    override fun initData() {
        viewModel?.apply {
            errorLiveData.observe(this@RegisterCActivity) { state ->
                if (state.index != 6 && state.msg.isNotEmpty()) {
                    showToast(state.msg)
                }
                when (state.index) {
                    // Index 1 is an error that triggers a new sign request, so the verify dialog
                    // receives a new code.
                    1 -> getSavedPhone()?.let {
                        viewModel?.requestClientSign(it)
                    }
                    6 ->
                        if ("未查询到相应客服" == state.msg) {
                            startActivity(Intent(this@RegisterCActivity, LoginCommentActivity::class.java))
                        }
                }
            }
            successLiveData.observe(this@RegisterCActivity) { state ->
                if (state.msg.isNotEmpty()) {
                    showToast(state.msg)
                }
                when (state.index) {
                    // The get-code dialog only opens while autoLogin is true, so
                    // updateGetCodeButton turns the button off here. countdown is then reset to 60
                    // before starting, and startCountdown does nothing if a task is already
                    // posted.
                    1 -> {
                        smsCodeDialog?.dismiss()
                        hideKeyboard()
                        updateGetCodeButton()
                        countdown = 60
                        startCountdown()
                    }
                    2 -> showPictureCodeDialog()
                }
            }
            // If the verify dialog has not been built yet, the token is ignored.
            viewModel?.tokenLiveData?.observe(this@RegisterCActivity) { token -> smsCodeDialog?.setCode(token) }
        }
    }

    override fun createViewModel(): CustomerRegisterViewModel {
        return CustomerRegisterViewModel()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        hideKeyboard()
        // The verify dialog, the keyboard and the submit style react only to this checkbox's id.
        if (buttonView.id == R.id.register_c_agree_cb) {
            viewModel?.agreed = isChecked
            viewModel?.let { updateAgreeButton(it.isFormValid()) }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.register_c_title_back -> showExitConfirm()
            R.id.register_c_get_verification ->
                if (viewModel!!.autoLogin) {
                    showSmsVerifyDialog()
                }
            R.id.register_c_agree_bt ->
                if (viewModel?.isFormValid() == true) {
                    hideKeyboard()
                    viewModel?.register()
                }
            R.id.register_c_customer_tv ->
                if (viewModel?.isInServiceWindow() == true) {
                    startActivity(Intent(this, LoginCommentActivity::class.java))
                } else {
                    getSavedPhone()?.let {
                        viewModel?.touristLogin(it)
                    }
                }
            R.id.register_c_index_cl -> hideKeyboard()
            R.id.register_c_user_protocol -> openAgreement(false)
            R.id.register_c_proxy_protocol -> openAgreement(true)
        }
    }

    override fun onDestroy() {
        // The soft-input listener from bindListeners is unregistered. The verify dialog is
        // released before it is dismissed.
        window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        if (exitDialog != null) {
            exitDialog!!.dismiss()
        }
        exitDialog = null
        pictureCodeDialog?.dismiss()
        pictureCodeDialog = null
        smsCodeDialog?.release()
        smsCodeDialog?.dismiss()
        smsCodeDialog = null
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
        LogUtils.i("C端用户注册页面-销毁")
    }

    override fun onRestart() {
        super.onRestart()
        // phoneVerified stays true after onStop removes the tick, so the countdown resumes from
        // its stored value, for example 42, instead of restarting.
        if (viewModel!!.phoneVerified) {
            startCountdown()
        }
    }

    override fun onStop() {
        super.onStop()
        // Ticks pause while the screen is not visible; the countdown value and phoneVerified are
        // kept.
        stopCountdown()
    }

    fun showPictureCodeDialog() {
        if (pictureCodeDialog == null) {
            pictureCodeDialog = RegisterSuccessDialog(this) {
                // The login runs with the view model's userInfo when the dialog's callback fires.
                UserSession.getInstance().loginWithUserInfo(viewModel!!.userInfo)
            }
            // Account text is set only when the dialog is first built, so later showings reuse it;
            // null values become empty strings.
            pictureCodeDialog?.setAccountInfo(viewModel!!.userInfo?.nickName ?: "", viewModel!!.defaultLoginPwd ?: "", viewModel!!.defaultPayPwd ?: "")
        }
        pictureCodeDialog?.show()
    }

    // Counts the code timer down once per second and resets the button when it runs out
    inner class CountdownTask : Runnable {
        override fun run() {
            // Starting from 60, the first tick runs right away and shows 59. One more follows each
            // second, and the run after the one that shows 0 takes the else branch about 60
            // seconds after the start.
            if (viewModel!!.countdown > 0) {
                viewModel!!.countdown -= 1
                viewDataBinding.getVerificationTv.text = getString(R.string.login_register_get_code_count, viewModel!!.countdown)
                mainHandler.postDelayed(this, 1000)
            } else {
                // countdown is set back to 60 before the check below, so only the RegexUtils.isMobileSimple result
                // decides whether the button turns back on.
                viewModel!!.phoneVerified = false
                viewModel!!.countdown = 60
                stopCountdown()
                if (RegexUtils.isMobileSimple(viewModel?.phone) && viewModel!!.countdown == 60) {
                    updateGetCodeButton()
                }
                // The button label is restored whether or not the button was re-enabled.
                viewDataBinding.getVerificationTv.text = "获取验证码"
            }
        }
    }

    fun stopCountdown() {
        if (countdownTask != null) {
            // The pending tick is removed, and nulling the field lets a later startCountdown post
            // again.
            mainHandler.removeCallbacks(countdownTask!!)
            countdownTask = null
        }
    }

    private fun startCountdown() {
        if (countdownTask == null) {
            // This flag is what onRestart checks to decide whether to resume.
            viewModel!!.phoneVerified = true
            countdownTask = CountdownTask()
            // A delay of 0 makes the first decrement happen without waiting a second.
            mainHandler.postDelayed(countdownTask!!, 0)
        }
    }
}
