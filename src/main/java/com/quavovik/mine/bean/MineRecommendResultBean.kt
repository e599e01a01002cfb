/*
 * Serializable page of recommended goods: a total count and rows, empty by default.
 */
package com.quavovik.mine.bean

import java.io.Serializable

data class MineRecommendResultBean(
    var total: Int = 0,
    var rows: ArrayList<MineGoodsBean> = arrayListOf()
) : Serializable
