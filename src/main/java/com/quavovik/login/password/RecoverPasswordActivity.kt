/*
 * Drives a password recovery form that resets the account password, or the payment password when
 * the intent extra isFindPayPwd is true. Four text watchers copy the phone, code, new password and
 * confirmed password into PasswordViewModel, and they restyle the submit button from
 * checkFormStatus. The verification footer is enabled only while the phone matches
 * RegexUtils.isMobileSimple. Clicking it opens an image verification dialog, and submitting that
 * dialog calls getPhoneCode. Each ViewModel result arrives through successLiveData or
 * errorLiveData as an index that picks the next step, and success index 1 starts a 60-second
 * countdown driven by a main-looper Handler that pauses in onStop and resumes in onRestart.
 */
package com.quavovik.login.password

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.login.R
import com.quavovik.login.comment.LoginCommentActivity
import app.login.databinding.AbstractFormBinding
import app.session.UserSession
import app.permission.ui.PermissionHelper
import app.register.LimitIpDialog
import app.register.VerifyCodeDialog
import app.common.util.GalleryImageSaver
import dialog.ConfirmDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter

class RecoverPasswordActivity : AacMvvmActivity<AbstractFormBinding, PasswordViewModel>(),
    View.OnClickListener {
    /**
     * Created lazily in showVerifyCodeDialog and reused for every later show; dataLiveData pushes
     * image codes into it, and onDestroy releases it and clears it.
     */
    private var verifyCodeDialog: VerifyCodeDialog? = null

    /**
     * 等待注销 弹窗
     */
    private var logoutDialog: ConfirmDialog? = null

    //客服电话弹窗
    private var mLimitDialog: LimitIpDialog? = null
    /**
     * Gates the footer click in onClick: showVerifyCodeDialog runs only while this is true. Only
     * toggleVerificationState changes it, so its value and the footer styling stay in step.
     */
    private var verificationEnabled = false
    /**
     * True from startCountdown until the countdown reaches zero, so onRestart resumes a countdown
     * that onStop interrupted but does not start a new one.
     */
    private var resumeCountdown = false
    /**
     * Non-null only while a tick is scheduled; startCountdown uses it to avoid posting a second
     * task that would make the count drop twice per second.
     */
    private var countdownTask: CountdownTask? = null
    /**
     * Holds the remaining seconds; the value 60 also means no countdown is in progress, and the
     * phone watcher checks for it before changing the footer state.
     */
    private var countdownSeconds = 60
    private val handler = Handler(Looper.getMainLooper())
    override fun getLayoutId(): Int = R.layout.login_activity_recover_password


    /**
     * Returns UserSession's deviceId, which can be null; every caller checks for null before
     * requesting an image code or opening online service.
     */
    private val phone: String?
        get() = UserSession.getInstance().deviceId

    /**
     * 验证码倒计时
     */
    private fun startCountdown() {
        // The countdown starts only when no task is pending. The first tick is posted with no
        // delay, so 60 shows as 59 at once.
        if (countdownTask == null) {
            resumeCountdown = true
            countdownTask = CountdownTask()
            handler.postDelayed(countdownTask!!, 0)
        }
    }

    fun stopCountdown() {
        // Removes the pending tick but leaves countdownSeconds as it is, so a countdown stopped at
        // 42 resumes from 42 when startCountdown runs again.
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask!!)
            countdownTask = null
        }
    }

    /**
     * Each run lowers the count by one and reposts itself after 1000 ms. Starting from 60, the
     * footer reads 59 at once and 0 after 59 more seconds, and the next tick resets the state.
     */
    inner class CountdownTask : Runnable {
        override fun run() {
            if (countdownSeconds > 0) {
                countdownSeconds--
                viewDataBinding.footerText.text =
                    getString(R.string.login_register_get_code_count, countdownSeconds)
                handler.postDelayed(this, 1000)
            } else {
                // At zero the state is reset before stopCountdown runs, so onRestart no longer
                // resumes and the phone watcher can toggle the footer again.
                resumeCountdown = false
                countdownSeconds = 60
                stopCountdown()
                if (com.blankj.utilcode.util.RegexUtils.isMobileSimple(viewModel?.phone)) {
                    // countdownSeconds was reset to 60 just above, so this check always holds
                    // here. Only the RegexUtils.isMobileSimple result on the stored number decides whether the button
                    // flips back.
                    if (countdownSeconds == 60) {
                        toggleVerificationState()
                    }
                }
                // The code path above changes only color and background, so the label must be set
                // back here after the per-second count text.
                viewDataBinding.footerText.text = "获取验证码"
            }
        }
    }
    /**
     * Flips verificationEnabled and restyles the footer to match: white text on the check shape
     * when enabled, grey text on the default shape when disabled. Each call reverses the previous
     * one, so callers must track the current state.
     */
    private fun toggleVerificationState() {
        verificationEnabled = !verificationEnabled
        viewDataBinding.footerText.apply {
            setTextColor(
               ColorUtils.getColor(
                    if (verificationEnabled) {
                        R.color.white
                    } else {
                        R.color.resource_normal_grey_tv_color
                    },
                )
            )
            setBackgroundResource(
               if (verificationEnabled) {R.drawable.shape_register_time_check} else {R.drawable.shape_register_time_default},
               )
        }
    }

    /**
     * 提交按钮状态
     */
    private fun updateNextButtonState(enabled: Boolean) {
        // Changes only the background; the button stays clickable, and onClick checks checkForm
        // itself before it submits.
        viewDataBinding.submitBtn.apply {
            setBackgroundResource(
                if (enabled) R.drawable.shape_primary_22dp_button else R.drawable.shape_primary_22dp_disable_button,
            )
        }
    }

    /**
     * Builds an AutoDispose converter that ends an Rx subscription at this activity's ON_DESTROY
     * event, so saveImage cannot deliver a toast after destroy.
     */
    fun <T> autoDisposable2(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(
            com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(
                this,
                Lifecycle.Event.ON_DESTROY
            )
        )
    }

    /**
     * Adds the four field watchers that keep the ViewModel fields equal to the input text on every
     * edit.
     */
    private fun bindTextWatchers() {
        viewDataBinding.inputOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // The phone field runs through isMobileSimple on each edit. Example: typing the
                // last valid digit with the footer disabled and no countdown enables the footer,
                // and deleting a digit disables it again.
                viewModel?.phone = editable.toString()

                if (com.blankj.utilcode.util.RegexUtils.isMobileSimple(editable)) {
                    if (!verificationEnabled) {
                        // While a countdown runs, or is paused at a value other than 60, the
                        // footer state stays as it is, so editing the phone cannot re-enable the
                        // code request early.
                        if (countdownSeconds==60){
                            toggleVerificationState()
                            viewModel?.checkFormStatus()?.let { updateNextButtonState(it) }
                        }
                    }
                } else if (verificationEnabled) {
                    if (countdownSeconds==60){
                        toggleVerificationState()
                        viewModel?.checkFormStatus()?.let { updateNextButtonState(it) }
                    }
                }
            }
        })

        viewDataBinding.inputFour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // The code, new password and confirmed password fields only store their text and
                // then re-evaluate checkFormStatus for the submit button style.
                viewModel?.code = editable.toString()
                viewModel?.checkFormStatus()?.let { updateNextButtonState(it) }
            }
        })

        viewDataBinding.inputThree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                viewModel?.newPwd = editable.toString()
                viewModel?.checkFormStatus()?.let { updateNextButtonState(it) }
            }
        })

        viewDataBinding.inputTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                viewModel?.confirmPwd = editable.toString()
                viewModel?.checkFormStatus()?.let { updateNextButtonState(it) }
            }
        })
    }

    //保存图片
    private fun saveImage(isAllowed: Boolean, url: String) {
        // If permission is granted, Glide loads the URL as a bitmap; GalleryImageSaver runs on the
        // io scheduler, and its Boolean result picks the toast on the main thread.
        if (isAllowed) {
            Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    io.reactivex.Observable.create<Boolean> { emitter ->
                        emitter.onNext(
                            GalleryImageSaver.saveBitmap(
                                resource
                            )
                        )
                    }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .`as`(autoDisposable2())
                        .subscribe(
                            { success: Boolean? ->
                                showToast(if (success!!) "图片已保存至\"示例商城\"相册" else "图片保存失败")
                            }
                        )
                }
            })
        } else {
            // Shown when the permission callback reports the request as denied; nothing is loaded.
            showToast("App需要存储权限")
        }
    }

    /**
     * 联系客服弹窗
     */
    private fun showCustomerServiceDialog() {
        // The dialog and its listener are built once. setContent below still runs on every call,
        // so the number, image and tip always reflect the current ViewModel values.
        if (mLimitDialog == null) {
            mLimitDialog = LimitIpDialog(this, object : LimitIpDialog.LimitIpListener {
                override fun onCloseClick() {
                    // Closing this dialog finishes the whole activity, not just the dialog.
                    finish()
                }

                override fun onNumberClick(number: String?) {
                    // Opens the dialer with a tel: URI built from the number the dialog passes;
                    // this does not place the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:$number")
                    intent.data = data
                    startActivity(intent)
                }

                override fun onSaveClick() {
                    // Saving asks for permission first. The image URL is the fixed prefix joined
                    // with contactImg, the same address the dialog shows, and an empty string
                    // stands in for a null contactImg.
                    PermissionHelper.requestPermission(
                        this@RecoverPasswordActivity,
                        "保存图片服务"
                    ) { isAllowed ->
                        saveImage(
                            isAllowed!!,
                            "http://www.company.example/ms" + (viewModel?.contactImg
                                ?: "")
                        )
                    }
                }
            })
        }
        if (mLimitDialog != null) {
            // Null ViewModel values become empty strings, so setContent always receives three
            // non-null arguments.
            mLimitDialog?.setContent(
                viewModel?.contactNo ?: "",
                "http://www.company.example/ms" + (viewModel?.contactImg ?: ""),
                viewModel?.ipLimitTip ?: ""
            )
        }
        mLimitDialog?.show()
    }

    /**
     * 等待注销 弹窗
     */
    private fun showLogoutDialog() {
        // Built and configured once; later calls only show the existing instance.
        if (logoutDialog == null) {
            logoutDialog =
                ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        // Confirming shows the loading state and calls cancelWithdraw; one of the
                        // LiveData observers in initData dismisses the loading state when the
                        // result arrives.
                        showLoading()
                        viewModel?.cancelWithdraw()
                    }

                    override fun onCancel() {
                    }
                })
            // Outside taps are disabled, and the key listener consumes the back key, so the user
            // must press one of the two buttons.
            logoutDialog?.setCanceledOnTouchOutside(false)
            logoutDialog?.setOnKeyListener { di: DialogInterface?, keyCode: Int, event: KeyEvent -> isBackKey(di, keyCode, event) }
            logoutDialog?.setTitleText("账号注销中")
            logoutDialog?.setContent(
                "您的账号当前正在申请注销中，确认登录后将为您取消注销。",
                "确认", "取消"
            )
        }
        logoutDialog?.show()
    }

    private fun isBackKey(
        di: DialogInterface?,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Ignores di and keyCode and tests only event.keyCode; the result is true for both press
        // and release of the back key.
        return event.keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * 显示验证码弹窗
     */
    private fun showVerifyCodeDialog() {
        // Built once. After each show a new image code is requested for phone, and it reaches the
        // dialog through dataLiveData and setCode.
        if (verifyCodeDialog == null) {
            verifyCodeDialog = VerifyCodeDialog(
                this,
                object : VerifyCodeDialog.VerifyCodeDialogListener {
                    override fun onSubmit(content: String) {
                        // Sends the typed phone, the entered image code and the session value from
                        // phone to getPhoneCode; a success with index 1 then starts the countdown
                        // in initData.
                        viewModel?.getPhoneCode(
                            viewDataBinding.inputOne.text.toString(),
                            content,
                            phone
                        )
                    }

                    // On refresh a toast asks for a correct code and a new image is requested, but
                    // only when phone is not null.
                    override fun onRefresh() {
                        showToast("请输入正确的验证码")
                        val phone = phone
                        if (phone != null) {
                            viewModel?.getImgVerifyCode(phone)
                        }
                    }
                })
        }
        verifyCodeDialog?.show()
        val phone = phone
        if (phone != null) {
            viewModel?.getImgVerifyCode(phone)
        }
    }

    override fun createViewModel(): PasswordViewModel = PasswordViewModel()

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Debouncing sends clicks on these four views to onClick, which tells them apart by view
        // id.
        com.blankj.utilcode.util.ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(
                viewDataBinding.formLayout,
                viewDataBinding.submitBtn,
                viewDataBinding.hintText,
                viewDataBinding.footerText,

                ),
            this
        )
        bindTextWatchers()

        // typeFlag is set before the title and hints are chosen, because the lines below all read
        // it to switch between payment and account password text.
        viewModel?.typeFlag = intent.getBooleanExtra("isFindPayPwd", false)

        viewDataBinding.detailText.text =
            if (viewModel?.typeFlag == true) "找回支付密码" else "找回账号密码"
        viewDataBinding.inputOne.hint =
            if (viewModel?.typeFlag == true) "请输入手机号" else "请输入与账号绑定的手机号"
        viewDataBinding.inputThree.hint =
            if (viewModel?.typeFlag == true) "请输入新的支付密码" else "请输入新密码"
        viewDataBinding.inputTwo.hint =
            if (viewModel?.typeFlag == true) "请再次输入新的支付密码" else "请再次输入新密码"

        // Loading stays visible until getPwdRule reports through one of the observers in initData.
        showLoading()
        viewModel?.getPwdRule()
    }



    override fun initData() {
        // Every success dismisses loading and shows any non-empty message; the index then picks
        // the follow-up, and indexes not listed here do nothing more.
        viewModel?.successLiveData
            ?.observe(this) { mMvvmSuccessBean: MvvmDataBean.MvvmSuccessBean ->
                dismissLoading()
                if (mMvvmSuccessBean.msg.isNotEmpty()) {
                    showToast(mMvvmSuccessBean.msg)
                }
                when (mMvvmSuccessBean.index) {
                    1 -> {
                        verifyCodeDialog?.dismiss()
                        hideKeyboard()
                        // Footer clicks work only while the footer is enabled, so this toggle
                        // disables it for the countdown, and the countdown's zero branch enables
                        // it again.
                        toggleVerificationState()
                        countdownSeconds = 60
                        startCountdown()
                    }
                    2 -> {
                        if (viewModel?.typeFlag == true) {
                            finish()
                        } else {
                            // For the account password, the flow opens /shop/Mall and finishes the
                            // first two entries of ActivityUtils' list, so the list is expected to
                            // hold at least two activities.
                            TheRouter.build("/shop/Mall").navigation()
                            val activityList = ActivityUtils.getActivityList()
                            activityList[0].finish()
                            activityList[1].finish()
                        }
                    }
                    3 ->
                        startActivity(
                            Intent(
                                this,
                                LoginCommentActivity::class.java
                            )
                        )
                    // noteText changes only when tipMsg is not null; a null tipMsg leaves the
                    // current text in place.
                    6 -> viewModel?.tipMsg?.let { viewDataBinding.noteText.text = it }
                    21 ->                         //等待注销
                        showLogoutDialog()
                    22 ->
                        showCustomerServiceDialog()
                }
            }
        viewModel?.errorLiveData
            ?.observe(this) { mMvvmErrorBean: MvvmDataBean.MvvmErrorBean ->
                dismissLoading()
                if (mMvvmErrorBean.msg.isNotEmpty()) {
                    showToast(mMvvmErrorBean.msg)
                }
                // Error index 1 requests a new image code so the verification dialog can be
                // retried without reopening it.
                when (mMvvmErrorBean.index) {
                    //获取验证码失败 重新获取验证码
                    1 -> {
                        val phone = phone
                        if (phone != null) {
                            viewModel?.getImgVerifyCode(phone)
                        }
                    }
                    // Index 3 opens LoginCommentActivity only when the message is exactly this
                    // text; any other index 3 error only shows its toast.
                    3 -> if ("未查询到相应客服" == mMvvmErrorBean.msg) {
                        startActivity(
                            Intent(
                                this,
                                LoginCommentActivity::class.java
                            )
                        )
                    }
                }
            }
        // Image codes arrive here; if the verification dialog has not been created yet, the safe
        // call drops the value.
        viewModel?.dataLiveData
            ?.observe(this) { s: String? ->
                verifyCodeDialog?.setCode(s)
            }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.login_recover_back) {
            finish()
        } else if (v.id == R.id.login_recover_verification) {
            hideKeyboard()
            // While the footer is disabled, the click still hides the keyboard but opens no
            // dialog.
            if (verificationEnabled) {
                showVerifyCodeDialog()
            }
        } else if (v.id == R.id.login_recover_btn) {
            // Submission goes ahead only when checkForm returns true; the button style from
            // checkFormStatus does not block the click.
            if (viewModel?.checkForm() == true) {
                showLoading()
                viewModel?.findPassword()
            }
        } else if (v.id == R.id.login_recover_customer_tv) {
            //咨询客服
            if (viewModel?.afterSeven() == true) {
                startActivity(
                    Intent(
                        this,
                        LoginCommentActivity::class.java
                    )
                )
            } else {
                showLoading()
                val isAgent = phone
                if (isAgent != null) {
                    viewModel?.openOnlineService(isAgent)
                }
            }
        } else if (v.id == R.id.login_index_top_bg) {
            hideKeyboard()
        }
    }   override fun onDestroy() {
        // release runs before dismiss; then both dialog references are cleared so a later lookup
        // cannot reach the old instances.
        verifyCodeDialog?.release()
        verifyCodeDialog?.dismiss()
        logoutDialog?.dismiss()
        logoutDialog = null
        verifyCodeDialog = null
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("找回密码页面-销毁")
    }
    override fun onRestart() {
        super.onRestart()
        // Only an unfinished countdown resumes, continuing from the seconds left when onStop
        // removed the tick.
        if (resumeCountdown) {
            startCountdown()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping removes the pending tick but keeps countdownSeconds and resumeCountdown, which
        // onRestart needs to continue the countdown.
        stopCountdown()
    }
}
