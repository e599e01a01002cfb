/*
 * Pairs a PresaleTailMergeResultBean with an OrderPayResultBean, and both start as null.
 */
package com.quavovik.order.bean

data class PresaleTailMergeSuccessBean(var mergeBean: PresaleTailMergeResultBean? = null,
                                       var payResultBean: OrderPayResultBean? = null)
