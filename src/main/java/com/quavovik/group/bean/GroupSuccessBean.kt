/*
 * Summarizes a named goods list with its size and its total proxy and market prices; these numbers
 * default to zero, and name and list may be null.
 */
package com.quavovik.group.bean

import java.io.Serializable

data class GroupSuccessBean(
    var name:String?,
    var size:Int=0,
    var totalProxyPrice:Double=0.0,
    var totalMarketPrice:Double=0.0,
    var list:List<GroupGoodsBean>?
):Serializable
