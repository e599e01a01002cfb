/*
 * Runs a two-step sign-up screen: a phone step, where an image-code dialog unlocks an SMS code and
 * the agreement or identity authentication is accepted, then a details step for account, name,
 * gender, scene and area. Watchers and check listeners copy input into RegisterViewModel and
 * repaint the submit button, whose click re-checks the view model and starts the request for the
 * current step. Results return through LiveData with an index that picks the next action. Dialogs
 * are built lazily and reused, and the SMS countdown ticks on a main-thread Handler paused in
 * onStop.
 */
package com.quavovik.login.register

import android.annotation.SuppressLint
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
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.widget.datapicker.DataPickerDialog
import com.quavovik.citymanager.AreaRepository
import com.quavovik.common.bean.CyberIdentityBean
import com.quavovik.login.R
import com.quavovik.login.bean.SaleSceneBean
import com.quavovik.login.comment.LoginCommentActivity
import com.quavovik.login.index.LoginIndexActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import config.ApiConfig
import app.login.databinding.RegisterBindingBase
import dialog.ConfirmDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.register.LimitIpDialog
import app.register.RegisterCertifiedDialog
import app.register.VerifyCodeDialog
import app.permission.ui.PermissionHelper
import app.session.UserSession
import app.common.util.AnimationHelper
import app.common.util.GalleryImageSaver
import app.common.util.IdentityAuthHelper

/**
 * Listens to its own clicks and check changes: both interfaces are registered on views in initView
 * and bindTextWatchers, so every id handled in onClick and onCheckedChanged must be among those
 * views.
 */
class RegisterActivity : AacMvvmActivity<RegisterBindingBase, RegisterViewModel>(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Dialogs below are created on first use and reused afterwards.
     */
    private var exitDialog: ConfirmDialog? = null
    private var bindDialog: ConfirmDialog? = null
    private var identityDialog: RegisterCertifiedDialog? = null
    private var cancelAccountDialog: ConfirmDialog? = null
    private var shareDialog: LimitIpDialog? = null
    private var verifyDialog: VerifyCodeDialog? = null
    private var sceneDialog: DataPickerDialog? = null
    private var cityPicker: com.lljjcoder.style.citypickerview.CityPickerView? = null
    /**
     * True while the get-code button looks active; onClick opens the image-code dialog only when
     * it is true. Flipped solely by toggleVerifyState.
     */
    private var verifyEnabled = false
    /**
     * Set when a countdown starts and cleared when it reaches zero, so onRestart knows whether to
     * resume a countdown that onStop paused.
     */
    private var countingDown = false
    /**
     * Non-null only while a tick is scheduled; startCountdown uses it to avoid posting a second
     * ticking runnable.
     */
    private var countdownTask: CountdownTask? = null
    /**
     * Seconds left on the code button; 60 doubles as the idle value checked by the phone watcher
     * and by the end of the countdown.
     */
    private var countdown = 60
    /**
     * Main-looper handler, so countdown ticks run on the UI thread and may touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun createViewModel(): RegisterViewModel = RegisterViewModel()
    override fun getLayoutId(): Int = R.layout.login_activity_register

    /**
     * Watchers are bound before readIntentExtras so that a phone number prefilled there passes
     * through the phone watcher, updating the view model and button state as if typed.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // All these views share one debounced click path into onClick, which drops rapid repeat
        // taps; a view missing from this array gets no click handling here.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                viewDataBinding.getVerificationTv, viewDataBinding.agreeBt,
                viewDataBinding.customerTv, viewDataBinding.sceneBg,
                viewDataBinding.areaBg, viewDataBinding.toolbar,
                viewDataBinding.userProtocolTv, viewDataBinding.proxyProtocolTv,
                viewDataBinding.indexWAuth
            ),
            this
        )
        viewDataBinding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        bindTextWatchers()
        initCityPicker()
        readIntentExtras()
        // Both the toolbar arrow and system back go to the exit confirmation rather than closing
        // directly.
        onBackPressedDispatcher.addCallback(this) { showExitDialog() }
    }

    /**
     * Each observer first hides the loading indicator that the triggering click showed.
     */
    override fun initData() {
        viewModel?.successLiveData?.observe(this) {
            dismissLoading()
            if (it.msg.isNotEmpty()) showToast(it.msg)
            // Index 1 means the SMS code was sent: the button was active when the dialog opened,
            // so the toggle greys it out before the 60-second countdown starts.
            when (it.index) {
                1 -> {
                    verifyDialog?.dismiss()
                    hideKeyboard()
                    toggleVerifyState()
                    countdown = 60
                    startCountdown()
                }

                // Index 4 moves to the details step; 10 closes the screen; 101, 21 and 102 open
                // the share, identity and cancel-account dialogs; 6 opens the customer service
                // page.
                4 -> postRegisterLayout()
                10 -> finish()
                101 -> showShareDialog()
                21 -> showIdentityDialog()
                102 -> showCancelAccountDialog()
                6 -> startActivity(Intent(this, LoginCommentActivity::class.java))
            }
        }

        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            // Index 6 errors show no toast; the customer page still opens when the message equals
            // the fixed text compared here.
            if (it.index != 6 && it.msg.isNotEmpty()) showToast(it.msg)
            when (it.index) {
                6 -> if ("未查询到相应客服" == it.msg) startActivity(Intent(this, LoginCommentActivity::class.java))
                // A failure with index 1 asks for a fresh image code, so the open dialog gets a
                // new challenge; without a device id nothing is requested.
                1 -> viewModel?.sendImgVerifyCode(deviceId ?: return@observe)
            }
        }

        viewModel?.dataLiveData?.observe(this) {
            // Delivers the image code to the verify dialog.
            verifyDialog?.setCode(it)
        }

        // Opens the scene picker once the loaded signal arrives; the scene row click requests the
        // list when it is still empty.
        viewModel?.loadedLiveData?.observe(this) {
            dismissLoading()
            showSceneDialog()
        }

        // Flag 1 opens the bind dialog, which offers the login screen instead of registering.
        viewModel?.flagLiveData?.observe(this) { flag ->
            if (flag == 1) showBindDialog()
        }
    }

    /**
     * The agreement box is handled for both states; the others are radio buttons, so the unchecked
     * event of the deselected one is ignored and only the newly checked one acts.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        hideKeyboard()
        if (buttonView.id == R.id.register_agree_cb) {
            viewModel?.agreementChecked = isChecked
            // Agreement is part of the phone step, so its state is judged by canSubmitPhoneCode.
            viewModel?.let { setSubmitEnabled(it.canSubmitPhoneCode()) }
            return
        }
        if (!isChecked) return
        when (buttonView.id) {
            R.id.register_sex_radio_man -> viewModel?.gender = "男"
            R.id.register_sex_radio_woman -> viewModel?.gender = "女"
            R.id.register_choose_scene_yes -> {
                // Choosing yes reveals the scene row; choosing no clears any picked scene and
                // hides the row. Both recompute the details-step readiness.
                viewDataBinding.sceneCl.visibility = View.VISIBLE
                viewModel?.let { setSubmitEnabled(it.isAllFieldsFilled()) }
            }

            R.id.register_choose_scene_no -> {
                viewDataBinding.sceneTv.text = ""
                viewDataBinding.sceneCl.visibility = View.GONE
                viewModel?.let { setSubmitEnabled(it.isAllFieldsFilled()) }
            }
        }
    }

    @SuppressLint("HardwareIds")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.register_get_verification -> if (verifyEnabled) showVerifyDialog()
            // The view model's registered flag picks the step: true submits the full form, false
            // checks the phone and code. Since setSubmitEnabled only swaps the background, the
            // button still receives taps, and these checks are what stop incomplete submissions.
            R.id.register_agree_bt -> {
                if (viewModel?.registered == true) {
                    if (viewModel?.isAllFieldsFilled() == true) {
                        viewModel?.trackClick(2)
                        showLoading()
                        viewModel?.submitRegister()
                    }
                } else {
                    if (viewModel?.canSubmitPhoneCode() == true) {
                        viewModel?.trackClick(1)
                        showLoading()
                        viewModel?.checkPhoneRegister()
                    }
                }
            }

            // Within service hours the customer page opens at once; otherwise online status is
            // queried by device id and the outcome arrives through index 6 in the observers.
            R.id.register_customer_tv -> if (viewModel?.isServiceHours() == true) {
                startActivity(
                    Intent(
                        this@RegisterActivity,
                        LoginCommentActivity::class.java
                    )
                )
            } else {
                val id = deviceId ?: return
                showLoading()
                viewModel?.queryOnlineStatus(id)
            }

            R.id.register_scene_bg -> {
                hideKeyboard()
                // The scene list is fetched only while empty; later taps reuse it and show the
                // picker straight away.
                if (viewModel?.saleSceneList?.isNotEmpty() == true) {
                    showSceneDialog()
                } else {
                    showLoading()
                    viewModel?.querySalesScenes()
                }
            }

            R.id.register_area_bg -> {
                // Hides the keyboard first so it does not cover the picker.
                if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.hideSoftInput(this)
                showCityPicker()
            }

            R.id.register_user_protocol -> openWebProtocol(false)
            R.id.register_proxy_protocol -> openWebProtocol(true)
            // Identity authentication needs the agreement accepted; its result data is kept on the
            // view model, with missing fields stored as empty strings, before checkBindStatus is
            // called.
            R.id.register_index_w_auth -> {
                if (viewModel?.agreementChecked == true) {
                    IdentityAuthHelper.startAuth { authBean: CyberIdentityBean ->
                        viewModel?.let {
                            it.idCardAuthData = authBean.idCardAuthData ?: ""
                            it.certPwdData = authBean.certPwdData ?: ""
                            it.checkBindStatus()
                        }
                    }
                } else {
                    showToast("请阅读并且勾选同意《用户协议》、《隐私政策》")
                }
            }
        }
    }

    /**
     * Releases the soft-input listener and tears down the dialogs held here; the verify dialog is
     * released before it is dismissed.
     */
    override fun onDestroy() {
        window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        exitDialog?.let {
            it.dismiss()
            exitDialog = null
        }
        sceneDialog?.let {
            it.dismiss()
            sceneDialog = null
        }
        cityPicker?.let {
            it.hide()
            cityPicker = null
        }
        verifyDialog?.let {
            it.release()
            it.dismiss()
            verifyDialog = null
        }
        identityDialog?.let {
            it.dismiss()
            identityDialog = null
        }
        super.onDestroy()
        LogUtils.i("注册页面-销毁")
    }

    /**
     * Resumes a countdown that onStop paused, continuing from the seconds left rather than
     * restarting at 60.
     */
    override fun onRestart() {
        super.onRestart()
        if (countingDown) startCountdown()
    }

    /**
     * Removes the pending tick so the countdown does not run while the screen is not visible;
     * countingDown stays true for onRestart.
     */
    override fun onStop() {
        super.onStop()
        stopCountdown()
    }

    /**
     * Read from the session on every access and may be null; callers return early in that case.
     */
    private val deviceId: String?
        get() = UserSession.getInstance().deviceId

    /**
     * Flips the button state and repaints it: white text on the active shape when enabled, grey
     * text on the default shape otherwise.
     */
    private fun toggleVerifyState() {
        verifyEnabled = !verifyEnabled
        viewDataBinding.getVerificationTv.setTextColor(
            if (verifyEnabled) ColorUtils.getColor(R.color.white) else ColorUtils.getColor(
                R.color.resource_normal_grey_tv_color
            )
        )
        viewDataBinding.getVerificationTv.setBackgroundResource(
            if (verifyEnabled) R.drawable.shape_register_time_check else R.drawable.shape_register_time_default
        )
    }

    /**
     * The picker is rebuilt if onDestroy nulled it or it was never built.
     */
    private fun showCityPicker() {
        if (cityPicker == null) initCityPicker()
        // With no network the picker is initialised without an area list; otherwise areas are
        // loaded and the picker opens on both success and failure, falling back to the plain init
        // on failure.
        if (viewModel?.isNetworkUnavailable() == true) {
            cityPicker?.init(this)
            cityPicker?.showCityPicker()
            return
        }
        showLoading()
        AreaRepository.loadAreas({ areas ->
            cityPicker?.init(this@RegisterActivity, areas)
            cityPicker?.showCityPicker()
            dismissLoading()
        }, {
            cityPicker?.init(this@RegisterActivity)
            cityPicker?.showCityPicker()
            dismissLoading()
        })
    }

    /**
     * Opens the in-app web page through the router with either the privacy policy or the user
     * agreement URL and its matching title.
     */
    private fun openWebProtocol(isPrivacyPolicy: Boolean) {
        TheRouter.build("/shop/MAllX5")
            .withString("url", if (isPrivacyPolicy) ApiConfig.PRIVACY_POLICY_URL else ApiConfig.USER_AGREEMENT_URL)
            .withString("navTitle", if (isPrivacyPolicy) "隐私政策" else "用户协议")
            .withInt("addNavBar", 1)
            .navigation()
    }

    private fun bindTextWatchers() {
        // Every phone edit is copied to the view model even when invalid, so the stored phone
        // always matches the field.
        viewDataBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                viewModel?.phone = s.toString()
                // The code button only toggles while no countdown is running
                if (RegexUtils.isMobileSimple(s)) {
                    // Example: completing a number that isMobileSimple accepts enables the button;
                    // deleting one digit disables it again; neither happens while countdown is
                    // below 60.
                    if (!verifyEnabled && countdown == 60) {
                        toggleVerifyState()
                        viewModel?.let { setSubmitEnabled(it.canSubmitPhoneCode()) }
                    }
                } else if (verifyEnabled && countdown == 60) {
                    toggleVerifyState()
                    viewModel?.let { setSubmitEnabled(it.canSubmitPhoneCode()) }
                }
            }
        })

        viewDataBinding.verificationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The code field only affects phone-step readiness, whereas the account and name
                // fields below affect the details step.
                viewModel?.phoneCode = s.toString()
                viewModel?.let { setSubmitEnabled(it.canSubmitPhoneCode()) }
            }
        })

        viewDataBinding.accountEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                viewModel?.proxyName = s.toString()
                viewModel?.let { setSubmitEnabled(it.isAllFieldsFilled()) }
            }
        })
        // Leaving the account field triggers the view model's name check unless the screen is
        // exiting.
        viewDataBinding.accountEt.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> onFocusLostValidate(hasFocus) }

        viewDataBinding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Reads the field text directly; it matches the Editable passed in.
                viewModel?.fullName = viewDataBinding.nameEt.text.toString()
                viewModel?.let { setSubmitEnabled(it.isAllFieldsFilled()) }
            }
        })

        viewDataBinding.nameEt.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> onNameFocusChanged(hasFocus) }
        // The screen itself handles all five check listeners in onCheckedChanged.
        viewDataBinding.agreeCb.setOnCheckedChangeListener(this)
        viewDataBinding.manRadio.setOnCheckedChangeListener(this)
        viewDataBinding.womanRadio.setOnCheckedChangeListener(this)
        viewDataBinding.yesRadio.setOnCheckedChangeListener(this)
        viewDataBinding.noRadio.setOnCheckedChangeListener(this)
    }

    /**
     * open is set true in the exit dialog, after which these focus-loss checks no longer fire.
     */
    private fun onFocusLostValidate(hasFocus: Boolean) {
        if (!hasFocus && viewModel?.open == false) {
            viewModel?.checkProxyName()
        }
    }

    private fun onNameFocusChanged(hasFocus: Boolean) {
        // Example: a one-character name shows the length hint when focus leaves; the text itself
        // is not blocked or changed.
        if (!hasFocus && viewModel?.open == false && viewDataBinding.nameEt.text.length < 2) {
            showToast("姓名需为2-25个字符")
        }
    }

    private fun onBackClicked(view: View) {
        showExitDialog()
    }

    private fun readIntentExtras() {
        val phone = intent.getStringExtra("phone")
        if (phone != null) viewDataBinding.phoneEt.setText(phone)

        // A positive one-click flag marks the view model as agreed and registered with the passed
        // number and goes straight to the details step, skipping the code flow.
        val authFlag = intent.getIntExtra("oneClickLoginFlag", 0)
        if (authFlag > 0) {
            val mobilePhone = intent.getStringExtra("mobilePhone")
            viewModel?.let {
                it.phone = mobilePhone
                it.agreementChecked = true
                it.oneClickLoginFlag = authFlag
                it.registered = true
            }
            postRegisterLayout()
        }
    }

    /**
     * Without storage permission only a hint is shown; with it the image at url is loaded as a
     * bitmap.
     */
    private fun saveImage(isGranted: Boolean, url: String) {
        if (isGranted) {
            // Writing the file happens on the io scheduler and the toast on the main thread; the
            // subscription is bound to ON_DESTROY so it is dropped if the screen goes away first.
            Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Save off the main thread, report the result on it
                    Observable.create<Boolean> { emitter ->
                        run {
                            emitter.onNext(GalleryImageSaver.saveBitmap(resource))
                        }
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(autoDisposeScope<Boolean>())
                        .subscribe { success ->
                            showToast(if (success) "图片已保存至\"示例商城\"相册" else "图片保存失败")
                        }
                }
            })
        } else {
            showToast("App需要存储权限")
        }
    }

    /**
     * Fades out the phone section and swaps layouts only when the animation's callback runs.
     */
    fun postRegisterLayout() {
        AnimationHelper.getInstance().fadeOut(viewDataBinding.phoneCl) { switchToRegisterLayout() }
    }

    /**
     * Shows the details section and hides the phone section and the identity-auth entry, which
     * belong to the phone step only.
     */
    private fun switchToRegisterLayout() {
        viewDataBinding.phoneCl.visibility = View.GONE
        viewDataBinding.nameCl.visibility = View.VISIBLE
        viewDataBinding.indexWAuth.visibility = View.GONE

        // Moves the submit button under the details form: 270dp from the top with 35dp on both
        // sides, assigned back so the layout picks up the change.
        val params = viewDataBinding.agreeBt.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = SizeUtils.dp2px(270f)
        params.rightMargin = SizeUtils.dp2px(35f).also { params.leftMargin = it }
        viewDataBinding.agreeBt.layoutParams = params
        viewDataBinding.agreeBt.text = "注册"
        // Starts looking disabled because the details fields are still empty.
        setSubmitEnabled(false)
    }

    /**
     * The listener is set once; content is refreshed on every show from the view model's current
     * user id, client id and login name.
     */
    private fun showShareDialog() {
        if (shareDialog == null) {
            shareDialog = LimitIpDialog(this, object : LimitIpDialog.LimitIpListener {
                override fun onSaveClick() {
                    // Saving requires storage permission; the image address is built from the
                    // client id, with an empty suffix when none is known.
                    PermissionHelper.requestStoragePermission(
                        this@RegisterActivity,
                        "保存图片服务"
                    ) { granted ->
                        val url = "http://www.shop.example/ms${viewModel?.clientId ?: ""}"
                        saveImage(granted, url)
                    }
                }

                // ACTION_DIAL opens the dialer with the number filled in without placing the call.
                override fun onNumberClick(str: String?) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.setData(Uri.parse("tel:$str"))
                    startActivity(intent)
                }

                // Closing this dialog also closes the screen.
                override fun onCloseClick() {
                    finish()
                }
            })
        }
        shareDialog?.setContent(
            viewModel?.userId ?: "",
            "http://www.shop.example/ms${viewModel?.clientId ?: ""}",
            viewModel?.loginName ?: ""
        )
        shareDialog?.show()
    }

    private fun onSceneSelected(value: String, position: Int) {
        viewDataBinding.sceneTv.text = value
        viewModel?.let { setSubmitEnabled(it.isAllFieldsFilled()) }
    }

    /**
     * Built once and reused; it ignores outside touches and the back key, so only its buttons
     * close it.
     */
    private fun showCancelAccountDialog() {
        if (cancelAccountDialog == null) {
            cancelAccountDialog =
                ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        // Confirming starts the cancel-withdraw request; its outcome comes back
                        // through the observers.
                        showLoading()
                        viewModel?.cancelWithdraw()
                    }

                    override fun onCancel() {}
                })
                    .apply { setCanceledOnTouchOutside(false) }
            cancelAccountDialog?.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? -> this.isBackKey(dialog, keyCode, event) }
            cancelAccountDialog?.setTitleText("账号注销中")
            cancelAccountDialog?.setContent(
                "您的账号当前正在申请注销中，确认登录后将为您取消注销。",
                "确认",
                "取消"
            )
        }
        cancelAccountDialog?.show()
    }

    // Consumes the back key so the dialog cannot be dismissed with it
    private fun isBackKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Returns true for both the down and up back events; any other key returns false and is
        // handled normally. The dialog argument is not used.
        return event?.keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * The image code is requested on every show, so reopening the dialog presents a new code; a
     * missing device id skips the request but leaves the dialog shown.
     */
    private fun showVerifyDialog() {
        if (verifyDialog == null) {
            verifyDialog =
                VerifyCodeDialog(this, object : VerifyCodeDialog.VerifyCodeDialogListener {
                    // Sends the current phone field, the typed image code and the device id.
                    override fun onSubmit(code: String) {
                        viewModel?.sendPhoneCode(
                            viewDataBinding.phoneEt.text.toString(),
                            code,
                            deviceId
                        )
                    }

                    override fun onRefresh() {
                        viewModel?.sendImgVerifyCode(deviceId ?: return)
                    }
                })
        }
        verifyDialog?.show()
        viewModel?.sendImgVerifyCode(deviceId ?: return)
    }

    /**
     * Guarded by countdownTask, so repeated calls never run two tickers at once.
     */
    private fun startCountdown() {
        if (countdownTask == null) {
            countingDown = true
            countdownTask = CountdownTask()
            // Zero delay makes the first tick run on the next main-loop pass, so the label shows
            // 59 right away.
            handler.postDelayed(countdownTask!!, 0L)
        }
    }

    /**
     * Cancels the pending tick; countdown keeps its value so a later start resumes from it.
     */
    fun stopCountdown() {
        countdownTask?.let {
            handler.removeCallbacks(it)
            countdownTask = null
        }
    }

    // Ticks the verification code button once per second until it reaches zero
    inner class CountdownTask : Runnable {
        override fun run() {
            // Example: from 60, sixty ticks one second apart show 59 down to 0, and the next tick
            // resets to 60.
            if (countdown > 0) {
                countdown--
                viewDataBinding.getVerificationTv.text = getString(R.string.login_register_get_code_count, countdown)
                handler.postDelayed(this, 1000L)
            } else {
                // Reset happens before the toggle check so the phone watcher sees countdown at 60
                // again and can enable the button itself.
                countingDown = false
                countdown = 60
                stopCountdown()
                // verifyEnabled is false during a countdown, so this toggle re-enables the button
                // only when the stored phone passes RegexUtils.isMobileSimple. Otherwise it stays disabled until the
                // phone watcher enables it.
                if (RegexUtils.isMobileSimple(viewModel?.phone) && countdown == 60) toggleVerifyState()
                // Restores the idle label in place of the seconds text.
                viewDataBinding.getVerificationTv.text = "获取验证码"
            }
        }
    }

    /**
     * Creates a new picker with the styling below; the item layout and text view id come from this
     * module's resources.
     */
    fun initCityPicker() {
        cityPicker = com.lljjcoder.style.citypickerview.CityPickerView()
        val config = com.lljjcoder.citywheel.CityConfig.Builder()
            .titleTextSize(16)
            .titleTextColor("#111111")
            .confirTextColor("#F65730")
            .confirmTextSize(14)
            .cancelTextSize(14)
            .showBackground(true)
            .visibleItemsNumber(8)
            .provinceCyclic(false)
            .cancelTextColor("#111111")
            .setShowGAT(true)
            .cityCyclic(false)
            .districtCyclic(false)
            .drawShadows(true)
            .setLineHeigh(2)
            .setLineColor("#F2F0F0")
            .setCustomItemLayout(R.layout.dialog_city_item)
            .setCustomItemTextViewId(R.id.item_city_name_tv)
            .build()
        cityPicker?.setConfig(config)
        cityPicker?.setOnCityItemClickListener(object : com.lljjcoder.Interface.OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                bean: DistrictBean?
            ) {
                // District may be null, so the area becomes an empty string; all three names are
                // kept on the view model.
                val countyName = bean?.name ?: ""
                viewModel?.province = province.name
                viewModel?.city = city.name
                viewModel?.area = countyName
                // Example: province "P", city "C" and no district give the label "PC".
                val areaText = "${province.name}${city.name}$countyName"
                viewDataBinding.areaTv.setText(areaText)
                viewModel?.let { setSubmitEnabled(it.isAllFieldsFilled()) }
            }

            override fun onCancel() {
                cityPicker?.hide()
            }
        })
    }

    /**
     * Built once; later calls show the same dialog.
     */
    fun showExitDialog() {
        if (exitDialog == null) {
            exitDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // When the screen came from one-click login, confirming routes to the mall and
                    // finishes every activity in ActivityUtils' list instead of only this one;
                    // both paths set open to true.
                    if (viewModel != null && viewModel?.oneClickLoginFlag ?: 0 > 0) {
                        TheRouter.build("/shop/Mall").navigation()
                        viewModel?.open = true
                        val activities = ActivityUtils.getActivityList()
                        for (i in activities.indices) activities[i].finish()
                        return
                    }
                    viewModel?.open = true
                    finish()
                }

                override fun onCancel() {}
            }).also {
                it.setContent("点击“返回”将中断注册，确认返回？", "确认", "取消")
            }
        }
        exitDialog?.show()
    }

    /**
     * The first callback logs in with the view model's user info; the second saves that info,
     * opens business certification marked as coming from registration, and closes this screen. The
     * initial password is refreshed on every show.
     */
    fun showIdentityDialog() {
        if (identityDialog == null) {
            identityDialog = RegisterCertifiedDialog(this, {
                UserSession.getInstance().loginWithUserInfo(
                    viewModel?.userInfo
                )
            }) {
                UserSession.getInstance().saveLoginInfo(viewModel?.userInfo)
                TheRouter.build("/home/businessCertification")
                    .withBoolean("isFromRegister", true)
                    .navigation()
                finish()
            }
        }
        identityDialog?.setInitialPassword(viewModel?.defaultLoginPwd ?: "")
        identityDialog?.show()
    }

    /**
     * Confirming passes the identity auth data kept on the view model to the login screen with the
     * register marker and closes this screen.
     */
    fun showBindDialog() {
        if (bindDialog == null) {
            bindDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    val intent = Intent(this@RegisterActivity, LoginIndexActivity::class.java)
                    intent.putExtra("isRegister", true)
                    intent.putExtra("idCardAuthData", viewModel?.idCardAuthData)
                    intent.putExtra("certPwdData", viewModel?.certPwdData)
                    startActivity(intent)
                    finish()
                }

                override fun onCancel() {}
            }).also {
                it.setContent(
                    "您的\"国家网络身份认证\"账号已经在\"示例商城\"APP绑定过，是否前往登录？",
                    "确认",
                    "取消"
                )
            }
        }
        bindDialog?.show()
    }

    /**
     * Options are captured from saleSceneList when the dialog is first built; a missing name
     * becomes an empty entry.
     */
    fun showSceneDialog() {
        if (sceneDialog == null) {
            val scenes: MutableList<String> = ArrayList()
            for (bean: SaleSceneBean in viewModel?.saleSceneList ?: emptyList()) {
                scenes.add(bean.name ?: "")
            }
            sceneDialog = DataPickerDialog(this, { value, position ->
                onSceneSelected(value, position)
            }, scenes).also {
                it.setTitleStyle("选择经营场景", "#111111", 18)
                it.setConfirmStyle("确认", "#F65730", 16)
                it.setCancelText("取消", "#111111", 16)
            }
        }
        sceneDialog?.show()
    }

    /**
     * Generic converter that ends an Rx subscription at ON_DESTROY of this activity.
     */
    fun <T> autoDisposeScope(): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(
                this,
                Lifecycle.Event.ON_DESTROY
            )
        )

    /**
     * Only swaps the background between the enabled and disabled shapes; the view stays clickable.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        viewDataBinding.agreeBt.setBackgroundResource(
            if (enabled) R.drawable.shape_primary_22dp_button
            else R.drawable.shape_primary_22dp_disable_button
        )
    }
}
