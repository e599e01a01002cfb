/*
 * Holds the cart screen's state. It loads cart pages through CartRepository and flattens them into
 * itemList rows for a MultiTypeAdapter: a header, its stores, their sizes and a tail row. It keeps
 * selection flags, totalPrice and totalCount in step as items are ticked. buildSelectedList or
 * buildSingleCart copy the selection into selectedList, which delete, stock check and checkout
 * then read. Network calls build a signed map, run in viewModelScope and report through the base
 * loading, error and success LiveData with one code per action: 1 load, 2 size change, 3 delete, 4
 * stock check.
 */
package com.quavovik.goods.cart.common

import app.analytics.AnalyticsHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.common.util.NumberCalc
import com.blankj.utilcode.util.AppUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.CartBinderEmptyBean
import com.quavovik.goods.bean.CartBinderHeaderBean
import com.quavovik.goods.bean.CartBinderSmallEmptyBean
import com.quavovik.goods.bean.CartBinderStoreBean
import com.quavovik.goods.bean.CartBinderTailBean
import com.quavovik.goods.bean.CartRecommendBean
import com.quavovik.goods.bean.CartSizeBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore

class CartViewModel : BaseMvvmViewModel() {
    /**
     * Sent as isFrequentPurchase 1 or 0 by checkStock, sendSizeRequest and deleteSelected, and
     * passed to the pay route by goToPay.
     */
    var isFrequentlyPurchased = false
    /** The tab and sub-tab the cart was opened on (-1: none); tab 0 opens the cut-price filter, 1 the frequently purchased one. */
    var tabIndex = -1
    var secondTabIndex = -1
    /** The cut-price filter is on (screenType 2). */
    var isCutPricesChecked = false
    /** The name of the filter last applied ("降价", "常购"). */
    var filterName = ""
    /**
     * Index into itemList of the row a pending change applies to; set by setPendingChange and read
     * by refreshSelectedTotal and decreaseQuantity.
     */
    var selectedPosition = 0
    /**
     * Pending quantity and price change for selectedPosition. toggleItem consumes priceDelta and
     * resets it to 0.0; quantityDelta stays until the next setPendingChange.
     */
    private var quantityDelta = 0
    private var priceDelta = 0.0

    /**
     * Running totals of the selected sizes. updateTotals and refreshSelectedTotal read them with
     * getValue()!!, so a value must already be set, for example by applySelectAll.
     */
    val totalPrice: MutableLiveData<Double> by lazy { MutableLiveData() }

    val totalCount: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * Receives each page's headers after loadPage has marked their stock state.
     */
    val listLive: MutableLiveData<List<CartBinderHeaderBean>> by lazy { MutableLiveData() }

    val selectAllLive: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Holds clones of headers and stores trimmed to the chosen sizes, not the rows of headerList;
     * the size objects inside are the originals.
     */
    val selectedList: ArrayList<CartBinderHeaderBean> by lazy { ArrayList() }

    /**
     * One entry per product header. itemList is the adapter's flat row list built by appendItems,
     * so the positions passed in by the adapter index itemList.
     */
    val headerList: ArrayList<CartBinderHeaderBean> by lazy { ArrayList() }

    val itemList: ArrayList<Any> by lazy { ArrayList() }

    /**
     * Posts true when the cart reports more goods than its limit (see loadPage).
     */
    val recommendLive: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    var isEditMode = false
    /**
     * Chooses which empty-cart row removeSelectedItems inserts.
     */
    var isSmartRecommend = KvStore.getInstance().getStore()
        .getBoolean("appKeySmartRecommendFlag", false)
    var isAllSelected = false
    var isRecommendLoading = false
    var isRequesting = false
    /**
     * Set from totalPage after each successful load; a refreshType 3 call while it is true posts
     * error 1 instead of requesting.
     */
    var isLastPage = false

    var pageNo = 1
    private val pageSize = 20
    /**
     * Popped once when the view model is created and forwarded by goToPay; null is sent as an
     * empty string.
     */
    var payEntrance: String? = UserSession.getInstance().popEntrance()

    var selectedIndex = -1
    var targetIndex = -1
    var screenCname = ""
    /**
     * Sent with every loadPage request; screenCname is added only when non-empty.
     */
    var screenType = 1

    /**
     * Read once; each request unwraps it with !!, which throws if the store returned null.
     */
    val userId = KvStore.getInstance().getStore().getString("user_id", "")

    override fun onPrepare() {
        // The casts to CartRepository in the request methods rely on this owner.
        setDataOwner(CartRepository())
    }

    /**
     * Only records the change. refreshSelectedTotal, decreaseQuantity and toggleItem apply it
     * later, so this must be called before them.
     */
    fun setPendingChange(position: Int, quantity: Int, price: Double) {
        selectedPosition = position
        quantityDelta = quantity
        priceDelta = price
    }

    /**
     * loadPage: 加载分页
     */
    fun loadPage(refreshType: Int) {
        // Allows one cart request at a time: a second call while one runs posts error 1 and
        // returns. The flag is cleared in both callbacks.
        if (isRequesting) {
            getErrorLiveData().postValue(MvvmErrorBean(1, ""))
            return
        }
        setPage(refreshType)
        // refreshType 1 and 2 restart from page 1, and 3 loads the next page. Any other value
        // sends the current pageNo without network check.
        when (refreshType) {
            1, 2 -> {
                if (!checkNetwork(1)) {
                    return
                }
                pageNo = 1
            }

            3 -> {
                if (isLastPage) {
                    setPage(4)
                    getErrorLiveData().postValue(MvvmErrorBean(1, ""))
                    return
                }
                if (!checkNetwork(1)) {
                    return
                }
                // pageNo moves forward before the request, and the failure callback moves it back,
                // so a failed next-page load retries the same page.
                ++pageNo
            }

            else -> {}
        }
        isRequesting = true
        val params: MutableMap<String, Any?> = HashMap()
        params["userId"] = userId!!
        params["isNewDataSource"] = "true"
        params["screenType"] = screenType
        val version = AppUtils.getAppVersionName()
        params["version"] = version
        if (screenCname.isNotEmpty()) {
            params["screenCname"] = screenCname
        }
        params["page"] = pageNo
        params["rows"] = pageSize
        params["timestamp"] = System.currentTimeMillis()
        // The sign is generated from the map as filled so far, so it is added after every other
        // parameter.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            val viewModel = getDataOwner() as CartRepository?
            viewModel?.loadCartData(params, {
                if (refreshType == 3) {
                    --pageNo
                }
                isRequesting = false
                getLoadingLiveData().postValue(false)
                getErrorLiveData().postValue(MvvmErrorBean(1, it))
            }, {
                // Acts only when both totals are positive: limit 100 with total 120 posts true,
                // and total 80 posts false.
                if (it.goodsNoLimitTotal > 0 && it.goodsNoTotal > 0) {
                    recommendLive.postValue(it.goodsNoTotal > it.goodsNoLimitTotal)
                }
                isRequesting = false
                // For example, pageNo 2 with totalPage 2 marks the last page, and the next
                // refreshType 3 stops before requesting.
                isLastPage = pageNo >= it.totalPage
                // Stamps each store with its header's flagId and marks a size out of stock when
                // stockNum is 0 or less. A header is out of stock only if every size in every
                // store is; a header with no stores also counts, since all() on an empty list is
                // true.
                it.list.forEach { header ->
                    header.productList.forEach {
                        it.flagId = header.flagId
                        it.produDtos.forEach { product ->
                            product.isOutOfStock = product.stockNum <= 0
                        }
                    }
                    val allOut = header.productList.all { store ->
                        store.produDtos.all { item -> item.isOutOfStock }
                    }
                    header.isOutOfStock = allOut
                }
                listLive.postValue(it.list)
            })
        }
    }

    /**
     * Sends the productId and productType of each selectedList entry to toggleCollect, so
     * buildSelectedList must run first. An empty selection posts error 4.
     */
    fun checkStock() {
        if (selectedList.size == 0) {
            getErrorLiveData().postValue(MvvmErrorBean(4, ""))
            return
        }
        setPage(1)
        if (!checkNetwork(4)) {
            return
        }
        getLoadingLiveData().postValue(true)
        val params: MutableMap<String, Any?> = HashMap()
        // A JSONException only logs, and the request still goes out with the parameters filled
        // before it.
        try {
            val array = JSONArray()
            val iterator: Iterator<*> = selectedList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() as CartBinderHeaderBean
                val jsonObject = JSONObject()
                jsonObject.put("productId", item.productId)
                jsonObject.put("carType", item.productType)
                array.put(jsonObject)
            }
            params["userId"] = userId!!
            params["productIds"] = array
            params["isCar"] = 1
            params["isFrequentPurchase"] = if (isFrequentlyPurchased) 1 else 0
            params["timestamp"] = System.currentTimeMillis()
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModelScope.launch {
            val viewModel = getDataOwner() as CartRepository?
            viewModel?.toggleCollect(params, {
                getLoadingLiveData().postValue(false)
                getErrorLiveData().postValue(MvvmErrorBean(4, it))
            }, {
                getLoadingLiveData().postValue(false)
                getSuccessLiveData().postValue(MvvmSuccessBean(4, "收藏成功"))
            })
        }
    }

    /**
     * Rebuilds one size's cart entry as nested header, store and single-size JSON and sends it to
     * modifyCart, reporting with code 2.
     */
    fun sendSizeRequest(bean: CartSizeBean) {
        setPage(1)
        if (!checkNetwork(2)) {
            return
        }
        val params: MutableMap<String, Any?> = HashMap()
        try {
            // Returns without a request when the size's product or warehouse is not in the loaded
            // cart.
            val header = findHeader(bean.productId) ?: return
            val store = findStore(header, bean.wareHouseId) ?: return
            val array = JSONArray()
            val headerObject = JSONObject()
            headerObject.put("userId", header.userId.toString())
            headerObject.put("productId", header.productId.toString())
            headerObject.put("productName", header.productName)
            val storeArray = JSONArray()
            val storeObject = JSONObject()
            storeObject.put("wareHouseId", store.wareHouseId.toString())
            storeObject.put("wareHouseName", store.wareHouseName)
            storeObject.put("itemNo", store.itemNo)
            storeObject.put("productId", store.productId)
            storeObject.put("expressMoney", store.expressMoney.toDouble())
            storeObject.put("userId", store.userId)
            storeObject.put("productName", store.productName)
            storeObject.put("expressName", store.expressName)
            val produArr = JSONArray()
            val sizeObject = JSONObject()
            sizeObject.put("size", bean.size)
            sizeObject.put("skuId", bean.skuId)
            sizeObject.put("stockId", bean.stockId)
            sizeObject.put("stockNum", bean.stockNum)
            sizeObject.put("number", bean.number)
            sizeObject.put("price", bean.price)
            sizeObject.put("productId", bean.productId)
            sizeObject.put("marketPrice", bean.marketPrice)
            sizeObject.put("discount", bean.discount)
            sizeObject.put("returnDesc", bean.returnDesc)
            sizeObject.put("warehouseMark", bean.warehouseMark)
            sizeObject.put("createTime", bean.createTime)
            sizeObject.put("size1", bean.size1)
            produArr.put(sizeObject)
            storeObject.put("produDtos", produArr)
            storeArray.put(storeObject)
            headerObject.put("productList", storeArray)
            array.put(headerObject)
            params["list"] = array
            params["isNewDataSource"] = "true"
            params["isFrequentPurchase"] = if (isFrequentlyPurchased) 1 else 0
            params["liveStreamFlag"] = header.productType
            params["timestamp"] = System.currentTimeMillis()
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModelScope.launch {
            val viewModel = getDataOwner() as CartRepository?
            viewModel?.modifyCart(params, {
                getLoadingLiveData().postValue(false)
                getErrorLiveData().postValue(MvvmErrorBean(2, it))
            }, {
                getLoadingLiveData().postValue(false)
                getSuccessLiveData().postValue(MvvmSuccessBean(2, it))
            })
        }
    }

    /**
     * Sends every selected header with all its stores and sizes. Here ids are put as raw values
     * rather than strings, and each size carries only size, skuId, stockNum, number and price. An
     * empty selection posts error 3.
     */
    fun deleteSelected() {
        trackClick("删除")
        if (selectedList.size == 0) {
            getErrorLiveData().postValue(MvvmErrorBean(3, ""))
            return
        }
        setPage(1)
        if (!checkNetwork(3)) {
            return
        }
        val params: MutableMap<String, Any?> = HashMap()
        try {
            val array = JSONArray()
            val iterator: Iterator<*> = selectedList.iterator()
            while (iterator.hasNext()) {
                val header = iterator.next() as CartBinderHeaderBean
                val headerObject = JSONObject()
                headerObject.put("userId", header.userId)
                headerObject.put("productId", header.productId)
                headerObject.put("productType", header.productType)
                headerObject.put("productName", header.productName)
                val storeArray = JSONArray()
                for (store in header.productList) {
                    val storeObject = JSONObject()
                    storeObject.put("wareHouseId", store.wareHouseId)
                    storeObject.put("wareHouseName", store.wareHouseName)
                    storeObject.put("itemNo", store.itemNo)
                    storeObject.put("productId", store.productId)
                    storeObject.put("expressMoney", store.expressMoney)
                    storeObject.put("userId", store.userId)
                    storeObject.put("productName", store.productName)
                    storeObject.put("expressName", store.expressName)
                    val produArr = JSONArray()
                    val sizeIterator: Iterator<*> = store.produDtos.iterator()
                    while (sizeIterator.hasNext()) {
                        val size = sizeIterator.next() as CartSizeBean
                        val sizeObject = JSONObject()
                        sizeObject.put("size", size.size)
                        sizeObject.put("skuId", size.skuId)
                        sizeObject.put("stockNum", size.stockNum)
                        sizeObject.put("number", size.number)
                        sizeObject.put("price", size.price)
                        produArr.put(sizeObject)
                    }
                    storeObject.put("produDtos", produArr)
                    storeArray.put(storeObject)
                }
                headerObject.put("productList", storeArray)
                array.put(headerObject)
            }
            params["list"] = array
            params["isFrequentPurchase"] = if (isFrequentlyPurchased) 1 else 0
            params["isNewDataSource"] = "true"
            params["timestamp"] = System.currentTimeMillis()
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModelScope.launch {
            val viewModel = getDataOwner() as CartRepository?
            viewModel?.deleteFromCart(params, {
                getLoadingLiveData().postValue(false)
                getErrorLiveData().postValue(MvvmErrorBean(3, it))
            }, {
                getLoadingLiveData().postValue(false)
                getSuccessLiveData().postValue(MvvmSuccessBean(3, it))
            })
        }
    }

    /**
     * Returns null until onPrepare has set the repository. cachedIn keeps the paged data for the
     * view model's lifetime, and the repository callback's boolean is stored in
     * isRecommendLoading.
     */
    fun observeRecommend(): Flow<PagingData<CartRecommendBean>>? {
        val viewModel = getDataOwner() as CartRepository?
        return viewModel?.pagingData { isRecommendLoading = it }?.cachedIn(viewModelScope)
    }

    /**
     * Linear search by productId; the first match wins, so duplicate ids resolve to the earlier
     * header.
     */
    fun findHeader(productId: Long): CartBinderHeaderBean? {
        for (header in headerList) {
            if (header.productId == productId) {
                return header
            }
        }
        return null
    }

    /**
     * Linear search by wareHouseId within one header; the first matching store wins.
     */
    fun findStore(header: CartBinderHeaderBean, wareHouseId: Long): CartBinderStoreBean? {
        for (store in header.productList) {
            if (store.wareHouseId == wareHouseId) {
                return store
            }
        }
        return null
    }

    private fun recordOperation(jsonObject: JSONObject) {
        try {
            val data = JSONObject()
            data.put("createtime", System.currentTimeMillis())
            data.put("operationtype", 0)
            data.put("data", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Multiplies marketPrice by discount, divides by 10, then multiplies by number, passing scale
     * 2 each time. For example, marketPrice 200, discount 8 and number 2 give 1600, 160, then 320.
     */
    private fun calcItemPrice(bean: CartSizeBean): Double {
        val rate = NumberCalc.multiplyScaled(bean.marketPrice, bean.discount.toDouble(), 2)
        val itemPrice = NumberCalc.divide2(rate, 10.0, 2)
        return NumberCalc.multiplyScaled(bean.number.toDouble(), itemPrice, 2)
    }

    /**
     * Keeps the text before the first comma: "a,b" gives "a", and null or blank gives "".
     */
    private fun firstEntrance(entrance: String?): String {
        if (entrance != null && entrance.trim().isNotEmpty()) {
            val parts = entrance.split(",")
            return parts[0]
        }
        return ""
    }

    fun trackClick(area: String) {
        val params = HashMap<String, Any?>()
        params["clickarea"] = area
        AnalyticsHelper.track("shopping_cart", params)
    }

    /**
     * Adds priceDelta to totalPrice only when the row at selectedPosition is a selected size; any
     * other row leaves the total unchanged.
     */
    fun refreshSelectedTotal() {
        if (selectedPosition < itemList.size && itemList[selectedPosition] is CartSizeBean) {
            val item = itemList[selectedPosition] as CartSizeBean
            if (item.isSelect) {
                val newTotal = NumberCalc.addScaled(
                    totalPrice.getValue()!!,
                    priceDelta, 2
                )
                totalPrice.postValue(newTotal)
            }
        }
    }

    /**
     * Subtracts quantityDelta from the size's number and refreshes that row with payload 1; a
     * negative delta raises the number.
     */
    fun decreaseQuantity(adapter: MultiTypeAdapter) {
        if (selectedPosition < itemList.size && itemList[selectedPosition] is CartSizeBean) {
            val item = itemList[selectedPosition] as CartSizeBean
            item.number = item.number - quantityDelta
            adapter.notifyItemChanged(selectedPosition, 1)
        }
    }

    /**
     * Writes each selectedList entry as JSON under "goods" before navigating, so buildSelectedList
     * or buildSingleCart must run first.
     */
    fun goToPay() {
        KvStore.getInstance().getStore().putString("umeng/look_up_source", "普通商品购物车")
        trackClick("去支付")
        val goodsArray = JSONArray()
        for (i in 0 until selectedList.size) {
            val item = selectedList[i] as CartBinderHeaderBean
            goodsArray.put(JsonUtils.toJson(item))
        }
        KvStore.getInstance().getStore().putString("goods", goodsArray.toString())
        TheRouter.build("/goods/CommonGoodsPay")
            .withBoolean("isFromCart", true)
            .withString("payEntrance", if (payEntrance != null) payEntrance else "")
            .withBoolean("isFrequentlyPurchased", isFrequentlyPurchased)
            .navigation()
    }

    /**
     * Removes the selected items from the cart lists; returns true when the cart ends up empty.
     */
    fun removeSelectedItems(adapter: MultiTypeAdapter): Boolean {
        // Stays true only when no rows remain after removal.
        var isEmpty = true
        for (selected in selectedList) {
            // Selected entries are clones, so the real header and store are found again by id.
            // Their size lists hold the original size objects, so remove finds them in both
            // itemList and the real store.
            val header = findHeader(selected.productId) ?: continue
            for (store in selected.productList) {
                val targetStore = findStore(header, store.wareHouseId) ?: continue
                for (size in store.produDtos) {
                    itemList.remove(size)
                    targetStore.produDtos.remove(size)
                }
                // A store left without sizes loses its row; a header left without stores loses its
                // row, its tail and its headerList entry.
                if (targetStore.produDtos.size == 0) {
                    itemList.remove(targetStore)
                    header.productList.remove(targetStore)
                }
            }
            if (header.productList.size == 0) {
                val index = itemList.indexOf(header)
                // the tail item follows its header
                itemList.removeAt(index + 1)
                itemList.remove(header)
                headerList.remove(header)
            }
        }
        // When nothing remains, one empty-cart row replaces the list.
        if (itemList.size == 0) {
            itemList.add(if (isSmartRecommend) CartBinderSmallEmptyBean() else CartBinderEmptyBean())
        } else {
            isEmpty = false
        }
        // Clears every selection and zeroes the totals before the full redraw.
        applySelectAll(false, adapter)
        selectAllLive.postValue(false)
        adapter.notifyDataSetChanged()
        return isEmpty
    }

    /**
     * Row offsets follow the appendItems layout: with the header at position p, its first store is
     * p+1 and that store's sizes start at p+2. Only sizes whose flag actually flips are counted,
     * so price and count are the change to add or subtract. Outside edit mode, out-of-stock sizes
     * are skipped.
     */
    fun selectHeader(selected: Boolean, position: Int, header: CartBinderHeaderBean, adapter: MultiTypeAdapter) {
        header.isSelect = selected
        var price = 0.0
        var count = 0
        var index = 0
        for (store in header.productList) {
            store.isSelect = selected
            ++index
            for (size in store.produDtos) {
                ++index
                if ((isEditMode || !size.isOutOfStock) && size.isSelect != selected) {
                    ++count
                    size.isSelect = selected
                    adapter.notifyItemChanged(position + index, 1)
                    price = NumberCalc.addScaled(price, calcItemPrice(size), 2)
                }
            }
        }
        refreshSelectAll()
        updateTotals(selected, price, count)
    }

    /**
     * Walks headerList in itemList order, counting one row per header, store and size, plus a
     * tail. A header with one store of two sizes fills rows 0 to 4, and the next header starts at
     * 5. Outside edit mode, only headers with isInvalid 1 that are not out of stock change,
     * together with their in-stock sizes.
     */
    fun applySelectAll(selected: Boolean, adapter: MultiTypeAdapter) {
        var index = 0
        var totalPrice = 0.0
        var totalCount = 0
        headerList.forEach { header: CartBinderHeaderBean ->
            if (isEditMode || header.isInvalid == 1 && !header.isOutOfStock) {
                header.isSelect = selected
                adapter.notifyItemChanged(index, 1)
            }
            ++index
            for (product in header.productList) {
                if (isEditMode || header.isInvalid == 1) {
                    product.isSelect = selected
                }
                ++index
                for (produDto in product.produDtos) {
                    if (isEditMode || header.isInvalid == 1 && !produDto.isOutOfStock) {
                        ++totalCount
                        produDto.isSelect = selected
                        adapter.notifyItemChanged(index, 1)
                        totalPrice = NumberCalc.addScaled(totalPrice, calcItemPrice(produDto), 2)
                    }
                    ++index
                }
            }
            ++index
        }
        // setValue updates at once and must run on the main thread, so updateTotals reads zero and
        // adds the full sum. When deselecting, subtracting from zero is clamped to 0.
        this.totalCount.setValue(0)
        this.totalPrice.setValue(0.0)
        updateTotals(selected, totalPrice, totalCount)
    }

    /**
     * In edit mode it only counts selected sizes and leaves price at 0. Outside edit mode it
     * deselects sizes of headers whose isInvalid is not 1 and out-of-stock sizes, then sums the
     * rest. Store and header flags are then recomputed, and each header and size row is refreshed
     * with isEditMode as payload.
     */
    fun refreshEditState(adapter: MultiTypeAdapter) {
        var price = 0.0
        var count = 0
        headerList.forEach { header: CartBinderHeaderBean ->
            header.productList.forEach { store: CartBinderStoreBean ->
                store.produDtos.forEach { size: CartSizeBean ->
                    if (isEditMode) {
                        if (!size.isSelect) {
                            // return@forEach ends only this lambda call, acting like continue.
                            return@forEach
                        }
                    } else {
                        if (!size.isSelect || header.isInvalid != 1 || size.isOutOfStock) {
                            size.isSelect = false
                            return@forEach
                        }
                        price = NumberCalc.addScaled(price, calcItemPrice(size), 2)
                    }
                    ++count
                }
                refreshStoreSelect(store)
            }
            refreshHeaderSelect(header)
        }
        itemList.forEach { item: Any ->
            if (item is CartBinderHeaderBean) {
                val idx = itemList.indexOf(item)
                if ((item.isInvalid == 0 || item.isOutOfStock) && !isEditMode) {
                    item.isSelect = false
                }
                item.isEdit = isEditMode
                adapter.notifyItemChanged(idx, isEditMode)
            }
            if (item is CartSizeBean) {
                val idx = itemList.indexOf(item)
                if ((item.isInvalid == 0 || item.isOutOfStock) && !isEditMode) {
                    item.isSelect = false
                }
                item.isEdit = isEditMode
                adapter.notifyItemChanged(idx, isEditMode)
            }
        }
        totalCount.postValue(count)
        totalPrice.postValue(price)
        refreshSelectAll()
    }

    /**
     * A store is selected only when every size that counts is selected: all sizes in edit mode,
     * in-stock sizes otherwise. A store with no counting sizes ends up selected.
     */
    fun refreshStoreSelect(store: CartBinderStoreBean) {
        for (size in store.produDtos) {
            if (isEditMode || !size.isOutOfStock) {
                if (!size.isSelect) {
                    store.isSelect = false
                    return
                }
            }
        }
        store.isSelect = true
    }

    /**
     * Updates one size row, recomputes its store and header flags and refreshes the header row. It
     * then adds or subtracts priceDelta with count 1 and clears priceDelta, so setPendingChange
     * must have stored this size's price. A row that is not a size throws ClassCastException.
     */
    fun toggleItem(position: Int, selected: Boolean, adapter: MultiTypeAdapter) {
        if (position >= itemList.size) {
            return
        }
        val item = itemList[position] as CartSizeBean
        item.isSelect = selected
        val header = findHeader(item.productId) ?: return
        val store = findStore(header, item.wareHouseId) ?: return
        refreshStoreSelect(store)
        refreshHeaderSelect(header)
        val headerIndex = itemList.indexOf(header)
        adapter.notifyItemChanged(headerIndex, 1)
        refreshSelectAll()
        updateTotals(selected, priceDelta, 1)
        priceDelta = 0.0
    }

    /**
     * Outside edit mode, invalid or out-of-stock headers count as done: with 3 headers, 2 selected
     * and 1 out of stock, 2 + 1 = 3 gives true.
     */
    fun refreshSelectAll() {
        var selectedCount = 0
        var invalidCount = 0
        for (header in headerList) {
            if (header.isSelect) ++selectedCount
            if (header.isInvalid == 0 || header.isOutOfStock) ++invalidCount
        }
        val allSelected = if (isEditMode) {
            headerList.size == selectedCount
        } else {
            headerList.size == selectedCount + invalidCount
        }
        selectAllLive.postValue(allSelected)
    }

    /**
     * Adds or subtracts price and count from the current totals and clamps both at 0. postValue
     * applies later, so two calls in a row both read the value from before either post.
     */
    fun updateTotals(selected: Boolean, price: Double, count: Int) {
        if (selected) {
            val newPrice = NumberCalc.addScaled(totalPrice.getValue()!!, price, 2)
            totalPrice.postValue(newPrice.coerceAtLeast(0.0))
            val newCount = totalCount.getValue()!! + count
            totalCount.postValue(newCount.coerceAtLeast(0))
        } else {
            val newPrice = NumberCalc.subtractScaled(totalPrice.getValue()!!, price, 2)
            totalPrice.postValue(newPrice.coerceAtLeast(0.0))
            val newCount = totalCount.getValue()!! - count
            totalCount.postValue(newCount.coerceAtLeast(0))
        }
    }

    /**
     * Outside edit mode, stores whose sizes are all out of stock are ignored; the header is
     * selected when every remaining store is.
     */
    fun refreshHeaderSelect(header: CartBinderHeaderBean) {
        for (store in header.productList) {
            if (isEditMode || !store.produDtos.all { it.isOutOfStock }) {
                if (!store.isSelect) {
                    header.isSelect = false
                    return
                }
            }
        }
        header.isSelect = true
    }

    fun resetTotals() {
        selectAllLive.postValue(false)
        totalPrice.postValue(0.0)
        totalCount.postValue(0)
    }

    /**
     * Only goods with a non-empty source are tracked, matching the exposure event in
     * CartRecommendPagingSource.
     */
    fun trackRecommend(item: CartRecommendBean?) {
        if (item == null) {
            return
        }
        val source = item.source
        if (source.isNullOrEmpty()) {
            return
        }
        val params = HashMap<String, Any?>()
        params["sell_item_no"] = item.goodsNo ?: ""
        params["sell_brand"] = item.brandName ?: ""
        params["sell_goods_season"] = item.season ?: ""
        params["sell_classify"] = item.subCate ?: ""
        params["sell_goods_ilk"] = source
        params["clickarea"] = "APP-查看商品详情"
        params["troll_sell_mouth"] = "购物车-智能推荐"
        AnalyticsHelper.track("intelligent_recommendation_click", params)
    }

    /**
     * Acts only on a header row: it saves a statistics JSON and navigates to the index route with
     * the product number, first entrance and flagId.
     */
    fun openSpecialDiscount(position: Int) {
        if (position < itemList.size
            && itemList[position] is CartBinderHeaderBean
        ) {
            val header = itemList[position] as CartBinderHeaderBean
            val data = JSONObject()
            try {
                KvStore.getInstance().getStore()
                    .putString("umeng/look_up_source", "精选特惠")
                val firstEntrance = firstEntrance(header.entrance)
                AnalyticsHelper.saveAppKeyEntrance(firstEntrance)
                val statistics = JSONObject()
                statistics.put("type", "")
                statistics.put("pageUrl", "/Special/Discount")
                statistics.put("pageName", "limit_discount")
                KvStore.getInstance().getStore()
                    .putString("PointDataReportCacheKey", statistics.toString())
                recordOperation(statistics)
                data.put("goods_no", header.productNo)
                data.put("goodsFirstEntrance", firstEntrance)
                data.put("fromSource", 1)
                data.put("flag_id", header.flagId)
                TheRouter.build(UserSession.getInstance().indexRoute)
                    .withString("json_params", data.toString())
                    .navigation()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Positions that are out of range or not header rows are ignored.
     */
    fun openGoodsDetail(position: Int) {
        try {
            if (position >= itemList.size || itemList[position] !is CartBinderHeaderBean) {
                return
            }
            val header = itemList[position] as CartBinderHeaderBean
            KvStore.getInstance().getStore()
                .putString("umeng/look_up_source", "普通购物车商品详情")
            val firstEntrance = firstEntrance(header.entrance)
            AnalyticsHelper.saveAppKeyEntrance(firstEntrance)
            val data = JSONObject()
            data.put("goods_no", header.productNo)
            data.put("goodsFirstEntrance", firstEntrance)
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", data.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The route parameters gain type 9 when wealthCodeRecommendFlag is 1.
     */
    fun openRecommend(bean: CartRecommendBean) {
        try {
            trackRecommend(bean)
            AnalyticsHelper.saveAppKeyEntrance("智能推荐营销,购物车-智能推荐," + (bean.source ?: ""))
            KvStore.getInstance().getStore()
                .putString("umeng/look_up_source", "普通购物车商品详情")
            val data = JSONObject()
            data.put("goods_no", bean.goodsNo)
            if (bean.wealthCodeRecommendFlag == 1) {
                data.put("type", 9)
            }
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", data.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Copies selected sizes into selectedList as cloned headers and stores whose lists hold only
     * those sizes. Stores and headers with nothing selected are dropped, and the number of headers
     * is returned. Outside edit mode, headers with isInvalid 0 or out of stock and out-of-stock
     * sizes are skipped. Any exception returns 0.
     */
    fun buildSelectedList(): Int {
        selectedList.clear()
        if (headerList.isEmpty()) {
            return 0
        }
        try {
            for (header in headerList) {
                if (!isEditMode) {
                    if (header.isInvalid == 0 || header.isOutOfStock) {
                        continue
                    }
                }
                val stores = ArrayList<CartBinderStoreBean>()
                for (store in header.productList) {
                    val sizes = ArrayList<CartSizeBean>()
                    for (size in store.produDtos) {
                        if (isEditMode) {
                            if (size.isSelect) {
                                sizes.add(size)
                            }
                            continue
                        }
                        if (size.isOutOfStock) {
                            continue
                        }
                        if (size.isSelect) {
                            sizes.add(size)
                        }
                    }
                    if (!sizes.isEmpty()) {
                        val storeClone = store.clone()
                        storeClone.produDtos = sizes
                        stores.add(storeClone)
                    }
                }
                if (!stores.isEmpty()) {
                    val headerClone = header.clone() as CartBinderHeaderBean
                    headerClone.productList = stores
                    selectedList.add(headerClone)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
        return selectedList.size
    }

    /**
     * Fills selectedList with one cloned header holding one cloned store that contains only the
     * size at position. Returns 1, or 0 when the row is missing or not a size, or when its header
     * or store is not found.
     */
    fun buildSingleCart(position: Int): Int {
        try {
            selectedList.clear()
            val item = itemList[position] as CartSizeBean
            val header = findHeader(item.productId) ?: return 0
            val store = findStore(header, item.wareHouseId) ?: return 0
            val sizes = ArrayList<CartSizeBean>()
            sizes.add(item)
            val storeClone = store.clone()
            storeClone.produDtos = sizes
            val stores = ArrayList<CartBinderStoreBean>()
            stores.add(storeClone)
            val headerClone = header.clone() as CartBinderHeaderBean
            headerClone.productList = stores
            selectedList.add(headerClone)
            return selectedList.size
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Appends each header, its stores, their sizes and a tail row to itemList. Returns the number
     * of rows added, for example 5 for a header with one store of two sizes. An empty list returns
     * 0, after clearing if clear is true.
     */
    fun appendItems(clear: Boolean, items: List<CartBinderHeaderBean>): Int {
        if (clear) {
            headerList.clear()
            itemList.clear()
        }
        val index = itemList.size
        if (items.isEmpty()) {
            return 0
        }
        headerList.addAll(items)
        for (header in items) {
            header.isEdit = isEditMode
            itemList.add(header)
            for (store in header.productList) {
                itemList.add(store)
                for (size in store.produDtos) {
                    // Copying wareHouseId and isInvalid onto each size lets toggleItem find its
                    // store and lets refreshEditState check sizes without going back to the
                    // header.
                    size.wareHouseId = store.wareHouseId
                    size.isInvalid = header.isInvalid
                    size.isEdit = isEditMode
                    itemList.add(size)
                }
            }
            itemList.add(CartBinderTailBean())
        }
        return itemList.size - index
    }

    /**
     * Drops the cart rows and selection before the base cleanup.
     */
    override fun onDestroyed() {
        headerList.clear()
        itemList.clear()
        selectedList.clear()
        super.onDestroyed()
    }
}
