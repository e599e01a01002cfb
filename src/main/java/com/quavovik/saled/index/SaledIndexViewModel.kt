/*
 * Holds state for the after-sale list: the tab titles, the per-tab time values and the selected
 * day range. A time choice becomes a refresh event on EventBus, and loadExplain sends a signed
 * JSON request through the repository, reporting progress, errors and the result through LiveData.
 */
package com.quavovik.saled.index

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleObserver
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.saled.bean.SaledExplainBean
import com.quavovik.saled.event.SaledRefreshEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

@HiltViewModel // Hilt 注入必须持有该注解
class SaledIndexViewModel @Inject constructor(
    private val repository: SaledIndexRepository) : BaseViewModel(), LifecycleObserver {

    /**
     * Read once when the view model is built; an absent value becomes empty.
     */
    private val userId: String = KvStore.getInstance().getStore().getString("user_id", "") ?: ""

    val explainLiveData = SingleLiveData<SaledExplainBean>()

    /**
     * These stay zero until the activity fills them in initView.
     */
    val tabTimes: LongArray = longArrayOf(0, 0, 0, 0, 0)
    val tabTitles = listOf("全部", "处理中", "不处理", "已完成", "已取消")
    private var days = 90


    internal fun postRefreshEvent(values: Int, position: Int) {
        // E.g. values 2 with position 1 sets 365 days and posts tabTimes[1] as beginTime.
        days = when (values) {
            1 -> 180
            2 -> 365
            3 -> 730
            else -> 90
        }
        val time = if (position > tabTimes.size) 0L else tabTimes[position]
        EventBus.getDefault().post(SaledRefreshEvent(beginTime = time, days = days))
    }


    fun loadExplain() {
        loadingLiveData.postValue(true)
        val params = hashMapOf<String, Any>().apply {
            put("userId", userId)
            put("timestamp", System.currentTimeMillis())
        }.also {
            // The sign is computed over userId and timestamp before it is added to the same map.
            val sign = SignUtils.getInstance().generateObjectSign(it)
            it["sign"] = sign
        }

        val requestBody = JSONObject(params as Map<*, *>).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            // Both callbacks clear the loading flag raised above; only success publishes the bean.
            repository.requestExplain(requestBody, {
                messageLiveData.postValue(it)
                loadingLiveData.postValue(false)
            }, {
                loadingLiveData.postValue(false)
                explainLiveData.postValue(it)
            })
        }
    }
}
