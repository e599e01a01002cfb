/*
 * Keeps the entry source and group id for the plan detail screen and opens a goods detail page.
 * Before navigating, it records the source for analytics and the key-value store.
 */
package com.quavovik.group.detail

import app.analytics.AnalyticsHelper
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.group.bean.GroupGoodsBean
import com.quavovik.group.repository.ApiRepository
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore

class GroupDetailViewModel : BaseMvvmViewModel2() {

    /**
     * Set from the intent extra, and 0 when none was given.
     */
    private var groupId: Long = 0
    val successLiveData4: SingleLiveData<MutableList<GroupGoodsBean>> by lazy {
        SingleLiveData()
    }
    var pageNum = 1
    var pageSize = 20
    private var gotoEntrance: String? = ""
    override fun onStartLoad() {
        // The repository is created when loading starts, not at construction.
        repository = ApiRepository()
    }

    fun setGotoEntrance(gotoEntrance: String?){
        this.gotoEntrance = gotoEntrance
    }

    fun setGroupId(groupId: Long){
        this.groupId = groupId
    }

    /**
     * 跳转商品详情
     */
    fun navigateToGoodsDetail(goods_no: String){
        try {
            var umenGoodsSource = "团购专区,智能推荐"
            // If gotoEntrance is null or "", the default source is kept; any other value, for
            // example "banner", replaces it.
            if (!gotoEntrance.isNullOrEmpty()){
                umenGoodsSource = gotoEntrance ?: ""
            }
            AnalyticsHelper.saveAppKeyEntrance(umenGoodsSource)
            KvStore.getInstance().store.putString("umeng/look_up_source", "团购专区")
            val json = JSONObject()
            json.put("goods_no", goods_no)
            // Sends {"goods_no": value} as json_params to the route held by UserSession, even when
            // the value is empty.
            TheRouter.build(UserSession.getInstance().goodsRoute).withString("json_params", json.toString()).navigation()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
