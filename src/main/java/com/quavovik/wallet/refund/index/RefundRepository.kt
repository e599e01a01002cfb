/*
 * Sends a refund request through the wallet service and sorts the JSON reply into one of three
 * callbacks: amount gets the refunded figure, success gets a verification bean and message, and
 * error gets a message. requestRefund wraps the service call in a flow, sends request failures to
 * handleError, and passes the response body to ResponseCollector, which parses it and catches its
 * own JSON errors.
 */
package com.quavovik.wallet.refund.index

import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.wallet.bean.WalletRefundVerificationBean
import com.quavovik.wallet.repository.WalletRepositoryProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class RefundRepository : ResultHandler() {

    suspend fun requestRefund(
        requestBody: RequestBody,
        error: (String) -> Unit,
        success: (WalletRefundVerificationBean, String) -> Unit,
        amount: (Long) -> Unit
    ) {
        // catch only sees failures from the request itself; JSON parsing failures in
        // ResponseCollector are downstream of it and are reported there through error.
        requestFlow {
            emit(WalletRepositoryProvider.getService().submitRefund(requestBody))
        }.catch { cause: Throwable ->
            handleError(cause, error)
        }.collect(ResponseCollector(amount, success, error))
    }

    private class ResponseCollector(
        private val amount: (Long) -> Unit,
        private val success: (WalletRefundVerificationBean, String) -> Unit,
        private val error: (String) -> Unit,
    ) : FlowCollector<ResponseBody> {
        /**
         * A reply counts as accepted when success is true or code is 20000, and then data must be
         * a number: {"code":20000,"data":1500} calls amount(1500). Otherwise an object in data is
         * mapped to WalletRefundVerificationBean and passed with msg to success, and a reply
         * without data goes to error with msg.
         */
        private suspend fun handleResponse(body: ResponseBody) {
            val result = JSONObject(body.string())
            // 判断带有success属性
            if (
                (result.has("success") && result.getBoolean("success"))
                ||
                (result.has("code") && result.getInt("code") == 20000)
            ) {
                val amt = result.getLong("data")
                amount.invoke(amt)
                return
            } else  {
                if (result.has("data")) {
                    val verification: WalletRefundVerificationBean =
                        GsonUtils.fromJson(result.getJSONObject("data").toString(), WalletRefundVerificationBean::class.java)
                    success.invoke(verification,result.getString("msg"))
                } else {
                    error.invoke(result.getString("msg"))
                }
            }

        }

        override suspend fun emit(value: ResponseBody) {
            try {
                handleResponse(value)
            } catch (e: JSONException) {
                // Invalid JSON, a missing msg or a data value of the wrong type all end up here,
                // and an exception without a message is reported as an empty string.
                error.invoke(e.message ?: "")
            }
        }

    }

}
