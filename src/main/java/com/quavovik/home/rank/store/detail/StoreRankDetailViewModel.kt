/*
 * Holds the state of a store ranking detail screen and sends two signed requests through
 * StoreRankRepository: one loads the ranking detail and one changes a warehouse subscription. Each
 * request builds a parameter map, adds a timestamp and a sign from SignUtils, then launches in
 * viewModelScope. The repository callbacks post to loadingLiveData, messageLiveData, rankData or
 * successLiveData. The paged rank list comes from the repository's Pager flow, keyed by rankId and
 * rankType. getTitle picks the page title from the analytics entrance key, or builds one from
 * rankCate and rankName when that key is empty.
 */
package com.quavovik.home.rank.store.detail

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.HomeRankPramsBean
import com.quavovik.home.bean.RankCate
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.session.PushRouter
import app.storage2.KvStore

class StoreRankDetailViewModel @Inject constructor(private val repository: StoreRankRepository) : BaseViewModel(),
    LifecycleObserver {

    var rankId: Long = 0L
    var rankType: Long = 0L
    var rankCate: RankCate? = null

    /**
     * Read once at construction; if storage has no user_id or returns null, requests are sent with
     * an empty string.
     */
    val userId: String = KvStore.getInstance().getStorage().getString("user_id", "") ?: "" // 用户ID
    var rankName = ""
    val rankCateList = ArrayList<RankCate>()
    val rankData: SingleLiveData<HomeRankPramsBean> = SingleLiveData()

    var rankPosition = -1 // 榜单所处的排行榜浮层的位置
    var fallbackTitle: String? = "" // 待办推送 兜底标题

    /**
     * Read once when the view model is created, and a null becomes an empty string, which getTitle
     * treats as "no entrance title".
     */
    val pageTitle: String = AnalyticsHelper.consumeAppKeyEntrance() ?: ""

    /**
     * rankId and rankType are captured when this is called, so set them first; changing them later
     * does not affect the returned flow.
     */
    fun getRankPagingData() = repository.getRankPagingData(this.rankId, this.rankType)

    /**
     * 加载榜单详情
     */
    fun loadRankDetail() {
        if (checkNetwork(1)) {
            loadingLiveData.postValue(true)
            val map = HashMap<String, Any>()

            map["userId"] = userId
            map["module"] = 2
            map["hotSaleRankId"] = rankId
            map["timestamp"] = System.currentTimeMillis()
            // The sign is computed before the "sign" key is added, so it covers only the four
            // entries above; any entry added after this line would not be signed.
            val sign: String = SignUtils.getInstance().generateObjectSign(map)
            map["sign"] = sign

            viewModelScope.launch {
                repository.oRankDetail(map, {
                    messageLiveData.postValue(it)
                    // 报错回调
                    loadingLiveData.postValue(false)
                }, {
                    loadingLiveData.postValue(false)
                    rankName = it.rankName
                    // Categories are appended to the existing list, not replacing it.
                    rankCateList.addAll(it.rankCate)
                    rankData.postValue(it)
                })

            }
        }
    }

    /**
     * 收藏 取消收藏
     * @param warehouseID 收藏套餐ID
     * @param updateSubcribeFlag 标识符
     */
    fun updateWarehouseSubcribe(warehouseID: Long, updateSubcribeFlag: Int) {
        if (checkNetwork(2)) {
            loadingLiveData.postValue(true)

            val map = HashMap<String, Any>()
            map["warehouseId"] = warehouseID
            map["updateSubscribeFlag"] = updateSubcribeFlag
            map["userId"] = userId
            map["timestamp"] = System.currentTimeMillis()
            // As in loadRankDetail, the sign covers only the entries already in the map.
            val sign: String = SignUtils.getInstance().generateObjectSign(map)
            map["sign"] = sign

            viewModelScope.launch {
                repository.onSubscribe(map, {
                    loadingLiveData.postValue(false)
                    messageLiveData.postValue(it)
                }, {
                    loadingLiveData.postValue(false)
                    // The success bean carries tag 2, the same code passed to checkNetwork above.
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, it))
                })
            }
        }
    }

    fun onClickArea(clickAreaName: String) {
        // 神仓-榜单
        AnalyticsHelper.track(
            "shencang_list_details", hashMapOf(
                "clickarea" to clickAreaName
            )
        )
    }

    fun getTitle(): String {
        // With pageTitle empty, rankCate named "X" and rankName "Y", PushRouter gets "神仓榜,X,Y"
        // plus fallbackTitle; a null rankCate puts "null" in that string. With pageTitle "消息推送营销-"
        // the result is "消息推送营销-Y".
        return if (TextUtils.isEmpty(pageTitle)) {
            (PushRouter.appendParam("神仓榜,${rankCate?.name},${rankName}", fallbackTitle))
        } else if (pageTitle.contains("消息推送营销")) {
            pageTitle + rankName
        } else {
            pageTitle
        }
    }

}
