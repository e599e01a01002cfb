/*
 * Backs the personal-centre screen: it loads paged recommended goods, user and account info, rank
 * data, the after-sales explanation, an invoice-guide flag and the customer-service login, and it
 * asks for goods prices in the background. Most request methods build a HashMap of parameters, add
 * timestamp and sign last, and call the repository inside viewModelScope. The callbacks then post
 * results to LiveData fields or to the inherited error and success LiveData. loadGoodsList shares
 * goodsList, pageNum and noMoreData across calls. loadCustomerServiceInfo must run before
 * loadUserInfo, because it fills fromUser and token. priceTaskId ties every price request to the
 * cancellation in onCleared.
 */
package com.quavovik.mine.index

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.mine.R
import com.quavovik.mine.bean.InfoBean
import com.quavovik.mine.bean.MineCustomBean
import com.quavovik.mine.bean.MineGoodsBean
import com.quavovik.mine.bean.MineRankBean
import com.quavovik.mine.bean.MineSaledExplainBean
import com.quavovik.price.PriceRepository
import com.quavovik.price.bean.PriceDiscountBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore

/**
 * Errors are posted with a numeric code per source: 0 for no network, no more data or a price
 * failure, 1 goods list, 2 rank, 3 user info, 4 token login, 5 credential login, 6 invoice guide.
 * The after-sales request reports through messageLiveData instead.
 */
class MineIndexViewModel(val repository: MineIndexRepository) : BaseViewModel() {

    /**
     * Becomes true when a page comes back with no rows, and false again on any page that has rows;
     * only the next-page branch of loadGoodsList reads it.
     */
    var noMoreData = false
    var mobilePhone = ""
    val goodsList = ArrayList<MineGoodsBean>()
    /**
     * The first value is asyncCalculateDiscountFlag, false when the server omits it. The second
     * holds only the rows of the latest page, not the accumulated goodsList.
     */
    val resultLiveData: MutableLiveData<Pair<Boolean, ArrayList<MineGoodsBean>>> by lazy { MutableLiveData() }
    val infoLiveData by lazy { SingleLiveData<InfoBean>() }
    val boolLiveData by lazy { SingleLiveData<Boolean>() }
    val priceListLiveData by lazy { SingleLiveData<ArrayList<PriceDiscountBean>>() }
    val saledExplainLiveData = SingleLiveData<MineSaledExplainBean>()

    var fromUser = ""
    var token: String? = ""
    /**
     * Read once at construction, so every request uses the user id stored at that moment, or ""
     * when the stored value is null.
     */
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    private var pageNum = 1
    private var pageSize = 10
    /**
     * A single tag for this instance, passed to every price request and cancelled in onCleared.
     */
    private val priceTaskId = PriceRepository.currentTime()
    var pushRegisterId: String? = ""
    var eyeOpen = KvStore.getInstance().store.getBoolean("isOpenEye", false)
    /**
     * Fixed at construction, unlike the login_status check inside uploadPushRegisterId, which
     * rereads the store when the response arrives.
     */
    val loggedIn = KvStore.getInstance().store.getBoolean("login_status", false)

    var account = 0.0
    var approveStatus =
        KvStore.getInstance().store.getInt("appKeyCertifiedStatus", 0)
    var rankBean: MineRankBean? = null

    /**
     * Default entries with no badges, in the same order buildMenus produces; replaced once user
     * info arrives.
     */
    var menuList = listOf(
        MineCustomBean(R.mipmap.customer_icon_1, "专属客服", 0, isRedPointShow = false, isHotShow = false),
        MineCustomBean(R.mipmap.mine_delivery_icon, "订单追踪", 0, isRedPointShow = false, isHotShow = false),
        MineCustomBean(R.mipmap.fast_replenish_icon, "快速补货", 0, isRedPointShow = false, isHotShow = false),
        MineCustomBean(R.mipmap.mine_wealth_code, "财富密码", 0, isRedPointShow = false, isHotShow = false),
        MineCustomBean(R.mipmap.mine_presale_icon, "预售下单", 0, isRedPointShow = false, isHotShow = false),
        MineCustomBean(R.mipmap.mine_invoice, "发票管理", 0, isRedPointShow = false, isHotShow = false),
        MineCustomBean(R.mipmap.mine_address, "地址管理", 0, isRedPointShow = false, isHotShow = false),
        MineCustomBean(R.mipmap.saled_instruction_icon, "售后说明", 0, isRedPointShow = false, isHotShow = false),
        MineCustomBean(R.mipmap.complaints_suggestions_icon, "投诉建议", 0, isRedPointShow = false, isHotShow = false)
    )

    /**
     * Type 1 logs a click on this screen and type 2 logs a click in the register prompt; any other
     * type sends nothing.
     */
    fun trackClick(type: Int, area: String) {
        val map = HashMap<String, Any>()
        if (type == 1) {
            map["clickarea"] = area
            AnalyticsHelper.track("mine", map)
        } else if (type == 2) {
            map["clickarea"] = area
            AnalyticsHelper.track("every_prompt_register_popup", map)
        }
    }

    /**
     * Rebuilds the same nine entries in the same order as menuList. Only order tracking and wealth
     * code take values from the bean: for example orderTrackRedNum = 3 gives order tracking the
     * count 3 with a red point, while 0 gives no badge.
     */
    fun buildMenus(bean: InfoBean): ArrayList<MineCustomBean> {
        val list = ArrayList<MineCustomBean>()
        list.add(MineCustomBean(R.mipmap.customer_icon_1, "专属客服", 0, isRedPointShow = false, isHotShow = false))
        if (bean.orderTrackRedNum > 0) {
            list.add(
                MineCustomBean(
                    R.mipmap.mine_delivery_icon,
                    "订单追踪",
                    bean.orderTrackRedNum,
                    isRedPointShow = true,
                    isHotShow = false
                )
            )
        } else {
            list.add(MineCustomBean(R.mipmap.mine_delivery_icon, "订单追踪", 0, isRedPointShow = false, isHotShow = false))
        }
        list.add(MineCustomBean(R.mipmap.fast_replenish_icon, "快速补货", 0, isRedPointShow = false, isHotShow = false))
        list.add(MineCustomBean(R.mipmap.mine_wealth_code, "财富密码", 0, bean.isWealthCodeRedFlag, bean.isWealthCodeHotFlag))
        list.add(MineCustomBean(R.mipmap.mine_presale_icon, "预售下单", 0, isRedPointShow = false, isHotShow = false))
        list.add(MineCustomBean(R.mipmap.mine_invoice, "发票管理", 0, isRedPointShow = false, isHotShow = false))
        list.add(MineCustomBean(R.mipmap.mine_address, "地址管理", 0, isRedPointShow = false, isHotShow = false))
        list.add(MineCustomBean(R.mipmap.saled_instruction_icon, "售后说明", 0, isRedPointShow = false, isHotShow = false))
        list.add(
            MineCustomBean(
                R.mipmap.complaints_suggestions_icon,
                "投诉建议",
                0,
                isRedPointShow = false,
                isHotShow = false
            )
        )
        return list
    }

    fun loadGoodsList(type: Int) {
        // The inherited page field takes the load type; the next-page branch overwrites it with 4
        // when it refuses to load.
        page = type
        // 1, 2: reload from the first page; 3: load the next page
        when (type) {
            1, 2 -> {
                // Without network the request is dropped, code 0 with an empty message is posted,
                // and pageNum is left as it was.
                if (!checkNetwork(1)) {
                    getErrorLiveData().postValue(MvvmErrorBean(0, ""))
                    return
                } else {
                    pageNum = 1
                }
            }
            3 -> {
                // Once an empty page has been seen, further next-page calls post code 0 and send
                // nothing until a type 1 or 2 reload resets the paging.
                if (noMoreData) {
                    page = 4
                    getErrorLiveData().postValue(MvvmErrorBean(0, ""))
                    return
                }
                if (!checkNetwork(1)) {
                    getErrorLiveData().postValue(MvvmErrorBean(0, ""))
                    return
                }
                // Incremented before the request, so after page 1 the next call asks for page 2.
                pageNum++
            }
        }

        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["type"] = 4
        map["page"] = pageNum
        map["rows"] = pageSize
        map["groupFlag"] = 1

        try {
            val recommendedList = JSONArray()
            // The first page starts from an empty list. Later pages send every goods already
            // loaded, as goods_no with recommend_desc taken from source: on page 3 with 20 goods
            // loaded, the array holds 20 objects.
            if (pageNum == 1) {
                goodsList.clear()
            } else {
                for (item in goodsList) {
                    val obj = JSONObject()
                    obj.put("goods_no", item.goods_no)
                    obj.put("recommend_desc", item.source)
                    recommendedList.put(obj)
                }
            }
            map["recommendedList"] = recommendedList.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Timestamp and sign are put last, so the map passed to the signer already holds every
        // other parameter.
        map["timestamp"] = System.currentTimeMillis()
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)

        viewModelScope.launch {
            repository.fetchMineIndex(
                params = map,
                errorCallback = { msg ->
                    loadingLiveData.postValue(false)
                    getErrorLiveData().postValue(MvvmErrorBean(1, msg))
                },
                successCallback = { result ->
                    val rows = result.rows ?: ArrayList()
                    if (pageNum == 1) goodsList.clear()
                    goodsList.addAll(rows)
                    noMoreData = rows.isEmpty()
                    for (item in rows) {
                        trackRecommendClick(1, item)
                    }
                    resultLiveData.postValue(
                        Pair(
                            result.asyncCalculateDiscountFlag ?: false,
                            rows
                        )
                    )
                }
            )
        }
    }

    /**
     * Only beans with a non-empty source are logged. Type 1 logs an exposure event; any other type
     * logs a click event that adds a clickarea.
     */
    fun trackRecommendClick(type: Int, bean: MineGoodsBean?) {
        if (bean != null && !TextUtils.isEmpty(bean.source)) {
            val map = HashMap<String, Any>()
            map["sell_item_no"] = bean.goods_no
            map["sell_brand"] = bean.bname
            map["sell_goods_season"] = bean.season
            map["sell_classify"] = bean.cname
            map["sell_goods_ilk"] = bean.source
            map["troll_sell_mouth"] = "APP我的模块推荐"
            if (type == 1) {
                AnalyticsHelper.track("intelligent_recommendation_propelling_movement", map)
            } else {
                map["clickarea"] = "APP-查看商品详情"
                AnalyticsHelper.track("intelligent_recommendation_click", map)
            }
        }
    }

    /**
     * from is the position of sListTemp's first item in the full list, so from = 10 with three
     * goods sends indexes 10, 11 and 12. priceCountState becomes 1 when prices arrive and 2 when
     * the request fails.
     */
    fun countGoodsPrice(from: Int, sListTemp: ArrayList<MineGoodsBean>) {
        val map = HashMap<String, Any>()
        val priceListJ = JSONArray()
        for (i in sListTemp.indices) {
            val priceJ = JSONObject()
            priceJ.put("goodsNo", sListTemp[i].goods_no)
            priceJ.put("index", i + from)
            priceListJ.put(priceJ)
        }
        map["goodsNoList"] = priceListJ
        LogUtils.i("startCountPrice ---- 1")

        PriceRepository.postSigned(
            timetag = priceTaskId,
            map = map,
            success = { data ->
                val list = data as ArrayList<PriceDiscountBean>
                list.forEachIndexed { index, priceBean ->
                    sListTemp[index].proxyProce = priceBean.proxyPrice ?: 0.0
                    sListTemp[index].discount = priceBean.discount ?: 0.0
                    sListTemp[index].priceCountState = 1
                }

                priceListLiveData.postValue(list)
                LogUtils.i("startCountPrice ---- 2")
            },
            error = { msg ->
                // Mark every goods as failed and publish placeholder prices at their indexes
                val priceListBean = ArrayList<PriceDiscountBean>()
                sListTemp.forEachIndexed { ci, item ->
                    item.priceCountState = 2
                    // On failure, each goods gets a price bean that carries only its absolute
                    // index, so observers can still find the item it belongs to.
                    priceListBean.add(
                        PriceDiscountBean(
                            index = from + ci
                        )
                    )
                }
                priceListLiveData.postValue(priceListBean)
                getErrorLiveData().postValue(MvvmErrorBean(0, msg))
                LogUtils.i("startCountPrice ---- 3")
            }
        )
    }

    /**
     * Does nothing when the user was not logged in at construction. On success the server's
     * boolean goes to boolLiveData.
     */
    fun checkCertification() {
        if (!loggedIn) {
            return
        }
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)

        viewModelScope.launch {
            repository.fetchInvoiceGuide(map,
                errorCallback = { msg -> getErrorLiveData().postValue(MvvmErrorBean(6, msg)) },
                successCallback = { result -> boolLiveData.postValue(result) })
        }
    }

    /**
     * The push registration id is sent only when it is non-empty.
     */
    fun uploadPushRegisterId() {
        val map = HashMap<String, Any>()
        map["userid"] = userId ?: ""
        map["isNewResponse"] = 1

        val registerId = AnalyticsHelper.getRegistrationId()
        if (!TextUtils.isEmpty(registerId)) {
            map["jPushRegisterId"] = registerId ?: ""
        }

        map["timestamp"] = System.currentTimeMillis()
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)

        // On success the code copies the phone number and balance into fields and persists the
        // auth bean and several keys, committing each one. It updates approveStatus and rebuilds
        // menuList before posting infoLiveData, so observers already see the new menu.
        viewModelScope.launch {
            repository.fetchAacResult(map,
                errorCallback = { msg -> getErrorLiveData().postValue(MvvmErrorBean(3, msg)) },
                successCallback = { bean ->
                    mobilePhone = bean.mobilePhone
                    account = bean.account
                    val kv = KvStore.getInstance().store
                    if (KvStore.getInstance().store.getBoolean("login_status", false)) {
                        // The session is refreshed only if the store says the user is logged in
                        // when the response arrives.
                        UserSession.getInstance().updateUserFromMessage(bean)
                    }
                    KvStore.getInstance().putObject("appUserAuthInfo", bean)
                    kv.putInt("appKeyCertifiedStatus", bean.approveStatus).commit()
                    kv.putInt("commonProcudtDetailRows", bean.commonProcudtDetailRows).commit()
                    kv.putBoolean("appKeySmartRecommendFlag", bean.isSmartRecommendFlag).commit()
                    kv.putString("token", bean.token).commit()

                    approveStatus = bean.approveStatus
                    menuList = buildMenus(bean)
                    infoLiveData.postValue(bean)
                })
        }
    }

    /**
     * Shows loading and, on success, stores rankBean before posting success code 2, so an observer
     * reacting to that code can read it.
     */
    fun loadRankInfo() {
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)
        loadingLiveData.postValue(true)

        viewModelScope.launch {
            repository.fetchMineRank(map,
                errorCallback = { msg ->
                    loadingLiveData.postValue(false)
                    getErrorLiveData().postValue(MvvmErrorBean(2, msg))
                },
                successCallback = { result ->
                    loadingLiveData.postValue(false)
                    rankBean = result
                    getSuccessLiveData().postValue(MvvmSuccessBean(2, ""))
                })
        }
    }

    /**
     * Unlike the other requests, the signed parameters are sent as a JSON request body, and errors
     * go to messageLiveData as plain text.
     */
    fun loadAfterSalesExplain() {
        loadingLiveData.postValue(true)
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)

        // JSONObject turns each map entry into a JSON field, so the timestamp stays numeric in the
        // body.
        val json = JSONObject(map as Map<*, *>).toString()
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            repository.postAacBody(
                body = body,
                errorCallback = { msg ->
                    messageLiveData.postValue(msg)
                    loadingLiveData.postValue(false)
                },
                successCallback = { result ->
                    loadingLiveData.postValue(false)
                    saledExplainLiveData.postValue(result)
                })
        }
    }

    /**
     * Logs the click, records the look-up source and opens the goods route with goods_no. Type 9
     * is added to the JSON when wealthCodeRecommendFlag is 1. Both branches navigate with the same
     * extras; only the branch with a non-empty source also saves an entrance key made of fixed
     * text plus the source. A JSONException stops the navigation.
     */
    fun openGoodsDetail(bean: MineGoodsBean) {
        try {
            trackClick(1, "精选商品")
            trackRecommendClick(2, bean)
            KvStore.getInstance().store.putString("umeng/look_up_source", "精选商品")

            val goodsJ = JSONObject()
            goodsJ.put("goods_no", bean.goods_no)

            if (bean.wealthCodeRecommendFlag == 1) {
                goodsJ.put("type", 9)
            }

            if (!TextUtils.isEmpty(bean.source)) {
                val key = "智能推荐营销,精选商品智能推荐,${bean.source}"
                AnalyticsHelper.saveAppKeyEntrance(key)
                TheRouter.build(UserSession.getInstance().goodsRoute)
                    .withString("json_params", goodsJ.toString())
                    .withString("troll_sell_mouth", "APP我的模块推荐")
                    .withString("sell_goods_ilk", bean.source)
                    .navigation()
            } else {
                TheRouter.build(UserSession.getInstance().goodsRoute)
                    .withString("json_params", goodsJ.toString())
                    .withString("troll_sell_mouth", "APP我的模块推荐")
                    .withString("sell_goods_ilk", bean.source)
                    .navigation()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the stored pay-password flag, false when it was never saved.
     */
    fun isPayPwdSet(): Boolean =
        KvStore.getInstance().store.getBoolean("payPwdFlag", false)

    /**
     * First step of a two-request chain. Loading stays on until loadUserInfo finishes or fails. On
     * success the code stores fromUser and token, using "" for nulls, and then starts the second
     * request.
     */
    fun loadCustomerServiceInfo() {
        val map = HashMap<String, Any>()
        map["userid"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)
        loadingLiveData.postValue(true)

        viewModelScope.launch {
            repository.loginByToken(map,
                errorCallback = { msg ->
                    loadingLiveData.postValue(false)
                    getErrorLiveData().postValue(MvvmErrorBean(4, msg))
                },
                successCallback = { from, token ->
                    fromUser = from ?: ""
                    this@MineIndexViewModel.token = token ?: ""
                    loadUserInfo()
                })
        }
    }

    /**
     * Depends on fromUser and token set by loadCustomerServiceInfo. If it is called on its own,
     * both remain at their initial "".
     */
    private fun loadUserInfo() {
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["except"] = ""
        map["timestamp"] = System.currentTimeMillis()
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)

        viewModelScope.launch {
            // On success the code hides loading and opens the customer-service page. The URL is
            // built by plain concatenation, as loginKey?fromUser=a&toUser=b&token=t&showname=n.
            repository.loginByCredentials(map,
                errorCallback = { msg ->
                    loadingLiveData.postValue(false)
                    getErrorLiveData().postValue(MvvmErrorBean(5, msg))
                },
                successCallback = { to, name ->
                    loadingLiveData.postValue(false)
                    val loginKey = UserSession.getInstance().loginKey +
                            "?fromUser=" + fromUser +
                            "&toUser=" + to +
                            "&token=" + token +
                            "&showname=" + name
                    TheRouter.build("/shop/KeFuH5")
                        .withInt("addNavBar", 1)
                        .withString("navTitle", "云帆助手")
                        .withString("url", loginKey)
                        .navigation()
                })
        }
    }

    /**
     * Cancels any price job registered under priceTaskId before the base cleanup runs.
     */
    override fun onCleared() {
        PriceRepository.cancelJob(priceTaskId)
        super.onCleared()
    }
}
