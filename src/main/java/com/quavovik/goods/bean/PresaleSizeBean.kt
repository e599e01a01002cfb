package com.quavovik.goods.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 预售尺码
 */
@Keep
data class PresaleSizeBean(
    var carNum: Int = 0,
    val goodsNo: String = "",
    val id: Long = 0,
    val num: Int =0,
    val season: String = "",
    val size: String = "",
    val sort: String = "",
    var price: Double = 0.0,
    var buySize: Int = 0,//购买尺码的数量
    var batch_id: Int = 0,
    var carStatus: Int = 0,
    var isSelect: Boolean = false,
    var isEdit: Boolean = false,//是否是编辑状态
    var isOutOfStock: Boolean = false,
) : Serializable
