/*
 * Shows the "all" tab of an order centre: a header with counts and shortcuts, plus a paged order
 * list backed by OrderComposeViewModel. initData subscribes to the view model's LiveData streams.
 * loadOrderList turns the stored search filters into a query map and asks the view model for a
 * page; the wallet observer then replaces or appends rows according to loadType. onTreadAction
 * stores addressId and isEmptyShown on the view model before calling payOrder, and the pay
 * observer reads them back. Paying then goes either to a password screen or to fast recharge.
 */
package com.quavovik.order.compose.all

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.therouter.TheRouter
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.order.R
import com.quavovik.order.bean.BatchCollectSuccessBean
import com.quavovik.order.bean.MergeSuccessDataBean
import com.quavovik.order.bean.OrderCollectResultBean
import com.quavovik.order.bean.OrderProductBean
import com.quavovik.order.bean.OrderTreadBean
import com.quavovik.order.compose.OrderComposeViewModel
import com.quavovik.order.detail.OrderDetailActivity
import com.quavovik.order.event.OrderChangeEvent
import com.quavovik.order.list.OrderListActivity
import com.quavovik.order.replenish.FastReplenishActivity
import com.quavovik.order.track.index.DeliveryTrackActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import app.inventory.InventoryFilterStorePopup
import app.inventory.SelectionListener
import razerdp.basepopup.BasePopupWindow
import mapper.GoodsTypeMapper

/**
 * 订单中心-全部Fragment
 */
class OrderAllFragment(id: Long) : Hilt_OrderAllFragment(id), View.OnClickListener {

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one forwards
     * to the primary constructor with 0L.
     */
    constructor() : this(0L)

    //恢复列表初始状态
    private fun resetListState() {
        // Setting loadType back to 0 makes the wallet observer treat the next result as a
        // replacement that clears orderItems, not an append, and page 1 restarts paging.
        binding.orderComposeRlv.scrollToPosition(0)
        (viewModel as OrderComposeViewModel).loadType = 0
        (viewModel as OrderComposeViewModel).page = 1
        showSkeleton()
        loadOrderList()
    }

    private fun showFilterPopup() {
        // The popup is built once and reused, so its dismiss listener is registered only once.
        if (sectionAdapter == null) {
            sectionAdapter = InventoryFilterStorePopup(requireActivity(), viewModel as SelectionListener, object : InventoryFilterStorePopup.OnPayListener {
                override fun onPay() {
                    showLoading()
                }
            })
            sectionAdapter?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // The list is reloaded only when the view model flagged a change, and the flag
                    // is cleared so a later dismissal without changes does not reload.
                    if ((viewModel as OrderComposeViewModel).isNeedRefresh) {
                        resetListState()
                        (viewModel as OrderComposeViewModel).isNeedRefresh = false
                    }
                }
            })
        }
        sectionAdapter?.showPopupWindow()
    }

    override fun initData() {
        (viewModel as OrderComposeViewModel).errorLiveData.observe(this, {
            finishRefresh()
            if (!TextUtils.isEmpty(it.msg)) {
                showToast(it.msg)
            }
            // Error index 101 makes the filter popup open after any message is shown.
            if (it.index == 101) {
                showFilterPopup()
            }
        })
        (viewModel as OrderComposeViewModel).successLiveData.observe(
            this,
            {
                finishRefresh()
                when (it.index) {
                    // Success indexes 3 and 51 remove the matching orders from the adapter without
                    // reloading.
                    3, 51 -> {
                        (viewModel as OrderComposeViewModel).removeOrdersByTid(adapter)
                    }
                    // Index 4 reloads from page 1 like resetListState, but keeps the current
                    // scroll position.
                    4 -> {
                        if (!TextUtils.isEmpty(it.msg)) {
                            showToast(it.msg)
                        }
                        (viewModel as OrderComposeViewModel).loadType = 0
                        (viewModel as OrderComposeViewModel).page = 1
                        showSkeleton()
                        loadOrderList()
                    }
                }
            }
        )
        (viewModel as OrderComposeViewModel).walletLiveData.observe(this, { data -> val collectResultBean = data as OrderCollectResultBean
            finishRefresh()
            onCollectResult(collectResultBean)
            // Load types 0 and 1 replace the list, and 2 and 3 append to it; any other value only
            // updates the header.
            if ((viewModel as OrderComposeViewModel).loadType == 0 || (viewModel as OrderComposeViewModel).loadType == 1) {
                updateNullView(false, collectResultBean.rows.isEmpty())
                (viewModel as OrderComposeViewModel).orderItems.clear()
                (viewModel as OrderComposeViewModel).rowCount = 0
                (viewModel as OrderComposeViewModel).appendCollectRows(collectResultBean)
                // The whole data set changed, so a full notify is used, not a ranged one.
                adapter?.notifyDataSetChanged()

                // The recommendation section is shown only when a refresh is running and
                // smartRecommendFlag is set; otherwise it is hidden.
                if ((viewModel as OrderComposeViewModel).isRefreshing && (viewModel as OrderComposeViewModel).smartRecommendFlag) {
                    setRecommendVisible(true)
                    observeRecommendPaging()
                } else {
                    setRecommendVisible(false)
                }
            } else if ((viewModel as OrderComposeViewModel).loadType == 2 || (viewModel as OrderComposeViewModel).loadType == 3) {
                (viewModel as OrderComposeViewModel).isLast = false
                // appendCollectRows returns how many items it added, so the inserted range starts
                // at the new size minus that count; for example, 20 items plus 5 added gives size
                // 25, so the range starts at 20 with a count of 5.
                val count = (viewModel as OrderComposeViewModel).appendCollectRows(collectResultBean)
                adapter?.notifyItemRangeInserted((viewModel as OrderComposeViewModel).orderItems.size - count, count)

                // Unlike the replace branch, appending never hides an already visible
                // recommendation section.
                if ((viewModel as OrderComposeViewModel).isRefreshing && (viewModel as OrderComposeViewModel).smartRecommendFlag) {
                    setRecommendVisible(true)
                    observeRecommendPaging()
                }
            }
        })
        (viewModel as OrderComposeViewModel).payLiveData.observe(this, { data -> val payResultBean = data as? MergeSuccessDataBean ?: return@observe
            finishRefresh()
            // A merged payment takes priority; the single-order result is used only when mergeBean
            // is null.
            if (payResultBean.mergeBean != null) {//合单支付
                payResultBean.mergeBean?.let { bean ->
                    if (TextUtils.isEmpty(bean.idStr)) {
                        showToast("订单id不能为空")
                    } else {
                        val vm = viewModel as OrderComposeViewModel
                        val walletMergeBean = WalletMergeBean().apply {
                            balance = bean.balance
                            fromType = 1
                            idStr = bean.idStr
                            totalPrice = bean.totalPrice
                            postage = bean.postage
                            // addressId holds the tid set by onTreadAction, and isSingle is true
                            // only when that order had exactly one status in total.
                            treadId = vm.addressId
                            isSingle = vm.isEmptyShown
                            if (!TextUtils.isEmpty(vm.joinedOrderIdStr)) {
                                collectOrderIdStr = vm.joinedOrderIdStr
                            }
                        }
                        // Opens the password screen with the merged payment data; the zero
                        // transition that follows suppresses the activity animation.
                        TheRouter.build("/goods/PassWord")
                            .withSerializable("WalletMergeBean", walletMergeBean)
                            .navigation()
                        requireActivity().overridePendingTransition(0, 0)
                    }
                }
            } else if (payResultBean.payResultBean != null) {//单个订单支付
                (viewModel as OrderComposeViewModel).payResult = payResultBean.payResultBean
                (viewModel as OrderComposeViewModel).toFastRechargeIfNeeded()
            }
        })
        (viewModel as OrderComposeViewModel).fastPayLiveData.observe(this, {
            finishRefresh()
            // A null message is shown as an empty toast, and the list then restarts from the top.
            showToast((it as BatchCollectSuccessBean).message ?: "")
            resetListState()
        })
    }

    override fun loadOrderList() {
        val params = HashMap<String, String>()
        params["dataType"] = "2"

        // When searchParams is null, the time filter falls back to "0" and the dates to empty
        // strings.
        params["timeType"] = (viewModel as OrderComposeViewModel).searchParams?.timeType ?: "0"
        params["sTime"] = (viewModel as OrderComposeViewModel).searchParams?.bookingStartDate ?: ""
        params["eTime"] = (viewModel as OrderComposeViewModel).searchParams?.bookingEndDate ?: ""

        (viewModel as OrderComposeViewModel).searchParams?.let {
            params["m_warehouse_name"] = it.bookingStore ?: ""
            params["p_warehouse"] = it.allocStore ?: ""
            params["buyerNick"] = it.wangName ?: ""
            params["brand_name"] = it.goodsBrand ?: ""
            params["startFeedBackTime"] = it.feedbackStartDate ?: ""
            params["endsFeedBackTime"] = it.feedbackEndDate ?: ""
            params["check_findStatus_app"] = it.errorState ?: ""
            params["shop"] = it.orderType ?: ""
            params["child_name"] = it.childAccount ?: ""
            params["is_comment_app"] = it.isRestartBooking ?: ""
            params["proxyShopIds"] = it.shopName ?: ""
            params["isLinkPlanApp"] = it.isRelateAllocPlan ?: ""
            params["matchStatusApp"] = it.allocPlanState ?: ""
            params["goods_no"] = it.goodsNoKeyword ?: ""
            params["size1"] = it.sizeKeyword ?: ""
            params["name"] = it.consigneeName ?: ""
            params["mobile"] = it.consigneePhone ?: ""
            params["orderKeyWord"] = it.orderKeyword ?: ""
        }

        // These flags are fixed for this tab whatever the filters are.
        params["distributionStatus"] = "false"
        params["levelStatus"] = "0"
        params["excludeTotal"] = "true"

        (viewModel as OrderComposeViewModel).requestOrderPage(params)
    }

    override fun onProductAction(productBean: OrderProductBean) {
        // A positive orderId opens the order detail; otherwise the order list is opened for the
        // tid. Both paths read statuses[0], so an empty status list throws.
        val intent = if (productBean.orderId > 0L) {
            Intent(activity, OrderDetailActivity::class.java).apply {
                putExtra("orderId", productBean.orderId.toString())
                putExtra("goodsType", GoodsTypeMapper.toGoodsType(productBean.shop ?: ""))
                putExtra("index", GoodsTypeMapper.toIndex(productBean.statuses[0].status))
            }
        } else {
            val status = productBean.statuses[0].status
            Intent(requireActivity(), OrderListActivity::class.java).apply {
                // fromType 2 is sent only when the first status is 0.
                if (status == 0) {
                    putExtra("fromType", 2)
                }
                putExtra("goodsType", GoodsTypeMapper.toGoodsType(productBean.shop ?: ""))
                putExtra("tid", productBean.tid.toString())
                putExtra("levelStatus", "0")
                putExtra("title", "全部")
                val bean = (viewModel as OrderComposeViewModel).searchParams
                if (bean != null) {
                    // The current filters are passed along so the list screen opens with the same
                    // search.
                    putExtra("pramsBean", bean)
                }
            }
        }
        startActivity(intent)
    }

    override fun onCollectResult(bean: OrderCollectResultBean?) {
        // A null bulkOrdersTotal counts as 0, so the bulk-order header shows only for a positive
        // total.
        if (bean != null && (bean.bulkOrdersTotal ?: 0) > 0) {
            binding.orderComposeHeaderAll.visibility = View.VISIBLE
            binding.orderComposeHeaderCount.text = getString(R.string.order_compose_header_count, bean.bulkOrdersTotal)
        } else {
            binding.orderComposeHeaderAll.visibility = View.GONE
        }

        if (bean != null) {
            // Without a result bean the untracked count reads 0.
            binding.orderComposeHeaderTrackTv.setText(bean.orderTrackNoNum.toString() + " 件未发货")
        } else {
            binding.orderComposeHeaderTrackTv.setText("0 件未发货")
        }
    }

    override fun onTreadAction(bean: OrderTreadBean?, isTopGroup: Boolean) {
        if (bean != null) {
            (viewModel as OrderComposeViewModel).loadType = 0
            // Builds orderIDs as a JSON array holding one object that maps the tid to its
            // comma-joined goods numbers.
            val params = HashMap<String, Any>()
            val array = JSONArray()
            val buffer = StringBuffer()

            // size counts statuses across all products; isEmptyShown becomes true only when the
            // total is exactly 1.
            var size = 0
            bean.products.forEach { productBean ->
                buffer.append(",").append(productBean.goods_no)
                size += productBean.statuses.size
            }
            (viewModel as OrderComposeViewModel).isEmptyShown = size == 1

            val jsonObject = JSONObject()
            // The buffer starts with a comma, so removing the first one gives, for goods A and B,
            // ",A,B" to "A,B", and so [{"tid":"A,B"}].
            jsonObject.put(bean.tid.toString(), Regex(",").replaceFirst(buffer.toString(), ""))
            array.put(jsonObject)

            (viewModel as OrderComposeViewModel).addressId = bean.tid.toString()
            params["orderIDs"] = array.toString()

            (viewModel as OrderComposeViewModel).payOrder(params)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.order_compose_header_all) {
            // The tap is handed to the default EventBus, where other subscribers react to
            // OrderChangeEvent.
            EventBus.getDefault().post(OrderChangeEvent(1, 2))
        } else if (v.id == R.id.order_compose_header_track_cl) {//订单追踪
            (viewModel as OrderComposeViewModel).trackOrderCenterClick("订单追踪")
            startActivity(Intent(requireActivity(), DeliveryTrackActivity::class.java))
        } else if (v.id == R.id.order_compose_header_replenish_cl) {//快速补货
            (viewModel as OrderComposeViewModel).trackOrderCenterClick("快速补货")
            startActivity(Intent(requireActivity(), FastReplenishActivity::class.java))
        }
    }

    override fun initParams() {
        binding.orderComposeHeaderCl.visibility = View.VISIBLE
        binding.orderComposeHeaderTrackTv.setText("0 件未发货")

        // Debouncing the three header views keeps rapid repeated taps from firing onClick more
        // than once.
        ClickUtils.applySingleDebouncing(arrayOf(binding.orderComposeHeaderAll, binding.orderComposeHeaderTrackCl, binding.orderComposeHeaderReplenishCl), this)
    }
}
