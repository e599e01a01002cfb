/*
 * Holds two optional mutable lists of selectable record parameter items.
 */
package com.quavovik.wallet.bean

data class RecordPramsDataBean(
    var dealTypeArray: MutableList<RecordPramsItemBean>?,
    var refundTypeArray: MutableList<RecordPramsItemBean>?
)
