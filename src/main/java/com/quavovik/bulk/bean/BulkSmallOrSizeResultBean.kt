/*
 * Pairs the option lists for the minimum division and size filters.
 */
package com.quavovik.bulk.bean

data class BulkSmallOrSizeResultBean (
    var minDivision : ArrayList<BulkPramsItemBean>,
    var size : ArrayList<BulkPramsItemBean>
)
