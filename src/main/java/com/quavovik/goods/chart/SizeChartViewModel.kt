/*
 * Builds a signed JSON request from the user id, goods number and current time, and sends it
 * through the repository. On success, it stores the title and image URLs in its fields before
 * posting an empty success event that the activity reacts to. On error, it posts the message
 * instead.
 */
package com.quavovik.goods.chart

import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SizeChartViewModel(val repository: SizeChartRepository) : BaseViewModel() {

    /**
     * Read once when the view model is created; a missing key gives an empty string.
     */
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    var goodsNo: String? = ""
    var title: String? = ""
    val imageUrls = arrayListOf<String>()

    /**
     * Starts true so the first onResume triggers a load.
     */
    var needRefresh: Boolean = true


    override fun onDestroyed() {
        super.onDestroyed()
    }

    fun loadSizeChart() {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["goodsNo"] = goodsNo ?: ""
        params["timestamp"] = System.currentTimeMillis()

        // The sign is computed over the three fields before "sign" itself is put into the map.
        val signStr = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = signStr

        val jsonObject = JSONObject(params)
        val jsonString = jsonObject.toString()
        val requestBody =
            jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        viewModelScope.launch {
            repository.fetchChart(requestBody = requestBody,
                error = {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
                },
                success = {
                    loadingLiveData.postValue(false)
                    title = it.title
                    imageUrls.clear()
                    imageUrls.addAll(it.urlList ?: arrayListOf())
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                })
        }
    }
}
