/*
 * Holds a nullable key and value pair with a selection flag that starts unselected.
 */
package com.quavovik.goods.bean

data class CartCategoryItemBean(var value: String?, var key: String?, var isSelect: Boolean = false)
