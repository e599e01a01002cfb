/*
 * Loads one alliance product's detail by goods number and activity, pages its warehouse list into
 * the screen, and submits chosen sizes to the cart. fetchGoods sends a signed request, and
 * onGoodsDetailResponse parses the result into goodsDetail and records a detail-view event.
 * resetDisplayedGoods copies goodsDetail's warehouses into warehouses and shows the first 20, and
 * loadMore appends one page of 20 per call. Each request handler posts to successLiveData or
 * errorLiveData with a fixed code: 1 detail, 2 user info, 3 pre-sale chat, 5 cart, 6 product
 * count, 7 one-pack. fetchUserInfo must succeed before fetchPreSale, because the chat link uses
 * the login name and token stored by onUserInfoResponse.
 */
package com.quavovik.goods.alliance.detail

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.util.NumberCalc
import com.blankj.utilcode.util.GsonUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.CartGoodsBean
import com.quavovik.goods.bean.CartManifestBean
import com.quavovik.goods.bean.CartSizeBean
import com.quavovik.goods.bean.CartStorageBean
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsPramsBean
import com.quavovik.goods.bean.GoodsSizeBean
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.repository.GoodsFlowRepository
import kotlin.math.ceil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore as SafeMMKV

/**
 * 精选联盟 - 联盟详情
 */
class AllianceDetailViewModel : BaseMvvmViewModel2() {
    /**
     * Index of the next page that loadMore will append. fetchGoods sets it back to 1, because
     * resetDisplayedGoods already shows page 0, and loadMore increments it after each append.
     */
    private var page: Int = 1
    private val pageSize = 20
    /**
     * Set by resetDisplayedGoods to the number of pageSize pages the warehouse list needs.
     * loadMore stops once page reaches it.
     */
    private var pageCount: Int = 0
    /**
     * serviceLoginName and serviceToken stay empty until onUserInfoResponse finds both keys.
     * onPreSaleResponse then puts them into the chat URL.
     */
    private var serviceLoginName: String = ""
    private var serviceToken: String = ""
    /**
     * Replaced only by onGoodsDetailResponse and cleared in onDestroyed. Most readers fall back to
     * an empty string or zero when it is null.
     */
    private var goodsDetail: GoodsDetailBean? = null
    /**
     * The full warehouse list of the current product. It is refilled only by resetDisplayedGoods
     * and is read by the cart submit, tracking and save methods.
     */
    val warehouses by lazy { ArrayList<GoodsStorageBean>() }
    /**
     * Countdown end in epoch milliseconds; 0 means no countdown, and countdownText then returns an
     * empty string.
     */
    private var countdownEnd = 0L
    /**
     * Reused by every trackDetailView call, which clears it first.
     */
    private val trackParams = ArrayMap<String, String>()
    private var goodsNo: String? = null
    private var hdId: Long = 0L
    private var hdType: Int = 0
    /**
     * Receives jxProductTotalCount from onProductCountResponse instead of going through
     * successLiveData.
     */
    val productCountLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * 是否是第一次加载
     */
    private var firstLoad = true

    override fun onStartLoad() {
        // Every request launch casts this repository and returns silently if it is null, so it
        // must be set before any fetch.
        setRepository(GoodsFlowRepository())
    }

    fun setGoodsNo(goodsNo: String?) {
        this.goodsNo = goodsNo
    }

    fun getGoodsDetail(): GoodsDetailBean? {
        return goodsDetail
    }

    fun getHdId(): Long {
        return hdId
    }

    fun setHdId(hdId: Long) {
        this.hdId = hdId
    }

    fun getHdType(): Int {
        return hdType
    }

    fun setHdType(hdType: Int) {
        this.hdType = hdType
    }

    /**
     * The prefix of warehouses shown so far, grown by one page per loadMore call.
     */
    val displayedWarehouses by lazy { ArrayList<GoodsStorageBean>() }

    /**
     * Rebuilds both lists from goodsDetail. With 45 warehouses, pageCount = ceil(45/20f) = 3 and
     * the first 20 are shown. With 20 or fewer, all of them are shown. If goodsDetail is null,
     * both lists end empty and the adapter is still told that the data changed.
     */
    fun resetDisplayedGoods(adapter: AllianceStoreAdapter) {
        displayedWarehouses.clear()
        warehouses.clear()
        goodsDetail?.let {
            warehouses.addAll(it.wareHouses)
            // The float division makes ceil round up a partial last page; an empty list gives 0.
            pageCount = ceil(it.wareHouses.size * 1f / pageSize).toInt()
            if (warehouses.size > pageSize) {
                displayedWarehouses.addAll(warehouses.subList(0, pageSize))
            } else {
                displayedWarehouses.addAll(it.wareHouses)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 商品详情页埋点
     */
    fun trackDetailView(bean: GoodsDetailBean) {
        // Clearing first stops optional keys from a previous call from reaching the next event.
        trackParams.clear()
        // look_up_source is always sent, even when empty. Each entrance field below is added only
        // when non-empty.
        trackParams["look_up_source"] = lookUpSource.orEmpty()
        if (!secondaryGradeIndent.isNullOrEmpty()) {
            trackParams["secondary_grade_indent"] = secondaryGradeIndent.orEmpty()
        }
        if (!thereGradeIndent.isNullOrEmpty()) {
            trackParams["there_grade_indent"] = thereGradeIndent.orEmpty()
        }
        if (!fourGradeIndent.isNullOrEmpty()) {
            trackParams["four_grade_indent"] = fourGradeIndent.orEmpty()
        }
        if (!fiveGradeIndent.isNullOrEmpty()) {
            trackParams["five_grade_indent"] = fiveGradeIndent.orEmpty()
        }
        if (!homeSubpageTitle.isNullOrEmpty()) {
            trackParams["home_subpage_title"] = homeSubpageTitle.orEmpty()
        }
        if (!recommendName.isNullOrEmpty()) {
            trackParams["recommend_name"] = recommendName.orEmpty()
        }
        if (!channelName.isNullOrEmpty()) {
            trackParams["channel_name"] = channelName.orEmpty()
        }
        if (!smsSendId.isNullOrEmpty()) {
            trackParams["smssendid"] = smsSendId.orEmpty()
        }
        // Product fields are always present and become empty strings when the bean has nulls.
        trackParams["item_no"] = bean.goods_no.orEmpty()
        trackParams["brand"] = bean.bname.orEmpty()
        trackParams["commodity_broad_heading"] = bean.cnameOne.orEmpty()
        trackParams["classify"] = bean.cnameTwo.orEmpty()
        trackParams["secondary_classification"] = bean.cnameThree.orEmpty()
        trackParams["goods_season"] = bean.season.orEmpty()
        trackParams["sex"] = bean.sex.orEmpty()
        trackParams["trade_name"] = bean.name.orEmpty() // 商品名
        AnalyticsHelper.track("detailed_information", trackParams)
    }

    /**
     * 加入购物车 埋点
     */
    fun trackAddToCart() {
        // Sends one add_shopping_cart event per size entry per warehouse. A product in 2
        // warehouses with 3 sizes each sends 6 events. The events use cname, while the detail view
        // uses cnameOne, cnameTwo and cnameThree.
        for (bean in warehouses) {
            bean.inventorys.forEach {
                val map = hashMapOf<String, Any>()
                map["item_no"] = goodsDetail?.goods_no ?: "" // 商品货号
                map["brand"] = goodsDetail?.bname ?: "" // 品牌
                map["classify"] = goodsDetail?.cname ?: "" //商品分类
                map["goods_season"] = goodsDetail?.season ?: "" // 商品季节
                map["sex"] = goodsDetail?.sex ?: "" // 商品性别
                map["source_of_goods"] = bean.wareHouseName ?: "" // 货源仓名称
                // Both size labels are joined with a slash, e.g. size1 "M" and size2 "170" give
                // "M/170".
                map["size"] = "${it.size1}/${it.size2}"
                map["quantity"] = it.num2 // 数量
                map["shopping_cart_pattern"] = "精选联盟" // 购物车加入模式
                AnalyticsHelper.track("add_shopping_cart", map)
            }
        }
    }

    fun submitCart() {
        setPage(11)
        // All cart failures use code 5. Here the message is empty when the network is down or no
        // detail is loaded yet.
        if (isNetworkUnavailable() || goodsDetail == null) {
            errorLiveData.postValue(MvvmErrorBean(5, ""))
            return
        }

        // An empty warehouse list also ends with code 5, and no request is sent.
        if (isNetworkUnavailable() || warehouses.isEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(5, ""))
            return
        }

        // The user id falls back to an empty string if none is stored.
        val userId = SafeMMKV.getInstance().getReuseStore().getString("user_id", "") ?: ""

        val params = HashMap<String, String>()
        params["userId"] = userId
        val jsonArray = JSONArray()
        // Builds one JSON object per warehouse; hdId is truncated to Int for batchId.
        warehouses.forEach {
            val jsonObj = JSONObject()
            jsonObj.put("hd_type", hdType)
            jsonObj.put("batchId", hdId.toInt())
            // The return leaves submitCart itself, because forEach is inline. So one warehouse
            // without size entries cancels the whole submit, including warehouses already built.
            if (it.inventorys.isNullOrEmpty()) {
                errorLiveData.postValue(MvvmErrorBean(5, "没有尺码组数据"))
                return
            }
            // The warehouse id comes from the first size entry, which the check above guarantees
            // exists.
            jsonObj.put("warehouseId", it.inventorys[0].warehouse_id.toInt())
            jsonObj.put("warehouseName", it.wareHouseName)
            jsonObj.put("goodsNo", this.goodsDetail?.goods_no)
            jsonObj.put("productId", this.goodsDetail?.product_id)

            val goodsJsonArray = JSONArray()
            // Every size entry is sent with its size2 and num2 as they are, with no filtering by
            // quantity.
            it.inventorys?.let { inventorys ->
                if (inventorys.isNotEmpty()) {
                    it.inventorys.forEach {
                        val goodsJsonObj = JSONObject()
                        goodsJsonObj.put("size", it.size2)
                        goodsJsonObj.put("num", it.num2)
                        goodsJsonArray.put(goodsJsonObj)
                    }
                }
            }
            jsonObj.put("sizeAndNum", goodsJsonArray)

            jsonArray.put(jsonObj)
        }

        // The product list travels as one JSON string parameter.
        params["product"] = jsonArray.toString()
        // The timestamp is added before signing so that the signature covers it. The sign itself
        // is added afterwards and is not part of what is signed.
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        // The response goes to onSubmitCartResponse. A failure thrown by the flow goes to
        // postError with code 5.
        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            repo.fetchPost("appapinew/doJxCar.do", params)
                .catch { postError(5, it) }
                .collect { onSubmitCartResponse(it) }
        }
    }

    /**
     * 格式化发货时效
     */
    private fun formatSendTimeLimit() {
        // Replaces the code in place with a label. For example, "2" becomes the 48-hour label, and
        // null or any unknown code becomes the generic label. A second call would turn a label
        // into the generic text, so it runs once per parsed detail.
        goodsDetail?.send_time_limit = when (goodsDetail?.send_time_limit) {
            "1" -> "24小时发货时效"
            "2" -> "48小时发货时效"
            "3" -> "72小时发货时效"
            "4" -> "一周之内发货时效"
            else -> "发货时效"
        }
    }

    /**
     * 计算尺码组中的价格
     */
    fun calculatePrice(bean: GoodsSizeBean): Double {
        // The price is marketprice × discount / 10, with 2 as the scale argument of both calls.
        // For example, 299.0 with discount 8 gives 2392 and then 239.2.
        val calcVal: Double = NumberCalc.multiplyScaled(bean.marketprice, bean.discount.toDouble(), 2)
        return NumberCalc.divide2(calcVal, 10.0, 2)
    }

    /**
     * 获取联盟商品总数
     */
    fun fetchProductCount() {
        // Product-count failures use code 6. A successful count goes to productCountLiveData.
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmErrorBean(6, ""))
            return
        }

        val userId = SafeMMKV.getInstance().getReuseStore().getString("user_id", "") ?: ""

        val params = hashMapOf<String, String>()
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            repo.fetchGet("appapinew/productAndBulkCount.do", params)
                .catch { postError(6, it) }
                .collect { onProductCountResponse(it) }
        }
    }

    /**
     * 加载更多
     */
    fun loadMore(adapter: AllianceStoreAdapter) {
        // Past the last page, it posts success code 3 and appends nothing.
        if (page >= pageCount) {
            setPage(4)
            successLiveData.postValue(MvvmSuccessBean(3, ""))
            return
        }

        setPage(3)

        // With 45 warehouses and page 1, this is 20..40: 45 > 40, so 20 rows are inserted at 20.
        // On page 2 the range 40..60 exceeds the size, so subList(40, 45) inserts 5 rows at 40.
        // With exactly 40 warehouses, page 1 takes the else branch and still inserts 20.
        val startIndex = page * pageSize
        val endIndex = (page + 1) * pageSize
        val notifyCount: Int
        if (warehouses.size > endIndex) {
            displayedWarehouses.addAll(warehouses.subList(startIndex, endIndex))
            // The insert position page × pageSize matches the rows already shown, because only the
            // last page can be partial.
            notifyCount = page * pageSize
            adapter.notifyItemRangeInserted(notifyCount, pageSize)
        } else {
            displayedWarehouses.addAll(warehouses.subList(startIndex, warehouses.size))
            notifyCount = (page * pageSize)
            adapter.notifyItemRangeInserted(notifyCount, warehouses.size - startIndex)
        }

        // Success code 2 tells observers that a page was appended.
        page++
        successLiveData.postValue(MvvmSuccessBean(2, ""))
    }

    /**
     * 构建商品参数
     */
    fun buildGoodsParams(): GoodsPramsBean {
        // Copies the descriptive fields of goodsDetail. With no detail loaded, the result holds
        // nulls and a market price of 0.0.
        val goodsPramsBean = GoodsPramsBean()
        goodsPramsBean.bname = this.goodsDetail?.bname
        goodsPramsBean.goods_no = goodsDetail?.goods_no
        goodsPramsBean.descrp = goodsDetail?.descrp
        goodsPramsBean.market_price = goodsDetail?.market_price ?: 0.0
        goodsPramsBean.name = goodsDetail?.name

        goodsPramsBean.season = goodsDetail?.season

        goodsPramsBean.onsale_date = goodsDetail?.onsale_date
        goodsPramsBean.material_desc = goodsDetail?.material_desc
        goodsPramsBean.sname = goodsDetail?.sname
        goodsPramsBean.tech_points = goodsDetail?.tech_points
        goodsPramsBean.prod_desc = goodsDetail?.prod_desc
        return goodsPramsBean
    }

    /**
     * 获取商品详情
     */
    fun fetchGoods(type: Int) {
        setPage(type)

        // Detail failures use code 1, with an empty message when offline.
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmErrorBean(1, ""))
            return
        }

        // Without a goods number, no request is made.
        if (goodsNo.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(1, "货号不能为空"))
            return
        }

        // The page index is reset before the request, whether or not the request later succeeds.
        page = 1

        val userId = SafeMMKV.getInstance().getReuseStore().getString("user_id", "") ?: ""

        val params = HashMap<String, String>()
        // hdId and hdType are sent as 0 unless their setters ran first.
        params["goodsNo"] = goodsNo.orEmpty()
        params["hdId"] = hdId.toString()
        params["hdType"] = hdType.toString()
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            // The response goes to onGoodsDetailResponse. A failure thrown by the flow goes to
            // postError with code 1.
            repo.fetchPost("appapinew/getJxProduct.do", params)
                .catch { postError(1, it) }
                .collect { onGoodsDetailResponse(it) }
        }
    }

    /**
     * 记录倒计时截止时间
     */
    fun setGoodsCountdownEnd(endTime: Long?) {
        // A null end time becomes 0, which turns the countdown off.
        countdownEnd = endTime ?: 0L
    }

    /**
     * Splits the remaining milliseconds into days, hours, minutes and seconds. For 90,061,000 ms
     * this is 90061 s, giving 1 day, 01 hours, 01 minutes and 01 seconds. Days are not
     * zero-padded. The result is empty when the countdown is unset or already over.
     */
    fun countdownText(): String {
        if (countdownEnd == 0L) {
            return ""
        }
        val millSecond = countdownEnd - System.currentTimeMillis() // 毫秒
        if (millSecond > 0) {
            val second = millSecond / 1000
            val sss = second % 60 //s
            val mm = (second / 60) % 60 // m
            val HH = (second / 3600) % 24 // h
            val dd = second / 3600 / 24 // d
            val ssText = if (sss < 10) "0$sss" else sss.toString()
            val mmText = if (mm < 10) "0$mm" else mm.toString()
            val hhText = if (HH < 10) "0$HH" else HH.toString()
            return "倒计时热启！距离本场活动火爆开启仅剩${dd}天${hhText}小时${mmText}分钟${ssText}秒，精选好货，蓄势待发，准备开抢啦！"
        }
        return ""
    }

    /**
     * 支付密码设置过了吗
     */
    fun getPayPwdFlag(): Boolean {
        // Reads the stored flag and defaults to false when it was never written.
        return SafeMMKV.getInstance().getReuseStore().getBoolean("payPwdFlag", false)
    }

    /**
     * 查询一件代发
     */
    fun fetchOnePack() {
        setPage(11)
        // One-pack failures use code 7.
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmErrorBean(7, ""))
            return
        }

        val userId = SafeMMKV.getInstance().getReuseStore().getString("user_id", "") ?: ""

        val map = hashMapOf<String, String>()
        map["userId"] = userId
        map["hdId"] = hdId.toString()
        map["hdType"] = hdType.toString()
        map["timestamp"] = System.currentTimeMillis().toString()

        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            // The response goes to onOnePackResponse, and flow failures go to postError with code
            // 7.
            repo.fetchPost("appapinew/onePack.do", map)
                .catch { postError(7, it) }
                .collect { onOnePackResponse(it) }
        }
    }

    private fun onSubmitCartResponse(response: ResponseBody) {
        try {
            // A missing success key or a body that is not JSON throws. The catch then reports the
            // exception message with code 5.
            val json = JSONObject(response.string())
            val success = json.getBoolean("success")
            if (success) {
                val msg = json.getString("msg")
                successLiveData.postValue(MvvmSuccessBean(5, msg))
                // On success, the add-to-cart events are sent and the product count is requested
                // again. The count's own result arrives separately as code 6 or through
                // productCountLiveData.
                trackAddToCart()
                fetchProductCount()
            } else {
                val msg = json.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(5, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(5, e.message.toString()))
        }
    }

    private fun onProductCountResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            val success = json.getBoolean("success")
            if (success) {
                // data must be present and not JSON null; otherwise the top-level msg is reported.
                // A missing jxProductTotalCount throws and is reported by the catch.
                if (json.has("data") && json.get("data") != JSONObject.NULL) {
                    val dataObj = json.getJSONObject("data")
                    val totalCount = dataObj.getInt("jxProductTotalCount")
                    productCountLiveData.postValue(totalCount)
                } else {
                    val msg = json.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(6, msg))
                }
            } else {
                val msg = json.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(6, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(
                MvvmErrorBean(
                    6, e.message.toString()
                )
            )
        }
    }

    private fun onOnePackResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            val success = json.getBoolean("success")
            if (success) {
                if (json.has("data") && json.get("data") != JSONObject.NULL) {
                    val dataObj = json.getJSONObject("data")
                    // The hd object is wrapped in a one-element array and stored under
                    // allianceGoods, the same key that saveAllianceGoods writes, so whichever runs
                    // last wins. The data's message value is posted as the code 7 payload.
                    if (dataObj.has("hd")) {
                        val jsonArray = JSONArray()
                        jsonArray.put(dataObj.getJSONObject("hd"))
                        SafeMMKV.getInstance().getReuseStore().putString("allianceGoods", jsonArray.toString())
                        val url = dataObj.getString("message")
                        successLiveData.postValue(MvvmSuccessBean(7, url))
                    } else {
                        val msg = json.getString("msg")
                        errorLiveData.postValue(MvvmErrorBean(7, msg))
                    }
                } else {
                    val msg = json.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(7, msg))
                }
            } else {
                val msg = json.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(7, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(7, e.message.toString()))
        }
    }

    /**
     * 查询用户信息
     */
    fun fetchUserInfo() {
        setPage(11)

        if (isNetworkUnavailable()) {
            // User-info failures use code 2.
            errorLiveData.postValue(MvvmErrorBean(2, ""))
            return
        }

        val userId = SafeMMKV.getInstance().getReuseStore().getString("user_id", "") ?: ""

        val params = HashMap<String, String>()
        params["userid"] = userId
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            // The response goes to onUserInfoResponse, and flow failures go to postError with code
            // 2.
            repo.fetchPost("chat/appnew/queryUserInfo.do", params)
                .catch { postError(2, it) }
                .collect { onUserInfoResponse(it) }
        }
    }

    /**
     * 调用客服
     */
    fun fetchPreSale() {
        // There is no network check here. It is normally reached from onUserInfoResponse, after
        // the service login name and token are stored.
        val userId = SafeMMKV.getInstance().getReuseStore().getString("user_id", "") ?: ""

        val map = HashMap<String, String>()
        // The empty except entry is part of the signed parameters.
        map["except"] = ""
        map["userId"] = userId
        map["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            repo.fetchPost("appnew/chat/queryPreSale.do", map)
                .catch { postError(3, it) }
                .collect { onPreSaleResponse(it) }
        }
    }

    private fun onUserInfoResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            val success = json.getBoolean("success")
            if (success) {
                if (json.has("data") && json.get("data") != JSONObject.NULL) {
                    val dataObj = json.getJSONObject("data")
                    // If data lacks loginname or token, nothing is posted at all, neither success
                    // nor error.
                    if (dataObj.has("loginname") && dataObj.has("token")) {
                        serviceLoginName = dataObj.getString("loginname")
                        serviceToken = dataObj.getString("token")
                        fetchPreSale()
                    }
                } else {
                    val msg = json.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(2, msg))
                }
            } else {
                val msg = json.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(2, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(2, e.message.toString()))
        }
    }

    private fun onPreSaleResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            val success = json.getBoolean("success")
            if (success) {
                if (json.has("data") && json.get("data") != JSONObject.NULL) {
                    val dataObj = json.getJSONObject("data")
                    // If data lacks loginname or showname, success code 3 is still posted, but no
                    // chat page opens.
                    if (dataObj.has("loginname") && dataObj.has("showname")) {
                        val toUser = dataObj.getString("loginname")
                        val showName = dataObj.getString("showname")
                        // getLoginKey supplies the base URL. fromUser is the stored service login
                        // name, and toUser is the pre-sale login name from this response.
                        val url =
                            UserSession.getInstance().getLoginKey() + "?fromUser=" + serviceLoginName + "&toUser=" +
                                    "${toUser}&token=" + serviceToken + "&showname=" + showName
                        // Opens the chat page with a navigation bar and a fixed title, passing the
                        // built URL.
                        TheRouter.build("/shop/KeFuH5")
                            .withInt("addNavBar", 1).withString("navTitle", "在线助手")
                            .withString("url", url).navigation()
                    }
                    successLiveData.postValue(MvvmSuccessBean(3, ""))
                } else {
                    val msg = json.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(3, msg))
                }
            } else {
                val msg = json.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(3, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(3, e.message.toString()))
        }
    }

    private fun onGoodsDetailResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            val success = json.getBoolean("success")
            if (success) {
                // Only the key's presence is checked here. A JSON null data makes getJSONObject
                // throw, and the catch reports it as code 1.
                if (json.has("data")) {
                    val dataObj = json.getJSONObject("data")
                    // Replaces goodsDetail. warehouses and displayedWarehouses change only when
                    // resetDisplayedGoods is called afterwards.
                    goodsDetail = GsonUtils.fromJson(
                        dataObj.toString(), GoodsDetailBean::class.java
                    )
                    // Formatting happens before the success post, so observers see the label
                    // rather than the code.
                    formatSendTimeLimit()
                    goodsDetail?.let {
                        // The event's entrance fields are those that fetchEntrance has filled so
                        // far.
                        trackDetailView(it)
                    }

                    successLiveData.postValue(
                        MvvmSuccessBean(
                            1, ""
                        )
                    )
                } else {
                    errorLiveData.postValue(
                        MvvmErrorBean(
                            1, "商品不存在"
                        )
                    )
                }
            } else {
                val msg = json.getString("msg")
                errorLiveData.postValue(
                    MvvmErrorBean(
                        1, msg
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(
                MvvmErrorBean(
                    1, e.message.toString()
                )
            )
        }
    }

    override fun onDestroyed() {
        // Local state is released before the base class cleanup.
        goodsDetail = null
        warehouses.clear()
        displayedWarehouses.clear()
        super.onDestroyed()
    }

    /**
     * Stores a cart structure under allianceGoods: one activity, holding one group, holding one
     * product per warehouse and one size per inventory entry. The array element is Gson's JSON
     * text stored as a string value, unlike the object element that onOnePackResponse stores under
     * the same key.
     */
    fun saveAllianceGoods() {
        val jsonArray = JSONArray()
        val activity = CartManifestBean()
        activity.hd_id = hdId
        activity.hd_type = hdType
        activity.hd_name = goodsDetail?.hdName
        activity.highlight = goodsDetail?.highlight ?: ""
        activity.threshold_amount = goodsDetail?.money ?: 0
        activity.goods_list_property = goodsDetail?.goods_list_property ?: 0


        val group = CartGoodsBean()
        // The group takes its manifest id from hdId and its list property from hdType, and is
        // marked with isInvalid 1.
        group.manifestId = hdId
        group.goods_list_property = hdType
        group.isInvalid = 1
        group.picIUrl = goodsDetail?.pic_url
        group.productId = goodsDetail?.product_id ?: 0L
        group.weight = goodsDetail?.weight ?: 0.0
        // The group uses the numeric user_long_id, while each product below stores the string
        // user_id.
        group.userId = SafeMMKV.getInstance().getReuseStore().getLong("user_long_id", 0L)
        group.productNo = goodsDetail?.goods_no
        group.productName = goodsDetail?.name
        group.marketPrice = goodsDetail?.market_price ?: 0.0

        val products = ArrayList<CartStorageBean>()

        warehouses.forEach { bean ->
            val product = CartStorageBean()
            product.productId = goodsDetail?.product_id ?: 0L
            product.productName = goodsDetail?.name
            product.weight = goodsDetail?.weight ?: 0.0
            product.sourceDescList = bean.sourceDescList
            product.dewuValue = bean.dewuValue
            product.userId = SafeMMKV.getInstance().getReuseStore().getString("user_id", "")
            product.wareHouseId = bean.id
            product.wareHouseName = bean.wareHouseName
            product.warehouseMark = bean.warehouse_mark
            product.returnDesc = bean.return_desc
            product.mini_desc = bean.mini_desc
            product.flag_dewu = bean.flag_dewu
            product.flag_jb = bean.flag_jb
            product.flag_ls = bean.flag_ls
            product.flag_qh = bean.flag_qh
            product.flag_th = bean.flag_th
            product.flag_yn = bean.flag_yn
            product.flag_ys = bean.flag_ys
            product.jbValue = bean.jbValue
            product.lsValue = bean.lsValue

            val sizes = ArrayList<CartSizeBean>()
            // Both number and stockNum come from num2, and both size and size1 come from size2.
            // The price is computed by calculatePrice from the entry's market price and discount.
            bean.inventorys.forEach { sizeBean ->
                val size = CartSizeBean()
                size.number = sizeBean.num2
                size.wareHouseId = sizeBean.warehouse_id
                size.productId = goodsDetail?.product_id ?: 0L
                size.discount = sizeBean.discount
                size.marketPrice = sizeBean.marketprice
                size.size = sizeBean.size2
                size.size1 = sizeBean.size2
                size.skuId = sizeBean.sku_id
                size.stockId = sizeBean.id
                size.stockNum = sizeBean.num2
                size.price = calculatePrice(sizeBean)
                sizes.add(size)
            }
            product.produDtos = sizes

            products.add(product)
        }

        group.productList = products

        val groups = ArrayList<CartGoodsBean>()
        groups.add(group)

        activity.productCartDtos = groups

        jsonArray.put(GsonUtils.toJson(activity))

        SafeMMKV.getInstance().getReuseStore().putString("allianceGoods", jsonArray.toString())
    }

    /**
     * 更新入口追踪
     */
    fun saveLookUpSource() {
        // Stores the app-key entrance when it passes the filter. Otherwise it stores the default
        // source only if that is non-empty, and leaves the stored value untouched when both fail.
        if (AnalyticsHelper.matchesFilter(appKeyEntrance)) {
            SafeMMKV.getInstance().getReuseStore().putString("umeng/look_up_source", appKeyEntrance)
        } else {
            // 使用保留入口
            if (!TextUtils.isEmpty(defaultLookUpSource)) {
                SafeMMKV.getInstance().getReuseStore()
                    .putString("umeng/look_up_source", defaultLookUpSource)
            }
        }
    }

    /**
     * 获取当前显示的商品的入口，作为埋点来源
     */
    private val defaultLookUpSource = UserSession.getInstance().popLookUpSource()
    /**
     * Both properties are read once, while the ViewModel is being constructed.
     */
    private val appKeyEntrance = AnalyticsHelper.consumeAppKeyEntrance()

    /**
     * With no app-key entrance, the default source is used. An entrance that passes the second
     * filter uses the default if it is set, else its first comma part, e.g. "a,b" gives "a". Any
     * other entrance is parsed into all nine tracking fields.
     */
    fun fetchEntrance() {
        if (appKeyEntrance.isNullOrEmpty()) {
            lookUpSource = defaultLookUpSource
        } else {
            if (AnalyticsHelper.matchesSecondFilter(appKeyEntrance)) {
                lookUpSource = if (!TextUtils.isEmpty(defaultLookUpSource)) {
                    defaultLookUpSource // 使用保留入口
                } else {
                    appKeyEntrance.split(",")[0]
                }
            } else {
                val entranceDto = PushRouter.parseEntrance(appKeyEntrance)
                lookUpSource = entranceDto.look_up_source
                secondaryGradeIndent = entranceDto.secondary_grade_indent
                thereGradeIndent = entranceDto.there_grade_indent
                fourGradeIndent = entranceDto.four_grade_indent
                fiveGradeIndent = entranceDto.five_grade_indent
                homeSubpageTitle = entranceDto.home_subpage_title
                recommendName = entranceDto.recommend_name
                channelName = entranceDto.channel_name
                smsSendId = entranceDto.smsSendId
            }
        }
    }

    /**
     * These nine fields start empty, so trackDetailView skips each optional one until
     * fetchEntrance fills it.
     */
    private var lookUpSource: String? = ""
    private var secondaryGradeIndent: String? = ""
    private var thereGradeIndent: String? = ""
    private var fourGradeIndent: String? = ""
    private var fiveGradeIndent: String? = ""
    private var homeSubpageTitle: String? = ""
    private var recommendName: String? = ""
    private var channelName: String? = ""
    private var smsSendId: String? = ""
}
