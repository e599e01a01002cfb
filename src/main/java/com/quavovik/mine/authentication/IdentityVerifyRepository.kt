/*
 * Sends a signed identity submission. The name and card number are combined with the stored user
 * id and a timestamp, signed, and sent through MineApi.updateCard inside requestState, together
 * with the caller's StateLiveData.
 */
package com.quavovik.mine.authentication

import app.mine.data.MineApi
import app.storage2.KvStore
import com.quavovik.base.aac.RequestStateHelper
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.base.utils.SignUtils
import java.util.HashMap

/**
 * 实名认证仓库类，负责处理实名认证相关的网络请求
 * @param service 用户服务API接口
 */
class IdentityVerifyRepository(
    private val service: MineApi
) : RequestStateHelper() {

    /**
     * This value is read once, when the repository is created, so a later change to user_id is not
     * picked up; a null value is sent as an empty string.
     */
    private val userId = KvStore.getInstance().getStore().getString("user_id", "")

    /**
     * 提交实名认证信息
     * @param idCard 身份证号码
     * @param idCardName 真实姓名
     * @param liveData 接收请求结果的LiveData
     */
    suspend fun verifyIdentity(idCard: String, idCardName: String, liveData: StateLiveData<Any>) {
        requestState({
            val params = HashMap<String, Any>()
            params["userId"] = userId ?: ""
            params["timestamp"] = System.currentTimeMillis().toString()
            params["idCard"] = idCard
            params["idCardName"] = idCardName

            // 生成签名
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign

            service.updateCard(params)
        }, liveData)
    }
}
