/*
 * Holds one page of purchasing-case results: total counts, current page number and its rows, empty
 * by default.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class PurchasingCaseProductBean(
    var total: Int = 0,
    var totalPage: Int = 0,
    var currentPage: Int = 0,
    var rows: ArrayList<PurchasingCaseBean>? = ArrayList()
) :
    Serializable
