/*
 * Carries one merged trade: its warehouse, region names with ids, receiver contact and address,
 * express strings, merged goods, and totals for postage, price and goods count.
 */
package com.quavovik.order.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field is a var with a default, so building it with no arguments gives zero ids and totals,
 * empty strings and empty lists, while nullable types still accept null.
 */
data class MergeTreadBean(
    var trade_id: Long=0,
    var m_warehouse_id: Long=0,
    var m_warehouse_name: String?="",
    var province: String?="",
    var province_id: Long=0,
    var area: String?="",
    var area_id: Long=0,
    var city: String?="",
    var city_id: Long=0,
    var created: String?="",
    var m_delivery: String?="", //配送方式
    var expressList:ArrayList<String>? = arrayListOf(),
    var goodsList:ArrayList<MergeGoodsBean>? = arrayListOf(),
    var zipcode: String?="",
    var recv_address: String?="",
    var recv_tel: String?="",
    var recv_mobile: String?="",
    var recv_name: String?="",
    var total_post_fee:Double = 0.0,
    var total_price:Double = 0.0,
    var total_goods_num: Int = 0
) : Serializable
