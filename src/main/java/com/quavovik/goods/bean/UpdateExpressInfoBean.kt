/*
 * Carries base and continued counts with fees, flags and two optional messages; counts are Double,
 * so fractional values fit.
 */
package com.quavovik.goods.bean

data class UpdateExpressInfoBean(
    var continueCount: Double = 0.0,//续物品数
    var continueFee: Double = 0.0,//物品费用
    var first: Double = 0.0,//基础物品数
    var firstFee: Double = 0.0,//基础物品费用
    var postageType: Int = 0,
    var specialFlag: Int = 0,//特快标识
    var dewuAddressExpressNotMatch: String? = "",//地址不在当前配送内
    var text: String? = ""//提示描述
)
