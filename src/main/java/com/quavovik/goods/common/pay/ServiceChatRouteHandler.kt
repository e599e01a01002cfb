/*
 * Clears loading, then routes to the shop H5 page with a fixed nav title and a URL built from the
 * session's loginKey.
 */
package com.quavovik.goods.common.pay

import com.therouter.TheRouter
import com.quavovik.goods.bean.TakePreSaleBean
import app.session.UserSession

class ServiceChatRouteHandler(private val viewModel: ConfirmOrderViewModel) :
    (TakePreSaleBean) -> Unit {
    override fun invoke(preSale: TakePreSaleBean) {
        viewModel.loadingLiveData.postValue(false)
        // Opens the customer-service H5 chat with the seller of the pre-sale
        val h5Url = UserSession.getInstance().loginKey +
                "?fromUser=${viewModel.deliveryType}" +
                "&toUser=${preSale.loginname}" +
                "&token=${viewModel.deliveryRemark}" +
                "&showname=${preSale.showname}"
        // The query takes fromUser from deliveryType and token from deliveryRemark on the view
        // model, and toUser and showname from the pre-sale.
        TheRouter.build("/shop/KeFuH5")
            .withInt("addNavBar", 1)
            .withString("navTitle", "星河助手")
            .withString("url", h5Url)
            .navigation()
    }
}
