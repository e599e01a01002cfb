/*
 * Carries a filter event made of a tag, a cart string and a flag asking the receiver to refresh.
 */
package com.quavovik.goods.cart.event

/**
 * 功能描述：用与筛选条件的Event
 */
class CartSiftEvent {
    var tag: Int = 0
    var cartCartStr: String
    var isNeedRefresh: Boolean = false

    constructor(tag: Int, cartCartStr: String, isNeedRefresh: Boolean) {
        this.tag = tag
        this.cartCartStr = cartCartStr
        this.isNeedRefresh = isNeedRefresh
    }
}
