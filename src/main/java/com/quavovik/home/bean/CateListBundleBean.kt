/*
 * Serializable wrapper around a nullable HomeCategoryItemBean list that starts empty.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class CateListBundleBean (
    var list: ArrayList<HomeCategoryItemBean>? = ArrayList()
): Serializable
