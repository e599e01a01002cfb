/*
 * Shows presale orders that are waiting for payment and lets the user start paying for them.
 * loadOrderList turns the current search filters into a query map for the view model, and the page
 * that comes back on walletLiveData is flattened by appendCollectResult into rows for one shared
 * adapter. A tap on a trade group goes to onTreadAction, which stores addressId, orderNo and
 * isEmptyShown in the view model before starting a merged payment or an order query. The
 * addressLiveData and cartLiveData observers later read that stored state to build a
 * WalletMergeBean for the "/goods/PassWord" route, so it must be set before those results arrive.
 */
package com.quavovik.order.compose.pendpay

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.order.bean.OrderCollectResultBean
import com.quavovik.order.bean.OrderOneBean
import com.quavovik.order.bean.OrderProductBean
import com.quavovik.order.bean.OrderSearchPramsBean
import com.quavovik.order.bean.OrderTreadBean
import com.quavovik.order.bean.PresaleMergeSuccessBean
import com.quavovik.order.bean.PresaleTailMergeSuccessBean
import com.quavovik.order.detail.OrderDetailActivity
import com.quavovik.order.event.OrderFilterEvent
import com.quavovik.order.event.OrderRefreshEvent
import com.quavovik.order.event.OrderTabRefreshEvent
import com.quavovik.order.list.OrderListActivity
import app.order.adapter.OrderOneAdapter
import java.util.ArrayList
import java.util.HashMap
import mapper.GoodsTypeMapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import app.common.util.ListJoiner

class OrderPresalePayFragment(type: Long) : Hilt_OrderPresalePayFragment(type) {
    /**
     * Android recreates fragments through a public no-argument constructor; this one passes a type
     * of 0.
     */
    constructor() : this(0)

    /**
     * Every observer uses the fragment as its lifecycle owner, so it only gets values while the
     * fragment is active.
     */
    override fun initData() {
        viewModel.errorLiveData.observe(this) { value: MvvmDataBean.MvvmErrorBean ->
            dismissLoading()
            if (!TextUtils.isEmpty(value.msg)) {
                showToast(value.msg)
            }
        }
        viewModel.successLiveData.observe(this) { mvvmSuccessBean: MvvmDataBean.MvvmSuccessBean ->
            if (mvvmSuccessBean.index == 3 || mvvmSuccessBean.index == 6) {
                if (!TextUtils.isEmpty(mvvmSuccessBean.msg)) {
                    showToast(mvvmSuccessBean.msg)
                }
            }
            // Which tab refresh event is posted depends on whether removeOrdersByTid reports a
            // removal: false posts the event built with (3, true, 1), true posts the default one.
            if (!viewModel.removeOrdersByTid(adapter)) {
                EventBus.getDefault().post(OrderTabRefreshEvent(3, true, 1))
            } else {
                EventBus.getDefault().post(OrderTabRefreshEvent())
            }
        }
        // Values that are not a PresaleMergeSuccessBean are ignored. A merge bean leads to the
        // password screen; otherwise a pay result is stored and toFastRechargeIfNeeded decides
        // what happens next.
        viewModel.addressLiveData.observe(this) { data -> val presaleMergeSuccessBean = data as? PresaleMergeSuccessBean ?: return@observe
            dismissLoading()
            if (presaleMergeSuccessBean.mergeBean != null) {
                val mergeBean = presaleMergeSuccessBean.mergeBean
                if (mergeBean != null) {
                    // The server's idStr is only checked for presence. The idStr actually sent is
                    // rebuilt below from view model state.
                    if (TextUtils.isEmpty(mergeBean.idStr)) {
                        showToast("订单id不能为空")
                        return@observe
                    }
                    val bean = WalletMergeBean()
                    bean.balance = mergeBean.balance
                    bean.fromType = 1
                    bean.fromSource = 4
                    // This builds a one-element array mapping the trade id to the joined order
                    // ids, e.g. tid 12 with orders 5 and 7 gives [{"12":"5,7"}], the same shape
                    // onTreadAction sends to queryOrdersByIds.
                    val jsonObject = JSONObject()
                    jsonObject.put(viewModel.addressId, viewModel.orderNo)
                    val jsonArray = JSONArray()
                    jsonArray.put(jsonObject)
                    bean.idStr = jsonArray.toString()
                    bean.totalPrice = mergeBean.totalPrice
                    bean.treadId = viewModel.addressId
                    bean.isSingle = viewModel.isEmptyShown
                    // orderId is only set when orderNo is non-empty; otherwise it keeps whatever
                    // WalletMergeBean sets by default.
                    if (viewModel.orderNo?.isNotEmpty() == true) {
                        bean.orderId = viewModel.orderNo
                    }
                    TheRouter.build("/goods/PassWord")
                        .withSerializable("WalletMergeBean", bean).navigation()
                }
            } else if (presaleMergeSuccessBean.payResultBean != null) {
                viewModel.payResult = presaleMergeSuccessBean.payResultBean
                viewModel.toFastRechargeIfNeeded()
            }
        }
        // The tail-payment path uses fromSource 5 and carries postage and selectedOrderIds instead
        // of an idStr, and it has no id check.
        viewModel.cartLiveData.observe(this) { data -> val presaleTailMergeSuccessBean = data as? PresaleTailMergeSuccessBean ?: return@observe
            dismissLoading()
            if (presaleTailMergeSuccessBean.mergeBean != null) {
                val mergeBean = presaleTailMergeSuccessBean.mergeBean
                if (mergeBean != null) {
                    val bean = WalletMergeBean()
                    bean.balance = mergeBean.balance
                    bean.fromType = 1
                    bean.fromSource = 5
                    bean.totalPrice = mergeBean.totalPrice
                    bean.postage = mergeBean.postage
                    bean.treadId = viewModel.addressId
                    bean.isSingle = viewModel.isEmptyShown
                    if (viewModel.orderNo?.isNotEmpty() == true) {
                        bean.orderId = viewModel.orderNo
                    }
                    bean.orderList = viewModel.selectedOrderIds
                    TheRouter.build("/goods/PassWord")
                        .withSerializable("WalletMergeBean", bean).navigation()
                    // Passing 0 for both animations turns off the screen transition when the
                    // password screen opens.
                    activity?.overridePendingTransition(0, 0)
                }
            } else if (presaleTailMergeSuccessBean.payResultBean != null) {
                viewModel.payResult = presaleTailMergeSuccessBean.payResultBean
                viewModel.toFastRechargeIfNeeded()
            }
        }
        // walletLiveData carries an order page. loadType 0 or 1 replaces the list, and 2 or 3
        // appends to it; any other value only ends the refresh.
        viewModel.walletLiveData.observe(this) { data -> val collectResultBean = data as? OrderCollectResultBean ?: return@observe
            finishRefresh()
            if (viewModel.loadType == 0 || viewModel.loadType == 1) {
                // The empty view is based only on the new page, which is correct here because this
                // branch replaces the whole list.
                updateNullView(false, collectResultBean.rows.isEmpty())
                viewModel.dataList.clear()
                viewModel.orderItems.clear()
                // rowCount is reset so that trade positions start again at 0.
                viewModel.rowCount = 0
                appendCollectResult(collectResultBean)
                adapter?.notifyDataSetChanged()
                // The recommendation list is shown only when a refresh is running and
                // smartRecommendFlag is set; otherwise it is hidden.
                if (viewModel.isRefreshing && viewModel.smartRecommendFlag) {
                    setRecommendVisible(true)
                    observeRecommendPaging()
                    return@observe
                }
                setRecommendVisible(false)
                return@observe
            }
            if (viewModel.loadType == 2 || viewModel.loadType == 3) {
                // Appending a page always marks the list as not finished.
                viewModel.isLast = false
                val oldSize = viewModel.orderItems.size
                appendCollectResult(collectResultBean)
                // The range starts at the first appended item and counts only the new
                // items.
                adapter?.notifyItemRangeInserted(oldSize, viewModel.orderItems.size - oldSize)
                if (viewModel.isRefreshing && viewModel.smartRecommendFlag) {
                    setRecommendVisible(true)
                    observeRecommendPaging()
                }
            }
        }
    }

    override fun loadOrderList() {
        // A loadType of 1 also tells the tab to refresh before the request goes out.
        if (viewModel.loadType == 1) {
            EventBus.getDefault().post(OrderTabRefreshEvent(3, true))
        }
        // The map holds dataType "2" and orderType "3" in every case. Without search params only
        // the time keys are added, with timeType "0" and empty dates. With params, every filter
        // key is present and a null field becomes an empty string.
        val pramsMap = HashMap<String, String>()
        pramsMap["dataType"] = "2"
        pramsMap["orderType"] = "3"
        pramsMap["timeType"] = viewModel.searchParams?.timeType ?: "0"
        pramsMap["sTime"] = viewModel.searchParams?.bookingStartDate ?: ""
        pramsMap["eTime"] = viewModel.searchParams?.bookingEndDate ?: ""
        val pramsBean: OrderSearchPramsBean? = viewModel.searchParams
        if (pramsBean != null) {
            pramsMap["o_warehouse_id"] = pramsBean.bookingStore ?: ""
            pramsMap["p_warehouse"] = pramsBean.allocStore ?: ""
            pramsMap["buyerNick"] = pramsBean.wangName ?: ""
            pramsMap["brand_name"] = pramsBean.goodsBrand ?: ""
            pramsMap["startFeedBackTime"] = pramsBean.feedbackStartDate ?: ""
            pramsMap["endsFeedBackTime"] = pramsBean.feedbackEndDate ?: ""
            pramsMap["check_findStatus_app"] = pramsBean.errorState ?: ""
            pramsMap["shop"] = pramsBean.orderType ?: ""
            pramsMap["child_name"] = pramsBean.childAccount ?: ""
            pramsMap["is_comment_app"] = pramsBean.isRestartBooking ?: ""
            pramsMap["proxyShopIds"] = pramsBean.shopName ?: ""
            pramsMap["isLinkPlanApp"] = pramsBean.isRelateAllocPlan ?: ""
            pramsMap["matchStatusApp"] = pramsBean.allocPlanState ?: ""
            pramsMap["goods_no"] = pramsBean.goodsNoKeyword ?: ""
            pramsMap["size1"] = pramsBean.sizeKeyword ?: ""
            pramsMap["name"] = pramsBean.consigneeName ?: ""
            pramsMap["mobile"] = pramsBean.consigneePhone ?: ""
            pramsMap["orderKeyWord"] = pramsBean.orderKeyword ?: ""
        }
        pramsMap["levelStatus"] = "0"
        pramsMap["status"] = "0"
        pramsMap["distributionStatus"] = "false"
        pramsMap["excludeTotal"] = "true"
        viewModel.requestOrderPage(pramsMap)
    }

    /**
     * Each trade adds a header bean, its products and then the trade itself to orderItems, but
     * only the header goes into dataList. Example: starting from empty, a trade with 2 products
     * puts its header at index 0 (position 0), products at 1 and 2 and the trade at 3; the next
     * trade's header gets position 1 and index 4.
     */
    private fun appendCollectResult(collectResultBean: OrderCollectResultBean) {
        var i = viewModel.rowCount
        // rowCount is advanced by the whole page up front, while the loop numbers positions from
        // the old value through the local i.
        viewModel.rowCount = viewModel.rowCount + collectResultBean.rows.size
        for (tradeBaseBean in collectResultBean.rows) {
            val oneBean = OrderOneBean()
            oneBean.position = i
            oneBean.index = viewModel.orderItems.size
            oneBean.tid = tradeBaseBean.tid
            oneBean.shop = tradeBaseBean.shop ?: ""
            oneBean.status = tradeBaseBean.status
            oneBean.orderIdList = tradeBaseBean.orderIds
            oneBean.pay_price = tradeBaseBean.pay_price
            oneBean.tradeAddressTag = tradeBaseBean.tradeAddressTag
            viewModel.dataList.add(oneBean)
            viewModel.orderItems.add(oneBean)
            viewModel.orderItems.addAll(tradeBaseBean.products)
            viewModel.orderItems.add(tradeBaseBean)
            i++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handleFilterShowEvent(event: OrderFilterEvent) {
        if (hasRecommend) {
            if (event.tag == orderTag) {
            }
        }
    }

    /**
     * Being sticky, this also receives the last refresh event posted before the fragment
     * registered. It only acts when hasRecommend is set and the tag matches this fragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun handleRefreshEvent(event: OrderRefreshEvent) {
        if (hasRecommend) {
            if (event.tag == orderTag) {
                val pramsBean = event.pramsBean
                // A null pramsBean keeps the previous filters, so the reload reuses them.
                if (pramsBean != null) {
                    viewModel.searchParams = pramsBean
                }
                // The list scrolls to the top, returns to page 1 with loadType 0, and shows the
                // skeleton before reloading.
                binding.orderComposeRlv.scrollToPosition(0)
                viewModel.loadType = 0
                viewModel.page = 1
                showSkeleton()
                loadOrderList()
            }
        }
    }

    override fun onProductAction(productBean: OrderProductBean) {
        // A product with an orderId above 0 opens its detail screen; otherwise the order list for
        // its tid opens.
        val intent: Intent = if (productBean.orderId > 0) {
            val temp = Intent(getActivity(), OrderDetailActivity::class.java)
            temp.putExtra("orderId", productBean.orderId.toString())
            temp.putExtra("goodsType", GoodsTypeMapper.getGoodsType(productBean.shop ?: ""))
            temp.putExtra("index", 0)
            temp
        } else {
            val temp = Intent(requireActivity(), OrderListActivity::class.java)
            temp.putExtra("goodsType", GoodsTypeMapper.getGoodsType(productBean.shop ?: ""))
            temp.putExtra("tid", productBean.tid.toString())
            val status = productBean.statuses[0].status
            // The first status is passed on, except that 201 becomes 202 when the product has more
            // than one tread status, e.g. statuses [201] with two tread statuses sends 202.
            temp.putExtra("status", if (status == 201 && productBean.treadStatus.size > 1) 202 else status)
            temp.putExtra("levelStatus", "0")
            temp.putExtra("title", "待付款")
            val pramsBean = viewModel.searchParams
            if (pramsBean != null) {
                temp.putExtra("pramsBean", pramsBean)
            }
            temp
        }
        startActivity(intent)
    }

    override fun onTreadAction(bean: OrderTreadBean?, isTopGroup: Boolean) {
        // loadType is reset first, so the list reload after payment replaces the whole list.
        viewModel.loadType = 0
        try {
            // For status 202, payment starts directly through selectPayOrders with the tid as a
            // Long. isEmptyShown records whether the group holds exactly one order.
            if (bean != null && bean.status == 202) {
                viewModel.isEmptyShown = bean.orderIds.size == 1
                viewModel.addressId = bean.tid.toString()
                viewModel.orderNo = ListJoiner.join(bean.orderIds, ",")
                val idStr = viewModel.addressId ?: "0"
                viewModel.selectPayOrders(idStr.toLong(), bean.orderIds ?: ArrayList())
                return
            }
            // For any other status, the same {tid: joined ids} array is built and the orders are
            // queried instead.
            val arrayJson = JSONArray()
            viewModel.isEmptyShown = bean?.orderIds?.size == 1
            viewModel.addressId = bean?.tid.toString()
            viewModel.orderNo = ListJoiner.join(bean?.orderIds, ",")
            val objJson = JSONObject()
            objJson.put(viewModel.addressId, viewModel.orderNo)
            arrayJson.put(objJson)
            viewModel.queryOrdersByIds(arrayJson.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onCollectResult(bean: OrderCollectResultBean?) {}
    override fun initParams() {
        // These settings hide the bottom bar and the select-all controls, since this tab has no
        // bulk selection.
        viewModel.orderType = 3
        binding.orderComposeBottomCl.visibility = View.GONE
        binding.orderComposeAllSelect.visibility = View.GONE
        binding.orderComposeAllSelectLabel.visibility = View.GONE
        // Header rows use OrderOneAdapter. Its selection callback is ignored, while binding an
        // item asks loadMoreIfNeeded whether the next page should be loaded.
        adapter?.register(OrderOneBean::class.java, OrderOneAdapter(requireContext(), object : OrderOneAdapter.SelectListener {
            override fun onSelectChanged(isAllChecked: Boolean, totalPrice: Double) {}
            override fun onItemBound(position: Int) {
                loadMoreIfNeeded(position)
            }
        }))
    }
}
