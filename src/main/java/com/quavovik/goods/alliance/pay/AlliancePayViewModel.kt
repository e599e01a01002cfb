/*
 * Drives a checkout screen for alliance goods. It consumes a cached cart JSON from KvStore, splits
 * every cart manifest into per-warehouse AllianceManifestBean entries, and accumulates goodsTotal
 * and postage. It then lets the screen fetch and pick an express for each manifest and submits one
 * signed booking request. Every request follows the same path: fill a HashMap, add a timestamp,
 * sign it with SignUtils, post it through GoodsFlowRepository in viewModelScope, and hand the
 * ResponseBody to a parse method. That method reports to successLiveData, errorLiveData or a
 * dedicated LiveData, tagged with a numeric id. The customer-service flow chains requestKefuInfo,
 * parseKefuUser, requestPreSale and parseKefuUrl, which opens an H5 page; manifestList,
 * currentIndex, address and the totals are shared by the UI setters and the parsers.
 */
package com.quavovik.goods.alliance.pay

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.common.util.NumberCalc
import app.session.UserSession
import app.storage2.KvStore
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.mvvm.bean.MvvmSuccessBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.AddressBean
import com.quavovik.common.bean.OrderSizeBean
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.goods.bean.AllianceGoodsBean
import com.quavovik.goods.bean.AllianceManifestBean
import com.quavovik.goods.bean.AlliancePayResultBean
import com.quavovik.goods.bean.CartGoodsBean
import com.quavovik.goods.bean.CartManifestBean
import com.quavovik.goods.bean.CartStorageBean
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.goods.bean.GoodsPayResultBean
import com.quavovik.goods.repository.GoodsFlowRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.net.URLEncoder
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

class AlliancePayViewModel : BaseMvvmViewModel2() {

    var goodsCount: Int = 0
    /**
     * Sum of number times price over every size row, added with scale 2 in loadCachedGoods and
     * shifted by addTotals; submitOrder refuses an order while it is exactly 0.0.
     */
    var goodsTotal: Double = 0.0
    /**
     * Reset to 0.0 by resetManifests and grown only through addTotals; getTotalAmount adds it to
     * goodsTotal.
     */
    var postage: Double = 0.0
    /**
     * When true, submitOrder sends each size row's carId, and navigateToPassword uses fromType 4
     * and skips re-caching the goods for the add-to-cart path.
     */
    var fromCart = false
    /**
     * Written by submitOrder: true only when the order counts of all rows sum to exactly 1, e.g.
     * one row with num 1; a single row with num 2 gives false.
     */
    var singleOrder = false
    /**
     * Receiving address, set by parseAddressResult; both express requests and submitOrder stop
     * with an error while it is null.
     */
    var address: AddressBean? = null
    /**
     * Filled from the first cart manifest with a non-empty highlight, because loadCachedGoods
     * assigns it only while it is still empty.
     */
    var highlight = ""
    /** Type of the confirm dialog the pay screen shows: 1 no address set, 2 express notice. */
    var selectedCount = 0

    /**
     * Raw JSON read from the "allianceGoods" key; it is kept after that key is removed so
     * navigateToPassword can write it back under "allianceAddCartGoods".
     */
    var cachedGoodsJson = ""
    /**
     * Position in manifestList that setExpressList, selectExpress and requestCurrentExpress act
     * on; -1 until requestFirstExpress, the only method here that assigns it, sets it to 0.
     */
    var currentIndex = -1

    /**
     * Cart manifests exactly as parsed from the cache; navigateToPassword reads
     * goods_list_property of element 0.
     */
    val cartManifests by lazy { ArrayList<CartManifestBean>() }
    /**
     * One entry per warehouse name within each cart manifest; within a cart manifest the entries
     * follow HashMap iteration order, not the order of the cached rows.
     */
    val manifestList by lazy { ArrayList<AllianceManifestBean>() }
    val allianceGoodsList by lazy { ArrayList<AllianceGoodsBean>() }

    // 来源
    private val defaultEntrance = UserSession.getInstance().popLookUpSource()
    /**
     * Receives the parsed express list from both parseExpressResult and parseExpressAllResult, so
     * an observer sees the same kind of value from either request.
     */
    val expressLiveData by lazy { MutableLiveData<List<ExpressBean>>() }
    /**
     * Gets msgType and the top-level msg when an express response is a single element that carries
     * msgType instead of express data.
     */
    val serviceMsgLiveData by lazy { MutableLiveData<MvvmSuccessBean>() }
    /**
     * Posted by parsePayResult on success, and also on a failed response whose "type" is true;
     * navigateToPassword turns it into a WalletMergeBean.
     */
    val payResultLiveData by lazy { MutableLiveData<AlliancePayResultBean>() }

    /**
     * kefuLoginName and kefuToken are stored by parseKefuUser and put unencoded into the H5 URL
     * built by parseKefuUrl.
     */
    var kefuLoginName = ""
    var kefuToken = ""

    /**
     * Every request method casts repository to GoodsFlowRepository? and returns without sending
     * when it is null, so requests made before this runs do nothing.
     */
    override fun onStartLoad() {
        repository = GoodsFlowRepository()
    }

    /**
     * Empties the manifest lists and drops the cached JSON and address before the base class tears
     * down.
     */
    override fun onDestroyed() {
        cartManifests.clear()
        allianceGoodsList.clear()
        manifestList.clear()
        cachedGoodsJson = ""
        address = null
        super.onDestroyed()
    }

    /**
     * The on*Response functions are the collect targets of the request coroutines; each one only
     * forwards the body to its parse method.
     */
    private fun onKefuUserResponse(responseBody: ResponseBody) {
        parseKefuUser(responseBody)
    }

    private fun onKefuUrlResponse(responseBody: ResponseBody) {
        parseKefuUrl(responseBody)
    }

    private fun onPayResponse(responseBody: ResponseBody) {
        parsePayResult(responseBody)
    }

    private fun onAddressResponse(responseBody: ResponseBody) {
        parseAddressResult(responseBody)
    }

    private fun onExpressResponse(responseBody: ResponseBody) {
        parseExpressResult(responseBody)
    }

    private fun onExpressAllResponse(responseBody: ResponseBody) {
        parseExpressAllResult(responseBody)
    }

    /**
     * 查询用户信息 任务ID 11
     */
    fun requestKefuInfo() {
        page = 11
        // Reports id 2 with an empty message; later failures in this flow are reported under ids 8
        // and 9.
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmErrorBean(2, ""))
            return
        }

        // A missing user_id becomes an empty string through orEmpty, so the request is still
        // signed and sent.
        val userId = KvStore.getInstance().getCommitEditor().getString("user_id", "")
        val params = HashMap<String, String>()
        params["userid"] = userId.orEmpty()
        params["timestamp"] = System.currentTimeMillis().toString()

        // The signature is computed before "sign" is added, so it covers only userid and
        // timestamp.
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        // Transport failures go to postError with id 8; each emitted body goes to parseKefuUser.
        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            repo.fetchPost("chat/appnew/queryUserInfo.do", params)
                ?.catch { t -> postError(8, t) }
                ?.collect { data -> onKefuUserResponse(data) }
        }
    }

    /**
     * Reads the pre-sale service response and, when data holds loginname and showname, opens the
     * KeFuH5 page. Every failure is reported with id 9.
     */
    private fun parseKefuUrl(responseBody: ResponseBody) {
        try {
            val jsonString = responseBody.string()
            val jsonObject = JSONObject(jsonString)
            val success = jsonObject.getBoolean("success")
            if (success) {
                // A successful response without a data object still counts as an error and shows
                // the server's msg.
                if (!jsonObject.has("data") || jsonObject.get("data") === JSONObject.NULL) {
                    val msg = jsonObject.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(9, msg))
                    return
                }
                val kefuDataObject = jsonObject.getJSONObject("data")
                // If either field is missing, no page opens, yet success 9 is still posted below.
                if (kefuDataObject.has("loginname") && kefuDataObject.has("showname")) {
                    val userSession = UserSession.getInstance()
                    val loginKey = userSession.loginKey

                    // URLEncoder form-encodes the two server names, so a loginname of "a b"
                    // becomes "toUser=a+b"; loginKey, kefuLoginName and kefuToken are inserted as
                    // they are.
                    val kefuUrl = "$loginKey?fromUser=$kefuLoginName&toUser=${
                        URLEncoder.encode(kefuDataObject.getString("loginname"), "UTF-8")
                    }&token=$kefuToken&showname=${
                        URLEncoder.encode(kefuDataObject.getString("showname"), "UTF-8")
                    }"

                    TheRouter.build("/shop/KeFuH5")
                        .withInt("addNavBar", 1)
                        .withString("navTitle", "在线助手")
                        .withString("url", kefuUrl)
                        .navigation()
                }

                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(9, ""))
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(9, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = e.message.toString()
            // Covers a missing "success" key, a body that is not JSON, and a failed read of the
            // body; e.message may be null, which toString turns into "null".
            errorLiveData.postValue(MvvmErrorBean(9, msg))
        }
    }

    /**
     * Handles the user-info response. When data carries loginname and token, it stores them and
     * starts requestPreSale, so the H5 URL always uses the pair from the latest response.
     */
    private fun parseKefuUser(responseBody: ResponseBody) {
        try {
            val jsonString = responseBody.string()
            val jsonObject = JSONObject(jsonString)
            val success = jsonObject.getBoolean("success")
            if (success) {
                if (jsonObject.has("data") && jsonObject.get("data") !== JSONObject.NULL) {
                    val kefuDataObject = jsonObject.getJSONObject("data")
                    // If either key is absent, nothing is posted, neither success nor error, and
                    // the chain simply stops.
                    if (kefuDataObject.has("loginname") && kefuDataObject.has("token")) {
                        kefuLoginName = kefuDataObject.getString("loginname")
                        kefuToken = kefuDataObject.getString("token")

                        requestPreSale()
                    }
                } else {
                    val msg = jsonObject.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(8, msg))
                }
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(8, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = e.message.toString()
            errorLiveData.postValue(MvvmErrorBean(8, msg))
        }
    }

    /**
     * 查询售前客服信息
     */
    fun requestPreSale() {
        val userId = KvStore.getInstance().getCommitEditor().getString("user_id", "")
        val params = HashMap<String, String>()
        params["except"] = ""
        params["userId"] = userId.orEmpty()
        params["timestamp"] = System.currentTimeMillis().toString()

        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            // Failures are posted with id 9, and each body goes to parseKefuUrl.
            repo.fetchPost("appnew/chat/queryPreSale.do", params)
                ?.catch { t -> postError(9, t) }
                ?.collect { data -> onKefuUrlResponse(data) }
        }
    }

    /**
     * 物流查询 任务ID 3
     */
    fun requestCurrentExpress() {
        // Asks for the express options of the manifest at currentIndex, for example after
        // resetManifests, and reports under id 3.
        page = 1
        val addressBean = address
        // Here a null recv_adress counts as missing; requestFirstExpress rejects only an empty
        // one.
        if (addressBean == null || addressBean.recv_adress.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(3, "请选择收货地址"))
            return
        }

        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmErrorBean(3, ""))
            return
        }

        // Indexes manifestList directly, so currentIndex must already be a valid position, as set
        // by requestFirstExpress.
        val manifestBean = manifestList[currentIndex]
        val userId = KvStore.getInstance().getCommitEditor().getString("user_id", "")
        val params = HashMap<String, String>()
        params["warehouseName"] = manifestBean.wareHouseName.orEmpty()
        params["province"] = addressBean.recv_province.orEmpty()
        params["city"] = addressBean.recv_city.orEmpty()
        params["area"] = addressBean.recv_area.orEmpty()
        params["address"] = addressBean.recv_adress.orEmpty()
        params["userid"] = userId.orEmpty()
        params["type"] = "1"
        params["timestamp"] = System.currentTimeMillis().toString()

        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            // The response goes to parseExpressResult, which posts errors with id 3.
            repo.fetchPost("appapinew/express.do", params)
                ?.catch { t -> postError(3, t) }
                ?.collect { data -> onExpressResponse(data) }
        }
    }

    /**
     * 物流查询 任务ID 7
     */
    fun requestFirstExpress() {
        // Starts express selection from the first manifest and reports under id 7; it is the entry
        // point that makes currentIndex usable.
        page = 1

        val addressBean = address
        if (addressBean == null || addressBean.recv_adress?.isEmpty() == true) {
            errorLiveData.postValue(MvvmErrorBean(7, "请选择收货地址"))
            return
        }
        // Checked before the network so an empty cart reports its own message rather than an empty
        // one.
        if (manifestList.isEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(7, "当前没有需要支付的商品"))
            return
        }

        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmErrorBean(7, ""))
            return
        }

        // Set before the request so the later setExpressList and selectExpress calls act on
        // manifest 0.
        currentIndex = 0
        val manifestBean = manifestList[0]
        val userId = KvStore.getInstance().getCommitEditor().getString("user_id", "")
        val params = HashMap<String, String>()
        params["warehouseName"] = manifestBean.wareHouseName.orEmpty()
        params["province"] = addressBean.recv_province.orEmpty()
        params["city"] = addressBean.recv_city.orEmpty()
        params["area"] = addressBean.recv_area.orEmpty()
        params["address"] = addressBean.recv_adress.orEmpty()
        params["userid"] = userId.orEmpty()
        params["type"] = "1"
        params["timestamp"] = System.currentTimeMillis().toString()

        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            // The response goes to parseExpressAllResult, which reports under id 7.
            repo.fetchPost("appapinew/express.do", params)
                ?.catch { t -> postError(7, t) }
                ?.collect { data -> onExpressAllResponse(data) }
        }
    }

    /**
     * 提交订单 任务ID 5
     */
    fun submitOrder() {
        // Builds one JSON row per size entry of every goods bean in every manifest and posts it
        // with the address as a booking request. Errors use id 5.
        page = 1

        // An exact comparison: any positive total passes, and only a total of 0.0 stops here.
        if (goodsTotal == 0.0) {
            errorLiveData.postValue(MvvmErrorBean(5, "至少选择一件商品"))
            return
        }
        val addressBean = address
        if (addressBean == null) {
            errorLiveData.postValue(MvvmErrorBean(5, "请选择收货地址"))
            return
        }
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmErrorBean(5, ""))
            return
        }

        val params = HashMap<String, String>()
        var totalCount = 0
        try {
            val jsonArray = JSONArray()

            // Computed once; it decides whether rows whose goods have no entrance of their own get
            // defaultEntrance.
            val notZeroType = AnalyticsHelper.matchesFilter(defaultEntrance)
            for (manifestBean in manifestList) {
                // Derived from goods_list_property, not from hd_type, which is sent unchanged on
                // the next lines.
                val packType = mapPackType(manifestBean.goods_list_property)

                for (productCartBean in manifestBean.goodsBeanList) {
                    // One row per size; for example, two goods with two sizes each give four rows
                    // in jsonStr.
                    for (sizeBean in productCartBean.sizeBeanList) {
                        val jsonObject = JSONObject()
                        jsonObject.put("is_pack", packType)
                        jsonObject.put("hd_type", manifestBean.hd_type)
                        jsonObject.put("hd_id", manifestBean.hdId)
                        jsonObject.put("articleno", productCartBean.productNo)
                        jsonObject.put("size", sizeBean.size2)
                        jsonObject.put("orderCount", sizeBean.num)

                        totalCount += sizeBean.num

                        jsonObject.put("wareHouseID", manifestBean.wareHouseId)
                        jsonObject.put("wareHouseName", manifestBean.wareHouseName)

                        // 分析 来源
                        val entrance = productCartBean.entrance
                        // A row's own entrance always wins; without one, defaultEntrance is added
                        // only when notZeroType is true, otherwise the key is left out.
                        if (entrance.isNullOrEmpty()) {
                            if (notZeroType) {
                                jsonObject.put("entrance", defaultEntrance)
                            }
                        } else {
                            jsonObject.put("entrance", productCartBean.entrance)
                        }

                        // Checked per row, so the first row whose manifest still has no express,
                        // or the "请选择" placeholder set by resetManifests, ends the whole
                        // submission before anything is sent.
                        if (manifestBean.expressName.isNullOrEmpty() || "请选择" == manifestBean.expressName) {
                            errorLiveData.postValue(
                                MvvmErrorBean(
                                    5,
                                    "请为<" + productCartBean.productNo + ">[" + manifestBean.wareHouseName + "]选择快递"
                                )
                            )
                            // Returns from submitOrder itself, not just from the loop; singleOrder
                            // and the request below are skipped.
                            return
                        }
                        jsonObject.put("express", manifestBean.expressName)

                        if (fromCart) {
                            //如果来自购物车pay
                            jsonObject.put("carId", sizeBean.carId.toString())
                        }

                        jsonObject.put("remark", manifestBean.remark)
                        jsonArray.put(jsonObject)
                    }
                }
            }
            // Set only when all rows are built; if building throws, the trace is printed and the
            // request still goes out without jsonStr.
            params["jsonStr"] = jsonArray.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        singleOrder = totalCount == 1

        // recv_tel repeats the mobile number, and null address text fields are sent as empty
        // strings.
        address?.let {
            params["recv_name"] = it.name
            params["recv_mobile"] = it.phone
            params["recv_tel"] = it.phone
            params["zipcode"] = it.zipcode
            params["recv_address"] = it.recv_adress ?: ""
            params["province"] = it.recv_province ?: ""
            params["city"] = it.recv_city ?: ""
            params["area"] = it.recv_area ?: ""
            params["province_id"] = it.recv_provinceid.toString()
            params["city_id"] = it.recv_cityid.toString()
            params["area_id"] = it.recv_areaid.toString()
        }
        params["platFormType"] = "APP-ANDROID"

        val userId = KvStore.getInstance().getCommitEditor().getString("user_id", "")
        params["userId"] = userId.orEmpty()
        params["timestamp"] = System.currentTimeMillis().toString()

        // Signed last, so every field above, including jsonStr and the address, is covered by the
        // signature.
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            repo.fetchPost("appapinew/jxlmBookingPay.do", params)
                ?.catch { t -> postError(5, t) }
                ?.collect { data -> onPayResponse(data) }
        }
    }

    /**
     * Maps a goods_list_property value to the is_pack code: 3 gives 2, 1 gives 1, and any other
     * value, e.g. 2 or 0, gives 0.
     */
    fun mapPackType(hd_type: Int): Int {
        return when (hd_type) {
            3 -> {
                2
            }

            1 -> {
                1
            }

            else -> {
                0
            }
        }
    }

    /**
     * 获取默认收货地址 任务ID 4
     */
    fun requestDefaultAddress() {
        // Uses GET, unlike the other requests, and has no network check; both failure paths report
        // id 4.
        page = 1
        val userId = KvStore.getInstance().getCommitEditor().getString("user_id", "")
        val params = HashMap<String, String>()
        params["userId"] = userId.orEmpty()
        params["timestamp"] = System.currentTimeMillis().toString()
        //sign生成
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            repo.fetchGet("appapinew/getDefaultAddress.do", params)
                ?.catch { t -> postError(4, t) }
                ?.collect { data -> onAddressResponse(data) }
        }
    }

    /**
     * 读取缓存的联盟商品并按仓库生成清单
     */
    fun loadCachedGoods() {
        // Reads the key and then removes it with a synchronous commit, so the cached goods are
        // consumed once; later calls find nothing and leave the existing lists untouched.
        cachedGoodsJson = KvStore.getInstance().getCommitEditor().getString("allianceGoods", "").toString()
        KvStore.getInstance().getCommitEditor()
            .remove("allianceGoods")
            .commit()

        // With an empty cache nothing is posted, neither success nor error.
        if (cachedGoodsJson.isNotEmpty()) {
            try {
                val array = JSONArray(cachedGoodsJson)
                val length = array.length()
                for (i in 0 until length) {
                    val json = array.getString(i)
                    // getString yields each array element's JSON text, which is then mapped to a
                    // CartManifestBean.
                    val manifestBean = JsonUtils.fromJson<CartManifestBean>(
                        json,
                        CartManifestBean::class.java
                    )
                    cartManifests.add(manifestBean)
                }

                for (cartManifest in cartManifests) {
                    if (TextUtils.isEmpty(highlight))
                        highlight = cartManifest.highlight.orEmpty()

                    //按仓库切分
                    val warehouseNameMap: MutableMap<String?, MutableList<CartStorageBean>> =
                        HashMap()
                    // Product ID to CartGoodsBean mapping
                    val productMap: MutableMap<Long?, CartGoodsBean> = HashMap()

                    for (cartGoodsBean in cartManifest.productCartDtos) {
                        val productId = cartGoodsBean.productId
                        productMap[productId] = cartGoodsBean

                        for (cartStorageBean in cartGoodsBean.productList) {
                            val wareHouseName = cartStorageBean.wareHouseName
                            val list = warehouseNameMap[wareHouseName]
                            if (list != null) {
                                list.add(cartStorageBean)
                            } else {
                                warehouseNameMap[cartStorageBean.wareHouseName] =
                                    arrayListOf(cartStorageBean)
                            }
                        }
                    }

                    // Populate goodsBeanList for each ManifestBean
                    for ((warehouseName, storageBeans) in warehouseNameMap) {
                        val allianceManifestBean = AllianceManifestBean()
                        allianceManifestBean.wareHouseName = warehouseName
                        // The warehouse id comes from the first row of the group, so rows in one
                        // group are assumed to share it.
                        allianceManifestBean.wareHouseId = storageBeans[0].wareHouseId
                        allianceManifestBean.hdId = cartManifest.hd_id
                        allianceManifestBean.hd_type = cartManifest.hd_type
                        allianceManifestBean.hd_name = cartManifest.hd_name
                        allianceManifestBean.threshold_amount = cartManifest.threshold_amount
                        allianceManifestBean.endTime = cartManifest.endTime
                        allianceManifestBean.goods_list_property =
                            cartManifest.goods_list_property

                        var totalSize = 0
                        var totalWeight = 0.0

                        val goodsBeanList: MutableList<AllianceGoodsBean> =
                            java.util.ArrayList()
                        val picUrls: MutableList<String?> = java.util.ArrayList()
                        // Each storage row becomes its own goods entry, so a product listed twice
                        // for one warehouse appears twice.
                        for (storageBean in storageBeans) {
                            val goodsBean = AllianceGoodsBean()
                            val productBean = productMap[storageBean.productId]
                            // With no product for the row's productId, price and weight count as
                            // 0, and productNo and the picture stay null.
                            goodsBean.marketPrice = if (productBean != null)
                                productBean.marketPrice
                            else
                                0.0
                            goodsBean.entrance = productBean?.entrance
                            goodsBean.productNo = productBean?.productNo
                            goodsBean.productId = productBean?.productId ?: 0
                            //为图片添加数据
                            goodsBean.picIUrl = productBean?.picIUrl

                            val orderSizeBeans = ArrayList<OrderSizeBean>()
                            val produDtos = storageBean.produDtos
                            if (produDtos != null) {
                                for (produDto in produDtos) {
                                    val orderSizeBean = OrderSizeBean()
                                    orderSizeBean.size1 = produDto.size
                                    orderSizeBean.size2 = produDto.size1
                                    orderSizeBean.num = produDto.number
                                    orderSizeBean.proxyPrice = produDto.price
                                    orderSizeBean.carId = produDto.carId
                                    orderSizeBeans.add(orderSizeBean)
                                    // Each size row adds number times price with scale 2; for
                                    // example, 3 at 19.9 adds 59.7 to goodsTotal.
                                    goodsTotal = NumberCalc.addScaled(
                                        goodsTotal,
                                        produDto.number * produDto.price, 2
                                    )
                                    totalSize += produDto.number

                                    val weight = productBean?.weight ?: 0.0
                                    // Weight per manifest is the sum of number times the product's
                                    // weight, e.g. 2 units at 0.5 give 1.0.
                                    totalWeight += produDto.number * weight
                                }
                            }
                            goodsBean.sizeBeanList = orderSizeBeans
                            goodsBeanList.add(goodsBean)
                            picUrls.add(productBean?.picIUrl.orEmpty())
                        }

                        allianceManifestBean.weight = totalWeight
                        // stockId comes only from the first size row of the first storage row in
                        // the group; with no such row it keeps its default.
                        storageBeans[0].produDtos?.firstOrNull()?.let {
                            allianceManifestBean.stockId = it.stockId
                        }
                        allianceManifestBean.buySize = totalSize
                        allianceManifestBean.goodsBeanList = goodsBeanList
                        // picUrlList lines up with goodsBeanList index by index, with "" where a
                        // product has no picture.
                        allianceManifestBean.picUrlList = picUrls
                        manifestList.add(allianceManifestBean)
                    }
                }

                // Posted only after every manifest is built. When parsing throws, the exception is
                // printed and an error is posted under the same id.
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            } catch (e: Exception) {
                e.printStackTrace()
                // Manifests and goodsTotal added before the exception stay in place, so the screen
                // may hold a partial cart.
                errorLiveData.postValue(MvvmErrorBean(1, e.message.toString()))
            }
        }
    }

    /**
     * 重置运费
     */
    fun resetManifests(): Int {
        // Clears postage and the express choice of every manifest, so each one needs a new express
        // before submitOrder accepts it. goodsTotal is kept, and the returned size is the number
        // of manifests.
        postage = 0.0
        for (manifestBean in manifestList) {
            manifestBean.also {
                it.first = 0.0
                it.firstFee = 0.0
                it.postageType = 0
                it.specialFlag = 0
                it.continueFee = 0.0
                it.expressMoney = 0.0
                it.expressName = "请选择"
                it.expressBeanList = null
                it.dewuAddressExpressNotMatch = null
            }
        }

        return manifestList.size
    }

    /**
     * Positions at or beyond the end are ignored; the remark goes out in every row of that
     * manifest on submit.
     */
    fun setRemark(changedPosition: Int, remark: String) {
        if (changedPosition >= manifestList.size) return
        manifestList[changedPosition].remark = remark
    }

    /**
     * Adds deltas to both totals with scale 2; for example, goodsTotal 100.0 with 20.5 becomes
     * 120.5, and a negative delta lowers it.
     */
    fun addTotals(goodsTotal: Double, postage: Double) {
        this.goodsTotal = NumberCalc.addScaled(this.goodsTotal, goodsTotal, 2)
        this.postage = NumberCalc.addScaled(this.postage, postage, 2)
    }

    /**
     * 运费与商品金额之和
     */
    fun getTotalAmount(): Double {
        // Postage plus goods total, e.g. 12.0 and 120.5 give 132.5.
        return NumberCalc.addScaled(postage, goodsTotal, 2)
    }

    /**
     * Stores the options on the manifest at currentIndex; selectExpress later picks from this
     * list.
     */
    fun setExpressList(list: List<ExpressBean>) {
        manifestList[currentIndex].expressBeanList = list
    }

    /**
     * Copies the chosen express's pricing fields onto the current manifest; expressMoney is not
     * set here. With a null or empty list it does nothing, and position is not range-checked.
     */
    fun selectExpress(position: Int, adapter: AlliancePayAdapter) {
        val list = manifestList[currentIndex].expressBeanList
        if (list.isNullOrEmpty()) {
            return
        }
        val express = list[position]
        manifestList[currentIndex].expressName = express.text
        manifestList[currentIndex].first = express.first
        manifestList[currentIndex].firstFee = express.firstFee
        manifestList[currentIndex].continueFee = express.continueFee
        manifestList[currentIndex].postageType = express.postageType
        manifestList[currentIndex].specialFlag = express.specialFlag
        manifestList[currentIndex].dewuAddressExpressNotMatch = express.dewuAddressExpressNotMatch
        // Payload 1 lets the adapter rebind only the changed part of that row.
        adapter.notifyItemChanged(currentIndex, 1)
    }

    /**
     * Builds the payment bean and opens the password page. Outside the cart flow, when the first
     * cart manifest's goods_list_property is not 1, it saves the goods for adding to the cart and
     * restores the look-up source read at construction.
     */
    fun navigateToPassword(resultBean: AlliancePayResultBean) {
        val bean = WalletMergeBean()
        if (!fromCart) {
            if (cartManifests[0].goods_list_property != 1) {
                //联盟商品 添加购物车
                KvStore.getInstance().getCommitEditor().putString("allianceAddCartGoods", cachedGoodsJson)
                bean.setAllianceAddCart(true)

                if (!TextUtils.isEmpty(defaultEntrance)) {
                    UserSession.getInstance().setLookUpSource(defaultEntrance)
                }
            }
        }

        // Null amounts become 0.0, while a non-numeric string throws NumberFormatException out of
        // this method.
        bean.balance = resultBean.account?.toDouble() ?: 0.0
        bean.postage = resultBean.postage?.toDouble() ?: 0.0
        bean.totalPrice = resultBean.totalPrice?.toDouble() ?: 0.0

        // 4 for the cart flow, 3 otherwise; fromSource 6 marks the alliance source.
        bean.fromType = if (fromCart) 4 else 3
        bean.fromSource = 6 //联盟来源
        bean.isSingle = singleOrder

        // idStr and treadId both take tid, which is null for results built from the "type" branch
        // of parsePayResult.
        bean.idStr = resultBean.tid
        bean.treadId = resultBean.tid //单号 用于 钱包支付 微信 单号
        bean.tidList = resultBean.tidList

        TheRouter.build("/goods/PassWord")
            .withSerializable("WalletMergeBean", bean)
            .navigation()
    }

    /**
     * Parse CreateOrder JSON response
     */
    fun parsePayResult(responseBody: ResponseBody) {
        try {
            val jsonString = responseBody.string()
            val jsonObject = JSONObject(jsonString)
            val success = jsonObject.getBoolean("success")
            if (success) {
                val resultBean = JsonUtils.fromJson<AlliancePayResultBean>(
                    jsonObject.toString(),
                    AlliancePayResultBean::class.java
                )
                payResultLiveData.postValue(resultBean)
            } else {
                if (jsonObject.has("type")) {
                    // A "type" value that is not boolean throws, and the catch reports it as error
                    // 5.
                    val type = jsonObject.getBoolean("type")
                    if (type) {
                        val payResultBean = JsonUtils.fromJson(
                            jsonObject.toString(),
                            GoodsPayResultBean::class.java
                        )
                        if (payResultBean != null) {
                            val resultBean = AlliancePayResultBean()
                            resultBean.account = payResultBean.account
                            resultBean.totalPrice = payResultBean.totalPrice
                            resultBean.postage = payResultBean.postage
                            payResultLiveData.postValue(resultBean)
                            return
                        }
                    }
                }

                // Reached when "type" is absent or false, or when its mapping gives null.
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(5, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = e.message.toString()
            errorLiveData.postValue(MvvmErrorBean(5, msg))
        }
    }

    /**
     * Parse default address JSON response
     */
    fun parseAddressResult(responseBody: ResponseBody) {
        try {
            val jsonString = responseBody.string()
            val jsonObject = JSONObject(jsonString)
            val success = jsonObject.getBoolean("success")
            if (success) {
                if (!jsonObject.has("data") || jsonObject.get("data") === JSONObject.NULL) {
                    val msg = jsonObject.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(4, msg))
                    return
                }

                // getString gives the data object's JSON text, which JsonUtils maps to
                // AddressBean.
                val jsonString1 = jsonObject.getString("data")
                val addressBean =
                    JsonUtils.fromJson<AddressBean>(jsonString1, AddressBean::class.java)
                if (addressBean != null) {
                    this.address = addressBean
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(4, ""))
                } else {
                    val msg = jsonObject.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(4, msg))
                }
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(4, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = e.message.toString()
            errorLiveData.postValue(MvvmErrorBean(4, msg))
        }
    }

    /**
     * Parse express list JSON response
     */
    fun parseExpressResult(responseBody: ResponseBody) {
        // Posts the express list for requestCurrentExpress. A single element carrying msgType goes
        // to serviceMsgLiveData instead, and failures report id 3.
        try {
            val jsonString = responseBody.string()
            val jsonObject = JSONObject(jsonString)
            val success = jsonObject.getBoolean("success")
            if (success) {
                if (!jsonObject.has("data") || jsonObject.get("data") == JSONObject.NULL) {
                    val msg = jsonObject.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(3, msg))
                    return
                }

                val data = jsonObject.getJSONArray("data")
                val size = data.length()
                // With exactly one element that has msgType, the response is a service notice:
                // msgType plus the top-level msg, e.g. [{"msgType":2}] with msg "x" posts (2,
                // "x").
                if (size == 1) {
                    val sub = data.getJSONObject(0)
                    if (sub.has("msgType")) {
                        val msgType = sub.getInt("msgType")
                        val msg = jsonObject.getString("msg")
                        serviceMsgLiveData.postValue(
                            MvvmSuccessBean(
                                msgType,
                                msg
                            )
                        )
                        return
                    }
                }

                // An empty data array posts an empty list rather than an error.
                val list = ArrayList<ExpressBean>()
                for (i in 0 until size) {
                    val jsonString1 = data.getString(i)
                    val expressBean =
                        JsonUtils.fromJson<ExpressBean>(jsonString1, ExpressBean::class.java)
                    list.add(expressBean)
                }
                expressLiveData.postValue(list)
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(3, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = e.message.toString()
            errorLiveData.postValue(MvvmErrorBean(3, msg))
        }
    }

    /**
     * Parse express list JSON response
     */
    fun parseExpressAllResult(responseBody: ResponseBody) {
        try {
            val jsonString = responseBody.string()
            val jsonObject = JSONObject(jsonString)
            val success = jsonObject.getBoolean("success")
            if (success) {
                if (!jsonObject.has("data") || jsonObject.get("data") === JSONObject.NULL) {
                    val msg = jsonObject.getString("msg")
                    errorLiveData.postValue(MvvmErrorBean(7, msg))
                    return
                }

                // getJSONArray throws when data is not an array, which the catch reports as error
                // 7.
                val data = jsonObject.getJSONArray("data")
                val size = data.length()
                if (size == 1) {
                    val sub = data.getJSONObject(0)
                    if (sub.has("msgType")) {
                        val msgType = sub.getInt("msgType")
                        val msg = jsonObject.getString("msg")
                        serviceMsgLiveData.postValue(
                            MvvmSuccessBean(
                                msgType,
                                msg
                            )
                        )
                        return
                    }
                }

                val list = ArrayList<ExpressBean>()
                var i = 0
                while (i < data.length()) {
                    val jsonString1 = data.getString(i)
                    val expressBean =
                        JsonUtils.fromJson<ExpressBean>(jsonString1, ExpressBean::class.java)
                    list.add(expressBean)
                    i++
                }
                expressLiveData.postValue(list)
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmErrorBean(7, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = e.message.toString()
            errorLiveData.postValue(MvvmErrorBean(7, msg))
        }
    }
}
