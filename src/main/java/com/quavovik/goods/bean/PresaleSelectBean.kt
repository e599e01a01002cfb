/*
 * Holds one selected presale item in a serializable data class. Its equals and hashCode both use
 * only id, so collections treat beans that share an id as equal even when their counts or sizes
 * differ.
 */
package com.quavovik.goods.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PresaleSelectBean(
    var batchId: Int = 0,
    var goodsNo: String = "",
    var id: Long = 0,
    var num: Int = 0,
    var season: String? = "",
    var batch_id: Int = 0,
    var goods_no: String = "",
    var goods_size: String? = "",//尺码
    var remark: String? = "",
    var entrance: String? = "",
    var carStatus: Int = 0,
    var stockNum: Int = 0,
) : Serializable {

    // 仅按 id 判断是否为同一条
    override fun equals(other: Any?): Boolean {
        return other is PresaleSelectBean && (this === other || id == other.id)
    }

    /**
     * Hashing id alone keeps hashCode consistent with equals, which hashed sets and maps rely on.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
