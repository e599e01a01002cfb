/*
 * Fetches the user's info from the chat service, then either starts a talk request with the
 * returned login name and token or shows the server's message. The request runs inside a flow so
 * that network and parsing failures reach one catch block, which clears the loading flag and shows
 * the exception message.
 */
package com.quavovik.mine.complaint.commit

import com.quavovik.base.mvi.IUIEffect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import zd.ServiceLocator

/**
 * 用户信息获取并开启聊天发起器
 */
class UserInfoLoader(
    private val map: HashMap<String, Any>,
    private val model: MineComplaintViewModel
) {

    suspend operator fun invoke() {
        flow {
            emit(ServiceLocator.get().request("chat/appnew/queryUserInfo.do", map))
        }
            .map {
                val queryStr = it.string()
                val json = JSONObject(queryStr)
                if (model.checkResult(json)) {
                    val data = json.getJSONObject("data")
                    // A missing loginname or token becomes an empty string rather than throwing.
                    val talkFromUser = if (!data.has("loginname")) "" else data.getString("loginname")
                    val token = if (!data.has("token")) "" else data.getString("token")
                    //发送请求
                    model.invokeSendTalkRequest(talkFromUser, token)
                } else {
                    model.loading.postValue(false)
                    val msg = json.getString("msg")
                    model.emitUiEffect(IUIEffect.ShowMessage(msg))
                }
            }
            .catch {
                model.loading.postValue(false)
                // An exception with no message still clears loading but shows nothing.
                it.message?.let { it1 -> model.emitUiEffect(IUIEffect.ShowMessage(it1)) }
            }
            .collect()
    }
}
