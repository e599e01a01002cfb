/*
 * Holds the state of the sales tabs and sends kudos requests. selectType moves the selection flag
 * between adapter items and stores selectedIndex. pagingFlow then reads that index to choose
 * plateCateId, so a new selection only affects data loaded by a later pagingFlow call.
 * sendIdRequest and sendPostInteraction each build a JSON body and launch the call on
 * viewModelScope. Both post to the same shared error and success LiveData, tagged 2 and 3, so
 * observers can tell the two requests apart.
 */
package com.quavovik.home.sales

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.analytics.AnalyticsHelper
import app.common.util.ListJoiner
import app.storage2.KvStore
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.home.bean.HomeSalesTypeBean
import home.adapter.SalesTabAdapter
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class HomeSalesViewModel(repository: SalesViewModel) : BaseViewModel(), LifecycleObserver {

    var repository: SalesViewModel = repository
        private set

    val typeList by lazy {
        arrayListOf<HomeSalesTypeBean>()
    }

    // 当前默认处于Menu 第一项
    private var selectedIndex = 0
    var pageCount = -1
    var pageIndex = 0

    /**
     * Both values are read once, when the view model is built.
     */
    private val isLoggedIn = KvStore.getInstance().store.getBoolean("login_status", false)
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    fun sendIdRequest(id: Long) {
        // 检查网络
        if (!checkNetwork(2)) {
            return
        }
        val requestParms: MutableMap<String, Any> = HashMap()
        requestParms["id"] = id
        // For id 42, the body becomes {"id":42}.
        val jsonObjectParms = JSONObject(requestParms as Map<*, *>?)
        val jsonContent = jsonObjectParms.toString()
        val body: RequestBody =
            jsonContent.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        viewModelScope.launch {
            repository.deleteKudos(body,
                { error ->
                    getErrorLiveData().postValue(
                        MvvmDataBean.MvvmErrorBean(
                            2,
                            error
                        )
                    )
                },
                {
                    // Tag 2 marks the result of deleteKudos with an empty message.
                    getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                })
        }
    }

    fun selectType(index: Int, adapter: SalesTabAdapter) {
        // Picking the tab that is already selected changes nothing and triggers no redraw.
        if (index == selectedIndex) {
            return
        }
        (adapter.data[selectedIndex] as HomeSalesTypeBean).isSelect = false
        // Payload 1 lets the adapter rebind only part of the old and new rows.
        adapter.notifyItemChanged(selectedIndex, 1)
        (adapter.data[index] as HomeSalesTypeBean).isSelect = true
        adapter.notifyItemChanged(index, 1)
        selectedIndex = index
    }

    /**
     * Each call wraps a new flow with cachedIn, so callers should keep the result rather than call
     * this again for every collection.
     */
    fun pagingFlow() = repository
        .pagingData(
            if (typeList.isEmpty() || selectedIndex >= typeList.size) {
                // An empty typeList, or a selectedIndex past its end, falls back to category 0.
                0L
            } else {
                (typeList[selectedIndex] as HomeSalesTypeBean).plateCateId
            }
        )
        .cachedIn(viewModelScope)


    fun sendPostInteraction(postsId: Long, targetUser: Long) {
        // 检查网络
        if (!checkNetwork(3)) {
            return
        }

        val requestParms: MutableMap<String, Any> = HashMap()
        requestParms["postsId"] = postsId
        requestParms["targetUser"] = targetUser
        requestParms["type"] = 1
        // Each request carries a fresh 32-character random string as randStr.
        val randomString = ListJoiner.getRandomString(32)
        requestParms["randStr"] = randomString
        val jsonObjectParms = JSONObject(requestParms as Map<*, *>?)
        val jsonContent = jsonObjectParms.toString()
        val body: RequestBody =
            jsonContent.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        viewModelScope.launch {
            repository.addKudos(body,
                { error ->
                    getErrorLiveData().postValue(
                        MvvmDataBean.MvvmErrorBean(
                            3,
                            error
                        )
                    )
                },
                {
                    // Tag 3 marks the result of addKudos.
                    getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(3, ""))
                })
        }
    }

    fun trackClick(name: String, cardTitle: String?) {
        val properties = HashMap<String, Any>()
        properties["clickarea"] = name
        // card_title is sent only when it is non-null and non-empty, while clickarea is always
        // sent.
        if (!cardTitle.isNullOrEmpty()) {
            properties["card_title"] = cardTitle
        }
        AnalyticsHelper.track("niche", properties)
    }
}
