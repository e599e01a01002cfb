/*
 * Runs a multi-address checkout: goods saved under the "bulkGoods" key are grouped by warehouse
 * under shipping addresses, goods totals and per-store freight are worked out, and a signed bulk
 * booking is sent. The main state is addressList, a tree of address, store (CommonStoreBean),
 * goods and size (OrderSizeBean). recalculateSingleAddress or recalculateAll flattens it into
 * cartItems for the adapter and recomputes goodsAmount and expressFee from zero. To edit the split
 * across addresses, buildSelectedAddresses turns the tree into selectedAddresses, and
 * rebuildAddressList builds a new tree from it by cloning stores, goods and sizes. Every request
 * fills a HashMap, adds a timestamp, signs the map with SignUtils, adds "sign", and launches the
 * repository call in viewModelScope.
 */
package com.quavovik.goods.bulk.pay

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.drakeet.multitype.MultiTypeAdapter
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.OrderSizeBean
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.goods.bean.BatchExpressAddressBean
import com.quavovik.goods.bean.BatchExpressStoreBean
import com.quavovik.goods.bean.BradaViaResultBean
import com.quavovik.goods.bean.CartAddressBean
import com.quavovik.goods.bean.CartEmptyBean
import com.quavovik.goods.bean.CartGoodsBean
import com.quavovik.goods.bean.CartSizeBean
import com.quavovik.goods.bean.CartStorageBean
import com.quavovik.goods.bean.CommonGoodsBean
import com.quavovik.goods.bean.CommonStoreBean
import com.quavovik.goods.bean.UpdateAddressBean
import com.quavovik.goods.bean.UpdateSizeBean
import com.quavovik.goods.bean.ExpressBean
import app.session.UserSession
import kotlinx.coroutines.launch
import app.common.util.NumberCalc
import app.analytics.AnalyticsHelper
import org.json.JSONArray
import org.json.JSONObject
import app.inventory.SelectionListener
import app.storage2.KvStore

/**
 * Also acts as the SelectionListener: its overrides at the end expose bulkItemList and send
 * analytics events.
 */
class BradaViaViewModel constructor(val repository: BradaViaApi): BaseViewModel(), SelectionListener {
    /**
     * Read once at construction, with "" as the default. Each request also falls back to "" when
     * this is null.
     */
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")
    /**
     * Only loadBulkGoods changes this, adding each size's number. Nothing here resets it, so a
     * second load adds to the earlier count.
     */
    var totalCount = 0
        private set
    var fromCart = false//是否从购物车进入
    var selectedStore: CommonStoreBean? = null
    /**
     * Fetched once at construction through popLookUpSource. requestOutOfStock and submitBulk send
     * it only when AnalyticsHelper reports it as not empty.
     */
    private val entrance: String? = UserSession.getInstance().popLookUpSource()
    var status = 0
    /**
     * Set only by selectSizeBean. applyAddressSelection dereferences it with !!, so selectSizeBean
     * must run before that call.
     */
    var currentSizeBean: UpdateSizeBean? = null//保存当前选中的尺码
        private set
    var currentAddress: UpdateAddressBean? = null//保存当前的地址
        private set
    /**
     * Upper bound for loadGoodsPage: once pageNo reaches it, the next-page request is refused.
     */
    var maxPage = 0
    /**
     * Kept at two decimals by NumberCalc. submitBulk refuses to send while this is exactly 0.0.
     */
    var goodsAmount = 0.0//商品总价
        private set
    /**
     * Sum of the expressMoney of every store, rebuilt by the recalculate methods. selectExpress
     * and applyBatchExpress do not update it themselves.
     */
    var expressFee = 0.0//总的快递费用
        private set
    /**
     * Taken from the last CartGoodsBean parsed in loadBulkGoods. submitBulk writes it as a string
     * into every address object.
     */
    private var bulkId = 0L//批量支付id
    /**
     * Flat list the adapter shows. With one address it holds only stores. With several addresses
     * it holds each address, then its stores, then a CartEmptyBean. selectedIndex points into this
     * list.
     */
    val cartItems by lazy { ArrayList<Any>() }
    val addressList by lazy { ArrayList<CartAddressBean>() }//地址列表数组
    /**
     * Set by setReplaceIndex. replaceAddress reads it once and clears it, so each replacement
     * needs a new setReplaceIndex call.
     */
    private var needReplace = false//是否需要替换地址
    var isSingleAddress = false
        private set
    /**
     * True when submitBulk counted exactly one piece over all addresses. Passed to WalletMergeBean
     * in openPayPassword.
     */
    private var isSingleOrder = false
    /**
     * Paging cursor for loadGoodsPage: reset to 1 for addPage 1 or 2, and raised by one for
     * addPage 3.
     */
    var pageNo = 1
    var pageSize = 20
    /**
     * Starts at -1. selectExpress, setExpressBeanList and replaceAddress index cartItems with it,
     * so it must be set to a valid position first, through setReplaceIndex or
     * requestFirstAddressExpress.
     */
    var selectedIndex = -1
    var sourceName = ""
    var sourceCode = ""
    val toastLiveData by lazy { SingleLiveData<BradaViaResultBean?>() }
    val expressLiveData by lazy { SingleLiveData<List<ExpressBean>>() }
    val submitLiveData by lazy { SingleLiveData<com.quavovik.base.mvvm.bean.MvvmSuccessBean>() }
    val refreshLiveData by lazy { SingleLiveData<Any?>() }
    val resultLiveData by lazy { SingleLiveData<List<UpdateAddressBean>>() }

    /**
     * Returned by getItems for the SelectionListener side.
     */
    val bulkItemList by lazy { ArrayList<Any?>() }
    private val extraList by lazy { ArrayList<Any?>() }

    /**
     * Editable copy of the addresses, as UpdateAddressBean holding UpdateSizeBean rows. Filled by
     * buildSelectedAddresses and changed by applyAddressSelection.
     */
    val selectedAddresses by lazy { ArrayList<UpdateAddressBean>() }
    /**
     * Each selected address followed by its size rows, with a CartEmptyBean between addresses and
     * none after the last one.
     */
    val displayList by lazy { ArrayList<Any>() }


    /**
     * Freight for one store from its express settings. When buySize is 0 the result is 0. When
     * specialFlag is 1 it is buySize × firstFee (3 × 8 = 24). When postageType is 0 it charges by
     * weight: weight 2.3, first 1, firstFee 10 and continueFee 4 give ceil(1.3) = 2, so 4 × 2 + 10
     * = 18. Any other postageType charges by piece: buySize 5, first 2 and continueFee 3 give 3 ×
     * 3 + 10 = 19.
     */
    private fun calcStoreFreight(bean: CommonStoreBean): Double{
        var freight = 0.0
        if (bean.buySize == 0) return freight
        if (bean.specialFlag == 1) return NumberCalc.multiplyScaled(bean.buySize.toDouble(), bean.firstFee, 2)
        freight = bean.firstFee
        if (bean.postageType == 0){//按重量
            // Extra weight is rounded up to whole units. If the weight is at or below the first
            // allowance, only firstFee is charged.
            val w2 = Math.ceil(bean.weight - bean.first)
            if (w2 > 0.0){
                freight = NumberCalc.addScaled(NumberCalc.multiplyScaled(bean.continueFee, w2, 2), freight, 2)
            }
        }else{//按件数
            if (bean.buySize > bean.first) {
                freight = NumberCalc.addScaled(NumberCalc.multiplyScaled(bean.continueFee, bean.buySize - bean.first, 2), freight, 2)
            }
        }
        return freight
    }

    /**
     * Discounted unit price: marketPrice × discount ÷ 10, at two decimals. For example 199 × 8 ÷
     * 10 = 159.2. loadBulkGoods stores the result as each size's proxyPrice.
     */
    private fun calcSizePrice(bean: CartSizeBean): Double{
        val tenfoldPrice = NumberCalc.multiplyScaled(bean.marketPrice, bean.discount.toDouble(), 2)
        return NumberCalc.divide2(tenfoldPrice, 10.0, 2)
    }

    /**
     * Asks the server to continue an existing bulk payment, using the given bulk id as bulkTid and
     * a continueType of "0".
     */
    fun requestContinueBulk(bulkId: String){
        val params = HashMap<String, Any>()
        params["continueType"] = "0"
        params["bulkTid"] = bulkId
        params["userId"] = this.userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign covers only the keys present at this point. Any key added after signing would
        // not be covered, so "sign" must be added last.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.requestMergePostage(params, OnPaymentFailure(this@BradaViaViewModel), OnResultSuccess(this@BradaViaViewModel))
        }
    }

    /**
     * Requests express options for one warehouse and the address whose id equals proxyId. It posts
     * error 3 and stops when that address is not in addressList or has an empty recv_adress. It
     * also stops when checkNetwork(3) fails.
     */
    fun requestWarehouseFreight(warehouseName: String?, proxyId: Int, proxyPrice: Double){
        page = 1

        val addBean = findAddressById(proxyId)
        if (addBean == null || TextUtils.isEmpty(addBean.recv_adress)){
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, "请选择收货地址"))
            return
        }
        if (!checkNetwork(3)) return

        val params = HashMap<String, Any>()
        params["warehouseName"] = warehouseName ?: ""
        params["province"] = addBean.recv_province ?: ""
        params["city"] = addBean.recv_city ?: ""
        params["area"] = addBean.recv_area ?: ""
        params["address"] = addBean.recv_adress ?: ""
        params["userid"] = this.userId ?: ""
        params["type"] = "1"
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.requestExpress(params, OnExpressFailure(this@BradaViaViewModel), OnExpressSuccess(this@BradaViaViewModel), OnExpressListLoaded(this@BradaViaViewModel))
        }
    }

    /**
     * Requests express options for the first store of the first address, and sets selectedIndex to
     * 0. Does nothing when addressList is empty. Posts error 7 when the first address has no
     * recv_adress.
     */
    fun requestFirstAddressExpress() {
        if (addressList.size == 0) return
        selectedIndex = 0
        page = 1
        val addressBean = addressList[0]
        if (TextUtils.isEmpty(addressBean.recv_adress)) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(7, "请选择收货地址"))
            return
        }
        // The first address must hold at least one store here.
        val store = addressBean.commonStoreBeans[0]
        if (!checkNetwork(7)) return

        val params = HashMap<String, Any>()
        params["warehouseName"] = store.wareHouseName ?: ""
        params["province"] = addressBean.recv_province ?: ""
        params["city"] = addressBean.recv_city ?: ""
        params["area"] = addressBean.recv_area ?: ""
        params["address"] = addressBean.recv_adress ?: ""
        params["userid"] = this.userId ?: ""
        params["type"] = "1"
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.requestExpressList(params, OnSubmitFailure(this@BradaViaViewModel), OnSubmitSuccess(this@BradaViaViewModel), OnExpressSaved(this@BradaViaViewModel))
        }
    }

    /**
     * Fetches the user's addresses. Failures are posted straight to errorLiveData with code 1 and
     * the message passed to the lambda.
     */
    fun requestUserAddresses() {
        page = 1

        val params = HashMap<String, Any>()
        params["userId"] = this.userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.requestDefaultAddress(params, {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }, OnAddressAdded(this@BradaViaViewModel))
        }
    }

    /**
     * addPage 1 or 2 reloads from page 1, and addPage 3 loads the next page. For example, with
     * maxPage 3 and pageNo 3, addPage 3 sets page to 4, posts error 6 with an empty message and
     * sends nothing. Any other addPage keeps pageNo and skips the network check. The request
     * carries currentAddress's id, or 0 when there is none.
     */
    fun loadGoodsPage(addPage: Int){
        page = addPage
        if (addPage == 1 || addPage == 2) {
            if (!checkNetwork(6)) return
            pageNo = 1
        } else if (addPage == 3) {
            if (pageNo >= this.maxPage) {
                page = 4
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, ""))
                return
            }
            if (!checkNetwork(6)) return
            pageNo++
        }

        val params = HashMap<String, Any>()
        params["userid"] = this.userId ?: ""
        params["page"] = pageNo
        params["pageSize"] = pageSize
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.requestDefaultAddressNew(this@BradaViaViewModel.currentAddress?.id ?: 0, params, OnAddressFailure(this@BradaViaViewModel), OnAddressUpdated(this@BradaViaViewModel))
        }
    }

    /**
     * Sends an empty "excerpt" request. The network check comes after signing, so the parameters
     * are built even when the call is dropped.
     */
    fun loadExcerpt() {
        val params = HashMap<String, Any>()
        params["excerpt"] = ""
        params["userId"] = this.userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        if (!checkNetwork(9)) return
        viewModelScope.launch {
            repository.requestPreSale(params, OnKefuFailure(this@BradaViaViewModel), KefuUrlLauncher(this@BradaViaViewModel))
        }
    }

    /**
     * Signed request with only userid and timestamp. It is dropped when checkNetwork(8) fails.
     */
    fun loadOrderList() {
        val params = HashMap<String, Any>()
        params["userid"] = this.userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        if (!checkNetwork(8)) return
        viewModelScope.launch {
            repository.requestUserInfo(params, OnPaymentFailure(this@BradaViaViewModel), UserTokenUpdater(this@BradaViaViewModel))
        }
    }

    /**
     * Sends the positive-quantity sizes of every address in one request. The first store and the
     * first goods met over all addresses supply the single warehouse and product fields. Loading
     * is posted before the network check, so a failed check returns with loading already shown.
     */
    fun requestOutOfStock() {
        loadingLiveData.postValue(true)
        val sizeList = ArrayList<OrderSizeBean>()
        var firstGoods: CommonGoodsBean? = null
        var firstStore: CommonStoreBean? = null
        for (address in addressList) {
            for (store in address.commonStoreBeans) {
                if (firstStore == null) firstStore = store
                for (goods in store.goodsBeanList) {
                    if (firstGoods == null) firstGoods = goods
                    sizeList.addAll(goods.sizeBeanList)
                }
            }
        }

        val params = HashMap<String, Any>()
        params["liveStreamFlag"] = "2"
        params["userId"] = this.userId ?: ""
        params["itemNo"] = firstGoods?.productNo ?: ""
        params["wareHouseId"] = firstStore?.wareHouseId ?: 0L
        params["wareHouseName"] = firstStore?.wareHouseName ?: ""
        if (AnalyticsHelper.isNotEmpty(entrance)) {
            params["entrance"] = entrance!!
        }
        params["sourceType"] = 2
        params["productId"] = firstGoods?.productId ?: 0L
        // Falls back to the "暂无名称" placeholder when the first goods has no name.
        params["productName"] = if (TextUtils.isEmpty(firstGoods?.productName)) "暂无名称" else firstGoods?.productName ?: ""
        params["warehouseMark"] = firstStore?.warehouseMark ?: ""
        params["returnDesc"] = firstStore?.returnDesc ?: ""
        try {
            val array = JSONArray()
            for (size in sizeList) {
                if (size.num > 0) {
                    val obj = JSONObject()
                    obj.put("number", size.num)
                    obj.put("size", size.size1)
                    // The price is the line total at market price, for example 120.0 × 2 = 240.0,
                    // not the discounted proxyPrice.
                    obj.put("price", NumberCalc.multiplyScaled(size.marketPrice, size.num.toDouble(), 2))
                    obj.put("skuId", size.skuId)
                    obj.put("stockNum", size.stockNum)
                    obj.put("stockId", size.stockId)
                    array.put(obj)
                }
            }
            params["produDtosNew"] = array.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        if (!checkNetwork(10)) return

        viewModelScope.launch {
            repository.requestAddCar(params, OnPayFailure(this@BradaViaViewModel), OnPaySuccess(this@BradaViaViewModel))
        }
    }

    /**
     * Checks run in this order: a zero goodsAmount, then an empty addressList, then the network.
     * Each one posts error 5 or fails the check and returns. Each address becomes one JSON object
     * holding its recipient fields and a jsonStr array with one entry per size that has num > 0.
     */
    fun submitBulk() {
        page = 1
        if (goodsAmount == 0.0) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, "至少选择一件商品"))
            return
        }
        if (addressList.size == 0) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, "请选择收货地址"))
            return
        }
        if (!checkNetwork(5)) return

        val params = HashMap<String, Any>()
        val hasEntrance = AnalyticsHelper.isNotEmpty(entrance)
        // Pieces counted over all addresses. For example, one address with a single size of num 1
        // gives 1, which makes isSingleOrder true.
        var count = 0
        try {
            val array = JSONArray()
            count = 0
            for (address in addressList) {
                val obj = JSONObject()
                obj.put("recv_name", address.name)
                obj.put("recv_mobile", address.phone)
                obj.put("recv_tel", address.phone)
                obj.put("zipcode", address.zipcode)
                obj.put("recv_address", address.recv_adress)
                obj.put("province", address.recv_province)
                obj.put("city", address.recv_city)
                obj.put("area", address.recv_area)
                obj.put("province_id", address.recv_provinceid)
                obj.put("city_id", address.recv_cityid)
                obj.put("area_id", address.recv_areaid)
                obj.put("bulkId", bulkId.toString())
                obj.put("type", "1")
                obj.put("is_cart", if (fromCart) "1" else "0")
                val customCode = address.customCode
                // outer_tid is sent only when customCode is not null. Addresses rebuilt through
                // toCartAddress carry "", so they send an empty outer_tid.
                if (customCode != null) {
                    obj.put("outer_tid", customCode)
                }
                val goodsArray = JSONArray()
                for (store in address.commonStoreBeans) {
                    for (goods in store.goodsBeanList) {
                        for (size in goods.sizeBeanList) {
                            if (size.num > 0) {
                                count += size.num
                                val item = JSONObject()
                                item.put("wareHouseName", store.wareHouseName)
                                item.put("size", size.size1)
                                item.put("articleno", goods.productNo)
                                item.put("express", store.expressName)
                                // An empty expressName or the "请选择" placeholder, which
                                // resetExpress and cloneStore write, counts as no courier chosen.
                                if ("请选择" != store.expressName && !TextUtils.isEmpty(store.expressName)) {
                                    item.put("orderCount", size.num)
                                    item.put("productID", goods.productId)
                                    item.put("ercipei", 1)
                                    item.put("size1", size.size2)
                                    item.put("hezi", 1)
                                    item.put("wareHouseID", store.wareHouseId)
                                    item.put("sku_id", size.skuId)
                                    item.put("articleno_old", goods.productNo)
                                    // The goods' own entrance wins, and the view model's entrance
                                    // is the fallback.
                                    if (!TextUtils.isEmpty(goods.entrance)) {
                                        item.put("entrance", goods.entrance)
                                    } else if (hasEntrance) {
                                        item.put("entrance", entrance)
                                    }
                                    item.put("remark", store.remark ?: "")
                                    goodsArray.put(item)
                                    // Skips the error below. Reaching that error means a counted
                                    // size has no courier, which posts error 5 naming the product
                                    // and warehouse and stops the whole submission without
                                    // sending.
                                    continue
                                }
                                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5,
                                    "请为<" + goods.productNo + ">[" + store.wareHouseName + "]选择快递"))
                                return
                            }
                        }
                    }
                }
                obj.put("jsonStr", goodsArray)
                array.put(obj)
            }
            params["bulkInfoJSONArrStr"] = array.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Set before signing, so openPayPassword later sees the count from the last submission.
        isSingleOrder = count == 1
        params["userId"] = this.userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.requestBulkBooking(params, OnInventoryFailure(this@BradaViaViewModel), OnInventoryError(this@BradaViaViewModel), OnInventoryLoaded(this@BradaViaViewModel))
        }
    }

    /**
     * New size row for the given address. The number comes from addressBean.sizeNum. The product
     * fields and the old store, goods and size references come from currentSizeBean when it is
     * set; otherwise they stay at their defaults.
     */
    fun buildUpdateSize(addressBean: UpdateAddressBean): UpdateSizeBean {
        val updateSize = UpdateSizeBean()
        updateSize.number = addressBean.sizeNum
        updateSize.addressId = addressBean.id
        currentSizeBean?.let {
            updateSize.size1 = it.size1
            updateSize.size = it.size
            updateSize.price = it.price
            updateSize.skuId = it.skuId
            updateSize.wareHouseName = it.wareHouseName
            updateSize.productNo = it.productNo
            updateSize.picIUrl = it.picIUrl

            updateSize.oldGoodsBean = it.oldGoodsBean
            updateSize.oldStoreBean = it.oldStoreBean
            updateSize.oldSizeBean = it.oldSizeBean
        }
        return updateSize
    }

    /**
     * Adds a newly picked address to selectedAddresses with a single size row. buildUpdateSize
     * runs before sizeNum is reset, so the row keeps the picked quantity. The caller's bean itself
     * is changed: it is unselected and its sizeNum set to 0.
     */
    fun addAddress(addressBean: UpdateAddressBean){
        val sizeList = ArrayList<UpdateSizeBean>()
        sizeList.add(buildUpdateSize(addressBean))
        addressBean.isSelect = false
        addressBean.sizeNum = 0
        addressBean.sizeBeanList = sizeList
        selectedAddresses.add(addressBean)
    }

    /**
     * Rebuilds selectedAddresses from addressList, with one UpdateSizeBean for each size of each
     * store. The old references point at the live store, goods and size objects, not at copies.
     * Ends by rebuilding displayList.
     */
    fun buildSelectedAddresses(){
        selectedAddresses.clear()
        addressList.forEach {
            val addressBean = UpdateAddressBean()
            addressBean.id = it.id
            addressBean.name = it.name
            addressBean.phone = it.phone
            addressBean.type = it.type
            addressBean.zipcode = it.zipcode
            addressBean.address = it.address
            addressBean.city = it.city
            addressBean.proxy_id = it.proxy_id
            addressBean.recv_areaid = it.recv_areaid
            addressBean.recv_cityid = it.recv_cityid
            addressBean.recv_provinceid = it.recv_provinceid
            addressBean.str = it.str
            addressBean.recv_adress = it.recv_adress
            addressBean.recv_province = it.recv_province
            addressBean.recv_city = it.recv_city
            addressBean.recv_area = it.recv_area
            addressBean.customCode = it.customCode

            val sizeList = ArrayList<UpdateSizeBean>()
            it.commonStoreBeans.forEach { store ->
                store.goodsBeanList.forEach { goods ->
                    goods.sizeBeanList.forEach { size ->
                        val sizeBean = UpdateSizeBean()
                        sizeBean.addressId = it.id
                        sizeBean.picIUrl = goods.picIUrl
                        sizeBean.productNo = goods.productNo
                        sizeBean.wareHouseName = store.wareHouseName

                        sizeBean.skuId = size.skuId
                        sizeBean.number = size.num
                        // The fields shift: the row's size takes size1 and its size1 takes size2,
                        // which matches how loadBulkGoods fills OrderSizeBean.
                        sizeBean.size = size.size1
                        sizeBean.size1 = size.size2
                        sizeBean.price = size.proxyPrice

                        sizeBean.oldGoodsBean = goods
                        sizeBean.oldStoreBean = store
                        sizeBean.oldSizeBean = size

                        sizeList.add(sizeBean)
                    }
                }
            }
            addressBean.sizeBeanList = sizeList

            selectedAddresses.add(addressBean)
        }

        rebuildDisplayList()
    }

    /**
     * Clears the chosen courier and fee settings on every store in cartItems and zeroes
     * expressFee, leaving goodsAmount as it is. Returns the number of cartItems entries, including
     * address and separator rows.
     */
    fun resetExpress(): Int {
        expressFee = 0.0
        cartItems.forEach {
            if (it is CommonStoreBean) {
                it.first = 0.0
                it.firstFee = 0.0
                it.continueFee = 0.0
                it.postageType = 0
                it.specialFlag = 0
                it.expressMoney = 0.0
                it.expressName = "请选择"
                it.expressBeanList = null
                it.dewuAddressExpressNotMatch = null
            }
        }
        return cartItems.size
    }

    /**
     * Returns true when selectedAddresses already holds the address id. In that case sizeNum is
     * added to the row with the same skuId as currentSizeBean, or a new row is appended. Returns
     * false, and changes nothing, when no entry has that id.
     */
    fun mergeIntoSelected(addressBean: UpdateAddressBean): Boolean {
        selectedAddresses.forEach { item ->
            if (addressBean.id == item.id) {
                if (!addSizeNumber(addressBean.sizeNum, item)) {
                    item.sizeBeanList.add(buildUpdateSize(addressBean))
                }
                return true
            }
        }
        return false
    }

    /**
     * Does nothing for a null or empty list. Selected beans are merged or added, the current row
     * takes the new number, and a number of 0 removes that row (and its address once it has no
     * rows). The two reverses put newly added addresses at the front. For example, [A,B] becomes
     * [B,A], adding C gives [B,A,C], and reversing gives [C,A,B]. Starting from [A] and adding B
     * ends as [B,A].
     */
    fun applyAddressSelection(number: Int, list: List<UpdateAddressBean>?) {
        if (list != null && list.size != 0) {
            if (selectedAddresses.size > 1) {
                selectedAddresses.reverse()
            }
            var defaultId = 0
            list.forEach { bean ->
                if (bean.isSelect) {
                    // When several selected beans have type 1, the last one wins, and it becomes
                    // the only default further below.
                    if (bean.type == 1) {
                        defaultId = bean.id
                    }
                    if (!mergeIntoSelected(bean)) {
                        addAddress(bean)
                    }
                }
            }
            // Needs both currentSizeBean and currentAddress to be set, normally by selectSizeBean.
            currentSizeBean!!.number = number
            if (number == 0) {
                currentAddress!!.sizeBeanList.remove(currentSizeBean)
                if (currentAddress!!.sizeBeanList.size == 0) {
                    selectedAddresses.remove(currentAddress)
                }
            }
            if (defaultId > 0) {
                selectedAddresses.forEach {
                    if (it.id == defaultId) it.type = 1 else it.type = 0
                }
            }
            selectedAddresses.reverse()
        }
    }

    /**
     * Copies one batch courier choice onto every store with the same wareHouseId. expressMoney is
     * not recomputed here; applyBatchExpressJson recalculates afterward.
     */
    fun applyBatchExpress(stores: ArrayList<CommonStoreBean>, bean: BatchExpressStoreBean) {
        stores.forEach { store ->
            if (store.wareHouseId == bean.wareHouseId) {
                store.first = bean.first
                store.firstFee = bean.firstFee
                store.continueFee = bean.continueFee
                store.expressName = bean.expressName
                store.postageType = bean.postageType
                store.specialFlag = bean.specialFlag
                store.dewuAddressExpressNotMatch = bean.dewuAddressExpressNotMatch
            }
        }
    }

    /**
     * Adds number to the first row whose skuId matches currentSizeBean. Returns false when
     * currentSizeBean or the list is null, or when no row matches.
     */
    fun addSizeNumber(number: Int, addressBean: UpdateAddressBean): Boolean {
        if (currentSizeBean != null && addressBean.sizeBeanList != null) {
            for (size in addressBean.sizeBeanList) {
                if (currentSizeBean!!.skuId == size.skuId) {
                    size.number = size.number + number
                    return true
                }
            }
        }
        return false
    }

    /**
     * Moves a store list to another address by rewriting addressId on each store, goods and size.
     * Also clears each store's remark.
     */
    fun resetAddressId(addressId: Int, storeBeanList: ArrayList<CommonStoreBean>) {
        storeBeanList.forEach { store ->
            val id = addressId.toLong()
            store.addressId = id
            store.remark = ""
            store.goodsBeanList.forEach { goods ->
                goods.addressId = id
                goods.sizeBeanList.forEach { size ->
                    size.addressId = id
                }
            }
        }
    }

    /**
     * Opens the payment password page with totals from the booking result. Null postage or
     * totalPrice becomes 0.0, and fromType is 4 when the flow came from the cart, otherwise 3.
     */
    fun openPayPassword(resultBean: BradaViaResultBean) {
        val bean = WalletMergeBean()
        bean.setBalance(resultBean.balance)
        bean.setPostage(resultBean.postage?.toDouble() ?: 0.0)
        bean.setTotalPrice(resultBean.totalPrice?.toDouble() ?: 0.0)
        bean.setFromType(if (fromCart) 4 else 3)
        bean.setFromSource(3)
        bean.setSingle(isSingleOrder)
        bean.setTreadId(resultBean.tids)
        bean.setBulkId(resultBean.bulkId)
        TheRouter.build("/goods/PassWord").withSerializable("WalletMergeBean", bean)
            .withInt("optionType", 1).navigation()
    }

    /**
     * Opens the add-address page in add mode, with the save button hidden and a result expected
     * back.
     */
    fun openAddAddress() {
        TheRouter.build("/goods/AddAddress").withBoolean("isShowSaveBtn", false)
            .withBoolean("isAdd", true).withBoolean("isNeedReturn", true).navigation()
    }

    /**
     * Adds lastSize.num into the first size of exitGoods with the same skuId and returns true.
     * Returns false so the caller can append the size instead.
     */
    fun mergeSize(lastSize: OrderSizeBean, exitGoods: CommonGoodsBean): Boolean {
        exitGoods.sizeBeanList.forEach { exitSize ->
            if (lastSize.skuId == exitSize.skuId){
                exitSize.num += lastSize.num
                return true
            }
        }
        return false
    }

    /**
     * Merges into the first goods with the same productId, appending sizes that have no matching
     * sku after giving them that goods' addressId. Returns true once a match is found, even if
     * every size was appended.
     */
    fun mergeGoods(lastGoods: CommonGoodsBean, exitStore: CommonStoreBean): Boolean{
        exitStore.goodsBeanList.forEach { exitGoods ->
            if (lastGoods.productId == exitGoods.productId){
                lastGoods.sizeBeanList.forEach { lastSize ->
                    if (!mergeSize(lastSize, exitGoods)) {
                        lastSize.addressId = exitGoods.addressId
                        exitGoods.sizeBeanList.add(lastSize)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * First store with that wareHouseId, or null.
     */
    fun findStoreByWareHouseId(exitStores: List<CommonStoreBean>, wareHouseId: Long): CommonStoreBean? {
        return exitStores.find {
            it.wareHouseId == wareHouseId
        }
    }

    /**
     * First size with that skuId, or null.
     */
    fun findSizeInList(sizes: ArrayList<OrderSizeBean>, skuId: Long): OrderSizeBean?{
        return sizes.find { it.skuId == skuId }
    }

    /**
     * First goods with that productId, or null.
     */
    fun findGoodsByProductId(goods: ArrayList<CommonGoodsBean>, productId: Long): CommonGoodsBean?{
        return goods.find { it.productId == productId }
    }

    /**
     * Same lookup as findSizeInList, but it accepts a null goods and returns null for it.
     */
    fun findSizeBySkuId(goodsBean: CommonGoodsBean?, skuId: Long): OrderSizeBean?{
        if (goodsBean == null) return null
        return goodsBean.sizeBeanList.find { it.skuId == skuId }
    }

    /**
     * Merges lastStore into the store of exitAddress that has the same wareHouseId, and returns
     * true. Goods with no productId match get that store's addressId on the goods and its sizes.
     * Remarks are cleared only on the stores visited up to and including the match; stores after
     * it keep theirs.
     */
    fun mergeStore(lastStore: CommonStoreBean, exitAddress: CartAddressBean): Boolean{
        exitAddress.commonStoreBeans.forEach { exitStore ->
            exitStore.remark = ""
            if (lastStore.wareHouseId == exitStore.wareHouseId){
                lastStore.goodsBeanList.forEach { lastGoods ->
                    if (!mergeGoods(lastGoods, exitStore)){
                        lastGoods.addressId = exitStore.addressId
                        lastGoods.sizeBeanList.forEach { size ->
                            size.addressId = exitStore.addressId
                        }
                        exitStore.goodsBeanList.add(lastGoods)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Copy of a goods moved to a new address and warehouse. It is marked multi-address and starts
     * with no sizes. A null input gives null.
     */
    fun cloneGoods(oldGoods: CommonGoodsBean?, newAddressId: Long, newWarehouseId: Long): CommonGoodsBean?{
        oldGoods?.let {
            val goods = oldGoods.clone().also {
                it.addressId = newAddressId
                it.wareHouseId = newWarehouseId
                it.setMultiAddress(true)
                it.sizeBeanList = ArrayList()
            }
            return goods
        }
        return null
    }

    /**
     * Copy of a store for a new address, with the courier reset to the "请选择" placeholder, all fee
     * settings zeroed, no express list, an empty remark and no goods. A cloned store therefore
     * needs a courier chosen again before submitBulk passes.
     */
    fun cloneStore(oldStore: CommonStoreBean?, newAddressId: Long): CommonStoreBean?{
        oldStore?.let {
            val store = oldStore.clone().also {
                it.addressId = newAddressId
                it.expressName = "请选择"
                it.first = 0.0
                it.firstFee = 0.0
                it.continueFee = 0.0
                it.postageType = 0
                it.specialFlag = 0
                it.expressBeanList = null
                it.dewuAddressExpressNotMatch = null
                it.remark = ""
                it.goodsBeanList = ArrayList()
            }
            return store
        }
        return null
    }

    /**
     * Copy of a size with a new quantity and new owner ids. A null input gives null.
     */
    fun cloneSize(oldSize: OrderSizeBean?, number: Int, newAddressId: Long, newWarehouseId: Long, newProductId: Long): OrderSizeBean?{
        if (oldSize == null) return null
        val size = oldSize.clone().also {
            it.num = number
            it.addressId = newAddressId
            it.productId = newProductId
            it.wareHouseId = newWarehouseId
        }
        return size
    }

    /**
     * First address in addressList with that id, or null.
     */
    fun findAddressById(proxyId: Int): CartAddressBean?{
        return addressList.find { it.id == proxyId }
    }

    /**
     * Adds the row's number to the goods' size with the same sku. Without one, it appends a clone
     * carrying the goods' address, warehouse and product ids.
     */
    fun mergeSizeIntoGoods(goods: CommonGoodsBean, lastSize: UpdateSizeBean){
        val size0 = lastSize.oldSizeBean
        val exitSize = findSizeInList(goods.sizeBeanList, size0.skuId)
        if (exitSize != null){
            exitSize.num += lastSize.number
        }else{
            val size = cloneSize(size0, lastSize.number, goods.addressId, goods.wareHouseId, goods.productId)
            if (size != null) goods.sizeBeanList.add(size)
        }
    }

    /**
     * Clears the store's remark. It then merges into the goods with the same productId, or appends
     * a cloned goods holding one cloned size.
     */
    fun mergeGoodsIntoStore(exitStore: CommonStoreBean, lastSize: UpdateSizeBean){
        exitStore.remark = ""
        val lastGoods = lastSize.oldGoodsBean
        val exitGoods = findGoodsByProductId(exitStore.goodsBeanList, lastGoods.productId)
        if (exitGoods != null){
            mergeSizeIntoGoods(exitGoods, lastSize)
        }else{
            val goods = cloneGoods(lastGoods, exitStore.addressId, exitStore.wareHouseId)
            // The source size is looked up in the old goods by the row's skuId. If that sku is
            // missing, the new goods is added with no sizes.
            val size0 = findSizeBySkuId(lastGoods, lastSize.skuId)
            val size = cloneSize(size0, lastSize.number, exitStore.addressId, exitStore.wareHouseId, lastGoods.productId)
            if (size != null) goods?.sizeBeanList?.add(size)
            if (goods != null) exitStore.goodsBeanList.add(goods)
        }
    }

    /**
     * Parses a JSON array of batch courier choices and returns whether it parsed. With one
     * element, the address must be in addressList or the result is false, and recalculation uses
     * the single-address layout. With several elements, unknown addresses are skipped and
     * recalculateAll runs. Entries with an empty expressName are ignored, and nothing is
     * recalculated when none applied. An empty array returns true with no change.
     */
    fun applyBatchExpressJson(json: String?): Boolean {
        if (TextUtils.isEmpty(json)) return false
        try {
            val array = JSONArray(json)
            if (array.length() == 1) {
                val bean = JsonUtils.fromJson(array.get(0).toString(), BatchExpressAddressBean::class.java)
                val address = findAddressById(bean.id) ?: return false
                var count = 0
                for (store in bean.storeBeanList) {
                    if (!TextUtils.isEmpty(store.expressName)) {
                        applyBatchExpress(address.commonStoreBeans, store)
                        count++
                    }
                }
                if (count > 0) {
                    recalculateSingleAddress(address)
                }
            } else if (array.length() > 1) {
                var count = 0
                for (i in 0 until array.length()) {
                    val bean = JsonUtils.fromJson(array.get(i).toString(), BatchExpressAddressBean::class.java)
                    for (store in bean.storeBeanList) {
                        if (!TextUtils.isEmpty(store.expressName)) {
                            val address = findAddressById(bean.id) ?: continue
                            applyBatchExpress(address.commonStoreBeans, store)
                            count++
                        }
                    }
                }
                if (count > 0) {
                    recalculateAll()
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Serializes each address with JsonUtils into one JSON array. Returns "" if that throws.
     */
    fun toAddressJson(): String {
        try {
            val array = JSONArray()
            addressList.forEach {
                array.put(JsonUtils.toJson(it))
            }
            return array.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Turns selectedAddresses back into addressList. Rows for a warehouse the new address already
     * has are merged into that store; any other row creates a cloned store, goods and size chain.
     * With no selected addresses, addressList ends empty and cartItems and totals are not
     * recalculated.
     */
    fun rebuildAddressList(){
        val newAddressJson = ArrayList<CartAddressBean>()

        selectedAddresses.forEach { item->
            val address = toCartAddress(item)
            item.sizeBeanList.forEach { size->
                val store0 = size.oldStoreBean
                val exitStore = findStoreByWareHouseId(address.commonStoreBeans, store0.wareHouseId)
                if (exitStore != null){
                    //具有相同的仓库，合并同类型的数据
                    mergeGoodsIntoStore(exitStore, size)
                }else{
                    val store = cloneStore(store0, address.id.toLong())
                    val goods0 = size.oldGoodsBean
                    val goods = cloneGoods(goods0, address.id.toLong(), store?.wareHouseId ?: 0L)
                    val size1 = size.oldSizeBean
                    val size2 = cloneSize(size1, size.number, address.id.toLong(), store?.wareHouseId ?: 0L, goods?.productId ?: 0L)
                    if (size2 != null && goods != null) goods.sizeBeanList?.add(size2)
                    if (goods != null && store != null) store.goodsBeanList?.add(goods)
                    if (store != null) address.commonStoreBeans.add(store)
                }
            }
            newAddressJson.add(address)
        }

        addressList.clear()
        addressList.addAll(newAddressJson)

        // More than one address uses the layout with address rows and separators; exactly one uses
        // the stores-only layout.
        if (addressList.size > 1){
            recalculateAll()
        }else if (addressList.isNotEmpty()){
            recalculateSingleAddress(addressList[0])
        }
    }

    /**
     * New CartAddressBean with the contact and region fields of the selected address, an empty
     * customCode and no stores.
     */
    fun toCartAddress(item: UpdateAddressBean): CartAddressBean {
        return CartAddressBean().apply {
            id = item.id
            name = item.name
            phone = item.phone
            type = item.type
            zipcode = item.zipcode
            address = item.address
            city = item.city
            proxy_id = item.proxy_id
            recv_areaid = item.recv_areaid
            recv_cityid = item.recv_cityid
            recv_provinceid = item.recv_provinceid
            str = item.str
            recv_adress = item.recv_adress
            recv_province = item.recv_province
            recv_city = item.recv_city
            recv_area = item.recv_area
            customCode = ""
            commonStoreBeans = ArrayList()
        }
    }

    /**
     * Recomputes totals for one address and makes cartItems hold only its stores. Each store gets
     * its weight as the sum of num × goods.weight, plus its piece count, picture list and freight.
     * For example, sizes of num 2 and 1 at proxyPrice 50 add 150 to goodsAmount. Every store needs
     * at least one goods with at least one size, because stockId is read from the first of each.
     */
    fun recalculateSingleAddress(addressBean: CartAddressBean) {
        cartItems.clear()
        expressFee = 0.0
        goodsAmount = 0.0
        addressBean.commonStoreBeans.forEach {
            val picList = ArrayList<String>()
            var weight = 0.0
            var stotalCount = 0
            it.goodsBeanList.forEach { goods ->
                picList.add(goods.picIUrl)
                goods.sizeBeanList.forEach { size ->
                    val amt = NumberCalc.multiplyScaled(size.num.toDouble(), size.proxyPrice, 2)
                    goodsAmount = NumberCalc.addScaled(goodsAmount, amt, 2)
                    stotalCount += size.num
                    weight += (size.num * goods.weight)
                }
            }
            it.weight = weight
            it.stockId = it.goodsBeanList[0].sizeBeanList[0].stockId
            it.buySize = stotalCount
            it.picUrlList = picList
            it.setTail(false)
            it.setMultiAddress(false)
            val freight = calcStoreFreight(it)
            it.expressMoney = freight
            expressFee = NumberCalc.addScaled(expressFee, freight, 2)
            cartItems.add(it)
        }
    }

    /**
     * Same totals as recalculateSingleAddress, over every address. For example, address A with
     * stores a1 and a2, and address B with store b1, give [A, a1, a2 (tail), empty, B, b1 (tail),
     * empty with bottom margin], which is 7 items. wareHouseId keeps the last store visited, so
     * each separator carries the warehouse of its address's last store.
     */
    fun recalculateAll(){
        cartItems.clear()
        expressFee = 0.0
        goodsAmount = 0.0
        var wareHouseId = 0L
        addressList.forEachIndexed { index, item ->
            cartItems.add(item)
            item.commonStoreBeans.forEach { store ->
                val picList = ArrayList<String>()
                wareHouseId = store.wareHouseId
                var weight = 0.0
                var stotalCount = 0
                store.goodsBeanList.forEach { goods ->
                    picList.add(goods.picIUrl)
                    goods.sizeBeanList.forEach { size ->
                        val amt = NumberCalc.multiplyScaled(size.num.toDouble(), size.proxyPrice, 2)
                        goodsAmount = NumberCalc.addScaled(goodsAmount, amt, 2)
                        stotalCount += size.num
                        weight += (size.num * goods.weight)
                    }
                }
                store.weight = weight
                store.stockId = store.goodsBeanList[0].sizeBeanList[0].stockId
                store.buySize = stotalCount
                store.picUrlList = picList
                store.setTail(false)
                store.setMultiAddress(true)
                val freight = calcStoreFreight(store)
                store.expressMoney = freight
                expressFee = NumberCalc.addScaled(expressFee, freight, 2)
                cartItems.add(store)
            }
            (cartItems[cartItems.size - 1] as CommonStoreBean).setTail(true)
            val empty = CartEmptyBean()
            empty.addressId = item.id
            empty.wareHouseId = wareHouseId
            if (index == addressList.size - 1) empty.setMarginBottom(true)
            cartItems.add(empty)
        }
    }

    /**
     * Example: addresses A with rows a1, a2 and B with row b1 give [A, a1, a2, separator, B, b1].
     * The trailing separator is always removed.
     */
    fun rebuildDisplayList() {
        displayList.clear()
        selectedAddresses.forEach {
            displayList.add(it)
            displayList.addAll(it.sizeBeanList)
            displayList.add(CartEmptyBean())
        }
        if (displayList.size > 0) {
            displayList.removeAt(displayList.size - 1)
        }
    }

    /**
     * productType of the first goods with that productId over all addresses. Returns 0 when none
     * matches. Null goods lists are skipped.
     */
    fun findProductType(productId: Long): Int {
        for (address in addressList) {
            for (store in address.commonStoreBeans) {
                val goodsList = store.goodsBeanList
                if (goodsList != null) {
                    for (goods in goodsList) {
                        if (goods.productId == productId) {
                            return goods.productType
                        }
                    }
                }
            }
        }
        return 0
    }

    /**
     * Copies the courier option at position in the expressBeanList of the store at selectedIndex
     * onto that store, then refreshes that row with payload 1. Fees are not recomputed here.
     * Nothing happens when the item is not a store, the list is empty, or position is out of
     * range.
     */
    fun selectExpress(position: Int, bulkCartPayAdapter: MultiTypeAdapter) {
        if (selectedIndex >= cartItems.size) return
        val item = cartItems[selectedIndex]
        if (item is CommonStoreBean) {
            val expressBeanList = item.expressBeanList
            if (expressBeanList != null && !expressBeanList.isEmpty() && position < expressBeanList.size) {
                val express = expressBeanList[position]
                item.expressName = express.text
                item.first = express.first
                item.firstFee = express.firstFee
                item.continueFee = express.continueFee
                item.postageType = express.postageType
                item.specialFlag = express.specialFlag
                item.dewuAddressExpressNotMatch = express.dewuAddressExpressNotMatch
                bulkCartPayAdapter.notifyItemChanged(selectedIndex, 1)
            }
        }
    }

    /**
     * When needReplace is set, cartItems[selectedIndex] must be an address row. That address is
     * replaced, by merging into an existing address or by a new one that takes its stores. Then it
     * recalculates and returns true. The reverses put a newly added address first: [A,B] with A
     * replaced by C ends as [C,B]. Without needReplace, the new address takes the first address's
     * stores, becomes the only address, and returns false with no recalculation.
     */
    fun replaceAddress(addressBean: CartAddressBean): Boolean {
        if (needReplace) {
            needReplace = false
            addressList.reverse()
            val oldAddress = cartItems[selectedIndex] as CartAddressBean
            val exitAddress = findAddressById(addressBean.id)
            if (exitAddress != null) {
                // Clears customCode on the matched address, whether its info is updated in place
                // or it receives the old address's stores.
                exitAddress.customCode = ""
                if (addressBean.id == oldAddress.id) {
                    updateAddressInfo(exitAddress, addressBean)
                } else {
                    oldAddress.commonStoreBeans.forEach { store ->
                        if (!mergeStore(store, exitAddress)) {
                            // exitAddress.id equals addressBean.id here, because exitAddress was
                            // found by that id.
                            store.addressId = exitAddress.id.toLong()
                            store.goodsBeanList.forEach { goods ->
                                goods.addressId = addressBean.id.toLong()
                                goods.sizeBeanList.forEach { size ->
                                    size.addressId = addressBean.id.toLong()
                                }
                            }
                            exitAddress.commonStoreBeans.add(store)
                        }
                    }
                    if (addressList.size > 0) {
                        addressList.remove(oldAddress)
                    }
                }
            } else {
                // The old address's stores are moved to the new id and put under the new address,
                // which replaces the old one in the list.
                resetAddressId(addressBean.id, oldAddress.commonStoreBeans)
                addressBean.commonStoreBeans = oldAddress.commonStoreBeans
                addressList.add(addressBean)
                if (addressList.size > 0) {
                    addressList.remove(oldAddress)
                }
            }
            addressList.reverse()
            recalculateAll()
            return true
        }
        // Single-address path: the stores stay in the same list, only their ids change, and every
        // other address is dropped.
        if (addressList.size > 0) {
            val firstAddress = addressList[0]
            resetAddressId(addressBean.id, firstAddress.commonStoreBeans)
            addressBean.commonStoreBeans = firstAddress.commonStoreBeans
            addressList.clear()
            addressList.add(addressBean)
        } else {
            addressList.add(addressBean)
        }
        return false
    }

    /**
     * Id of the first address, or 0 when there is none.
     */
    fun firstAddressId(): Int {
        return if (addressList.size != 0) addressList[0].id else 0
    }

    /**
     * Must be called before replaceAddress to choose the replace path and the address row it acts
     * on.
     */
    fun setReplaceIndex(index: Int, replace: Boolean) {
        this.selectedIndex = index
        this.needReplace = replace
    }

    /**
     * Only the matching address gets type 1; every other address is set to 0.
     */
    fun setDefaultAddress(id: Int) {
        addressList.forEach {
            if (it.id == id) it.type = 1 else it.type = 0
        }
    }

    /**
     * Consumes the stored "bulkGoods" JSON: it is removed right after being read, with a blocking
     * commit. With no addresses loaded, it returns the number of parsed goods and builds nothing.
     * Otherwise it builds one store per wareHouseName under the first address and returns the
     * store count; this is 0 for an empty value or a parse failure.
     */
    fun loadBulkGoods(): Int {
        val json = KvStore.getInstance().store.getString("bulkGoods", "")
        KvStore.getInstance().store.remove("bulkGoods").commit()
        val empty = TextUtils.isEmpty(json)
        var storeCount = 0
        if (!empty) {
            try {
                val goodsList = ArrayList<CartGoodsBean>()
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val bean = JsonUtils.fromJson(array.getString(i), CartGoodsBean::class.java)
                    bulkId = bean.bulkId
                    goodsList.add(bean)
                }
                if (addressList.size == 0) {
                    return goodsList.size
                }
                val address = addressList[0]
                val storageMap = HashMap<String, ArrayList<CartStorageBean>>()
                val goodsMap = HashMap<String, CartGoodsBean>()
                for (goods in goodsList) {
                    // Goods are keyed by productId and flagId separated by a space, for example
                    // "12 3". A later goods with the same pair replaces an earlier one.
                    goodsMap["${goods.productId} ${goods.flagId}"] = goods
                    for (storage in goods.productList) {
                        // Entries from all goods are grouped by warehouse name. Stores come out in
                        // HashMap order, not in input order.
                        if (storageMap.containsKey(storage.wareHouseName)) {
                            storageMap[storage.wareHouseName]?.add(storage)
                            continue
                        }
                        storageMap[storage.wareHouseName] = arrayListOf(storage)
                    }
                }
                val storeList = ArrayList<CommonStoreBean>()
                for ((key, value) in storageMap) {
                    val store = CommonStoreBean()
                    store.wareHouseName = key
                    store.wareHouseId = value[0].wareHouseId
                    store.addressId = address.id.toLong()
                    val goodsBeans = ArrayList<CommonGoodsBean>()
                    val picList = ArrayList<String>()
                    var buySize = 0
                    var weight = 0.0
                    for (storage in value) {
                        val goods = CommonGoodsBean()
                        // A missing key leaves the goods fields at zero or null defaults, while
                        // its sizes are still built from the storage entry.
                        val cartGoods = goodsMap["${storage.productId} ${storage.flagId}"]
                        goods.marketPrice = cartGoods?.marketPrice ?: 0.0
                        goods.entrance = cartGoods?.entrance
                        goods.productNo = cartGoods?.productNo
                        goods.productName = cartGoods?.productName
                        goods.productId = cartGoods?.productId ?: 0L
                        goods.addressId = address.id.toLong()
                        goods.flagId = cartGoods?.flagId ?: 0L
                        goods.picIUrl = cartGoods?.picIUrl
                        goods.weight = cartGoods?.weight ?: 0.0
                        val sizeList = ArrayList<OrderSizeBean>()
                        val produDtos = storage.produDtos
                        if (produDtos != null) {
                            for (cartSize in produDtos) {
                                val size = OrderSizeBean()
                                size.size1 = cartSize.size
                                size.size2 = cartSize.size1
                                size.num = cartSize.number
                                size.stockNum = cartSize.stockNum
                                size.marketPrice = cartSize.marketPrice
                                size.carId = cartSize.carId
                                size.skuId = cartSize.skuId
                                size.stockId = cartSize.stockId
                                size.addressId = address.id.toLong()
                                sizeList.add(size)
                                // The discounted price is written back into the cart size and used
                                // as proxyPrice. The line amount is number × price, for example 2
                                // × 159.2 = 318.4.
                                cartSize.price = calcSizePrice(cartSize)
                                size.proxyPrice = cartSize.price
                                val amount = NumberCalc.multiplyScaled(cartSize.number.toDouble(), cartSize.price, 2)
                                // goodsAmount and totalCount are added to, not reset, so they
                                // include any earlier totals.
                                goodsAmount = NumberCalc.addScaled(goodsAmount, amount, 2)
                                buySize += cartSize.number
                                totalCount += cartSize.number
                                weight += cartSize.number * (cartGoods?.weight ?: 0.0)
                            }
                        }
                        goods.sizeBeanList = sizeList
                        goodsBeans.add(goods)
                        picList.add(cartGoods?.picIUrl ?: "")
                    }
                    store.weight = weight
                    // The first storage entry of each warehouse must have at least one size.
                    store.stockId = value[0].produDtos[0].stockId
                    store.returnDesc = value[0].returnDesc
                    store.warehouseMark = value[0].warehouseMark
                    store.buySize = buySize
                    store.goodsBeanList = goodsBeans
                    store.picUrlList = picList
                    storeList.add(store)
                }
                if (storeList.isNotEmpty()) {
                    address.commonStoreBeans = storeList
                    cartItems.addAll(storeList)
                    // True when exactly one store was built.
                    isSingleAddress = storeList.size == 1
                }
                // Posted after a successful parse even when no store was built.
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                storeCount = storeList.size
            } catch (e: Exception) {
                e.printStackTrace()
                storeCount = 0
            }
        }
        return storeCount
    }

    /**
     * Assumes at least one address: on an empty list the index lookup throws.
     */
    fun firstAddress(): CartAddressBean {
        return addressList[0]
    }

    /**
     * Remembers the tapped row and sets currentAddress to the first selected address with the
     * row's addressId. With no match, the previous currentAddress stays.
     */
    fun selectSizeBean(updateSizeBean: UpdateSizeBean) {
        currentSizeBean = updateSizeBean
        for (bean in selectedAddresses) {
            if (bean.id == updateSizeBean.addressId) {
                currentAddress = bean
                break
            }
        }
    }

    /**
     * Stores the fetched courier options on the store at selectedIndex. Non-store rows are left
     * unchanged.
     */
    fun setExpressBeanList(expressBeans: List<ExpressBean>) {
        if (cartItems[selectedIndex] is CommonStoreBean) {
            (cartItems[selectedIndex] as CommonStoreBean).expressBeanList = expressBeans
        }
    }

    /**
     * Adds to both totals at two decimals, on top of whatever the recalculate methods last set.
     */
    fun addAmounts(goods: Double, express: Double) {
        goodsAmount = NumberCalc.addScaled(goodsAmount, goods, 2)
        expressFee = NumberCalc.addScaled(expressFee, express, 2)
    }

    /**
     * Goods total plus freight at two decimals, for example 318.4 + 18 = 336.4.
     */
    fun totalAmount(): Double {
        return NumberCalc.addScaled(expressFee, goodsAmount, 2)
    }

    /**
     * Copies contact, address text and default-flag fields onto an existing address. Its id,
     * region ids, proxy_id, customCode and stores stay as they were.
     */
    fun updateAddressInfo(exitAddress: CartAddressBean, newAddressBean: CartAddressBean) {
        exitAddress.address = newAddressBean.address
        exitAddress.recv_adress = newAddressBean.recv_adress
        exitAddress.recv_province = newAddressBean.recv_province
        exitAddress.recv_city = newAddressBean.recv_city
        exitAddress.recv_area = newAddressBean.recv_area
        exitAddress.name = newAddressBean.name
        exitAddress.phone = newAddressBean.phone
        exitAddress.str = newAddressBean.str
        exitAddress.zipcode = newAddressBean.zipcode
        exitAddress.type = newAddressBean.type
        exitAddress.virtualNumberFlag = newAddressBean.virtualNumberFlag
    }

    /**
     * Sends a fixed click-area value under the "SPZF" event.
     */
    fun trackExpressSelect() {
        val extras = HashMap<String, Any>()
        extras["clickarea"] = "上报批量选择快递/正常选择快递"
        AnalyticsHelper.track("SPZF", extras)
    }

    override fun getItems(): ArrayList<Any?> = bulkItemList

    /**
     * Intentionally empty; this view model keeps no refresh state.
     */
    override fun setRefreshing(refreshing: Boolean) {

    }

    /**
     * Sends the given name as the click area of the out-of-stock event; nothing is shown to the
     * user.
     */
    override fun showMessage(name: String) {
        val extras = HashMap<String, Any>()
        extras["clickarea"] = name
        AnalyticsHelper.track("seller_pay_page_out_of_stock", extras)
    }

    /**
     * Intentionally empty.
     */
    override fun onFinished(success: Boolean, message: String) {}

    /**
     * Drops the selection and clears the address, selection, cart and display lists. bulkItemList,
     * the totals and the paging fields keep their values.
     */
    override fun onDestroyed() {
        currentSizeBean = null
        currentAddress = null
        selectedStore = null
        addressList.clear()
        selectedAddresses.clear()
        cartItems.clear()
        displayList.clear()
    }
}
