/*
 * Holds one product record, mostly as read-only fields with a few reassignable ones. Because it
 * implements Serializable, Java serialization writes the whole object graph, so GroupSuitWarehouse
 * must also be serializable or writing fails.
 */
package com.quavovik.group.bean

import java.io.Serializable

/**
 * The generated equals and hashCode use every constructor property, including the var ones.
 * Reassigning isSelect or productList therefore changes equality and hash, so an instance held in
 * a HashSet or used as a map key must not be mutated.
 */
data class GroupSuitProductBean(
    val appProductDiscount: Int,
    val appSales30: Int,
    val bid: Int,
    val bname: String,
    val brandName: String,
    val cid: Int,
    val cname: String,
    val color_desc: String,
    val created: String,
    val descrp: String,
    val from_url: String,
    val goodsNo: String,
    val goods_no: String,
    val marketPrice: Double,
    val market_price: Double,
    val material_desc: String,
    val modified: String,
    val name: String?,
    val onsale_date: String,
    val pic_url: String,
    val prod_desc: String,
    val product_id: Long,
    val sales_pitch: String,
    val season: String,
    val sex: String,
    val sname: String,
    val spotDiscount: Double,
    val spotDiscountPrice: Double,
    val tech_points: String,
    val top_cname: String,
    val warehouseList: List<GroupSuitWarehouse>?,
    val weight: Double,
    var productList: List<GroupSuitWarehouse>,
    var productId: Long,
    var createTime: String,
    var picIUrl: String,
    var productName: String,
    var productNo: String,
    var isSelect: Boolean
) : Serializable
