/*
 * Wraps a nullable list of PreAddCartItemBean that starts out empty by default.
 */
package com.quavovik.order.bean

import java.util.ArrayList

data class PreAddCartResultBean(
        val products: ArrayList<PreAddCartItemBean>? = ArrayList()
)
