/*
 * Clears loading and compares the pay result's total price with its account balance, both read as
 * doubles.
 */
package com.quavovik.goods.common.pay

import android.text.TextUtils
import com.therouter.TheRouter
import com.quavovik.goods.bean.GoodsPayResultBean

class RechargeRouteHandler(private val viewModel: ConfirmOrderViewModel) :
    (GoodsPayResultBean) -> Unit {
    override fun invoke(payResult: GoodsPayResultBean) {
        viewModel.loadingLiveData.postValue(false)
        val totalPrice = if (TextUtils.isEmpty(payResult.totalPrice)) 0.0 else payResult.totalPrice.toDouble()
        val account = if (TextUtils.isEmpty(payResult.account)) 0.0 else payResult.account.toDouble()
        // Balance too low: open the quick top-up page
        if (totalPrice > account) {
            TheRouter.build("/wallet/Fast")
                .withDouble("needAmount", totalPrice)
                .withDouble("leftAmount", account)
                .withBoolean("isShowContinue", true)
                .withInt("optionType", 1)
                .navigation()
        }
    }
}
