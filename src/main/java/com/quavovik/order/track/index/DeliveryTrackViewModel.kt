/*
 * Holds the delivery tracking screen's selection state and loads its summary. loadDetail builds a
 * signed JSON body, calls the repository in viewModelScope and reports through the inherited
 * loading, error and success LiveData, keeping the result in detail. Per-tab show types and tags
 * are indexed by tabIndex, and the event methods post them over EventBus, two of them as sticky
 * events so that later subscribers still receive the latest value.
 */
package com.quavovik.order.track.index

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.order.bean.DeliveryDetailBean
import com.quavovik.order.bean.DeliveryTrackCategoryNumEvent
import com.quavovik.order.event.DeliveryTrackRefreshEvent
import com.quavovik.order.event.DeliveryTrackTimeChangeEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

@HiltViewModel
class DeliveryTrackViewModel @Inject constructor(
    private val repository: TrackIndexLoader
) : BaseViewModel() {

    var tabIndex = 0

    var timeType = 0

    var detail: DeliveryDetailBean? = null

    var isFirstPage = false

    /**
     * Read once at construction, with an empty-string default.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    val statusNames: List<String> = listOf("未发货", "已发货")

    /**
     * One goods (0) or order (1) slot per tab; both start at 0.
     */
    var tabTypes: Array<Int?> = arrayOf(0, 0)

    /**
     * 传入的分类索引
     */
    var categoryIndex: Int? = -1

    /**
     * A tabIndex that is out of range reads as 0 (goods).
     */
    val showType: Int get() = if (tabIndex == -1 || tabIndex >= tabTypes.size) 0 else tabTypes[tabIndex]!!

    /**
     * Two timestamps taken at construction, the second one greater by 1, so each tab gets a
     * distinct tag for the life of this view model.
     */
    val tags = longArrayOf(System.currentTimeMillis(), System.currentTimeMillis() + 1)

    private val currentTag: Long get() = if (tabIndex > tags.size) 0 else tags[tabIndex]

    fun buildFragmentArguments(position: Int): Bundle {
        // showType and currentTag below refer to position while the bundle is built; tabIndex is
        // restored before returning.
        val previousTabIndex = tabIndex
        tabIndex = position
        val b = Bundle()
        b.putInt("showType", showType)
        b.putLong("tag", currentTag)
        // Equals position here because of the swap above.
        b.putInt("tabIndex", tabIndex)
        b.putInt("timeType", timeType)
        b.putInt("categoryIndex", categoryIndex ?: 0)
        // Position 0 (not shipped) gets inNum and fairNum; other positions get the shipped and
        // received counts. All of them default to 0 before detail loads.
        if (position == 0) {
            b.putInt("inNum", detail?.inNum ?: 0)
            b.putInt("fairNum", detail?.fairNum ?: 0)
        } else {
            b.putInt("haveSendNum", detail?.haveSendNum ?: 0)
            b.putInt("haveReceiveNum", detail?.haveReceiveNum ?: 0)
        }
        tabIndex = previousTabIndex
        return b
    }

    fun loadDetail() {
        val map = HashMap<String, Any>()
        // timeType 0/1/2 maps to 7/14/30 days; any other value falls back to 7.
        map["days"] = when (timeType) {
            0 -> 7
            1 -> 14
            2 -> 30
            else -> 7
        }
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        // The sign is computed over days, userId and timestamp before "sign" is added, so it does
        // not cover itself.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        val obj = JSONObject(map)
        val json = obj.toString()
        val requestBody: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        // Set to true before launch; both callbacks turn it off.
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.loadTrack(
                requestBody,
                {
                    loadingLiveData.postValue(false)
                    // Index 1 matches the success index that the activity's observer checks.
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
                },
                {
                    loadingLiveData.postValue(false)
                    // Assigned before success is posted, so observers read the new bean.
                    detail = it
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                }
            )
        }
    }

    /**
     * postSticky keeps the last counts for subscribers that register later; a null detail sends
     * zeros.
     */
    fun postCategoryNumEvent() {
        // 发送分类数量更新事件
        EventBus.getDefault().postSticky(
            DeliveryTrackCategoryNumEvent(
                detail?.haveSendNum ?: 0,
                detail?.haveReceiveNum ?: 0,
                detail?.inNum ?: 0,
                detail?.fairNum ?: 0
            )
        )
    }

    /**
     * Sticky, carrying the current tab's showType and tag.
     */
    fun postRefreshEvent() {
        // 发送刷新数据通知
        EventBus.getDefault().postSticky(DeliveryTrackRefreshEvent(showType, currentTag, timeType))
    }

    fun postTimeChangeEvent() {
        // Not sticky, so only subscribers registered at posting time receive it.
        EventBus.getDefault().post(DeliveryTrackTimeChangeEvent(currentTag, timeType))
    }

    fun setTabType(type: Int) {
        // Ignored when tabIndex is -1 or out of range.
        if (tabIndex != -1 && tabIndex < tabTypes.size) {
            tabTypes[tabIndex] = type
        }
    }
}
