/*
 * Holds one price notice record linking a user, collection and product with prices, SMS settings
 * and audit fields; Serializable lets it be stored whole.
 */
package com.quavovik.mine.bean

import java.io.Serializable

/**
 * The nullable String fields have no defaults, so every caller must pass them.
 */
data class CollectNotifyBean(
    var collectionId: Long = 0,
    var createTime: String?,
    var createUser: String?,
    var disable: Int = 0,
    var expectPrice: Double = 0.0,
    var goodsNo: String?,
    var id: Long = 0,
    var noticeTimeType: Int = 0,
    var price: Double = 0.0,
    var productId: Long = 0,
    var smsNoticePhone: String?,
    var smsNoticeStatus: Int = 0,
    var status: Int = 0,
    var updateTime: String?,
    var updateUser: String?,
    var userId: Long = 0
):Serializable
