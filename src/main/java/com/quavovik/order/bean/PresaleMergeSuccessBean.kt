/*
 * Pairs a PresaleMergeResultBean with an OrderPayResultBean, and both start as null.
 */
package com.quavovik.order.bean

data class PresaleMergeSuccessBean(var mergeBean: PresaleMergeResultBean? = null,
                                   var payResultBean: OrderPayResultBean? = null)
