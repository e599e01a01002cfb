/*
 * Drives a checkout screen. loadCartGoods turns a cart cached as JSON in KvStore into one store
 * entry per warehouse in storeList and sums totalPrice. The screen then loads a delivery address,
 * picks a warehouse by index and fetches that warehouse's express options, which selectExpress
 * copies onto the store. submitOrder walks storeList to build a signed JSON order and routes to a
 * password or wallet top-up page from the reply. Requests run in viewModelScope through the
 * PayAction repository, and numbered error and success beans reuse the number passed to
 * checkNetwork.
 */
package com.quavovik.goods.action.pay

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.mvvm.bean.MvvmSuccessBean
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
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore
import app.common.util.NumberCalc

/**
 * State lives in plain fields shared by the loaders and submitOrder; storeList and selectedIndex
 * link the warehouse-level calls, and totalPrice feeds the empty-cart guard in submitOrder.
 */
class ActionPayViewModel @Inject constructor(
    private val repository: PayAction,
) : BaseViewModel(), LifecycleObserver {
    /**
     * Read once when the ViewModel is built, so a user id saved later is not seen here; requests
     * that use it send a null read as an empty string.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    /**
     * Taken from UserSession once at construction. submitOrder adds it to each order line, and for
     * order type 1 to the top-level params, only when AnalyticsHelper.matchesFilter accepts it.
     */
    private var entrance: String? = UserSession.getInstance().popLookUpSource()

    // 收货地址
    private var address: AddressBean? = null
    //当前选中仓
    private var selectedIndex: Int = -1

    /**
     * Chooses the submitOrder branch, where 1 and 2 build different signed params; it is also
     * passed to fetchBookingPay and picks the optionType of the pages opened after payment.
     */
    private var orderType: Int = 0
    /**
     * Receives an express list only from loadExpressList, and only when the reply belongs to the
     * warehouse that is still selected.
     */
    private val expressLiveData = MutableLiveData<ArrayList<ExpressBean>>()

    /**
     * Filled by loadCartGoods with one entry per warehouse name; selectedIndex, the express
     * loaders, selectExpress, setStoreRemark and submitOrder all address stores by their position
     * in this list.
     */
    private val storeList = ArrayList<CommonStoreBean>()
    /**
     * Carries the onSubmitSuccess replies of the express requests.
     */
    private val payResultLiveData = MutableLiveData<MvvmSuccessBean>()

    /**
     * Sum of price × quantity over the cart, added to by loadCartGoods and addAmounts; submitOrder
     * refuses to send while it is exactly 0.0.
     */
    private var totalPrice: Double = 0.0
    /**
     * Only addAmounts adds to it, and resetStoreExpress sets it back to 0.
     */
    private var totalDiscount: Double = 0.0

    /**
     * When non-empty, outerTid replaces the empty outer_tid; bulkId goes into type 2 orders and
     * flagId into type 1 orders; buttonId is sent as btnid, with "0" when empty.
     */
    private var outerTid: String = ""
    private var bulkId: String = ""
    private var flagId: String = ""
    private var buttonId: String = ""

    /**
     * Set by loadTakeUserInfo and read by loadAvailableCoupons to build the chat URL; both stay
     * empty until the first call succeeds.
     */
    private var loginName: String = ""
    private var token: String = ""

    /**
     * 读取并清除缓存的归一化曝光数据，组装上报参数
     * 出现异常时只打印异常
     */
    private fun reportCachedPointData() {
        // Any exception from the store or JSON calls is caught here, so a failure cannot escape
        // into the submitOrder success callback that calls this.
        try {
            val mmkv = KvStore.getInstance().store
            // The cache is removed before the params are built, so it is read at most once even if
            // a later step throws.
            val cachedData = mmkv.getString("PointDataReportCacheKey", "")

            // 检查缓存数据是否为空
            if (TextUtils.isEmpty(cachedData)) {
                // A missing or empty cache ends the method here without touching the store.
                return
            }
            //删除缓存
            mmkv.remove("PointDataReportCacheKey").commit()
            // 构建完整的上报参数
            val params = JSONObject()

            // 添加时间戳
            params.put("createtime", System.currentTimeMillis())
            params.put("operationtype", 0)

            // 直接使用缓存的数据
            params.put("data", cachedData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cached cart is removed before parsing, so it is consumed once: a second call finds
     * nothing and leaves storeList as it is, and a parse failure also leaves the cart gone.
     */
    fun loadCartGoods() {
        val goods = KvStore.getInstance().store.getString("goods", "")
        KvStore.getInstance().store.remove("goods").commit()
        // A null or empty cache does nothing, so no success is posted.
        if (goods != null && goods.isNotEmpty()) {
            try {
                // Each array element is read as a string and parsed by Gson into a CartGoodsBean;
                // an element that fails throws into the catch below before any store is built.
                val goodsJsonArray = JSONArray(goods)
                val goodsList = ArrayList<CartGoodsBean>()
                for (i in 0 until goodsJsonArray.length()) {
                    goodsList.add(GsonUtils.fromJson(goodsJsonArray.getString(i), CartGoodsBean::class.java))
                }

                //商品信息列表。商品有分仓，可能同一种商品多个仓，按仓库分组。
                val productList = goodsList
                // productMap groups storage entries by warehouse name across all products;
                // productAllMap finds the owning product again from an entry through the key built
                // below.
                val productMap = HashMap<String, ArrayList<CartStorageBean>>()
                val productAllMap = HashMap<String, CartGoodsBean>()
                // 遍历每个商品
                for (product in productList) {
                    // Key is productId, a space, then flagId, e.g. 12 and 3 give "12 3"; the size
                    // loop builds the same form from the storage entry, and a repeated pair keeps
                    // only the last product.
                    val key = "${product.productId} ${product.flagId}"
                    productAllMap[key] = product
                    // 遍历商品所在的每个仓
                    for (productDTO in product.productList!!) {
                        // 按仓库名将商品加入对应列表
                        if (productMap.containsKey(productDTO.wareHouseName)) {
                            productMap[productDTO.wareHouseName]?.add(productDTO)
                        } else {
                            productMap[productDTO.wareHouseName] = arrayListOf(productDTO)
                        }
                    }
                }
                // Stores are added in HashMap iteration order, which need not follow the cart
                // order, so positions in storeList cannot be taken as cart positions.
                for ((key, value) in productMap.iterator()) {
                    val shopBean = CommonStoreBean()
                    // Only the first entry's warehouse fields are copied; differing values in
                    // later entries of the same warehouse are not used.
                    val storageBean = value[0]

                    shopBean.wareHouseName = key
                    shopBean.wareHouseId = value[0].wareHouseId
                    shopBean.wareHouseFlag = storageBean.wareHouseFlag
                    shopBean.mini_desc = storageBean.mini_desc
                    shopBean.flag_ys = storageBean.flag_ys
                    shopBean.flag_qh = storageBean.flag_qh
                    shopBean.flag_yn = storageBean.flag_yn
                    shopBean.flag_dewu = storageBean.flag_dewu
                    shopBean.flag_jb = storageBean.flag_jb
                    shopBean.flag_th = storageBean.flag_th
                    shopBean.flag_ls = storageBean.flag_ls
                    shopBean.jbValue = storageBean.jbValue
                    shopBean.lsValue = storageBean.lsValue
                    shopBean.dewuValue = storageBean.dewuValue
                    shopBean.noReturnsDeadline = storageBean.noReturnsDeadline
                    shopBean.sourceDescList = storageBean.sourceDescList
                    val commonGoodsList = ArrayList<CommonGoodsBean>()
                    val stringList = ArrayList<String>()

                    // buyCount and weight are per warehouse, summed over every size line of every
                    // product in the group.
                    var buyCount = 0
                    var weight = 0.0
                    value.forEach { goodsBean ->
                        val commonGoodsBean = CommonGoodsBean()
                        var allTwoProduct: CartGoodsBean? = null
                        // When no product matches the key, allTwoProduct stays null and the goods
                        // entry gets zero price, id, flag and weight, a null picture URL and an
                        // empty string in picUrlList.
                        if (productAllMap.containsKey(goodsBean.productId.toString() + " " + goodsBean.flagId)) {
                            allTwoProduct =
                                productAllMap[goodsBean.productId.toString() + " " + goodsBean.flagId]
                        }
                        commonGoodsBean.marketPrice = allTwoProduct?.marketPrice ?: 0.0

                        commonGoodsBean.entrance = allTwoProduct?.entrance
                        commonGoodsBean.productNo = allTwoProduct?.productNo
                        commonGoodsBean.productId = allTwoProduct?.productId ?: 0L
                        commonGoodsBean.flagId = allTwoProduct?.flagId ?: 0L
                        commonGoodsBean.picIUrl = allTwoProduct?.picIUrl
                        commonGoodsBean.weight = allTwoProduct?.weight ?: 0.0

                        val commonSizeBeanList = ArrayList<OrderSizeBean>()
                        // A null size list gives the goods an empty size list and adds nothing to
                        // the totals.
                        goodsBean.produDtos?.forEach { sizeBean ->
                            val commonSizeBean = OrderSizeBean()
                            commonSizeBean.size1 = sizeBean.size1
                            commonSizeBean.size2 = sizeBean.size2
                            commonSizeBean.num = sizeBean.number
                            commonSizeBean.carId = sizeBean.carId
                            commonSizeBean.skuId = sizeBean.skuId
                            commonSizeBeanList.add(commonSizeBean)

                            // Writes the discounted unit price back onto the cart size bean and
                            // copies it as proxyPrice, so the order line carries the price the
                            // total was built from.
                            sizeBean.price = calcSizePrice(sizeBean)
                            commonSizeBean.proxyPrice = sizeBean.price
                            // e.g. unit price 159.20 × 2 pieces = 318.40, then added to the
                            // running totalPrice, each step with scale 2 in NumberCalc.
                            val sizePrice = NumberCalc.multiplyScaled(
                                sizeBean.price,
                                sizeBean.number.toDouble(),
                                2
                            )
                            // totalPrice is not cleared at the start of this method, so this adds
                            // to whatever addAmounts or an earlier load put there.
                            totalPrice = NumberCalc.addScaled(totalPrice, sizePrice, 2)
                            buyCount += sizeBean.number
                            // Weight counts each piece: 2 pieces of a 0.5 product add 1.0.
                            weight += sizeBean.number * (allTwoProduct?.weight ?: 0.0)
                        }
                        commonGoodsBean.sizeBeanList = commonSizeBeanList
                        commonGoodsList.add(commonGoodsBean)
                        stringList.add(allTwoProduct?.picIUrl ?: "")
                    }
                    shopBean.weight = weight
                    // Stock id comes from the first size of the first entry; a null list or null
                    // id throws into the catch, which stops before the success is posted and
                    // leaves the stores already added in storeList.
                    shopBean.stockId =
                        storageBean.getProduDtos()?.get(0)?.getStockId()!!
                    shopBean.buySize = buyCount
                    shopBean.goodsBeanList = commonGoodsList
                    shopBean.picUrlList = stringList

                    getStoreList().add(shopBean)
                }
                // Success code 1 tells the screen the stores are ready.
                getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 计算商品最终价格：市场价 × 折扣 ÷ 10，保留2位小数
    fun calcSizePrice(sizeBean: CartSizeBean): Double {
        // 预处理值
        val markPrice = sizeBean.marketPrice  // 市场价
        // e.g. market price 199.00 with discount 8 gives 199.00 × 8 = 1592.00, then 1592.00 ÷ 10 =
        // 159.20.
        val priceLevel = sizeBean.discount  // 折扣

        // Scale 2 is applied after the multiply and again after the divide.
        val discountedPrice = NumberCalc.multiplyScaled(markPrice, priceLevel.toDouble(), 2)  // 保留2位小数

        // 返回最终价格
        return NumberCalc.divide2(discountedPrice, 10.0, 2)
    }

    fun getAddress(): AddressBean? = address

    fun getSelectedIndex(): Int = selectedIndex

    /**
     * 加载默认收货地址（异步）
     */
    fun loadWalletInfo() {
        // The reply handled here is an address that goes to setAddress, replacing any chosen one,
        // and success code 4 follows; errors go to messageLiveData, not the error LiveData.
        if (!checkNetwork(4)) return
        getLoadingLiveData().postValue(true)  // 开启加载
        val params = HashMap<String, Any>().apply {
            put("userId", userId ?: "")
            put("timestamp", System.currentTimeMillis())
        }
        // The sign is computed after every other field is put; anything added to params after this
        // call is not in the map that was signed.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.fetchAacResult(
                params,
                onError = { msg ->
                    getLoadingLiveData().postValue(false)
                    messageLiveData.postValue(msg)
                },
                onSuccess = { addressBean ->
                    getLoadingLiveData().postValue(false)
                    setAddress(addressBean)
                    getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(4, ""))
                },
            )
        }
    }

    /**
     * 查询快递列表（异步）- 根据当前选中的地址和仓库
     */
    fun loadExpressList() {
        // Guards run as network, then a delivery address, then a valid selected store; an invalid
        // index returns with no message and before loading is switched on.
        if (!checkNetwork(3)) return
        if (address?.getRecv_adress().isNullOrEmpty()) {
            getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(3, "请选择收货地址"))
            return
        }
        if (selectedIndex >= storeList.size || selectedIndex == -1) {
            return
        }
        // The store is captured now, so the reply is written to the warehouse the request named
        // even if the selection changes while it is in flight.
        val commonStoreBean = storeList[selectedIndex]
        val params = HashMap<String, Any>().apply {
            put("warehouseName", commonStoreBean.wareHouseName ?: "")
            put("province", address?.getRecv_province() ?: "")
            put("city", address?.getRecv_city() ?: "")
            put("area", address?.getRecv_area() ?: "")
            put("address", address?.getRecv_adress() ?: "")
            put("userid", userId ?: "")
            put("type", "1")
            // The timestamp is sent as a string here, while loadWalletInfo and submitOrder put a
            // Long.
            put("timestamp", System.currentTimeMillis().toString())
        }
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        getLoadingLiveData().postValue(true)  // 开启加载
        viewModelScope.launch {
            // onSubmitSuccess is a third outcome of the express request; it goes to
            // payResultLiveData, not to the express list.
            repository.fetchExpressList(
                params,
                onError = { msg ->
                    getLoadingLiveData().postValue(false)
                    getErrorLiveData().postValue(
                        MvvmDataBean.MvvmErrorBean(3, msg)
                    )
                },
                onSuccess = { list ->
                    getLoadingLiveData().postValue(false)
                    // The reply is stored on the warehouse it was asked for; the picker opens only
                    // while that warehouse is still the selected one.
                    commonStoreBean.expressBeanList = list
                    // 发布快递列表
                    if (storeList.getOrNull(selectedIndex) === commonStoreBean) getExpressLiveData().postValue(list)
                },
                onSubmitSuccess = { code, msg ->
                    getLoadingLiveData().postValue(false)
                    getPayResultLiveData().postValue(
                        MvvmSuccessBean(code, msg)
                    )
                }
            )
        }
    }

    // 获取客服信息后打开客服页面（异步）
    fun loadAvailableCoupons() {
        // Runs as the second step after loadTakeUserInfo: the chat URL uses loginName and token,
        // which are empty until that call has succeeded. Its callbacks switch off the loading flag
        // that loadTakeUserInfo switched on.
        if (!checkNetwork(7)) return

        val params = HashMap<String, Any>().apply {
            put("except", "")
            put("userId", userId ?: "")
            put("timestamp", System.currentTimeMillis())
        }
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            // On success the URL is the UserSession login key followed by fromUser, toUser, token
            // and showname, joined by plain string concatenation, and the KeFuH5 page opens with a
            // nav bar and that URL.
            repository.fetchPayStatus(
                params,
                onError = { msg ->
                    getLoadingLiveData().postValue(false)
                    messageLiveData.postValue(msg)
                },
                onSuccess = { bean ->
                    getLoadingLiveData().postValue(false)
                    val url = UserSession.getInstance().getLoginKey() + "?fromUser=" + loginName +
                        "&toUser=" + bean.loginname + "&token=" + token +
                        "&showname=" + bean.showname
                    TheRouter.build("/shop/KeFuH5")
                        .withInt("addNavBar", 1)
                        .withString("navTitle", "在线客服")
                        .withString("url", url)
                        .navigation()
                },
            )
        }
    }

    // 加载客服账号信息
    fun loadTakeUserInfo() {
        // The success callback stores the credentials before calling loadAvailableCoupons, which
        // reads them, and leaves the loading flag on for that call to clear.
        if (!checkNetwork(6)) return

        getLoadingLiveData().postValue(true)  // 开启加载
        val params = HashMap<String, Any>().apply {
            put("userid", userId ?: "")
            put("timestamp", System.currentTimeMillis())
        }
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.fetchPayDetail(
                params,
                onError = { msg ->
                    getLoadingLiveData().postValue(false)
                    messageLiveData.postValue(msg)
                },
                onSuccess = { bean ->
                    loginName = bean.loginname
                    token = bean.token
                    loadAvailableCoupons()
                },
            )
        }
    }

    // 获取支付列表的类别动作
    fun getOrderType(): Int = orderType

    /**
     * Returns the live list, not a copy; callers that change it change what submitOrder sends.
     */
    fun getStoreList(): ArrayList<CommonStoreBean> = storeList

    // 重置各仓快递信息
    fun resetStoreExpress(): Int {
        // Puts every store back to the placeholder express name that submitOrder rejects and drops
        // the cached express lists, so each store must be queried again; totalPrice is left as is,
        // and the store count is returned.
        totalDiscount = 0.0
        getStoreList().forEach { store ->
            store.first = 0.0
            store.firstFee = 0.0
            store.specialFlag = 0
            store.postageType = 0
            store.continueFee = 0.0
            store.expressMoney = 0.0
            store.expressName = "请选择"
            store.expressBeanList = null
            store.dewuAddressExpressNotMatch = null
        }
        return getStoreList().size
    }


    // 选中第一个仓库并查询其快递列表
    fun loadFirstStoreExpress() {
        // Selects index 0 and writes the reply onto that store; unlike loadExpressList it posts
        // success code 9 instead of the express list and does not switch the loading flag.
        if (!checkNetwork(9)) return
        if (address?.getRecv_adress().isNullOrEmpty()) {
            getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(9, "请选择收货地址"))
            return
        }

        selectedIndex = 0
        // Requires at least one store in storeList.
        val commonStoreBean = storeList[selectedIndex]
        val mmkv = KvStore.getInstance().store
        // Reads user_id from the store again instead of using the userId field, so an id saved
        // after construction is used here.
        val user_id = mmkv.getString("user_id", "")
        val params = HashMap<String, Any>().apply {
            put("warehouseName", commonStoreBean.wareHouseName ?: "")
            put("province", address?.getRecv_province() ?: "")
            put("city", address?.getRecv_city() ?: "")
            put("area", address?.getRecv_area() ?: "")
            put("address", address?.getRecv_adress() ?: "")
            put("userid", user_id ?: "")
            put("type", "1")
            put("timestamp", System.currentTimeMillis().toString())
        }
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        // The reply is stored on the warehouse that was selected when the request was made.
        viewModelScope.launch {
            repository.fetchExpressList(
                params,
                onError = { msg ->
                    getErrorLiveData().postValue(
                        MvvmDataBean.MvvmErrorBean(9, msg)
                    )
                },
                onSuccess = { list ->
                    commonStoreBean.expressBeanList = list
                    getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(9, ""))
                },
                onSubmitSuccess = { code, msg ->
                    getPayResultLiveData().postValue(MvvmSuccessBean(code, msg))
                }
            )
        }
    }

    fun getRepository(): PayAction = repository

    fun getExpressLiveData(): MutableLiveData<ArrayList<ExpressBean>> = expressLiveData

    fun getPayResultLiveData(): MutableLiveData<MvvmSuccessBean> = payResultLiveData

    fun getVideoId(): String = bulkId

    fun getTotalPrice(): Double = totalPrice

    fun getTotalDiscount(): Double = totalDiscount

    // 为当前选中仓设置所选快递并刷新该项
    fun selectExpress(position: Int, adapter: CommonPayAdapter) {
        // Requires selectedIndex to point at a store; position indexes that store's cached express
        // list, and a null or empty list changes nothing.
        val expressBeanList = getStoreList()[selectedIndex].expressBeanList
        if (!expressBeanList.isNullOrEmpty()) {
            val expressBean = expressBeanList[position]
            // Copies the chosen option's name and fee rules onto the store; a name other than the
            // placeholder is what lets submitOrder accept this warehouse.
            getStoreList()[selectedIndex].expressName = expressBean.text
            getStoreList()[selectedIndex].first = expressBean.first
            getStoreList()[selectedIndex].firstFee = expressBean.firstFee
            getStoreList()[selectedIndex].continueFee = expressBean.continueFee
            getStoreList()[selectedIndex].postageType = expressBean.postageType
            getStoreList()[selectedIndex].specialFlag = expressBean.specialFlag
            getStoreList()[selectedIndex].dewuAddressExpressNotMatch = expressBean.dewuAddressExpressNotMatch
            // Refreshes only the selected row, with payload 1 passed to the adapter.
            adapter.notifyItemChanged(selectedIndex, 1)
        }
    }

    fun setButtonId(btnId: String) {
        buttonId = btnId
    }

    fun setFlagId(flag: String) {
        flagId = flag
    }

    fun setBulkId(videoId: String) {
        bulkId = videoId
    }

    fun setOuterTid(tid: String) {
        outerTid = tid
    }

    /**
     * No range check; loadExpressList, selectExpress and setExpressList read storeList at this
     * index.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun setAddress(address: AddressBean?) {
        this.address = address
    }

    fun setOrderType(key: Int) {
        orderType = key
    }

    /**
     * Both sums go through NumberCalc at scale 2, e.g. 10.10 + 5.05 = 15.15.
     */
    fun addAmounts(price: Double, discount: Double) {
        totalPrice = NumberCalc.addScaled(totalPrice, price, 2)
        totalDiscount = NumberCalc.addScaled(totalDiscount, discount, 2)
    }

    /**
     * Indexes at or past the end are ignored; the remark is read by submitOrder.
     */
    fun setStoreRemark(index: Int, remark: String) {
        if (index >= storeList.size) return

        storeList[index].remark = remark
    }

    /**
     * Writes to the currently selected store, so selectedIndex must be valid.
     */
    fun setExpressList(list: List<ExpressBean>) {
        storeList[selectedIndex].expressBeanList = list
    }

    /**
     * 提交订单
     */
    fun submitOrder() {
        // Checks run as network, non-zero total, then address; each failure posts error code 5 and
        // returns before loading is switched on.
        if (!checkNetwork(5)) return

        if (totalPrice == 0.0) {
            getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(5, "至少选择一件商品"))
            return
        }
        if (address == null || address!!.getRecv_adress().isNullOrEmpty()) {
            getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(5, "请选择收货地址"))
            return
        }
        getLoadingLiveData().postValue(true)  // ✅ 只开启（不关闭）
        val params = HashMap<String, Any>()
        params["recv_name"] = address!!.getName()
        params["recv_mobile"] = address!!.getPhone()
        params["recv_tel"] = address!!.getPhone()
        params["zipcode"] = address!!.getZipcode()

        params["recv_address"] = address!!.getRecv_adress() ?: ""
        params["province"] = address!!.getRecv_province() ?: ""
        params["city"] = address!!.getRecv_city() ?: ""
        params["area"] = address!!.getRecv_area() ?: ""
        params["province_id"] = address!!.getRecv_provinceid()
        params["city_id"] = address!!.getRecv_cityid()
        params["area_id"] = address!!.getRecv_areaid()

        // outer_tid defaults to empty and is replaced below when setOuterTid gave a value.
        params["outer_tid"] = ""
        params["btnid"] = if (buttonId.isEmpty()) "0" else buttonId
        params["platFormType"] = "APP-ANDROID"
        if (outerTid.isNotEmpty()) {
            params["outer_tid"] = outerTid
        }
        // Computed once and used both for each order line and for the type 1 top-level entrance.
        val matchesEntrance = AnalyticsHelper.matchesFilter(entrance)
        var jsonArray = JSONArray()
        var orderSize = 0
        var remark = ""
        // remark is overwritten per store, so the value sent is the last store's in storeList
        // order.
        for (commonStoreBean in getStoreList()) {
            remark = commonStoreBean.remark ?: ""
            for (commonGoodsBean in commonStoreBean.goodsBeanList!!) {
                for (commonSizeBean in commonGoodsBean.sizeBeanList!!) {
                    // Sizes with a quantity of 0 or less are left out and skip the express check,
                    // so a warehouse with no positive quantity needs no express.
                    if (commonSizeBean.num > 0) {
                        // orderSize counts pieces, not lines: one size with num 2 gives 2.
                        orderSize += commonSizeBean.num
                        val jsonObject = JSONObject()
                        jsonObject.put("wareHouseName", commonStoreBean.wareHouseName)
                        jsonObject.put("size", commonSizeBean.size2)

                        jsonObject.put("articleno", commonGoodsBean.productNo)
                        jsonObject.put("express", commonStoreBean.expressName)

                        // The placeholder or an empty name stops the whole submit at the first
                        // such line, turning loading off and naming the warehouse in the error.
                        if ("请选择".equals(commonStoreBean.expressName) || TextUtils.isEmpty(
                                commonStoreBean.expressName
                            )
                        ) {
                            getLoadingLiveData().postValue(false)
                            getErrorLiveData().postValue(
                                MvvmDataBean.MvvmErrorBean(
                                    5, "请为[" + commonStoreBean.wareHouseName + "]选择快递"
                                )
                            )
                            return
                        }

                        jsonObject.put("orderCount", commonSizeBean.num)
                        jsonObject.put("productID", commonGoodsBean.productId)
                        jsonObject.put("ercipei", 1)
                        jsonObject.put("size1", commonSizeBean.size1)
                        jsonObject.put("hezi", 1)
                        jsonObject.put("wareHouseID", commonStoreBean.wareHouseId)
                        jsonObject.put("sku_id", commonSizeBean.skuId)
                        jsonObject.put("articleno_old", commonGoodsBean.productNo)
                        if (matchesEntrance) {
                            jsonObject.put("entrance", entrance)
                        }
                        jsonArray.put(jsonObject)
                    }
                }
            }
        }

        // Only types 1 and 2 add the user, order lines and sign; any other value sends just the
        // address, button and platform fields.
        when (orderType) {
            1 -> {
                params["remark"] = remark
                params["paytype"] = "0"
                params["flagId"] = flagId
                params["userId"] = userId ?: ""
                params["jsonStr"] = jsonArray.toString()
                if (matchesEntrance) {
                    params["entrance"] = entrance ?: ""
                }
                params["timestamp"] = System.currentTimeMillis()
                // Signed after every field, including the optional entrance.
                val sign = SignUtils.getInstance().generateObjectSign(params)
                params["sign"] = sign
            }

            2 -> {
                params["type"] = "2"
                params["bulkId"] = bulkId
                params["remark"] = remark
                params["paytype"] = "0"
                params["userId"] = userId ?: ""
                params["jsonStr"] = jsonArray.toString()
                params["timestamp"] = System.currentTimeMillis()
                val sign = SignUtils.getInstance().generateObjectSign(params)
                params["sign"] = sign
            }
        }
        viewModelScope.launch {
            repository.fetchBookingPay(
                getOrderType(),
                params,
                onError = { msg ->
                    getLoadingLiveData().postValue(false)
                    getErrorLiveData().postValue(
                        MvvmDataBean.MvvmErrorBean(5, msg)
                    )
                },
                onSuccess = { mergeBean, payResult ->
                    getLoadingLiveData().postValue(false)
                    // 下单成功后处理缓存的曝光数据
                    reportCachedPointData()
                    if (mergeBean != null) {
                        // A merge reply leads to the password page; isSingle is true and orderId
                        // is taken from the first entry of allOrders only when exactly one piece
                        // was ordered.
                        val walletMergeBean = WalletMergeBean()
                        walletMergeBean.totalPrice = mergeBean.totalPrice.toDouble()
                        walletMergeBean.balance = mergeBean.balance
                        walletMergeBean.fromSource = getOrderType()
                        walletMergeBean.fromType = 3
                        walletMergeBean.isSingle = orderSize == 1
                        walletMergeBean.postage = mergeBean.postage.toDouble()
                        walletMergeBean.treadId = mergeBean.tradeId.toString()
                        if (orderSize == 1) {
                            walletMergeBean.orderId = mergeBean.allOrders[0].order_id.toString()
                        }
                        if (getOrderType() == 2) {
                            walletMergeBean.videoId = getVideoId()
                        }
                        // optionType is 0 for type 2 orders and 1 otherwise, matching payType
                        // below.
                        TheRouter.build("/goods/PassWord")
                            .withSerializable("WalletMergeBean", walletMergeBean)
                            .withInt(
                                "optionType",
                                if (getOrderType() == 2) 0 else 1
                            ).navigation()
                    } else if (payResult != null) {
                        val payType = if (getOrderType() == 2) 0 else 1
                        // Missing amounts count as 0.0.
                        val totalPrice1 = payResult.totalPrice?.toDouble() ?: 0.0
                        val account1 = payResult.account?.toDouble() ?: 0.0

                        // Only a shortfall opens the top-up page: total 300 with account 120 sends
                        // needAmount 300 and leftAmount 120; when the account covers the total
                        // nothing further happens here.
                        if (totalPrice1 > account1) {
                            TheRouter.build("/wallet/Fast")
                                .withDouble("needAmount", totalPrice1)
                                .withDouble("leftAmount", account1)
                                .withBoolean("isShowContinue", true)
                                .withInt("optionType", payType)
                                .navigation()
                        }
                    }
                })
        }
    }
}
