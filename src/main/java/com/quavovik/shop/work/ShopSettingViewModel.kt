/*
 * Sends three signed requests through the repository: binding a WeChat id, loading the open-screen
 * ad and loading settings. Each method puts the stored userId and a millisecond timestamp into a
 * map and signs it with SignUtils. It then adds the signature under "sign" and launches the call
 * on viewModelScope through the AacRepository set in init.
 */
package com.quavovik.shop.work

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.network.bean.OssConfigBean
import java.util.HashMap
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.storage2.KvStore

class ShopSettingViewModel : BaseMvvmViewModel() {
    /**
     * Read once at construction, so a later change in KvStore is not seen; a null result becomes
     * "".
     */
    var userId = KvStore.getInstance().store.getString("user_id", "") ?: ""


    init {
        // Each method reaches this repository as dataOwner through a nullable cast with ?., so the
        // request is skipped when dataOwner is null.
        setDataOwner(AacRepository())
    }

    // 绑定微信
    fun bindWeChat(userWeChatId: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = userId
        params["userWeChatId"] = userWeChatId
        params["timestamp"] = System.currentTimeMillis().toString()
        // The signature is computed before "sign" is added, so it covers only the other entries.
        val sign: String = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (dataOwner as AacRepository?)?.submitMap(
                params,
                error = { LogUtils.i(it) },
                success = { LogUtils.i("------------> 自动建绑成功！") }
            )
        }
    }
    // 首页开屏广告：加载
    fun loadOpenAd(success: (JSONObject) -> Unit) {
        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = userId
        params["version"] = AppUtils.getAppVersionName()
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign: String = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (dataOwner as AacRepository?)?.postUrl(
                "appapinew/getAppOpenAd.do",
                params,
                error = { },
                success = success
            )
        }
    }

    // 设置信息：加载
    fun loadSettingInfo(success: (OssConfigBean) -> Unit,  error: () -> Unit) {
        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign: String = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        // The result is cast to OssConfigBean before success runs, and the no-argument error
        // callback gets no failure detail.
        viewModelScope.launch {
            (dataOwner as AacRepository?)?.requestAac(
                "appapinew/set/getSettiingInfo.do",
                params,
                error = { error() },
                success = { success(it as OssConfigBean) }
            )
        }
    }
}
