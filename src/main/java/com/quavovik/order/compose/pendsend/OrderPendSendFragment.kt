/*
 * Shows one order-list tab whose queries are fixed to level status 1, and opens a product row
 * either as a single order or as a list of orders. loadOrderList flattens the shared
 * OrderComposeViewModel's searchParams into string parameters for requestOrderPage.
 * onProductAction reuses the same searchParams when it forwards to the list screen.
 */
package com.quavovik.order.compose.pendsend

import android.content.Intent
import android.text.TextUtils
import com.quavovik.order.bean.OrderCollectResultBean
import com.quavovik.order.bean.OrderProductBean
import com.quavovik.order.bean.OrderTreadBean
import com.quavovik.order.compose.OrderComposeViewModel
import com.quavovik.order.detail.OrderDetailActivity
import com.quavovik.order.list.OrderListActivity
import mapper.GoodsTypeMapper
import app.order.dialog.DateFilterPopup

class OrderPendSendFragment(type: Long): Hilt_OrderPendSendFragment(type) {
    /**
     * The no-argument form, which Android uses when it recreates a fragment, passes type 4 to the
     * base class.
     */
    constructor(): this(4L)

    /**
     * Stays null until something assigns it, and is cleared again when the view is torn down.
     */
    var popup2: DateFilterPopup?=null

    override fun initParams() {

    }

    /**
     * Dismisses and drops the popup before base teardown, so no popup stays on screen after the
     * view is gone.
     */
    override fun onDestroyView() {
        popup2?.dismiss()
        popup2 = null
        super.onDestroyView()
    }

    override fun loadOrderList() {
        val params = HashMap<String, String>()
        params["dataType"] = "2"
        // With no searchParams the request still sends timeType 0 and an empty sTime and eTime.
        // Every key in the block below is then left out, not sent empty.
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
            // An empty status filter leaves the key out rather than sending a blank value.
            if (!TextUtils.isEmpty(status)) {
                params["status"] = status!!
            }
        }
        params["levelStatus"] = "1"
        // For example, with searchParams null the map holds dataType=2, timeType=0, empty sTime
        // and eTime, levelStatus=1, distributionStatus=false and excludeTotal=true.
        params["distributionStatus"] = (viewModel as OrderComposeViewModel).searchParams?.distributionStatus ?: "false"
        params["excludeTotal"] = "true"
        (viewModel as OrderComposeViewModel).requestOrderPage(params)
    }

    override fun onCollectResult(bean: OrderCollectResultBean?) {

    }

    override fun onProductAction(productBean: OrderProductBean) {
        // A positive orderId opens the detail screen at index 1. Zero or a negative value falls
        // back to the list screen, keyed by tid.
        val intent: Intent = if (productBean.orderId > 0) {
            Intent(activity, OrderDetailActivity::class.java).apply {
                putExtra("orderId", productBean.orderId.toString())
                // A null shop is mapped as an empty string.
                putExtra("goodsType", GoodsTypeMapper.toGoodsType(productBean.shop ?: ""))
                putExtra("index", 1)
            }
        } else {
            Intent(requireActivity(), OrderListActivity::class.java)
            .apply {
                putExtra("tid", productBean.tid.toString())
                putExtra("levelStatus", "1")
                putExtra("goodsType", GoodsTypeMapper.toGoodsType(productBean.shop ?: ""))
                putExtra("title", "待发货")
                (viewModel as OrderComposeViewModel).searchParams?.let {bean ->
                    putExtra("pramsBean", bean)
                    // status is forwarded as an Int, so a non-empty value must hold only digits,
                    // because toInt throws on any other text.
                    if (!TextUtils.isEmpty(bean.status)) {
                        putExtra("status", bean.status!!.toInt())
                    }
                }
            }
        }
        startActivity(intent)
    }

    override fun onTreadAction(bean: OrderTreadBean?, isTopGroup: Boolean) {

    }
}
