/*
 * Recharge screen that lets the user pay either online or by bank remittance, shown as two pager
 * tabs. Intent extras are copied into the view model first, then handed to the online fragment as
 * a bundle under the same keys. Back, the close button, the top view and FastCancelEvent all lead
 * to one abandon dialog, which either submits the pending order or leaves the page. Payment
 * results arrive through onNewIntent or, on API 26 and above, a broadcast receiver, and are
 * re-posted as EventBus events. onDestroy unregisters EventBus, the receiver and the keyboard
 * listener, and drops both dialogs.
 */
package com.quavovik.wallet.fast.index

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import app.payment.PaymentPagerAdapter
import app.wallet.databinding.WalletFastBase

import dialog.ConfirmDialog

import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.tabs.TabLayout
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.wallet.R
import com.quavovik.wallet.event.FastCancelEvent
import com.quavovik.wallet.event.RechargeRefreshEvent
import com.quavovik.wallet.event.WalletPayResultEvent
import com.quavovik.wallet.event.WeChatMiniProgramEvent
import com.quavovik.wallet.fast.online.FastOnlineFragment
import com.quavovik.wallet.fast.remittance.FastRemittanceFragment
import com.quavovik.wallet.receiver.WeChatMiniProgramReceiver

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

/**
 *  输入金额界面，支持在线支付和银行汇款充值
 */
class WalletFastActivity : AacMvvmActivity<WalletFastBase, FastInvestViewModel>(),
    View.OnClickListener, ANSAutoPageTracker {

    /**
     * Stays null below API 26 because it is only created there, so onDestroy's null check skips
     * unregistering.
     */
    var receiver: WeChatMiniProgramReceiver? = null
    private var pagerAdapter: PaymentPagerAdapter? = null
    /**
     * Created on the first non-realtime warning and reused afterwards; it is cleared in onDestroy.
     */
    private var cancelDialog: ConfirmDialog? = null//提示框
    private var abandonDialog: ConfirmDialog? = null//提示框
    /**
     * Set when the user backs out of the remittance warning; the next tab selection then refreshes
     * the remittance page, which clears it.
     */
    private var isResetRemittance: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.wallet_activity_fast
    }

    override fun createViewModel(): FastInvestViewModel {
        return FastInvestViewModel()
    }

    override fun initView() {
        // Paired with the unregister in onDestroy; without it handleCancelEvent would never
        // receive FastCancelEvent.
        EventBus.getDefault().register(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Both views route to onClick with debouncing, so rapid repeated taps are handled once.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(arrayOf<View>(viewDataBinding.closeButton, viewDataBinding.topView), this)
        // Must run before setupViewPager, which builds the online fragment's bundle from the
        // view-model fields filled here; reversed, the fragment would get whatever the view model
        // held before.
        readIntentArguments()
        setupViewPager()
        registerMiniProgramReceiver()
    }

    override fun initData() {
        viewModel?.let {
            // An error always ends the loading state; the toast appears only when a message is
            // present.
            it.getErrorLiveData().observe(this) { data ->
                dismissLoading()
                if (data.msg.isNotEmpty()) {
                    showToast(data.msg)
                }
            }
            it.getSuccessLiveData().observe(this) { data ->
                if (data.msg.isNotEmpty()) {
                    showToast(data.msg)
                }
                // A success result with index 1 also leaves the page, following exitPage's
                // routing.
                if (data.index == 1) {
                    exitPage()
                }
            }
        }
    }

    /**
     * 转发支付结果 errCode
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Null when the extra is absent; it is forwarded unchanged for subscribers to interpret.
        val errCode = intent.getStringExtra("errCode")
        EventBus.getDefault().post(WalletPayResultEvent(errCode))
    }

    /**
     * 返回时提示是否放弃充值
     */
    override fun onBackPressed() {
        // super is not called, so back never closes the page directly; leaving goes through the
        // dialog or a success result.
        showAbandonDialog()
    }

    /**
     * 放弃充值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCancelEvent(event: FastCancelEvent) {
        showAbandonDialog()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The close button takes the same path as the system back key.
            R.id.wallet_fast_close -> onBackPressed()
            R.id.wallet_fast_top_view -> showAbandonDialog()
        }
    }

    /**
     * 显示放弃充值窗口
     */
    private fun showAbandonDialog() {
        // Built once and reused, so repeated back presses show the same dialog instead of stacking
        // new ones.
        if (abandonDialog == null) {
            abandonDialog =
                ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {}//继续充值
                    override fun onCancel() {//放弃
                        // With a pending order id the order is submitted, and in this class the
                        // page then closes only when a success result carries index 1; without an
                        // id the page exits at once.
                        if (!TextUtils.isEmpty(viewModel?.orderId)) {
                            viewModel?.submitOrder()
                        } else {
                            exitPage()
                        }
                    }
                })
            abandonDialog?.setContent("是否放弃此次充值?", "继续充值", "放弃")
        }
        abandonDialog?.show()
    }

    private fun setupViewPager() {
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.viewPager)
        viewDataBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Records the tab now showing, for example 1 for remittance, since that fragment
                // is added second.
                viewModel?.tabIndex = tab.position
                // This tests the view model's position counter, not the chosen tab; the counter is
                // incremented after this check on every selection, so the refresh event and
                // warning fire only on the selection that finds it at 1.
                if (viewModel?.position == 1) {//线下支付
                    EventBus.getDefault()
                        .post(RechargeRefreshEvent(viewModel?.tabIndex ?: 0))
                    showNonRealtimeDialog()
                }
                if (isResetRemittance) {//刷新银行汇款页面
                    refreshRemittanceFragment()
                }
                viewModel?.let {
                    it.position = it.position + 1
                    it.trackClick(tab.text.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        pagerAdapter = PaymentPagerAdapter(supportFragmentManager, 0)
        viewDataBinding.viewPager.adapter = pagerAdapter
        // With only two pages a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate the remittance page.
        viewDataBinding.viewPager.offscreenPageLimit = 2
        val fragmentList = mutableListOf<Fragment>()
        // Bundle keys reuse the intent extra names, so the fragment reads the values the activity
        // received; for example, needAmount comes from availableAmount.
        val fastOnlineFragment = FastOnlineFragment().apply {
            this@WalletFastActivity.viewModel?.let {
                val bundle = Bundle()
                bundle.putInt("optionType", it.quantity)
                bundle.putBoolean("isBulkOrder", it.agreementChecked)
                bundle.putBoolean("isShowContinue", it.selected)
                bundle.putDouble("needAmount", it.availableAmount)
                bundle.putDouble("leftAmount", it.investAmount)
                arguments = bundle
            }
        }
        fragmentList.add(fastOnlineFragment)
        fragmentList.add(FastRemittanceFragment())
        pagerAdapter?.addFragments(fragmentList)
        //软键盘收起时清除焦点
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // A reported keyboard height of 0 means it was hidden, and clearing focus then drops
            // the cursor from the input.
            if (it == 0) this.currentFocus?.clearFocus()
        }
    }

    private fun readIntentArguments() {
        viewModel?.let {
            it.quantity = intent.getIntExtra("optionType", 0)
            it.agreementChecked = intent.getBooleanExtra("isBulkOrder", false)
            it.selected = intent.getBooleanExtra("isShowContinue", false)
            it.availableAmount = intent.getDoubleExtra("needAmount", 0.0)
            it.investAmount = intent.getDoubleExtra("leftAmount", 0.0)
            it.orderId = intent.getStringExtra("idStr")
        }
    }

    //刷新银行汇款页面
    private fun refreshRemittanceFragment() {
        // Index 1 is the remittance fragment added second; the as? cast yields null for any other
        // type, and then the flag stays set.
        val fastFragment = pagerAdapter?.getItem(1) as? FastRemittanceFragment
        fastFragment?.let {
            it.refreshAccountData()
            isResetRemittance = false
        }
    }

    private fun registerMiniProgramReceiver() {
        //注册广播接收器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val filter = IntentFilter()
            filter.addAction("weixin_action_miniprogram")
            // Wraps each transaction string the receiver hands over into an EventBus event.
            receiver = WeChatMiniProgramReceiver { transaction ->
                postMiniProgramEvent(transaction)
            }
            // Registered as not exported, so broadcasts from other apps do not reach it.
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    private fun postMiniProgramEvent(order: String?) {
        // Null and empty both produce the no-argument event; otherwise the order string is
        // carried, and the !! cannot fail because isEmpty already ruled out null.
        if (!TextUtils.isEmpty(order)) {
            EventBus.getDefault().post(WeChatMiniProgramEvent(order!!))
        } else {
            EventBus.getDefault().post(WeChatMiniProgramEvent())
        }
    }

    //退出充值页面
    private fun exitPage() {
        // quantity holds the optionType extra. A value of 1 sends the user on to the order page
        // with position 1 before closing; any other value just finishes this page.
        if (viewModel?.quantity == 1) {
            TheRouter.build("/order/Activity")
                .withInt("position", 1)
                .withBoolean("isBulkOrder", viewModel?.agreementChecked ?: false)
                .navigation()

            // Finishes the first entry in the utility's activity list and, when a second exists,
            // that one too; getOrNull skips it otherwise.
            com.blankj.utilcode.util.ActivityUtils.getActivityList().apply {
                this[0].finish()
                getOrNull(1)?.finish()
            }
        } else {
            this@WalletFastActivity.finish()
        }

    }

    //对公支付非实时到账提示弹窗
    private fun showNonRealtimeDialog() {
        // Built once like the abandon dialog. Its cancel button and a cancel that bypasses the
        // buttons both move the pager back to the online tab and set isResetRemittance, so the
        // next tab change reloads the remittance data.
        if (cancelDialog == null) {
            cancelDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {//确认
                    // Accepting keeps the remittance tab and reloads its account data right away.
                    refreshRemittanceFragment()
                }

                override fun onCancel() {//取消
                    viewDataBinding.viewPager.currentItem = 0
                    isResetRemittance = true
                }
            })
            cancelDialog?.setContent(
                "对公支付非实时到账，充值后无法立即支付订单，确认使用该充值方式吗？",
                "确认",
                "取消"
            )
            // Covers a cancel that bypasses both buttons and gives it the same effect as the 取消
            // button.
            cancelDialog?.setOnCancelListener {
                viewDataBinding.viewPager.currentItem = 0
                isResetRemittance = true
            }
        }
        cancelDialog?.show()

    }


    /**
     * EventBus is unregistered before super so no event reaches the activity during teardown; the
     * dialogs are dismissed and nulled so they do not outlive the window.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        receiver?.let {
            unregisterReceiver(it)
        }
        window?.let {
            // Removes the listener registered in setupViewPager, keyed by this window.
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        cancelDialog?.dismiss()
        cancelDialog = null
        abandonDialog?.dismiss()
        abandonDialog = null
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("钱包-充值页面-销毁")
    }

    override fun registerPageUrl(): String {
        return WalletFastActivity::class.java.name
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        // The dollar sign is escaped so the key is the literal text rather than a string template.
        return mutableMapOf(Pair("\$title", "钱包充值"))
    }
}
