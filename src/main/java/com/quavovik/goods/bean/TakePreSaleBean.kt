/*
 * Pairs a loginname with a showname; both nullable, defaulting to empty.
 */
package com.quavovik.goods.bean

import java.io.Serializable

data class TakePreSaleBean(
   var loginname: String? = "",
   var showname: String? = ""
) : Serializable
