/*
 * Serializable form entry holding a child id plus key and value strings.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class CertDetailPramsBean (
    //子目id
    var id: Long = 0,
    //表单项
    var key: String = "",
    //表单值
    var value: String = ""
): Serializable
