/*
 * Builds the request for the cancelled-orders tab and decides where a product tap leads.
 * loadOrderList copies the search parameters shared in OrderComposeViewModel into a string map,
 * adds fixed values, and passes the map to requestOrderPage. onProductAction reads the same
 * parameters when it opens the list screen. The tread and collect callbacks do nothing.
 */
package com.quavovik.order.compose.cancelled

import android.content.Intent
import com.quavovik.order.bean.OrderCollectResultBean
import com.quavovik.order.bean.OrderProductBean
import com.quavovik.order.bean.OrderTreadBean
import com.quavovik.order.compose.OrderComposeViewModel
import com.quavovik.order.detail.OrderDetailActivity
import com.quavovik.order.list.OrderListActivity
import mapper.GoodsTypeMapper

//已取消
class OrderCancelledFragment(tabId: Long) : Hilt_OrderCancelledFragment(tabId) {
    /**
     * The framework recreates fragments through the no-argument constructor, so this one fixes the
     * tab id at 6.
     */
    constructor() : this(6L)

    override fun initParams() {

    }

    /**
     * timeType falls back to "0", and sTime and eTime fall back to empty strings. When
     * searchParams itself is null the apply block is skipped, so those filter keys are left out of
     * the map instead of being sent empty.
     */
    override fun loadOrderList() {
        val map = HashMap<String, String>()
        map["dataType"] = "2"
        val mSearchParams = (viewModel as OrderComposeViewModel).searchParams
        map["timeType"] = mSearchParams?.timeType ?: "0"
        map["sTime"] = mSearchParams?.bookingStartDate ?: ""
        map["eTime"] = mSearchParams?.bookingEndDate ?: ""
        mSearchParams?.apply {
            map["m_warehouse_name"] = bookingStore ?: ""
            map["p_warehouse"] = allocStore ?: ""
            map["buyerNick"] = wangName ?: ""
            map["brand_name"] = goodsBrand ?: ""
            map["startFeedBackTime"] = feedbackStartDate ?: ""
            map["endsFeedBackTime"] = feedbackEndDate ?: ""
            map["check_findStatus_app"] = errorState ?: ""
            map["shop"] = orderType ?: ""
            map["child_name"] = childAccount ?: ""
            map["is_comment_app"] = isRestartBooking ?: ""
            map["proxyShopIds"] = shopName ?: ""
            map["isLinkPlanApp"] = isRelateAllocPlan ?: ""
            map["matchStatusApp"] = allocPlanState ?: ""
            map["goods_no"] = goodsNoKeyword ?: ""
            map["size1"] = sizeKeyword ?: ""
            map["name"] = consigneeName ?: ""
            map["mobile"] = consigneePhone ?: ""
            map["orderKeyWord"] = orderKeyword ?: ""
        }
        // These fixed values are sent whatever the user chose.
        map["distributionStatus"] = "false"
        map["levelStatus"] = "0"
        map["status"] = "100"
        map["excludeTotal"] = "true"
        (viewModel as OrderComposeViewModel).requestOrderPage(map)
    }


    override fun onTreadAction(bean: OrderTreadBean?, isTopGroup: Boolean) {
    }

    /**
     * An orderId above zero opens the detail screen. Zero or below opens the list screen for the
     * tid, with the same status 100 and levelStatus "0" that loadOrderList sends. The current
     * search parameters are added under "pramsBean" only when they exist.
     */
    override fun onProductAction(productBean: OrderProductBean) {
        val intent: Intent
        if (productBean.orderId > 0) {
            intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("orderId", productBean.orderId.toString())
            // A null shop goes to the mapper as an empty string.
            intent.putExtra("goodsType", GoodsTypeMapper.getGoodsType(productBean.shop ?: ""))
            intent.putExtra("index", 3)
        } else {
            intent = Intent(requireActivity(), OrderListActivity::class.java)
            intent.putExtra("tid", productBean.tid.toString())
            intent.putExtra("status", 100)
            intent.putExtra("goodsType", GoodsTypeMapper.getGoodsType(productBean.shop ?: ""))
            intent.putExtra("levelStatus", "0")
            intent.putExtra("title", "已取消")
            (viewModel as OrderComposeViewModel).searchParams?.apply {
                intent.putExtra("pramsBean", this)
            }
        }
        startActivity(intent)
    }

    override fun onCollectResult(bean: OrderCollectResultBean?) {
    }

}
