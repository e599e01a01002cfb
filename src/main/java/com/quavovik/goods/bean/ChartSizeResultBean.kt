/*
 * Pairs a nullable title with a nullable list of URL strings, both defaulting to empty.
 */
package com.quavovik.goods.bean

import java.util.ArrayList

data class ChartSizeResultBean(
    val title:String? = "",
    val urlList:ArrayList<String>? = ArrayList(),
     )
