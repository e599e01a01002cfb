package com.quavovik.goods.common.pay

import com.quavovik.goods.bean.TakeUserInfoBean

/**
 * The staff account of the signed-in user, first step of the customer-service chat: its login name and token are kept
 * in deliveryType and deliveryRemark (ServiceChatRouteHandler reads them back) before the seller side is asked for.
 */
class TakeUserInfoCallback(private val viewModel: ConfirmOrderViewModel) :
    (TakeUserInfoBean) -> Unit {
    override fun invoke(userInfo: TakeUserInfoBean) {
        viewModel.deliveryType = userInfo.loginname
        viewModel.deliveryRemark = userInfo.token
        viewModel.requestUserStatus()
    }
}
