/*
 * Handles the pre-sale query response. On success, it clears loading, builds the chat URL from
 * userId, token and the returned login and display names, and opens the /shop/KeFuH5 route. On
 * failure, it clears loading and shows the server's msg. In both cases it then emits Unit
 * downstream.
 */
package com.quavovik.mine.complaint.commit

import com.therouter.TheRouter
import com.quavovik.base.mvi.IUIEffect
import config.AppConfig
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Resolves pre-sale response and navigates to kefu chat page.
 */
class ServiceChatRedirectCollector(
    private val downstream: FlowCollector<Unit>,
    private val model: MineComplaintViewModel,
    private val userId: String,
    private val token: String
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        val reader = JSONObject(value.string())
        if (model.isSuccess(reader)) {
            model.loading.postValue(false)
            // getJSONObject throws when data is missing or is not an object, which skips both
            // navigation and the downstream emit.
            val data = reader.getJSONObject("data")
            // Absent keys leave empty strings, so the URL still gets, for example, "&toUser=&".
            var toUser = ""
            var showName = ""
            if (data.has("loginname")) {
                toUser = data.getString("loginname")
            }
            if (data.has("showname")) {
                showName = data.getString("showname")
            }
            // Values are appended as given. For example, userId 42 and loginname abc yield
            // "?fromUser=42&toUser=abc&token=…".
            val loc = AppConfig.current().kefuUrl() +
                "?fromUser=" + userId + "&toUser=" + toUser + "&token=" + token + "&showname=" + showName
            TheRouter.build("/shop/KeFuH5")
                .withInt("addNavBar", 1)
                .withString("navTitle", "\u667a\u80fd\u5ba2\u670d")
                .withString("url", loc)
                .withInt("type", 1)
                .navigation()
        } else {
            model.loading.postValue(false)
            val msg = reader.getString("msg")
            model.emitUiEffect(IUIEffect.ShowMessage(msg))
        }
        downstream.emit(Unit)
    }
}
