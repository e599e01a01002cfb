/*
 * Drives the identity binding screen by building signed JSON requests for the stored user id,
 * sending them through the repository and turning each reply into a bind state or an error event.
 * Binding starts at observeIdentity, whose helper callback feeds submitIdCardAuth; querying comes
 * from CheckBindStateAction, and unbinding from unbindIdCard. Each request shows the loading
 * indicator before launching in viewModelScope and hides it in both callbacks, so these calls must
 * stay paired. All three requests overwrite bindStateBean, so the last reply to arrive wins.
 */
package com.quavovik.mine.cyberidentity

import androidx.lifecycle.viewModelScope
import com.quavovik.base.compose.ComposeViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.CyberIdentityBean
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.common.compose.common.showLoading
import com.quavovik.mine.bean.CheckBindStateBean
import app.common.util.IdentityAuthHelper
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

class CyberIdentityViewModel(
    val repository: CyberIdentityRepository
) : ComposeViewModel<CyberIdentityState, CyberIdentityAction, CyberIdentityEvent>() {

    /**
     * Read once when the view model is built, not before each request; null is sent as an empty
     * string.
     */
    var userId: String? = KvStore.getInstance().store.getString("user_id", "")

    override fun createInitialState(): CyberIdentityState {
        return CyberIdentityState()
    }

    override fun handleAction(action: CyberIdentityAction) {
        when (action) {
            is CyberIdentityAction.CheckBindStateAction -> {
                queryBindState()
            }
        }
    }

    fun observeIdentity() {
        // The callback receives the helper's result bean and only forwards it to submitIdCardAuth.
        IdentityAuthHelper.startAuth({ bean: CyberIdentityBean ->
            submitIdCardAuth(bean)
        })
    }
    /**
     * 提交身份认证信息
     */
    fun submitIdCardAuth(bean: CyberIdentityBean) {
        val resultCode = bean.resultCode ?: ""
        // Any other result code, including a missing one (turned into an empty string), stops here
        // and reports code and description joined by a comma; for example, code X with no
        // description gives "X,".
        if (resultCode != "C0000000") {
            sendEvent(CyberIdentityEvent.ErrorEvent("$resultCode,${bean.resultDesc ?: ""}"))
            return
        }

        val requestMap = HashMap<String, Any?>()
        requestMap["userId"] = userId ?: ""
        // Flag 1 is the binding request; unbindIdCard sends 2 to the same endpoint.
        requestMap["operateFlag"] = 1
        requestMap["idCardAuthData"] = bean.idCardAuthData ?: ""
        requestMap["certPwdData"] = bean.certPwdData ?: ""
        requestMap["timestamp"] = System.currentTimeMillis()
        // The sign is computed over the map as it stands, so it must be added last, or later
        // fields would be left out of the signed content.
        requestMap["sign"] = SignUtils.getInstance().generateObjectSign(requestMap)

        val json = JSONObject(requestMap).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        showLoading()
        viewModelScope.launch {
            repository.submitCountryAuth(
                requestBody,
                onError = { errorMsg ->
                    hideLoading()
                    sendEvent(CyberIdentityEvent.ErrorEvent(errorMsg))
                },
                onSuccess = { result ->
                    hideLoading()
                    val checkBindStateBean = if (result.contains("操作成功")) {
                        // Success depends only on the reply text containing the "operation
                        // succeeded" phrase; any other reply that reaches onSuccess marks the user
                        // as not bound.
                        CheckBindStateBean("已绑定", 1)
                    } else {
                        CheckBindStateBean("未绑定", 0)
                    }
                    updateState {
                        copy(bindStateBean = checkBindStateBean)
                    }
                })
        }
    }

    fun queryBindState() {
        val requestMap = HashMap<String, Any?>().apply {
            put("userId", userId ?: "")
            put("timestamp", System.currentTimeMillis())
            // Here this is the map holding only userId and timestamp, so the sign covers those two
            // fields.
            put("sign", SignUtils.getInstance().generateObjectSign(this))
        }

        val json = JSONObject(requestMap).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        showLoading()
        viewModelScope.launch {
            repository.submitAacResult(
                requestBody,
                onError = { errorMsg ->
                    hideLoading()
                    sendEvent(CyberIdentityEvent.ErrorEvent(errorMsg))
                },
                onSuccess = {bean ->
                    hideLoading()
                    updateState {
                        // This repository call already returns a parsed bind state, which replaces
                        // the current one unchanged.
                        copy(bindStateBean = bean)
                    }
                })
        }
    }

    /**
     * 取消绑定
     */
    fun unbindIdCard() {
        val requestMap = HashMap<String, Any?>().apply {
            put("userId", userId ?: "")
            // Flag 2 uses the binding endpoint to remove the binding, so the outcome mapping below
            // is inverted.
            put("operateFlag", 2)
            put("timestamp", System.currentTimeMillis())
            put("sign", SignUtils.getInstance().generateObjectSign(this))
        }

        val json = JSONObject(requestMap).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        showLoading()
        viewModelScope.launch {
            repository.submitCountryAuth(requestBody,
                onError = { errorMsg ->
                    hideLoading()
                    sendEvent(CyberIdentityEvent.ErrorEvent(errorMsg))
                },
                onSuccess = { result ->
                    hideLoading()
                    val checkBindStateBean =
                        if (result.contains("操作成功")) {
                            // Success means the card is now unbound; any other reply leaves the
                            // state at bound.
                            CheckBindStateBean(
                                "未绑定",
                                0
                            )
                        } else {
                            CheckBindStateBean(
                                "已绑定",
                                1
                            )
                        }
                    updateState {
                        copy(bindStateBean = checkBindStateBean)
                    }
                })
        }
    }
}
