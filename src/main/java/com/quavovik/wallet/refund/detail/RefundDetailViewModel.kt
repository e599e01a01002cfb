/*
 * Fetches one refund's detail for RefundDetailActivity. The activity sets refundId and then calls
 * loadRefundDetail, whose result lands in detailLiveData while loadingLiveData and messageLiveData
 * report progress and errors. photoUrl has no logic here; only the activity writes and reads it.
 */
package com.quavovik.wallet.refund.detail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.wallet.bean.WalletRefundDetailBean
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RefundDetailViewModel @Inject constructor(val repository: RefundRepository) : BaseViewModel(),
    LifecycleObserver {
    val detailLiveData = SingleLiveData<WalletRefundDetailBean>()
    var refundId: Long = 0L
    var photoUrl: String = ""

    fun loadRefundDetail() {
        // When the network check fails, nothing is posted, not even the loading flag.
        if (!checkNetwork(1)) return
        val map = hashMapOf("id" to refundId)
        // The body is a JSON object with one key, so refundId 42 becomes {"id":42}.
        val jsonObject = JSONObject(map).toString()
        val body = jsonObject.toRequestBody("application/json; charset=utf-8".toMediaType())
        // Loading turns on before the coroutine starts, and both callbacks turn it off, so it is
        // cleared on success and on error.
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.requestRefund(
                body,
                error = {
                    loadingLiveData.postValue(false)
                    messageLiveData.postValue(it)
                },
                success = {
                    loadingLiveData.postValue(false)
                    detailLiveData.postValue(it)
                }
            )
        }
    }
}
