/*
 * Handles the pre-add-to-cart result by switching loading off, then passing the result to the view
 * model's preAddCart.
 */
package com.quavovik.order.compose

import com.quavovik.order.bean.PreAddCartResultBean

/**
 * 预加购结果的回调
 */
class PreAddCartHandler(private val viewModel: OrderComposeViewModel) : (PreAddCartResultBean) -> Unit {
    override fun invoke(resultBean: PreAddCartResultBean) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.preAddCart(resultBean)
    }
}
