/*
 * Groups the filter option lists for sex, cname, bname, season, color and size as
 * SearchListItemBean entries; each starts empty but may be set to null.
 */
package com.quavovik.home.bean

import java.io.Serializable
import java.util.ArrayList

data class SubscribeListPramsBean(
    var sexList: ArrayList<SearchListItemBean>? = arrayListOf(),
    var cnameList: ArrayList<SearchListItemBean>? = arrayListOf(),
    var bnameList: ArrayList<SearchListItemBean>? = arrayListOf(),
    var seasonList: ArrayList<SearchListItemBean>? = arrayListOf(),
    var colorList: ArrayList<SearchListItemBean>? = arrayListOf(),
    var sizeList: ArrayList<SearchListItemBean>? = arrayListOf()
): Serializable
