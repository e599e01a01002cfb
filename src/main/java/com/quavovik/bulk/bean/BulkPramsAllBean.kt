/*
 * Groups a nullable key with its string values and item beans, and every argument is required.
 */
package com.quavovik.bulk.bean

data class BulkPramsAllBean(
    var key: String?,
    var value: ArrayList<String>,
    var itemBeanList: ArrayList<BulkPramsItemBean>
)
