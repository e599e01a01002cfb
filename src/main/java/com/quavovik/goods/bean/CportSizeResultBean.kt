package com.quavovik.goods.bean

import java.io.Serializable

/**
 * cport 弹框返回的价格实体类
 */
data class CportSizeResultBean(
    var proxyPrice: Double? = 0.0,      //代购价
    var vipDiscount: Double? = 0.0,     //cpt VIP优惠
    var warehousePrice: Double? = 0.0,  //仓库价
    var isAddCart: Boolean? = false,    //是否能加入购物车
    var sizeInfo: ArrayList<CportSizeBean>? = arrayListOf()   //尺码列表
): Serializable
