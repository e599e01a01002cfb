/*
 * Runs an online top-up screen. It reads amounts from its arguments, asks the view model for the
 * account, lets the user type or pick an amount and choose a payment channel, then launches an
 * external payment. View-model results arrive through three LiveData streams observed in initData.
 * Payment outcomes come back as EventBus events that start a polling timer, and each timer tick
 * calls queryOrder, whose answer lands in onQueryOrderResult. The view model's step field links
 * the timer and the result handler: polling sets it to 0, a PAID result sets it to 1, and the
 * timer only reports a timeout while it is still 0.
 */
package com.quavovik.wallet.fast.online

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.wallet.databinding.WalletFastOnlineBase
import app.storage2.KvStore
import app.wxpay.PayRequest
import app.wxpay.WxPayManager
import dialog.ConfirmDialog
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.utils.TextInputFilter
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.WalletMoneyBean
import com.quavovik.wallet.bean.WalletQueryOrderBean
import com.quavovik.wallet.event.FastCancelEvent
import com.quavovik.wallet.event.WalletPayResultEvent
import com.quavovik.wallet.event.WeChatMiniProgramEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import config.WeChatConfig

class FastOnlineFragment : AacMvvmFragment<WalletFastOnlineBase, RechargeViewModel>(), View.OnClickListener {

    /**
     * Created on the first startCountDown and reused after that. onDestroyView cancels it and
     * clears it.
     */
    private var countDownTimer: PayCountDownTimer? = null
    private lateinit var adapter: FastOnlineAdapter
    /**
     * Both dialogs are built the first time they are shown and reused, so their listeners and
     * texts are fixed at first creation.
     */
    private var timeoutDialog: ConfirmDialog? = null
    private var continueDialog: ConfirmDialog? = null

    override fun getLayoutId(): Int = R.layout.wallet_fragment_fast_online

    override fun initView() {
        // Must stay paired with the unregister in onDestroyView, or a second registration of the
        // same subscriber would be rejected by EventBus.
        EventBus.getDefault().register(this)
        ClickUtils.applySingleDebouncing(arrayOf<View>(dataBinding.payButton, dataBinding.cancelButton,
            dataBinding.clearIcon, dataBinding.alipayLayout, dataBinding.wxpayLayout), this)
        setupAmountInput()
        setupRecyclerView()
        // Arguments are copied into the view model before the account request, so that the index 1
        // result can already show viewModel.money.
        readArguments()
        viewModel.checkAccount()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) { bean ->
            if (bean.msg.isNotEmpty()) showToast(bean.msg)
            // An error with index 2 is tracked as a failed recharge with the currently typed
            // amount.
            if (bean.index == 2) {
                viewModel.trackRechargeClick(dataBinding.onlineEditText.text.toString(), false)
            }
        }
        viewModel.successLiveData.observe(this) { bean ->
            when (bean.index) {
                // Index 1 means the account was loaded. It fills the balance, amount to pay and
                // remaining amount, and the preset amount list.
                1 -> {
                    dataBinding.leftMoney.text = getString(R.string.wallet_money_double, viewModel.account?.account)
                    dataBinding.payMoney.text =
                        getString(R.string.wallet_money_double, viewModel.money)
                    dataBinding.rechargeMoney.text =
                        getString(R.string.wallet_money_double, viewModel.getRemainingAmount())
                    adapter.setList(viewModel.account?.amountList)
                }
                // Index 3 carries an order whose appPayRequest string is handed to startAlipayPay.
                // An empty or null string stops here with a toast.
                3 -> {
                    val requestStr = viewModel.amountBean?.appPayRequest
                    if (TextUtils.isEmpty(requestStr)) {
                        showToast("订单获取失败")
                        return@observe
                    }
                    viewModel.amountBean?.appPayRequest?.let { startAlipayPay(it) }
                }
                // Index 4 launches the WeChat mini program using viewModel.weChatOrder.
                4 -> startWeChatPay()
            }
        }
        viewModel.queryResult.observe(this) { bean ->
            onQueryOrderResult(bean)
        }
    }

    override fun createViewModel(): RechargeViewModel = RechargeViewModel()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.wallet_fast_online_pay_bt -> {
                val amount = dataBinding.onlineEditText.text.toString()
                // Here orderCreated acts as the channel choice: false goes to rechargeAlipay, true
                // to rechargeWeChat. Only the two channel layouts below toggle it.
                if (!viewModel.orderCreated) {
                    viewModel.rechargeAlipay(amount)
                } else {
                    viewModel.rechargeWeChat(amount)
                }
            }
            R.id.wallet_fast_online_cancel_bt -> EventBus.getDefault().post(FastCancelEvent())
            R.id.wallet_fast_online_clear_iv -> dataBinding.onlineEditText.setText("")
            R.id.wallet_fast_online_alipay_cl -> {
                // Returns early when this channel is already selected, so the check icons are only
                // swapped on a real change.
                if (!viewModel.orderCreated) return
                viewModel.orderCreated = false
                dataBinding.alipayCheck.setImageResource(R.mipmap.select_icon)
                dataBinding.wxpayCheck.setImageResource(R.mipmap.null_check_icon)
            }
            R.id.wallet_fast_online_wxpay_cl -> {
                if (viewModel.orderCreated) return
                viewModel.orderCreated = true
                dataBinding.wxpayCheck.setImageResource(R.mipmap.select_icon)
                dataBinding.alipayCheck.setImageResource(R.mipmap.null_check_icon)
            }
        }
    }

    private fun setupAmountInput() {
        dataBinding.onlineEditText.filters = arrayOf<InputFilter>(TextInputFilter())
        dataBinding.onlineEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
                // shift while typing.
                if (s.isNotEmpty()) {
                    if (!dataBinding.clearIcon.isShown) dataBinding.clearIcon.visibility = View.VISIBLE
                } else {
                    if (dataBinding.clearIcon.isShown) dataBinding.clearIcon.visibility = View.INVISIBLE
                }
            }
        })
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        adapter = FastOnlineAdapter()
        // Tapping a preset copies its value into the amount field. The text watcher then shows the
        // clear icon.
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val bean = baseAdapter.data[position] as WalletMoneyBean
            dataBinding.onlineEditText.setText(bean.value)
        }
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = adapter
    }

    fun onQueryOrderResult(bean: WalletQueryOrderBean) {
        // Statuses not listed here fall to the else branch and leave the timer running, so polling
        // continues.
        when (bean.status) {
            "PAID" -> {
                dismissLoading()
                viewModel.trackRechargeClick(dataBinding.onlineEditText.text.toString(), true)
                viewModel.step = 1
                // Cancelling stops further queries and prevents onFinish, so no timeout dialog
                // follows a successful payment.
                countDownTimer?.cancel()
                dataBinding.leftMoney.text = getString(R.string.wallet_money_double, bean.account)
                dataBinding.rechargeMoney.text = getString(R.string.wallet_money_double, viewModel.getRemainingAmountFor(bean))
                // Only when optionType was 2 is the new balance saved as a float under
                // OnlineReturnBalance.
                if (viewModel.type == 2) {
                    KvStore.getInstance().store.putFloat("OnlineReturnBalance", bean.account.toFloat())
                }
                // loading comes from the isShowContinue argument and decides between offering to
                // continue to payment and a plain success toast.
                if (viewModel.loading) {
                    showContinuePayDialog()
                } else {
                    showToast("支付成功")
                }
            }
            "ERROR",
            "ORDER_NOT_FOUND",
            "DEPOSIT_NOT_FOUND" -> {
                dismissLoading()
                viewModel.trackRechargeClick(dataBinding.onlineEditText.text.toString(), false)
                countDownTimer?.cancel()
                showToast("充值出错，联系客服介入")
            }
            "EXPIRE" -> {
                dismissLoading()
                viewModel.trackRechargeClick(dataBinding.onlineEditText.text.toString(), false)
                countDownTimer?.cancel()
                showToast("订单超时")
            }
            else -> Unit
        }
    }

    private fun isWeChatInstalled(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"))
        return intent.resolveActivity(context.packageManager) != null
    }

    private fun startAlipayPay(payInfo: String) {
        val fragmentActivity = requireActivity()
        if (!viewModel.isAlipayInstalled(fragmentActivity)) {
            showToast("手机没有安装支付宝APP")
            return
        }
        // Stores 3 under MultiPayIndex before launching, as startWeChatPay does.
        KvStore.getInstance().store.putInt("MultiPayIndex", 3)
        val payRequest = PayRequest()
        // The order string is sent as the body of a PayRequest of type "04" through WxPayManager's
        // mini-program launcher.
        payRequest.type = "04"
        payRequest.body = payInfo
        WxPayManager.getInstance(activity).launchWxMiniProgram(payRequest)
    }

    fun startWeChatPay() {
        val fragmentActivity = requireActivity()
        if (!isWeChatInstalled(fragmentActivity)) {
            showToast("手机没有安装微信APP")
            return
        }

        val amount = dataBinding.onlineEditText.text.toString()
        // Falls back to an empty user id when none is stored.
        val userId = KvStore.getInstance().store.getString("user_id", "")
        KvStore.getInstance().store.putInt("MultiPayIndex", 3)
        val weChatApi = WXAPIFactory.createWXAPI(requireActivity(), WeChatConfig.appId, true)
        val miniProgramReq = WXLaunchMiniProgram.Req()
        miniProgramReq.userName = WeChatConfig.userName
        // Builds a query-like string such as billNo=B1&taskId=T1&…&amount=50&remark=…&userid=U1.
        // If weChatOrder is null, only "billNo=" remains, with no amount or user id.
        val sb = StringBuilder()
        sb.append("billNo=")
        viewModel.weChatOrder?.apply {
            sb.append(billNo)
            sb.append("&taskId=")
            sb.append(taskId)
            sb.append("&taskShopId=")
            sb.append(taskShopId)
            sb.append("&merName=")
            sb.append(merName)
            sb.append("&merDetail=")
            sb.append(merDetail)
            sb.append("&amount=")
            sb.append(amount)
            sb.append("&remark=蓝鲸团购app在线充值")
            sb.append("&userid=")
            sb.append(userId)
        }
        val path = sb.toString()
        // The whole string is encoded once, so its & and = characters travel inside the single key
        // parameter instead of splitting it.
        miniProgramReq.path = "otherpages/jumpApp/index?key=" + Uri.encode(path)
        LogUtils.i(miniProgramReq.path)
        miniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        weChatApi.sendReq(miniProgramReq)
    }

    fun startCountDown() {
        // Polls the order status every 2 s for 6 s
        if (countDownTimer == null) {
            // Only built once. Calling start on the existing timer restarts it from the full 6 s.
            countDownTimer = PayCountDownTimer(6000, 2000)
        }
        // Marks polling as in progress, so that onFinish can tell that no PAID result arrived.
        viewModel.step = 0
        countDownTimer?.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePayResultEvent(event: WalletPayResultEvent) {
        try {
            // Events without a code are ignored and do not clear the stored errCode.
            if (event.errCode.isNullOrEmpty()) return
            // commit writes the removal synchronously before the code is checked.
            KvStore.getInstance().store.remove("errCode").commit()
            // Only "0000" starts polling. Any other code just clears the stored key.
            if ("0000" == event.errCode) {
                showToast("充值成功")
                startCountDown()
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleWeChatMiniProgramEvent(event: WeChatMiniProgramEvent) {
        // Any mini-program return starts polling, whatever the event holds.
        startCountDown()
    }

    private fun readArguments() {
        // Missing keys fall back to the Bundle defaults 0.0, 0 and false, and no arguments at all
        // leaves the view model untouched.
        arguments?.apply {
            viewModel.needAmount = getDouble("leftAmount")
            viewModel.money = getDouble("needAmount")
            viewModel.type = getInt("optionType")
            viewModel.loading = getBoolean("isShowContinue")
            viewModel.agreed = getBoolean("isBulkOrder")
        }
    }

    inner class PayCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Each tick issues a query, and the answer reaches onQueryOrderResult through
            // queryResult.
            viewModel.queryOrder()
        }

        /**
         * A final status cancels the timer, so finishing means none arrived in time. The failure
         * is tracked, and the dialog only appears while step is still 0.
         */
        override fun onFinish() {
            dismissLoading()
            val amount = dataBinding.onlineEditText.text.toString()
            viewModel.trackRechargeClick(amount, false)
            if (viewModel.step == 0) showTimeoutDialog()
        }
    }

    private fun showContinuePayDialog() {
        if (continueDialog == null) {
            continueDialog = ConfirmDialog(activity, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // Confirming opens the order screen with position 1 and the isBulkOrder flag,
                    // then closes the current activity.
                    TheRouter.build("/order/Activity")
                        .withInt("position", 1)
                        .withBoolean("isBulkOrder", viewModel.agreed)
                        .navigation()
                    requireActivity().finish()
                }

                override fun onCancel() = Unit
            })
            continueDialog?.setContent("充值成功，是否继续前往付款", "确定", "取消")
        }
        continueDialog?.show()
    }

    private fun showTimeoutDialog() {
        if (timeoutDialog == null) {
            timeoutDialog = ConfirmDialog(activity, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() = Unit
                override fun onCancel() = Unit
            })
            timeoutDialog?.setContent("请求超时，请联系客服确认支付结果", "确认")
        }
        timeoutDialog?.show()
    }

    override fun onDestroyView() {
        // Unregisters first so no event handler runs against views being destroyed. The timer and
        // dialogs are then stopped and dropped so they hold no reference to this fragment.
        EventBus.getDefault().unregister(this)
        WxPayManager.getInstance(activity).release()
        countDownTimer?.cancel()
        countDownTimer = null
        timeoutDialog?.dismiss()
        timeoutDialog = null
        continueDialog?.dismiss()
        continueDialog = null
        super.onDestroyView()
        LogUtils.i("在线充值-销毁")
    }
}
