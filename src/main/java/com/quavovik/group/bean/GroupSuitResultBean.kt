/*
 * Holds one suit with its products, pictures and prices, and implements DifferData so entries
 * match by id and compare by data-class equality. A secondary constructor builds a placeholder
 * carrying only the empty flag.
 */
package com.quavovik.group.bean

import com.quavovik.base.paging.bean.DifferData

data class GroupSuitResultBean(
    val base_pic: String,
    val btnid: Int,
    val create_time: String,
    val app_main_pic: String?,
    val app_detail_pic: String,
    val appDetailPicArr: List<String>?,
    val appSlPicList: List<String>?,
    val create_user_id: Int,
    val create_user_name: String,
    val description: String,
    val detail_pic: String,
    val font_color: String,
    val id: Long,
    val main_pic: String,
    val productList: List<GroupSuitProductBean>?,
    val sort_num: Int,
    val status: Int,
    val suit_name: String,
    val totalDiscountPrice: Double,
    val totalPrice: Double,
    val update_time: String,
    val update_user_id: Int,
    val update_user_name: String,
    var empty: Boolean) : DifferData {

    /**
     * Every other field is blank, zero or null, so two placeholders with the same flag are equal
     * and share id 0.
     */
    constructor(empty: Boolean) : this("", 0, "", "", "", null, null, 0, "", "", "", "", 0L, "", null, 0, 0, "", 0.0, 0.0, "", 0, "", empty)

    /**
     * A non-GroupSuitResultBean argument gives null, which never equals the Long id, so the result
     * is false.
     */
    override fun areItemsTheSame(data: DifferData) = (data as? GroupSuitResultBean)?.id == id

    override fun areContentsTheSame(data: DifferData) = (data as? GroupSuitResultBean) == this
}
