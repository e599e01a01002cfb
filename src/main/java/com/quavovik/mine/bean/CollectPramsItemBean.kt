/*
 * Holds a key and value pair whose selection state starts false.
 */
package com.quavovik.mine.bean

data class CollectPramsItemBean(
    var value: String?,
    var key: String?,
    var isSelect: Boolean = false
)
