package com.quavovik.home.bean

import java.io.Serializable

/**
 * String fields default to empty but are nullable, so readers must still handle null; numbers
 * default to zero.
 */
data class SearchHdInfoBean(
        var hdName: String? = "",
        var productName:String? = "",
        var purchaseCondition:String? = "",
        var discount: Double = 0.0,
        var word: String? = "",//角标
        var goodsNo: String? = "",//商品编号
        var recommendType: String? = "",//	商品活动信息
        var sellGoodsIlk: String? = "",//	车源归属 店内车  平台车
        var type: Int = 0,//跳转逻辑 1 单商品  2 非单商品
        var hdType: Int = 0,
        var hdId: Long = 0,//	单商品活动id
        var picUrl: String? = "",//搜索图片
        var proxyPrice: Double = 0.0,// 搜索原价
) : Serializable
