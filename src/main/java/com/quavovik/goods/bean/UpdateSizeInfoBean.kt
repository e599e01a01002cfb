/*
 * Holds one size entry: two size strings, a count and a price.
 */
package com.quavovik.goods.bean

data class UpdateSizeInfoBean(
    var size1:String? = "",
    var size2:String? = "",
    var num:Int = 0,
    var proxyPrice:Double = 0.0

)
