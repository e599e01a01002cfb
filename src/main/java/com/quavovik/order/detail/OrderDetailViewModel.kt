/*
 * Backs an order detail screen: it holds the current order and a few mode flags, sends the order's
 * network requests and opens the pages reached from it. The screen first hands in state through
 * the setters (setOrderBean, setOrderType, setOrderKind and others), and most requests read their
 * ids from that order bean. Each request builds a parameter map, adds the user id and a timestamp,
 * signs the map with SignUtils, and then calls the repository in viewModelScope with handler
 * objects that receive this view model. Some requests leave state that later navigation reads:
 * loadOrderDetail sets tid and orderIdStr, requestPayOrders fills orderIdList, and setRefreshing
 * fills talkOrderIdStr.
 */
package com.quavovik.order.detail

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.OrderListBean
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.inventory.bean.InventoryProductBean
import com.quavovik.inventory.bean.InventorySizesBean
import com.quavovik.inventory.bean.InventoryStoreBean
import com.quavovik.order.bean.BatchCollectSuccessBean
import com.quavovik.order.bean.MergeSuccessDataBean
import com.quavovik.order.bean.OrderMergeBean
import com.quavovik.order.bean.OrderPayResultBean
import com.quavovik.order.bean.PresaleMergeResultBean
import com.quavovik.order.bean.PresaleTailMergeResultBean
import com.quavovik.order.bean.PresaleTailMergeSuccessBean
import com.quavovik.recommend.bean.RecommendBean
import app.analytics.AnalyticsHelper
import kefu.KefuSession
import app.inventory.SelectionListener
import mapper.GoodsTypeMapper
import app.session.UserSession
import app.storage2.KvStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * The repository is injected, and every request below goes through it. The overrides of
 * setRefreshing, getItems, showMessage and onFinished let the product selection callbacks act on
 * productItems.
 */
class OrderDetailViewModel @Inject constructor(
    private val repository: OrderDetailApi
) : BaseViewModel(), SelectionListener {

    /**
     * Only set by setTradeNo and read by getTradeNo; no request uses it.
     */
    private var tradeNo: String? = null
    /**
     * Stays 0 until setOrderType is called. The value 2 switches requestOrder,
     * submitAddressByType, submitDelivery and navigateOrderCenter to their second branch, and 3
     * makes navigateWalletFast set the refresh flag.
     */
    private var orderType: Int = 0
    private var orderIdStr: String? = null
    /**
     * Filled by loadOrderDetail from the bean's tid. submitChange uses it as the JSON key, and
     * both wallet beans carry it as treadId.
     */
    private var tid: String? = null
    private var totalPrice: String? = null
    /**
     * Only the value 1 adds orderTrackFlag to the requestTrackOrder parameters.
     */
    private var orderTrackFlag = 0
    /**
     * When true, the wallet beans get fromType 21 instead of 2.
     */
    private var presaleFlow = false
    private var orderBean: OrderListBean? = null
    /**
     * Stored for the screen only; the existing setter comment gives its range.
     */
    private var index = -1
    private var fromList = false
    /**
     * Read once when the view model is created, so a later change to the stored user id is not
     * seen by requests from this instance.
     */
    private val userId: String = KvStore.getInstance().getStore().getString("user_id", "") ?: ""
    /**
     * Like userId, this is read once at creation and never written again in this class.
     */
    private var smartRecommendEnabled = KvStore.getInstance().getStore().getBoolean("appKeySmartRecommendFlag", false)
    /**
     * -1 means not set. requestOrder treats every value other than 1 like the check path, and
     * requestRemarkUpdate and requestTrackOrder add orderType only when this is 0.
     */
    private var orderKind = -1

    /**
     * Rebuilt by requestPayOrders to hold just the current order id. navigatePresaleWallet hands
     * this same list on as orderList, and onDestroyed clears it.
     */
    val orderIdList by lazy { arrayListOf<Long>() }
    val changeLiveData: SingleLiveData<MergeSuccessDataBean> by lazy {
        SingleLiveData()
    }
    private val bulkMergeLiveData: SingleLiveData<OrderMergeBean> by lazy {
        SingleLiveData()
    }
    private val presaleMergeLiveData: SingleLiveData<PresaleMergeResultBean> by lazy {
        SingleLiveData()
    }
    val submitLiveData: SingleLiveData<PresaleTailMergeSuccessBean> by lazy {
        SingleLiveData()
    }
    val cancelLiveData: SingleLiveData<List<String>> by lazy {
        SingleLiveData()
    }
    val refundLiveData: SingleLiveData<OrderListBean> by lazy {
        SingleLiveData()
    }
    val addressLiveData: SingleLiveData<Long?> by lazy {
        SingleLiveData()
    }
    /**
     * A comma-joined list of order ids written by fillProductArray, which runs inside
     * setRefreshing. navigateWalletMerge copies it into the bean only when it is non-empty.
     */
    private var talkOrderIdStr: String = ""
    /**
     * The flat product list shared with the selection callbacks. It is cleared and refilled by
     * reloadProducts and read by setRefreshing, reportPayAndCollect and onFinished.
     */
    val productItems: ArrayList<InventoryProductBean> by lazy {
        arrayListOf()
    }

    private val emptyProductBeans: ArrayList<InventoryStoreBean> by lazy {
        arrayListOf()
    }
    val orderResultLiveData: SingleLiveData<BatchCollectSuccessBean> by lazy {
        SingleLiveData()
    }

    fun reloadProducts(items: ArrayList<InventoryStoreBean>) {
        // The list is cleared first, so each call replaces the previous selection rather than
        // adding to it.
        productItems.clear()
        for (store in items) {
            // Stores are flattened into one item per product, and each item carries its store's
            // warehouse name and id. A store with null products adds nothing.
            store.products?.forEach { product ->
                val item = InventoryProductBean().apply {
                    wareHouseName = store.wareHouseName
                    wareHouseId = store.wareHouseId
                    bname = product.bname
                    cname = product.cname
                    picIUrl = product.picUrl
                    productNo = product.goodsNo
                    season = product.season
                    productId = product.productId
                    entrance = product.entrance
                    orderIdStr = product.orderIdStr
                    sex = product.sex
                    // The sizes are copied one by one, and buySize is the sum of their num values.
                    // For example, sizes with num 2 and 3 give buySize 5, and null sizes give an
                    // empty list and 0.
                    val sizeList = arrayListOf<InventorySizesBean>()
                    var totalSize = 0
                    product.sizes?.forEach { size ->
                        val bean = InventorySizesBean().apply {
                            size1 = size.size
                            size2 = size.size2
                            skuId = size.skuId
                            num = size.num
                            totalSize += size.num
                        }
                        sizeList.add(bean)
                    }
                    buySize = totalSize
                    price = product.price
                    sizeBeanList = sizeList
                }
                productItems.add(item)
            }
        }
    }

    private fun fillProductArray(
        array: ArrayList<InventoryProductBean>,
        items: JSONArray
    ) {
        try {
            // For each item, one JSON entry is added per size, and the item's orderIdStr is
            // appended once per size. A product with two sizes and order id "A" therefore adds two
            // entries and gives "A,A".
            val sb = StringBuilder()
            for (item in array) {
                for (value in item.sizeBeanList ?: emptyList()) {
                    val obj = JSONObject().apply {
                        put("productId", item.productId)
                        put("orderIdStr", item.orderIdStr)
                        put("wareHouseId", item.wareHouseId)
                        put("size", value.size1)
                        put("sourceType", 1)
                        put("entranceStr", item.entrance)
                    }
                    items.put(obj)
                    sb.append(item.orderIdStr).append(",")
                }
            }
            // The trailing comma is removed, so "A,B," becomes "A,B". With no sizes the string is
            // empty.
            talkOrderIdStr = if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1).toString()
            } else {
                ""
            }
        } catch (e: Exception) {
            // If any put throws, the exception is only printed. The entries already added stay in
            // items, and talkOrderIdStr keeps its previous value.
            e.printStackTrace()
        }
    }

    private fun reportRecommendClick(recommendBean: RecommendBean) {
        // The click is reported only when the recommendation has a non-empty source.
        if (!TextUtils.isEmpty(recommendBean.source)) {
            AnalyticsHelper.track(
                "intelligent_recommendation_click", hashMapOf(
                    "sell_item_no" to recommendBean.goodsNo,
                    "sell_brand" to recommendBean.brandName,
                    "sell_goods_season" to recommendBean.season,
                    "sell_classify" to recommendBean.subCate,
                    "sell_goods_ilk" to recommendBean.source,
                    "troll_sell_mouth" to "订单详情页-智能推荐",
                    "clickarea" to "APP-查看商品详情"
                )
            )
        }
    }

    // 取入口串中第一个逗号前的部分，空白串返回空
    private fun firstEntrance(str: String?): String {
        // For example, "home,banner" gives "home". With a leading comma, as in ",home", the first
        // element is the empty string.
        if (str != null) {
            if (str.trim { it <= ' ' }.isEmpty()) {
                return ""
            }
            return str.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        }
        return ""
    }

    fun isDeliverable(): Boolean {
        // Both status checks read the bean directly, so a null bean makes both of them false.
        return orderBean?.status == 30 || orderBean?.status == 40
    }

    fun isPayableStatus(): Boolean {
        return orderBean?.status == 0 || orderBean?.status == 200
    }

    fun isSmartRecommendEnabled(): Boolean {
        return smartRecommendEnabled
    }

    /**
     * 加载订单详情
     */
    fun loadOrderDetail() {
        // These two fields must be set before submitChange runs, because its orderIDs JSON is
        // built from them.
        tid = orderBean?.tid?.toString()
        orderIdStr = orderBean?.order_id?.toString()
        // Status 202 takes the tail-payment merge path keyed by tid, or 0 when tid is missing.
        // Every other status goes through submitChange.
        if (orderBean?.status == 202) {
            requestPayOrders(orderBean?.tid ?: 0L)
        } else {
            submitChange()
        }
    }

    /**
     * 提交订单变更操作
     */
    fun submitChange() {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        // The order ids are sent as a JSON string holding one object keyed by tid. With tid "77"
        // and orderIdStr "123" this gives [{"77":"123"}].
        params["orderIDs"] = JSONArray().apply {
            put(JSONObject().apply {
                put(tid, orderIdStr)
            })
        }.toString()
        params["type"] = "change"
        params["userid"] = userId
        params["timestamp"] = System.currentTimeMillis()
        // The sign is computed over every field already in the map and is then added as "sign".
        // Any parameter added after this line would not be covered by the sign; the same order
        // holds in every request below.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            // The repository returns its results through the handler objects. Four handlers are
            // passed here: for errors, failure, success and the store list.
            repository.loadMergeCallback(
                params,
                MergeErrorHandler(this@OrderDetailViewModel),
                MergeFailureHandler(this@OrderDetailViewModel),
                MergeSuccessHandler(this@OrderDetailViewModel),
                StoreListMergeHandler(this@OrderDetailViewModel)
            )
        }
    }

    /**
     * 查询订单合并
     */
    fun requestPayOrders(order: Long) {
        val params = HashMap<String, Any>()
        val selectedArr = JSONArray().apply {
            put(order)
        }
        // The list is reset to hold only the current order id, with 0 when there is no bean.
        // navigatePresaleWallet later sends this list as the bean's orderList.
        orderIdList.clear()
        orderIdList.add(orderBean?.order_id ?: 0L)
        val selectOrderArr = JSONArray(orderIdList)
        params["selected"] = selectedArr
        params["selectedPayOrderIds"] = selectOrderArr
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        // Unlike the map-based requests, the signed map is sent as a JSON request body. The
        // JSONArray values stay arrays inside that JSON.
        val json = JSONObject(params).toString()
        val jsonBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
        // This request does not post a loading state before it starts.
        viewModelScope.launch {
            repository.loadPresaleRequest(
                jsonBody,
                PresaleTailErrorHandler(this@OrderDetailViewModel),
                PresaleTailMergeSuccessHandler(this@OrderDetailViewModel)
            )
        }
    }

    /**
     * 更新地址
     */
    fun updateAddress(dataStr: Intent) {
        // This does nothing when no order is set. Extras missing from the intent become null, and
        // the "phone" extra goes into mobile.
        orderBean?.run {
            address = dataStr.getStringExtra("address")
            name = dataStr.getStringExtra("name")
            province = dataStr.getStringExtra("province")
            city = dataStr.getStringExtra("city")
            area = dataStr.getStringExtra("area")
            zip_code = dataStr.getStringExtra("zip_code")
            mobile = dataStr.getStringExtra("phone")
        }
    }

    /**
     * 查询订单聊天室
     */
    fun requestOrderTalk() {
        val params = HashMap<String, Any>()
        // The order id comes from KefuSession.Talk_orderId, not from the current order bean.
        params["orderid"] = KefuSession.Talk_orderId
        params["userid"] = userId
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadOrderRequest(
                params,
                ServiceChatFailureHandler(this@OrderDetailViewModel),
                ServiceChatOpenHandler(this@OrderDetailViewModel)
            )
        }
    }

    /**
     * Only the user id and timestamp are signed and sent, so the reply does not depend on the
     * current order.
     */
    fun requestOrderInfo() {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userid"] = userId
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadOrderBean(
                params,
                ModifyFailureHandler(this@OrderDetailViewModel),
                LoginInfoHandler(this@OrderDetailViewModel)
            )
        }
    }

    fun setPresaleFlow(flow: Boolean) {
        presaleFlow = flow
    }

    fun setOrderTrackFlag(flag: Int) {
        orderTrackFlag = flag
    }

    fun setOrderType(type: Int) {
        orderType = type
    }

    fun setOrderKind(kind: Int) {
        orderKind = kind
    }

    /** The page's state index (GoodsTypeMapper.getIndex: 0 pending, 1 shipping, 2 shipped, 3 failed), -1 until known. */
    fun setIndex(i: Int) {
        index = i
    }

    fun getIndex(): Int = index

    /** True when the page was opened with the list's order bean rather than by order id. */
    fun setFromList(flag: Boolean) {
        fromList = flag
    }

    /** The pay countdown ran out: the order is loaded again, so the page shows it as the back end now holds it. */
    fun onCountDownFinish() {
        // requestTrackOrder gets null when there is no bean, and that request then sends an empty
        // orderId.
        requestTrackOrder(orderBean?.order_id?.toString())
    }

    fun setOrderBean(bean: OrderListBean?) {
        orderBean = bean
    }

    fun setTradeNo(no: String?) {
        tradeNo = no
    }

    fun openGoodsDetail(goodsNo: String?, type: Int) {
        try {
            val json = JSONObject().apply {
                put("goods_no", goodsNo)
                // Only type 1 adds "type": 9. onRecommendClick passes the recommendation's
                // wealthCodeRecommendFlag as this type.
                if (type == 1) {
                    put("type", 9)
                }
            }
            // If building the JSON or navigating throws, the exception is printed and no page
            // opens.
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", json.toString())
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 拉取订单
     */
    fun requestOrder() {
        // Kind 1 loads the summary. Any other kind, including the unset -1, runs the check
        // request, and orderType 2 makes it a bulk check.
        if (orderKind == 1) {
            requestOrderSummary()
        } else {
            requestOrderCheck(orderType == 2)
        }
    }

    fun onRecommendClick(recommendBean: RecommendBean) {
        // The entrance string is saved before the click is reported and the goods page is opened.
        AnalyticsHelper.saveAppKeyEntrance("智能推荐营销,订单详情页-智能推荐,${recommendBean.source}")
        reportRecommendClick(recommendBean)
        openGoodsDetail(recommendBean.goodsNo, recommendBean.wealthCodeRecommendFlag)
    }

    /**
     * 查询订单
     */
    fun requestOrderCheck(bulk: Boolean) {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userid"] = userId
        // orderType "2" is sent only for a bulk check. The order id goes out as a number, or 0
        // when there is no bean.
        if (bulk) {
            params["orderType"] = "2"
        }
        params["orderIdStr"] = orderBean?.order_id ?: 0L
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadQueryBody(
                params,
                RequestFailureHandler(this@OrderDetailViewModel),
                RequestSuccessHandler(this@OrderDetailViewModel)
            )
        }
    }

    /**
     * The caller's map is changed in place: userid, timestamp and sign are added to it before it
     * is sent.
     */
    fun submitLogistics(prams: HashMap<String, Any>) {
        loadingLiveData.postValue(true)
        prams["userid"] = userId
        prams["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(prams)
        prams["sign"] = sign
        viewModelScope.launch {
            repository.loadRawRequest(
                prams,
                ProfileUpdateFailureHandler(this@OrderDetailViewModel),
                ProfileUpdateSuccessHandler(this@OrderDetailViewModel)
            )
        }
    }

    fun requestOrderSummary() {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["order_id"] = orderBean?.order_id ?: 0L
        params["userid"] = userId
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadMapBody(
                params,
                CollectFailureHandler(this@OrderDetailViewModel),
                CollectSuccessHandler(this@OrderDetailViewModel)
            )
        }
    }

    /**
     * Every value here must be a String, because generateSign takes a string map. That is why the
     * timestamp is converted to a string first.
     */
    fun requestSignedSubmit(prams: HashMap<String, String>) {
        loadingLiveData.postValue(true)
        prams["userid"] = userId
        prams["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateSign(prams)
        prams["sign"] = sign
        viewModelScope.launch {
            repository.loadStringMapBody(
                prams,
                ApplySubmitFailureHandler(this@OrderDetailViewModel),
                ApplySubmitSuccessHandler(this@OrderDetailViewModel)
            )
        }
    }

    /**
     * The order id is sent as orderId, or 0 when there is no bean.
     */
    fun requestOrderRefresh() {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["orderId"] = orderBean?.order_id ?: 0L
        params["userid"] = userId
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadBooleanBody(
                params,
                ApplyFailureHandler(this@OrderDetailViewModel),
                ApplyDuplicateCheckHandler(this@OrderDetailViewModel)
            )
        }
    }

    /**
     * 更新送货
     */
    fun requestDeliveryUpdate(orderId: Long, ware: String?) {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["order_id"] = orderId
        // A null warehouse value is sent as an empty string.
        params["delivery"] = ware ?: ""
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadPayResult(
                params,
                ListUpdateFailureHandler(this@OrderDetailViewModel),
                ListUpdateSuccessHandler(this@OrderDetailViewModel)
            )
        }
    }

    /**
     * 更新订单备注
     */
    fun requestRemarkUpdate(remark: String?) {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["tradeOrderId"] = orderBean?.order_id ?: 0L
        params["remark"] = remark ?: ""
        // orderType "2" is added only when the kind is 0 and the type is 2. A bulk order with an
        // unset kind of -1 sends no orderType.
        if (orderKind == 0 && orderType == 2) {
            params["orderType"] = "2"
        }
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadPayRequest(
                params,
                RemarkFailureHandler(this@OrderDetailViewModel),
                RemarkSuccessHandler(this@OrderDetailViewModel)
            )
        }
    }

    fun reportPayAndCollect() {
        for (item in productItems) {
            // The fields are taken by position through componentN. itemNo is the 1st component,
            // brand the 14th, sex the 16th, classify the 17th and season the 18th, so reordering
            // the bean's properties changes what is reported. Null values are sent as empty
            // strings.
            val (itemNo, _, _, _, _, _, _, _, _, _, _, _, _, brand, _, sex, classify, season) = item
            AnalyticsHelper.track(
                "pay_and_collect", hashMapOf(
                    "item_no" to (itemNo ?: ""),
                    "brand" to (brand ?: ""),
                    "classify" to (classify ?: ""),
                    "goods_season" to (season ?: ""),
                    "sex" to (sex ?: "")
                )
            )
        }
    }

    fun requestOrderTrack() {
        loadingLiveData.postValue(true)
        val items = JSONArray()
        // The single order id is wrapped in a JSON array. Here the timestamp is a string, and the
        // signed map is sent as a JSON body.
        items.put(orderBean?.order_id ?: 0L)
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["type"] = 1
        params["orderIds"] = items
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        val json = JSONObject(params).toString()
        val jsonBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
        viewModelScope.launch {
            repository.loadRequestBody(
                jsonBody,
                StatusUpdateFailureHandler(this@OrderDetailViewModel),
                StatusUpdateSuccessHandler(this@OrderDetailViewModel)
            )
        }
    }

    fun reportOnceMorePay(type: Int, name: String) {
        // Only types 1 and 2 send an event; any other type reports nothing.
        when (type) {
            1 -> {
                AnalyticsHelper.track("order_for_goods", hashMapOf("clickarea" to "去支付"))
            }
            2 -> {
                AnalyticsHelper.track("once_more_pay", hashMapOf("order_status" to name))
            }
        }
    }

    fun calculateDiscountPrice(): Double {
        return orderBean?.let {
            // The product of price and discount is scaled by 10 and rounded, then divided by 100.
            // With market_price 100 and discount 8.5 this gives 8500, so the result is 85.0. With
            // no bean the result is 0.0.
            Math.round(it.market_price * it.discount * 10).toDouble() / 100
        } ?: 0.0
    }

    fun requestCancelOrder() {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["status"] = "0"
        // The tradeOrderId falls back to an empty string here, not to 0L.
        params["tradeOrderId"] = orderBean?.order_id ?: ""
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadFormBody(
                params,
                DeleteFailureHandler(this@OrderDetailViewModel),
                DeleteSuccessHandler(this@OrderDetailViewModel)
            )
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The refreshing argument is not read. An empty product list returns before any loading
        // state is posted.
        if (productItems.isEmpty()) {
            return
        }
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        val items = JSONArray()
        params["userId"] = userId
        // Besides filling items, this call also sets talkOrderIdStr, which navigateWalletMerge
        // reads later.
        fillProductArray(productItems, items)
        params["productIds"] = items.toString()
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadBodyRequest(
                params,
                PayFavoriteFailureHandler(this@OrderDetailViewModel),
                PayFavoriteSuccessHandler(this@OrderDetailViewModel)
            )
        }
    }

    /**
     * No loading state is posted for this request. orderType is sent as its Int value even when it
     * is still 0.
     */
    fun requestOrderAdjust() {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["orderType"] = orderType
        params["tradeOrderId"] = orderBean?.order_id ?: ""
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadPresaleBean(
                params,
                OrderStatusErrorHandler(this@OrderDetailViewModel),
                OrderTimeLeftHandler(this@OrderDetailViewModel)
            )
        }
    }

    fun requestAddressUpdate(prams: HashMap<String, Any>) {
        loadingLiveData.postValue(true)
        prams["userid"] = userId
        prams["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(prams)
        prams["sign"] = sign
        viewModelScope.launch {
            repository.loadMergeBean(
                prams,
                ExpressUpdateErrorHandler(this@OrderDetailViewModel),
                ExpressPostageNamesHandler(this@OrderDetailViewModel)
            )
        }
    }

    override fun getItems(): ArrayList<InventoryProductBean> {
        return productItems
    }

    fun requestTrackOrder(orderId: String?) {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["orderId"] = orderId ?: ""
        // orderType is sent only when the kind is 0, and orderTrackFlag only when it is 1. A null
        // orderId is sent as an empty string.
        if (orderKind == 0) {
            params["orderType"] = orderType
        }
        if (orderTrackFlag == 1) {
            params["orderTrackFlag"] = 1
        }
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadPayBean(
                params,
                OrderLoadErrorHandler(this@OrderDetailViewModel),
                OrderLoadedHandler(this@OrderDetailViewModel)
            )
        }
    }

    fun requestOrderCancel() {
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        // The order id and tid are sent together, each falling back to 0 when there is no bean.
        params["order_id"] = orderBean?.order_id ?: 0L
        params["tid"] = orderBean?.tid ?: 0L
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadSubmitBean(
                params,
                ExpressNamesErrorHandler(this@OrderDetailViewModel),
                ExpressFirstPostageNamesHandler(this@OrderDetailViewModel)
            )
        }
    }

    fun submitAddressByType() {
        // For type 2 the stored address fields and warehouse name go to requestAddressUpdate.
        // Every other type sends requestOrderCancel instead.
        if (orderType == 2) {
            val params = HashMap<String, Any>()
            params["province"] = orderBean?.province ?: ""
            params["city"] = orderBean?.city ?: ""
            params["area"] = orderBean?.area ?: ""
            params["wareHouseName"] = orderBean?.m_warehouse_name ?: ""
            requestAddressUpdate(params)
        } else {
            requestOrderCancel()
        }
    }

    fun getOrderType(): Int {
        return orderType
    }

    fun parseOrderType(type: String?): Int {
        // Returns 3, 1 or 2 for the three order-type labels. null and any other text give 0.
        return when (type) {
            "预售订单" -> 3
            "普通订单" -> 1
            "大宗订单" -> 2
            else -> 0
        }
    }

    fun getOrderKind(): Int {
        return orderKind
    }

    override fun showMessage(name: String) {
        AnalyticsHelper.track(
            "seller_pay_page_out_of_stock", hashMapOf("clickarea" to name)
        )
    }

    fun getOrderBean(): OrderListBean? {
        return orderBean
    }

    fun getPagingFlow(): Flow<PagingData<RecommendBean>> {
        // Each call builds a new Pager with pages of 12, so callers should keep the returned flow
        // instead of calling again. cachedIn keeps its data for the life of viewModelScope.
        return Pager(
            PagingConfig(pageSize = 12),
            pagingSourceFactory = { RecommendPagingFactory() }
        ).flow.cachedIn(viewModelScope)
    }

    fun getRepository(): OrderDetailApi {
        return repository
    }

    fun getTradeNo(): String? {
        return tradeNo
    }

    fun submitDelivery(delivery: String, postage: String) {
        // Type 2 sends the delivery, postage and warehouse name through submitLogistics. Other
        // types send only the delivery through requestDeliveryUpdate.
        if (orderType == 2) {
            val params = HashMap<String, Any>()
            params["orderId"] = orderBean?.order_id ?: 0L
            params["delivery"] = delivery
            params["postage"] = postage
            params["warehouseName"] = orderBean?.m_warehouse_name ?: ""
            submitLogistics(params)
        } else {
            requestDeliveryUpdate(orderBean?.order_id ?: 0L, delivery)
        }
    }

    override fun onDestroyed() {
        // The shared id list is cleared before the base class finishes its own teardown.
        orderIdList.clear()
        super.onDestroyed()
    }

    fun navigateWalletMerge(mergeBean: OrderMergeBean) {
        val bean = WalletMergeBean().apply {
            balance = mergeBean.balance
            // fromType is 21 in the presale flow and 2 otherwise. treadId and orderId stay null
            // unless loadOrderDetail ran first.
            fromType = if (presaleFlow) 21 else 2
            idStr = mergeBean.idStr
            totalPrice = mergeBean.totalPrice
            postage = mergeBean.postage
            treadId = tid
            orderId = orderIdStr
            // The collect ids are set only when setRefreshing has built a non-empty
            // talkOrderIdStr.
            if (!TextUtils.isEmpty(talkOrderIdStr)) {
                collectOrderIdStr = talkOrderIdStr
            }
            isSingle = true
        }
        // The look-up source for the order type is saved before the password page opens.
        KvStore.getInstance().getStore().putString("umeng/look_up_source", GoodsTypeMapper.toLookUpSource(orderType))
        TheRouter.build("/goods/PassWord")
            .withSerializable("WalletMergeBean", bean)
            .navigation()
    }

    fun navigateOrderCenter() {
        try {
            // With no entrance the saved entrance is just "订单中心". Otherwise the first entrance is
            // appended after a comma.
            val firstEntrance = firstEntrance(orderBean?.entrance)
            if (TextUtils.isEmpty(firstEntrance)) {
                AnalyticsHelper.saveAppKeyEntrance("订单中心")
            } else {
                AnalyticsHelper.saveAppKeyEntrance("订单中心,${firstEntrance}")
            }
            val json = JSONObject().apply {
                put("goods_no", orderBean?.goods_no ?: "")
                put("goodsFirstEntrance", firstEntrance)
                // Only a type-2 order in status 0 adds bulkId and opens the bulk detail route.
                // Every other order opens the goods route, and any exception is printed instead of
                // navigating.
                if (orderType == 2
                    && orderBean?.status == 0
                ) {
                    orderBean?.run {
                        put("bulkId", bulkId.toString())
                    }
                }
            }
            val path =
                if (orderType == 2 && orderBean?.status == 0) {
                    "/goods/bulkDetail"
                } else {
                    UserSession.getInstance().getGoodsRoute()
                }
            TheRouter.build(path).withString("json_params", json.toString()).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateWalletFast(payResultBean: OrderPayResultBean) {
        // Only type 3 sets the refresh flag before the wallet page opens.
        if (orderType == 3) {
            KvStore.getInstance().getStore().putBoolean("isRefresh", true)
        }
        // A null total is stored as "0", so needAmount becomes 0.0. A null account also gives 0.0.
        totalPrice = payResultBean.totalPrice ?: "0"
        TheRouter.build("/wallet/Fast")
            .withDouble("needAmount", totalPrice?.toDouble() ?: 0.0)
            .withDouble("leftAmount", payResultBean.account?.toDouble() ?: 0.0)
            .withBoolean("isShowContinue", true)
            .withBoolean("isBulkOrder", orderType == 2)
            .withString("idStr", payResultBean.idStr)
            .navigation()
    }

    override fun onFinished(flag: Boolean, message: String) {
        // Each item's orderIdStr is taken, with null becoming "". Items "a", null and "b" give
        // "a,,b". The flag argument is not read.
        val product = productItems.map { it.orderIdStr ?: "" }
        val params = HashMap<String, Any>()
        params["userid"] = userId
        params["orderIdStr"] = product.joinToString(",")
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            repository.loadQueryBody(
                params,
                BatchCollectFailureHandler(this@OrderDetailViewModel),
                BatchCollectSuccessHandler(this@OrderDetailViewModel, message)
            )
        }
    }

    fun navigatePresaleWallet(mergeBean: PresaleTailMergeResultBean) {
        // Unlike navigateWalletMerge, this always sets the refresh flag. It also sends fromSource
        // 5 and the id list built by requestPayOrders.
        KvStore.getInstance().getStore().putBoolean("isRefresh", true)
        val bean = WalletMergeBean().apply {
            balance = mergeBean.balance
            fromType = if (presaleFlow) 21 else 2
            fromSource = 5
            totalPrice = mergeBean.totalPrice
            postage = mergeBean.postage
            treadId = tid
            orderId = orderIdStr
            isSingle = true
            orderList = orderIdList
        }
        TheRouter.build("/goods/PassWord")
            .withSerializable("WalletMergeBean", bean)
            .navigation()
    }

    fun navigateAfterSale(causeStr: String, bulk: Boolean) {
        // Every order field is read through the bean, so a null bean sends null strings and
        // itIsAddr false. isNeedReturn is always true here.
        TheRouter.build("/saled/Service")
            .withString("causeStr", causeStr)
            .withBoolean("isBulkOrder", bulk)
            .withString("imageUrl", orderBean?.pic_url)
            .withString("productName", orderBean?.product_name)
            .withString("size", orderBean?.size1)
            .withString("goods_no", orderBean?.goods_no)
            .withString("orderId", orderBean?.order_id?.toString())
            .withString("wareHouseName", orderBean?.m_warehouse_name)
            .withString("warehouseID", orderBean?.m_warehouse_id?.toString())
            .withString("marketPrice", orderBean?.market_price?.toString())
            .withString("discount", orderBean?.discount?.toString())
            .withString("delivery", orderBean?.m_delivery)
            .withBoolean("isNeedReturn", true)
            .withBoolean("itIsAddr", orderBean?.isItIsAddr ?: false)
            .navigation()
    }

}
