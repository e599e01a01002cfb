/*
 * Holds the middle level of the category tree, stored in HomeCategoryBean.children and owning its
 * own HomeCategoryItemBean list.
 */
package com.quavovik.home.bean

import java.io.Serializable

/**
 * Unlike in HomeCategoryBean, picUrl defaults to an empty string. Each instance gets its own empty
 * children list, so beans never share one.
 */
data class HomeCategoryTwoBean(var picUrl: String? = "",
                            var childNames: String? = "",
                            var name: String? = "",
                            var checked: Boolean? = false,
                            var pid: Long? = 0L,
                            var btnid: Long? = 0L,
                            var value: String? = "",
                            var cate_type: Int? = 0,
                            var children: ArrayList<HomeCategoryItemBean>? = ArrayList()):Serializable
