/*
 * Fetches the design-page data from the server and publishes it, or an error, through LiveData for
 * GroupDesignActivity. fetchGroupDesign builds a signed request, runs it on viewModelScope and
 * passes each response body to parseDesignResponse, which decodes it into designData. Loading is
 * switched on before the request and switched off again on the request-failure path and after
 * every parsed response.
 */
package com.quavovik.group.design

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.group.bean.GroupDesignData
import com.quavovik.group.repository.ApiRepository
import app.storage2.KvStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class GroupDesignViewModel : BaseMvvmViewModel2() {

    override fun onStartLoad() {
        // fetchGroupDesign reads this repository as an ApiRepository.
        repository = ApiRepository()
    }

    private val designData = run {
        MutableLiveData<GroupDesignData>()
    }

    fun getDesignData() = designData

    fun fetchGroupDesign(){
        // When offline, an error with code 1 and an empty message is posted and loading is never
        // switched on.
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
            return
        }
        loadingLiveData.postValue(true)
        val user_id = KvStore.getInstance().getStore().getString("user_id", "")
        val map = HashMap<String, Any>()
        map["userId"] = user_id ?: ""
        val timeStamp = System.currentTimeMillis().toString()
        map["timestamp"] = timeStamp
        val signUtils = SignUtils.getInstance()
        // The sign covers only userId and timestamp, because it is computed before "sign" is added
        // to the same map; a missing user_id is sent as an empty string.
        val sign = signUtils.generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            (repository as ApiRepository?)?.fetchPost(
                "appapinew/queryGroupDesign.do",
                map)?.catch {
                // A failed request must end loading here, because parseDesignResponse and its
                // finally block never run on this path.
                loadingLiveData.postValue(false)
                postError(1, it)
            }?.collect {
                parseDesignResponse(it)
            }
        }
    }

    private fun parseDesignResponse(response: ResponseBody) {
        try {
            // string() reads and closes the body, so the body can be read only once.
            val responseJson = response.string()
            val json = JSONObject(responseJson)
            val success: Boolean = json.getBoolean("success")
            // A missing "success" or "msg" key throws JSONException, which the catch turns into an
            // error carrying the exception message; success without "data" is also reported as an
            // error with the server's msg.
            if (success) {
                if (json.has("data")) {
                    val data = GsonUtils.fromJson(json.getString("data"),
                        GroupDesignData::class.java)
                    designData.postValue(data)
                } else {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, json.getString("msg")))
                }
            } else {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, json.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        } finally {
            // This runs on every outcome, so the loading indicator always stops after a response.
            loadingLiveData.postValue(false)
        }
    }
}
