/*
 * Drives an order-tracking screen with a shared UI state changed through reduce and a map of
 * per-tab paging list states. handleAction is the entry point: Refresh posts a signed request
 * through the repository and stores the reply in detailBean, while category and show-type changes
 * rebuild the current tab's paging flow. buildPagingFlow reads timeType, categoryIndex and
 * showType from uiState when it runs, so reduce has to come first, as handleAction does. Click
 * handlers pick between an order-list route and a goods-detail route from showType and pageTag.
 */
package com.quavovik.order.track.compose

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.compose.ComposeViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.common.compose.common.showLoading
import com.quavovik.order.bean.DeliveryGoodsBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import app.analytics.AnalyticsHelper
import app.session.UserSession
import app.storage2.KvStore

class OrderTrackViewModel(
    val repository: OrderTrackRepository
) : ComposeViewModel<OrderTrackState, OrderTrackAction, OrderTrackEvent>() {

    // Paging list state for each tab, keyed by page tag
    val state: SnapshotStateMap<Int, OrderTrackListState> = mutableStateMapOf()
    /**
     * Read once when the ViewModel is created, and nothing in this class reassigns it.
     */
    private var userId: String? = KvStore.instance.store.getString("user_id", "")

    override fun createInitialState(): OrderTrackState = OrderTrackState()

    override fun handleAction(action: OrderTrackAction) {
        when (action) {
            is OrderTrackAction.Refresh -> {
                fetchDeliveryDetails()
            }
            is OrderTrackAction.PageChanged -> {
                reduce { copy(pageTag = action.page) }
            }
            is OrderTrackAction.CategoryChanged -> {
                // Choosing category 2 also zeroes redFairNum in the same reduce, but only when it
                // is positive. For example, a count of 3 becomes 0, and a count of 0 leaves
                // detailBean untouched.
                if (action.index == 2 && uiState.detailBean.redFairNum > 0) {
                    reduce { copy(categoryIndex = action.index, detailBean = detailBean.copy(redFairNum = 0)) }
                } else {
                    reduce { copy(categoryIndex = action.index) }
                }
                // Runs after reduce, so the new flow uses the updated category. Nothing is rebuilt
                // if the map holds no entry for the current pageTag.
                state[uiState.pageTag]?.pagingData = buildPagingFlow(uiState.pageTag)
            }
            is OrderTrackAction.ShowTypeChanged -> {
                val array = uiState.showTypeArray
                val tag = uiState.pageTag
                // Stores the chosen show type per tab in place, without going through reduce. A
                // tag of -1 or one past the array's end is skipped.
                if (tag != -1 && tag < array.size) {
                    array[tag] = action.index
                }
                reduce { copy(showType = action.index) }
                state[uiState.pageTag]?.pagingData = buildPagingFlow(uiState.pageTag)
            }
            is OrderTrackAction.TimeTypeChanged -> {
                val array = uiState.showTypeArray
                // Restores the show type saved at position action.index, for example array[1] when
                // index is 1. The entry there must be non-null. Unlike the other changes, no
                // paging flow is rebuilt here.
                val showType = if (action.index != -1 && action.index < array.size) {
                    array[action.index]!!
                } else 0
                reduce { copy(timeType = action.index, showType = showType) }
            }
        }
    }

    /**
     * Builds the paged goods list for the given tab.
     */
    fun buildPagingFlow(tag: Int): Flow<PagingData<DeliveryGoodsBean>> {
        val hashMap = hashMapOf<String, Any>()
        // timeType 1 gives 14 days and 2 gives 30. Any other value, including 0 or -1, gives 7.
        hashMap["days"] = when (uiState.timeType) {
            1 -> 14
            2 -> 30
            else -> 7
        }
        // Tab 1 always sends 2 and 1, whatever the category. Other tabs send 1 and map category 1
        // to 2, category 2 to 3, and anything else to 1.
        if (tag == 1) {
            hashMap["sendOne"] = 2
            hashMap["sendTwo"] = 1
        } else {
            hashMap["sendOne"] = 1
            val categoryIndex = uiState.categoryIndex
            hashMap["sendTwo"] = when (categoryIndex) {
                1 -> 2
                2 -> 3
                else -> 1
            }
        }
        // Pages hold 5 items. The factory reads uiState.showType each time it creates a source,
        // but it reuses the hashMap captured here. cachedIn keeps loaded pages for new collectors
        // for as long as viewModelScope lives.
        return Pager(
            config = PagingConfig(pageSize = 5),
            pagingSourceFactory = {
                OrderTrackPagingSource(
                    loadType = uiState.showType,
                    map = hashMap,
                    pageChangeFun = { }
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun openGoodsRoute(bean: DeliveryGoodsBean) {
        try {
            // Records the entry source before navigating, and only a JSONException from building
            // the params is caught.
            AnalyticsHelper.saveAppKeyEntrance("订单追踪")
            KvStore.instance.store.putString("umeng/look_up_source", "订单追踪")
            val jSONObject = JSONObject()
            jSONObject.put("goods_no", bean.goodsNo)
            com.therouter.TheRouter
                .build(UserSession.instance.goodsRoute)
                .withString("json_params", jSONObject.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun onGoodsClick(bean: DeliveryGoodsBean) {
        // Only showType 1 goes to the order list, with pageTag 1 mapped to the delivered view. For
        // example, showType 1 with pageTag 0 opens levelStatus "1".
        if (uiState.showType == 1) {
            if (uiState.pageTag == 1) navigateToDelivered(bean)
            else navigateToUndelivered(bean)
        } else {
            openGoodsRoute(bean)
        }
    }

    private fun navigateToUndelivered(bean: DeliveryGoodsBean) {
        com.therouter.TheRouter.build("/order/List")
            .withString("tid", bean.tid.toString())
            .withString("levelStatus", "1")
            .withString("title", "未发货")
            .navigation()
    }

    private fun navigateToDelivered(bean: DeliveryGoodsBean) {
        com.therouter.TheRouter.build("/order/List")
            .withString("tid", bean.tid.toString())
            .withString("levelStatus", "0")
            .withString("title", "已发货")
            .navigation()
    }

    fun fetchDeliveryDetails() {
        val hashMap = hashMapOf<String, Any>()
        hashMap["days"] = when (uiState.timeType) {
            1 -> 14
            2 -> 30
            else -> 7
        }
        hashMap["userId"] = userId ?: ""
        hashMap["timestamp"] = System.currentTimeMillis()

        // The sign is computed over days, userId and timestamp before it is added, so it never
        // covers itself.
        val sign = SignUtils.getInstance().generateObjectSign(hashMap)
        hashMap["sign"] = sign

        val post = JSONObject(hashMap as Map<*, *>).toString()
        val create = post.toRequestBody("application/json; charset=utf-8".toMediaType())

        // Both repository callbacks call hideLoading, so the indicator closes on success and on
        // error alike.
        showLoading()

        viewModelScope.launch {
            repository.requestTrack(
                body = create,
                errorCallback = { msg ->
                    hideLoading()
                    sendEvent(OrderTrackEvent.ErrorEvent(msg))
                },
                successCallback = { detailBean ->
                    hideLoading()
                    reduce { copy(detailBean = detailBean) }
                }
            )
        }
    }
}
