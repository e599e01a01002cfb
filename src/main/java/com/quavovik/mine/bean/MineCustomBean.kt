/*
 * Holds an entry's picture resource, title, red-dot count and badge visibility flags.
 */
package com.quavovik.mine.bean

data class MineCustomBean(
    var picResource: Int,
    var title: String = "",
    var redDotNum: Int = 0,
    var isRedPointShow: Boolean = false,
    var isHotShow: Boolean = false
)
