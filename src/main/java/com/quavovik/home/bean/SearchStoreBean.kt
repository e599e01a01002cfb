/*
 * Holds one store search result with its nested goods list, so Android components can pass it
 * around.
 */
package com.quavovik.home.bean

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties.
 */
@Parcelize
data class SearchStoreBean(
	val shopRankTagVo: StoreShopRankTagBean? = null,
	var warehouseId: Long = 0,
	var name: String? = "",
	var star: Int = 0,
	var subCount: Long = 0,
	var goodsModelList: ArrayList<SearchStoreGoodsBean>? = arrayListOf()
) : Parcelable
