/*
 * Fills the view model's wallet from a non-null merge result plus order context, then either turns
 * on refreshing or clears loading and opens the password page with that wallet. A null input
 * changes nothing.
 */
package com.quavovik.goods.common.pay

import android.text.TextUtils
import com.therouter.TheRouter
import com.quavovik.goods.bean.GoodsMergeBean

class PasswordRouteHandler(private val viewModel: ConfirmOrderViewModel) :
    (GoodsMergeBean?) -> Unit {
    override fun invoke(goodsMergeBean: GoodsMergeBean?) {
        goodsMergeBean?.let {
            viewModel.wallet.balance = it.balance
            viewModel.wallet.postage = it.postage
            viewModel.wallet.idStr = it.idStr
            viewModel.wallet.totalPrice = it.totalPrice
            viewModel.wallet.fromType = if (viewModel.fromCart) 4 else 3
            viewModel.wallet.treadId = viewModel.orderId.toString()
            viewModel.wallet.isSingle = viewModel.singleItemOrder
            viewModel.wallet.payEntrance = viewModel.inviteCode
            // Only a non-empty orderSn replaces the wallet's orderId; otherwise its earlier value
            // stays.
            if (!TextUtils.isEmpty(viewModel.orderSn)) {
                viewModel.wallet.orderId = viewModel.orderSn
            }
            // In this branch loading is left on and no page is opened.
            if (viewModel.allSelected && viewModel.getInventoryProducts().isNotEmpty()) {
                viewModel.setRefreshing(true)
            } else {
                viewModel.loadingLiveData.postValue(false)
                TheRouter.build("/goods/PassWord")
                    .withSerializable("WalletMergeBean", viewModel.wallet)
                    .withInt("optionType", 1)
                    .navigation()
            }
        }
    }
}
