/*
 * Holds the state for a screen of alliance goods: a list of orders with a selected index, the
 * loaded goods detail and its warehouses, and the entrance and tracking fields passed in by the
 * upstream channel. Most request methods read orders[selectedIndex], build a parameter map that
 * ends with timestamp and sign, and launch a repository call in viewModelScope. Each call's two
 * callbacks post to errorLiveData or successLiveData with a numeric code: 1 for detail, 5 for cart
 * submit, 6 for goods count and 7 for the stock query, so observers can tell the results apart.
 * createOrder has to succeed first, because submitOrder, cacheManifest, openAllianceDetail and
 * trackAddToCart all read the goodsDetail it stores. parseEntranceUrl fills lookUpSource and the
 * grade fields, which trackDetailInformation later sends with the detail event.
 */
package com.quavovik.goods.multi.alliance

import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.AnalyticsHelper
import app.common.util.NumberCalc
import app.session.PushRouter
import app.storage2.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.CartGoodsBean
import com.quavovik.goods.bean.CartManifestBean
import com.quavovik.goods.bean.CartSizeBean
import com.quavovik.goods.bean.CartStorageBean
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsSizeBean
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.bean.MultiAllianceGoodsBean
import com.quavovik.goods.bean.MultiAllianceOrdersBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class MultiAllianceViewModel constructor(
    val repository: AllianceGoodsRepository
) : BaseViewModel() {

    /**
     * 商品页码
     */
    private var page5 = 0

    /**
     * Public view of page5; the paging source callback in pagedGoodsFlow writes the latest page
     * number here.
     */
    var page2: Int
        get() = page5
        set(value) {
            page5 = value
        }

    var tabIndex = 0

    // 联盟详情-上游渠道携带的参数
    var channelType = 0
    var defaultLookUpSource: String = ""
    var entranceLink = ""
    var lookUpSource: String? = ""
    var homeSubpageTitle: String? = ""
    var recommendName: String? = ""
    var channelName: String? = ""
    var secondaryGradeIndent: String? = ""
    var thereGradeIndent: String? = ""
    var fourGradeIndent: String? = ""
    var fiveGradeIndent: String? = ""

    /**
     * Reused by trackDetailInformation, which clears it before each fill, so stale keys from an
     * earlier detail never leak into the next event.
     */
    private val analyticsParams = ArrayMap<String, Any>()

    /**
     * 商品总数
     */
    val intLiveData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Index into orders used by every order-based method; the default -1 must be replaced with a
     * valid index before any of them reads orders[selectedIndex].
     */
    var selectedIndex = -1
    private val ordersList by lazy {
        arrayListOf<MultiAllianceOrdersBean>()
    }
    /**
     * Exposes the same list instance as ordersList, so callers fill it in place and the view model
     * sees those changes directly.
     */
    val orders: ArrayList<MultiAllianceOrdersBean>
        get() = ordersList

    private val storageList by lazy {
        arrayListOf<GoodsStorageBean>()
    }
    /**
     * Same list instance as storageList; createOrder clears and refills it from each newly loaded
     * detail.
     */
    val storages: ArrayList<GoodsStorageBean>
        get() = storageList

    /**
     * Read once when the view model is created, so a later login or logout is not reflected here
     * until a new instance is made.
     */
    private val userId = KvStore.getInstance().getStorage().getString("user_id", "")
    /**
     * Also read only once, at construction.
     */
    val loginStatus = KvStore.getInstance().getStorage().getBoolean("login_status", false)

    // 商品详情对象
    var goodsDetail: GoodsDetailBean? = null
    var goodsNo: String? = "" // 商品货号
    var pendingIndex = -1
    /**
     * Sent as wealthCodeListWarehouseVoListStr only when channelType is 14.
     */
    var wealthCodeList = ""

    override fun onDestroyed() {
        super.onDestroyed()
    }

    /**
     * 提交联盟商品加购单
     */
    fun submitOrder() {
        // With no orders the method does nothing and posts no result at all.
        if (orders.isNotEmpty()) {
            val goodsDetailBean = goodsDetail
            // A missing detail or empty warehouse list posts error code 5 and sends no request.
            if (goodsDetailBean == null) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, ""))
                return
            }
            val storage = goodsDetailBean.wareHouses
            if (storage.isNullOrEmpty()) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, ""))
                return
            }

            // Requires selectedIndex to be a valid position in orders.
            val ordersBean = orders[selectedIndex]

            val map = hashMapOf<String, Any>()
            map["userId"] = userId ?: ""

            // Builds one JSON object per warehouse, each carrying the selected order's hd_type and
            // id as batchId, plus a sizeAndNum array with one size/num pair per inventory row.
            val array = JSONArray()
            for (item in storage) {
                val jo = JSONObject()

                jo.put("hd_type", ordersBean.hd_type)
                jo.put("batchId", ordersBean.id)

                val sizes = item?.inventorys
                // One warehouse without sizes ends the whole method, so no part of the order is
                // sent even if other warehouses are complete.
                if (sizes.isNullOrEmpty()) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, "没有尺码组数据"))
                    return
                }
                // The warehouse id comes from the first size row rather than from the warehouse
                // object itself.
                jo.put("warehouseId", sizes[0].warehouse_id.toInt())
                jo.put("warehouseName", item.wareHouseName)

                jo.put("goodsNo", goodsDetail?.goods_no)
                jo.put("productId", goodsDetail?.product_id)

                val sizeAndNum = JSONArray()
                for (detail in sizes) {
                    val oo = JSONObject()
                    oo.put("size", detail.size2)
                    oo.put("num", detail.num2)
                    sizeAndNum.put(oo)
                }
                jo.put("sizeAndNum", sizeAndNum)

                array.put(jo)
            }
            // The product array is sent as a serialized JSON string under one key, not as nested
            // map values.
            map["product"] = array.toString()

            map["timestamp"] = System.currentTimeMillis()
            // The sign is computed from the map as it stands, so it must stay last; a key added
            // after this call is not part of the input to generateObjectSign.
            map["sign"] = SignUtils.getInstance().generateObjectSign(map)

            // 发起网络请求
            viewModelScope.launch {
                // On success, the cart event is tracked and the total count is reloaded, so
                // intLiveData reflects the items just added.
                repository.fetchCarGoods(
                    map,
                    { msg ->
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, msg))
                    },
                    { msg ->
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(5, msg))
                        // 商品加入购物车上报
                        trackAddToCart()

                        // 添加至购物车后更新商品总数量
                        loadAllianceList()
                    }
                )
            }
        }
    }

    /**
     * 分页商品流
     */
    val pagedGoodsFlow: Flow<PagingData<MultiAllianceGoodsBean>>
        get() {
            // Each read of this property builds a new Flow from the current goodsNo and selected
            // order, cached in viewModelScope; read it again after changing the selection.
            val params = hashMapOf<String, Any>()
            params["goodsNoWealthCodeJxlmTeb"] = goodsNo ?: ""

            // hd_id and hd_type are added only when they are present and positive, so an order
            // with id 0 lists goods by goodsNo alone.
            if (orders.isNotEmpty() && selectedIndex < orders.size) {
                val ordersBean = orders[selectedIndex]

                ordersBean.id?.let {
                    if (it > 0L) {
                        params["hd_id"] = it
                    }
                }
                ordersBean.hd_type?.let {
                    if (it > 0) {
                        params["hd_type"] = it
                    }
                }
            }

            return repository
                .pagedGoods(params) { page2 = it }
                .cachedIn(viewModelScope)
        }

    /**
     * 获取商品总数
     */
    fun loadAllianceList() {
        // Only userId is signed here; timestamp is added before sign so it is covered too.
        val map = hashMapOf<String, Any>()
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)

        viewModelScope.launch {
            repository.fetchProductCount(
                map,
                { msg ->
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, msg))
                },
                { number ->
                    intLiveData.postValue(number)
                }
            )
        }
    }

    /**
     * Loads the goods detail for the selected order and goodsNo, and is the only method that sets
     * goodsDetail.
     */
    fun createOrder() {
        if (orders.isNotEmpty()) {
            val orderBean = orders[selectedIndex]

            val params = hashMapOf<String, Any>()
            params["hdId"] = orderBean.id ?: 0L
            params["hdType"] = orderBean.hd_type ?: 0
            params["goodsNo"] = goodsNo ?: ""
            params["userId"] = userId ?: ""
            // Channel 14 sends two extra fields, codeFlag 1 and the stored wealthCodeList string.
            if (channelType == 14) {
                params["codeFlag"] = 1
                params["wealthCodeListWarehouseVoListStr"] = wealthCodeList
            }
            params["timestamp"] = System.currentTimeMillis()
            params["sign"] = SignUtils.getInstance().generateObjectSign(params)

            viewModelScope.launch {
                repository.fetchProductDetail(
                    params,
                    { msg ->
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
                    },
                    { detail ->
                        goodsDetail = detail
                        // storages is cleared before refilling, so it mirrors only the latest
                        // detail's warehouses; a detail without warehouses leaves it empty.
                        storages.clear()
                        this@MultiAllianceViewModel.storages.addAll(goodsDetail?.wareHouses ?: arrayListOf())
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))

                        trackDetailInformation(detail)
                    }
                )
            }
        } else {
            // With no orders, error code 1 is posted right away, so the screen still gets a
            // result.
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
        }
    }

    /**
     * 进入联盟商品详情页
     */
    fun openAllianceDetail(ordersBean: MultiAllianceGoodsBean) {
        if (orders.isNotEmpty()) {
            val orderBean = orders[selectedIndex]
            // Overwrites the stored look_up_source with the fixed alliance label before
            // navigating, and reportSalesPage records the entrance the same way.
            KvStore.getInstance().getStorage().putString("umeng/look_up_source", "精选联盟")
            reportSalesPage()
            TheRouter
                .build("/goods/AllianceDetail")
                .withLong("hdId", orderBean.id ?: 0L)
                .withInt("hd_type", orderBean.hd_type ?: 0)
                .withString("goods_no", ordersBean.goodsNo)
                .withDouble("totalPrice", goodsDetail?.totalPrice ?: 0.0)
                .withLong("countDownStartTime", orderBean.countDownStartTime)
                .navigation()
        }
    }

    /**
     * 打开联盟筛选列表
     */
    fun openFilterList() {
        if (orders.isNotEmpty()) {
            reportSalesPage()

            val orderBean = orders[selectedIndex]
            TheRouter
                .build("/alliance/FilterList")
                .withLong("hd_id", orderBean.id ?: 0L)
                .withInt("hd_type", orderBean.hd_type ?: 0)
                .withString("title", orderBean.name ?: "")
                .navigation()
        }
    }

    /**
     * 获取倒计时文案
     */
    fun getCountDownText(): String {
       // Returns an empty string when there are no orders, when the start time is 0, or when the
       // start time has already passed.
       if (orders.isNotEmpty()) {
           val startTime = orders[selectedIndex].countDownStartTime
           if (startTime == 0L) return ""

           val diffTime = startTime - System.currentTimeMillis()
           if (diffTime > 0L) {
               // Example: a gap of 90061000 ms gives s = 90061, sec = 1, min = 1501 % 60 = 1, hour
               // = 25 % 24 = 1 and day = 1, which reads as 1天01小时01分钟01秒.
               val s = diffTime / 1000
               val sec = s % 60
               val min = (s / 60) % 60
               val hour = (s / 3600) % 24
               val day = s / (3600 * 24)
               // Values below 10 get a leading zero; the day count is left unpadded.
               val secText = if (sec < 10) "0$sec" else sec
               val minText = if (min < 10) "0$min" else min
               val hourText = if (hour < 10) "0$hour" else hour
               val time = "${day}天${hourText}小时${minText}分钟${secText}秒"
               return "倒计时热启！距离本场活动火爆开启仅剩$time，精选好货，蓄势待发，准备开抢啦！"
           }
       }
        return ""
    }

    /**
     * 检查用户是否设置了支付密码
     */
    fun hasPayPassword(): Boolean {
        // Reads the stored flag on every call, so a change saved elsewhere shows up immediately.
        return KvStore.getInstance().getStorage().getBoolean("payPwdFlag", false)
    }

    fun queryAllianceStock() {
        if (orders.isNotEmpty()) {
            // Saves the entrance source before the request, whatever its outcome.
            saveLookUpSource()

            val orderBean = orders[selectedIndex]

            // The loading indicator is switched off in both callbacks, so it never stays on after
            // a reply.
            loadingLiveData.postValue(true)

            val params = hashMapOf<String, Any>()
            params["userId"] = userId ?: ""
            params["hdId"] = orderBean.id ?: 0L
            params["hdType"] = orderBean.hd_type ?: 0
            params["timestamp"] = System.currentTimeMillis()
            params["sign"] = SignUtils.getInstance().generateObjectSign(params)

            viewModelScope.launch {
                repository.fetchOnePack(
                    params,
                    { msg ->
                        loadingLiveData.postValue(false)
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(7, msg))
                    },
                    { msg ->
                        loadingLiveData.postValue(false)
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(7, msg))
                    }
                )
            }
        }
    }

    /**
     * 解析入口 URL 链接
     */
    fun parseEntranceUrl() {
        // An empty entranceLink falls back to defaultLookUpSource and leaves the grade fields
        // untouched.
        if (entranceLink.isNotEmpty()) {
            if (AnalyticsHelper.matchesSecondFilter(entranceLink)) {
                if (!TextUtils.isEmpty(defaultLookUpSource)) {
                    lookUpSource = defaultLookUpSource
                } else {
                    // Example: an entrance "A,B" with no default source gives lookUpSource "A".
                    val split = entranceLink.split(",")
                    lookUpSource = split[0]
                }
            } else {
                // Channels 6 and 13 swap their own category label for the alliance label before
                // parsing, so the tracked source names the alliance page.
                if (channelType == 6) {
                    entranceLink = entranceLink.replace("普通商品", "精选联盟")
                } else if (channelType == 13) {
                    entranceLink = entranceLink.replace("大宗商品", "精选联盟")
                }
                val bean = PushRouter.parseEntrance(entranceLink)
                lookUpSource = bean.look_up_source
                secondaryGradeIndent = bean.secondary_grade_indent
                thereGradeIndent = bean.there_grade_indent
                fourGradeIndent = bean.four_grade_indent
                fiveGradeIndent = bean.five_grade_indent

                homeSubpageTitle = bean.home_subpage_title
                recommendName = bean.recommend_name
                channelName = bean.channel_name
            }
        } else {
            lookUpSource = defaultLookUpSource
        }
    }

    /**
     * 将详情数据缓存为购物车清单 JSON
     */
    fun cacheManifest() {
        // Builds one manifest item for the selected order and the loaded detail, nesting
        // warehouses and their size rows, then stores it under allianceGoods and replaces any
        // earlier value.
        if (orders.isNotEmpty()) {
            val orderBean = orders[selectedIndex]

            val allianceGoods = JSONArray()
            val item = CartManifestBean()
            item.hd_id = orderBean.id ?: 0
            item.hd_type = orderBean.hd_type ?: 0
            item.hd_name = goodsDetail?.hdName
            item.highlight = goodsDetail?.highlight ?: ""
            item.threshold_amount = goodsDetail?.money ?: 0
            item.goods_list_property = goodsDetail?.goods_list_property ?: 0

            val productCartBean = CartGoodsBean()
            productCartBean.manifestId = orderBean.id ?: 0
            productCartBean.goods_list_property = orderBean.hd_type ?: 0
            // Every cached goods entry is written with setIsInvalid(1).
            productCartBean.setIsInvalid(1)
            productCartBean.picIUrl = goodsDetail?.pic_url
            productCartBean.productId = goodsDetail?.product_id ?: 0
            productCartBean.weight = goodsDetail?.weight ?: 0.0
            productCartBean.userId = KvStore.getInstance().getStorage().getLong("user_long_id", 0L)
            productCartBean.productNo = goodsDetail?.goods_no
            productCartBean.productName = goodsDetail?.name
            productCartBean.marketPrice = goodsDetail?.market_price ?: 0.0

            val customerWarehouseList = arrayListOf<CartStorageBean>()
            val warehouseBeans = goodsDetail?.wareHouses ?: arrayListOf()
            for (warehousesBean in warehouseBeans) {
                val warehouseBean = CartStorageBean()
                warehouseBean.productId = goodsDetail?.product_id ?: 0
                warehouseBean.productName = goodsDetail?.name
                warehouseBean.weight = goodsDetail?.weight ?: 0.0
                warehouseBean.sourceDescList = warehousesBean.sourceDescList
                warehouseBean.dewuValue = warehousesBean.dewuValue
                warehouseBean.userId = KvStore.getInstance().getStorage().getString("user_id", "")
                warehouseBean.wareHouseId = warehousesBean.id
                warehouseBean.wareHouseName = warehousesBean.wareHouseName
                warehouseBean.warehouseMark = warehousesBean.warehouse_mark
                warehouseBean.returnDesc = warehousesBean.return_desc
                warehouseBean.mini_desc = warehousesBean.mini_desc
                warehouseBean.flag_dewu = warehousesBean.flag_dewu
                warehouseBean.flag_jb = warehousesBean.flag_jb
                warehouseBean.flag_ls = warehousesBean.flag_ls
                warehouseBean.flag_qh = warehousesBean.flag_qh
                warehouseBean.flag_th = warehousesBean.flag_th
                warehouseBean.flag_yn = warehousesBean.flag_yn
                warehouseBean.flag_ys = warehousesBean.flag_ys
                warehouseBean.jbValue = warehousesBean.jbValue
                warehouseBean.lsValue = warehousesBean.lsValue

                val customerSizeList = arrayListOf<CartSizeBean>()
                val inventoryBeans = warehousesBean.inventorys
                // Each inventory row becomes one size entry. size and size1 both take size2, and
                // number and stockNum both take num2.
                for (inventorysBean in inventoryBeans) {
                    val sizeBean = CartSizeBean()
                    sizeBean.number = inventorysBean.num2
                    sizeBean.wareHouseId = inventorysBean.warehouse_id
                    sizeBean.productId = goodsDetail?.product_id ?: 0
                    sizeBean.discount = inventorysBean.discount
                    sizeBean.marketPrice = inventorysBean.marketprice
                    sizeBean.size = inventorysBean.size2
                    sizeBean.size1 = inventorysBean.size2
                    sizeBean.skuId = inventorysBean.sku_id
                    sizeBean.stockId = inventorysBean.id
                    sizeBean.stockNum = inventorysBean.num2
                    sizeBean.price = calculatePrice(inventorysBean)
                    customerSizeList.add(sizeBean)
                }
                warehouseBean.produDtos = customerSizeList
                customerWarehouseList.add(warehouseBean)
            }
            productCartBean.productList = customerWarehouseList

            val productCartBeans = arrayListOf<CartGoodsBean>()
            productCartBeans.add(productCartBean)
            item.productCartDtos = productCartBeans
            // GsonUtils.toJson returns a string, so the stored array holds one JSON string element
            // rather than a nested object; readers must parse that element a second time.
            allianceGoods.put(GsonUtils.toJson(item))
            KvStore.getInstance().getStorage().putString("allianceGoods", allianceGoods.toString())
        }
    }

    /**
     * 计算并获取商品的折扣价格
     */
    private fun calculatePrice(inventorysBean: GoodsSizeBean): Double {
        // Multiplies marketprice by discount at scale 2, then divides by 10 at scale 2; for
        // example, a market price of 200 with discount 8 gives 1600 and then 160.
        return NumberCalc.divide2(NumberCalc.multiplyScaled(inventorysBean.marketprice, inventorysBean.discount.toDouble(), 2), 10.0, 2)
    }

    /**
     * 记录来源入口
     */
    fun reportSalesPage() {
        // Channels 6, 13 and 14 record their own entrance link; every other channel records the
        // fixed alliance entrance string. saveLookUpSource uses the same split.
        if (channelType == 6 ||
            channelType == 13 ||
            channelType == 14
        ) {
            AnalyticsHelper.saveAppKeyEntrance(entranceLink)
        } else {
            AnalyticsHelper.saveAppKeyEntrance("营销整合,营销整合-精选联盟")
        }
    }

    /**
     * 记录来源
     */
    fun saveLookUpSource() {
        if (channelType == 6 ||
            channelType == 13 ||
            channelType == 14
        ) {
            // Writes the same key that openAllianceDetail sets, so the last of the two to run
            // decides the stored value.
            KvStore.getInstance().getStorage().putString("umeng/look_up_source", entranceLink)
        } else {
            KvStore.getInstance().getStorage().putString("umeng/look_up_source", "营销整合,营销整合-精选联盟")
        }
    }

    /**
     * 加入购物车埋点上报
     */
    fun trackAddToCart() {
        // Sends one add_shopping_cart event per size row across all warehouses; for example, two
        // warehouses with three sizes each give six events.
        val warehouseList = goodsDetail?.wareHouses ?: arrayListOf()
        for (warehouse in warehouseList) {
            val inventorys = warehouse.inventorys
            for (inventory in inventorys) {
                val data = hashMapOf<String, Any>()
                data["item_no"] = goodsDetail?.goods_no ?: ""
                data["brand"] = goodsDetail?.bname ?: ""
                data["classify"] = goodsDetail?.cname ?: ""
                data["goods_season"] = goodsDetail?.season ?: ""
                data["sex"] = goodsDetail?.sex ?: ""
                data["source_of_goods"] = warehouse.wareHouseName ?: ""
                // The size is sent as size1 and size2 joined by a slash.
                data["size"] = inventory.size1 + "/" + inventory.size2
                data["quantity"] = inventory.num2
                data["shopping_cart_pattern"] = "精选联盟"
                AnalyticsHelper.track("add_shopping_cart", data)
            }
        }
    }

    /**
     * 详情-用于常规埋点的数据
     */
    private fun trackDetailInformation(detail: GoodsDetailBean) {
        analyticsParams.clear()
        analyticsParams["look_up_source"] = lookUpSource ?: ""
        // Optional entrance fields are added only when non-empty, so the event omits them rather
        // than sending blank values.
        if (!secondaryGradeIndent.isNullOrEmpty()) {
            analyticsParams["secondary_grade_indent"] = secondaryGradeIndent ?: ""
        }
        if (!thereGradeIndent.isNullOrEmpty()) {
            analyticsParams["there_grade_indent"] = thereGradeIndent ?: ""
        }
        if (!fourGradeIndent.isNullOrEmpty()) {
            analyticsParams["four_grade_indent"] = fourGradeIndent ?: ""
        }
        if (!fiveGradeIndent.isNullOrEmpty()) {
            analyticsParams["five_grade_indent"] = fiveGradeIndent ?: ""
        }
        if (!homeSubpageTitle.isNullOrEmpty()) {
            analyticsParams["home_subpage_title"] = homeSubpageTitle ?: ""
        }
        if (!recommendName.isNullOrEmpty()) {
            analyticsParams["recommend_name"] = recommendName ?: ""
        }
        if (!channelName.isNullOrEmpty()) {
            analyticsParams["channel_name"] = channelName ?: ""
        }
        analyticsParams["item_no"] = detail.goods_no ?: ""
        analyticsParams["brand"] = detail.bname ?: ""
        analyticsParams["commodity_broad_heading"] = detail.cnameOne ?: ""
        analyticsParams["classify"] = detail.cnameTwo ?: ""
        analyticsParams["secondary_classification"] = detail.cnameThree ?: ""
        analyticsParams["goods_season"] = detail.season ?: ""
        analyticsParams["sex"] = detail.sex ?: ""
        analyticsParams["trade_name"] = detail.name ?: ""
        AnalyticsHelper.track("detailed_information", analyticsParams)
    }

}
