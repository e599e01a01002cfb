/*
 * Initialises the one-click login SDK and fetches the phone number in advance, only logging each
 * outcome. initJVerify grants collection consent, sets debug mode and starts init. Its callback
 * starts a pre-fetch with PreLoginLogListener only when the code is 8000 and skipPreLogin is
 * false. preLogin starts a pre-fetch directly, without init, and reports through
 * PreLoginFallbackListener. No state is kept, and results go only to LogUtils.
 */
package com.quavovik.jpush

import android.app.Application

import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.PreLoginListener

import com.blankj.utilcode.util.LogUtils

import org.json.JSONObject

object JVerifyManager {

    fun initJVerify(app: Application, skipPreLogin: Boolean, debugMode: Boolean) {
        // Consent is granted before any other SDK call in this method.
        JCollectionAuth.setAuth(app, true)
        //设置Debug模式
        JVerificationInterface.setDebugMode(debugMode)
        //初始化一键登录
        JVerificationInterface.init(app, 5000) { code, msg ->
            if (code == 8000) {
                LogUtils.i("极光一键登录-认证初始化成功，code=$code" + "msg=$msg")
                //开始预取号
                if (!skipPreLogin) {
                    JVerificationInterface.preLogin(app, 5000, PreLoginLogListener())
                }
            } else {
                LogUtils.e("极光一键登录-认证初始化失败，code=$code" + "msg=$msg")
            }
        }
    }

    fun preLogin(app: Application) {
        // Nothing here checks that init has succeeded; the result is only logged.
        JVerificationInterface.preLogin(app, 5000, PreLoginFallbackListener())
    }

    // 初始化成功后的预取号结果，只输出日志
    class PreLoginLogListener : PreLoginListener {
        override fun onResult(code: Int, content: String?, json: JSONObject?) {
            // Only code 7000 is logged as success. Every other code is logged at info level, not
            // error.
            if (code == 7000) {
                LogUtils.i("极光一键登录-预取号成功，code=$code" + "cotent=$content")
            } else {
                LogUtils.i("极光一键登录-预取号失败，code=$code" + "cotent=$content")
            }
        }
    }

    // 单独调用预取号的结果，只输出日志
    class PreLoginFallbackListener : PreLoginListener {
        override fun onResult(code: Int, content: String?, json: JSONObject?) {
            if (code == 7000) {
                LogUtils.i("极光一键登录-预取号成功，code=$code" + "cotent=$content")
            } else {
                LogUtils.i("极光一键登录-预取号失败，code=$code" + "cotent=$content")
            }
        }
    }

}
