package com.quavovik.goods.cart.clean

import androidx.lifecycle.LiveData
import com.quavovik.goods.repository.CartOverViewPagingSource

internal class CartPagingSourceFactory(
    private val liveData: LiveData<*>,
    private val type: Int?
) : () -> CartOverViewPagingSource {
    /**
     * Builds a new source on every call, because Paging cannot reuse an invalidated one.
     */
    override fun invoke(): CartOverViewPagingSource = CartOverViewPagingSource(liveData, type)
}
