package com.quavovik.order.bean

/**
 * 并单成功实体
 * [mergeBean] 并单结果实体
 * [payResultBean] 支付结果实体
 */
data class BulkMergeSuccessBean(var mergeBean: BulkMergeResultBean? = null, var payResultBean: OrderPayResultBean? = null)
