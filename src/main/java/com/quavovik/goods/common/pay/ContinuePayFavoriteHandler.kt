/*
 * Passes a fixed text to showMessage, reports payment analytics and clears loading, then posts a
 * success whose code depends on isFinish.
 */
package com.quavovik.goods.common.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class ContinuePayFavoriteHandler(
    private val viewModel: ConfirmOrderViewModel, private val isFinish: Boolean
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        viewModel.showMessage("继续支付并收藏")
        viewModel.reportPaymentAnalytics()
        viewModel.loadingLiveData.postValue(false)
        // Code 6 tells the page to finish, 0 keeps it open
        viewModel.successLiveData.postValue(
            MvvmDataBean.MvvmSuccessBean(
                if (isFinish) 6 else 0,
                "商品已移入收藏"
            ))
    }
}
