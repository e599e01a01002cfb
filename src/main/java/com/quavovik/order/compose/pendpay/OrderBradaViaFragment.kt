/*
 * Shows the pending-payment order list and lets the user select several trades and pay for them in
 * one go. loadOrderList sends the filter map to viewModel.requestOrderPage, and walletLiveData
 * returns an OrderCollectResultBean. addCollectRows then flattens each row into a selectable
 * OrderOneBean header, its products and the row itself as a footer. The selected-header count
 * lives in viewModel.tabIndex, with selectedFlag meaning all are selected; the adapter callback,
 * setAllSelected and addCollectRows all keep these two values in step. The pay button goes through
 * onTreadAction to requestContinueOrder, and recommendLiveData then opens the password page or the
 * fast-recharge path.
 */
package com.quavovik.order.compose.pendpay

import app.order.adapter.OrderOneAdapter
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.therouter.TheRouter
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.order.R
import com.quavovik.order.bean.BatchCollectSuccessBean
import com.quavovik.order.bean.BulkMergeSuccessBean
import com.quavovik.order.bean.OrderCollectResultBean
import com.quavovik.order.bean.OrderOneBean
import com.quavovik.order.bean.OrderProductBean
import com.quavovik.order.bean.OrderTreadBean
import com.quavovik.order.detail.OrderDetailActivity
import com.quavovik.order.event.OrderFilterEvent
import com.quavovik.order.event.OrderRefreshEvent
import com.quavovik.order.event.OrderTabRefreshEvent
import com.quavovik.order.list.OrderListActivity
import app.inventory.InventoryFilterStorePopup
import mapper.GoodsTypeMapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow
import app.storage2.KvStore
import app.common.util.ListJoiner

/**
 * 订单模块-合并支付页
 */
class OrderBradaViaFragment(theme: Long = 0) : Hilt_OrderBradaViaFragment(theme),
    View.OnClickListener {

    /**
     * Runs setup: fixes orderType to 2, shows the bottom bar and all-select controls, and
     * registers the header adapter whose callbacks drive paging and the selection count.
     */
    override fun initParams() {
        viewModel.orderType = 2
        binding.orderComposeBottomCl.visibility = View.VISIBLE
        ClickUtils.applySingleDebouncing(binding.orderComposePay, this)
        binding.orderComposeAllSelect.isChecked = false
        // The listener acts only while viewModel.defaultChecked is true, so a programmatic
        // isChecked change leaves the rows' own selections untouched.
        binding.orderComposeAllSelect.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (viewModel.defaultChecked) {
                setAllSelected(isChecked)
            }
        }
        binding.orderComposeAllSelect.visibility = View.VISIBLE
        binding.orderComposeAllSelectLabel.visibility = View.VISIBLE
        binding.orderComposePay.text = "合并支付"
        adapter?.register(
            OrderOneBean::class.java, OrderOneAdapter(
                requireContext(),
                object : OrderOneAdapter.SelectListener {
                    // Each header bind passes its position to loadMoreIfNeeded, so paging is
                    // triggered as the list scrolls.
                    override fun onItemBound(position: Int) {
                        loadMoreIfNeeded(position)
                    }

                    // tabIndex goes up or down by one per header toggle, and orderPayment is not
                    // used. Example: with 3 headers and 2 selected, checking the third gives
                    // tabIndex 3, which equals dataList.size, so selectedFlag and the checkbox
                    // become true.
                    override fun onSelectChanged(checked: Boolean, orderPayment: Double) {

                        viewModel.tabIndex += if (checked) 1 else -1
                        viewModel.selectedFlag = viewModel.tabIndex == viewModel.dataList.size
                        binding.orderComposeAllSelectLabel.text =
                            if (viewModel.tabIndex == 0) "全选" else getString(
                                R.string.order_list_all_select_tv,
                                viewModel.tabIndex
                            )
                        // Clearing defaultChecked around the assignment stops the checkbox
                        // listener from calling setAllSelected. Without it, unchecking one of
                        // three fully selected rows would flip the box to false and unselect all
                        // of them.
                        viewModel.defaultChecked = false
                        binding.orderComposeAllSelect.isChecked = viewModel.selectedFlag
                        viewModel.defaultChecked = true
                    }
                })
        )
    }

    /**
     * When loadType is 1 or isNeedRefresh is set, a tab refresh event is posted before the request
     * is sent.
     */
    override fun loadOrderList() {
        if (viewModel.loadType == 1 || viewModel.isNeedRefresh) {
            EventBus.getDefault().post(OrderTabRefreshEvent(2, true))
        }

        val params = HashMap<String, String>()
        params["dataType"] = "2"
        params["orderType"] = "2"
        // With no searchParams, timeType falls back to "0" and the date range to empty strings.
        params["timeType"] = viewModel.searchParams?.timeType ?: "0"
        params["sTime"] = viewModel.searchParams?.bookingStartDate ?: ""
        params["eTime"] = viewModel.searchParams?.bookingEndDate ?: ""
        // The remaining filter keys are added only when searchParams exists; inside it, each null
        // field is sent as an empty string.
        viewModel.searchParams?.let {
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
        // These status filters are always the same for this tab, whatever the search parameters.
        params["levelStatus"] = "0"
        params["status"] = "0"
        params["distributionStatus"] = "false"
        params["excludeTotal"] = "true"
        viewModel.requestOrderPage(params)
    }

    override fun initData() {

        // Every error stops the refresh and shows a toast when there is a message; index 101 also
        // opens the store popup.
        viewModel.errorLiveData.observe(this) {
            finishRefresh()
            if (!TextUtils.isEmpty(it.msg)) showToast(it.msg)
            if (it.index == 101) {
                showBulkPopup()
            }
        }

        viewModel.successLiveData.observe(this) {
            when (it.index) {
                // For result index 3 or 51, the value returned by removeOrdersByTid picks which
                // OrderTabRefreshEvent is posted: the default one if it returns true, otherwise
                // (2, true, 1).
                3, 51 -> {
                    if (!TextUtils.isEmpty(it.msg)) showToast(it.msg)
                    if (viewModel.removeOrdersByTid(adapter)) {
                        EventBus.getDefault().post(OrderTabRefreshEvent())
                    } else EventBus.getDefault().post(OrderTabRefreshEvent(2, true, 1))
                }
            }
        }

        // Results that are not an OrderCollectResultBean are ignored. loadType 0 or 1 replaces the
        // list, and 2 or 3 appends a page.
        viewModel.walletLiveData.observe(this) { data -> val bean = data as? OrderCollectResultBean ?: return@observe
            finishRefresh()
            when (viewModel.loadType) {
                0, 1 -> {

                    binding.orderComposeBottomCl.visibility = if (bean.rows.isEmpty()) View.GONE else View.VISIBLE
                    updateNullView(false, bean.rows.isEmpty())

                    // Both lists and rowCount are cleared before adding, so header positions and
                    // adapter indexes restart at 0.
                    viewModel.dataList.clear()
                    viewModel.orderItems.clear()
                    viewModel.rowCount = 0
                    addCollectRows(bean)

                    adapter?.notifyDataSetChanged()

                    // If all are selected, addCollectRows has already marked each new header, and
                    // tabIndex is set to the header count. Otherwise the count is reset to 0,
                    // because the new headers start unselected.
                    if (!viewModel.selectedFlag) {
                        viewModel.tabIndex = 0
                        binding.orderComposeAllSelectLabel.text = "全选"

                    } else {
                        viewModel.tabIndex = viewModel.dataList.size
                        binding.orderComposeAllSelectLabel.text = getString(
                            R.string.order_list_all_select_tv,
                            viewModel.tabIndex
                        )

                    }
                    // The recommend section appears only while refreshing with smartRecommendFlag
                    // set.
                    if (viewModel.isRefreshing && viewModel.smartRecommendFlag) {
                        setRecommendVisible(true)
                        observeRecommendPaging()
                    } else setRecommendVisible(false)
                }
                2, 3 -> {

                    viewModel.isLast = false
                    // Only the new items are announced to the adapter. Example: with 10 items
                    // already shown, a page of two rows with 3 products each adds 2×(1+3+1)=10
                    // items, inserted from position 10.
                    val positionStart = viewModel.orderItems.size
                    addCollectRows(bean)
                    adapter?.notifyItemRangeInserted(
                        positionStart,
                        viewModel.orderItems.size - positionStart
                    )
                    // When selectedFlag is set, addCollectRows has increased tabIndex for the
                    // appended headers, so the label is refreshed here.
                    binding.orderComposeAllSelectLabel.text =
                        if (viewModel.tabIndex == 0) "全选" else getString(
                            R.string.order_list_all_select_tv,
                            viewModel.tabIndex
                        )
                    if (viewModel.isRefreshing && viewModel.smartRecommendFlag) {
                        setRecommendVisible(true)
                        observeRecommendPaging()
                    }

                }
            }
        }

        // Loading is dismissed first; this pairs with showLoading in the popup's onPay. With a
        // mergeBean, the payment bean is built and the password page opens; when mergeBean is
        // null, payResultBean is stored and the fast-recharge check runs.
        viewModel.recommendLiveData.observe(this) { data -> val bean = data as? BulkMergeSuccessBean ?: return@observe
            dismissLoading()
            bean.mergeBean?.let { mergeBean ->

                val walletMergeBean = WalletMergeBean()
                walletMergeBean.totalPrice = mergeBean.totalPrice.toDouble()
                walletMergeBean.fromType = 1
                walletMergeBean.fromSource = 3
                walletMergeBean.postage = mergeBean.postage.toDouble()
                walletMergeBean.balance = mergeBean.balance
                walletMergeBean.treadId = mergeBean.tids
                walletMergeBean.bulkId = mergeBean.bulkId

                // isEmptyShown was set by onTreadAction when exactly one order id was involved;
                // only then is orderId filled.
                walletMergeBean.isSingle = viewModel.isEmptyShown
                if (viewModel.isEmptyShown) { //只有合拼单一订单才赋值此参数
                    walletMergeBean.orderId = viewModel.orderNo
                }
                // collectOrderIdStr is set only when joinedOrderIdStr is non-empty, so otherwise
                // the bean keeps its default.
                if (!viewModel.joinedOrderIdStr.isNullOrEmpty()) {
                    walletMergeBean.collectOrderIdStr = viewModel.joinedOrderIdStr
                }

                TheRouter.build("/goods/PassWord")
                    .withSerializable("WalletMergeBean", walletMergeBean)
                    .withInt("optionType", 1)
                    .navigation()

            } ?: bean.payResultBean?.let { payResult ->
                viewModel.payResult = payResult
                viewModel.toFastRechargeIfNeeded()
            }
        }

        // After a fast payment, isNeedRefresh is set before resetList, so the reload also posts a
        // tab refresh event; this observer does not clear the flag.
        viewModel.fastPayLiveData.observe(this) {

            finishRefresh()
            showToast((it as BatchCollectSuccessBean).message ?: "")
            viewModel.isNeedRefresh = true
            resetList()

        }
    }

    /**
     * Scrolls to the top and sets loadType to 0 and page to 1, so the next result replaces the
     * list rather than appending; a skeleton is shown until it arrives.
     */
    fun resetList() {
        binding.orderComposeRlv.scrollToPosition(0)
        viewModel.loadType = 0
        viewModel.page = 1
        showSkeleton()
        loadOrderList()
    }

    fun showBulkPopup() {
        // The popup is built once and reused on later calls. Its pay callback only shows loading;
        // recommendLiveData dismisses it.
        if (sectionAdapter == null) {
            sectionAdapter = InventoryFilterStorePopup(requireActivity(), viewModel, object : InventoryFilterStorePopup.OnPayListener {
                override fun onPay() {
                    showLoading()
                }
            })
            sectionAdapter?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // resetList runs before the flag is cleared, so the reload still sees
                    // isNeedRefresh and posts the tab refresh event.
                    if (viewModel.isNeedRefresh) {
                        resetList()
                        viewModel.isNeedRefresh = false
                    }
                }
            })
        }
        sectionAdapter?.showPopupWindow()
    }

    /**
     * A positive orderId opens the order detail. Otherwise the order list opens filtered by tid
     * with pending-payment status, passing the current searchParams when they are set.
     */
    override fun onProductAction(productBean: OrderProductBean) {
        //跳转详情页
        val starter: Intent = if (productBean.orderId > 0) {
            Intent(activity, OrderDetailActivity::class.java).apply {
                putExtra("orderId", productBean.orderId.toString())
                putExtra("goodsType", GoodsTypeMapper.toGoodsType(productBean.shop ?: ""))
                putExtra("index", 0)
            }
        } else {
            Intent(requireActivity(), OrderListActivity::class.java).apply {
                //跳新列表页二级页
                putExtra("goodsType", GoodsTypeMapper.toGoodsType(productBean.shop ?: ""))
                putExtra("tid", productBean.tid.toString())
                putExtra("status", 0)
                putExtra("levelStatus", "0")
                putExtra("title", "待付款")
                viewModel.searchParams?.let {
                    putExtra("pramsBean", it)
                }
            }
        }

        startActivity(starter)
    }

    /**
     * Works out bulkTid and requests the continued order, with loadType reset to 0. Called with
     * isHead false it gathers the selected headers; with isHead true it uses the given trade.
     */
    override fun onTreadAction(treadBean: OrderTreadBean?, isHead: Boolean) {
        viewModel.loadType = 0
        val params = HashMap<String, Any>()
        try {
            var bulkTid = ""
            if (!isHead) {
                var orderCount = 0
                val ids = ArrayList<Long>()
                val tids = HashMap<Long, String>()
                // Only selected headers with a non-zero tid count. The map is keyed by tid, so a
                // repeated tid keeps one entry, but its order ids are still added to orderCount.
                for (`object` in viewModel.dataList) {
                    val bean = `object` as OrderOneBean
                    if (bean.isSelect) {
                        if (bean.tid != 0L) {
                            val orderId = ListJoiner.join(bean.orderIdList, ",")
                            tids[bean.tid] = orderId

                            orderCount += bean.orderIdList.size
                        }
                    }
                }
                // orderIds ends up holding the joined ids of the last key the HashMap yields; it
                // is used only when orderCount is 1.
                var orderIds = ""
                for (key in tids.keys) {
                    ids.add(key)
                    orderIds = tids[key] ?: ""
                }
                if (orderCount == 1) {
                    viewModel.isEmptyShown = true
                    viewModel.orderNo = orderIds
                } else {
                    viewModel.isEmptyShown = false
                    viewModel.orderNo = ""
                }
                // Example: tid 11 with ids [5] and tid 12 with ids [6,7] give orderCount 3,
                // isEmptyShown false, and addressId and bulkTid set to the two tids joined by
                // commas in HashMap order.
                viewModel.addressId = ids.joinToString(",")
                viewModel.addressId?.let {
                    bulkTid = it
                }
            } else {
                // If treadBean is null, bulkTid stays "" and the request is still sent with it.
                treadBean?.let {

                    viewModel.isEmptyShown = it.orderIds.size == 1
                    viewModel.addressId = it.tid.toString()
                    viewModel.orderNo = ListJoiner.join(it.orderIds, ",")

                    bulkTid = it.tid.toString()
                }
            }
            params["bulkTid"] = bulkTid
            viewModel.requestContinueOrder(params)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onCollectResult(collectResult: OrderCollectResultBean?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handleFilterShowEvent(event: OrderFilterEvent) {
        if (hasRecommend) {
            if (event.tag == orderTag) {
            }
        }
    }

    /**
     * Sticky, so an event posted before registration is still delivered. It acts only when
     * hasRecommend is true and the tag matches orderTag: it adopts any new search parameters and
     * then reloads the same way resetList does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun handleRefreshEvent(event: OrderRefreshEvent) {
        if (hasRecommend) {
            if (event.tag == orderTag) {
                event.pramsBean?.let {
                    viewModel.searchParams = it
                }
                binding.orderComposeRlv.scrollToPosition(0)
                viewModel.loadType = 0
                viewModel.page = 1
                showSkeleton()
                loadOrderList()
            }
        }
    }

    /**
     * Row positions continue from rowCount, so appended pages number after earlier ones, and each
     * header's index records its place in orderItems. Example: with rowCount 2 and 10 items, a row
     * with 2 products gets header position 2 and index 10, products at 11–12, its footer at 13,
     * and rowCount becomes 3.
     */
    fun addCollectRows(collect: OrderCollectResultBean) {
        var position = viewModel.rowCount
        viewModel.rowCount += collect.rows.size
        for (data in collect.rows) {
            //头部
            val item = OrderOneBean()
            item.position = position
            item.index = viewModel.orderItems.size
            item.tid = data.tid
            item.shop = data.shop ?: ""
            item.status = data.status
            item.orderIdList = data.orderIds
            item.pay_price = data.pay_price
            item.tradeAddressTag = data.tradeAddressTag
            // While everything is selected, incoming headers arrive selected and are counted, so
            // select-all covers newly loaded pages.
            if (viewModel.selectedFlag) {
                ++viewModel.tabIndex
                item.isSelect = true
            }
            viewModel.dataList.add(item)
            viewModel.orderItems.add(item)
            //子集
            viewModel.orderItems.addAll(data.products)
            //尾部
            viewModel.orderItems.add(data)
            position++
        }
    }

    /**
     * Each header is updated at its stored orderItems index with payload 1, so only that item is
     * rebound. The count becomes all headers or zero, and the label follows it.
     */
    fun setAllSelected(checked: Boolean) {
        for (`object` in viewModel.dataList) {
            val bean = `object` as OrderOneBean
            bean.isSelect = checked
            adapter?.notifyItemChanged(bean.index, 1)
        }

        viewModel.selectedFlag = checked
        viewModel.tabIndex = if (checked) viewModel.dataList.size else 0
        binding.orderComposeAllSelectLabel.text = if (viewModel.tabIndex == 0) "全选" else getString(
            R.string.order_list_all_select_tv,
            viewModel.tabIndex
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Paying needs at least one selected header. The source tag is written to KvStore
            // before onTreadAction collects the selection.
            R.id.order_compose_pay -> {

                if (viewModel.tabIndex == 0) {
                    showToast("至少选择一个订单")
                    return
                }
                KvStore.getInstance().store.putString("umeng/look_up_source", "普通待支付订单")
                onTreadAction(null, false)
            }
        }
    }
}
