/*
 * Tab entry pairing a text key with an integer value, both empty or zero by default.
 */
package com.quavovik.wallet.bean

data class WalletRefundTabBean(val key: String = "", val value: Int = 0)
