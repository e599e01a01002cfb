/*
 * Shows pending-payment orders in a selectable list and starts a merged payment for the chosen
 * ones. loadOrderList sends filter parameters to viewModel.requestOrderPage, and the page comes
 * back through walletLiveData. There appendOrders flattens each trade into a header bean, its
 * products and the trade itself in viewModel.orderItems, while viewModel.dataList keeps only the
 * headers for selection. The selection count lives in viewModel.tabIndex and selectedFlag and is
 * kept in step by the adapter listener, setAllSelected and appendOrders. Paying goes from onClick
 * through onTreadAction to viewModel.payOrder, whose result on payLiveData opens the password
 * route or the fast-recharge path.
 */
package com.quavovik.order.compose.pendpay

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
import com.quavovik.order.bean.OrderMergeBean
import com.quavovik.order.bean.OrderOneBean
import com.quavovik.order.bean.OrderProductBean
import com.quavovik.order.bean.OrderTreadBean
import com.quavovik.order.compose.OrderComposeViewModel
import com.quavovik.order.detail.OrderDetailActivity
import com.quavovik.order.event.OrderFilterEvent
import com.quavovik.order.event.OrderRefreshEvent
import com.quavovik.order.event.OrderTabRefreshEvent
import com.quavovik.order.list.OrderListActivity
import dagger.hilt.android.AndroidEntryPoint
import app.order.databinding.OrderComposeBaseBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import mapper.GoodsTypeMapper
import app.order.adapter.OrderOneAdapter
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import app.inventory.InventoryFilterStorePopup
import razerdp.basepopup.BasePopupWindow
import app.session.UserSession
import app.storage2.KvStore
import app.common.util.ListJoiner

/**
 * The id goes straight to the Hilt-generated base class.
 */
@AndroidEntryPoint
class OrderCommonPayFragment(id: Long) :
    Hilt_OrderCommonPayFragment(id), View.OnClickListener {

    /**
     * The framework recreates fragments through a no-argument constructor, so this one passes 0L
     * as the id.
     */
    constructor() : this(0L)

    // Scrolls back to the top and reloads the first page
    fun resetList() {
        binding.orderComposeRlv.scrollToPosition(0)
        // loadType 0 makes the walletLiveData observer clear the list and fill it again instead of
        // appending, and page restarts at 1.
        viewModel.loadType = 0
        viewModel.page = 1
        showSkeleton()
        loadOrderList()
    }

    fun showBatchPopup() {
        // The popup is built only once and kept in sectionAdapter, so later calls only show it
        // again with the same listeners.
        if (sectionAdapter == null) {
            sectionAdapter = InventoryFilterStorePopup(requireActivity(), viewModel, object :
                InventoryFilterStorePopup.OnPayListener {
                override fun onPay() {
                    showLoading()
                }
            })
            sectionAdapter?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // resetList runs before the flag is cleared, so loadOrderList still sees
                    // isNeedRefresh and posts OrderTabRefreshEvent(1, true).
                    if (viewModel.isNeedRefresh) {
                        resetList()
                        viewModel.isNeedRefresh = false
                    }
                }
            })
        }
        sectionAdapter?.showPopupWindow()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) { error ->
            finishRefresh()
            if (!TextUtils.isEmpty(error.msg)) {
                showToast(error.msg)
            }
            // An error with index 101 opens the batch popup after any message has been shown.
            if (error.index == 101) {
                showBatchPopup()
            }
        }
        viewModel.successLiveData.observe(this) { success ->
            if (success.index == 3 || success.index == 51) {
                if (!TextUtils.isEmpty(success.msg)) showToast(success.msg)
                // The removal result picks which form of OrderTabRefreshEvent is posted: the
                // default one when it returns true, otherwise (1, true, 1).
                val shouldRequest = viewModel.removeOrdersByTid(this.adapter)
                if (shouldRequest) EventBus.getDefault().post(OrderTabRefreshEvent())
                else EventBus.getDefault().post(OrderTabRefreshEvent(1, true, 1))
            }
        }

        // Values that are not an OrderCollectResultBean are ignored. loadType 0 or 1 replaces the
        // list, and 2 or 3 appends a page.
        viewModel.walletLiveData.observe(this) { data -> val orderCollectResultBean = data as? OrderCollectResultBean ?: return@observe
            finishRefresh()
            if (viewModel.loadType == 0 || viewModel.loadType == 1) {
                // The pay bar and the empty view follow whether this page has rows. An empty first
                // page hides the bar and shows the empty view.
                binding.orderComposeBottomCl.setVisibility(if (orderCollectResultBean.rows.isEmpty()) View.GONE else View.VISIBLE)
                updateNullView(false, orderCollectResultBean.rows.isEmpty())
                viewModel.dataList.clear()
                viewModel.orderItems.clear()
                // rowCount is reset together with both lists, so header positions start from 0
                // again.
                viewModel.rowCount = 0
                appendOrders(orderCollectResultBean)
                adapter?.notifyDataSetChanged()
                if (!viewModel.selectedFlag) {
                    viewModel.tabIndex = 0
                    binding.orderComposeAllSelectLabel.setText("全选")
                } else {
                    // When select-all is active, appendOrders has already marked every header as
                    // selected, so the count is simply the header count. With 5 trades the label
                    // shows 5.
                    viewModel.tabIndex = viewModel.dataList.size
                    binding.orderComposeAllSelectLabel.setText(getString(R.string.order_list_all_select_tv, viewModel.tabIndex))
                }
                //推荐
                if (viewModel.isRefreshing && viewModel.smartRecommendFlag) {
                    setRecommendVisible(true)
                    observeRecommendPaging()
                } else {
                    setRecommendVisible(false)
                }
            } else if (viewModel.loadType == 2 || viewModel.loadType == 3) {
                viewModel.isLast = false
                // The start is taken before appending so only new rows are inserted. With 12 rows
                // present and 3 trades of 2 products each, 3×(1+2+1)=12 rows are inserted at
                // position 12.
                val startPosition = viewModel.orderItems.size
                appendOrders(orderCollectResultBean)
                adapter?.notifyItemRangeInserted(
                    startPosition, viewModel.orderItems.size - startPosition
                )
                // appendOrders has already increased tabIndex for new headers when select-all is
                // on, so the label includes them.
                binding.orderComposeAllSelectLabel.setText(if (viewModel.tabIndex == 0) "全选" else getString(
                    R.string.order_list_all_select_tv,
                    viewModel.tabIndex
                ))
                //推荐
                if (viewModel.isRefreshing && viewModel.smartRecommendFlag) {
                    setRecommendVisible(true)
                    observeRecommendPaging()
                }
            }
        }


        viewModel.payLiveData.observe(this) { data -> val mergeSuccessDataBean = data as? MergeSuccessDataBean ?: return@observe
            finishRefresh()
            // A merge result leads to the password screen. Otherwise a pay result is stored, and
            // toFastRechargeIfNeeded decides what happens next.
            if (mergeSuccessDataBean.mergeBean != null) {
                val resultBean: OrderMergeBean? = mergeSuccessDataBean.mergeBean
                if (resultBean != null) {
                    // Without ids nothing is navigated, and only a toast is shown.
                    if (resultBean.idStr != null && resultBean.idStr!!.isNotEmpty()) {
                        val walletMergeBean = WalletMergeBean().apply {
                            balance = resultBean.balance
                            fromType = 1
                            idStr = resultBean.idStr ?: ""
                            totalPrice = resultBean.totalPrice
                            postage = resultBean.postage
                            // addressId and isEmptyShown were set by onTreadAction just before
                            // payOrder, so they describe the trades being paid.
                            treadId = viewModel.addressId
                            isSingle = viewModel.isEmptyShown

                            // Optional fields are set only when non-empty, so the bean's own
                            // defaults stay otherwise.
                            if (!TextUtils.isEmpty(viewModel.searchKey)) {
                                payEntrance = viewModel.searchKey
                            }

                            if (viewModel.joinedOrderIdStr != null && viewModel.joinedOrderIdStr!!.isNotEmpty()) {
                                collectOrderIdStr = viewModel.joinedOrderIdStr
                            }

                            if (viewModel.orderNo != null && viewModel.orderNo!!.isNotEmpty()) {
                                orderId = viewModel.orderNo
                            }
                        }

                        TheRouter.build("/goods/PassWord").withSerializable("WalletMergeBean", walletMergeBean)
                            .navigation()
                        // Passing 0 and 0 turns off the transition animation for the new screen.
                        activity?.overridePendingTransition(0, 0)
                    } else {
                        showToast("订单id不能为空")
                    }
                }
            } else if (mergeSuccessDataBean.payResultBean != null) {
                viewModel.payResult = mergeSuccessDataBean.payResultBean
                viewModel.toFastRechargeIfNeeded()
            }
        }

        viewModel.fastPayLiveData.observe(this) { data -> val success = data as BatchCollectSuccessBean
            finishRefresh()
            showToast(success.message ?: "")
            // The flag is set before resetList so loadOrderList posts a tab refresh. It stays set
            // until the batch popup's dismiss listener reloads the list and clears it.
            viewModel.isNeedRefresh = true
            resetList()
        }
    }

    /**
     * Each trade becomes a header (OrderOneBean), then its products, then the trade row itself.
     * position counts trades across pages, while index is the header's row in orderItems. With
     * rowCount 2, 8 items and a trade with 3 products, the header gets position 2 and index 8, and
     * the trade occupies rows 8 to 12.
     */
    fun appendOrders(bean: OrderCollectResultBean) {
        var index = viewModel.rowCount
        viewModel.rowCount = viewModel.rowCount + bean.rows.size
        for (child2 in bean.rows) {
            val orderOneBean = OrderOneBean()
            orderOneBean.position = index
            orderOneBean.index = viewModel.orderItems.size
            orderOneBean.tid = child2.tid
            orderOneBean.shop = child2.shop ?: ""
            orderOneBean.status = child2.status
            orderOneBean.orderIdList = child2.orderIds
            orderOneBean.pay_price = child2.pay_price
            orderOneBean.tradeAddressTag = child2.tradeAddressTag
            // When select-all is on, newly loaded headers arrive selected and are counted.
            if (viewModel.selectedFlag) {
                viewModel.tabIndex = viewModel.tabIndex + 1
                orderOneBean.isSelect = true
            }

            viewModel.dataList.add(orderOneBean)

            viewModel.orderItems.add(orderOneBean)
            viewModel.orderItems.addAll(child2.products)
            viewModel.orderItems.add(child2)
            index++
        }
    }


    override fun loadOrderList() {
        // Tab counts are asked to refresh on a load with loadType 1 or after a fast pay.
        if (viewModel.loadType == 1 || viewModel.isNeedRefresh) {
            EventBus.getDefault().post(OrderTabRefreshEvent(1, true))
        }

        val params = HashMap<String, String>()
        params["orderType"] = "1"
        params["dataType"] = "2"
        // The time filters are always sent, defaulting to "0" and empty strings. The other filters
        // are sent only when searchParams exists.
        params["timeType"] = viewModel.searchParams?.timeType ?: "0"
        params["sTime"] = viewModel.searchParams?.bookingStartDate ?: ""
        params["eTime"] = viewModel.searchParams?.bookingEndDate ?: ""
        if (viewModel.searchParams != null) {
            params["m_warehouse_name"] = viewModel.searchParams?.bookingStore ?: ""
            params["p_warehouse"] = viewModel.searchParams?.allocStore ?: ""
            params["buyerNick"] = viewModel.searchParams?.wangName ?: ""
            params["brand_name"] = viewModel.searchParams?.goodsBrand ?: ""
            params["startFeedBackTime"] = viewModel.searchParams?.feedbackStartDate ?: ""
            params["endsFeedBackTime"] = viewModel.searchParams?.feedbackEndDate ?: ""
            params["check_findStatus_app"] = viewModel.searchParams?.errorState ?: ""
            params["shop"] = viewModel.searchParams?.orderType ?: ""
            params["child_name"] = viewModel.searchParams?.childAccount ?: ""
            params["is_comment_app"] = viewModel.searchParams?.isRestartBooking ?: ""
            params["proxyShopIds"] = viewModel.searchParams?.shopName ?: ""
            params["isLinkPlanApp"] = viewModel.searchParams?.isRelateAllocPlan ?: ""
            params["matchStatusApp"] = viewModel.searchParams?.allocPlanState ?: ""
            params["goods_no"] = viewModel.searchParams?.goodsNoKeyword ?: ""
            params["size1"] = viewModel.searchParams?.sizeKeyword ?: ""
            params["name"] = viewModel.searchParams?.consigneeName ?: ""
            params["mobile"] = viewModel.searchParams?.consigneePhone ?: ""
            params["orderKeyWord"] = viewModel.searchParams?.orderKeyword ?: ""
        }
        // These fixed values hold the list to the pending-payment state whatever the user filters.
        params["levelStatus"] = "0"
        params["status"] = "0"
        params["distributionStatus"] = "false"
        params["excludeTotal"] = "true"

        viewModel.requestOrderPage(params)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handleFilterShowEvent(event: OrderFilterEvent) {
        if (hasRecommend) {
            // Both tags are only read here; nothing else happens
            event.tag
            orderTag
        }
    }

    /**
     * Being sticky, the last posted refresh event is also delivered when the fragment registers.
     * Only a matching tag with hasRecommend set reloads the list, and a null pramsBean keeps the
     * current filters.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun handleRefreshEvent(event: OrderRefreshEvent) {
        if (hasRecommend && event.tag == orderTag) {
            val pramsBean = event.pramsBean
            if (pramsBean != null) viewModel.searchParams = pramsBean
            resetList()
        }
    }

    override fun onProductAction(productItem: OrderProductBean) {
        val intent: Intent
        // A product with an order id opens its detail screen. Otherwise the trade's order list
        // opens with status 0 and levelStatus "0" as used in loadOrderList, plus the current
        // filters.
        if (productItem.orderId > 0) {
            intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("orderId", productItem.orderId.toString())
            intent.putExtra("goodsType", GoodsTypeMapper.getGoodsType(productItem.shop ?: ""))
            intent.putExtra("index", 0)
        } else {
            intent = Intent(requireActivity(), OrderListActivity::class.java)
            intent.putExtra("goodsType", GoodsTypeMapper.getGoodsType(productItem.shop ?: ""))
            intent.putExtra("tid", productItem.tid.toString())
            intent.putExtra("status", 0)
            intent.putExtra("levelStatus", "0")
            intent.putExtra("title", "待付款")
            if (viewModel.searchParams != null) {
                intent.putExtra("pramsBean", viewModel.searchParams)
            }
        }

        startActivity(intent)
    }

    override fun onCollectResult(bean: OrderCollectResultBean?) {
    }

    /**
     * With isTopGroup, one trade's ids are paid. Otherwise every selected header in dataList is.
     * orderIDs is a JSON array of {tid: "id,id"} objects. Selecting tid 11 (ids 1,2) and tid 12
     * (id 3) gives two objects in HashMap order, addressId "11,12", orderNo null and isEmptyShown
     * false.
     */
    override fun onTreadAction(treadBean: OrderTreadBean?, isTopGroup: Boolean) {
        // loadType 0 makes the next list result replace the list rather than append.
        viewModel.loadType = 0
        val params = HashMap<String, Any>()
        try {
            val orderIdArr: JSONArray = JSONArray()
            if (isTopGroup) {
                if (treadBean != null) {
                    // isEmptyShown is true only for a single order id. With a null treadBean,
                    // addressId and orderNo keep the values from the previous call.
                    viewModel.isEmptyShown = (treadBean.orderIds.size == 1)
                    viewModel.addressId = treadBean.tid.toString()
                    viewModel.orderNo = ListJoiner.join(treadBean.orderIds, ",")
                }
                val info = JSONObject()
                info.put(viewModel.addressId, viewModel.orderNo)
                orderIdArr.put(info)
            } else {
                val selectOrderMap: MutableMap<String, String> = HashMap()
                var orderIdCum = 0
                for (orderOneBean in viewModel.dataList) {
                    if (orderOneBean.isSelect) {
                        val idStr = ListJoiner.join(orderOneBean.orderIdList, ",")
                        val tid = orderOneBean.tid.toString()
                        selectOrderMap[tid] = idStr
                        orderIdCum += orderOneBean.orderIdList.size
                    }
                }
                // With nothing selected, the loading state is dismissed and no request is sent.
                if (selectOrderMap.isEmpty()) {
                    dismissLoading()
                    showToast("请选择订单")
                    return
                } else {
                    viewModel.isEmptyShown = (orderIdCum == 1)
                }

                val idSb = StringBuilder()
                for (tid in selectOrderMap.keys) {
                    idSb.append(tid).append(",")
                    val jsonObject = JSONObject()
                    jsonObject.put(tid, selectOrderMap[tid])
                    orderIdArr.put(jsonObject)
                    // orderNo ends as the ids of the last key. It is kept only when exactly one
                    // trade was selected, as with tid 7 and id 5 giving "5".
                    viewModel.orderNo = selectOrderMap[tid]
                }

                if (selectOrderMap.size > 1) {
                    viewModel.orderNo = null
                }

                // The map is non-empty here, so the builder has at least one trailing comma to
                // strip.
                viewModel.addressId = idSb.delete(idSb.length - 1, idSb.length).toString()
            }
            val keyType = orderIdArr.toString()
            params["orderIDs"] = keyType
            params["type"] = "change"
            viewModel.payOrder(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.order_compose_pay) {
            // Paying needs at least one selected header. The click is debounced by
            // applySingleDebouncing in initParams.
            if (viewModel.tabIndex == 0) {
                showToast("至少选择一个订单")
                return
            }
            // 友盟
            KvStore.getInstance().store.putString(
                "umeng/look_up_source", "普通待支付订单"
            )
            onTreadAction(null, false)
        }
    }


    override fun initParams() {
        viewModel.orderType = 1
        binding.orderComposeBottomCl.setVisibility(View.VISIBLE)
        ClickUtils.applySingleDebouncing(binding.orderComposePay, this)

        binding.orderComposeAllSelect.setChecked(false)
        // defaultChecked is false only while onSelectChanged sets the checkbox from code. This
        // stops that change from selecting or clearing every header.
        binding.orderComposeAllSelect.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (viewModel.defaultChecked) {
                setAllSelected(isChecked)
            }
        }
        binding.orderComposeAllSelect.visibility = View.VISIBLE
        binding.orderComposeAllSelectLabel.visibility = View.VISIBLE

        binding.orderComposePay.text = ("合并支付")
        // The entrance taken here is later passed on as payEntrance when paying.
        viewModel.searchKey = UserSession.getInstance().popEntrance()
        adapter?.register(
            OrderOneBean::class.java, OrderOneAdapter(
                requireContext(),
                object : OrderOneAdapter.SelectListener {
                    // Each toggle moves the count by one. selectedFlag is true when all headers
                    // are selected: with 4 headers and 3 selected, checking the fourth gives 4 and
                    // checks the select-all box.
                    override fun onSelectChanged(isChecked: Boolean, totalPriceValue: Double) {
                        viewModel.tabIndex =
                            if (isChecked) (viewModel.tabIndex + 1) else ((viewModel.tabIndex - 1))
                        viewModel.selectedFlag = (viewModel.tabIndex == viewModel.dataList.size)
                        binding.orderComposeAllSelectLabel.text =
                            if ((viewModel.tabIndex == 0)) ("全选") else (getString(
                                R.string.order_list_all_select_tv, viewModel.tabIndex
                            ))

                        viewModel.defaultChecked = false
                        binding.orderComposeAllSelect.isChecked = (viewModel.selectedFlag)
                        viewModel.defaultChecked = true
                    }

                    // Binding a row lets loadMoreIfNeeded decide whether to fetch the next page.
                    override fun onItemBound(i: Int) {
                        loadMoreIfNeeded(i)
                    }
                })
        )
    }

    private fun setAllSelected(is_check: Boolean) {
        for (orderOneBean in viewModel.dataList) {
            orderOneBean.isSelect = (is_check)
            // Header index is its adapter row in orderItems, so only header rows are refreshed,
            // with payload 1.
            adapter?.notifyItemChanged(orderOneBean.index, 1)
        }
        viewModel.selectedFlag = (is_check)
        viewModel.tabIndex = if (is_check) viewModel.dataList.size else 0
        binding.orderComposeAllSelectLabel.text =
            (if ((viewModel.tabIndex == 0)) ("全选") else (getString(
                R.string.order_list_all_select_tv, viewModel.tabIndex
            )))
    }
}
