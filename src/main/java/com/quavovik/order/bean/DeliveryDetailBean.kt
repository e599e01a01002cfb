/*
 * Holds nine mutable integer counters, each defaulting to zero, so an instance can be built with
 * no arguments.
 */
package com.quavovik.order.bean

data class DeliveryDetailBean(
    var allNum: Int = 0,
    var noNum: Int = 0,
    var yesNum: Int = 0,
    var redYesNum: Int = 0,
    var redFairNum: Int = 0,
    var fairNum: Int = 0,
    var haveReceiveNum: Int = 0,
    var haveSendNum: Int = 0,
    var inNum: Int = 0
)
