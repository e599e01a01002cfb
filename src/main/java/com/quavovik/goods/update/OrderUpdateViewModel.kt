/*
 * Drives an order's shipping-edit screen. It turns the server's per-warehouse order data into
 * store rows with goods, quantities and a default postage, lets the user pick a courier for each
 * store, and submits the chosen couriers along with the delivery address. Requests go through the
 * ExpressUpdater set in onPrepare, and results come back as LiveData posts: loading flags, errors
 * tagged by request (1, 2, 3, 7, 8) and successes. storeList, selectedIndex and the running totals
 * are shared state, so the UI must set selectedIndex before it queries couriers, stores the
 * fetched list or selects one.
 */
package com.quavovik.goods.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.util.NumberCalc
import app.session.UserSession
import app.storage2.KvStore
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.mvvm.bean.MvvmSuccessBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.AddressBean
import com.quavovik.common.bean.OrderSizeBean
import com.quavovik.goods.adapter.CommonPayAdapter
import com.quavovik.goods.bean.CommonGoodsBean
import com.quavovik.goods.bean.CommonStoreBean
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.goods.bean.UpdateStoreInfoBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.ceil

class OrderUpdateViewModel : BaseMvvmViewModel() {

    var tradeId = 0L
    var orderType = 0

    /**
     * Running sum of quantity times proxy price over every size row, each step rounded to 2
     * decimals.
     */
    var totalGoodsPrice = 0.0
    /**
     * Running sum of the per-store postage that convertStores computes.
     */
    var totalExpressMoney = 0.0
    /**
     * Recomputed on every read, so it always reflects the current totals. For example, 12.5 goods
     * plus 20 postage gives 32.5.
     */
    val totalPayAmount: Double
        get() = NumberCalc.addScaled(totalExpressMoney, totalGoodsPrice, 2)

    //收货地址
    var address: AddressBean? = null

    var sourceType = 0

    /**
     * Read once when the view model is built, and used by the store, pre-sale, staff and submit
     * requests.
     */
    val userId = KvStore.getInstance().store.getString("user_id", "")

    /**
     * Filled by fetchTakeUserInfo, then read by fetchPreSaleInfo to build the customer-service
     * URL.
     */
    var loginName = ""
    var token = ""

    /**
     * getUpdater casts dataOwner to ExpressUpdater, so it only works after this has run.
     */
    override fun onPrepare() {
        dataOwner = ExpressUpdater()
    }

    val expressLiveData by lazy { MutableLiveData<ArrayList<ExpressBean>>() }
    /**
     * Carries a tag and message from the courier query's third callback, separate from the base
     * success stream.
     */
    val successLiveData3 by lazy { MutableLiveData<MvvmSuccessBean>() }

    val storeList by lazy { ArrayList<CommonStoreBean>() }
    /**
     * Index into storeList of the row whose courier is being edited. It starts at -1, so any
     * method that indexes with it throws until setSelectedIndex gives it a valid position.
     */
    private var selectedIndex = -1

    /**
     * Clears the courier choice and fee settings of every store and zeroes the postage total, but
     * keeps goods, weights and totalGoodsPrice. It returns the row count so the caller can refresh
     * that many items.
     */
    fun resetStoreExpress(): Int {
        totalExpressMoney = 0.0 //重置
        storeList.forEach { store ->
            store.first = 0.0
            store.firstFee = 0.0
            store.continueFee = 0.0
            store.postageType = 0
            store.specialFlag = 0
            store.expressMoney = 0.0
            store.expressName = "请选择"
            store.expressBeanList = null
            store.dewuAddressExpressNotMatch = null
        }
        return storeList.size
    }

    /**
     * Postage for one store under its current courier settings. With no items it is 0. With
     * specialFlag 1, each item costs firstFee, so 3 items at 8.0 cost 24.0. Otherwise firstFee
     * covers the first unit and continueFee is added for each extra unit.
     */
    private fun calcPostage(store: CommonStoreBean): Double {
        if (store.buySize == 0) return 0.0
        if (store.specialFlag == 1) {
            return NumberCalc.multiplyScaled(
                (1 * store.buySize).toDouble(),
                store.firstFee,
                2
            )
        }
        var postage = store.firstFee
        if (store.postageType == 0) {
            // Weight mode rounds the excess up to whole units. With weight 2.3 and first 1.0,
            // ceil(1.3) gives 2 extra units, so a firstFee of 10 and a continueFee of 5 give 20.
            val extraCount = ceil(store.weight - store.first)
            // A weight at or below first yields zero or a negative count, which leaves postage at
            // firstFee.
            if (extraCount > 0) {
                postage = NumberCalc.addScaled(
                    NumberCalc.multiplyScaled(store.continueFee, extraCount, 2),
                    postage,
                    2
                )
            }
        } else {
            // Count mode charges per item beyond first. With 3 items, first 1, firstFee 10 and
            // continueFee 5, the postage is 10 + 5 × 2 = 20.
            if (store.buySize > store.first) {
                postage = NumberCalc.addScaled(
                    NumberCalc.multiplyScaled(
                        store.continueFee,
                        (store.buySize - store.first).toDouble(),
                        2
                    ),
                    postage,
                    2
                )
            }
        }
        return postage
    }

    /**
     * Builds one store row per server warehouse, adding each row's goods and postage onto the
     * current totals rather than replacing them. It then posts success tag 1 so the UI can show
     * the list. Any exception stops the conversion partway and no success is posted.
     */
    fun convertStores(list: ArrayList<UpdateStoreInfoBean>) {
        try {
            list.forEach { store ->
                val storeBean = CommonStoreBean()
                storeBean.isHideEdit = true
                storeBean.wareHouseName = store.warehouseName
                storeBean.wareHouseId = store.wareHouseId
                storeBean.wareHouseFlag = store.wareHouseFlag
                storeBean.mini_desc = store.mini_desc ?: ""
                storeBean.flag_dewu = store.flag_dewu //是否显示得物保障
                storeBean.flag_jb = store.flag_jb //是否显示验货补贴
                storeBean.flag_ls = store.flag_ls //是否显示罗斯
                storeBean.jbValue = store.jbValue //验货补贴值
                storeBean.lsValue = store.lsValue //罗斯szie
                storeBean.dewuValue = store.dewuValue //得物保障值
                storeBean.noReturnsDeadline = store.noReturnsDeadline
                storeBean.sourceDescList = store.sourceDescList

                // Without courier info, the row keeps its default fee fields, so calcPostage falls
                // back to those defaults.
                store.expressInfo?.let { expressBean ->
                    storeBean.first = expressBean.first
                    storeBean.firstFee = expressBean.firstFee
                    storeBean.continueCount = expressBean.continueCount
                    storeBean.continueFee = expressBean.continueFee
                    storeBean.postageType = expressBean.postageType
                    storeBean.expressName = expressBean.text
                    storeBean.dewuAddressExpressNotMatch =
                        expressBean.dewuAddressExpressNotMatch
                    storeBean.specialFlag = expressBean.specialFlag
                }
                var buySize = 0
                var weight = 0.0
                val goodsList = ArrayList<CommonGoodsBean>()
                val urlList = ArrayList<String>()
                store.goodsInfos?.forEach { goods ->
                    val goodsBean = CommonGoodsBean()
                    goodsBean.proxyPrice = goods.proxyPrice
                    goodsBean.productNo = goods.goods_no
                    goodsBean.picIUrl = goods.pic_url
                    goodsBean.weight = goods.weight
                    val sizeList = ArrayList<OrderSizeBean>()
                    goods.sizeInfos?.forEach { sizeInfo ->
                        val sizeBean = OrderSizeBean()
                        sizeBean.size1 = sizeInfo.size1
                        sizeBean.size2 = sizeInfo.size2
                        sizeBean.num = sizeInfo.num
                        sizeList.add(sizeBean)
                        // The size row takes the goods-level proxy price, so every size of one
                        // product is priced the same.
                        sizeInfo.proxyPrice = goods.proxyPrice
                        sizeBean.proxyPrice = sizeInfo.proxyPrice
                        totalGoodsPrice = NumberCalc.addScaled(
                            totalGoodsPrice,
                            NumberCalc.multiplyScaled(sizeInfo.num.toDouble(), sizeInfo.proxyPrice, 2),
                            2
                        )
                        buySize += sizeInfo.num
                        // Weight is per unit, so it is scaled by the quantity. Two units of 0.6
                        // add 1.2.
                        weight += goods.weight * sizeInfo.num
                    }
                    goodsBean.sizeBeanList = sizeList
                    goodsList.add(goodsBean)
                    urlList.add(goods.pic_url ?: "")
                }
                storeBean.weight = weight
                storeBean.buySize = buySize
                storeBean.goodsBeanList = goodsList
                storeBean.picUrlList = urlList
                //计算默认运费
                val postage = calcPostage(storeBean)
                storeBean.expressMoney = postage
                totalExpressMoney += postage
                storeList.add(storeBean)
            }
            successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //获取快递列表
    fun queryExpressList() {
        // Each request passes its own tag, matching the tag on the error it posts.
        if (!checkNetwork(3)) return
        val adr = address
        // Couriers depend on the destination, so the query stops with an error when no street
        // address is set.
        if (adr == null || adr.recv_adress.isNullOrEmpty()) {
            errorLiveData.postValue(
                MvvmDataBean.MvvmErrorBean(3, "请选择收货地址")
            )
            return
        }
        loadingLiveData.postValue(true)
        // Requires selectedIndex to point at an existing row.
        val store = storeList[selectedIndex]
        val kvStore = KvStore.getInstance().store
        // Read again at call time here, instead of using the userId field.
        val userId = kvStore.getString("user_id", "")
        val paramMap = HashMap<String, Any>()
        paramMap["warehouseName"] = store.wareHouseName ?: ""
        paramMap["province"] = adr.recv_province ?: ""
        paramMap["city"] = adr.recv_city ?: ""
        paramMap["area"] = adr.recv_area ?: ""
        paramMap["address"] = adr.recv_adress ?: ""
        paramMap["weight"] = "1"
        paramMap["userid"] = userId ?: ""
        paramMap["type"] = "1"
        paramMap["timestamp"] = "${System.currentTimeMillis()}"
        // The signature is computed over the map as filled so far, and the sign key itself is
        // added only afterwards. The same order is followed in every request below.
        val sign = SignUtils.getInstance().generateObjectSign(paramMap)
        paramMap["sign"] = sign
        viewModelScope.launch {
            // Three callbacks: a failure message, the courier list, and a tagged result that is
            // forwarded to successLiveData3. Each one clears the loading flag first.
            getUpdater().fetchExpressList(paramMap, { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, msg))
            }, { list ->
                    loadingLiveData.postValue(false)
                    expressLiveData.postValue(list)
            }, { tag, msg ->
                    loadingLiveData.postValue(false)
                    successLiveData3.postValue(MvvmSuccessBean(tag, msg))
            })
        }
    }

    //获取仓库列表
    fun queryStoreList() {
        loadingLiveData.postValue(true)
        val paramMap = HashMap<String, Any>()
        // Unlike the courier query, this one does not check the network and does not require an
        // address; missing address parts are sent as empty strings.
        paramMap["tradeId"] = tradeId
        paramMap["orderType"] = orderType
        paramMap["province"] = address?.recv_province ?: ""
        paramMap["city"] = address?.recv_city ?: ""
        paramMap["area"] = address?.recv_area ?: ""
        paramMap["address"] = address?.recv_adress ?: ""
        paramMap["userId"] = userId ?: ""
        paramMap["timestamp"] = "${System.currentTimeMillis()}"
        val sign = SignUtils.getInstance().generateObjectSign(paramMap)
        paramMap["sign"] = sign

        val jsonObj = JSONObject(paramMap)
        val requestBody = jsonObj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        viewModelScope.launch {
            getUpdater().postExpressBean(requestBody, { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(1, msg)
                    )
            }, { list ->
                    loadingLiveData.postValue(false)
                    // convertStores runs inside the callback and posts the ready signal itself.
                    convertStores(list)
            })
        }
    }

    //获取预售客服信息
    fun fetchPreSaleInfo() {
        if (!checkNetwork(8)) return
        val paramMap = HashMap<String, Any>()
        paramMap["except"] = ""
        paramMap["userId"] = userId ?: ""
        paramMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(paramMap)
        paramMap["sign"] = sign
        viewModelScope.launch {
            getUpdater().fetchExpressBean(paramMap, { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(8, msg)
                    )
            }, { bean ->
                    loadingLiveData.postValue(false)
                    val kefuUrl = UserSession.getInstance().getLoginKey() +
                            "?fromUser=${loginName}&toUser=${bean.loginname}&token=${token}&showname=${bean.showname}"
                    TheRouter.build("/shop/KeFuH5")
                        .withInt("addNavBar", 1) //显示导航栏
                        .withString("navTitle", "在线客服")
                        .withString("url", kefuUrl)
                        .navigation()
            })
        }
    }

    //再获取员工信息
    fun fetchTakeUserInfo() {
        if (!checkNetwork(7)) return
        loadingLiveData.postValue(true)
        val paramMap = HashMap<String, Any>()
        paramMap["userid"] = userId ?: ""
        paramMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(paramMap)
        paramMap["sign"] = sign
        viewModelScope.launch {
            getUpdater().queryExpressBean(paramMap, { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(7, msg)
                    )
            }, { bean ->
                    loginName = bean.loginname
                    token = bean.token
                    fetchPreSaleInfo()
            })
        }
    }

    //快递方式及地址修改逻辑：提交保存
    fun submitExpressInfos() {
        loadingLiveData.postValue(true)
        val paramMap = HashMap<String, Any>()
        paramMap["tradeId"] = tradeId
        paramMap["orderType"] = orderType
        address?.let {
            paramMap["province"] = it.recv_province ?: ""
            paramMap["city"] = it.recv_city ?: ""
            paramMap["area"] = it.recv_area ?: ""
            paramMap["province_id"] = it.recv_provinceid
            paramMap["city_id"] = it.recv_cityid
            paramMap["area_id"] = it.recv_areaid
            paramMap["recv_address"] = it.recv_adress ?: ""
            paramMap["recv_name"] = it.name
            paramMap["recv_mobile"] = it.phone
            paramMap["zipcode"] = it.zipcode
        }
        try {
            val jsonArray = JSONArray()
            storeList.forEach { store ->
                if (!store.expressName.isNullOrEmpty()) {
                    // Only the text before the first '(' is sent as the courier name, so
                    // "Express(2 days)" becomes "Express".
                    val split = store.expressName!!.split("(")
                    if (split.isNotEmpty()) {
                        jsonArray.put(JSONObject().apply {
                            put("expressName", split[0])
                            put("warehouseName", store.wareHouseName ?: "")
                        })
                    }
                }
            }
            // If building the array throws, the request still goes out, just without this key.
            paramMap["warehouseExpressInfos"] = jsonArray
        } catch (e: Exception) {
            e.printStackTrace()
        }
        paramMap["userId"] = userId ?: ""
        paramMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(paramMap)
        paramMap["sign"] = sign

        val jsonObj = JSONObject(paramMap)
        val requestBody = jsonObj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        viewModelScope.launch {
            getUpdater().postExpressResponse(requestBody, { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(2, msg)
                    )
            }, {
                    loadingLiveData.postValue(false)
                    // Success tag 2 marks a completed save, as distinct from tag 1 for the store
                    // list.
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, "保存成功"))
            })
        }
    }

    /**
     * Copies the chosen courier's fee settings onto the selected row, then refreshes only that row
     * with payload 1. It does nothing if no courier list has been stored for the row.
     */
    fun selectExpress(position: Int, adapter: CommonPayAdapter) {
        if (storeList[selectedIndex].expressBeanList.isNullOrEmpty()) return
        val expressBean = storeList[selectedIndex].expressBeanList!![position]
        storeList[selectedIndex].expressName = expressBean.text
        storeList[selectedIndex].first = expressBean.first
        storeList[selectedIndex].firstFee = expressBean.firstFee
        storeList[selectedIndex].continueFee = expressBean.continueFee
        storeList[selectedIndex].postageType = expressBean.postageType
        storeList[selectedIndex].specialFlag = expressBean.specialFlag
        storeList[selectedIndex].dewuAddressExpressNotMatch =
            expressBean.dewuAddressExpressNotMatch
        adapter.notifyItemChanged(selectedIndex, 1)
    }

    fun setRemark(position: Int, s: String) {
        // Positions past the end are ignored, but a negative position still throws.
        if (position >= storeList.size) return
        storeList[position].remark = s
    }

    fun setExpressBeanList(expressBeanList: List<ExpressBean>) {
        // Stores the fetched couriers on the selected row so that selectExpress can pick one by
        // position.
        storeList[selectedIndex].expressBeanList = expressBeanList
    }

    fun getUpdater(): ExpressUpdater = dataOwner as ExpressUpdater

    fun getSelectedIndex(): Int = selectedIndex

    fun setSelectedIndex(position: Int) {
        selectedIndex = position
    }

    /**
     * Adds both values onto the running totals, each rounded to 2 decimals.
     */
    fun accumulateTotals(weight: Double, postage: Double) {
        totalGoodsPrice = NumberCalc.addScaled(totalGoodsPrice, weight, 2)
        totalExpressMoney = NumberCalc.addScaled(totalExpressMoney, postage, 2)
    }
}
