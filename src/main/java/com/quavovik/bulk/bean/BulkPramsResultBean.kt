/*
 * Groups the option lists for four filters: category, brand, sex and season.
 */
package com.quavovik.bulk.bean

data class BulkPramsResultBean (
    var cateArray : ArrayList<BulkPramsItemBean>,
    var brandArray : ArrayList<BulkPramsItemBean>,
    var sexArray : ArrayList<BulkPramsItemBean>,
    var seasonArray : ArrayList<BulkPramsItemBean>
)
