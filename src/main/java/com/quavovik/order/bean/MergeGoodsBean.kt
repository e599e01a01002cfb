/*
 * Serializable data holder for one goods entry of an order, with its title, picture and nullable
 * list of size entries.
 */
package com.quavovik.order.bean

import com.quavovik.common.bean.OrderSizeBean
import java.io.Serializable
import java.util.ArrayList

data class MergeGoodsBean(
    var goods_no: String? = "",
    var title: String? = "",
    var tid: Long = 0L,
    var pic_url: String? = "",
    var sizeInfo: ArrayList<OrderSizeBean>? = arrayListOf()
): Serializable
