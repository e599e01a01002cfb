/*
 * Holds the warehouse, jump date and name that the screen sets, builds the goods paging flow from
 * SubscribeGoodsRepository, and opens goods detail while logging the entry channel. The paging
 * callback sets firstPage to whether the latest loaded page was page 1. Set warehouseId and
 * jumpDate before calling getPagingFlow, because their values are captured when it runs.
 */
package com.quavovik.home.subscribe.update

import android.text.TextUtils

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore
import app.analytics.AnalyticsHelper as AppEntranceTracker

import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.home.bean.SubscribeGoodsBean

import kotlinx.coroutines.flow.Flow

import org.json.JSONException
import org.json.JSONObject

class SubscribeViewModel : BaseMvvmViewModel() {
    var warehouseId = 0L
    var firstPage = false
    var searchWarehouseName: String? = ""
    var jumpDate: String? = ""

    /**
     * app 渠道跟踪
     */
    private var pushChannel = AppEntranceTracker.consumeAppKeyEntrance()

    /**
     * Push 渠道
     */
    var trackingTag: String? = ""

    override fun onPrepare() {
        setDataOwner(SubscribeGoodsRepository())
    }

    /**
     * Returns null if no data owner has been set yet; cachedIn keeps loaded pages for the view
     * model's lifetime, and each call builds a new flow.
     */
    fun getPagingFlow(): Flow<PagingData<SubscribeGoodsBean>>? {
        return (dataOwner as SubscribeGoodsRepository?)?.loadSubscribeGoods(
            warehouseId,
            jumpDate
        ) {
            firstPage = it
        }?.cachedIn(viewModelScope)
    }

    /**
     *打开商品详情
     *
     * @param goods_no
     */
    fun openGoodsDetail(goods_no: String) {
        try {

            // Tracking and the stored look-up source are written before the detail route opens.
            trackSubscribeSource()
            KvStore.getInstance().store.putString("umeng/look_up_source", "订阅-仓位上新")
            val bean = JSONObject()
            bean.put("goods_no", goods_no)
            bean.put("type", 5)
            bean.put("searchWarehouseName", searchWarehouseName ?: "")

            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", bean.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun trackSubscribeSource() {
        val tag = if (!TextUtils.isEmpty(pushChannel)) {
            // A channel "A" gives "A,上新", a channel containing 消息推送营销 is passed unchanged, and an
            // empty or null channel uses the default subscribe tag.
            if (pushChannel?.contains("消息推送营销") == true) pushChannel ?: "" else "$pushChannel,上新"
        } else "订阅,订阅-仓位首页,上新"
        PushRouter.logSmsSendId(tag, trackingTag)
    }
}
