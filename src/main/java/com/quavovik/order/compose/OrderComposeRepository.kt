/*
 * Wraps the order endpoints reached through OrderRepositoryHolder.repository in suspend functions
 * that report outcomes through callbacks instead of return values. Most calls build a flow with
 * requestFlow that emits one raw response, route anything thrown inside it to handleError with the
 * error callback, and pass the emitted body either to the shared handleResponseBody or
 * handleResult helpers or to local org.json parsing. That local parsing picks among the success,
 * stock-shortage, pay and failure callbacks. The wrappers near the end (payOrder,
 * queryOrdersByIds, selectPayOrders, loadOrderList and the like) adapt these for the view model:
 * they pack the two merge results into one success bean, and in payOrder they call onDone before
 * whichever callback fires. Order lists pass through buildTreadProducts, which splits each trade's
 * products by status, and paging uses a Pager built on the shared companion PagingConfig.
 */
package com.quavovik.order.compose

import androidx.collection.ArraySet
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.base.utils.JsonUtils
import com.quavovik.common.bean.OrderSizeBean
import com.quavovik.inventory.bean.InventoryStoreBean
import com.quavovik.order.bean.BulkMergeResultBean
import com.quavovik.order.bean.DeliveryDetailBean
import com.quavovik.order.bean.MergeSuccessDataBean
import com.quavovik.order.bean.OrderCollectResultBean
import com.quavovik.order.bean.OrderMergeBean
import com.quavovik.order.bean.OrderPayResultBean
import com.quavovik.order.bean.OrderPresalePayResultBean
import com.quavovik.order.bean.OrderProductBean
import com.quavovik.order.bean.OrderTreadBean
import com.quavovik.order.bean.PresaleMergeResultBean
import com.quavovik.order.bean.PresaleMergeSuccessBean
import com.quavovik.order.bean.PresaleTailMergeResultBean
import com.quavovik.order.bean.PresaleTailMergeSuccessBean
import com.quavovik.order.bean.PreAddCartResultBean
import com.quavovik.order.repository.OrderRepositoryHolder
import kotlinx.coroutines.flow.catch
import mapper.GoodsTypeMapper
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 订单相关接口请求，通过 OrderRepositoryHolder 访问 Repository。
 */
class OrderComposeRepository : ResultHandler() {

    // ==================== 方法1: checkOrderSuccess ====================
    // API: addOrUpdatePreSaleCar
    suspend fun checkOrderSuccess(body: RequestBody): Boolean {
        // Any exception from the network call, reading the body or parsing the JSON is caught
        // below and turned into false, so a caller cannot tell a failed request from a rejected
        // one.
        return try {
            val response = OrderRepositoryHolder.repository.addOrUpdatePreSaleCar(body)
            val obj = JSONObject(response.string())
            // A missing key gives false, while a present value that JSONObject cannot read as a
            // boolean throws and also ends as false through the catch.
            if (obj.has("success") && obj.getBoolean("success")) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    // ==================== 方法2: fetchRawResponse ====================
    // 通用模板：原始 ResponseBody，仅 error + success
    // 对应 API: submitRequestBody
    suspend fun fetchRawResponse(
        body: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        // The one emitted body goes to handleResponseBody with both callbacks; anything thrown
        // while calling addNormalBulkCar is caught by the flow's catch and handed to handleError,
        // so it does not propagate to the caller.
        requestFlow {
            val resp = OrderRepositoryHolder.repository.addNormalBulkCar(body)
            emit(resp)
        }.catch { e -> handleError(e, onError) }.collect { handleResponseBody(it, onSuccess, onError) }
    }

    // ==================== 方法3: fetchRawResponseWithMap ====================
    // 同 fetchRawResponse，但请求参数为 HashMap
    // 对应 API: updateBulkOrderPost
    suspend fun fetchRawResponseWithMap(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        // Same flow shape as fetchRawResponse; only the repository call differs, and the map goes
        // unchanged to updateBulkOrderPost.
        requestFlow {
            val resp = OrderRepositoryHolder.repository.updateBulkOrderPost(map)
            emit(resp)
        }.catch { e -> handleError(e, onError) }.collect { handleResponseBody(it, onSuccess, onError) }
    }

    // ==================== 方法4: createPagingFlow ====================
    // 特殊：自持 Pager，返回分页数据 Flow
    fun createPagingFlow() = Pager(
        config = pagingConfig,
        pagingSourceFactory = { OrderPagingSource() }
    ).flow

    // ==================== 方法5: fetchAndParseList ====================
    // 特殊：解析 JSONObject+JSONArray 手动构造 OrderCollectResultBean
    // 对应 API: queryOrdersByStatus
    suspend fun fetchAndParseList(
        map: HashMap<String, String>,
        onError: (String) -> Unit,
        onSuccess: (OrderCollectResultBean) -> Unit
    ) {
        // The body is parsed by hand in collect; every parsing exception, including a missing
        // "success" or "rows" key, lands in the catch below and reaches onError with the exception
        // message.
        requestFlow {
            val resp = OrderRepositoryHolder.repository.queryOrdersByStatus(map)
            emit(resp)
        }.catch { e -> handleError(e, onError) }.collect { body ->
            try {
                val json = JSONObject(body.string())
                // getBoolean throws when "success" is absent, so such a body ends in onError
                // through the catch, not through the else branch.
                if (json.getBoolean("success")) {
                    // On success, "rows" must exist and be an array; otherwise getJSONArray
                    // throws.
                    val rows: JSONArray = json.getJSONArray("rows")
                    val bean = OrderCollectResultBean()
                    val treads = ArrayList<OrderTreadBean>()
                    // Each counter is copied only when its key is present, so an absent counter
                    // keeps whatever default OrderCollectResultBean gives it.
                    if (json.has("commonOrderTotal")) {
                        bean.commonOrderTotal = json.getInt("commonOrderTotal")
                    }
                    if (json.has("bulkOrdersTotal")) {
                        bean.bulkOrdersTotal = json.getInt("bulkOrdersTotal")
                    }
                    if (json.has("orderTrackNoNum")) {
                        bean.orderTrackNoNum = json.getInt("orderTrackNoNum")
                    }
                    if (json.has("number")) {
                        bean.number = json.getInt("number")
                    }
                    // Each row is turned back into a string and parsed into an OrderTreadBean;
                    // rows for which JsonUtils returns null are skipped, so the result may hold
                    // fewer trades than the array.
                    for (i in 0 until rows.length()) {
                        val tread = JsonUtils.fromJson(rows.getString(i), OrderTreadBean::class.java)
                        if (tread != null) {
                            // Only trades with at least one product are regrouped; trades whose
                            // products are null or empty are added as parsed.
                            if (tread.products != null && tread.products.size > 0) {
                                buildTreadProducts(tread)
                            }
                            treads.add(tread)
                        }
                    }
                    bean.rows = treads
                    onSuccess(bean)
                } else {
                    // getString throws if "msg" is missing, and the catch then reports the
                    // exception message to onError instead.
                    onError(json.getString("msg"))
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
                onError(e2.message.toString())
            }
        }
    }

    // ==================== 方法6: fetchAndMergeList ====================
    // 特殊：需要解析返回结果，回调 库存/合并/失败三种场景
    // 对应 API: mergePostage
    suspend fun fetchAndMergeList(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onFail: (String) -> Unit,
        onMerge: (OrderMergeBean?, OrderPayResultBean?) -> Unit,
        onInventory: (List<InventoryStoreBean?>) -> Unit
    ) {
        // Outcomes of mergePostage are told apart by the body. A success with a shortage list goes
        // to onInventory, and a success with the shortage marker but no usable list goes to
        // onFail. A plain success goes to onMerge with a merge bean, and a failure flagged by
        // "type" goes to onMerge with a pay bean.
        requestFlow {
            val resp = OrderRepositoryHolder.repository.mergePostage(map)
            emit(resp)
        }.catch { e -> handleError(e, onError) }.collect { resp ->
            try {
                // The raw text is kept because the shortage check below searches it directly.
                val text = resp.string()
                val json = JSONObject(text)
                if (json.getBoolean("success")) {
                    // This is a substring test on the whole body, so it also matches when
                    // "noInventories" appears anywhere, even with a null value; the nested checks
                    // that follow decide whether a list is really there.
                    if (text.contains("noInventories")) {
                        // 库存不足：data.noInventories 为缺货列表
                        if (json.has("data") && json.get("data") !== JSONObject.NULL) {
                            val data = json.getJSONObject("data")
                            if (data.has("noInventories") && data.get("noInventories") !== JSONObject.NULL) {
                                val array = data.getJSONArray("noInventories")
                                val inventories = ArrayList<InventoryStoreBean?>()
                                // Entries that JsonUtils cannot parse are kept as null, which is
                                // why onInventory takes nullable beans; an empty array still calls
                                // onInventory, with an empty list.
                                for (i in 0 until array.length()) {
                                    inventories.add(JsonUtils.fromJson(array.getString(i), InventoryStoreBean::class.java))
                                }
                                onInventory(inventories)
                            } else {
                                onFail(json.getString("msg"))
                            }
                        } else {
                            onFail(json.getString("msg"))
                        }
                    } else {
                        // With no shortage marker, the whole response object, not just "data", is
                        // parsed into OrderMergeBean, and a null parse result is passed on as it
                        // is.
                        val bean = JsonUtils.fromJson(json.toString(), OrderMergeBean::class.java)
                        onMerge(bean, null)
                    }
                } else if (json.has("type") && json.getBoolean("type")) {
                    // onMerge receives the pay result only when the bean is non-null and its
                    // isType is true; otherwise "msg" is reported through onError.
                    val bean = JsonUtils.fromJson(json.toString(), OrderPayResultBean::class.java)
                    if (bean != null && bean.isType) {
                        onMerge(null, bean)
                    } else {
                        onError(json.getString("msg"))
                    }
                } else {
                    onError(json.getString("msg"))
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
                onError(e2.message.toString())
            }
        }
    }

    // ==================== 方法7: submitPayRequest ====================
    // 特殊：需要解析返回结果，回调 尾款合并结果/余额支付信息/失败三种场景
    // 对应 API: queryPreSaleEndPriceInfo
    suspend fun submitPayRequest(
        body: RequestBody,
        onError: (String) -> Unit,
        onMerge: (PresaleTailMergeResultBean?, OrderPayResultBean?) -> Unit
    ) {
        // A success from queryPreSaleEndPriceInfo gives the tail-merge bean, while a failure
        // carrying a true "canUseBalance" is converted into an OrderPayResultBean, so both
        // outcomes reach the same onMerge callback.
        requestFlow {
            val resp = OrderRepositoryHolder.repository.queryPreSaleEndPriceInfo(body)
            emit(resp)
        }.catch { e -> handleError(e, onError) }.collect { resp ->
            try {
                val json = JSONObject(resp.string())
                if (json.getBoolean("success")) {
                    // The whole response object is parsed, and a null result is still passed to
                    // onMerge.
                    val bean = JsonUtils.fromJson(json.toString(), PresaleTailMergeResultBean::class.java)
                    onMerge(bean, null)
                } else if (json.has("canUseBalance") && json.getBoolean("canUseBalance")) {
                    val bean1 = JsonUtils.fromJson(json.toString(), OrderPresalePayResultBean::class.java)
                    // If the balance bean cannot be parsed, "msg" is reported through onError.
                    if (bean1 != null) {
                        // Only four fields are filled. account and totalPrice take the toString of
                        // the parsed bean's balance and totalPrice, msg is copied and postage is
                        // fixed at "0"; other fields keep their OrderPayResultBean defaults.
                        val payResult = OrderPayResultBean()
                        payResult.account = bean1.balance.toString()
                        payResult.msg = bean1.msg
                        payResult.postage = "0"
                        payResult.totalPrice = bean1.totalPrice.toString()
                        onMerge(null, payResult)
                    } else {
                        onError(json.getString("msg"))
                    }
                } else {
                    onError(json.getString("msg"))
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
                onError(e2.message.toString())
            }
        }
    }

    // ==================== 方法8: submitPresaleMerge ====================
    // 特殊：需要解析返回结果，回调 合并结果/支付信息/失败三种场景
    // 对应 API: mergePreSaleDeposit
    suspend fun submitPresaleMerge(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onMerge: (PresaleMergeResultBean?, OrderPayResultBean?) -> Unit
    ) {
        // Same branching as submitPayRequest, except that the balance case is chosen by a true
        // "type" flag instead of "canUseBalance", and a success parses into
        // PresaleMergeResultBean.
        requestFlow {
            val resp = OrderRepositoryHolder.repository.mergePreSaleDeposit(map)
            emit(resp)
        }.catch { e -> handleError(e, onError) }.collect { resp ->
            try {
                val json = JSONObject(resp.string())
                if (json.getBoolean("success")) {
                    val bean = JsonUtils.fromJson(json.toString(), PresaleMergeResultBean::class.java)
                    onMerge(bean, null)
                } else if (json.has("type") && json.getBoolean("type")) {
                    val bean1 = JsonUtils.fromJson(json.toString(), OrderPresalePayResultBean::class.java)
                    if (bean1 != null) {
                        // Built the same way as in submitPayRequest, with postage fixed at "0".
                        val payResult = OrderPayResultBean()
                        payResult.account = bean1.balance.toString()
                        payResult.msg = bean1.msg
                        payResult.postage = "0"
                        payResult.totalPrice = bean1.totalPrice.toString()
                        onMerge(null, payResult)
                    } else {
                        onError(json.getString("msg"))
                    }
                } else {
                    onError(json.getString("msg"))
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
                onError(e2.message.toString())
            }
        }
    }

    // ==================== 方法9: fetchMergeResponse ====================

    /**
     * 简单调用: queryTrackNum (RequestBody) → error + success
     */
    suspend fun fetchMergeResponse(
        body: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (DeliveryDetailBean) -> Unit
    ) {
        // Unlike the raw-body calls, the emitted value goes through handleResult with a
        // DeliveryDetailBean success callback.
        requestFlow {
            val resp = OrderRepositoryHolder.repository.queryTrackNum(body)
            emit(resp)
        }.catch { e -> handleError(e, onError) }.collect { handleResult(it, onSuccess, onError) }
    }

    // ==================== fetchAndMergeBulkList ====================
    // 特殊：需要解析返回结果，回调 库存/批量合并/失败三种场景
    // 对应 API: mergeBulkOrders
    suspend fun fetchAndMergeBulkList(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onFail: (String) -> Unit,
        onMerge: (BulkMergeResultBean?, OrderPayResultBean?) -> Unit,
        onInventory: (List<InventoryStoreBean?>) -> Unit
    ) {
        // Same decision tree as fetchAndMergeList, but against mergePostageBulk, and a plain
        // success parses only the "data" field.
        requestFlow {
            val resp = OrderRepositoryHolder.repository.mergePostageBulk(map)
            emit(resp)
        }.catch { e -> handleError(e, onError) }.collect { resp ->
            try {
                val text = resp.string()
                val json = JSONObject(text)
                if (json.getBoolean("success")) {
                    if (text.contains("noInventories")) {
                        // 库存不足：data.noInventories 为缺货列表
                        if (json.has("data") && json.get("data") !== JSONObject.NULL) {
                            val data = json.getJSONObject("data")
                            if (data.has("noInventories") && data.get("noInventories") !== JSONObject.NULL) {
                                val array = data.getJSONArray("noInventories")
                                val inventories = ArrayList<InventoryStoreBean?>()
                                for (i in 0 until array.length()) {
                                    inventories.add(JsonUtils.fromJson(array.getString(i), InventoryStoreBean::class.java))
                                }
                                onInventory(inventories)
                            } else {
                                onFail(json.getString("msg"))
                            }
                        } else {
                            onFail(json.getString("msg"))
                        }
                    } else {
                        // getString("data") throws when "data" is missing, and the catch then
                        // reports the exception message to onError instead of calling onMerge.
                        val bean = JsonUtils.fromJson(json.getString("data"), BulkMergeResultBean::class.java)
                        onMerge(bean, null)
                    }
                } else if (json.has("type") && json.getBoolean("type")) {
                    // Mirrors fetchAndMergeList: onMerge gets the pay bean only if it parses and
                    // isType is true; otherwise "msg" goes to onError.
                    val bean = JsonUtils.fromJson(json.toString(), OrderPayResultBean::class.java)
                    if (bean != null && bean.isType) {
                        onMerge(null, bean)
                    } else {
                        onError(json.getString("msg"))
                    }
                } else {
                    onError(json.getString("msg"))
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
                onError(e2.message.toString())
            }
        }
    }

    /**
     * 按状态拆分交易下的商品，并刷新交易状态
     */
    fun buildTreadProducts(bean: OrderTreadBean) {
        // Rebuilds the trade's product list from scratch. Each source product becomes one entry
        // per distinct status name among its size beans, and the trade's status set is the union
        // of those names.
        val products = ArrayList<OrderProductBean>()
        val treadStatus = ArraySet<String>()
        var showReceived = false

        for (productBean in bean.products) {
            // Products without size statuses are skipped, so they disappear from the rebuilt list.
            if (productBean.statuses == null || productBean.statuses.size == 0) continue
            val statusMap = HashMap<String, ArrayList<OrderSizeBean>>()
            for (sizeBean in productBean.statuses) {
                // The grouping key is the name GoodsTypeMapper gives for status and subStatus, so
                // different codes that map to one name share a group. For example, sizes named
                // "已发货", "已发货" and one other name give two groups, one of two sizes and one of one
                // size.
                val key = GoodsTypeMapper.getStatusName(sizeBean.status, sizeBean.subStatus)
                if (statusMap.containsKey(key)) {
                    statusMap[key]?.add(sizeBean)
                } else {
                    val list = ArrayList<OrderSizeBean>()
                    list.add(sizeBean)
                    statusMap[key] = list
                }
            }
            // isShowReceived becomes true as soon as any product has a group named "已发货".
            if (!showReceived && statusMap.containsKey("已发货")) {
                showReceived = true
            }
            // HashMap key order is not defined, so the order of the split entries for one product
            // is not fixed.
            for (key in statusMap.keys) {
                val product = OrderProductBean()
                product.tid = bean.tid
                product.shop = bean.shop
                var orderId: Long = 0
                // orderId is set only when the trade has exactly one order id; with none or
                // several it stays 0.
                if (bean.orderIds != null && bean.orderIds.size == 1) {
                    orderId = bean.orderIds[0].toLong()
                }
                product.orderId = orderId
                product.discount = productBean.discount
                product.market_price = productBean.market_price
                product.product_name = productBean.product_name
                product.productTitle = productBean.productTitle
                product.goods_no = productBean.goods_no
                product.pic_url = productBean.pic_url
                // Each new entry carries only its own group's size beans.
                product.statuses = statusMap[key]
                products.add(product)
            }
            treadStatus.addAll(statusMap.keys)
        }
        // The status set is applied after all products are grouped, so every entry, including
        // those from earlier products, sees the full union.
        for (product in products) {
            product.setTreadStatus(treadStatus)
        }
        bean.isShowReceived = showReceived
        // The trade's products list is replaced, not edited in place.
        bean.products = products
        bean.treadStatus = treadStatus
    }

    // ==================== 方法10: fetchAacResult ====================
    // 特殊：返回 AacResultBean，交由 handleResult 分发
    // 对应 API: queryPreForAddCar
    suspend fun fetchAacResult(
        body: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (PreAddCartResultBean) -> Unit
    ) {
        // Posts to replenishDown and routes the result through handleResult with a
        // PreAddCartResultBean success callback.
        requestFlow {
            val resp = OrderRepositoryHolder.repository.replenishDown(body)
            emit(resp)
        }.catch { e -> handleError(e, onError) }.collect { handleResult(it, onSuccess, onError) }
    }

    /**
     * 特殊: updateBulkOrderPost (HashMap) → 仅检查 success
     */
    suspend fun checkSuccessWithMap(map: HashMap<String, Any>): Boolean {
        // Same Boolean check as checkOrderSuccess, against updateBulkOrderPost; any exception
        // yields false.
        return try {
            val response = OrderRepositoryHolder.repository.updateBulkOrderPost(map)
            val obj = JSONObject(response.string())
            obj.has("success") && obj.getBoolean("success")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 简单调用: saveOrderInfo (HashMap) → error + success
     */
    suspend fun fetchResponseByMap(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        // Posts the map to saveOrderInfo and uses the shared raw-body handling;
        // continueWithProducts below delegates straight to it.
        requestFlow {
            val resp = OrderRepositoryHolder.repository.saveOrderInfo(map)
            emit(resp)
        }.catch { e -> handleError(e, onError) }.collect { handleResponseBody(it, onSuccess, onError) }
    }

    // ==================== the view model's calls ====================

    /** 合单支付 (mergePostage): the merge or single-pay result, or the stores short of stock. */
    suspend fun payOrder(
        map: HashMap<String, Any>,
        onPay: (MergeSuccessDataBean) -> Unit,
        onCart: (ArrayList<InventoryStoreBean>) -> Unit,
        onError: (String) -> Unit,
        onDone: () -> Unit
    ) = fetchAndMergeList(map, { onDone(); onError(it) }, { onDone(); onError(it) },
        { merge, pay -> onDone(); onPay(MergeSuccessDataBean(merge, pay)) },
        { onDone(); onCart(ArrayList(it.filterNotNull())) })

    /** 继续支付: the same merge with continueType set. */
    suspend fun continuePay(
        map: HashMap<String, Any>,
        onPay: (MergeSuccessDataBean) -> Unit,
        onCart: (ArrayList<InventoryStoreBean>) -> Unit,
        onError: (String) -> Unit,
        onDone: () -> Unit
    ) = payOrder(map, onPay, onCart, onError, onDone)

    /** 去支付 of an unpaid presale deposit: the deposits of the orders of "orderIDs" merged (mergePreSaleDeposit), or the top-up. */
    suspend fun queryOrdersByIds(map: HashMap<String, Any>, onSuccess: (PresaleMergeSuccessBean) -> Unit, onError: (String) -> Unit) =
        submitPresaleMerge(map, onError) { merge, pay -> onSuccess(PresaleMergeSuccessBean(merge, pay)) }

    /** 预售尾款合并 (endPriceInfo) of the selected orders. */
    suspend fun selectPayOrders(body: RequestBody, onSuccess: (PresaleTailMergeSuccessBean) -> Unit, onError: (String) -> Unit) =
        submitPayRequest(body, onError) { merge, pay -> onSuccess(PresaleTailMergeSuccessBean(merge, pay)) }

    /** 再次购买: the order's goods back into the cart (normalBulkCarAdd). */
    suspend fun submitOrders(body: RequestBody, onSuccess: (String) -> Unit, onError: (String) -> Unit) =
        fetchRawResponse(body, onError, onSuccess)

    /** 再次购买 of a presale order (preSale/addCarOrUpdate). */
    suspend fun submitSpecialOrders(body: RequestBody, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        // Same endpoint as checkOrderSuccess, but here the body is handed to handleResponseBody
        // with callbacks instead of being reduced to a Boolean.
        requestFlow { emit(OrderRepositoryHolder.repository.addOrUpdatePreSaleCar(body)) }
            .catch { e -> handleError(e, onError) }
            .collect { handleResponseBody(it, onSuccess, onError) }
    }

    /** 确认收货 (remarkAPPReceiveStatus). */
    suspend fun submitPendingOrders(body: RequestBody, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        // Posts to remarkReceiveStatus and hands the raw body to handleResponseBody.
        requestFlow { emit(OrderRepositoryHolder.repository.remarkReceiveStatus(body)) }
            .catch { e -> handleError(e, onError) }
            .collect { handleResponseBody(it, onSuccess, onError) }
    }

    /** 取消订单 (deleteTrade, the unpaid orders of "orderIdStr"): the goods of the cancelled orders ("data"), to be put back into the cart. */
    suspend fun cancelOrders(map: HashMap<String, Any>, onSuccess: (PreAddCartResultBean) -> Unit, onError: (String) -> Unit) {
        // Parsed locally with opt accessors, so a missing key falls back to a default instead of
        // throwing.
        requestFlow { emit(OrderRepositoryHolder.repository.deleteTrade(map)) }
            .catch { e -> handleError(e, onError) }
            .collect {
                try {
                    val json = JSONObject(it.string())
                    // Success is either a true "success" flag or a "code" of 20000; a body with
                    // neither goes to onError with "msg", which is an empty string if that key is
                    // absent.
                    if (json.optBoolean("success") || json.optInt("code") == 20000) {
                        // A missing "data" falls back to "{}", and a null parse result is replaced
                        // by a new PreAddCartResultBean, so onSuccess never receives null.
                        onSuccess(JsonUtils.fromJson(json.optString("data", "{}"), PreAddCartResultBean::class.java) ?: PreAddCartResultBean())
                    } else {
                        onError(json.optString("msg"))
                    }
                } catch (e: Exception) {
                    // Unlike the other local parsers, no stack trace is printed here; only the
                    // message reaches onError.
                    onError(e.message.toString())
                }
            }
    }

    /** One page of orders by status (ordersByStatusV3). */
    suspend fun loadOrderList(map: HashMap<String, String>, onSuccess: (OrderCollectResultBean) -> Unit, onError: (String) -> Unit) =
        fetchAndParseList(map, onError, onSuccess)

    /** 继续: save the order with the products still in stock (saveOrderInfoNew). */
    suspend fun continueWithProducts(map: HashMap<String, Any>, onSuccess: (String) -> Unit, onError: (String) -> Unit) =
        fetchResponseByMap(map, onError, onSuccess)

    /**
     * Each call builds a new Pager, so each returned flow keeps its own paging state, and the
     * Pager asks its factory for a fresh OrderPagingSource on each refresh or invalidation.
     */
    fun orderPagingFlow() = createPagingFlow()

    /**
     * pagingConfig sits in the companion, so every repository instance shares the same
     * configuration.
     */
    companion object {
        // Only the page size is set, so PagingConfig defaults fill the rest; for example, the
        // first load asks for three pages, which is 36 items.
        val pagingConfig: PagingConfig = PagingConfig(pageSize = 12)
    }
}
