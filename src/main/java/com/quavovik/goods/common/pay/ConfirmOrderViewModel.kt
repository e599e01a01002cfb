/*
 * Runs an order confirmation and payment screen. It rebuilds per-warehouse store groups from a
 * cart snapshot in the key-value store, prices them, fetches courier options for one store at a
 * time and submits the order through the BookingPayService set in onPrepare. restoreCartFromCache
 * fills storeList and totalPrice. The address submits load couriers for the store at
 * selectedStoreIndex, applyExpressChoice copies the chosen courier's fee rules onto it, and
 * calcExpressFee turns those rules into money. The stock-check path, setRefreshing and
 * refreshStoresByInventory, removes short sizes and rebuilds totals through recalcCartTotals.
 */
package com.quavovik.goods.common.pay

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.quavovik.base.mvvm.bean.MvvmSuccessBean
import androidx.lifecycle.viewModelScope
import app.common.util.NumberCalc
import com.blankj.utilcode.util.AppUtils
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.AddressBean
import com.quavovik.common.bean.OrderSizeBean
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.goods.adapter.CommonPayAdapter
import com.quavovik.goods.bean.CartGoodsBean
import com.quavovik.goods.bean.CartSizeBean
import com.quavovik.goods.bean.CartStorageBean
import com.quavovik.goods.bean.CommonGoodsBean
import com.quavovik.goods.bean.CommonStoreBean
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.inventory.bean.InventoryProductBean
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.inventory.SelectionListener
import app.session.UserSession
import app.storage2.KvStore

class ConfirmOrderViewModel : BaseMvvmViewModel(), SelectionListener {
    /**
     * Read once in init from the "user_id" key, falling back to an empty string; the two address
     * submits read the same key again into a local instead.
     */
    private val userId: String?

    var orderId: Long = 0
    /**
     * Sum of quantity times discounted unit price, rounded to 2 decimals at each step.
     * restoreCartFromCache adds to it, recalcCartTotals resets and rebuilds it, and
     * accumulateTotals adds to it. submitOrder refuses to run when it is exactly 0.0.
     */
    var totalPrice = 0.0
    /**
     * Sum of per-store fees from calcExpressFee. It is zeroed by resetExpressFees and by
     * recalcCartTotals before they rebuild the fees.
     */
    var totalExpressFee = 0.0
    /**
     * Must be non-null with a non-empty receive address before either address submit or
     * submitOrder will send anything.
     */
    var address: AddressBean? = null

    var orderSn: String? = null
    var sourceType = 0
    /**
     * A value of 11 adds info_type to the submitOrder request and carType to the setRefreshing
     * request.
     */
    var channelType = 0
    var orderNote: String? = null
    var frequentPurchase = false
    var allSelected = false
    /**
     * Sent as flagId by submitOrder only when greater than zero.
     */
    var flagId: Long = 0
    /**
     * Sent as outer_tid by submitOrder only when not null.
     */
    var outerTid: String? = null
    /**
     * Set by submitOrder to true only when the quantities of all sizes add up to exactly 1.
     */
    var singleItemOrder = false
    /**
     * When true, submitOrder adds is_cart and setRefreshing adds each product's carType.
     */
    var fromCart = false
    var inviteCode: String? = null
    /**
     * Taken from UserSession in init. submitOrder sends it as a product's entrance when that
     * product has none and AnalyticsHelper.matchesFilter accepts it.
     */
    var deviceId: String? = null
    /**
     * Products reported as short on stock. This class never adds to the list itself; it is reached
     * through getInventoryProducts and getItems, and it drives refreshStoresByInventory,
     * setRefreshing and reportPaymentAnalytics.
     */
    private val inventoryProducts = lazy { ArrayList<InventoryProductBean>() }
    /**
     * Grows by the whole inventoryProducts list on each setRefreshing(false) call, and
     * setRefreshing(true) sends it. Nothing here clears it, so repeated calls keep appending.
     */
    private val pendingInventory = lazy { ArrayList<InventoryProductBean>() }

    /**
     * Store row that courier calls act on. submitDefaultAddress sets it to 0; setExpressList,
     * submitAddressForStore and applyExpressChoice index storeList with it, so it must point at an
     * existing store first.
     */
    var selectedStoreIndex = -1
    var wallet = WalletMergeBean()
    /**
     * The lazy wrappers create each LiveData or list on first access of .value, so every getter
     * returns the same instance each time.
     */
    private val submitStateLiveData = lazy { MutableLiveData<ArrayList<ExpressBean>>() }
    private val emptyStateLiveData = lazy { MutableLiveData<MvvmSuccessBean>() }
    /**
     * One CommonStoreBean per warehouse name, built by restoreCartFromCache. Its order follows
     * HashMap iteration over the names, not the cart order.
     */
    private val storeList = lazy { ArrayList<CommonStoreBean>() }
    var deliveryType: String = ""
    var deliveryRemark: String = ""

    init {
        val mmkv = KvStore.getInstance().store
        userId = mmkv.getString("user_id", "")
        deviceId = UserSession.getInstance().popLookUpSource()
    }

    /**
     * Every request below casts dataOwner to BookingPayService? and calls it with ?., so when
     * dataOwner is null the request is skipped.
     */
    public override fun onPrepare() {
        dataOwner = BookingPayService()
    }

    /**
     * 设置备注
     *
     * @param position 仓库序号
     * @param remark   备注
     */
    fun setStoreRemark(position: Int, remark: String) {
        // Positions at or past the end of the list are ignored.
        if (position >= storeList.value!!.size) return
        val storeBean: CommonStoreBean = storeList.value!![position]
        storeBean.setRemark(remark)
    }

    /**
     * 刷新仓库列表
     */
    fun refreshStoresByInventory() {
        // For each short product, finds the store with the same wareHouseId and deducts its short
        // sizes. A store whose goods list ends up empty is dropped from storeList.
        for (i in getInventoryProducts()) {
            val storeBeans = storeList.value
            val storeBean = storeBeans
                .firstOrNull { it.wareHouseId == i.wareHouseId }
            if (storeBean != null) {
                val goodsList = storeBean.getGoodsBeanList()
                if (removeOutOfStockGoods(i, goodsList)) {
                    storeList.value
                        .remove(storeBean)
                }
            }
        }
        // Deductions change quantities only, so the price, weight, item count and fee of every
        // store must be recomputed afterwards.
        recalcCartTotals()
    }

    fun setExpressList(expressList: MutableList<ExpressBean>) {
        // Replaces the courier list of the selected store only.
        storeList.value!![selectedStoreIndex].setExpressBeanList(expressList)
    }

    //读取商品信息
    fun restoreCartFromCache() {
        val mmkv = KvStore.getInstance().store
        val jsonString = mmkv.getString("goods", "")
        // The key is removed and committed before parsing, so the snapshot is consumed once even
        // if parsing then fails.
        KvStore.getInstance().store.remove("goods").commit()
        if (jsonString != null && jsonString.isNotEmpty()) {
            try {
                // The stored value is a JSON array whose elements are read as strings, each one
                // holding a CartGoodsBean as JSON.
                val jsonGoods = JSONArray(jsonString)
                val inventoryGoodsList: MutableList<CartGoodsBean> =
                    ArrayList()
                for (i in 0 until jsonGoods.length()) {
                    val goods =
                        JsonUtils.fromJson(jsonGoods.getString(i), CartGoodsBean::class.java)
                    inventoryGoodsList.add(goods)
                }
                val warehouseMap: HashMap<String, ArrayList<CartStorageBean>> =
                    hashMapOf<String, ArrayList<CartStorageBean>>()
                val cartList = HashMap<String, CartGoodsBean>()

                for (i in inventoryGoodsList) {
                    // Key joins productId and flagId with a space; for example, product 42 with
                    // flag 7 gives "42 7". A later cart entry with the same pair replaces the
                    // earlier one.
                    val key = "${i.productId} ${i.getFlagId()}"
                    cartList[key] = i
                    for (j in i.getProductList()) {
                        // Groups every storage entry of every product by warehouse name, so
                        // products stored in the same warehouse end up in one store.
                        if (warehouseMap.containsKey(j.getWareHouseName())) {
                            warehouseMap[j.getWareHouseName()]?.add(j)
                        } else {
                            warehouseMap[j.getWareHouseName()] = arrayListOf(j)
                        }
                    }
                }

                for ((key, value) in warehouseMap) {
                    val store = CommonStoreBean()
                    // Store-level fields such as tips, flags and values are copied from the
                    // group's first entry only.
                    val firstVal = value[0]
                    store.setWareHouseName(key)
                    store.setWareHouseId(value[0].wareHouseId)
                    store.setPreTip(firstVal.getPreTip() ?: "")
                    store.setWareHouseFlag(firstVal.getWareHouseFlag())
                    store.setMini_desc(firstVal.getMini_desc() ?: "")
                    store.setFlag_ys(firstVal.getFlag_ys())
                    store.setFlag_qh(firstVal.getFlag_qh())
                    store.setFlag_yn(firstVal.getFlag_yn())
                    store.setFlag_dewu(firstVal.getFlag_dewu())
                    store.setFlag_jb(firstVal.getFlag_jb())
                    store.setFlag_th(firstVal.getFlag_th())
                    store.setFlag_ls(firstVal.getFlag_ls())
                    store.setJbValue(firstVal.getJbValue() ?: "")
                    store.setLsValue(firstVal.getLsValue() ?: "")
                    store.setDewuValue(firstVal.getDewuValue() ?: "")
                    store.setNoReturnsDeadline(firstVal.getNoReturnsDeadline() ?: "")
                    val sourceDesc = firstVal.getSourceDescList() ?: ArrayList()
                    store.setSourceDescList(sourceDesc)

                    val goodsList = ArrayList<CommonGoodsBean>()
                    val picUrlList = ArrayList<String>()

                    var buySum = 0
                    var storeWeight = 0.0

                    for (i in value) {
                        val goods = CommonGoodsBean()
                        // The lookup rebuilds the same "productId flagId" key. If no product
                        // matches, the price, id, flag and weight fall back to 0, and the picture
                        // URL falls back to an empty string in picUrlList.
                        val product =
                            cartList[i.productId.toString() + " " + i.getFlagId()]
                        goods.setMarketPrice(product?.getMarketPrice() ?: 0.0)
                        goods.setEntrance(product?.getEntrance())
                        goods.setProductNo(product?.getProductNo())
                        goods.setProductId(product?.productId ?: 0L)
                        goods.setFlagId(product?.getFlagId() ?: 0L)
                        goods.setPicIUrl(product?.getPicIUrl())
                        goods.setWeight(product?.getWeight() ?: 0.0)
                        val sizeList = ArrayList<OrderSizeBean>()
                        for (j in i.getProduDtos() ?: emptyList()) {
                            val size = OrderSizeBean()
                            size.setSize1(j.getSize())
                            size.setSize2(j.size1)
                            size.setNum(j.getNumber())
                            size.setCarId(j.getCarId())
                            size.setSkuId(j.getSkuId())
                            sizeList.add(size)
                            //计算商品价格
                            j.setPrice(calcDiscountedPrice(j))
                            size.setProxyPrice(j.getPrice())
                            //购物车价格不乘以权重
                            totalPrice = NumberCalc.addScaled(
                                totalPrice, NumberCalc.multiplyScaled(
                                    j.getNumber().toDouble(), j.getPrice(), 2
                                ), 2
                            )
                            //商品数量
                            buySum += j.getNumber()
                            //仓库实付重量
                            storeWeight += j.getNumber() * (product?.getWeight() ?: 0.0)
                        }
                        goods.setSizeBeanList(sizeList)
                        goodsList.add(goods)
                        picUrlList.add(product?.getPicIUrl() ?: "")
                    }
                    store.setWeight(storeWeight)
                    // Stock id comes from the first size of the group's first entry.
                    store.setStockId(value[0].getProduDtos()[0].getStockId())
                    store.setBuySize(buySum)
                    store.setGoodsBeanList(goodsList)
                    store.setPicUrlList(picUrlList)
                    storeList.value!!.add(store)
                }
                // Success with code 1 is posted only after every store is built; any exception
                // during parsing skips it and is only printed.
                getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    fun requestOrderInfo() {
        // Each request passes its own code to checkNetwork and returns early when that check
        // fails; the same code tags the request's MvvmErrorBean, as 3, 9 and 5 do below.
        if (!checkNetwork(4)) return
        getLoadingLiveData().postValue(true)
        val paramsMap: HashMap<String, Any> =
            HashMap<String, Any>()
        paramsMap["userId"] = userId ?: ""
        paramsMap["timestamp"] = System.currentTimeMillis()
        // The signature covers every key already in the map, so sign must be put last; any key
        // added after it would not be signed.
        paramsMap["sign"] = SignUtils.getInstance().generateObjectSign(paramsMap)
        viewModelScope.launch {
            (dataOwner as BookingPayService?)?.submitPayment(
                paramsMap,
                AddressErrorHandler(this@ConfirmOrderViewModel),
                AddressSuccessHandler(this@ConfirmOrderViewModel)
            )
        }
    }

    //提交收货地址
    fun submitAddressForStore() {
        if (!checkNetwork(3)) return
        if (address == null || TextUtils.isEmpty(address!!.getRecv_adress())) {
            getErrorLiveData().postValue(
                MvvmDataBean.MvvmErrorBean(3, "请选择收货地址")
            )
            return
        }
        getLoadingLiveData().postValue(true)
        // Only this store's warehouse name is sent, so couriers are fetched per store.
        val bean = storeList.value!![selectedStoreIndex]

        val mmkv = KvStore.getInstance().store
        val userId = mmkv.getString("user_id", "")
        val paramsMap: HashMap<String, Any> =
            HashMap<String, Any>()
        paramsMap["warehouseName"] = bean.getWareHouseName() ?: ""
        paramsMap["province"] = address?.getRecv_province() ?: ""
        paramsMap["city"] = address?.getRecv_city() ?: ""
        paramsMap["area"] = address?.getRecv_area() ?: ""
        paramsMap["address"] = address?.getRecv_adress() ?: ""
        paramsMap["userid"] = userId ?: ""
        paramsMap["type"] = "1"
        paramsMap["timestamp"] = System.currentTimeMillis().toString()
        val signString = SignUtils.getInstance().generateObjectSign(paramsMap)
        paramsMap["sign"] = signString
        // Results come back through the Express handlers, which are separate from the Store
        // handlers used by submitDefaultAddress.
        viewModelScope.launch {
            (dataOwner as BookingPayService?)?.queryExpress(
                paramsMap,
                ExpressErrorHandler(this@ConfirmOrderViewModel),
                ExpressListHandler(this@ConfirmOrderViewModel),
                ExpressSuccessHandler(this@ConfirmOrderViewModel)
            )
        }
    }

    //提交收货地址
    fun submitDefaultAddress() {
        if (!checkNetwork(9)) return
        if (address == null || TextUtils.isEmpty(address!!.getRecv_adress())) {
            getErrorLiveData().postValue(
                MvvmDataBean.MvvmErrorBean(9, "请选择收货地址")
            )
            return
        }
        // Unlike submitAddressForStore, this forces the first store, posts no loading state and
        // routes results to the Store handlers. An empty storeList makes the index access below
        // throw.
        selectedStoreIndex = 0
        val bean = storeList.value!![selectedStoreIndex]

        val mmkv = KvStore.getInstance().store
        val userId = mmkv.getString("user_id", "")
        val paramsMap: HashMap<String, Any> =
            HashMap<String, Any>()
        paramsMap["warehouseName"] = bean.getWareHouseName() ?: ""
        paramsMap["province"] = address?.getRecv_province() ?: ""
        paramsMap["city"] = address?.getRecv_city() ?: ""
        paramsMap["area"] = address?.getRecv_area() ?: ""
        paramsMap["address"] = address?.getRecv_adress() ?: ""
        paramsMap["userid"] = userId ?: ""
        paramsMap["type"] = "1"
        paramsMap["timestamp"] = System.currentTimeMillis().toString()
        val signString = SignUtils.getInstance().generateObjectSign(paramsMap)
        paramsMap["sign"] = signString
        viewModelScope.launch {
            (dataOwner as BookingPayService?)?.queryExpress(
                paramsMap,
                StoreErrorHandler(this@ConfirmOrderViewModel),
                StoreListHandler(this@ConfirmOrderViewModel),
                StoreSuccessHandler(this@ConfirmOrderViewModel)
            )
        }
    }

    /**
     * Example: a courier fee of 12.00 plus goods of 399.00 gives 411.00, rounded to 2 decimals.
     */
    val payableAmount: Double
        get() = NumberCalc.addScaled(
            totalExpressFee, totalPrice, 2
        )

    //提交订单
    fun submitOrder() {
        if (!checkNetwork(5)) return
        // Exact comparison with 0.0: any non-zero total, however small, passes.
        if (totalPrice == 0.0) {
            getErrorLiveData().postValue(
                MvvmDataBean.MvvmErrorBean(5, "至少选择一件商品")
            )
            return
        }
        if (address == null || TextUtils.isEmpty(address!!.getRecv_adress())) {
            getErrorLiveData().postValue(
                MvvmDataBean.MvvmErrorBean(5, "请选择收货地址")
            )
            return
        }
        getLoadingLiveData().postValue(true)
        val paramsMap: HashMap<String, Any> =
            HashMap<String, Any>()

        // Address fields are copied as they are, with only the text fields defaulting to an empty
        // string.
        address?.let {
            paramsMap["recv_name"] = it.getName()
            paramsMap["recv_mobile"] = it.getPhone()
            paramsMap["recv_tel"] = it.getPhone()
            paramsMap["zipcode"] = it.getZipcode()
            paramsMap["recv_address"] = it.getRecv_adress() ?: ""
            paramsMap["province"] = it.getRecv_province() ?: ""
            paramsMap["city"] = it.getRecv_city() ?: ""
            paramsMap["area"] = it.getRecv_area() ?: ""
            paramsMap["province_id"] = it.getRecv_provinceid()
            paramsMap["city_id"] = it.getRecv_cityid()
            paramsMap["area_id"] = it.getRecv_areaid()
            paramsMap["address_type"] = it.getType()
            paramsMap["default_address"] = it.getStr()
        }

        paramsMap["version"] = AppUtils.getAppVersionName()
        paramsMap["userid"] = userId ?: ""
        paramsMap["plat_type"] = "dl"
        if (fromCart) {
            paramsMap["is_cart"] = "1"
        }
        if (channelType == 11) {
            paramsMap["info_type"] = 21
        }

        if (flagId > 0) {
            paramsMap["flagId"] = flagId
        }

        try {
            // Computed once per submit and applied to every product that has no entrance of its
            // own.
            val entranceAble = AnalyticsHelper.matchesFilter(deviceId)
            val jsonArray = JSONArray()
            var itemCount = 0
            for (j in storeList.value!!) {
                val remark = j.getRemark()
                for (k in j.getGoodsBeanList()) {
                    for (l in k.sizeBeanList) {
                        // Sizes whose quantity is 0 or less are left out of the request and of
                        // itemCount.
                        if (l.getNum() > 0) {
                            itemCount += l.getNum()
                            val jsonObject = JSONObject()
                            jsonObject.put("wareHouseName", j.getWareHouseName())
                            jsonObject.put("size", l.getSize2())
                            jsonObject.put("articleno", k.getProductNo())
                            jsonObject.put("express", j.getExpressName())
                            // "请选择" is the placeholder written by resetExpressFees. A store still
                            // on it, or with no courier name, aborts the whole submit, clears
                            // loading and names the warehouse. Only stores with a positive
                            // quantity are checked.
                            if ("请选择" == j.getExpressName() || TextUtils.isEmpty(j.getExpressName())) {
                                getLoadingLiveData().postValue(false)
                                getErrorLiveData().postValue(
                                    MvvmDataBean.MvvmErrorBean(
                                        5, "请为[" + j.getWareHouseName() + "]选择快递"
                                    )
                                )
                                // Returns from submitOrder itself, so no request is sent.
                                return
                            }
                            jsonObject.put("orderCount", l.getNum())
                            jsonObject.put("productID", k.productId)
                            jsonObject.put("ercipei", 1)
                            jsonObject.put("size1", l.size1)
                            jsonObject.put("hezi", 1)
                            jsonObject.put("wareHouseID", j.wareHouseId)
                            jsonObject.put("sku_id", l.getSkuId())
                            jsonObject.put("articleno_old", k.getProductNo())
                            jsonObject.put("flagId", k.getFlagId())
                            jsonObject.put("carId", l.getCarId())
                            jsonObject.put("remark", remark ?: "")
                            // Entrance priority: the product's own entrance, then deviceId when
                            // the filter matched, otherwise the key is omitted.
                            if (!TextUtils.isEmpty(k.getEntrance())) {
                                jsonObject.put("entrance", k.getEntrance())
                            } else if (entranceAble) {
                                jsonObject.put("entrance", deviceId)
                            }
                            jsonArray.put(jsonObject)
                        }
                    }
                }
            }
            // Example: one size with quantity 1 gives true; two sizes with quantity 1 each give
            // itemCount 2 and false.
            singleItemOrder = itemCount == 1
            paramsMap["jsonStr"] = jsonArray.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        outerTid?.let {
            paramsMap["outer_tid"] = it
        }
        //是否频繁购买
        paramsMap["isFrequentPurchase"] = if (frequentPurchase) 1 else 0
        // Timestamp and sign are added after every other key so that the signature covers the full
        // map.
        paramsMap["timestamp"] = System.currentTimeMillis()
        paramsMap["sign"] = (SignUtils.getInstance().generateObjectSign(paramsMap))
        // Results of the booking go to three handlers, each given this view model.
        viewModelScope.launch {
            (dataOwner as BookingPayService?)?.submitBooking(
                paramsMap,
                FetchErrorHandler(this@ConfirmOrderViewModel),
                ParseStoreIdsHandler(this@ConfirmOrderViewModel),
                InventoryStoreMapper(this@ConfirmOrderViewModel)
            )
        }
    }

    fun requestUserProfile() {
        if (!checkNetwork(7)) return
        getLoadingLiveData().postValue(true)
        val paramsMap: HashMap<String, Any> =
            HashMap<String, Any>()
        paramsMap["userid"] = userId ?: ""
        // The timestamp is a Long here, while the address requests send it as a String; the
        // signature is computed over whichever value is in the map.
        paramsMap["timestamp"] = System.currentTimeMillis()
        paramsMap["sign"] = SignUtils.getInstance().generateObjectSign(paramsMap)
        viewModelScope.launch {
            (dataOwner as BookingPayService?)?.queryPayStatus(
                paramsMap,
                PayMiscErrorHandler(this@ConfirmOrderViewModel),
                TakeUserInfoCallback(this@ConfirmOrderViewModel)
            )
        }
    }


    /**
     * Posts no loading state, unlike requestUserProfile, and sends "except" as an empty string.
     */
    fun requestUserStatus() {
        if (!checkNetwork(8)) return
        val paramsMap: HashMap<String, Any> =
            HashMap<String, Any>()
        paramsMap["except"] = ""
        paramsMap["userId"] = userId ?: ""
        paramsMap["timestamp"] = System.currentTimeMillis()
        paramsMap["sign"] = (SignUtils.getInstance().generateObjectSign(paramsMap))
        viewModelScope.launch {
            (dataOwner as BookingPayService?)?.queryPayResult(
                paramsMap,
                PreSaleErrorHandler(this@ConfirmOrderViewModel),
                ServiceChatRouteHandler(this@ConfirmOrderViewModel)
            )
        }
    }

    /**
     * 刷新现货订单库存
     */
    override fun setRefreshing(isFinish: Boolean) {
        // An empty inventory list sends nothing and leaves pendingInventory unchanged.
        if (getInventoryProducts().isEmpty()) return
        if (!isFinish) {
            // The append happens before the network check, so the pending list grows even when the
            // request is then skipped.
            getPendingInventory().addAll(getInventoryProducts())
        }
        if (!checkNetwork(6)) return
        val paramsMap: HashMap<String, Any> =
            HashMap<String, Any>()
        paramsMap["userId"] = userId ?: ""
        paramsMap["isCar"] = 1
        if (channelType == 11) {
            paramsMap["carType"] = 5
        }
        val jsonArray = JSONArray()
        // true sends every product collected in pendingInventory; false sends only the current
        // inventoryProducts. Each size becomes one object, so a product with 2 sizes adds 2
        // entries.
        if (isFinish) {
            for (i in getPendingInventory()) {
                for (j in i.sizeBeanList ?: ArrayList()) {
                    val jsonObject = JSONObject()
                    jsonObject.put("productId", i.productId)
                    jsonObject.put("wareHouseId", i.wareHouseId)
                    jsonObject.put("size", j.size1)
                    if (fromCart) {
                        jsonObject.put("carType", i.productType)
                    }
                    jsonObject.put("entranceStr", "商品支付页-库存不足弹窗")
                    jsonArray.put(jsonObject)
                }
            }
        } else {
            for (i in getInventoryProducts()) {
                for (j in i.sizeBeanList ?: ArrayList()) {
                    val jsonObject = JSONObject()
                    jsonObject.put("productId", i.productId)
                    jsonObject.put("wareHouseId", i.wareHouseId)
                    jsonObject.put("size", j.size1)
                    if (fromCart) {
                        jsonObject.put("carType", i.productType)
                    }
                    jsonObject.put("entranceStr", "商品支付页-库存不足弹窗")
                    jsonArray.put(jsonObject)
                }
            }
        }
        // The order id goes out as tid, and ContinuePayFavoriteHandler receives isFinish so it
        // knows which list was sent.
        paramsMap["tid"] = orderId
        paramsMap["productIds"] = (jsonArray.toString())
        paramsMap["timestamp"] = System.currentTimeMillis()
        paramsMap["sign"] = SignUtils.getInstance().generateObjectSign(paramsMap)
        viewModelScope.launch {
            (dataOwner as BookingPayService?)?.queryPayInfo(
                paramsMap,
                ContinuePayErrorHandler(this@ConfirmOrderViewModel),
                ContinuePayFavoriteHandler(
                    this@ConfirmOrderViewModel, isFinish
                )
            )
        }
    }

    /**
     * Has no network check or loading state, unlike the other requests.
     */
    fun sendOrderIds(orderIds: String?) {
        val paramsMap: HashMap<String, Any> =
            HashMap<String, Any>()
        try {
            val jsonObject = JSONObject()
            // Builds a one-element array keyed by orderId; for example, orderId 1001 with "a,b"
            // gives [{"1001":"a,b"}]. With org.json, a null value removes the key, giving [{}].
            jsonObject.put(orderId.toString(), orderIds)
            val jsonArray = JSONArray()
            jsonArray.put(jsonObject)
            paramsMap["orderIDs"] = jsonArray.toString()
            paramsMap["userid"] = userId ?: ""
            paramsMap["timestamp"] = System.currentTimeMillis()
            paramsMap["sign"] = SignUtils.getInstance().generateObjectSign(paramsMap)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        viewModelScope.launch {
            (dataOwner as BookingPayService?)?.mergeGoods(
                paramsMap,
                WalletErrorHandler(this@ConfirmOrderViewModel),
                PasswordRouteHandler(this@ConfirmOrderViewModel),
                RechargeRouteHandler(this@ConfirmOrderViewModel)
            )
        }
    }

    
    /**
     * 重置仓库运费
     */
    fun resetExpressFees(): Int {
        // Resets every store to the placeholder courier with zero fee rules and no courier list,
        // so submitOrder refuses until each store has a courier again. totalPrice is not touched,
        // and the store count is returned.
        totalExpressFee = 0.0
        for (pendingStore in storeList.value!!) {
            pendingStore.setFirst(0.0)
            pendingStore.setFirstFee(0.0)
            pendingStore.setContinueFee(0.0)
            pendingStore.setPostageType(0)
            pendingStore.setSpecialFlag(0)
            pendingStore.setExpressMoney(0.0)
            pendingStore.setExpressName("请选择")
            pendingStore.setExpressBeanList(null)
            pendingStore.setDewuAddressExpressNotMatch(null)
        }
        return storeList.value!!.size
    }

    /**
     * 重新计算前往支付的总价
     *
     * @param totalPrice        总价
     * @param totalExpressFee 总运费
     */
    fun accumulateTotals(
        totalPrice: Double, totalExpressFee: Double
    ) {
        // Adds to the running totals rather than replacing them; for example, 100.00 plus 50.50
        // gives 150.50.
        this.totalPrice = NumberCalc.addScaled(this.totalPrice, totalPrice, 2)
        this.totalExpressFee = NumberCalc.addScaled(this.totalExpressFee, totalExpressFee, 2)
    }

    /**
     * 商品原价乘以折扣
     */
    private fun calcDiscountedPrice(product: CartSizeBean): Double {
        // Market price times discount, then divided by 10, each step rounded to 2 decimals; for
        // example, 200 × 8.5 = 1700, then ÷ 10 = 170.00. A discount of 10 keeps the full price.
        return NumberCalc.divide2(NumberCalc.multiplyScaled(product.getMarketPrice(), product.getDiscount().toDouble(), 2), 10.0, 2)
    }

    /**
     * 计算仓库运费
     *
     * @param store 仓库
     * @return 仓库运费
     */
    fun calcExpressFee(store: CommonStoreBean): Double {
        // A store with no items costs nothing, whatever its courier rules.
        if (store.getBuySize() == 0) return 0.0
        var storeFee: Double
        //固定运费
        if (store.getSpecialFlag() == 1) {
            // Fixed fee per item: buySize × firstFee, for example 3 × 5.00 = 15.00.
            storeFee = NumberCalc.multiplyScaled(store.getBuySize() * 1.0, store.getFirstFee(), 2)
        } else {
            storeFee = store.getFirstFee()
            //按重计费
            if (store.getPostageType() == 0) {
                // Weight beyond the first allowance is rounded up to whole units. Example: weight
                // 2.3 with first 1 gives ceil(1.3) = 2, so 2 × continueFee 4.00 + firstFee 10.00 =
                // 18.00. Weight at or below first adds nothing.
                val num: Double = Math.ceil((store.getWeight() - store.getFirst()))
                if (num > 0) {
                    storeFee = NumberCalc.addScaled(
                        NumberCalc.multiplyScaled(
                            store.getContinueFee(), num, 2
                        ), storeFee, 2
                    )
                }
            } else {
                // Charged by count: for example, buySize 5 with first 2 gives 3 × continueFee 3.00
                // + firstFee 8.00 = 17.00.
                if (store.getBuySize() > store.getFirst()) {
                    storeFee = NumberCalc.addScaled(
                        NumberCalc.multiplyScaled(
                            store.getContinueFee(), store.getBuySize() - store.getFirst(), 2
                        ), storeFee, 2
                    )
                }
            }
        }
        return storeFee
    }


    /**
     * 去掉没有的库存新列表
     *
     * @param waitList 等待检测的列表
     */
    fun deductSizeStock(waitList: InventoryProductBean, cartGoodsBeanArrayList: ArrayList<OrderSizeBean>): Boolean {
        if (waitList.sizeBeanList != null) {
            // Mutates the list passed in. For each short size with a matching skuId, its quantity
            // drops by the short number; a size is removed only when the result is exactly 0. For
            // example, 3 minus 1 leaves 2, and 3 minus 3 removes the size.
            for (i in waitList.sizeBeanList!!) {
                val j = cartGoodsBeanArrayList
                    .firstOrNull { it.getSkuId() == i.skuId }
                if (j != null) {
                    j.setNum(j.getNum() - i.num)
                    if (j.getNum() == 0) {
                        cartGoodsBeanArrayList.remove(j)
                    }
                }
            }
        }
        // true when no sizes remain, which tells the caller to drop the whole product.
        return cartGoodsBeanArrayList.isEmpty()
    }

    /**
     * 去掉没有的库存新列表
     *
     * @param storeItem 等待检测的商品
     * @param goodsList 商品列表
     * @return 是否清空
     */
    fun removeOutOfStockGoods(storeItem: InventoryProductBean, goodsList: ArrayList<CommonGoodsBean>): Boolean {
        // Only the first goods with that productId is adjusted; a second entry with the same
        // productId but a different flag is left alone.
        val targetItem = goodsList.firstOrNull { it.productId == storeItem.productId }

        if (targetItem != null) {
            val cartGoodsBeanArrayList = targetItem.sizeBeanList
            val deleteGoods = deductSizeStock(storeItem, cartGoodsBeanArrayList)
            if (deleteGoods) {
                goodsList.remove(targetItem)
            }
        }
        // Also returns true when goodsList was already empty, and the caller then drops the store.
        return goodsList.isEmpty()
    }

    fun getInventoryProducts(): ArrayList<InventoryProductBean> {
        return inventoryProducts.value
    }

    fun getPendingInventory(): ArrayList<InventoryProductBean> {
        return pendingInventory.value
    }

    override fun showMessage(name: String) {
        val paramsMap: MutableMap<String, Any> =
            HashMap<String, Any>()
        paramsMap["clickarea"] = name
        // Sends one analytics event whose clickarea is the name passed in.
        AnalyticsHelper.track("seller_pay_page_out_of_stock", paramsMap)
    }

    override fun onFinished(dirty: Boolean, message: String) {
    }

    /**
     * 重新计算购物车价格
     */
    private fun recalcCartTotals() {
        // Rebuilds everything from the current sizes: proxyPrice times quantity for price, goods
        // weight times quantity for weight, and calcExpressFee with each store's current courier
        // rules. A store reset by resetExpressFees gets a fee of 0.
        totalPrice = 0.0
        totalExpressFee = 0.0
        for (store in storeList.value) {
            var buySum = 0
            var storeWeight = 0.0
            val picUrlList = ArrayList<String>()
            for (goods in store.getGoodsBeanList()) {
                for (size in goods.sizeBeanList) {
                    buySum += size.getNum()
                    val price = NumberCalc.multiplyScaled(size.getProxyPrice(), size.getNum().toDouble(), 2)
                    totalPrice = NumberCalc.addScaled(totalPrice, price, 2)
                    storeWeight += (goods.getWeight() * size.getNum())
                }
                // One picture per goods, not per size.
                picUrlList.add(goods.getPicIUrl())
            }
            store.setBuySize(buySum)
            store.setWeight(storeWeight)
            store.setPicUrlList(picUrlList)
            val expressFee = calcExpressFee(store)
            store.setExpressMoney(expressFee)
            totalExpressFee = NumberCalc.addScaled(totalExpressFee, expressFee, 2)
        }
    }

    fun getStoreList(): ArrayList<CommonStoreBean> {
        return storeList.value
    }


    /**
     * First match across all stores wins; 0 is returned when no goods has this productId.
     */
    fun findProductType(productId: Long): Int {
        for (store in storeList.value!!) {
            for (i in store.getGoodsBeanList() ?: emptyList()) {
                if (i.productId == productId) return i.productType
            }
        }
        return 0
    }

    fun getSubmitStateLiveData(): MutableLiveData<ArrayList<ExpressBean>> {
        return submitStateLiveData.value
    }

    fun getEmptyStateLiveData(): MutableLiveData<MvvmSuccessBean> {
        return emptyStateLiveData.value
    }

    fun applyExpressChoice(expressIndex: Int, adapter: CommonPayAdapter) {
        // Returns silently when the selected store has no courier list or an empty one;
        // expressIndex must be in range.
        val expressFees = storeList.value!![selectedStoreIndex]
            .getExpressBeanList() ?: return
        if (expressFees.isEmpty()) return
        val bean = expressFees[expressIndex]!!
        val storeBean = storeList.value!![selectedStoreIndex]
        // Copies the courier's fee rules only. expressMoney and the totals are not recomputed
        // here, so a caller needs calcExpressFee or recalcCartTotals for updated amounts.
        storeBean.setExpressName(bean.getText())
        storeBean.setFirst(bean.getFirst())
        storeBean.setFirstFee(bean.getFirstFee())
        storeBean.setContinueFee(bean.getContinueFee())
        storeBean.setPostageType(bean.getPostageType())
        storeBean.setSpecialFlag(bean.getSpecialFlag())
        storeBean.setDewuAddressExpressNotMatch(bean.getDewuAddressExpressNotMatch())
        // Redraws only the selected store's row, with payload 1.
        adapter.notifyItemChanged(selectedStoreIndex, 1)
    }

    fun reportPaymentAnalytics() {
        // Sends one analytics event per short product, with missing fields sent as empty strings.
        for (product in getInventoryProducts()) {
            val params: MutableMap<String, String> =
                HashMap()
            params["item_no"] = product.productNo ?: ""
            params["brand"] = product.bname ?: ""
            params["classify"] = product.cname ?: ""
            params["goods_season"] = product.season ?: ""
            params["sex"] = product.sex ?: ""
            AnalyticsHelper.track("pay_and_collect", params)
        }
    }

    /**
     * Returns the same list instance as getInventoryProducts.
     */
    override fun getItems(): ArrayList<InventoryProductBean> {
        return inventoryProducts.value
    }
}
