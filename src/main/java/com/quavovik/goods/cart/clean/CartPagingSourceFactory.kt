/*
 * Gives the Pager a factory that builds a new CartOverViewPagingSource on each call, always from
 * the same liveData and type.
 */
package com.quavovik.goods.cart.clean

import androidx.lifecycle.MutableLiveData
import com.quavovik.goods.bean.CartPagingOverViewResp
import com.quavovik.goods.repository.CartOverViewPagingSource

internal class CartPagingSourceFactory(
    private val liveData: MutableLiveData<CartPagingOverViewResp>,
    private val type: Int?
) : () -> CartOverViewPagingSource {
    override fun invoke(): CartOverViewPagingSource = CartOverViewPagingSource(liveData, type)
}
