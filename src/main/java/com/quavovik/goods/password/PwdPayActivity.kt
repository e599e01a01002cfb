/*
 * Password-entry payment screen. It reads a payment mode and a WalletMergeBean from the intent,
 * shows the amount to pay, and sends the typed password to the view model's pay call. Results come
 * back through errorLiveData and successLiveData, which are observed in initData. Each result
 * opens a dialog, shows a toast, opens the success or cart screen, or runs exitPayment. The view
 * model's isLoading flag decides which text the error dialog shows and what its buttons do. Both
 * dialogs are built once, reused, and released in onDestroy; the pay layout and keyboard are
 * hidden whenever either dialog is shown.
 */
package com.quavovik.goods.password

import app.binding.AbstractPwdPayBinding

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.getSerializableExtraCompat
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.goods.R
import com.quavovik.goods.alliance.pay.AlliancePayActivity
import com.quavovik.goods.cart.index.CartActivity
import com.quavovik.goods.success.GoodsSuccessActivity
import dialog.ConfirmDialog
import app.storage2.KvStore

/**
 * Page tracking gets its name and title from registerPageUrl and registerPageProperties at the end
 * of the class.
 */
@Route(path = "/goods/PassWord")
class PwdPayActivity : Hilt_PwdPayActivity<AbstractPwdPayBinding, PwdPayViewModel>(),
    View.OnClickListener,
    ANSAutoPageTracker {

    /**
     * Built on the first showPayErrorDialog call and reused afterwards; only its texts change
     * between shows.
     */
    private var payErrorDialog: ConfirmDialog? = null
    /**
     * Its texts are set only when it is first built, so later changes to walletMerge do not change
     * what it shows.
     */
    private var abandonDialog: PwdTipDialog? = null
    override fun getLayoutId(): Int = R.layout.goods_activity_pwd_pay

    override fun getViewModelClass(): Class<PwdPayViewModel> = PwdPayViewModel::class.java

    override fun initView() {
        ImmersionBar.with( this, false )
            .statusBarDarkFont( false )
            .navigationBarColor( R.color.white )
            .init()
        if (Build.VERSION.SDK_INT >= 27) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // ClickUtils.applySingleDebouncing drops rapid repeat taps on these three views, so a
        // double tap on pay sends one request.
        ClickUtils.applySingleDebouncing( arrayOf<View>(mBinding.closeIv, mBinding.payButton, mBinding.hideIv), this )
        // initFromIntent fills payMode and walletMerge before anything reads them. It can already
        // open the error dialog if the total is above the balance.
        initFromIntent()
        showKeyboardDelayed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pwd_pay_close -> {
                //关闭键盘布局
                hidePayLayout()
                // onBackPressed is overridden to show the abandon dialog, so close never leaves
                // the screen directly.
                onBackPressed()
            }
            R.id.pwd_pay_pay -> {
                // The raw field text goes to the view model; its result arrives through the
                // observers in initData.
                mViewModel.pay( mBinding.passwordEt.text.toString() )
            }
            R.id.pwd_pay_hide_iv -> {
                togglePasswordVisibility()
            }
        }
    }

    override fun initData() {
        mViewModel.apply {
            errorLiveData.observe(this@PwdPayActivity) { it ->
                dismissLoading()
                // The message check comes first, so a balance message wins over any index and
                // keeps isLoading true.
                when {
                    it.msg == "余额不足" -> {
                        mViewModel.isLoading = true
                        showPayErrorDialog()
                    }

                    // Clearing isLoading makes the dialog show the retry text, with retry and
                    // forgot-password buttons.
                    it.index == 11 -> {
                        mViewModel.apply {
                            retryCount = 0
                            isLoading = false
                        }
                        showPayErrorDialog()
                    }

                    it.index == 10 -> {
                        mViewModel.isLoading = true
                        showPayErrorDialog()
                    }

                    // Closes AlliancePayActivity if it is on the stack, and this screen as well.
                    it.index == 4 -> {
                        if (!TextUtils.isEmpty(it.msg)) {
                            showToast(it.msg)
                        }
                        ActivityUtils.finishActivity(AlliancePayActivity::class.java)
                        finish()
                    }

                    else -> {
                        // Any other error shows its message and reopens the pay layout for another
                        // try.
                        if (it.msg.isNotEmpty()) {
                            showToast(it.msg)
                        }
                        showPayLayout()
                    }
                }
            }
            // The message is shown as a toast for every index before the index chooses where to
            // go.
            successLiveData.observe(this@PwdPayActivity) { it: MvvmDataBean.MvvmSuccessBean ->
                if (it.msg.isNotEmpty()) {
                    showToast(it.msg)
                }
                when (it.index) {
                    //支付成功
                    1, 2 -> {
                        //跳转成功页
                        startActivity(Intent(this@PwdPayActivity, GoodsSuccessActivity::class.java).apply {
                            // walletMerge resolves against the view model through the surrounding
                            // apply block.
                            putExtra("WalletMergeBean", walletMerge)
                            putExtra("orderIdStr", mViewModel.orderIdStr)
                        })
                        finish()
                        overridePendingTransition(
                            R.anim.slide_right_in,
                            R.anim.bottom_exit
                        )
                    }

                    //退出支付
                    3 -> {
                        exitPayment()
                    }

                    4 -> {
                        //跳转购物车页
                        startActivity(Intent(this@PwdPayActivity, CartActivity::class.java))
                        finish()
                        overridePendingTransition(
                            R.anim.slide_right_in,
                            R.anim.bottom_exit
                        )
                    }
                }
            }
        }
    }

    /**
     * The state is read from the field's current transformation method, not from a stored flag.
     * HideReturnsTransformationMethod means the text is visible, so a tap masks it again and shows
     * the hide icon.
     */
    fun togglePasswordVisibility() {
        val isHidden =
            mBinding.passwordEt.transformationMethod == HideReturnsTransformationMethod.getInstance()
        if (isHidden) {
            mBinding.passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
            mBinding.hideIv.setImageResource( R.mipmap.pwd_hide_icon) // 更换为隐藏图标
        } else {
            mBinding.passwordEt.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            mBinding.hideIv.setImageResource( R.mipmap.pwd_show_icon) // 更换为显示图标
        }
        // 设置光标在文本末尾
        mBinding.passwordEt.text?.let { Selection.setSelection( it, it.length) }
    }

    /**
     * payMode comes from the intent extra "optionType", defaulting to 0; any value other than 0 or
     * 1 does nothing here.
     */
    private fun exitPayment() {
        val mode = mViewModel.payMode
        when (mode) {
            0 -> {
                val merge = mViewModel.walletMerge
                // The add-to-cart branch leaves this screen open.
                if (merge != null && merge.isAllianceAddCart) {
                    //加入到购物车
                    mViewModel.submitAllianceCart()
                } else {
                    val merge = mViewModel.walletMerge
                    // A fromSource of 6 also closes AlliancePayActivity before this screen
                    // finishes.
                    if (merge != null && merge.fromSource == 6) {
                        ActivityUtils.finishActivity(AlliancePayActivity::class.java)
                    }
                    finish()
                }
            }
            1 -> {
                // Mode 1 opens the order screen at position 1 and then tidies the stack after a
                // delay.
                TheRouter.build("/order/Activity")
                    .withInt("position", 1)
                    .navigation()
                Looper.myLooper()?.let {
                    // The cleanup runs 300 ms after routing and needs the list from ActivityUtils.getActivityList() to
                    // hold at least three entries, or indexing throws. This screen's own
                    // transition is then disabled.
                    Handler(it).postDelayed({
                        //结束列表中第 2、3 个页面
                        val activities = ActivityUtils.getActivityList()
                        activities[1].finish()
                        activities[2].finish()
                        overridePendingTransition(0, 0)
                    }, 300)
                }
            }
        }
    }

    private fun hidePayLayout() {
        mBinding.payLayout.visibility = View.GONE
        hideKeyboard2()
    }

    private fun hideKeyboard2() {
        // Asks to hide only when the soft keyboard is reported visible.
        if (KeyboardUtils.isSoftInputVisible( this)) {
            KeyboardUtils.hideSoftInput( this)
        }
    }

    /**
     * Back never leaves directly; every exit goes through the abandon dialog.
     */
    override fun onBackPressed() {
        showAbandonDialog()
    }

    /**
     * Both callbacks read isLoading at click time. When it is true, confirm calls openFastPay and
     * cancel reopens the pay layout. When it is false, confirm reopens the pay layout and cancel
     * calls openFindPayPwd.
     */
    private fun showPayErrorDialog() {
        if (payErrorDialog == null) {
            payErrorDialog =
                ConfirmDialog(this@PwdPayActivity, object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        if (mViewModel.isLoading) {
                            mViewModel.openFastPay()
                        } else {
                            showPayLayout()
                        }
                    }

                    override fun onCancel() {
                        if (!mViewModel.isLoading) {
                            mViewModel.openFindPayPwd()
                        } else {
                            showPayLayout()
                        }
                    }
                })
            payErrorDialog?.setCanceledOnTouchOutside(false)
            // Returning true for back-key events consumes them, and outside touches are off, so
            // only the two buttons close the dialog.
            payErrorDialog?.setOnKeyListener { _, keyCode, event -> event.keyCode == KeyEvent.KEYCODE_BACK }
            payErrorDialog?.window?.setDimAmount(0f)
        }
        hidePayLayout()
        // The text is refreshed on every show because isLoading can change between errors.
        if (mViewModel.isLoading) {
            payErrorDialog?.setContent("余额不足，请充值",
                "前往充值",
                "取消")
        } else {
            payErrorDialog?.setContent("支付密码错误，请重试",
                "重试",
                "忘记密码")
        }
        payErrorDialog?.show()
    }

    private fun showAbandonDialog() {
        if (abandonDialog == null) {
            abandonDialog = PwdTipDialog(this@PwdPayActivity, object : PwdTipDialog.PwdTipListener {
                override fun onConfirm() {
                    showPayLayout()
                }

                // A missing walletMerge gives fromType 0 and fromSource 0, which leads to
                // exitPayment. For example, fromType 11 with fromSource 0 calls checkOrderPaid,
                // while fromType 11 with fromSource 6 calls exitPayment.
                override fun onCancel() {
                    val fromType = mViewModel.walletMerge?.fromType ?: 0
                    val fromSource = mViewModel.walletMerge?.fromSource ?: 0
                    if ((fromType == 1 || fromType == 11 || fromType == 2 || fromType == 21) && fromSource == 0) {
                        mViewModel.checkOrderPaid()
                    } else {
                        exitPayment()
                    }
                }
            })
            abandonDialog?.setCanceledOnTouchOutside(false)
            abandonDialog?.setOnKeyListener { _, keyCode, event -> event.keyCode == KeyEvent.KEYCODE_BACK }
            //确认订单 需要区分 来自加盟商
            val walletMergeBean = mViewModel.walletMerge
            // For fromSource 6 with isAllianceAddCart true, the right button reads "abandon and
            // add to cart", which matches exitPayment's cart branch in mode 0. Otherwise a title
            // is set and the body holds the longer notice.
            if (walletMergeBean != null && walletMergeBean.fromSource == 6) {
                val walletMergeBean = mViewModel.walletMerge
                if (walletMergeBean == null || !walletMergeBean.isAllianceAddCart) {
                    abandonDialog?.setTitle("是否放弃此次支付")
                }
                val cartStr: String = if (walletMergeBean == null || !walletMergeBean.isAllianceAddCart) "门槛单商品放弃支付后可在购物车查看；无门槛单商品可在订单中心查看" else "是否放弃此次支付"
                val walletMergeBean2 = mViewModel.walletMerge
                val rightBtnStr: String = if (walletMergeBean2 == null || !walletMergeBean2.isAllianceAddCart) "放弃" else "放弃并加入购物车"
                abandonDialog?.setTexts(
                    cartStr,
                    "继续支付",
                    rightBtnStr
                )
            } else {
                //通用提示
                abandonDialog?.setTexts("是否放弃此次支付",
                    "继续支付",
                    "放弃")
            }
            abandonDialog?.window?.setDimAmount(0f)
        }
        hidePayLayout()
        abandonDialog?.show()
    }

    private fun showPayLayout() {
        // The isShown guard stops a second delayed keyboard request when the layout is already
        // visible.
        if (!mBinding.payLayout.isShown) {
            mBinding.payLayout.visibility = View.VISIBLE
            showKeyboardDelayed()
        }
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialogs from outliving the window; nulling
        // them forces a rebuild if they are needed again.
        abandonDialog?.dismiss()
        abandonDialog = null
        payErrorDialog?.dismiss()
        payErrorDialog = null
        super.onDestroy()
        LogUtils.i("输密码支付页面 -- 销毁")
    }

    override fun onRestart() {
        super.onRestart()
        if (!mBinding.payLayout.isShown) {
            showPayLayout()
        }

        //获取充值后的余额
        val totalAmount = KvStore.getInstance().store.getFloat("OnlineReturnBalance", 0f)
        if (totalAmount > 0f) {
            mViewModel.walletMerge?.balance = totalAmount.toDouble()
            val orderTotal = getString(R.string.goods_order_total_double,
                mViewModel.walletMerge?.balance)
            showToast("当前账户余额 $orderTotal")
        }
    }

    private fun initFromIntent() {
        mViewModel.payMode = intent.getIntExtra("optionType", 0)
        // If the bean is missing, walletMerge stays null and the amount text is not set.
        val walletMergeBean = intent.getSerializableExtraCompat("WalletMergeBean",
            WalletMergeBean::class.java)
        if (walletMergeBean != null) {
            mViewModel.apply {
                this.walletMerge = walletMergeBean
                val totalPrice = walletMerge?.totalPrice ?: 0.0
                val balance = walletMerge?.balance ?: 0.0
                mBinding.moneyTv.text = String.format("%.2f", totalPrice)
                // For example, totalPrice 120.0 with balance 80.0 sets isLoading and shows the
                // top-up dialog before any password is typed. Equal amounts do not trigger it.
                if (totalPrice > balance) {
                    isLoading = true
                    showPayErrorDialog()
                }
            }
        }
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput( mBinding.passwordEt)
    }

    private fun showKeyboardDelayed() {
        // Posting on the field with a 300 ms delay runs the keyboard request after queued layout
        // work on that view.
        mBinding.passwordEt.postDelayed({ showKeyboard() }, 300)
    }

    override fun registerPageUrl() = PwdPayActivity::class.java.name

    override fun registerPageProperties() = mapOf("\$title" to "输入支付密码")
}
