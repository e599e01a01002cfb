/*
 * Serializable record of a goods item's URL, number and price.
 */
package com.quavovik.common.bean

import java.io.Serializable

data class FitmentGoodsBean(var goodsUrl: String? = "",
                       var goodsNo: String? = "",
                       var price: Double? = 0.0): Serializable
