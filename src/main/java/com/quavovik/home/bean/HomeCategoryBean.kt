/*
 * Holds a three-level category tree: each HomeCategoryBean owns HomeCategoryTwoBean children,
 * which own HomeCategoryItemBean entries. Every level is Serializable and uses ArrayList, so a
 * whole tree can be serialized as one object.
 */
package com.quavovik.home.bean

import java.io.Serializable

/**
 * All fields are nullable and mutable. Both lists start as fresh empty ArrayLists per instance,
 * and picUrl alone defaults to null rather than an empty string.
 */
data class HomeCategoryBean(var picUrl: String? = null,
                                var childNames: String? = "",
                                var name: String? = "",
                                var checked: Boolean? = false,
                                var pid: Long? = 0L,
                                var btnid: Long? = 0L,
                                var value: String? = "",
                                var cate_type: Int? = 0,
                                var children: ArrayList<HomeCategoryTwoBean>? = ArrayList(),
                                var itemList: ArrayList<HomeCategoryItemBean>? = ArrayList()
):Serializable
