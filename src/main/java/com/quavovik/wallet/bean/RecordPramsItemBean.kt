/*
 * A keyed record parameter option whose selection flag defaults to false.
 */
package com.quavovik.wallet.bean

data class RecordPramsItemBean(var value: String?, var key: String?, var isSelect: Boolean = false)
