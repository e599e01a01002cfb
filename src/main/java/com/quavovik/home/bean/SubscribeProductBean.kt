/*
 * Wraps one page of subscribed goods: total and page counters plus that page's SubscribeGoodsBean
 * rows.
 */
package com.quavovik.home.bean

import java.io.Serializable
import java.util.ArrayList

data class SubscribeProductBean(
    var total: Int = 0,
    var totalPage: Int = 0,
    var currentPage: Int = 0,
    var rows: ArrayList<SubscribeGoodsBean>? = arrayListOf()// 这里是list<SubscribeGoodsBean>列表
): Serializable
