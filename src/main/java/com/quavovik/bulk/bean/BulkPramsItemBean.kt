/*
 * Holds one filter option and whether it is currently selected.
 */
package com.quavovik.bulk.bean

data class BulkPramsItemBean (
    var value : String?,
    var key : String?,
    var label : String?,
    var cname : String?,
    var isSelect : Boolean = false
)
