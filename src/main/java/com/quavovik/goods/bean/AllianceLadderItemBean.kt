/*
 * Holds a mutable, serializable Float discount and Int amount, both zero by default.
 */
package com.quavovik.goods.bean

import java.io.Serializable

data class AllianceLadderItemBean(
    var reduceDiscount: Float = 0F,
    var satisfiedAmount: Int = 0
) : Serializable
