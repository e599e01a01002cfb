package com.quavovik.goods.bean

import java.io.Serializable

/**
 * cport 弹框返回的尺码实体类
 */
data class CportSizeBean(
    var buynum: Int = 0,                    //购买数量
    var goods_no: String? = "",             //商品编号
    var num2: Int = 0,                      //购买的另一个 num
    var postprice: Double? = 0.0,           //邮费
    var size1: String? = "",                //尺码，如“M”
    var size2: String? = "",                //尺码，如“M”
    var sku_id: Long? = 0,                  //sku id
    var totalPrice: Double? = 0.0,           //总价格
    var totalWeight: Int? = 0,              //总重量
    var warehouse_goods_no: String? = ""    //仓库货号
): Serializable
