/*
 * Serializable form template: typePro id and name, hint, prompt, url, and CertFormItemBean entries
 * in saleList.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class CertFormBean (
    var hint: String = "",
    var prompt: String = "",
    var typePro: Long = 0,
    var typeProName: String = "",
    var url: String = "",

    var saleList: ArrayList<CertFormItemBean> = ArrayList()
): Serializable
