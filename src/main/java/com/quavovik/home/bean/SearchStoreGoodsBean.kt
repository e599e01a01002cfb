/*
 * Parcelable goods entry nested in each store search result.
 */
package com.quavovik.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchStoreGoodsBean(
	var picUrl: String? = "",
	var goodsNo: String? = "",
	var price: Int = 0
) : Parcelable
