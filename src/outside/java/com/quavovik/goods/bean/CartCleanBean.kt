/*
 * A cart item entity that always reports itself as a plain row, never a header.
 */
package com.quavovik.goods.bean

import entity.CartItemEntity

class CartCleanBean : CartItemEntity{
    override fun isHeader(): Boolean {
        return false
    }
}
