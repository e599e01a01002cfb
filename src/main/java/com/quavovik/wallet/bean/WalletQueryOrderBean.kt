/*
 * Pairs an order amount, defaulting to 0.0, with an optional status.
 */
package com.quavovik.wallet.bean

data class WalletQueryOrderBean(var account: Double = 0.0, var status: String?)
