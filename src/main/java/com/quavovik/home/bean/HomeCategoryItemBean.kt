/*
 * Holds the leaf entries of the category tree, reached through HomeCategoryTwoBean.children or
 * HomeCategoryBean.itemList.
 */
package com.quavovik.home.bean

import java.io.Serializable

/**
 * isMoreCate is the only non-nullable field. Because this is a data class, equals and copy cover
 * all eleven constructor properties.
 */
data class HomeCategoryItemBean(var picUrl: String? = "",
                                var name: String? = "",
                                var checked: Boolean? = false,
                                var pid: Long? = 0L,
                                var btnid: Long? = 0L,
                                var value: String? = "",
                                var isTitle: Boolean? = false,
                                var cate_type: Int? = 0,
                                var brand_describe: String? = "",
                                var isMoreCate :Boolean = false,
                                var hotSaleOrSearch: Int? = 0) :Serializable{
    /**
     * Every value it passes matches the primary defaults, and hotSaleOrSearch falls back to 0, so
     * HomeCategoryItemBean(true) equals HomeCategoryItemBean(isMoreCate = true).
     */
    constructor(isMoreCate: Boolean) : this("", "", false, 0L, 0L, "", false, 0, "", isMoreCate)
}
