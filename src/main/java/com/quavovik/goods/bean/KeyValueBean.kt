/*
 * Serializable string pair; key and value default to empty but accept null.
 */
package com.quavovik.goods.bean

import java.io.Serializable

data class KeyValueBean(
    var value: String? = "",
    var key: String? = ""
) : Serializable
