/*
 * Returns a new, empty, mutable list of cart addresses on each call.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.goods.bean.CartAddressBean

object CartAddressListFactory : () -> ArrayList<CartAddressBean> {
    override fun invoke(): ArrayList<CartAddressBean> {
        return ArrayList()
    }
}
