/*
 * Serializable detail record carrying approval status, fail reason, submission and audit times,
 * plus an image.
 */
package com.quavovik.home.bean

import java.io.Serializable

/**
 * saleList nests CertDetailItemBean groups of key-value entries.
 */
data class CertDetailBean (
    var typePro: Long = 0,
    var typeProName: String = "",

    var img: String = "",
    //不通过原因
    var failReason: String = "",
    var approveStatus: Int = 0,
    //提交时间
    var submissionTime: String = "",
    //审核时间
    var auditTime: String = "",
    var type: Int = 0,
    var hint: String = "",

    var saleList: ArrayList<CertDetailItemBean> = ArrayList()
): Serializable
