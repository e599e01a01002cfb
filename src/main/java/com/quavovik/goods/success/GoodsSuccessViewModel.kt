/*
 * Backs the payment success page: it loads repurchase goods and a paged recommendation stream
 * through RecommendRepository, sends analytics events and routes to goods detail. onPrepare must
 * register the repository first, because every request goes through getDataOwner and is skipped
 * when that returns null. setWalletBean should come before getPagerData or loadCollectList, since
 * the tid, order id and source types are read from it. getWealSellStatusNew splits the pay
 * entrance into the level fields, which are then added to each "pay" event and kept between calls.
 */
package com.quavovik.goods.success

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.goods.bean.GoodRecommendBean
import com.quavovik.goods.bean.GoodsSuccessCollectBean
import app.analytics.AnalyticsHelper
import app.session.UserSession
import app.storage2.KvStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class GoodsSuccessViewModel : BaseMvvmViewModel() {

    //回购推荐商品
    private val collectList = ArrayList<GoodsSuccessCollectBean>()

    //付款入口
    private var lookUpSource: String = ""

    //er_secondary_grade_indent
    private var erSecondaryGradeIndent: String = ""

    /**
     * Third level of the pay entrance path, set by parseLookUpSource.
     */
    private var sanThereGradeIndent: String = ""

    //si_four_grade_indent
    private var siFourGradeIndent: String = ""

    //si_five_grade_indent
    private var siFiveGradeIndent: String = ""

    /**
     * Supplies the tid, from type, from source and order ids for requests, and is cleared in
     * onDestroyed.
     */
    private var walletBean: WalletMergeBean? = null

    //回购点击状态
    private var collectEnabled = false

    /**
     * Read once when the view model is built, so later changes to the stored id are not seen here.
     */
    private val userId: String? = KvStore.getInstance().getStore().getString("user_id", "")

    //智能推荐加载状态
    private var flowActive = false

    //intelligent_recommendation_click
    fun reportRecommendClick(item: GoodRecommendBean) {
        // Items without a source send no click event.
        if (TextUtils.isEmpty(item.source)) {
            return
        }
        val map = HashMap<String, Any?>()

        map["sell_item_no"] = item.goodsNo //货号",
        map["sell_brand"] = item.brandName //品牌",
        map["sell_goods_season"] = item.season //季节",
        map["sell_classify"] = item.subCate //二级类目",
        map["sell_goods_ilk"] = item.source //来源",
        map["clickarea"] = "APP-查看商品详情"
        map["troll_sell_mouth"] = "支付成功页-智能推荐"

        AnalyticsHelper.onEventObject("intelligent_recommendation_click", map)
    }

    /**
     * Builds a new flow on every call, cached in viewModelScope. The tid is "" when no wallet bean
     * is set, and the lastPage callback writes flowActive.
     */
    fun getPagerData(): Flow<PagingData<GoodRecommendBean>>? {
        val data = getDataOwner<RecommendRepository>()?.createPagingFlow(
            tid = walletBean?.getTreadId() ?: "",
            lastPage = {
                flowActive = it
            }
        )?.cachedIn(viewModelScope)
        return data
    }

    /**
     *在商品成功页拿到一口价成交信息
     * userId
     * orderIdStr(String)
     */
    fun getWealSellStatusNew(mergeBean: WalletMergeBean, orderIdStr: String?) {
        // Code 1 identifies this request and matches the error bean below; loadCollectList uses 2.
        if (!checkNetwork(1)) {
            return
        }
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["liveType"] = "0"
        params["liveStreamFlag"] =
            if (mergeBean.getLiveStreamFlag() != null) mergeBean.getLiveStreamFlag() else "0"
        params["orderIdStr"] = orderIdStr ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign is built from the map as filled so far, so every request field has to be added
        // before this line.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            getDataOwner<RecommendRepository>()?.fetchProductAttributes(
                map = params,
                onError = {
                    getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(1, it))
                },
                onSuccess = {
                    if (!TextUtils.isEmpty(mergeBean.getPayEntrance())) {
                        // With an empty pay entrance the level fields keep whatever an earlier
                        // call set.
                        parseLookUpSource(mergeBean.getPayEntrance())
                    }
                    val length = it.length()
                    for (index in 0 until length) {
                        // Each array element is a JSON string that is parsed into its own map,
                        // giving one "pay" event per element.
                        val maps = GsonUtils.fromJson<LinkedTreeMap<String, Any>?>(
                            it.getString(index),
                            GsonUtils.getMapType(String::class.java, Any::class.java)
                        )
                        val map = HashMap<String, Any>()
                        // A null or empty parse still sends a "pay" event, but with an empty map
                        // and no source fields.
                        if (maps != null && maps.size > 0) {
                            map.putAll(maps)
                            map["look_up_source"] = lookUpSource
                            // Empty levels are left out of the event rather than sent as blank
                            // values.
                            if (erSecondaryGradeIndent.isNotEmpty()) {
                                map["er_secondary_grade_indent"] = erSecondaryGradeIndent
                            }
                            if (sanThereGradeIndent.isNotEmpty()) {
                                map["san_there_grade_indent"] = sanThereGradeIndent
                            }
                            if (siFourGradeIndent.isNotEmpty()) {
                                map["si_four_grade_indent"] = siFourGradeIndent
                            }
                            if (siFiveGradeIndent.isNotEmpty()) {
                                map["si_five_grade_indent"] = siFiveGradeIndent
                            }
                        }
                        AnalyticsHelper.onEventObject("pay", map)
                    }

                }
            )
        }
    }

    /**
     * 获取回购商品信息列表
     */
    fun loadCollectList() {
        if (!checkNetwork(2)) {
            return
        }
        getLoadingLiveData().postValue(true)

        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        // From types 1, 11, 2 and 21 send the order id string. Any other type, including a null
        // wallet bean, sends the numeric tid instead.
        when (walletBean?.getFromType()) {
            1, 11, 2, 21 -> {
                val orderId = walletBean?.getCollectOrderIdStr() ?: ""
                params["orderIdStr"] = orderId
            }
            else -> {
                params["tid"] = getTreadIdAsLong()
            }
        }
        // From source 3 adds orderType 2 to the request.
        if (walletBean?.getFromSource() == 3) {
            params["orderType"] = 2
        }
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            getDataOwner<RecommendRepository>()?.fetchRecommendations(
                map = params,
                onError = {
                    getLoadingLiveData().postValue(false)
                    getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(2, it))

                },
                onSuccess = {
                    getLoadingLiveData().postValue(false)
                    collectList.addAll(it)
                    getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                }
            )
        }

    }

    /**
     * 1:正常寄卖体现
     * 2:体现订单-极速回收 跳转极速回收寄卖录单
     * 3:体现订单-购买寄卖 跳转极速回收寄卖录单
     */
    fun mapSourceType(sourceType: Int): Int {
        // Example: 3 gives 2, 4 or 5 gives 3, and any other value, such as 1 or 0, gives 1.
        return when (sourceType) {
            //购买极速体现
            3 -> 2
            4, 5 -> 3
            else -> 1
        }
    }

    fun navigateToRecommend(item: GoodRecommendBean) {
        try {
            reportRecommendClick(item)

            // The entrance is saved before routing. A null source leaves an empty last segment
            // after the final comma.
            KvStore.getInstance().getStore()
                .putString("umeng/look_up_source", "智能推荐营销,支付成功页-智能推荐," + (item.source ?: ""))
            AnalyticsHelper.saveAppKeyEntrance("智能推荐营销,支付成功页-智能推荐," + (item.source ?: ""))
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", item.goodsNo)
            // Type 9 is only added when the flag is exactly 1; otherwise only goods_no is sent.
            if (item.wealthCodeRecommendFlag == 1) {
                //智能推荐 财富码
                jsonObject.put("type", 9)
            }
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", jsonObject.toString())
                .withString("troll_sell_mouth", "支付成功页-智能推荐")
                .withString("sell_goods_ilk", item.source ?: "")
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun openCollectGoods(position: Int) {
        //跳转到回购
        try {
            KvStore.getInstance().getStore().putString("umeng/look_up_source", "商品支付页-库存不足弹窗")
            AnalyticsHelper.saveAppKeyEntrance("商品支付页-库存不足弹窗")

            // A position outside the list throws, and the broad catch below swallows it after
            // printing.
            val collectBean = collectList[position]
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", collectBean.goodsNo)
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", jsonObject.toString())
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //是否为C端用户
    fun isCUser(): Boolean = KvStore.getInstance().getStore().getBoolean("appUserCUser", false)

    /**
     * 解析埋点路径 最多有5级
     */
    private fun parseLookUpSource(entrance: String) {
        // Example: "A,B,C" gives lookUpSource A, second level B and third level C, while the
        // fourth and fifth keep their earlier values. Splitting never yields zero parts, so the
        // else branch covers six or more parts, and only lookUpSource is reset there.
        val sources = entrance.split(",")
        when (sources.size) {
            1 -> {
                lookUpSource = sources[0]
            }
            2 -> {
                lookUpSource = sources[0]
                erSecondaryGradeIndent = sources[1]
            }
            3 -> {
                lookUpSource = sources[0]
                erSecondaryGradeIndent = sources[1]
                sanThereGradeIndent = sources[2]
            }
            4 -> {
                lookUpSource = sources[0]
                erSecondaryGradeIndent = sources[1]
                sanThereGradeIndent = sources[2]
                siFourGradeIndent = sources[3]
            }
            5 -> {
                lookUpSource = sources[0]
                erSecondaryGradeIndent = sources[1]
                sanThereGradeIndent = sources[2]
                siFourGradeIndent = sources[3]
                siFiveGradeIndent = sources[4]
            }
            else -> {
                lookUpSource = ""
            }
        }
    }

    override fun onPrepare() {
        // Every getDataOwner call in this class depends on this repository.
        setDataOwner(RecommendRepository())
    }

    override fun onDestroyed() {
        // The wallet bean is dropped before the base class tears down.
        walletBean = null
        super.onDestroyed()
    }

    fun getCollectList(): ArrayList<GoodsSuccessCollectBean> = collectList

    /**
     * Takes the first comma-separated part of the tid, so "123,456" gives 123. A null or empty tid
     * gives 0, and a non-numeric first part makes Long.valueOf throw.
     */
    private fun getTreadIdAsLong(): Long {
        var id: Long = 0L
        if (walletBean != null) {
            val treadId = walletBean?.getTreadId()
            id = if (!TextUtils.isEmpty(treadId)) {
                val split = treadId!!.split(",")
                java.lang.Long.valueOf(split[0])
            } else {
                0L
            }
        }
        return id
    }


    fun getWalletBean(): WalletMergeBean? = walletBean

    fun getSiFourGradeIndent(): String = siFourGradeIndent

    fun getErSecondaryGradeIndent(): String = erSecondaryGradeIndent

    fun getSanThereGradeIndent(): String = sanThereGradeIndent

    fun getLookUpSource(): String = lookUpSource

    fun isCollectEnabled(): Boolean = collectEnabled

    fun setCollectEnabled(collectEnabled: Boolean) {
        this.collectEnabled = collectEnabled
    }

    fun setWalletBean(walletBean: WalletMergeBean?) {
        this.walletBean = walletBean
    }

    /**
     * The paging flow's lastPage callback also writes this flag.
     */
    fun setFlowActive(flowActive: Boolean) {
        this.flowActive = flowActive
    }

    fun isFlowActive(): Boolean = flowActive
}
