/*
 * Holds the refund form's inputs and submits the refund amount with the encrypted password as a
 * JSON body. Repository callbacks are mapped onto LiveData. Loading is set true before the call
 * and cleared in every callback. Success code 2 carries the time-window message in statusMessage.
 * Code 1 follows storing the no-audit bean in KvStore. A verification result replaces the amount
 * limit and publishes the bean with its message.
 */
package com.quavovik.wallet.refund.free.apply

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.common.util.DateUtils
import app.common.util.NumberCalc
import app.storage2.KvStore
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.wallet.bean.WalletRefundVerificationBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RefundApplyViewModel constructor(
    val repository: RefundApplyRepository
) : BaseViewModel() {
    var refundAmountLimit = 0.0
    var minRefundAmount = 0.0
    fun isRefundAmountValid() =
        refundAccount.isNotEmpty() && !(refundAccount.toDouble() <= 0) && !(refundAccount.toDouble() > refundAmountLimit)

    var remark = ""
    var phone = ""

    var verifyCode = ""
    /**
     * Both phone and verifyCode must be non-empty before the DateUtils range check runs.
     */
    fun isVerifyCodeValid() =
        !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode) && DateUtils.getInstance()
            .isWithinMinuteRange(phone, verifyCode)

    var smsCode = ""
    var statusMessage: String? = ""

    var refundAccount = ""

    var enabled = true

    val verificationLiveData = SingleLiveData<WalletRefundVerificationBean>()

    fun submitRefund(psw: String) {
        // When the network check fails, nothing is posted and loading is never shown.
        if (!checkNetwork(1)) return
        val map = hashMapOf(
            "refundAccount" to refundAccount, "passWord" to SignUtils.getInstance().encrypt(psw)
        )
        // The cast is needed because the JSONObject constructor takes a Map, not a HashMap of
        // String pairs.
        val data = JSONObject(map as Map<String, Any>).toString()
        val body = data.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.requestRefund(body, onError = {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
            }, onSuccess = {
                loadingLiveData.postValue(false)
                statusMessage = it
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
            }, onVerification = { bean, message ->
                loadingLiveData.postValue(false)
                refundAmountLimit = NumberCalc.truncate(bean.canRefundAccount, 2)
                bean.canRefundAccount = refundAmountLimit
                verificationLiveData.postValue(bean)
                messageLiveData.postValue(message)

            }, onNoAudit = {
                loadingLiveData.postValue(false)
                KvStore.getInstance()
                    .putObject("WalletRefundNoAuditBean", it)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            })
        }
    }
}
