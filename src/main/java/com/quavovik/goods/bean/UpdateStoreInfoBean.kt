/*
 * Holds the store-level part of an update: warehouse, three Int flags with String values, delivery
 * and return text, source descriptions and nested goods entries.
 */
package com.quavovik.goods.bean

/**
 * Only expressInfo defaults to null; both lists start empty.
 */
data class UpdateStoreInfoBean(
    var wareHouseId:Long = 0,
    var wareHouseFlag:Int = 0,
    var mini_desc:String? = "",
    var dewuValue:String? = "",
    var flag_dewu:Int = 0,
    var flag_jb:Int = 0,
    var flag_ls:Int = 0,
    var jbValue:String? = "",
    var lsValue:String? = "",
    var m_delivery:String? = "",
    var noReturnsDeadline:String? =  "",
    var warehouseName:String? = "",
    var sourceDescList:ArrayList<SourceDescBean>? = arrayListOf(),  // 货源描述集合
    var goodsInfos:ArrayList<UpdateGoodsInfoBean>? = arrayListOf(),
    var expressInfo: UpdateExpressInfoBean? = null,
    var postageType:Int = 0,
)
