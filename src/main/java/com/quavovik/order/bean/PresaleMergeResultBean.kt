/*
 * Holds a merge result: nullable idStr and two URL strings, balance and totalPrice as Double, and
 * a success flag; it has no defaults.
 */
package com.quavovik.order.bean

data class PresaleMergeResultBean(var idStr: String?,
                                  var easyuiUrl: String?,
                                  var balance: Double,
                                  var totalPrice: Double,
                                  var success: Boolean,
                                  var msUrl: String?)
