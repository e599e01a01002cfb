/*
 * Opens the KeFuH5 route with a navigation bar, a fixed title and a chat URL built for the given
 * user.
 */
package com.quavovik.goods.bulk.pay

import app.session.UserSession
import java.net.URLEncoder

import com.therouter.TheRouter

class KefuUrlLauncher(private val viewModel: BradaViaViewModel) :
    (String, String) -> Unit {

    override fun invoke(loginName: String, showName: String) {
        // Only loginName and showName are URL-encoded; loginKey, sourceName and sourceCode are
        // inserted as they stand.
        val url = "${UserSession.getInstance().loginKey}?fromUser=${viewModel.sourceName}&toUser=${URLEncoder.encode(loginName, "UTF-8")}" +
                "&token=${viewModel.sourceCode}&showname=${URLEncoder.encode(showName, "UTF-8")}"

        TheRouter.build("/shop/KeFuH5")
            .withInt("addNavBar", 1)
            .withString("navTitle", "示例助手")
            .withString("url", url)
            .navigation()
    }
}
