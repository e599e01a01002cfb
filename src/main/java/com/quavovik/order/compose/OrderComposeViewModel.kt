/*
 * Drives the order-centre screens by building signed request maps or JSON bodies from the current
 * trade and the stored user id, then handing them to OrderComposeRepository together with
 * callbacks. Results come back through the inherited loading, error and success LiveData and
 * through this class's own SingleLiveData channels, each tagged with a numeric code that observers
 * use to tell requests apart. Most request methods set loading to true first and clear it in a
 * callback. currentTread is the shared working trade: the submit and cancel methods read it, and
 * several of them copy its tid into currentTid so that removeOrdersByTid can later drop that
 * trade's rows from orderItems. inventoryProducts is rebuilt by convertStoreList from store lists
 * and is then read by setRefreshing, onFinished and trackPayAndCollect, which are reached through
 * the SelectionListener overrides.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.inventory.bean.InventoryProductBean
import com.quavovik.inventory.bean.InventoryStoreBean
import com.quavovik.order.bean.BatchCollectSuccessBean
import com.quavovik.order.bean.MergeSuccessDataBean
import com.quavovik.order.bean.OrderCollectResultBean
import com.quavovik.order.bean.OrderMergeBean
import com.quavovik.order.bean.OrderPayResultBean
import com.quavovik.order.bean.PreAddCartResultBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.drakeet.multitype.MultiTypeAdapter
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.inventory.bean.InventorySizesBean
import com.quavovik.order.bean.OrderOneBean
import com.quavovik.order.bean.OrderProductBean
import com.quavovik.order.bean.OrderSearchPramsBean
import com.quavovik.order.bean.OrderTreadBean
import com.quavovik.recommend.bean.RecommendBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.GoodsTypeMapper
import app.session.UserSession
import app.inventory.SelectionListener
import app.storage2.KvStore

/**
 * 将预加购商品列表以 JSON 提交，调用 checkOrderSuccess
 */
suspend fun OrderComposeViewModel.postPreAddCart(json: PreAddCartResultBean): Boolean {
    // Builds one JSON object per pre-added product with five fields. A null products list gives an
    // empty array, so the request is still sent, with an empty "products".
    val productsArray = JSONArray().apply {
        json.products?.forEach { item ->
            put(JSONObject().apply {
                put("goods_no", item.goods_no)
                put("batch_id", item.batch_id)
                put("num", item.num)
                put("goods_size", item.goods_size)
                put("entrance", item.entrance)
            })
        }
    }
    val jsonObject = HashMap<String, Any>().apply {
        // A null userId is sent as an empty string rather than left out of the body.
        put("userId", userId ?: "")
        put("products", productsArray)
    }
    // The map goes through JSONObject(Map), so the nested JSONArray is written out as a real JSON
    // array, not as quoted text.
    val body = JSONObject(jsonObject as Map<String, Any>).toString()
        .toRequestBody("application/json; charset=utf-8".toMediaType())
    // The Boolean comes straight from the repository call. No LiveData is touched here; preAddCart
    // reports the combined result.
    return repository.checkOrderSuccess(body)
}

/**
 * 检查订单状态（带签名参数）
 */
suspend fun OrderComposeViewModel.checkOrderStatus(): Boolean {
    // Records the trade being checked so later row removal by currentTid targets it. With no
    // current trade, currentTid becomes 0.
    currentTid = currentTread?.tid ?: 0L
    val params = HashMap<String, Any>().apply {
        put("userid", userId ?: "")
        // Order ids are joined with commas, so [11, 12] becomes "11,12". A missing trade or id
        // list sends an empty string.
        put("orderIdStr", currentTread?.orderIds?.joinToString(",") ?: "")
        put("timestamp", System.currentTimeMillis().toString())
    }
    // The sign is computed over the three entries above and only then added. Any entry put into
    // params after this line would not be covered by it.
    params["sign"] = SignUtils.getInstance().generateObjectSign(params)
    return repository.checkSuccessWithMap(params)
}

/**
 * 依次检查订单状态并提交预加购商品，两者均成功时返回 true
 */
suspend fun OrderComposeViewModel.submitPreAddCart(json: PreAddCartResultBean): Boolean = coroutineScope {
    // Each await directly follows its async, so the status check finishes before the cart post
    // starts. Both calls always run, even when the check returns false, and the result is their
    // logical AND.
    val checkResult = async { checkOrderStatus() }.await()
    val removeResult = async { postPreAddCart(json) }.await()
    checkResult && removeResult
}

/**
 * Clears loading, rebuilds inventoryProducts from the store list, and only then posts error 101.
 * An observer reacting to 101 therefore already sees the new products through getItems.
 */
private class StoreListHandler(private val viewModel: OrderComposeViewModel) : (ArrayList<InventoryStoreBean>) -> Unit {
    override fun invoke(data: ArrayList<InventoryStoreBean>) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.convertStoreList(data)
        viewModel.errorLiveData.postValue(MvvmErrorBean(101, ""))
    }
}

/**
 * Wraps both nullable results in one MergeSuccessDataBean on payLiveData. Either or both may be
 * null.
 */
private class MergeSuccessHandler(private val viewModel: OrderComposeViewModel) : (OrderMergeBean?, OrderPayResultBean?) -> Unit {
    override fun invoke(mergeBean: OrderMergeBean?, payResultBean: OrderPayResultBean?) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.payLiveData.postValue(MergeSuccessDataBean(mergeBean = mergeBean, payResultBean = payResultBean))
    }
}

private class OrderCollectResultHandler(private val viewModel: OrderComposeViewModel) : (OrderCollectResultBean) -> Unit {
    override fun invoke(resultBean: OrderCollectResultBean) {
        viewModel.loadingLiveData.postValue(false)
        // Marks the list as finished when a page returns fewer than pageSize results. With
        // pageSize 5, a number of 3 sets isRefreshing to true and a number of 5 sets it to false.
        viewModel.isRefreshing = resultBean.number < viewModel.pageSize
        viewModel.walletLiveData.postValue(resultBean)
    }
}

/**
 * Forwards the given text as success code 3 after clearing loading.
 */
private class SuccessCode3Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.successLiveData.postValue(MvvmSuccessBean(3, data))
    }
}

private class ErrorCode2Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(2, error))
    }
}

private class ErrorCode3Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(3, error))
    }
}

/**
 * Ignores the data it receives and posts the message fixed at construction, paired with false.
 */
private class BatchCollectSuccessHandler(
    private val viewModel: OrderComposeViewModel,
    private val message: String
) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.fastPayLiveData.postValue(BatchCollectSuccessBean(false, message))
    }
}

/**
 * Reports failures under error code 12, the same code CollectErrorHandler uses.
 */
private class BatchCollectErrorHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(12, error))
    }
}

private class ErrorCode4Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(4, error))
    }
}

private class SuccessCode4Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.successLiveData.postValue(MvvmSuccessBean(4, data))
    }
}

/** 收藏失败回调 */
private class CollectErrorHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(12, error))
    }
}

/** 收藏成功回调 */
private class CollectSuccessHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    /**
     * Order matters here. The analytics event and trackPayAndCollect both read inventoryProducts
     * before onFinished sends a cancel request built from that same list.
     */
    override fun invoke(data: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.showMessage("继续支付并收藏")
        viewModel.trackPayAndCollect()
        viewModel.onFinished(true, "商品已移入收藏")
    }
}

/** 空列表工厂 */
private object ObjectListFactory : () -> ArrayList<Any> {
    override fun invoke() = ArrayList<Any>()
}

private object InventoryProductListFactory : () -> ArrayList<InventoryProductBean> {
    override fun invoke() = ArrayList<InventoryProductBean>()
}

/**
 * Posts error code 1 with the received text after clearing loading.
 */
private class ErrorCode1Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(1, error))
    }
}

/**
 * Has the same effect as ErrorCode1Handler: loading is cleared and error code 1 is posted.
 */
private class ErrorCode1OnlyHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(1, error))
    }
}

/**
 * Posts error code 6 with the received text after clearing loading.
 */
private class ErrorCode6Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(6, error))
    }
}

/**
 * Acts as a SelectionListener, so an inventory selection view can read the selected products
 * through getItems and trigger setRefreshing, showMessage and onFinished on this model.
 */
class OrderComposeViewModel(val repository: OrderComposeRepository) : BaseViewModel(), SelectionListener {

    var isNeedRefresh = false
    var tabIndex = 0
    var tabName: String? = null
    /**
     * The JvmName keeps this property's setter from clashing on the JVM with the
     * setRefreshing(Boolean) override from SelectionListener, which would otherwise share the same
     * signature.
     */
    @set:JvmName("setRefreshingState") var isRefreshing = false
    var orderType = 0
    var searchKey: String? = null
    var isEditMode = false
    /**
     * Counts the trades appended to orderItems so far. appendCollectRows numbers new header rows
     * from this value.
     */
    var rowCount = 0
    var isSearchMode = false
    var isLiveStream = false
    /**
     * Tid of the trade most recently checked or cancelled; removeOrdersByTid matches rows against
     * it.
     */
    var currentTid = 0L
    var orderNo: String? = null
    var currentTread: OrderTreadBean? = null
    var payResult: OrderPayResultBean? = null
    var searchParams: OrderSearchPramsBean? = null
    var listType = 3
        private set
    /**
     * Runs between the surrounding property initialisers, in declaration order, and sets the
     * inherited page to 1. requestOrderPage sends that value.
     */
    init { page = 1 }
    /**
     * Used both as the "rows" request value and as the threshold in OrderCollectResultHandler.
     */
    var pageSize = 5
        private set
    private var selectedPosition = -1
    /**
     * Read once when the model is created. Later changes in the store are not seen by this
     * instance.
     */
    var smartRecommendFlag: Boolean = KvStore.getInstance().getStore().getBoolean("appKeySmartRecommendFlag", false)
        private set
    /**
     * Also read once at creation, with an empty default. Every request still falls back to an
     * empty string if the value is null.
     */
    var userId: String? = KvStore.getInstance().getStore().getString("user_id", "")
        private set
    /**
     * Replaced in full by each selectPayOrders call, before the request is sent, so it keeps the
     * ids even when that request fails.
     */
    val selectedOrderIds: ArrayList<Long> by lazy { ArrayList() }
    /**
     * A flat mixed list. For each trade, appendCollectRows adds an OrderOneBean header, the
     * trade's OrderProductBean rows, and the OrderTreadBean itself as the last row.
     */
    val orderItems: ArrayList<Any> by lazy { ArrayList() }
    var isFirstLoad = true
    val dataList = ArrayList<OrderOneBean>()
    val payLiveData: SingleLiveData<Any> by lazy { SingleLiveData() }
    val recommendLiveData: SingleLiveData<Any> by lazy { SingleLiveData() }
    val addressLiveData: SingleLiveData<Any> by lazy { SingleLiveData() }
    val cartLiveData: SingleLiveData<Any> by lazy { SingleLiveData() }
    val walletLiveData: SingleLiveData<Any> by lazy { SingleLiveData() }
    /**
     * Written by buildProductIds as the comma-joined orderIdStr values of the selected sizes.
     */
    var joinedOrderIdStr = ""
        private set
    /**
     * Rebuilt in full by convertStoreList, one entry per goods item across all stores.
     */
    val inventoryProducts: ArrayList<InventoryProductBean> by lazy { ArrayList() }
    val fastPayLiveData: SingleLiveData<Any> by lazy { SingleLiveData() }
    /** How the list fragments load the next result: 0 a refresh event, 1 a pull-down, 2 a footer load-more, 3 a preload. */
    var loadType = 0
    /** Set while a preload is under way, so the next bound row does not start another. */
    var isLast = false
    /** The trade opened for payment holds a single order. */
    var isEmptyShown = false
    /** The trade id the payment page is opened for. */
    var addressId: String? = null
    /** Every trade of the unpaid list is ticked (its select-all box). */
    var selectedFlag = false
    /** False while the page itself sets the select-all box, so its listener does not count that as a tap. */
    var defaultChecked = true

    /**
     * Sends nothing when the bean has no source; otherwise it logs the recommendation fields under
     * one event.
     */
    private fun trackRecommendClick(bean: RecommendBean) {
        if (!TextUtils.isEmpty(bean.source)) {
            val map = HashMap<String, String>()
            map["sell_item_no"] = bean.goodsNo
            map["sell_brand"] = bean.brandName
            map["sell_goods_season"] = bean.season
            map["sell_classify"] = bean.subCate
            map["sell_goods_ilk"] = bean.source
            map["troll_sell_mouth"] = "订单中心-智能推荐"
            map["clickarea"] = "APP-查看商品详情"
            AnalyticsHelper.onEvent("intelligent_recommendation_click", map)
        }
    }

    /**
     * Changes the caller's map by adding userid, a Long timestamp and the sign. Loading is cleared
     * by the last callback, not by the success, store-list or error callbacks.
     */
    fun payOrder(map: HashMap<String, Any>) {
        loadingLiveData.postValue(true)
        map["userid"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)

        viewModelScope.launch {
            repository.payOrder(
                map,
                { payLiveData.postValue(it) },
                {
                    // Rebuilds inventoryProducts before the raw store list is posted, so
                    // cartLiveData observers can already read the converted products.
                    convertStoreList(it)
                    cartLiveData.postValue(it)
                },
                { errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it)) },
                { loadingLiveData.postValue(false) }
            )
        }
    }

    /**
     * 大宗合并支付 (mergeBulkOrders): the merge or single-pay result goes to recommendLiveData
     * (BulkMergeSuccessHandler); stores short of stock fill the store-filter popup (error 101).
     */
    fun requestContinueOrder(prams: HashMap<String, Any>) {
        loadingLiveData.postValue(true)
        prams["userId"] = userId ?: ""
        prams["timestamp"] = System.currentTimeMillis()
        // Signs after userId and timestamp are added, so both are covered by the sign. Here the
        // key is "userId"; queryOrdersByIds and payOrder use "userid".
        prams["sign"] = SignUtils.getInstance().generateObjectSign(prams)
        viewModelScope.launch {
            // Both error callbacks report as error code 2. Null stores are dropped before
            // conversion, so convertStoreList only sees non-null entries.
            repository.fetchAndMergeBulkList(
                prams,
                ErrorCode2Handler(this@OrderComposeViewModel),
                ErrorCode2Handler(this@OrderComposeViewModel),
                { merge, pay -> loadingLiveData.postValue(false); BulkMergeSuccessHandler(this@OrderComposeViewModel)(merge, pay) },
                { StoreListHandler(this@OrderComposeViewModel)(ArrayList(it.filterNotNull())) }
            )
        }
    }

    fun continuePay(prams: HashMap<String, Any>) {
        loadingLiveData.postValue(true)
        // continueType is fixed at 0 and set before signing, so it is covered by the sign.
        prams["continueType"] = 0

        prams["userId"] = userId ?: ""
        prams["timestamp"] = System.currentTimeMillis()
        prams["sign"] = SignUtils.getInstance().generateObjectSign(prams)

        viewModelScope.launch {
            repository.continuePay(
                prams,
                { payLiveData.postValue(it) },
                {
                    convertStoreList(it)
                    cartLiveData.postValue(it)
                },
                { errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it)) },
                { loadingLiveData.postValue(false) }
            )
        }
    }

    /**
     * The comma-separated id text is sent as given. Results go to addressLiveData, and failures go
     * out as error code 8.
     */
    fun queryOrdersByIds(orderIDs: String) {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["orderIDs"] = orderIDs
        params["userid"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        viewModelScope.launch {
            repository.queryOrdersByIds(
                params,
                {
                    loadingLiveData.postValue(false)
                    addressLiveData.postValue(it)
                },
                {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(8, it))
                }
            )
        }
    }

    /**
     * Sends a JSON body whose "selected" array holds only tradeId, next to the chosen order ids.
     * Success posts to cartLiveData and failure to error code 9.
     */
    fun selectPayOrders(
        tradeId: Long,
        orderIds: List<Long>
    ) {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()

        val selected = JSONArray()
        selected.put(tradeId)
        val orderIdsJson = JSONArray(orderIds)

        selectedOrderIds.clear()
        selectedOrderIds.addAll(orderIds)

        params["selected"] = selected
        params["selectedPayOrderIds"] = orderIdsJson
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The map holds JSONArray values when it is signed. JSONObject(params) then writes them
        // into the body as arrays.
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        val body = JSONObject(params).toString()
        val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            repository.selectPayOrders(
                requestBody,
                {
                    loadingLiveData.postValue(false)
                    cartLiveData.postValue(it)
                },
                {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(9, it))
                }
            )
        }
    }

    /**
     * Flattens stores into one product per goods item, each stamped with its store's warehouse.
     * Stores without products are skipped. buySize is the sum of the sizes' num values, so sizes
     * with 2 and 3 give 5, and goods with no sizes get an empty list and 0.
     */
    fun convertStoreList(list: ArrayList<InventoryStoreBean>) {
        inventoryProducts.clear()
        for (store in list) {
            if (store.products != null) {
                store.products?.let { products ->
                    for (goods in products) {
                        val product = InventoryProductBean()
                        product.wareHouseName = store.wareHouseName
                        product.wareHouseId = store.wareHouseId
                        product.bname = goods.bname
                        product.cname = goods.cname
                        product.picIUrl = goods.picUrl
                        product.productNo = goods.goodsNo
                        product.season = goods.season
                        product.productId = goods.productId
                        product.entrance = goods.entrance
                        product.orderIdStr = goods.orderIdStr
                        product.sex = goods.sex
                        val sizeList = ArrayList<InventorySizesBean>()
                        var buySize = 0
                        goods.sizes?.let { sizes ->
                            for (size in sizes) {
                                val sizesBean = InventorySizesBean()
                                sizesBean.size1 = size.size
                                sizesBean.size2 = size.size2
                                sizesBean.skuId = size.skuId
                                sizesBean.num = size.num
                                buySize += size.num
                                sizeList.add(sizesBean)
                            }
                        }
                        product.buySize = buySize
                        product.price = goods.price
                        product.sizeBeanList = sizeList
                        inventoryProducts.add(product)
                    }
                }
            }
        }
    }

    /**
     * Removes every header, product and footer row whose tid equals currentTid. The adapter is
     * notified only when rows remain, and the method returns true when the list is now empty.
     */
    fun removeOrdersByTid(adapter: MultiTypeAdapter?): Boolean {
        val list = ArrayList<Any>()
        for (item in orderItems) {
            when {
                item is OrderOneBean && item.tid == currentTid -> list.add(item)
                item is OrderProductBean && item.tid == currentTid -> list.add(item)
                item is OrderTreadBean && item.tid == currentTid -> list.add(item)
            }
        }
        orderItems.removeAll(list)
        if (orderItems.isNotEmpty()) {
            adapter?.notifyDataSetChanged()
        }
        return orderItems.isEmpty()
    }

    fun submitTradeOrders() {
        // The guard checks products even though only orderIds are sent. A trade with ids but no
        // products ends in error code 5 instead.
        if (currentTread != null && currentTread?.products != null && currentTread!!.products.isNotEmpty()) {
            loadingLiveData.postValue(true)

            val paramsIds = HashMap<String, Any>()

            val ordersJson = JSONArray()
            currentTread?.orderIds?.let { orderIds ->
                for (id in orderIds) {
                    // Null ids are sent as 0.
                    ordersJson.put(id ?: 0L)
                }
            }
            paramsIds["orderIds"] = ordersJson
            // liveStreamFlag is 2 only when orderType is 2, and 0 for any other type.
            paramsIds["liveStreamFlag"] = if (orderType != 2) 0 else 2

            paramsIds["userId"] = userId ?: ""
            paramsIds["timestamp"] = System.currentTimeMillis()
            paramsIds["sign"] = SignUtils.getInstance().generateObjectSign(paramsIds)

            val body = JSONObject(paramsIds).toString()
            val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())

            viewModelScope.launch {
                // orderType 3 goes to submitSpecialOrders and every other type to submitOrders.
                // Both post success to payLiveData and failure as error code 5.
                if (orderType == 3) {
                    repository.submitSpecialOrders(
                        requestBody,
                        {
                            loadingLiveData.postValue(false)
                            payLiveData.postValue(it)
                        },
                        {
                            loadingLiveData.postValue(false)
                            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, it))
                        }
                    )
                } else {
                    repository.submitOrders(
                        requestBody,
                        {
                            loadingLiveData.postValue(false)
                            payLiveData.postValue(it)
                        },
                        {
                            loadingLiveData.postValue(false)
                            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, it))
                        }
                    )
                }
            }
        } else {
            // This path never set loading, so it only posts the error.
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, "订单数据不存在"))
        }
    }

    /**
     * Numbers the new header rows from rowCount and advances rowCount by the number of trades. It
     * returns how many rows were added. With rowCount 4 and two trades of 3 and 1 products, the
     * headers get positions 4 and 5, rowCount becomes 6, and the result is (3+2)+(1+2)=8.
     */
    fun appendCollectRows(collectResultBean: OrderCollectResultBean): Int {
        var position = rowCount
        rowCount = collectResultBean.rows.size + position
        var total = 0
        for (tread in collectResultBean.rows) {
            val orderOneBean = OrderOneBean().also {
                it.setPosition(position)
                it.setTid(tread.tid)
                it.setNoReadSH(tread.noReadSH)
                // Every header row starts with status -1.
                it.setStatus(-1)
                it.setTradeAddressTag(tread.tradeAddressTag)
            }

            orderItems.add(orderOneBean)
            orderItems.addAll(tread.products)
            orderItems.add(tread)

            // header row and footer row come with the products of each trade
            total += tread.products.size + 2

            position++
        }
        return total
    }

    /**
     * Appends one object per size to the caller's array. orderIdStr is added once per size, so a
     * product with orderIdStr "7" and two sizes gives "7,7". If an exception is thrown before the
     * assignment below, joinedOrderIdStr keeps its old value.
     */
    fun buildProductIds(list: ArrayList<InventoryProductBean>, array: JSONArray) {
        try {
            val sb = StringBuilder()

            for (item in list) {
                item.sizeBeanList?.let { sizeBeanList ->
                    for (size in sizeBeanList) {
                        val itemObj = JSONObject()
                        itemObj.put("productId", item.productId)
                        itemObj.put("orderIdStr", item.orderIdStr)
                        itemObj.put("wareHouseId", item.wareHouseId)
                        itemObj.put("size", size.size1)
                        // sourceType is 2 when orderType is 2, and 1 otherwise.
                        itemObj.put("sourceType", if (orderType != 2) 1 else 2)
                        itemObj.put("entranceStr", item.entrance)
                        array.put(itemObj)

                        sb.append(item.orderIdStr)
                        sb.append(",")
                    }
                }
            }

            joinedOrderIdStr = if (sb.isNotEmpty()) {
                // Drops the trailing comma left by the loop.
                sb.deleteCharAt(sb.length - 1).toString()
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the status check and the cart post on the IO dispatcher. Success posts code 6 with a
     * fixed text, and failure posts error code 6 with empty text.
     */
    fun preAddCart(model: PreAddCartResultBean) {
        loadingLiveData.postValue(true)

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                submitPreAddCart(model)
            }

            if (result) {
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(6, "订单取消成功，商品已加入购物车"))
            } else {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, ""))
            }
        }
    }

    /**
     * Collects the order ids of matching sizes across all products of the current trade. If no
     * size matches, an empty "orderIds" array is still sent.
     */
    fun submitPendingOrders() {
        if (currentTread != null && currentTread?.products != null && currentTread!!.products.isNotEmpty()) {
            loadingLiveData.postValue(true)

            val jsonArray = JSONArray()
            currentTread?.products?.let { products ->
                for (product in products) {
                    product.statuses?.let { statuses ->
                        for (statusesBean in statuses) {
                            // only sizes in status 50 without a sub status are sent
                            if (statusesBean.status == 50 && statusesBean.subStatus == 0) {
                                statusesBean.orderIds?.let { orderIds ->
                                    for (orderId in orderIds) {
                                        jsonArray.put(orderId ?: 0L)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            val params = HashMap<String, Any>()
            params["userId"] = userId ?: ""
            params["type"] = 1
            params["orderIds"] = jsonArray
            // The timestamp is sent as text here, while some other requests send it as a Long.
            // Either way it is part of what is signed.
            params["timestamp"] = System.currentTimeMillis().toString()
            params["sign"] = SignUtils.getInstance().generateObjectSign(params)

            val body = JSONObject(params).toString()
            val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())

            viewModelScope.launch {
                repository.submitPendingOrders(
                    requestBody,
                    {
                        loadingLiveData.postValue(false)
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(4, ""))
                    },
                    {
                        loadingLiveData.postValue(false)
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, it))
                    }
                )
            }
        } else {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, "订单数据不存在"))
        }
    }

    /**
     * Cancels the current trade's orders without putting their goods back into the cart; success 3
     * lets the list remove the trade's rows (currentTid).
     */
    fun requestOrderDetail() {
        // The local copy lets the null and empty checks smart-cast. currentTid is updated only
        // after the checks pass.
        val tread = currentTread
        if (tread == null || tread.orderIds.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, "订单数据不存在"))
            return
        }
        currentTid = tread.tid
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userid"] = userId ?: ""
        // A null shop is mapped as an empty string.
        params["orderType"] = GoodsTypeMapper.toOrderType(tread.shop ?: "")
        params["orderIdStr"] = tread.orderIds.joinToString(",")
        params["timestamp"] = System.currentTimeMillis().toString()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            // Success ignores the repository value and posts code 3 with a fixed text. Failure
            // posts error code 3 with the server text.
            repository.cancelOrders(params, { SuccessCode3Handler(this@OrderComposeViewModel)("订单取消成功") }, ErrorCode3Handler(this@OrderComposeViewModel))
        }
    }

    /**
     * Builds the same cancel request as requestOrderDetail, but on success passes the result to
     * preAddCart. That chains the cancel into a status check and a cart post. Loading stays on
     * through the chain until preAddCart clears it.
     */
    fun cancelTradeOrder() {
        if (currentTread != null && currentTread?.orderIds != null && currentTread!!.orderIds.isNotEmpty()) {
            currentTid = currentTread!!.tid
            val list = ArrayList<Long>()
            loadingLiveData.postValue(true)
            for (orderId in currentTread!!.orderIds) {
                list.add(orderId)
            }

            val params = HashMap<String, Any>()
            params["userid"] = userId ?: ""
            params["orderType"] = GoodsTypeMapper.toOrderType(currentTread?.shop ?: "")
            params["orderIdStr"] = list.joinToString(",")
            params["timestamp"] = System.currentTimeMillis().toString()
            params["sign"] = SignUtils.getInstance().generateObjectSign(params)

            viewModelScope.launch {
                repository.cancelOrders(
                    params,
                    { preAddCart(it) },
                    {
                        loadingLiveData.postValue(false)
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, it))
                    }
                )
            }
        } else {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, "订单数据不存在"))
        }
    }

    /**
     * Adds paging, user and timestamp fields to the caller's String map and signs it with
     * generateSign rather than generateObjectSign. page is not advanced here.
     */
    fun requestOrderPage(map: HashMap<String, String>) {
        map["page"] = page.toString()
        map["rows"] = pageSize.toString()
        map["userid"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis().toString()
        map["sign"] = SignUtils.getInstance().generateSign(map)

        viewModelScope.launch {
            repository.loadOrderList(
                map,
                OrderCollectResultHandler(this@OrderComposeViewModel),
                { errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it)) }
            )
        }
    }

    /**
     * Returns without any request when no product is selected.
     */
    override fun setRefreshing(flag: Boolean) {
        if (inventoryProducts.isEmpty()) {
            return
        }
        loadingLiveData.postValue(true)

        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""

        val jsonArray = JSONArray()
        // This call also updates joinedOrderIdStr as a side effect.
        buildProductIds(inventoryProducts, jsonArray)

        val jsonProductIds = jsonArray.toString()
        // productIds is stored as the array's JSON text, so it is signed and sent as one string.
        params["productIds"] = jsonProductIds
        params["timestamp"] = System.currentTimeMillis().toString()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        viewModelScope.launch {
            repository.continueWithProducts(
                params,
                {
                    loadingLiveData.postValue(false)
                    payLiveData.postValue(it)
                },
                {
                    loadingLiveData.postValue(false)
                    // A failure is reported as error code 7.
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(7, it))
                }
            )
        }
    }

    /**
     * Returns the live list itself, so the caller and this model see the same contents.
     */
    override fun getItems(): ArrayList<InventoryProductBean> = inventoryProducts

    fun toFastRechargeIfNeeded() {
        val payResult = payResult
        if (payResult != null) {
            var leftAmount = 0.0
            val needAmount = if (TextUtils.isEmpty(payResult.totalPrice)) {
                0.0
            } else {
                payResult.totalPrice.toDouble()
            }
            if (!TextUtils.isEmpty(payResult.account)) {
                leftAmount = payResult.account.toDouble()
            }
            if (needAmount > leftAmount) {
                TheRouter.build("/wallet/Fast")
                    .withDouble("needAmount", needAmount)
                    .withDouble("leftAmount", leftAmount)
                    .withString("idStr", payResult.idStr)
                    .withBoolean("isShowContinue", true)
                    .navigation()
            }
        }
    }

    /**
     * Adds "type" 9 only when recommendFlag is 1. The route comes from UserSession, and any
     * exception is printed, not thrown.
     */
    fun openGoodsDetail(goodsNo: String?, recommendFlag: Int) {
        try {
            val json = JSONObject()
            json.put("goods_no", goodsNo)
            if (recommendFlag == 1) {
                json.put("type", 9)
            }
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", json.toString())
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the source, sends the click event and then opens the goods page.
     */
    fun onRecommendClick(recommendBean: RecommendBean) {
        AnalyticsHelper.logSource("智能推荐营销,订单中心-智能推荐," + recommendBean.source)
        trackRecommendClick(recommendBean)
        openGoodsDetail(recommendBean.goodsNo, recommendBean.wealthCodeRecommendFlag)
    }

    /**
     * Reads fields through the data-class component functions. Reordering the constructor
     * properties of InventoryProductBean changes which values end up under these keys.
     */
    fun trackPayAndCollect() {
        for (product in inventoryProducts) {
            val itemNo = product.component1()
            val brand = product.component14()
            val sex = product.component16()
            val classify = product.component17()
            val season = product.component18()
            val map = HashMap<String, String>()
            map["item_no"] = itemNo ?: ""
            map["brand"] = brand ?: ""
            map["classify"] = classify ?: ""
            map["goods_season"] = season ?: ""
            map["sex"] = sex ?: ""
            AnalyticsHelper.onEvent("pay_and_collect", map)
        }
    }

    fun trackGoPay(shop: String?) {
        // Stores the lookup source derived from the shop before the click event is sent.
        KvStore.getInstance().getStore().putString("umeng/look_up_source", GoodsTypeMapper.toLookUpSource(shop))
        val map = HashMap<String, String>()
        map["clickarea"] = "去支付"
        AnalyticsHelper.onEvent("order_for_goods", map)
    }

    fun trackOrderCenterClick(name: String) {
        val map = HashMap<String, String>()
        map["clickarea"] = name
        AnalyticsHelper.onEvent("order_center", map)
    }

    /**
     * This override only records an analytics event, using the text as the click area.
     */
    override fun showMessage(name: String) {
        val map = HashMap<String, String>()
        map["clickarea"] = name
        AnalyticsHelper.onEvent("seller_pay_page_out_of_stock", map)
    }

    /**
     * cachedIn keeps the paged data in viewModelScope, so new collectors get the cached pages
     * instead of a fresh load.
     */
    fun getOrderPagingData() = repository.orderPagingFlow().cachedIn(viewModelScope)

    /**
     * Clears the shared lists and nulls the payment and search state before the base cleanup runs.
     */
    override fun onDestroyed() {
        orderItems.clear()
        selectedOrderIds.clear()
        payResult = null
        searchParams = null
        super.onDestroyed()
    }

    /**
     * Passes the trade's tid and the current orderType to the address page.
     */
    fun openAddress(treadBean: OrderTreadBean) {
        TheRouter.build("/goods/Address")
            .withBoolean("isCannotEdit", false)
            .withBoolean("isShowSaveBtn", true)
            .withLong("tradeId", treadBean.tid)
            .withInt("orderType", orderType)
            .navigation()
    }

    /**
     * Cancels the orders of every selected product. A null orderIdStr adds an empty entry, so "a",
     * null, "b" becomes "a,,b". orderType is sent only for type 2. Success chains into preAddCart,
     * and failure posts error code 3 with the passed message instead of the server text.
     */
    override fun onFinished(flag: Boolean, message: String) {
        loadingLiveData.postValue(true)
        val list = ArrayList<String>()
        for (product in inventoryProducts) {
            list.add(product.orderIdStr ?: "")
        }

        val params = HashMap<String, Any>()
        params["userid"] = userId ?: ""
        if (orderType == 2) {
            params["orderType"] = 2
        }
        params["orderIdStr"] = list.joinToString(",")
        params["timestamp"] = System.currentTimeMillis().toString()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        viewModelScope.launch {
            repository.cancelOrders(
                params,
                { preAddCart(it) },
                {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, message))
                }
            )
        }
    }
}
