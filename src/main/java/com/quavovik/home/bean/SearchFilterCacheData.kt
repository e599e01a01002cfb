/*
 * Bundles the label, left and right search popup lists into one Serializable object, and each
 * instance starts with its own fresh empty ArrayList.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class SearchFilterCacheData(
        var labelList: ArrayList<SearchRightPopLabelBean> = arrayListOf(),
        var leftList: ArrayList<SearchRightPopLeftBean>  =  arrayListOf(),
        var rightList: ArrayList<SearchRightPopListBean> = arrayListOf()
) : Serializable
