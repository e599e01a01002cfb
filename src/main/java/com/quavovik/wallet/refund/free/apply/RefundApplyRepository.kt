/*
 * Posts a refund request through the wallet service and collects the single ResponseBody it emits.
 * The body's JSON is routed to one of four callbacks: onError, onSuccess, onVerification or
 * onNoAudit. Transport failures reach onError through handleError in the catch step. Parse
 * failures inside handleResponse also end in onError, carrying the exception message.
 */
package com.quavovik.wallet.refund.free.apply

import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.wallet.bean.WalletRefundNoAuditBean
import com.quavovik.wallet.bean.WalletRefundVerificationBean
import com.quavovik.wallet.repository.WalletRepositoryProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class RefundApplyRepository : ResponseHandler() {
    suspend fun requestRefund(
        body: RequestBody,
        onError: (msg: String) -> Unit,
        onSuccess: (msg: String) -> Unit,
        onVerification: (bean: WalletRefundVerificationBean, message: String) -> Unit,
        onNoAudit: (bean: WalletRefundNoAuditBean) -> Unit
    ) {
        requestFlow {
            emit(WalletRepositoryProvider.getService().postRefund(body))
        }.catch {
            handleError(it, onError)
        }.collect(object : FlowCollector<ResponseBody> {
            override suspend fun emit(value: ResponseBody) {
                handleResponse(value)
            }

            // A 500 response with data carries either a time-window result or the refundable amount to verify
            private fun handleResponse(responseBody: ResponseBody) {
                try {
                    val bodyMap = JSONObject(responseBody.string())
                    // A true success flag means the data object is read as a no-audit bean; a
                    // missing success key makes getBoolean throw, which lands in the catch below.
                    if (bodyMap.getBoolean("success")) {
                        val json1 = bodyMap.getJSONObject("data").toString()
                        val bean =
                            GsonUtils.fromJson(json1, WalletRefundNoAuditBean::class.java)
                        onNoAudit(bean)
                    } else if (bodyMap.has("code")) {
                        if (bodyMap.getInt("code") == 500) {
                            // The data key may be present but hold JSON null, which
                            // JSONObject.NULL catches; both cases report msg.
                            if (!bodyMap.has("data") || bodyMap["data"] == JSONObject.NULL) {
                                onError(bodyMap.getString("msg"))
                            } else {
                                val jsonObject = bodyMap.getJSONObject("data")
                                // Without timeFlag, only a canRefundAccount field makes this a
                                // verification result; neither field means an error with msg.
                                if (!jsonObject.has("timeFlag")) {
                                    if (jsonObject.has("canRefundAccount")) {
                                        val json1 = bodyMap.getJSONObject("data").toString()
                                        val bean = GsonUtils.fromJson(
                                            json1,
                                            WalletRefundVerificationBean::class.java
                                        )

                                        onVerification(bean, bodyMap.getString("msg"))
                                    } else {
                                        onError(bodyMap.getString("msg"))
                                    }
                                } else {
                                    val json1 = bodyMap.getJSONObject("data").toString()
                                    val bean =
                                        GsonUtils.fromJson(json1, WalletRefundNoAuditBean::class.java)

                                    // A null or false timeFlag reports msg, so only an explicit
                                    // true succeeds; for example, data
                                    // {"timeFlag":true,"timeMsg":"ok"} gives onSuccess("ok"), and
                                    // a missing timeMsg gives an empty string.
                                    if (bean.timeFlag == true) {
                                        onSuccess(bean.timeMsg ?: "")
                                    } else {
                                        onError(bodyMap.getString("msg"))
                                    }

                                }
                            }
                        } else {
                            onError(bodyMap.getString("msg"))
                        }
                    } else {
                        onError(bodyMap.getString("msg"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A null exception message becomes the text "null" here rather than an empty
                    // string.
                    onError(e.message.toString())
                }
            }

        })
    }
}
