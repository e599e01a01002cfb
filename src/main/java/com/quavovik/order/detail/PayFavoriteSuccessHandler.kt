/*
 * Clears loading, shows a message, reports pay-and-collect, then calls onFinished with true and a
 * fixed text, ignoring the incoming message.
 */
package com.quavovik.order.detail

class PayFavoriteSuccessHandler(private val viewModel: OrderDetailViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.showMessage("继续支付并收藏")
        viewModel.reportPayAndCollect()
        viewModel.onFinished(true, "商品已移入收藏")
    }
}
