/*
 * Loads certification detail through CertDetailLoader into uiState, and routes to the
 * certification or image preview screens. handleAction maps each action to a private method. The
 * detail request is a JSON body of userId, timestamp and a sign computed over those two before
 * sign is added. Loading is shown before the request and hidden in both callbacks. Errors go out
 * as ErrorEvent, and success copies the bean into state.
 */
package com.quavovik.home.certification.detail

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.therouter.TheRouter
import com.quavovik.base.compose.ComposeViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.common.compose.common.showLoading
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

/**
 * 认证详情页面数据统一由 uiState 管理
 */
class CertificationDetailViewModel @Inject constructor(
    private val repository: CertDetailLoader
) : ComposeViewModel<CertificationDetailState, CertificationDetailAction, CertificationDetailEvent>() {

    /**
     * Read once when the view model is created, so a later change to the stored user_id is not
     * seen.
     */
    private var userId = KvStore.getInstance()
        .getStore()
        .getString("user_id", "")

    override fun createInitialState(): CertificationDetailState {
        return CertificationDetailState()
    }

    override fun handleAction(action: CertificationDetailAction) { when (action) {
        is CertificationDetailAction.GetDetailAction -> {
            submitCertification()
        }

        is CertificationDetailAction.GotoCertificationAction -> {
            TheRouter.build("/home/businessCertification").navigation()
        }

        is CertificationDetailAction.GotoPreviewImageAction -> {
            showPreviewImage()
        }
    } }

    private fun submitCertification() {
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        val timestamp = System.currentTimeMillis()
        params["timestamp"] = timestamp
        // Signed before "sign" is put in the map, so the signature covers only userId and
        // timestamp.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        val jsonRequest = JSONObject(params).toString()
        val requestBody = jsonRequest.toRequestBody("application/json; charset=utf-8".toMediaType())

        showLoading()
        viewModelScope.launch {
            repository.loadDetail(requestBody, onError = {
                hideLoading()
                sendEvent(CertificationDetailEvent.ErrorEvent(it))
            }, onSuccess = {
                hideLoading()
                updateState {
                    copy(
                        detailBean = it,
                    )
                }
            })
        }
    }

    private fun showPreviewImage() {
        // With no detail loaded yet, a list holding one empty string is passed to the preview.
        val imgUrl = uiState.detailBean?.img ?: ""
        val photoList = arrayListOf(imgUrl)
        TheRouter.build("/preview/Image")
            .withInt("index", 0)
            .withSerializable("photos", photoList)
            .navigation(ActivityUtils.getTopActivity())
    }
}
