/*
 * Holds one goods entry for an update, with its per-size entries nested in a list.
 */
package com.quavovik.goods.bean

data class UpdateGoodsInfoBean(
    var goods_no:String? = "",
    var pic_url:String? = "",
    var proxyPrice:Double = 0.0,
    var weight:Double = 0.0,
    var sizeInfos:ArrayList<UpdateSizeInfoBean>? = arrayListOf()
)
