/*
 * Holds an optional merge bean and pay-result bean; each defaults to null, so either may be
 * absent.
 */
package com.quavovik.order.bean

data class MergeSuccessDataBean(
    var mergeBean: OrderMergeBean? = null,
    var payResultBean: OrderPayResultBean? = null

)
