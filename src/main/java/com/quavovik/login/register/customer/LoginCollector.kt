/*
 * Turns a login or registration response body into a UserInfo. emit hands each body to
 * handleLoginResponse, which parses the JSON. On a true success flag it maps a LoginSuccessBean
 * onto a new UserInfo, sets the analytics user id, then passes the user and two default passwords
 * to onLoginSuccess. A false flag sends the server msg to onError, and any exception during
 * parsing or mapping sends its message instead.
 */
package com.quavovik.login.register.customer

import app.analytics.AnalyticsHelper
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.common.bean.UserInfo
import com.quavovik.login.bean.LoginSuccessBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

class LoginCollector(
    val onLoginSuccess: (UserInfo, String?, String?) -> Unit,
    val onError: (String) -> Unit
) : FlowCollector<ResponseBody> {
    suspend fun handleLoginResponse(body: ResponseBody) {
        try {
            // string() reads the whole body, so each body can be handled only once.
            val bodyJson = JSONObject(body.string())
            if (bodyJson.getBoolean("success")) {
                val json = bodyJson.toString()

                // The JSON object is turned back into text and parsed by Gson. The destructuring
                // takes the second, third and fourth components as login id, token and nested
                // bean, ignoring the first.
                val (_, login_id, token, bean) = GsonUtils.fromJson(json, LoginSuccessBean::class.java)

                val userInfo = UserInfo()
                userInfo.userid = login_id
                userInfo.token = token
                userInfo.avatar = bean.avatar
                userInfo.userId = bean.userId.toLong()
                userInfo.proxyId = bean.proxyId.toLong()
                userInfo.isLoginPwdFlag = bean.loginPwdFlag
                userInfo.isPayPwdFlag = bean.payPwdFlag
                userInfo.nickName = bean.nickName
                userInfo.setcProxyFlag(bean.cProxyFlag)
                userInfo.timestamp = bean.timestamp
                userInfo.sign = bean.sign
                userInfo.shop_id = bean.shop_id
                userInfo.centerUserId = bean.centerUserId
                userInfo.mobilePhone = bean.mobilePhone
                AnalyticsHelper.setUserId(bean.userId)

                onLoginSuccess.invoke(userInfo, bean.defaultLoginPwd, bean.defaultPayPwd)
            } else {
                onError.invoke(bodyJson.getString("msg"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes the text "null" here.
            onError.invoke(e.message.toString())
        }
    }

    override suspend fun emit(value: ResponseBody) {
        handleLoginResponse(value)
    }

}
