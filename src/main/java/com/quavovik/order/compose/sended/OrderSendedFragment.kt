/*
 * Shows the order-list tab whose queries are pinned to status 50 and level status 0. It reloads
 * from the first page when the shared view model reports a success with index 4. initData
 * subscribes to successLiveData, and loadOrderList turns the view model's searchParams into
 * request parameters. onProductAction opens either the detail screen or a tid-based list that
 * carries the same filters. All paging and filter state lives in OrderComposeViewModel, reached by
 * casting viewModel.
 */
package com.quavovik.order.compose.sended

import android.content.Intent
import android.text.TextUtils
import com.quavovik.order.bean.OrderCollectResultBean
import com.quavovik.order.bean.OrderProductBean
import com.quavovik.order.bean.OrderTreadBean
import com.quavovik.order.compose.OrderComposeViewModel
import com.quavovik.order.detail.OrderDetailActivity
import com.quavovik.order.list.OrderListActivity
import mapper.GoodsTypeMapper

class OrderSendedFragment(type: Long): Hilt_OrderSendedFragment(type) {
    /**
     * The no-argument form passes type 5 to the base class.
     */
    constructor(): this(5L)

    override fun initParams() {

    }

    /**
     * super.initData runs first, so the base setup is done before this observer is added.
     */
    override fun initData() {
        super.initData()
        (viewModel as OrderComposeViewModel).successLiveData.observe(this) { t ->
            finishRefresh()
            when (t.index) {
                // Index 4 sets loadType to 0 and page to 1 before showSkeleton and loadOrderList,
                // so both values are already reset when the new request is built.
                4 -> {
                    // A null or empty message is not toasted.
                    if (!TextUtils.isEmpty(t.msg)) {
                        showToast(t.msg)
                    }
                    (viewModel as OrderComposeViewModel).loadType = 0
                    (viewModel as OrderComposeViewModel).page = 1
                    showSkeleton()
                    loadOrderList()
                }
            }
        }
    }

    override fun loadOrderList() {
        val params = HashMap<String, String>()
        params["dataType"] = "2"
        // With no searchParams, timeType becomes 0 and sTime and eTime are empty. The filter block
        // below is skipped, so none of its keys are sent.
        params["timeType"] = (viewModel as OrderComposeViewModel).searchParams?.timeType ?: "0"
        params["sTime"] = (viewModel as OrderComposeViewModel).searchParams?.bookingStartDate ?: ""
        params["eTime"] = (viewModel as OrderComposeViewModel).searchParams?.bookingEndDate ?: ""
        (viewModel as OrderComposeViewModel).searchParams?.apply {
            params["m_warehouse_name"] = bookingStore ?: ""
            params["p_warehouse"] = allocStore ?: ""
            params["buyerNick"] = wangName ?: ""
            params["brand_name"] = goodsBrand ?: ""
            params["startFeedBackTime"] = feedbackStartDate ?: ""
            params["endsFeedBackTime"] = feedbackEndDate ?: ""
            params["check_findStatus_app"] = errorState ?: ""
            params["shop"] = orderType ?: ""
            params["child_name"] = childAccount ?: ""
            params["is_comment_app"] = isRestartBooking ?: ""
            params["proxyShopIds"] = shopName ?: ""
            params["isLinkPlanApp"] = isRelateAllocPlan ?: ""
            params["matchStatusApp"] = allocPlanState ?: ""
            params["goods_no"] = goodsNoKeyword ?: ""
            params["size1"] = sizeKeyword ?: ""
            params["name"] = consigneeName ?: ""
            params["mobile"] = consigneePhone ?: ""
            params["orderKeyWord"] = orderKeyword ?: ""
        }
        // These four are fixed. status is always "50", and searchParams.status is never read here,
        // unlike the pending tab. distributionStatus is always "false".
        params["distributionStatus"] = "false"
        params["levelStatus"] = "0"
        params["status"] = "50"
        params["excludeTotal"] = "true"
        (viewModel as OrderComposeViewModel).requestOrderPage(params)
    }

    override fun onCollectResult(bean: OrderCollectResultBean?) {

    }

    override fun onProductAction(productBean: OrderProductBean) {
        // A positive orderId opens the detail screen at index 2. Otherwise the list screen opens
        // by tid, with the same status 50 and level status 0 as the query.
        val intent: Intent = if (productBean.orderId > 0) {
            Intent(activity, OrderDetailActivity::class.java).apply {
                putExtra("orderId", productBean.orderId.toString())
                // A null shop is mapped as an empty string.
                putExtra("goodsType", GoodsTypeMapper.toGoodsType(productBean.shop ?: ""))
                putExtra("index", 2)
            }
        } else {
            Intent(requireActivity(), OrderListActivity::class.java)
            .apply {
                putExtra("tid", productBean.tid.toString())
                // The list screen receives status as the Int 50, while the query sends the string
                // "50".
                putExtra("status", 50)
                putExtra("goodsType", GoodsTypeMapper.toGoodsType(productBean.shop ?: ""))
                // The search filters are attached below only when searchParams is non-null.
                putExtra("levelStatus", "0")
                putExtra("title", "已发货")
                (viewModel as OrderComposeViewModel).searchParams?.let {bean ->
                    putExtra("pramsBean", bean)
                }
            }
        }
        startActivity(intent)
    }

    override fun onTreadAction(bean: OrderTreadBean?, isTopGroup: Boolean) {

    }
}
