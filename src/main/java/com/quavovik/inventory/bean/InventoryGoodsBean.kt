package com.quavovik.inventory.bean

import java.io.Serializable

/**
 * 现货商品，包含商品明细以及每个尺码的库存数量
 * sizes：商品的库存数量
 */
data class InventoryGoodsBean(
    var productId: Long = 0L,
    var goodsNo: String?="",
    var orderIdStr: String? = "",
    // 品牌名
    var bname: String? = "",
    // 品类
    var cname: String? = "",
    // 季节
    var season: String? = "",
    // 商品的男女和通用
    var sex: String? = "",
    var price: Double = 0.0,
    var picUrl: String? = "",

    var entrance:String?="",
    // 商品尺码的库存数量
    var sizes: ArrayList<InventorySizeBean>? = arrayListOf()
) : Serializable
