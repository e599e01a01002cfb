/*
 * Shows one order's details and runs the actions a user can take on it, while the view model holds
 * the order bean and makes the requests. On start the activity uses an order bean cached in
 * KvStore. If there is none, it asks the view model to load the order by the id from the Intent.
 * Either way the data reaches bindOrderData, which fills the shared fields and then picks one of
 * four state binders by the view model's index. Request results come back through LiveData
 * observers set in initData, and their index selects a toast, a rebind, a reload or closing the
 * screen. One onClick serves every debounced button; dialogs are built lazily, reused, and
 * released in onDestroy, and initRecommend must set up the optional paged recommendation list
 * before collectFlows feeds it.
 */
package com.quavovik.order.detail

import androidx.paging.PagingData
import com.quavovik.base.paging.ext.ClickRegistry
import com.quavovik.base.paging.ext.ItemInfo
import com.quavovik.base.utils.UiUtils
import com.quavovik.recommend.bean.RecommendBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import paging.PagingAdapter
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.paging.ext.buildAdapter
import com.quavovik.base.utils.DensityUtils
import com.quavovik.base.widget.datapicker.DataPicker
import com.quavovik.common.bean.OrderListBean
import com.quavovik.order.R
import com.quavovik.order.express.OrderExpressActivity
import com.quavovik.recommend.adapter.RecommendHolder
import dagger.hilt.android.AndroidEntryPoint
import app.order.databinding.OrderDetailBinding
import app.widget.GridSpacingDecoration
import app.order.dialog.ApplyCauseSheet
import app.order.dialog.UpdateOrderDialog
import kotlinx.coroutines.launch
import mapper.GoodsTypeMapper
import app.inventory.InventoryFilterStorePopup
import app.config.SessionConfig
import app.storage2.KvStore
import com.quavovik.common.utils.ArithUtils
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import app.common.util.loadImage
import dialog.ConfirmDialog
import java.lang.ref.WeakReference

private suspend fun collectPagingData(pagingData: Flow<PagingData<Any>>, adapter: PagingAdapter) {
    pagingData.collectLatest(adapter::submitData)
}

/**
 * Both load-state callbacks either hide the skeleton or end the pull-to-refresh,
 * then show the recommendations only when the list has items.
 */
private suspend fun OrderDetailActivity.loadPagingData(adapter: PagingAdapter) {
    UiUtils.collectLoadState(adapter, {
        if (binding.recommendList.adapter != pagingAdapter) {
            skeletonScreen?.hide()
        } else {
            binding.refreshLayout.finishRefresh(true)
        }
        setRecommendVisible(pagingAdapter.snapshot().isNotEmpty())
    }, {
        if (binding.recommendList.adapter != pagingAdapter) {
            skeletonScreen?.hide()
        } else {
            binding.refreshLayout.finishRefresh(true)
        }
        setRecommendVisible(pagingAdapter.snapshot().isNotEmpty())
    }, binding.refreshLayout)
}

private class RecommendHolderBinder(
    private val activity: OrderDetailActivity,
) : (ClickRegistry) -> Unit {
    override fun invoke(clickRegistry: ClickRegistry) {
        clickRegistry.onItemClick { itemInfo ->
            onRecommendItemClick(activity, itemInfo)
        }
    }

    companion object {
        fun onRecommendItemClick(activity: OrderDetailActivity, item: ItemInfo) {
            activity.viewModel.onRecommendClick(item.data as RecommendBean)
        }
    }
}

@AndroidEntryPoint
class OrderDetailActivity : Hilt_OrderDetailActivity<OrderDetailBinding, OrderDetailViewModel>(), View.OnClickListener {

    /**
     * Each dialog field below starts null, is built on first use by its show method and then
     * reused, and onDestroy dismisses and clears it; expressPicker is also dropped when the
     * delivery address changes.
     */
    private var remarkSheet: BottomSheetDialog? = null
    private var cancelReasonDialog: BottomSheetDialog? = null
    private var modifyDialog: UpdateOrderDialog? = null
    private var expressPicker: DataPicker? = null
    private var cancelOrderDialog: ConfirmDialog? = null
    /**
     * Views inside the remark sheet, looked up once when the sheet is first built; submitRemark
     * and the success observer for index 1 read remarkEdit's current text.
     */
    private var remarkEdit: EditText? = null
    private var remarkCount: TextView? = null

    /**
     * At most one timer runs at a time, because startCountDown cancels the old one before
     * replacing it and onDestroy cancels the last one.
     */
    private var countDownTimer: ActivityCountDownTimer? = null

    /**
     * Built on the first error whose index is 61 and reused for later ones; its pay callback only
     * shows the loading indicator.
     */
    private var basePopup: InventoryFilterStorePopup? = null

    /**
     * Assigned only when smart recommend is enabled; being lateinit, it must not be read after
     * initRecommend took the disabled branch.
     */
    private lateinit var recommendHolder: RecommendHolder

    /**
     * Skeleton laid over recommendList while the first page loads; it stays null when
     * recommendations are disabled.
     */
    var skeletonScreen: com.ethanhua.skeleton.RecyclerViewSkeletonScreen? = null

    /**
     * Starts as a bare adapter and is replaced in initRecommend by the adapter attached to
     * recommendList, so collectFlows must run after initRecommend to feed the list that is
     * actually shown.
     */
    var pagingAdapter: PagingAdapter = PagingAdapter()

    /**
     * The result is handled only when it carries an Intent and its resultCode equals ADDRESS_REQUEST_CODE;
     * other results are ignored.
     */
    private val activityLauncher = registerForActivityResult(StartForResultContract()) {
        val intent = it.data
        if (intent != null && it.resultCode == ADDRESS_REQUEST_CODE) {
            // After an address change, the name, phone and address are shown again and the express
            // choice is reset: the label goes back to the placeholder that the pay buttons reject,
            // the fee shows 0.0, and the total becomes ArithUtils.subtract of pay_price and
            // post_fee.
            viewModel.updateAddress(intent)
            val orderBean = viewModel.getOrderBean()
            if (orderBean != null) {
                binding.addressName.text = orderBean.name ?: ""
                binding.addressPhone.text = orderBean.mobile ?: ""
                binding.addressText.text = orderBean.address ?: ""

                binding.infoUpdateExpress.text = "请选择快递"
                binding.orderExpress.text = getString(R.string.order_detail_plus, 0.0)
                val payPrice = ArithUtils.subtract(orderBean.pay_price, orderBean.post_fee, 2)
                binding.orderTotal.text = getString(R.string.order_money_double2, payPrice)
            }
            // Dropping the picker makes the next tap on the info update button call
            // submitAddressByType for a new express list instead of reopening the picker built for
            // the old address.
            expressPicker?.destroy()
            expressPicker = null
            showToast("地址改变后，请重新选择快递")
            // Sets the shared isRefresh flag, the same flag written after every change this screen
            // makes to the order.
            KvStore.getInstance().getKv().putBoolean("isRefresh", true)
        }
    }

    override fun getLayoutId(): Int = R.layout.order_activity_detail

    override fun getViewModelClass(): Class<OrderDetailViewModel> = OrderDetailViewModel::class.java

    override fun initView() {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            navigationBarColor(R.color.white)
            init()
        }

        // Only the buttons present in every state are registered here; state-specific buttons are
        // registered by the bind methods once the order's state is known.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.backLayout, binding.infoCopy, binding.returnAddressCopy,
                binding.customCodeCopy, binding.goodsInfoLayout
            ), this
        )
        // Alpha 0 makes the title bar fully transparent.
        binding.titleLayout.setBackgroundColor(Color.argb(0, 0, 0, 0))
        // Runs before the order is bound and before collectFlows, which relies on the adapter
        // built here.
        initRecommend()

        //初始化orderBean
        val offline = KvStore.getInstance().getObject("OrderListBean", OrderListBean::class.java)
        // A bean left in KvStore under the OrderListBean key becomes the order; if it is null,
        // only the Intent extras identify the order.
        viewModel.setOrderBean(offline)
        viewModel.setOrderKind(intent.getIntExtra("fromType", 0))
        // No cached bean: index and goods type come from the extras, and the order is requested by
        // id. The index defaults to -1, which matches none of the state binders.
        if (viewModel.getOrderBean() == null) {
            val orderId = intent.getStringExtra("orderId")
            viewModel.setIndex(intent.getIntExtra("index", -1))
            viewModel.setOrderType(intent.getIntExtra("goodsType", 0))
            viewModel.requestTrackOrder(orderId)
        } else {
            viewModel.setFromList(true)
            val orderBean = viewModel.getOrderBean()
            viewModel.setOrderType(
                GoodsTypeMapper.getGoodsType(orderBean?.shop ?: "")
            )
            // The cached bean is removed, so a later opening of this screen without a fresh bean
            // takes the Intent path instead of reusing this order.
            KvStore.getInstance().remove("OrderListBean")
            bindOrderData()
            // Order adjust is requested only for payable orders whose type is not 2; the
            // refundLiveData observer applies the same check after it rebinds.
            if (viewModel.getOrderType() != 2 && viewModel.isPayableStatus()) {
                viewModel.requestOrderAdjust()
            }
        }

        // Clearing this flag here means onRestart reacts only to an invoice success recorded after
        // this screen opened.
        KvStore.getInstance().getKv().remove("isInvoiceSuccess")

        if (viewModel.isSmartRecommendEnabled()) {
            // The view model's flow is cast to Flow<PagingData<Any>> to fit PagingAdapter;
            // collection starts under the same flag that made initRecommend build the list.
            collectFlows(pagingAdapter, viewModel.getPagingFlow() as Flow<PagingData<Any>>)
        }
    }

    override fun initData() {
        // Every error hides the loading indicator and shows its message when one is present; index
        // 61 also opens basePopup.
        viewModel.errorLiveData.observe(this, {
            dismissLoading()
            if (!TextUtils.isEmpty(it.msg)) {
                showToast(it.msg)
            }
            if (it.index == 61) {
                showPopupWindow()
            }
        })

        // A positive remaining time in milliseconds starts the countdown; zero or less goes
        // straight to onCountDownFinish, the same call the timer makes when it runs out.
        viewModel.addressLiveData.observe(this, { countDown ->
            if (countDown!! > 0) {
                startCountDown(countDown)
            } else {
                viewModel.onCountDownFinish()
            }
        })

        // Rebinds from the view model's current bean rather than the emitted value, and derives
        // the goods type again from that bean's shop before binding.
        viewModel.refundLiveData.observe(this, { orderBean ->
            if (viewModel.getOrderBean() == null) {
                showToast("数据为空")
            } else {
                viewModel.setOrderType(
                    GoodsTypeMapper.getGoodsType(viewModel.getOrderBean()?.shop)
                )
                bindOrderData()
                if (viewModel.getOrderType() != 2 && viewModel.isPayableStatus()) {
                    viewModel.requestOrderAdjust()
                }
            }
        })

        viewModel.successLiveData.observe(this, {
            // The success index chooses the follow-up; indexes not listed are ignored.
            when (it.index) {
                1 -> {
                    // Remark saved: the label and the in-memory bean both take remarkEdit's
                    // current text, then the sheet closes and isRefresh is set.
                    showToast("备注提交成功")
                    binding.remarkInfo.text = remarkEdit?.text.toString()
                    viewModel.getOrderBean()?.remark = remarkEdit?.text.toString()
                    remarkSheet?.dismiss()
                    KvStore.getInstance().getKv().putBoolean("isRefresh", true)
                }

                // Indexes 2 and 3 show the cancel toast and 4 shows the delete toast. All three
                // close the screen with isRefresh set. Index 3 first opens a new detail screen
                // with this order's id, type and index; with no cached bean, that screen requests
                // the order by id.
                2, 3, 4 -> {
                    showToast(
                        if (it.index == 4)
                            "订单删除成功" else "订单取消成功"
                    )
                    if (it.index == 3) {
                        startActivity(Intent(this, OrderDetailActivity::class.java).apply {
                            putExtra("orderId", (viewModel.getOrderBean()?.order_id ?: 0L).toString())
                            putExtra("goodsType", viewModel.getOrderType())
                            putExtra("index", viewModel.getIndex())
                        })
                    }
                    finishWithRefresh()
                }

                8 -> showModifyDialog()

                9 -> {
                    showToast("申请提交成功")
                }

                // A successful change refetches the whole order by id instead of patching the bean
                // locally.
                11, 13 -> {
                    showToast("修改成功")
                    KvStore.getInstance().getKv().putBoolean("isRefresh", true)
                    val id = viewModel.getOrderBean()?.order_id ?: 0L
                    viewModel.requestTrackOrder(id.toString())
                }

                17 -> {
                    showToast(it.msg)
                    finishWithRefresh()
                }

                // Updates only the status texts and the confirm-received button from the bean as
                // it is now, without a full rebind; the button shows only while subStatus is 0.
                18 -> {
                    showToast(it.msg)
                    KvStore.getInstance().getKv().putBoolean("isRefresh", true)
                    val status = viewModel.getOrderBean()?.status
                    val subStatus = viewModel.getOrderBean()?.subStatus
                    val subStatusText =
                        GoodsTypeMapper.getStatusText(status, subStatus)
                    binding.confirmReceivedButton.visibility =
                        if (viewModel.getOrderBean()?.subStatus == 0) View.VISIBLE else View.GONE
                    binding.statusText.text = subStatusText
                    binding.titleText.text = subStatusText
                }
            }
        })

        viewModel.cancelLiveData.observe(this, {
            // A non-empty list of express options opens the picker, which reads each option as
            // name(code); an empty list does nothing.
            if (it.isNotEmpty()) {
                showExpressPicker(it)
            }
        })
        viewModel.changeLiveData.observe(this, {
            // A merge bean takes priority over a pay result bean. A merge bean with an empty idStr
            // stops with a toast instead of navigating.
            if (it.mergeBean != null) {
                if (TextUtils.isEmpty(it.mergeBean?.idStr)) {
                    showToast("订单id不能为空")
                } else {
                    viewModel.navigateWalletMerge(it.mergeBean!!)
                }
            } else if (it.payResultBean != null) {
                viewModel.navigateWalletFast(it.payResultBean!!)
            }
        })
        viewModel.submitLiveData.observe(this, {
            // Same priority as in changeLiveData, but a merge bean goes to the presale wallet
            // without the idStr check.
            if (it.mergeBean != null) {
                viewModel.navigatePresaleWallet(it.mergeBean!!)
            } else if (it.payResultBean != null) {
                viewModel.navigateWalletFast(it.payResultBean!!)
            }
        })
    }

    /**
     * Keeps only a weak reference to the activity, so a pending timer does not keep a destroyed
     * activity reachable; once the activity is gone, both callbacks do nothing.
     */
    class ActivityCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        activity: OrderDetailActivity
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        private var activityRef: WeakReference<OrderDetailActivity>

        init {
            activityRef = WeakReference(activity)
        }

        override fun onTick(millisUntilFinished: Long) {
            val activity = activityRef.get()
            activity?.run {
                // Splits the remaining whole seconds into days, hours, minutes and seconds,
                // padding the last three to two digits. For example, 93,784,000 ms gives 93784 s,
                // which becomes 1 day, "02" hours, "03" minutes and "04" seconds.
                var time = millisUntilFinished / 1000
                val seconds = time % 60
                var minutes = time / 60
                minutes %= 60
                var hours = time / (60 * 60)
                hours %= 24
                val day = time / (60 * 60 * 24)
                val secondStr = (if (seconds < 10) "0" else "") + seconds
                val minuteStr = (if (minutes < 10) "0" else "") + minutes
                val hourStr = (if (hours < 10) "0" else "") + hours
                binding.pendPayTime.text =
                    getString(R.string.order_detail_down_count, day, hourStr, minuteStr, secondStr)
            }
        }

        override fun onFinish() {
            val activity = activityRef.get()
            // When the count reaches zero, the view model gets the same call it gets when the
            // remaining time is already zero or less.
            activity?.viewModel?.onCountDownFinish()
        }
    }

    private fun startCountDown(millisInFuture: Long) {
        countDownTimer?.cancel()
        // Ticks once per second, matching the one-second resolution of the text in onTick.
        countDownTimer = ActivityCountDownTimer(millisInFuture, 1000L, this)
        countDownTimer?.start()
    }

    private fun finishWithRefresh() {
        // The flag is written before finish, so it is set by the time the screen closes.
        KvStore.getInstance().getKv().putBoolean("isRefresh", true)
        finish()
    }

    /**
     * Fills the fields shared by every state, then recomputes the index from the status and
     * dispatches to a state binder. The state binders only show views and set texts, and this runs
     * again on each refundLiveData emission.
     */
    private fun bindOrderData() {
        val orderBean = viewModel.getOrderBean()
        if (orderBean != null) {
            binding.addressName.text = orderBean.name
            binding.addressPhone.text = orderBean.mobile
            binding.addressText.text = orderBean.address

            val subStatusText = GoodsTypeMapper.getStatusText(orderBean.status, orderBean.subStatus)
            binding.statusText.text = subStatusText
            binding.titleText.text = subStatusText

            binding.thumbImage.loadImage(this, orderBean.pic_url)

            binding.goodsName.text = orderBean.productTitle
            binding.typeText.text = orderBean.shop ?: ""
            binding.orderPrice.text = getString(
                R.string.order_money_double,
                orderBean.market_price
            )

            binding.sizeInfo.text =
                getString(R.string.order_index_size_info, orderBean.goods_no, orderBean.size1)

            binding.remarkInfo.text = orderBean.remark
            binding.infoCode.text = orderBean.order_id.toString()
            binding.orderBookingText.text = orderBean.m_warehouse_name
            binding.infoTime.text = orderBean.created
            binding.goodsMoney.text =
                getString(R.string.order_money_double, viewModel.calculateDiscountPrice())
            binding.orderExpress.text =
                getString(R.string.order_detail_plus, orderBean.post_fee)
            binding.orderTotal.text =
                getString(R.string.order_money_double2, orderBean.pay_price)

            binding.infoUpdateExpress.text = orderBean.m_delivery
            // The index computed here replaces any index taken from the Intent and drives the when
            // below.
            viewModel.setIndex(GoodsTypeMapper.getIndex(orderBean.status))

            // The copy button shows only when back_address is non-empty; when back_address is
            // null, the text and the copy button are left as they were.
            binding.returnAddressLayout.visibility =
                if (orderBean.isIs_show_backAddress) View.VISIBLE else View.GONE
            val backAddress = orderBean.back_address
            if (backAddress != null) {
                binding.returnAddress.text = backAddress
                binding.returnAddressCopy.visibility =
                    if (backAddress.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
        // Indexes 0 to 3 each select one binder; any other value, such as the -1 default, binds no
        // state-specific views.
        when (viewModel.getIndex()) {
            0 -> bindPendingState()
            1 -> bindShippingState()
            2 -> bindShippedState()
            3 -> bindFailedState()
            else -> {}
        }
    }

    /**
     * Fills the failed or cancelled view by status. Statuses 11, 31 and 100 share one layout, 60
     * varies by order type, and 203 has its own text; any other status gets only the custom code
     * row.
     */
    private fun bindFailedState() {
        val orderBean = viewModel.getOrderBean() ?: return
        var cancelReason = orderBean.return_remark
        // An empty or null return_remark is replaced by a fixed placeholder, so the reason line is
        // never blank.
        if (TextUtils.isEmpty(cancelReason)) {
            cancelReason = "暂无"
        }
        // The custom code row shows only when outer_tid is non-empty; the other state binders use
        // the same rule.
        if (!TextUtils.isEmpty(orderBean.outer_tid)) {
            binding.customCodeLayout.visibility = View.VISIBLE
            binding.customCodeText.text = orderBean.outer_tid ?: ""
        } else {
            binding.customCodeLayout.visibility = View.GONE
        }
        when (orderBean.status) {
            11, 31, 100 -> {
                binding.cancelInfoLayout.visibility = View.VISIBLE
                binding.cancelInfoDetail.text = "取消原因：$cancelReason"
                binding.otherLayout.visibility = View.VISIBLE
                binding.otherText.text = "再逛逛，下一个商品肯定爆单"
                binding.otherIcon.visibility = View.VISIBLE
                binding.otherIcon.setImageResource(R.mipmap.order_cancel_icon)
                binding.againBuyButton.visibility = View.VISIBLE
                com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.againBuyButton, this)
            }

            60 -> {
                binding.cancelInfoIcon.setImageResource(R.mipmap.feedback)
                binding.cancelInfoDetail.text = "失败原因：$cancelReason"
                binding.otherLayout.visibility = View.VISIBLE
                // At status 60, type 3 offers the contact service button but never shows the
                // cancel info layout or the again-buy button; other types show both. The failure
                // reason text is set either way.
                if (viewModel.getOrderType() == 3) {
                    binding.contactServiceButton.visibility = View.VISIBLE
                    com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.contactServiceButton, this)
                    binding.otherText.text = "您的预订失败，定金已退回如有疑问请联系客服"
                } else {
                    binding.cancelInfoLayout.visibility = View.VISIBLE
                    binding.againBuyButton.visibility = View.VISIBLE
                    com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.againBuyButton, this)
                    binding.otherText.text = "很抱歉，您的订单反馈失败了"
                }
                binding.otherIcon.visibility = View.VISIBLE
            }

            203 -> {
                binding.otherLayout.visibility = View.VISIBLE
                binding.otherText.text = "未按时支付尾款，订单已取消"
                binding.otherIcon.visibility = View.VISIBLE
                binding.otherIcon.setImageResource(R.mipmap.order_presale_tail)
                binding.againBuyButton.visibility = View.VISIBLE
                com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.againBuyButton, this)
            }

            else -> {}
        }
    }

    /**
     * The pending view depends on order type. Type 1 shows cancel, pay and the countdown row. Type
     * 2 shows cancel and keeps the countdown row's space as INVISIBLE. Type 3 depends on status
     * 200, 201 or 202. Any other type gets only the remark and info update buttons.
     */
    private fun bindPendingState() {
        binding.remarkButton.visibility = View.VISIBLE
        if (viewModel.getOrderType() == 1) {
            binding.cancelOrderButton.visibility = View.VISIBLE
            binding.goPayButton.visibility = View.VISIBLE
            binding.pendPayLayout.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(viewModel.getOrderBean()?.outer_tid ?: null)) {
                binding.customCodeLayout.visibility = View.VISIBLE
                binding.customCodeText.text = viewModel.getOrderBean()?.outer_tid ?: ""
            } else {
                binding.customCodeLayout.visibility = View.GONE
            }
        } else if (viewModel.getOrderType() == 2) {
            binding.cancelOrderButton.visibility = View.VISIBLE
            binding.goPayButton.visibility = View.GONE
            binding.pendPayLayout.visibility = View.INVISIBLE
            if (!TextUtils.isEmpty(viewModel.getOrderBean()?.outer_tid ?: null)) {
                binding.customCodeLayout.visibility = View.VISIBLE
                binding.customCodeText.text = viewModel.getOrderBean()?.outer_tid ?: ""
            } else {
                binding.customCodeLayout.visibility = View.GONE
            }
        } else if (viewModel.getOrderType() == 3) {
            when (viewModel.getOrderBean()?.status) {
                200 -> {
                    binding.pendPayLayout.visibility = View.VISIBLE
                    binding.cancelOrderButton.visibility = View.VISIBLE
                    // INVISIBLE hides the amount but keeps its space in the row.
                    binding.pendPayMoney.visibility = View.INVISIBLE
                }

                201 -> {
                    binding.infoUpdateLayout.visibility = View.GONE
                    binding.otherIcon.visibility = View.VISIBLE
                    binding.otherIcon.setImageResource(R.mipmap.order_presale_fai)
                    binding.otherLayout.visibility = View.VISIBLE
                    binding.otherText.text = getString(
                        R.string.order_detail_goods_pre_date, viewModel.getOrderBean()?.pre_date ?: ""
                    )
                }

                202 -> {
                    binding.goPayButton.visibility = View.VISIBLE
                    // Statuses 201 and 202 hide the info update layout, so the express check in
                    // onClick does not apply to the pay button here.
                    binding.infoUpdateLayout.visibility = View.GONE
                    binding.otherLayout.visibility = View.VISIBLE

                    binding.otherGotoBuyButton.visibility = View.VISIBLE
                    binding.otherIcon.visibility = View.VISIBLE
                    binding.otherIcon.setImageResource(R.mipmap.order_presale_tail)
                    binding.otherText.text = "等待支付尾款～"
                }
            }
        }
        binding.infoUpdateButton.visibility = View.VISIBLE
        // All six buttons get the listener whether or not they are visible; GONE or INVISIBLE
        // views receive no taps, so only the ones this state showed respond.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.goPayButton, binding.cancelOrderButton, binding.remarkButton,
                binding.pendPayMoney, binding.infoUpdateButton, binding.otherGotoBuyButton
            ), this
        )
    }

    /**
     * Fills the waiting-to-ship view. Type 3 orders get the presale message and a cancel button.
     * Other types get the progress icons, with the button shown or relabelled by status.
     */
    private fun bindShippingState() {
        binding.expressInfoLayout.visibility = View.VISIBLE
        binding.expressInfoDetail.text = "待发货"
        binding.expressInfoIcon.setImageResource(R.mipmap.unshipped)
        binding.expressInfoCode.text = "商品待配货，请耐心等待～"
        binding.expressInfoCopy.visibility = View.GONE
        binding.remarkButton.visibility = View.VISIBLE
        binding.orderAllocLayout.visibility = View.VISIBLE
        binding.sendTime.visibility = View.VISIBLE

        if (!TextUtils.isEmpty(viewModel.getOrderBean()?.outer_tid)) {
            binding.customCodeLayout.visibility = View.VISIBLE
            binding.customCodeText.text = viewModel.getOrderBean()?.outer_tid ?: ""
        } else {
            binding.customCodeLayout.visibility = View.GONE
        }

        if (viewModel.getOrderType() == 3) {
            binding.otherLayout.visibility = View.VISIBLE
            binding.otherIcon.visibility = View.VISIBLE
            binding.otherIcon.setImageResource(R.mipmap.order_pend_icon)
            binding.otherText.text = "尾款已支付，发货中请耐心等待"

            binding.cancelOrderButton.visibility = View.VISIBLE
            val orderBean = viewModel.getOrderBean()
            // For statuses 30 and 40 the cancel button is relabelled, but onClick still routes it
            // by isDeliverable.
            if (orderBean?.status == 30 || orderBean?.status == 40) {
                binding.cancelOrderButton.text = "申请修改"
                if (!TextUtils.isEmpty(viewModel.getOrderBean()?.no_shipment_datetime ?: null)) {
                    // Only the part before the first space is shown; a value "A B" displays as
                    // "A".
                    val times = viewModel.getOrderBean()?.no_shipment_datetime?.split(" ")
                    if (times?.isNotEmpty() == true)
                        binding.sendTime.text = times[0] ?: ""
                }
            }
        } else {
            binding.pendSendLayout.visibility = View.VISIBLE
            val orderBean = viewModel.getOrderBean()
            if ((orderBean?.status == 10 || orderBean?.status == 20)) {
                // Statuses 10 and 20 show the cancel button unless isCancelHidden holds for the
                // shop; 30 and 40 always show it under the new label.
                binding.cancelOrderButton.visibility =
                    if (GoodsTypeMapper.isCancelHidden(viewModel.getOrderBean()?.shop)) View.GONE else View.VISIBLE
                binding.pendSendIcon2.setImageResource(R.mipmap.process_icon_3)
                binding.sendTime.text = "订单状态为配货中时显示"
            } else if (orderBean?.status == 30 || orderBean?.status == 40) {
                binding.pendSendIcon2.setImageResource(R.mipmap.process_icon_3)
                binding.pendSendIcon3.setImageResource(R.mipmap.process_icon_3)
                binding.cancelOrderButton.text = "申请修改"
                binding.cancelOrderButton.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(viewModel.getOrderBean()?.no_shipment_datetime ?: null)) {
                    val times: List<String>? = viewModel.getOrderBean()?.no_shipment_datetime?.split(" ")
                    if (times?.isNotEmpty() == true) binding.sendTime.text = times[0] ?: ""
                }
            }
        }
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(arrayOf(binding.remarkButton, binding.cancelOrderButton), this)
    }

    /**
     * Fills the shipped view. The status line is a fixed prefix plus accept_station when present,
     * or a default string. The express layout becomes clickable only when accept_station is
     * present.
     */
    private fun bindShippedState() {
        binding.expressInfoLayout.visibility = View.VISIBLE
        val deliveryTip = StringBuilder("已发货：")
        val orderBean = viewModel.getOrderBean()
        if (orderBean != null) {
            if (orderBean.deliveryVo != null
                && !TextUtils.isEmpty(orderBean.deliveryVo?.accept_station)
            ) {
                com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.expressInfoLayout, this)
                deliveryTip.append(orderBean.deliveryVo?.accept_station ?: "")
            } else {
                deliveryTip.append(getString(R.string.order_detail_sended_tip))
            }
            if (!TextUtils.isEmpty(orderBean.outer_tid)) {
                binding.customCodeLayout.visibility = View.VISIBLE
                binding.customCodeText.text = orderBean.outer_tid ?: ""
            } else {
                binding.customCodeLayout.visibility = View.GONE
            }
            binding.expressInfoDetail.text = deliveryTip.toString()
            binding.expressInfoCode.text = "货运单：${orderBean.p_delivery_no ?: ""}"

            binding.expressInfoCopy.visibility =
                if (TextUtils.isEmpty(orderBean.p_delivery_no)) View.GONE else View.VISIBLE

            binding.orderAllocLayout.visibility = View.VISIBLE
            binding.sendTime.visibility = View.VISIBLE
            binding.againBuyButton.visibility = View.VISIBLE
            binding.applySaledLayout.visibility = View.VISIBLE
            val invoiceStatus = orderBean.invoiceStatus
            // An invoiceStatus of 0 or less hides the button, 1 labels it for applying, and any
            // other positive value labels it for viewing. onClick makes the same split on 1, and
            // onRestart sets 2 after a successful application.
            binding.applyInvoiceButton.visibility = if (invoiceStatus > 0) View.VISIBLE else View.GONE
            binding.applySaledText.text = if (orderBean.isSaleType) "查看售后" else "申请售后"
            binding.applyInvoiceButton.text = if (invoiceStatus == 1) "申请发票" else "查看发票"
            // The unread dot shows only when noReadSH is exactly 1; onClick hides it for any
            // positive value when the after-sale detail is opened.
            binding.applySaledDot.visibility = if (orderBean.noReadSH == 1) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(orderBean.no_shipment_datetime)) {
                val times: List<String>? = orderBean.no_shipment_datetime?.split(" ")
                if (times?.isNotEmpty() == true) binding.sendTime.text = times[0]
            }
            // Confirm received is offered only while subStatus is 0; the observer for success
            // index 18 applies the same rule after the status changes.
            if (orderBean.subStatus == 0) {
                binding.confirmReceivedButton.visibility = View.VISIBLE
                com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.confirmReceivedButton, this)
            } else {
                binding.confirmReceivedButton.visibility = View.GONE
            }
        }

        // These buttons are registered even when the bean is null, though without a bean their
        // visibility was never set here.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.againBuyButton, binding.applySaledLayout,
                binding.expressInfoCopy, binding.applyInvoiceButton
            ), this
        )

        binding.otherLayout.visibility = View.VISIBLE
        binding.otherText.text = "更多好货尖货尽在云朵优选"
        binding.otherIcon.visibility = View.VISIBLE
        binding.otherIcon.setImageResource(R.mipmap.order_send_icon)
    }

    /**
     * Confirming calls requestOrder; dismissing does nothing. The dialog is built once and its
     * texts are set only at that time.
     */
    private fun showCancelDialog() {
        if (cancelOrderDialog == null) {
            cancelOrderDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onCancel() {}

                override fun onConfirm() {
                    viewModel.requestOrder()
                }
            }).also { it.setTitleText("确定要取消订单？") }
            cancelOrderDialog?.setContent(
                "我们会尽力服务好每个顾客，很抱歉未能让您满意",
                "确认取消", "关闭"
            )
        }
        cancelOrderDialog?.show()
    }

    /**
     * Builds the sheet on first use and then refills it each time from the bean's remark, so
     * unsaved edits from a previous opening are discarded.
     */
    private fun showRemarkSheet() {
        if (remarkSheet == null) {
            remarkSheet = BottomSheetDialog(this)
            val view = LayoutInflater.from(this)
                .inflate(R.layout.sheet_remark_layout, null)
            remarkEdit = view.findViewById(R.id.sheet_remark_et)
            remarkCount = view.findViewById(R.id.sheet_remark_count)
            remarkEdit?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // The counter updates after every change; the toast fires only when the length
                    // is exactly 50, not above it.
                    remarkCount?.text = getString(R.string.order_index_remark_count, s.length)
                    if (s.length == 50) {
                        showToast("最多输入50字")
                    }
                }
            })
            view.findViewById<View>(R.id.sheet_remark_close)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.sheet_remark_bt)!!.setOnClickListener(this)
            remarkSheet?.setContentView(view)
            // design_bottom_sheet is the Material container that holds the content; making it
            // transparent lets the inflated layout's own background show.
            val bottomSheet = remarkSheet?.window?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        var remarkText = viewModel.getOrderBean()?.remark ?: ""
        // A longer stored remark is cut to its first 50 characters, e.g. 60 characters become the
        // first 50, and the cursor is placed at the end.
        if (remarkText.length > 50) {
            remarkText = remarkText.substring(0, 50)
        }
        remarkEdit?.setText(remarkText)
        remarkEdit?.setSelection(remarkText.length)
        remarkSheet?.show()
    }

    private fun showCancelReasonDialog() {
        if (cancelReasonDialog == null) {
            // An empty reason keeps the sheet open with a toast. Otherwise the sheet closes and
            // after-sale opens with false, whereas type 2 orders in onClick pass true with a fixed
            // reason.
            cancelReasonDialog = ApplyCauseSheet(this) { reason ->
                if (TextUtils.isEmpty(reason)) {
                    showToast("请选择售后原因")
                } else {
                    cancelReasonDialog?.dismiss()
                    viewModel.navigateAfterSale(reason!!, false)
                }
            }
        }
        cancelReasonDialog?.show()
    }

    /**
     * Built on the first call with this activity and the view model, then reopened on later errors
     * whose index is 61.
     */
    private fun showPopupWindow() {
        if (basePopup == null) {
            basePopup = InventoryFilterStorePopup(this@OrderDetailActivity, viewModel,
                object : InventoryFilterStorePopup.OnPayListener {
                    override fun onPay() {
                        showLoading()
                    }
                })
        }
        basePopup?.showPopupWindow()
    }

    /**
     * The picker is built with the first list it receives. Later lists only reopen that same
     * picker until the address change or onDestroy drops it.
     */
    private fun showExpressPicker(expressList: List<String>) {
        if (expressPicker == null) {
            expressPicker = DataPicker(
                this@OrderDetailActivity,
                { express, _ ->
                    // the option reads "name(code)"
                    val text = express!!.replace(")", "")
                    // For an option "X(Y)", removing ")" gives "X(Y", and splitting on "(" gives
                    // "X" and "Y", which are passed as the two delivery arguments.
                    val parts = Regex("\\(").split(text, 0)
                    viewModel.submitDelivery(parts[0], parts[1])
                }, expressList
            ).also { it.setTitleStyle("物流选择", "#111111", 16) }
            expressPicker?.setConfirmStyle("确定", "#F65730", 14)
            expressPicker?.setCancelStyle("取消", "#999999", 14)
        }
        expressPicker?.show()
    }

    private fun showModifyDialog() {
        if (modifyDialog == null) {
            // The submitted map is cast to HashMap for requestSignedSubmit, and the loading
            // indicator is shown before the request.
            modifyDialog = UpdateOrderDialog(this) { map ->
                showLoading()
                viewModel.requestSignedSubmit(map as HashMap<String, String>)
            }
            // bindOrder runs only when the dialog is first built, so later openings show the order
            // as it was at that time.
            modifyDialog?.bindOrder(viewModel.getOrderBean())
        }
        modifyDialog?.show()
    }

    private fun collectFlows(pagingAdapter: PagingAdapter, state: Flow<PagingData<Any>>) {
        // collectLatest cancels an unfinished submitData when newer PagingData arrives, so only
        // the latest generation is applied.
        lifecycleScope.launch {
            state.collectLatest {
                pagingAdapter.submitData(it)
            }
        }

        lifecycleScope.launch {
            // Ends the header and footer animations once their loads stop. A finished refresh also
            // hides the skeleton while it still holds the list, and sets the list's visibility by
            // item count; an errored refresh leaves the visibility unchanged.
            pagingAdapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh !is LoadState.Loading) {
                    binding.refreshLayout.finishRefresh()
                    // While showing, the skeleton puts its own adapter on recommendList, so a
                    // differing adapter means the skeleton has not been hidden yet.
                    if (binding.recommendList.adapter != pagingAdapter) {
                        skeletonScreen?.hide()
                    }
                }
                if (loadState.append !is LoadState.Loading) {
                    binding.refreshLayout.finishLoadMore()
                }
                if (loadState.refresh is LoadState.NotLoading) {
                    setRecommendVisible(pagingAdapter.itemCount > 0)
                }
            }
        }
    }

    /**
     * With smart recommend on, builds the two-column paged list, its spacing, the skeleton and
     * pull-to-refresh handlers. With it off, disables both gestures and hides the section.
     */
    private fun initRecommend() {
        if (viewModel.isSmartRecommendEnabled()) {
            recommendHolder = RecommendHolder(this)
            pagingAdapter = binding.recommendList.buildAdapter {
                addHolder(recommendHolder) { }
                setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
            }
            binding.recommendList.addItemDecoration(
                GridSpacingDecoration(
                    DensityUtils.dp2px(10), 2
                )
            )
            binding.recommendList.layoutManager =
                StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            // The skeleton is bound with the real adapter, so hiding it restores pagingAdapter on
            // recommendList.
            skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(binding.recommendList)
                .adapter(pagingAdapter)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .load(R.layout.adapter_common_recommend_skeleton)
                .show()
            with(binding) {
                refreshLayout.setRefreshHeader(ClassicsHeader(this@OrderDetailActivity))
                refreshLayout.setRefreshFooter(ClassicsFooter(this@OrderDetailActivity))
                // Pulling down reloads from the first page; pulling up calls retry, which only
                // repeats a load that failed.
                refreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
                refreshLayout.setOnLoadMoreListener { pagingAdapter.retry() }
            }
        } else {
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
            setRecommendVisible(false)
        }
    }

    /**
     * The label and the list always share one visibility, so the section never shows a heading
     * without a list.
     */
    fun setRecommendVisible(visibility: Boolean) {
        binding.recommendLabel.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.recommendList.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Handles every debounced view and the two remark sheet buttons, branching by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.top_title_back -> finish()
            R.id.order_detail_custom_code_copy -> {
                com.blankj.utilcode.util.ClipboardUtils.copyText(viewModel.getOrderBean()?.outer_tid.toString())
                showToast("已经复制自定义编号到剪贴板")
            }

            R.id.order_detail_info_copy -> {
                com.blankj.utilcode.util.ClipboardUtils.copyText(viewModel.getOrderBean()?.order_id.toString())
                showToast("已经复制订单ID到剪贴板")
            }

            R.id.order_detail_express_info_copy -> {
                com.blankj.utilcode.util.ClipboardUtils.copyText(viewModel.getOrderBean()?.p_delivery_no.toString())
                showToast("已经复制货运单号到剪贴板")
            }

            R.id.order_detail_return_address_copy -> {
                com.blankj.utilcode.util.ClipboardUtils.copyText(viewModel.getOrderBean()?.back_address.toString())
                showToast("复制成功")
            }

            R.id.order_detail_again_buy -> {
                // Reports the action with code 2 and the status name and stores the lookup source,
                // then opens the same destination as the goods info row.
                viewModel.reportOnceMorePay(2, GoodsTypeMapper.getStatusName(viewModel.getOrderBean()?.status))
                KvStore.getInstance().getKv().putString("umeng/look_up_source", "再次购买")
                viewModel.navigateOrderCenter()
            }

            R.id.order_detail_goods_info_cl -> {
                KvStore.getInstance().getKv().putString("umeng/look_up_source", "订单中心")
                viewModel.navigateOrderCenter()
            }

            // The three pay entry points share one path. When the info update row is on screen,
            // the express label must be non-empty and not the placeholder before loadOrderDetail
            // runs.
            R.id.order_detail_go_pay, R.id.order_detail_pend_pay_money, R.id.order_detail_other_goto_buy -> {
                viewModel.reportOnceMorePay(1, "")
                // isShown is true only when the view and all its ancestors are visible, so a
                // hidden parent layout also skips the express check.
                if (binding.infoUpdateLayout.isShown) {
                    val express = binding.infoUpdateExpress.text.toString().trim()
                    if (TextUtils.isEmpty(express) || "请选择快递" == express) {
                        showToast("请选择快递!")
                        return
                    }
                }
                viewModel.loadOrderDetail()
            }

            R.id.order_detail_express_info_cl -> {
                val orderDetailBean = viewModel.getOrderBean()
                if (orderDetailBean != null) {
                    // Without a delivery number the tracking screen is not opened; otherwise it
                    // receives the carrier, number, order id and creation time.
                    if (TextUtils.isEmpty(orderDetailBean.p_delivery_no)) {
                        showToast("物流信息不存在")
                        return
                    }
                    val orderIntent = Intent(this, OrderExpressActivity::class.java)
                    orderIntent.putExtra("expressName", orderDetailBean.p_delivery)
                    orderIntent.putExtra("expressNo", orderDetailBean.p_delivery_no)
                    orderIntent.putExtra(
                        "orderId",
                        orderDetailBean.order_id.toString()
                    )
                    orderIntent.putExtra("createTime", orderDetailBean.created)
                    startActivity(orderIntent)
                }
            }

            R.id.order_detail_cancel_order -> {
                // The same button means cancel or apply to modify depending on state;
                // isDeliverable sends it either to a refresh request or to the cancel
                // confirmation.
                if (viewModel.isDeliverable()) {
                    viewModel.requestOrderRefresh()
                } else {
                    showCancelDialog()
                }
            }

            // Orders already in after-sale open the after-sale detail page and clear the unread
            // dot. Type 2 orders go straight to after-sale with a fixed reason. All others first
            // pick a reason in the sheet.
            R.id.order_detail_apply_saled -> if (viewModel.getOrderBean() != null && viewModel.getOrderBean()!!.isSaleType) {
                if ((viewModel.getOrderBean()?.noReadSH ?: 0) > 0) {
                    binding.applySaledDot.visibility = View.GONE
                    KvStore.getInstance().getKv().putBoolean("isRefresh", true)
                }
                TheRouter.build("/saled/Detail")
                    .withString("orderID", (viewModel.getOrderBean()?.order_id ?: 0L).toString())
                    .navigation()
            } else if (viewModel.getOrderType() == 2) {
                viewModel.navigateAfterSale("质量问题退货", true)
            } else {
                showCancelReasonDialog()
            }

            R.id.order_detail_remark -> showRemarkSheet()
            R.id.sheet_remark_close -> {
                remarkEdit?.clearFocus()
                remarkSheet?.dismiss()
            }

            R.id.sheet_remark_bt -> submitRemark()
            R.id.order_detail_info_update_btn -> {
                // With no picker yet, asks the view model for the express list, which arrives
                // through cancelLiveData; otherwise reopens the existing picker.
                if (expressPicker == null) {
                    viewModel.submitAddressByType()
                } else {
                    expressPicker?.show()
                }
            }

            R.id.order_detail_contact_service -> {
                val orderId = viewModel.getOrderBean()?.order_id ?: 0L
                val relate = orderId.toString()
                // If the stored session id equals this order's id and an access token exists, the
                // customer service page opens with the token as its url. Otherwise the order id is
                // stored as the session id and order info or order talk is requested, depending on
                // whether a trade number exists.
                if (relate == SessionConfig.sessionId && !TextUtils.isEmpty(SessionConfig.accessToken)) {
                    TheRouter.build("/shop/KeFuH5")
                        .withInt("addNavBar", 1)
                        .withString("navTitle", "云朵助手")
                        .withString("url", SessionConfig.accessToken)
                        .withBoolean("isAfterSale", true)
                        .navigation()
                } else if (TextUtils.isEmpty(viewModel.getTradeNo())) {
                    SessionConfig.sessionId = relate
                    viewModel.requestOrderInfo()
                } else {
                    SessionConfig.sessionId = relate
                    viewModel.requestOrderTalk()
                }
            }

            // Uses the same invoiceStatus split as the button label: 1 opens the application with
            // the whole bean, and anything else opens the invoice detail by order id.
            R.id.order_detail_apply_invoice -> if (viewModel.getOrderBean() != null && viewModel.getOrderBean()!!.invoiceStatus == 1) {
                TheRouter.build("/Invoice/Apply")
                    .withSerializable("orderBean", viewModel.getOrderBean())
                    .navigation()
            } else {
                TheRouter.build("/Invoice/Detail")
                    .withLong("orderId", viewModel.getOrderBean()?.order_id ?: 0L)
                    .navigation()
            }

            R.id.order_detail_confirm_received -> viewModel.requestOrderTrack()
        }
    }

    private fun submitRemark() {
        // Blank text is refused with a toast and no request is sent; success is handled by the
        // observer for index 1.
        if (TextUtils.isEmpty(remarkEdit!!.text.toString())) {
            showToast("订单备注不能为空")
            return
        }
        viewModel.requestRemarkUpdate(remarkEdit?.text.toString())
    }

    /**
     * Unregisters the result launcher and stops the timer so no tick reaches a destroyed activity.
     * Open dialogs are dismissed and cleared before super.onDestroy.
     */
    override fun onDestroy() {
        activityLauncher.unregister()
        countDownTimer?.cancel()
        countDownTimer = null
        modifyDialog?.clearViews()
        modifyDialog?.dismiss()
        modifyDialog = null
        expressPicker?.destroy()
        expressPicker = null
        cancelReasonDialog?.dismiss()
        cancelReasonDialog = null
        remarkSheet?.dismiss()
        remarkSheet = null
        cancelOrderDialog?.dismiss()
        cancelOrderDialog = null
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("订单详情页面-销毁")
    }

    /**
     * Reads flags that other screens set while this one was stopped. An after-sale success is
     * consumed and switches the button to viewing mode. An invoice success sets invoiceStatus to 2
     * so later taps open the invoice detail.
     */
    override fun onRestart() {
        super.onRestart()
        val isApplySuccess = KvStore.getInstance().getKv().getBoolean("isApplySuccess", false)
        if (isApplySuccess) {
            KvStore.getInstance().getKv().remove("isApplySuccess")
            viewModel.getOrderBean()?.isSaleType = true
            binding.applySaledText.text = "查看售后"
        }
        val isInvoiceSuccess = KvStore.getInstance().getKv().getBoolean("isInvoiceSuccess", false)
        if (isInvoiceSuccess) {
            viewModel.getOrderBean()?.invoiceStatus = 2
            binding.applyInvoiceButton.text = "查看发票"
        }
    }

    companion object {
        /**
         * Compared with the resultCode of the activity result in activityLauncher.
         */
        const val ADDRESS_REQUEST_CODE = 0x102

    }
}
