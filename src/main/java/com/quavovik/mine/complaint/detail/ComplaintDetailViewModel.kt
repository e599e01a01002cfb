/*
 * Drives a complaint detail screen by loading one complaint, withdrawing it or submitting a rating
 * for it, each through the repository. Every call builds a parameter map from the stored user id,
 * complaintId and a millisecond timestamp, signs it, and launches the request in viewModelScope.
 * Results arrive on the base class's success and error LiveData, tagged 1 for detail, 2 for
 * withdraw and 3 for evaluation, so one observer can tell them apart. complaintId must be set
 * before any call.
 */
package com.quavovik.mine.complaint.detail

import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.mine.bean.ComplaintDetailBean
import app.storage2.KvStore
import com.quavovik.mine.complaint.list.ComplaintRepository
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ComplaintDetailViewModel(
    val repository: ComplaintRepository
) : BaseViewModel() {

    /**
     * Read once when the view model is built, so a later change to the stored id is not seen here;
     * a null result is sent as an empty string.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    var complaintDetail: ComplaintDetailBean ?= null
    /**
     * Holds -1 until a caller sets it, and is sent as-is otherwise.
     */
    var complaintId = -1L

    var canSubmit = true


    fun loadComplaintDetail() {
        val params = HashMap<String, Any?>()
        params["userId"] = userId ?: ""
        params["id"] = complaintId
        params["timestamp"] = System.currentTimeMillis()
        // The sign is computed before the sign key is added, so it covers userId, id and timestamp
        // but not itself.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        val jsonStr = JSONObject(params).toString()

        val bodyParams = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaType())
        // Unlike withdraw and evaluation, this load raises no loading flag.
        viewModelScope.launch {
            repository.detail(
                bodyParams,
                { error ->
                    errorLiveData.postValue(MvvmErrorBean(1, error))
                },
                { bean ->
                    complaintDetail = bean
                    successLiveData.postValue(MvvmSuccessBean(1, ""))
                }
            )
        }

    }

    fun canWithdraw(): Boolean {
        // Stays false until a detail load succeeds, and also when the loaded bean has no
        // showWithdraw value.
        return complaintDetail?.showWithdraw ?: false
    }

    fun withdrawComplaint() {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any?>()
        params["userId"] = userId ?: ""
        params["suggestId"] = complaintId
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            // This call passes the signed map itself rather than a JSON body, and sends the id
            // under suggestId.
            repository.cancelComplaint(
                params,
                { error ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmErrorBean(2, "投诉撤销失败"))
                },
                { bean ->
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(MvvmSuccessBean(2, "投诉已撤销"))
                }
            )
        }
    }

    fun submitEvaluation(evaluationLevel: Int, evaluationRemark: String) {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any?>()
        params["userId"] = userId ?: ""
        params["id"] = complaintId
        params["evaluationLevel"] = evaluationLevel
        params["evaluationRemark"] = evaluationRemark
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        val jsonStr = JSONObject(params).toString()
        val bodyParams = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            repository.evaluate(
                bodyParams,
                { error ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmErrorBean(3, error))
                },
                { msg ->
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(MvvmSuccessBean(3, msg))
                }
            )
        }
    }

}
