/*
 * Collects a feature rating and an optional remark through updateRating and updateContent, then
 * submit checks, signs and posts them as a form. A missing rating or a failed network check stops
 * before any request. Server errors and failed bodies go to errorLiveData with index 3, so the
 * screen can tell them from the missing-rating error with index 1.
 */
package com.quavovik.feedback

import androidx.lifecycle.viewModelScope
import app.mine.data.ServiceProvider
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Feature feedback: a satisfaction rating (1 to 5 stars, required) and an optional remark; success 3 once the back
 * end has it.
 */
class FeedbackViewModel : BaseMvvmViewModel() {

    /**
     * 0 means not yet rated; submit refuses any value at or below 0.
     */
    private var rating = 0
    private var content = ""

    override fun onPrepare() {
        dataOwner = object : ResponseHandler() {}
    }

    fun updateRating(rating: Int) {
        this.rating = rating
    }

    fun updateContent(content: String) {
        this.content = content
    }

    fun submit() {
        if (rating <= 0) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "请先为功能打分"))
            return
        }
        if (!checkNetwork(2)) return
        val map = hashMapOf<String, Any>(
            "userId" to (KvStore.getInstance().store.getString("user_id", "") ?: ""),
            "score" to rating,
            "content" to content.trim(),
            "timestamp" to System.currentTimeMillis()
        )
        // The sign is computed over the four fields before it is added, so a field added after
        // this line is not covered by it.
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)
        // This is null until onPrepare has run, and submit then ends without a word.
        val handler = dataOwner ?: return
        viewModelScope.launch {
            handler.requestFlow {
                emit(ServiceProvider.getService().postForm("appapinew/feedback/save.do", map))
            }.catch {
                handler.handleError(it) { msg -> errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, msg)) }
            }.collect {
                handler.handleResponseBody(it, { msg -> successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, msg)) },
                    { msg -> errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, msg)) })
            }
        }
    }
}
