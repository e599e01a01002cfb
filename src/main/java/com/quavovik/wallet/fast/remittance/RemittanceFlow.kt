/*
 * Sends the remittance screen's two deposit requests through the inner wallet service and passes
 * each outcome to an error or a success callback. Both methods wrap the service call in
 * requestFlow, which comes from ResponseHandler, and hand any thrown exception to handleError with
 * onError. The account-list call gives its emitted value to handleResult with typed callbacks. The
 * bank-deposit call instead collects through DepositResponseCollector, which reads the raw body
 * itself.
 */
package com.quavovik.wallet.fast.remittance

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.wallet.bean.WalletAccountListBean
import com.quavovik.wallet.repository.WalletRepositoryProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import org.json.JSONObject

class RemittanceFlow : ResponseHandler() {

    suspend fun requestDeposit(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (WalletAccountListBean) -> Unit) {
        requestFlow {
            emit(WalletRepositoryProvider.innerService.deposit(map))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }

    suspend fun requestBankDeposit(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: () -> Unit) {
        requestFlow {
            // The bank deposit goes out as a form post to a fixed path, so the value collected is
            // a raw ResponseBody, not a parsed bean.
            emit(WalletRepositoryProvider.innerService.postForm("appapinew/bankDeposit.do", map))
        }.catch {
            handleError(it, onError)
        }.collect(DepositResponseCollector(onSuccess, onError))
    }

    // Parses the raw JSON body: "success" decides between the two callbacks, "msg" carries the error text.
    class DepositResponseCollector(private val onSuccess: () -> Unit, private val onError: (String) -> Unit) : FlowCollector<ResponseBody> {
        override suspend fun emit(value: ResponseBody) {
            parseResponse(value)
        }

        private suspend fun parseResponse(it: ResponseBody) {
            try {
                // string() reads the body once. A malformed body, or a missing "success" or "msg"
                // key, throws and ends in the catch below.
                val json = JSONObject(it.string())
                if (json.getBoolean("success")) {
                    onSuccess.invoke()
                } else {
                    val msg = json.getString("msg")
                    onError.invoke(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If the exception has no message, onError receives the text "null".
                onError.invoke(e.message.toString())
            }
        }
    }
}
