/*
 * A named category with a count; only isSelect is a var, so selection can change in place.
 */
package com.quavovik.order.bean

import java.io.Serializable

data class TrackListCategoryBean(
    val name: String="",
    val num: Int = 0,
    var isSelect: Boolean = false
):Serializable
