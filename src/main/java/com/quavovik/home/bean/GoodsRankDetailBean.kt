/*
 * Holds one ranked product entry as a list item, implementing DifferData so a list differ can
 * match entries and detect content changes.
 */
package com.quavovik.home.bean

import com.quavovik.base.paging.bean.DifferData

data class GoodsRankDetailBean(
    val discount : Double = 0.0,
    val goodsNo : String = "",
    val picUrl : String = "",
    val productName : String = "",
    val proxyPrice : Double = 0.0,
    val sort : Int = 0,
    val tag : Int = 0,
    val tagName : String = "",
    val tagRemark : String = "",
    val tagShowFlag : Int = 0,
    var brandName : String? = "",
    var sex : String? = "",
    var cnameOne : String? = "",
    var cnameTwo : String? = "",
    var cnameThree : String? = "",
    var season : String? = "",
    var isAlreadyShow: Boolean = false
): DifferData{
    /**
     * 规范以sort做为唯一索引
     */
    override fun areItemsTheSame(data: DifferData): Boolean {
        // Entries with equal sort match even when other fields differ; any other DifferData type
        // never matches.
        return data is GoodsRankDetailBean && data.sort == sort
    }

    override fun areContentsTheSame(data: DifferData): Boolean {
        // Data-class equality compares every constructor field, including mutable isAlreadyShow;
        // other types cast to null and compare false.
        return data as? GoodsRankDetailBean == this
    }
}
