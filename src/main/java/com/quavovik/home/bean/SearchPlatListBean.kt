/*
 * Groups a titled list of search platform entries for serialization.
 */
package com.quavovik.home.bean

import java.io.Serializable
import java.util.ArrayList

data class SearchPlatListBean(
	var title: String? = "",
	var hotSearch: ArrayList<SearchPlatBean>? = arrayListOf()
) : Serializable
