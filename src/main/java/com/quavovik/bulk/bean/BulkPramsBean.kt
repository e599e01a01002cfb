/*
 * Holds a list size and a selected count for each of three filter groups, all starting at zero.
 */
package com.quavovik.bulk.bean

data class BulkPramsBean(
    var sexListSize: Int = 0,
    var sexSelectCount: Int = 0,
    var bigListSize: Int = 0,
    var bigSelectCount: Int = 0,
    var seasonListSize: Int = 0,
    var seasonSelectCount: Int = 0
)
