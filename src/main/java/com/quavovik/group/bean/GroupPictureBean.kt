/*
 * Holds one picture album record: its cover, name, date period, sort order, linked brand,
 * attachment and audit fields, plus a mutable isEmpty flag.
 */
package com.quavovik.group.bean

data class GroupPictureBean(
    val album_cover: String,
    val album_month: Int,
    val album_name: String,
    val album_quarter: String,
    val album_sort: Int,
    val album_type: Int,
    val album_year: Int,
    val associated_brand_id: String,
    val associated_brand_name: String,
    val attachment: String,
    val create_id: Long,
    val create_name: String,

    val create_time: String,
    val id: Int,
    val quarter_name: String,
    val update_id: Long,
    val update_name: String,
    val update_time: String,
    var isEmpty:Boolean
){
    /**
     * Builds a placeholder whose fields are all blank strings or zeros, so only isEmpty carries
     * meaning.
     */
    constructor(isEmpty: Boolean) : this("",0,"","",0,0,0,"","","",
        0,"","",0, "",0,"","",isEmpty)
}
