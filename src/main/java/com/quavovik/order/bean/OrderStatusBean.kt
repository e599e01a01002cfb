/*
 * Holds a single remaining-time value for an order, defaulting to zero.
 */
package com.quavovik.order.bean

data class OrderStatusBean(val timeLeft : Long = 0L)
