/*
 * Clears the loading flag, then, only when the after-sale reply carries both a login name and a
 * show name, builds a chat URL and routes to the web chat page.
 */
package com.quavovik.order.detail

import com.therouter.TheRouter
import com.quavovik.order.bean.TakeAfterSaleBean

import app.config.SessionConfig

import app.session.UserSession

class ServiceChatOpenHandler(private val viewModel: OrderDetailViewModel) : (TakeAfterSaleBean) -> Unit {
    override fun invoke(msg: TakeAfterSaleBean) {
        viewModel.loadingLiveData.postValue(false)
        // If either field is null, nothing else happens: no navigation and no error is posted.
        if (msg.loginname != null && msg.showname != null) {
            // Builds the after-sale chat page URL and opens it
            val rkey = UserSession.getInstance().loginKey
            // The URL is kept in SessionConfig.accessToken and also passed to the route; with
            // loginKey K, apiKey a, loginname b, sessionId s, trade number t, showname n it reads
            // K?fromUser=a&toUser=b&id=s&token=t&showname=n.
            SessionConfig.accessToken =
                    rkey + "?fromUser=" + SessionConfig.apiKey +
                            "&toUser=" + msg.loginname +
                            "&id=" + SessionConfig.sessionId +
                            "&token=" + viewModel.getTradeNo() + "&showname=" + msg.showname
            TheRouter.build("/shop/KeFuH5")
                    .withInt("addNavBar", 1)
                    .withString("navTitle", "云帆助手")
                    .withString("url", SessionConfig.accessToken)
                    .withBoolean("isAfterSale", true)
                    .navigation()
        }
    }
}
