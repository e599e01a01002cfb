/*
 * Runs the login entry screen, which offers JVerification one-key login and falls back to a form
 * for either SMS-code or password login. The flow starts in initView: checkOneKeyLogin decides
 * whether showOneKeyLayout configures and opens the SDK auth page, or whether the regular form
 * stays visible. User actions call LoginViewModel, and its results come back through LiveData
 * observers set up in initData, which pick the next dialog or screen by a result index.
 * viewModel.registerFlag records whether the one-key auth page is in front, so that dialogs open
 * on it through activityRef instead of on this activity. An SMS countdown runs on a main-thread
 * Handler; it stops in onStop and resumes in onRestart.
 */
package com.quavovik.login.index

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.jiguang.verifysdk.api.VerifyListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.common.bean.CyberIdentityBean
import com.quavovik.login.R
import com.quavovik.login.bean.RegisterContactBean
import com.quavovik.login.comment.LoginCommentActivity
import com.quavovik.login.password.RecoverPasswordActivity
import com.quavovik.login.register.RegisterActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import config.ApiConfig
import dialog.ConfirmDialog
import app.login.databinding.AbstractLoginIndexBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.quavovik.base.loadsir.LoadingDialog
import app.register.LimitIpDialog
import app.register.RegisterContactDialog
import app.register.VerifyCodeDialog
import org.json.JSONObject
import app.permission.ui.PermissionHelper
import androidx.core.content.ContextCompat as DrawableUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.session.UserSession
import app.common.util.AnimationHelper
import app.common.util.GalleryImageSaver
import app.common.util.IdentityAuthHelper
import java.lang.ref.WeakReference

/**
 * 登录主页（默认一键登录）
 * 1. 一键登录
 * 2. 直接跳转登录页（无账号则跳转注册）
 */
class LoginIndexActivity : AacMvvmActivity<AbstractLoginIndexBinding, LoginViewModel>(), View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Weak reference to this activity, used when building the one-key auth page UI and when
     * starting the SDK login, where the views and the listener passed to the SDK may outlive this
     * activity.
     */
    private val selfRef: WeakReference<Activity> = WeakReference(this)

    /**
     * 一键登录授权页
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Seconds left before a new SMS code may be requested. The value 60 also marks that no
     * countdown is running, and the text watchers and CountdownTask check for it.
     */
    private var countdownSeconds = 60  // 倒计时

    /**
     * Bound to the main looper, so CountdownTask always runs on the UI thread and may update views
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null only while a countdown is posted on the handler. startCountdown and stopCountdown
     * use it as the guard against posting the task twice.
     */
    private var countdownTask: CountdownTask? = null
    /**
     * Stays true from the start of a countdown until it reaches zero. onStop does not clear it, so
     * onRestart can resume a countdown that was paused while the screen was hidden.
     */
    private var resumeCountdown: Boolean = false

    /**
     * 获取验证码按钮状态
     */
    private var verificationChecked = false

    /**
     * 验证码
     */
    private var verifyCodeDialog: VerifyCodeDialog? = null

    /**
     * 加载动画
     */
    private var authLoadingDialog: LoadingDialog? = null

    /**
     * 弹窗
     */
    private var cancelAccountDialog: ConfirmDialog? = null
    /**
     * The regular-login dialogs are kept in fields and reused. The one-key variants are built anew
     * on the auth page each time, because that page is a separate activity.
     */
    private var registerPromptDialog: ConfirmDialog? = null
    /**
     * Built once with this activity as its host. It is dismissed and cleared in onDestroy.
     */
    private var registerContactDialog: RegisterContactDialog? = null
    /**
     * Built once on the first IP-limit result. Its content is refreshed from the view model on
     * every show.
     */
    private var limitIpDialog: LimitIpDialog? = null

    /**
     * Restarts the countdown only if it was interrupted by onStop. startCountdown keeps the
     * remaining countdownSeconds, so a countdown stopped at 42 continues from 42.
     */
    override fun onRestart() {
        super.onRestart()
        if (resumeCountdown) {
            startCountdown()
        }
    }

    /**
     * Removes the pending tick so the handler does not touch views while the screen is stopped.
     * resumeCountdown is left set so onRestart can pick the countdown up again.
     */
    override fun onStop() {
        super.onStop()
        stopCountdown()
    }

    /**
     * Wires every view-model result to the UI. Success and error results carry an index that tells
     * which request they belong to, and registerFlag decides whether the follow-up UI goes on this
     * activity or on the one-key auth page.
     */
    override fun initData() {
        // In one-key mode the spinner is the ProgressLoadingDialog on the auth page (hideLoading);
        // in form mode it is the base-class loading (dismissLoading). The flag is read when the
        // result arrives, not when the request was made.
        viewModel?.getSuccessLiveData()?.observe(this) { dataBean ->
            if (viewModel?.registerFlag == true) {
                hideLoading()
            } else {
                dismissLoading()
            }
            // An empty message means nothing to show, so no toast appears.
            if (dataBean.msg.isNotEmpty()) {
                showToast(dataBean.msg)
            }
            // Index 1 is the SMS send, 2 is login, 3 is the customer-service lookup, and 11, 21
            // and 22 are the unregistered, pending-cancellation and IP-limit results. Any other
            // index only closes the spinner and shows the message.
            when (dataBean.index) {
                1 -> {
                    // 发送验证码成功
                    verifyCodeDialog?.dismiss()
                    hideKeyboard()
                    // Flips verificationChecked, normally from true to false, so taps on the send
                    // button are ignored until the countdown ends and CountdownTask flips it back.
                    toggleVerifyState()
                    // Reset before starting so that each successful send counts a full 60 seconds,
                    // even if an earlier countdown stopped partway.
                    countdownSeconds = 60
                    startCountdown()
                }
                2 -> {
                    if (viewModel?.registerFlag == true) {
                        // 一键登录，同时关闭授权页
                        JVerificationInterface.dismissLoginAuthActivity()
                        // Both branches finish this activity. The one-key branch first closes the
                        // SDK auth page as well, since that page sits on top of this one.
                        finish()
                    } else {
                        finish()
                    }
                }
                3 -> {
                    // 获取在线客服
                    startActivity(Intent(this@LoginIndexActivity, LoginCommentActivity::class.java))
                }
                // One-key users get a dialog on the auth page that leads to registration with the
                // phone number the token login returned. Form users get the register prompt on
                // this activity, after the image-code dialog is closed so the two do not stack.
                11 -> {
                    // 未注册
                    if (viewModel?.registerFlag == true) {
                        // 一键登录
                        showOneKeyRegisterDialog()
                    } else {
                        // 普通登录
                        verifyCodeDialog?.dismiss()
                        showRegisterPrompt()
                    }
                }
                // The one-key variant is built on the auth page, and cancelling it closes that
                // page. The form variant is cached, and cancelling it refreshes the image code.
                21 -> {
                    // 账号注销中
                    if (viewModel?.registerFlag == true) {
                        // 一键登录
                        showCancelAccountDialogFromRef()
                    } else {
                        // 普通登录
                        showCancelAccountDialog()
                    }
                }
                // Both variants read contactNo, contactImg and ipLimitTip from the view model, so
                // those must be filled before this result is posted.
                22 -> {
                    // 限制IP注册
                    if (viewModel?.registerFlag == true) {
                        // 一键登录
                        showLimitIpDialogFromRef()
                    } else {
                        // 普通登录
                        showLimitIpDialog()
                    }
                }
                else -> {}
            }
        }

        // Error results use the same index scheme as the success observer, with the same spinner
        // handling.
        viewModel?.getErrorLiveData()?.observe(this) { errorBean ->
            if (viewModel?.registerFlag == true) {
                hideLoading()
            } else {
                dismissLoading()
            }
            if (errorBean.msg.isNotEmpty()) {
                showToast(errorBean.msg)
            }

            // Errors on indexes other than 1, 2 and 3 only close the spinner and show the message.
            when (errorBean.index) {
                1 -> {
                    // 发送验证码失败，重新获取图形验证码
                    val devId = currentDeviceId()
                    // Without a device id no image code can be fetched, so the request is skipped
                    // silently. The same guard appears before every device-bound request in this
                    // class.
                    if (devId != null) {
                        viewModel?.fetchImgVerifyCode(devId, "1")
                    }
                }
                2 -> {
                    if (viewModel?.registerFlag == true) {
                        JVerificationInterface.dismissLoginAuthActivity()
                    } else {
                        // 密码登录失败时刷图片验证码
                        if (viewModel?.isPhoneLoginMode() == false) {
                            // After a failed password login in form mode, a new type "2" image
                            // code is fetched so the next attempt does not reuse the old one. In
                            // SMS mode nothing is refreshed here.
                            val devId = currentDeviceId()
                            if (devId != null) {
                                viewModel?.fetchImgVerifyCode(devId, "2")
                            }
                        }
                    }
                }
                3 -> {
                    // 获取在线客服失败
                    if ("未查询到相应客服" == errorBean.msg) {
                        // This one exact server message still opens the comment page, on the auth
                        // page in one-key mode or on this activity otherwise. Other failures of
                        // this request only show the toast.
                        if (viewModel?.registerFlag == true) {
                            val activity: Activity? = activityRef?.get()
                            if (activity != null) {
                                activity.startActivity(Intent(activity, LoginCommentActivity::class.java))
                            }
                        } else {
                            startActivity(Intent(this@LoginIndexActivity, LoginCommentActivity::class.java))
                        }
                    }
                }
                else -> {}
            }
        }

        /* 图形验证码 */
        viewModel?.tokenLiveData?.observe(this) { token ->
            if (viewModel?.isPhoneLoginMode() == true) {
                // 短信验证码弹窗管理
                verifyCodeDialog?.setCode(token)
            } else {
                // An image-code token goes to whichever widget belongs to the current mode: the
                // SMS dialog in phone mode, the inline verifyCodeView in password mode. A token
                // that arrives after a mode switch goes to the new mode's widget.
                viewDataBinding.verifyCodeView.setCode(token)
            }
        }

        // 在线客服
        viewModel?.registerLiveData?.observe(this) { bean ->
            if (viewModel?.registerFlag == true) {
                // The contact info goes to the dialog variant that matches the current flow, after
                // the matching spinner is closed.
                hideLoading()
                showContactDialogFromRef(bean!!)
            } else {
                dismissLoading()
                showContactDialog(bean!!)
            }
        }
    }

    /**
     * 页面销毁时自动解除订阅
     */
    fun <T> autoDisposable(): AutoDisposeConverter<T> {
        // The returned converter ends an Rx chain when this activity reaches ON_DESTROY, so a late
        // save result never shows a toast on a destroyed activity.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
    }

    /**
     * 保存在线客服的图片到本地相册
     *
     * @param permissionGranted
     * @param imgUrl
     */
    private fun saveImageFromUrl(permissionGranted: Boolean, imgUrl: String) {
        // When storage permission is denied, only a toast is shown. When it is granted, Glide
        // decodes the URL into a Bitmap, and the save then runs on the IO scheduler while the
        // result toast runs on the main thread.
        if (permissionGranted) {
            /**
             * Glide加载图片 -> 保存到本地相册
             */
            Glide.with(this).asBitmap()
                    .load(imgUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Glide calls this on the main thread once decoding finishes. Saving is
                        // pushed to Schedulers.io to keep disk writes off the UI thread, and
                        // observeOn brings the boolean back for the toast.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // 子线程保存，主线程提示结果
                            Observable.create<Boolean> { emitter -> emitter.onNext(GalleryImageSaver.saveBitmap(resource)) }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .`as`(autoDisposable<Boolean>())
                                    .subscribe { isSaved ->
                                        showToast(if (isSaved) "图片已保存至\"示例商城\"相册" else "图片保存失败")
                                    }
                        }
                    })
        } else {
            showToast("App需要存储权限")
        }
    }

    /**
     * 注册，在线客服(常规)
     *
     * @param contactBean
     */
    private fun showContactDialog(contactBean: RegisterContactBean) {
        // The dialog and its listener are created on the first call only. Every call, including
        // the first, pushes the given bean's tips and contact info before showing.
        if (registerContactDialog == null) {
            registerContactDialog = RegisterContactDialog(this,
                    object : RegisterContactDialog.RegisterContactListener {
                        // Opens the dialer with the number filled in, and the user still has to
                        // place the call. A null number becomes the text "null" in the tel URI.
                        override fun onNumberClick(mobilePhone: String?) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:$mobilePhone")
                            startActivity(intent)
                        }

                        // Closing the contact dialog in the regular flow also closes the login
                        // screen.
                        override fun onCloseClick() {
                            finish()
                        }

                        override fun onSaveClick() {
                            // The image is saved only after PermissionHelper reports the grant
                            // result. Both outcomes go to saveImageFromUrl, which shows a toast if
                            // permission was refused.
                            PermissionHelper.requestPermission(this@LoginIndexActivity, "保存图片服务") { isGranted ->
                                saveImageFromUrl(isGranted, "http://www.mall.example/ms${contactBean.contact_img}")
                            }
                        }
                    })
        }
        // The image path is appended to a fixed base address, and a null contact_no is sent as an
        // empty string.
        registerContactDialog!!.setRegisterTips(contactBean)
        registerContactDialog!!.setContactInfo(1, contactBean.contact_no
                ?: "", "http://www.mall.example/ms${contactBean.contact_img}")
        registerContactDialog!!.show()
    }

    /**
     * 限制IP注册申请-普通登录
     */
    private fun showLimitIpDialog() {
        // Like showContactDialog, the listener is attached once, but the content is re-read from
        // the view model each time. The save callback reads contactImg when it is tapped, not when
        // the dialog was built.
        if (limitIpDialog == null) {
            limitIpDialog = LimitIpDialog(this, object : LimitIpDialog.LimitIpListener {
                override fun onNumberClick(mobilePhone: String?) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$mobilePhone")
                    startActivity(intent)
                }

                override fun onCloseClick() {
                    finish()
                }

                override fun onSaveClick() {
                    PermissionHelper.requestPermission(this@LoginIndexActivity, "保存图片服务") { isGranted ->
                        saveImageFromUrl(isGranted, "http://www.mall.example/ms${viewModel?.contactImg
                                ?: ""}")
                    }
                }
            })
        }
        // Null view-model fields become empty strings, so the dialog always receives non-null
        // text.
        val contactNo = viewModel?.contactNo
        val contactImg = viewModel?.contactImg
        val ipLimitTip = viewModel?.ipLimitTip
        limitIpDialog!!.setContent(contactNo ?: "", "http://www.mall.example/ms${contactImg
                ?: ""}", ipLimitTip ?: "")
        limitIpDialog!!.show()
    }

    /**
     * 注册，在线客服（一键登录）
     *
     * @param contactBean
     */
    private fun showContactDialogFromRef(contactBean: RegisterContactBean) {
        // Does nothing if the auth page has already been collected or was never recorded. The
        // dialog is hosted on the auth page so that it appears above it.
        val activity: Activity? = activityRef?.get()
        if (activity != null) {
            // Built anew on each call because the auth page activity can differ between one-key
            // attempts. Closing it closes the auth page instead of finishing this activity.
            val registerContactDialog = RegisterContactDialog(activity, object : RegisterContactDialog.RegisterContactListener {
                override fun onNumberClick(mobilePhone: String?) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$mobilePhone")
                    startActivity(intent)
                }

                override fun onCloseClick() {
                    JVerificationInterface.dismissLoginAuthActivity()
                }

                override fun onSaveClick() {
                    PermissionHelper.requestPermission(this@LoginIndexActivity, "保存图片服务") { isGranted ->
                        saveImageFromUrl(isGranted, "http://www.mall.example/ms${contactBean.contact_img}")
                    }
                }
            })
            registerContactDialog.setRegisterTips(contactBean)
            registerContactDialog.setContactInfo(0, contactBean.contact_no
                    ?: "", "http://www.mall.example/ms${contactBean.contact_img}")
            registerContactDialog.show()
        }
    }


    /**
     * 限制IP注册申请-一键登录
     */
    private fun showLimitIpDialogFromRef() {
        // The one-key counterpart of showLimitIpDialog. The dialer is started from the auth page,
        // and closing the dialog closes that page.
        val activity: Activity? = activityRef?.get()
        if (activity != null) {
            val limitIpDialog = LimitIpDialog(activity, object : LimitIpDialog.LimitIpListener {
                override fun onNumberClick(mobilePhone: String?) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$mobilePhone")
                    activity.startActivity(intent)
                }

                override fun onCloseClick() {
                    JVerificationInterface.dismissLoginAuthActivity()
                }

                override fun onSaveClick() {
                    // PermissionHelper takes a FragmentActivity, so the auth page activity is
                    // cast. This relies on the SDK's auth page being a FragmentActivity.
                    PermissionHelper.requestPermission(activity as FragmentActivity, "保存图片服务") { isGranted ->
                        saveImageFromUrl(isGranted, "http://www.mall.example/ms${viewModel?.contactImg
                                ?: ""}")
                    }
                }
            })
            val contactNo = viewModel?.contactNo
            val contactImg = viewModel?.contactImg
            val ipLimitTip = viewModel?.ipLimitTip
            // Sets the content through a show overload with a leading 1 and then calls the plain
            // show.
            limitIpDialog.show(1, contactNo ?: "", "http://www.mall.example/ms${contactImg
                    ?: ""}", ipLimitTip ?: "")
            limitIpDialog.show()
        }
    }

    /**
     * 一键登录注册账号-弹窗
     */
    private fun showOneKeyRegisterDialog() {
        // Confirming sends the user to registration with the phone number and oneClickLoginFlag
        // set to 1. The auth page is closed whichever button is pressed.
        val activity: Activity? = activityRef?.get()
        if (activity != null) {
            val dialog = ConfirmDialog(activity, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    TheRouter.build("/login/RegisterIndex")
                            .withString("mobilePhone", viewModel?.mobilePhone ?: "")
                            .withInt("oneClickLoginFlag", 1)
                            .navigation()
                    JVerificationInterface.dismissLoginAuthActivity()
                }

                override fun onCancel() {
                    JVerificationInterface.dismissLoginAuthActivity()
                }
            })
            val oneClickMsg = viewModel?.oneClickMsg ?: ""
            dialog.setContent(oneClickMsg, "确认", "取消")
            dialog.show()
        }
    }

    /**
     * 注销申请-提示（一键登录）
     */
    private fun showCancelAccountDialogFromRef() {
        // Confirming starts cancelWithdraw with the form-style loading. Cancelling closes the auth
        // page, which leaves the user on the regular form.
        val activity: Activity? = activityRef?.get()
        if (activity != null) {
            val dialog = ConfirmDialog(activity, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    showLoading()
                    viewModel?.cancelWithdraw()
                }

                override fun onCancel() {
                    JVerificationInterface.dismissLoginAuthActivity()
                }
            })
            // The dialog cannot be dismissed by tapping outside, and the key listener consumes the
            // back key, so the user must choose one of the two buttons.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnKeyListener { _, _, event -> event.keyCode == KeyEvent.KEYCODE_BACK }  // 屏蔽返回键
            dialog.setTitleText("账号注销中")
            dialog.setContent("您的账号当前正在申请注销中，确认登录后将为您取消注销。", "确认", "取消")
            dialog.show()
        }
    }

    /**
     * 去注册，弹窗提示（没有注册）
     */
    private fun showRegisterPrompt() {
        // The regular-flow prompt sends the phone number under the key "phone". The one-key dialog
        // uses "mobilePhone" and also passes oneClickLoginFlag. Cancelling does nothing.
        if (registerPromptDialog == null) {
            registerPromptDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    TheRouter.build("/login/RegisterIndex")
                            .withString("phone", viewModel?.mobilePhone ?: "")
                            .navigation()
                }

                override fun onCancel() {}
            })
        }
        // The text is re-read from the view model on every show because the cached dialog may be
        // reused with a different server message.
        val oneClickMsg = viewModel?.oneClickMsg ?: ""
        registerPromptDialog!!.setContent(oneClickMsg, "确认", "取消")
        registerPromptDialog!!.show()
    }

    /**
     * 注销申请-提示（普通登录）
     */
    private fun showCancelAccountDialog() {
        // Title and text are fixed, so they are set only when the dialog is first built. Later
        // calls just show it again.
        if (cancelAccountDialog == null) {
            cancelAccountDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    showLoading()
                    viewModel?.cancelWithdraw()
                }

                // After declining, the image code is refreshed for the current mode, "1" for SMS
                // or "2" for password, because the login attempt that led here has already used
                // the previous code.
                override fun onCancel() {
                    // 重新刷新验证码
                    val devId = currentDeviceId()
                    if (devId != null) {
                        val loginType = if (viewModel?.isPhoneLoginMode() == true) "1" else "2"
                        viewModel?.fetchImgVerifyCode(devId, loginType)
                    }
                }
            })
            cancelAccountDialog!!.setCanceledOnTouchOutside(false)
            cancelAccountDialog!!.setOnKeyListener { _, _, event -> event.keyCode == KeyEvent.KEYCODE_BACK }  // 屏蔽返回键
            cancelAccountDialog!!.setTitleText("账号注销中")
            cancelAccountDialog!!.setContent("您的账号当前正在申请注销中，确认登录后将为您取消注销。", "确认", "取消")
        }
        cancelAccountDialog!!.show()
    }

    /**
     * 输入验证码-弹窗
     */
    private fun showVerifyCodeDialog() {
        // This image-code dialog guards the SMS send, which happens only on submit. Each show
        // triggers a new type "1" code fetch, and the token observer delivers the result into this
        // dialog.
        if (verifyCodeDialog == null) {
            verifyCodeDialog = VerifyCodeDialog(this, object : VerifyCodeDialog.VerifyCodeDialogListener {
                override fun onSubmit(imgCode: String) {
                    // Sends the phone number as typed in phoneEt, not viewModel.phone. A null
                    // device id is passed through here, unlike the other requests, which are
                    // skipped.
                    viewModel?.sendPhoneCode(viewDataBinding.phoneEt.text.toString(), imgCode, currentDeviceId())
                }

                override fun onRefresh() {
                    val devId = currentDeviceId()
                    if (devId != null) {
                        viewModel?.fetchImgVerifyCode(devId, "1")
                    }
                }
            })
        }
        // The code is fetched after show(), so the dialog is already on screen when the token
        // observer calls setCode on it.
        verifyCodeDialog!!.show()
        // 弹出后请求图形验证码
        val devId = currentDeviceId()
        if (devId != null) {
            viewModel?.fetchImgVerifyCode(devId, "1")
        }
    }

    /**
     * 开始计时
     */
    private fun startCountdown() {
        // Does nothing while a countdown is already posted, so repeated calls never double the
        // tick rate. The first tick is posted with no delay, so the label changes right away.
        if (countdownTask == null) {
            resumeCountdown = true
            countdownTask = CountdownTask()
            handler.postDelayed(countdownTask!!, 0L)
        }
    }

    /**
     * 切换登录方式
     */
    private fun toggleLoginMode() {
        // The layout that is visible now fades out first; the swap happens in the fade's callback.
        // Inside it, isPhoneMode is the mode before the switch, so true shows the password layout.
        val layoutToFade: ConstraintLayout = if (viewModel?.isPhoneLoginMode() == true) viewDataBinding.phoneLayout
        else viewDataBinding.pwdLayout
        // The mode is read again inside the callback rather than taken from the layoutToFade
        // choice, so both use the view model's state at that moment.
        AnimationHelper.getInstance().fadeOut(layoutToFade, AnimationHelper.OnFinishCallback {
            // 根据当前方式切换布局显示
            val isPhoneMode = viewModel?.isPhoneLoginMode()
            // Switching to password mode also fetches a type "2" image code and shows the
            // identity-auth entry. Switching to SMS mode needs no code until the send dialog
            // opens.
            if (isPhoneMode == true) {
                // 密码登录模式
                viewDataBinding.wAuthText.visibility = View.VISIBLE
                viewDataBinding.phoneLayout.visibility = View.GONE
                viewDataBinding.pwdLayout.alpha = 1f
                viewDataBinding.pwdLayout.visibility = View.VISIBLE
                viewDataBinding.changeLoginText.text = "手机验证码登录"
                val devId = currentDeviceId()
                if (devId != null) {
                    viewModel?.fetchImgVerifyCode(devId, "2")
                }
            } else {
                // 短信验证码模式
                viewDataBinding.wAuthText.visibility = View.GONE
                viewDataBinding.pwdLayout.visibility = View.GONE
                viewDataBinding.phoneLayout.alpha = 1f
                viewDataBinding.phoneLayout.visibility = View.VISIBLE
                viewDataBinding.changeLoginText.text = "账号密码登录"
            }
            // 切换状态
            viewModel?.phoneLoginMode = !isPhoneMode!!
            // Entering a mode starts with the button in its disabled look. The next text change or
            // checkbox change recomputes it through canSubmitLogin.
            updateLoginButton(false)
        })
    }

    /**
     * 用户协议、隐私政策
     *
     * @param isPrivacy
     */
    private fun openWebProtocol(isPrivacy: Boolean) {
        // One router page shows either document: isPrivacy picks the privacy-policy URL and title,
        // false the user agreement. addNavBar 1 is passed along to that page.
        TheRouter.build("/shop/MAllX5")
                .withString("url", if (isPrivacy) ApiConfig.PRIVACY_POLICY_URL else ApiConfig.USER_AGREEMENT_URL)
                .withString("navTitle", if (isPrivacy) "隐私政策" else "用户协议")
                .withInt("addNavBar", 1)
                .navigation()
    }

    /**
     * 倒计时结束
     */
    private fun stopCountdown() {
        // Removing the callback cancels a tick that is already queued. Clearing the field lets the
        // next startCountdown post again.
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask!!)
            countdownTask = null
        }
    }

    /**
     * 隐藏加载
     */
    private fun hideLoading() {
        // Closes only the one-key spinner on the auth page. Form-mode loading is closed through
        // the base class's dismissLoading.
        authLoadingDialog?.dismiss()
    }

    /**
     * 一键登录加载弹窗
     */
    private class ProgressLoadingDialog(activity: Activity) : LoadingDialog(activity) {
        /**
         * Left empty, so cancelling the spinner triggers nothing in this class.
         */
        override fun onLoadingCancel() {
            // nothing
        }
    }

    /**
     * The spinner is created lazily on the auth page, which must already be recorded in
     * activityRef. If it is missing, nothing is shown. The isShowing check keeps a second show
     * from stacking.
     */
    private fun showLoadingDialog() {
        if (authLoadingDialog == null) {
            val activity: Activity? = activityRef?.get()
            if (activity != null) {
                authLoadingDialog = ProgressLoadingDialog(activity)
            }
        }
        if (authLoadingDialog != null && !authLoadingDialog!!.isShowing) {
            authLoadingDialog!!.show()
        }
    }

    /**
     * One tick per second: it lowers countdownSeconds and reposts itself until zero. Starting from
     * 60, the label reads 59 at once and 0 after 59 more seconds. The tick one second later
     * restores the button and stops the task.
     */
    private inner class CountdownTask : Runnable {
        override fun run() {
            // While time is left, the task reposts itself after 1000 ms. The countdown ends only
            // on the tick that finds zero.
            if (countdownSeconds > 0) {
                countdownSeconds--
                viewDataBinding.verificationText.text = getString(R.string.login_register_get_code_count, countdownSeconds)
                handler.postDelayed(this, 1000)
            } else {
                // Resets to 60 before stopping, so the text watchers again treat the button as
                // idle. The button is re-enabled only if a phone number is still entered.
                resumeCountdown = false
                countdownSeconds = 60
                stopCountdown()
                // 手机号不为空时还原获取验证码按钮状态
                if (!StringUtils.isEmpty(viewModel?.phone) && countdownSeconds == 60) {
                    toggleVerifyState()
                }
                viewDataBinding.verificationText.text = "获取验证码"
            }
        }
    }

    /**
     * 切换状态
     */
    private fun toggleVerifyState() {
        // A flip rather than a set, so callers check the current value or countdown state first.
        // Calling it twice in a row leaves the button unchanged.
        verificationChecked = !verificationChecked
        val lastLogin: TextView = viewDataBinding.verificationText
        lastLogin.setTextColor(ColorUtils.getColor(if (verificationChecked) R.color.white else R.color.resource_normal_grey_tv_color))
        lastLogin.setBackgroundResource(if (verificationChecked) R.drawable.shape_register_time_check else R.drawable.shape_register_time_default)
    }

    /**
     * 登录按钮（变色）
     *
     * @param enable
     */
    private fun updateLoginButton(enable: Boolean) {
        // Only changes the background. Whether a login is actually sent is decided again in
        // onClick through validateLoginInput.
        viewDataBinding.loginBtn.setBackgroundResource(
                if (enable) R.drawable.shape_primary_22dp_button else R.drawable.shape_primary_22dp_disable_button
        )
    }

    /**
     * 自定义弹出一键登录页面
     *
     * @param isFinishPage 是否关闭其他页面
     */
    private fun showOneKeyLayout(isFinishPage: Boolean) {
        /* 头部布局 */
        val customTopLayout = ImageView(selfRef.get()!!)
        // Builds the custom views for the SDK auth page, registers the UI config, and starts
        // loginAuth. The views are stacked down the page by top margins: banner 0 to 206 dp, back
        // at 17, logo at 46, title at 136, switch-account link at 532, service link at 559.
        customTopLayout.setImageResource(R.mipmap.onekey_top_bg)
        customTopLayout.scaleType = ImageView.ScaleType.FIT_XY
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT in RelativeLayout.LayoutParams, so the
        // banner spans the full width at a fixed 206 dp height.
        val topLayoutParams = RelativeLayout.LayoutParams(-1, SizeUtils.dp2px(206f))
        topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        customTopLayout.layoutParams = topLayoutParams
        /* 返回按钮 */
        val navLayout = ImageView(selfRef.get()!!)
        navLayout.setImageResource(R.mipmap.back_white)
        val navLayoutParams = RelativeLayout.LayoutParams(SizeUtils.dp2px(25f), SizeUtils.dp2px(25f))
        navLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        navLayoutParams.topMargin = SizeUtils.dp2px(17f)
        navLayoutParams.leftMargin = SizeUtils.dp2px(17f)
        navLayout.layoutParams = navLayoutParams
        /* LOGO */
        val logoLayout = ImageView(selfRef.get()!!)
        logoLayout.setImageResource(R.mipmap.login_app_icon)
        val logoLayoutParams = RelativeLayout.LayoutParams(SizeUtils.dp2px(81f), SizeUtils.dp2px(81f))
        logoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        logoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        logoLayoutParams.topMargin = SizeUtils.dp2px(46f)
        logoLayout.layoutParams = logoLayoutParams
        // 标题
        val titleLayout = TextView(selfRef.get()!!)
        val titleLayoutParams = RelativeLayout.LayoutParams(-2, -2)
        titleLayout.text = "欢迎来到示例商城"
        titleLayout.setTextColor(-0x1)
        titleLayout.textSize = 17f
        titleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        titleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        titleLayoutParams.topMargin = SizeUtils.dp2px(136f)
        titleLayout.layoutParams = titleLayoutParams
        /* 其他切换登录方式 */
        val changeLoginLayout = TextView(selfRef.get()!!)
        val changeLoginLayoutParams = RelativeLayout.LayoutParams(-2, -2)
        changeLoginLayout.text = "其他账号登录"
        changeLoginLayout.setTextColor(getColor(R.color.resource_light_black))
        changeLoginLayout.textSize = 12f
        changeLoginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        changeLoginLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // At 532 dp this link sits below the SDK login button and privacy row that the config
        // places. Tapping it closes the auth page, which shows the form underneath.
        changeLoginLayoutParams.topMargin = SizeUtils.dp2px(532f)
        changeLoginLayout.layoutParams = changeLoginLayoutParams
        /* 客服 */
        val customerServiceLayout = TextView(selfRef.get()!!)
        val customerServiceLayoutParams = RelativeLayout.LayoutParams(-2, -2)
        customerServiceLayout.text = "遇到问题？请联系客服"
        customerServiceLayout.setTextColor(getColor(R.color.resource_normal_grey_tv_color))
        customerServiceLayout.textSize = 14f
        customerServiceLayout.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        customerServiceLayout.compoundDrawablePadding = SizeUtils.dp2px(4f)
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first. Without them, the icon would have empty bounds and not appear.
        val drawable = DrawableUtils.getDrawable(this, R.mipmap.register_service)
        drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
        )
        customerServiceLayout.setCompoundDrawables(drawable, null, null, null)
        // 样式
        customerServiceLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        customerServiceLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        customerServiceLayoutParams.topMargin = SizeUtils.dp2px(559f)
        customerServiceLayout.layoutParams = customerServiceLayoutParams
        // 用户协议隐私政策
        val privacy = mutableListOf<PrivacyBean>()
        // Each bean carries a link title, its URL and a separator string that the SDK places
        // around the links in the consent text.
        privacy.add(PrivacyBean("用户协议", ApiConfig.USER_AGREEMENT_URL, "以及示例商城"))
        privacy.add(PrivacyBean("隐私政策", ApiConfig.PRIVACY_POLICY_URL, "和"))
        // 授权页样式及自定义控件
        JVerificationInterface.setCustomUIWithConfig(
                JVerifyUIConfig.Builder()
                        .setNavHidden(true)
                        .setStatusBarDarkMode(true)
                        .setLogoHidden(true)
                        .setNumberSize(30)
                        .setNumberColor(getColor(R.color.resource_black))
                        .setNumFieldOffsetY(267)
                        .setLogBtnImgPath("shape_primary_22dp_button")
                        .setLogBtnHeight(40)
                        .setLogBtnWidth(341)
                        .setLogBtnOffsetY(382)
                        .setNeedStartAnim(false)
                        .setNeedCloseAnim(false)
                        .setCheckedImgPath("select_icon")
                        .setUncheckedImgPath("null_check_icon")
                        .setPrivacyCheckboxSize(22)
                        .setPrivacyTopOffsetY(314)
                        .setPrivacyOffsetX(17)
                        .setPrivacyTextSize(12)
                        .setPrivacyText("我已阅读并同意", "     ")
                        .setPrivacyNameAndUrlBeanList(privacy)
                        .setPrivacyWithBookTitleMark(true)
                        .enableHintToast(true, Toast.makeText(
                                selfRef.get(),
                                "请阅读并且勾选同意《用户协议》、《隐私政策》",
                                Toast.LENGTH_LONG
                        ))
                        .setAppPrivacyColor(
                                getColor(R.color.resource_normal_grey_tv_color),
                                getColor(R.color.resource_color_primary)
                        )
                        .setSloganOffsetY(744)
                        .setSloganTextColor(getColor(R.color.resource_black))
                        .setSloganTextSize(12)
                        .addCustomView(customTopLayout, false, null)
                        .addCustomView(navLayout, true) { _, _ -> JVerificationInterface.dismissLoginAuthActivity() }
                        .addCustomView(logoLayout, false, null)
                        .addCustomView(titleLayout, false, null)
                        .addCustomView(changeLoginLayout, false) { _, _ -> JVerificationInterface.dismissLoginAuthActivity() }
                        .addCustomView(customerServiceLayout, false) { _, _ -> onCustomerServiceClick() }
                        .build()
        )

        // Starts the one-key flow. onResult reports the token outcome, and onEvent reports the
        // auth page's open and close. autoLogin marks that a token was received, so a later 6002
        // no longer closes the auth page.
        JVerificationInterface.loginAuth(selfRef.get(), false, object : VerifyListener {
            /**
             * 6000：获取token成功；6002：授权页加载失败或被取消
             */
            override fun onResult(code: Int, content: String?, operator: String?, trackId: JSONObject?) {
                com.blankj.utilcode.util.LogUtils.i("极光一键登录-code:$code, content:$content, operator:$operator")
                // On success the returned content is the operator token, and loginByToken
                // exchanges it with the server. registerFlag is set first so the result observers
                // route their UI to the auth page.
                if (code == 6000) {
                    // 使用获取到的token登录
                    viewModel?.registerFlag = true
                    viewModel?.autoLogin = true
                    showLoadingDialog()
                    viewModel?.loginByToken(content ?: "")
                } else {
                    if (code == 6002) {
                        // A 6002 that comes after a token was received is ignored. Before that, it
                        // is treated like any other failure and the auth page is closed, so the
                        // form remains.
                        if (viewModel?.autoLogin == false) {
                            com.blankj.utilcode.util.LogUtils.i("极光一键登录-授权页面加载失败，code=6002 自动跳转 普通登录页面")
                            viewModel?.registerFlag = false
                            JVerificationInterface.dismissLoginAuthActivity()
                        }
                    } else {
                        com.blankj.utilcode.util.LogUtils.i("极光一键登录-授权页面加载失败 自动跳转 普通登录页面")
                        viewModel?.registerFlag = false
                        JVerificationInterface.dismissLoginAuthActivity()
                    }
                }
            }
        }, object : AuthPageEventListener() {
            /**
             * 授权页事件：1 关闭授权页，2 授权页已拉起
             */
            override fun onEvent(cmd: Int, msg: String?) {
                com.blankj.utilcode.util.LogUtils.i("极光一键登录-cmd:$cmd, msg:$msg")
                // When the page closes, routing goes back to this activity. When it opens, the
                // page is recorded so that later dialogs and spinners can attach to it.
                if (cmd == 1) {
                    viewModel?.registerFlag = false
                } else if (cmd == 2) {
                    viewModel?.registerFlag = true
                    // The first entry of ActivityUtils' list is taken as the auth page, so this
                    // relies on that list's ordering when the page opens.
                    val activityList = ActivityUtils.getActivityList()

                    // 记住授权页引用
                    activityRef = WeakReference(activityList[0])
                    // With isFinishPage, every tracked activity from index 2 onward is finished,
                    // keeping the first two (the auth page and one more). For a list of five,
                    // indexes 2, 3 and 4 are finished.
                    if (isFinishPage) {
                        for (i in 2 until activityList.size) {
                            (activityList[i] as Activity).finish()
                        }
                    }
                }
            }
        })
    }

    /**
     * 极光一键登录-客服
     */
    private fun onCustomerServiceClick() {
        // During service hours this routes straight to the comment page. Otherwise it shows the
        // auth-page spinner and requests online-chat info, whose result arrives through the
        // LiveData observers with registerFlag still true.
        if (viewModel?.isServiceHours() == true) {
            TheRouter.build("/login/LoginComment").navigation()
        } else {
            showLoadingDialog()
            val devId: String? = currentDeviceId()
            if (devId != null) {
                viewModel?.fetchOnlineChat(devId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity_index
    }

    override fun createViewModel(): LoginViewModel {
        return LoginViewModel()
    }

    override fun initView() {
        // Sets the bar styling, tries one-key login, attaches listeners, and then requests the
        // first type "2" image code because the form opens in password mode.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .init()

        /**
         * 极光一键登录
         *
         * 1. 检查一键登录功能是否可用
         * 2. 如果可用，则弹出一键登录界面。
         */
        checkOneKeyLogin()

        // Every clickable view goes through onClick with single-click debouncing, so a fast double
        // tap does not send two requests.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(arrayOf<View>(viewDataBinding.topBg, viewDataBinding.verificationText,
                viewDataBinding.newRegisterText, viewDataBinding.loginBtn, viewDataBinding.customerText,
                viewDataBinding.changeLoginText, viewDataBinding.pwdVerifyRefreshLayout, viewDataBinding.userProtocolText,
                viewDataBinding.proxyProtocolText, viewDataBinding.topBack, viewDataBinding.verifyCodeView,
                viewDataBinding.forgetPwdText, viewDataBinding.wAuthText), this)

        // 空值监听
        bindTextWatchers()

        // Runs after the text watchers are attached, so any text set during that call already
        // updates the view model.
        viewModel?.initLoginState()

        /* 初始为密码登录 */
        val devId = currentDeviceId()
        // Without a device id, password mode opens with no image code. A tap on the code view or
        // the refresh control requests one again.
        if (devId != null) {
            viewModel?.fetchImgVerifyCode(devId, "2")
        }

        /**
         * 系统返回键 监听写法
         */
        onBackPressedDispatcher.addCallback(this) {
            // When this is the only activity, it is the app's entry point, so the mall home is
            // opened before this screen finishes, keeping the user in the app.
            if (ActivityUtils.getActivityList().size == 1) {
                // 该页面是APP入口，返回时打开首页
                TheRouter.build("/shop/Mall").navigation()
            }
            finish()
        }
    }

    /**
     * 检查一键登录功能是否可用
     */
    private fun checkOneKeyLogin() {
        // isFinishPage comes from the launching intent and is passed on to showOneKeyLayout. On
        // any failure path it also finishes all activities tracked by ActivityUtils.
        val isFinishPage = intent.getBooleanExtra("isFinishPage", false)

        // One-key needs both a successful SDK init and a network environment that supports the
        // operator check. Otherwise the one-key overlay is hidden at once and the form is shown.
        if (JVerificationInterface.isInitSuccess()) {
            // 支持极光一键登录
            if (JVerificationInterface.checkVerifyEnable(this)) {
                // 显示一键登录布局
                showOneKeyLayout(isFinishPage)

                // 拉起授权页 自动隐藏一键登录父布局
                viewDataBinding.onekeyLayout.postDelayed({
                    // The overlay is hidden after 2 seconds, by which time the auth page is
                    // expected to cover this screen. Closing the auth page later then reveals the
                    // form.
                    viewDataBinding.onekeyLayout.visibility = View.GONE
                }, 2000L)
            } else {
                viewDataBinding.onekeyLayout.visibility = View.GONE
                if (isFinishPage) {
                    ActivityUtils.finishAllActivities()
                }
                com.blankj.utilcode.util.LogUtils.e("极光一键登录-当前网络环境不支持认证")
            }
        } else {
            viewDataBinding.onekeyLayout.visibility = View.GONE
            if (isFinishPage) {
                ActivityUtils.finishAllActivities()
            }
            com.blankj.utilcode.util.LogUtils.e("极光一键登录-初始化失败")
        }
    }

    /**
     * 空值监听
     */
    private fun bindTextWatchers() {
        // 手机号+验证码登录
        viewDataBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Keeps the send-code button in step with the phone field, but only while
            // countdownSeconds is 60. During a countdown, edits leave the button untouched so it
            // stays disabled.
            override fun afterTextChanged(editable: Editable) {
                viewModel?.phone = editable.toString()
                // 手机号为空时，还原获取验证码状态
                if (StringUtils.isEmpty(editable)) {
                    // Clearing the number turns an enabled button off. Each branch toggles only
                    // when the state actually needs to change, which keeps the flip-based toggle
                    // consistent.
                    if (verificationChecked && countdownSeconds == 60) {
                        toggleVerifyState()
                        viewModel?.let { updateLoginButton(it.canSubmitLogin()) }
                    }
                } else {
                    // 手机号不为空，更新变量状态
                    if (!verificationChecked && countdownSeconds == 60) {
                        // The first character typed turns the button on. Later characters find it
                        // already on and skip the toggle.
                        toggleVerifyState()
                        viewModel?.let { updateLoginButton(it.canSubmitLogin()) }
                    }
                }
            }
        })

        // 密码登录
        viewDataBinding.pwdPwdEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Each watcher copies its field into the view model and then recomputes the login
            // button look with canSubmitLogin, so the button follows the latest state of every
            // input.
            override fun afterTextChanged(editable: Editable) {
                viewModel?.password = editable.toString()
                viewModel?.let { updateLoginButton(it.canSubmitLogin()) }
            }
        })

        // 验证码
        viewDataBinding.verificationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                viewModel?.smsCode = editable.toString()
                viewModel?.let { updateLoginButton(it.canSubmitLogin()) }
            }
        })

        // 图形验证码
        viewDataBinding.pwdVerifyEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                viewModel?.captchaCode = editable.toString()
                viewModel?.let { updateLoginButton(it.canSubmitLogin()) }
            }
        })

        // 账号密码登录
        viewDataBinding.accountEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Reads the widget's text instead of the editable argument. Both hold the same
                // content after the change.
                viewModel?.account = viewDataBinding.accountEt.text.toString()
                viewModel?.let { updateLoginButton(it.canSubmitLogin()) }
            }
        })

        // 隐私协议勾选框
        viewDataBinding.agreeCheckBox.setOnCheckedChangeListener(this)
    }

    /**
     * 隐私协议
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // oneClickFlag is raised by onNewIntent while it checks the box from code. During that
        // call, this listener returns without hiding the keyboard or updating the button, and
        // onNewIntent sets agreedPolicy itself.
        if (viewModel?.oneClickFlag == true) {
            return
        }
        hideKeyboard()
        // 基于控件进行区分
        when (buttonView.id) {
            // Only the agreement checkbox is handled. agreedPolicy feeds canSubmitLogin and the
            // identity-auth check in onClick.
            R.id.login_index_agree_cb -> {
                viewModel?.agreedPolicy = isChecked
                viewModel?.let { updateLoginButton(it.canSubmitLogin()) }
            }
            else -> {}
        }
    }

    /**
     * Dispatches all debounced clicks by view id. The comparisons are in sequence, so each click
     * runs exactly one branch.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.login_index_top_back) { // 返回键
            // Same entry-point rule as the system back callback: a lone activity opens the mall
            // home before finishing.
            if (ActivityUtils.getActivityList().size == 1) {
                TheRouter.build("/shop/Mall").navigation()
            }
            finish()
        } else if (id == R.id.login_index_verification) { // 发短信验证码
            hideKeyboard()
            // verificationChecked is false while the phone field is empty or a countdown runs, so
            // those taps only hide the keyboard.
            if (verificationChecked) {
                showVerifyCodeDialog()
            }
        } else if (id == R.id.login_index_login_btn) { // 登录
            // Nothing is sent unless validateLoginInput passes. The request then depends on the
            // mode, and password login also needs the device id.
            if (viewModel?.validateLoginInput() == true) {
                showLoading()
                if (viewModel?.isPhoneLoginMode() == true) {
                    viewModel?.loginByPhone()
                } else {
                    // 密码登录
                    val devId: String? = currentDeviceId()
                    // If there is no device id, the loading shown above is not followed by a
                    // request.
                    if (devId != null) {
                        viewModel?.loginByPassword(devId)
                    }
                }
            }
        } else if (id == R.id.login_index_customer_tv) { // 客服
            // During service hours the comment page opens at once. Otherwise loading is shown and
            // the online-chat lookup runs, and its result arrives through the success, error or
            // contact observers.
            if (viewModel?.isServiceHours() == true) {
                startActivity(Intent(this, LoginCommentActivity::class.java))
                return
            }

            showLoading()
            val devId: String? = currentDeviceId()
            if (devId != null) {
                viewModel?.fetchOnlineChat(devId)
            }
        } else if (id == R.id.login_index_top_bg) {
            hideKeyboard()
        } else if (id == R.id.login_index_user_protocol) {
            openWebProtocol(false)
        } else if (id == R.id.login_index_proxy_protocol) {
            openWebProtocol(true)
        } else if (id == R.id.login_index_change_login) { // 切换登录方式
            toggleLoginMode()
        } else if (id == R.id.login_index_new_register) {
            val intent = Intent(this, RegisterActivity::class.java)
            startActivity(intent)
        } else if (id == R.id.login_index_forget_pwd) { // 忘记密码
            val intent = Intent(this, RecoverPasswordActivity::class.java)
            intent.putExtra("isFindPayPwd", false)
            startActivity(intent)
        } else if (id == R.id.login_index_pwd_verify_refresh || id == R.id.login_index_pwd_verify_view) {
            // 刷新图形验证码
            val devId: String? = currentDeviceId()
            // The refresh control and the code image both fetch a new type "2" code, which the
            // token observer places in verifyCodeView.
            if (devId != null) {
                viewModel?.fetchImgVerifyCode(devId, "2")
            }
        } else if (id == R.id.login_index_w_auth) {
            // 身份证登录/验证
            if (viewModel?.agreedPolicy == true) {
                // Identity login starts only after the agreement is checked. The callback sends
                // the identity data through the password-login request with empty strings for null
                // fields.
                IdentityAuthHelper.startAuth { authBean: CyberIdentityBean ->
                    showLoading()
                    val devId: String? = currentDeviceId()
                    if (devId != null) {
                        viewModel?.loginByPassword(
                                devId,
                                authBean.idCardAuthData ?: "",
                                authBean.certPwdData ?: ""
                        )
                    }
                }
            } else {
                showToast("请阅读并且勾选同意《用户协议》、《隐私政策》")
            }
        }
    }

    /**
     * Releases the cached dialogs that hold this activity. The image-code dialog is released
     * before it is dismissed, and each field is nulled so that nothing reuses a dialog tied to a
     * destroyed window.
     */
    override fun onDestroy() {
        super.onDestroy()
        registerContactDialog?.dismiss()
        registerContactDialog = null
        cancelAccountDialog?.dismiss()
        cancelAccountDialog = null
        // release comes before dismiss; it is specific to VerifyCodeDialog and is not called on
        // the other dialogs.
        verifyCodeDialog?.release()
        verifyCodeDialog?.dismiss()
        verifyCodeDialog = null
        com.blankj.utilcode.util.LogUtils.i("注册页面-销毁")
    }

    /**
     * Handles a return to this instance carrying identity data. With isRegister set and non-empty
     * idCardAuthData, it marks the agreement as accepted and logs in with that data directly.
     * Otherwise nothing happens.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            val isRegister = intent.getBooleanExtra("isRegister", false)
            if (isRegister) {
                val idCardAuthData = intent.getStringExtra("idCardAuthData")
                        ?: ""
                val certPwdData = intent.getStringExtra("certPwdData") ?: ""
                if (idCardAuthData.isNotEmpty()) {
                    // oneClickFlag is raised only around the programmatic check so
                    // onCheckedChanged ignores it. agreedPolicy is then set directly, and the flag
                    // is lowered before the login request.
                    viewModel?.oneClickFlag = true
                    viewDataBinding.agreeCheckBox.isChecked = true
                    viewModel?.agreedPolicy = true
                    viewModel?.oneClickFlag = false
                    showLoading()
                    val devId: String? = currentDeviceId()
                    if (devId != null) {
                        viewModel?.loginByPassword(devId, idCardAuthData, certPwdData)
                    }
                }
            }
        }
    }

    /**
     * Every device-bound request reads the id from the shared user session at call time. A null
     * result makes callers skip the request, except the SMS submit, which passes it on.
     */
    private fun currentDeviceId(): String? {
        return UserSession.getInstance().getDeviceId()
    }
}
