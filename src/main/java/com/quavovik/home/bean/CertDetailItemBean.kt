/*
 * Serializable dynamic-form group: id, name and its CertDetailPramsBean key-value children.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class CertDetailItemBean (
    var dynamicFormId: Long = 0,
    var dynamicFormName: String = "",

    var children: ArrayList<CertDetailPramsBean> = ArrayList()
): Serializable
