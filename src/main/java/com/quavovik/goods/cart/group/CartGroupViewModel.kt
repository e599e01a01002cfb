/*
 * Holds the state of a grouped cart screen: a flat list of adapter rows built from paged product
 * headers, the running total price and count of selected sizes, and an edit-mode flag. loadPage
 * fetches a page through CartGroupRepository and posts it, and loadHeaders flattens header lists
 * into header, store, size and tail rows. The select methods flip isSelect on the beans shared by
 * headerList and itemList, notify the adapter by row position and adjust the totals by deltas
 * through updateTotals. buildSelection or selectSingleItem copy the chosen sizes into
 * selectedHeaders, which favoriteSelected, deleteSelected, goToPay and removeSelectedItems then
 * read. Outside edit mode, headers with isInvalid == 0 and out-of-stock items are left out of
 * selection.
 */
package com.quavovik.goods.cart.group

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.quavovik.goods.bean.CartBinderStoreBean
import com.quavovik.goods.bean.CartBinderTailBean
import com.quavovik.goods.bean.CartSizeBean
import app.session.UserSession
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.storage2.KvStore

class CartGroupViewModel : BaseMvvmViewModel() {
    /**
     * Clones of the chosen headers, each cut down to only its chosen stores and sizes.
     * buildSelection and selectSingleItem rebuild it; the favorite, delete, pay and local-removal
     * methods read it.
     */
    val selectedHeaders by lazy { ArrayList<CartBinderHeaderBean>() }
    /**
     * The original headers in load order. Their header, store and size beans are the same objects
     * as the rows in itemList, so a flag set through one list is seen through the other.
     */
    val headerList by lazy { ArrayList<CartBinderHeaderBean>() }
    /**
     * Flat adapter rows: for each header, the header, then each store followed by its sizes, then
     * one tail bean. selectAll, selectHeader and removeSelectedItems compute positions from this
     * order; a header with stores of 3 and 1 sizes takes 1 + 2 + 4 + 1 = 8 rows.
     */
    val itemList by lazy { ArrayList<Any>() }

    /**
     * 购物车是否为编辑模式
     */
    var isEditMode = false
    val allSelectedLiveData by lazy { MutableLiveData<Boolean>() }
    val goodsListLiveData by lazy { MutableLiveData<List<CartBinderHeaderBean>>() }
    val limitTipLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Running total of the selected sizes; it is adjusted by deltas in updateTotals rather than
     * recomputed, except in setEditState and reset.
     */
    val totalPriceLiveData by lazy { MutableLiveData<Double>() }
    val totalCountLiveData by lazy { MutableLiveData<Int>() }

    /**
     * Read once when the view model is built; the requests send "" if it is null.
     */
    val userId = KvStore.getInstance().store.getString("user_id", "")

    /**
     * Set after each successful fetch, once pageNo has reached the server's totalPage.
     */
    var isLastPage = false
    /**
     * Keeps fetches from overlapping: it is set before the request and cleared in both callbacks.
     */
    private var isLoading = false
    private var pageNo = 1
    val pageSize = 20
    /**
     * Popped from the session once, when the view model is built, and passed on to the pay page in
     * goToPay.
     */
    private var payEntrance: String? = UserSession.getInstance().popEntrance()
    /**
     * Pending quantity delta set by setChangeValues; applyNumberChange subtracts it from the size
     * at selectedItemPosition.
     */
    private var changeNumber = 0
    /**
     * Pending price delta set by setChangeValues; selectItem adds or subtracts it and then resets
     * it to 0.0, and applyPriceChange adds it without resetting.
     */
    private var changePrice = 0.0
    var headerPosition = -1
    var itemPosition = -1
    /**
     * itemList index that applyPriceChange and applyNumberChange act on; it is set through
     * setChangeValues.
     */
    var selectedItemPosition = 0
    var isBatchMode = false
    var screenCname = ""
    /**
     * Sent as screenType on every loadPage request; screenCname is sent only when it is not empty.
     */
    var screenType = 1
    /** The sub-tab the cart was opened on (-1: none); 0 opens the cut-price filter. */
    var subTabIndex = -1
    /** The name of the filter last applied ("降价"). */
    var screenTitle = ""

    override fun onPrepare() {
        // All requests cast dataOwner to CartGroupRepository. If it is any other type, the request
        // is not sent.
        dataOwner = CartGroupRepository()
    }

    /**
     * Stores the row and the deltas that a later selectItem, applyPriceChange or applyNumberChange
     * consumes, so it has to be called before them.
     */
    fun setChangeValues(itemPosition: Int, changeNumber: Int, changePrice: Double) {
        this.selectedItemPosition = itemPosition
        this.changeNumber = changeNumber
        this.changePrice = changePrice
    }

    /**
     * Counts selected headers and, separately, headers that cannot be selected (invalid or out of
     * stock). In edit mode every header must be selected; otherwise the two counts together must
     * equal the list size. Example: 5 headers, 3 selected and 2 out of stock gives 3 + 2 == 5, so
     * true is posted. An empty headerList gives 0 == 0 and posts true.
     */
    fun updateSelectAllState() {
        var selectCount = 0
        var invalidCount = 0
        for (headerBean in headerList) {
            if (headerBean.isSelect) {
                ++selectCount
            }
            if (headerBean.isInvalid == 0 || headerBean.isOutOfStock) {
                ++invalidCount
            }
        }
        allSelectedLiveData.postValue(
            if (isEditMode) headerList.size == selectCount
            else headerList.size == selectCount + invalidCount
        )
    }

    /**
     * Marks the store selected only if every size it checks is selected, stopping at the first
     * unselected one. Outside edit mode out-of-stock sizes are skipped, so a store with no sizes,
     * or with only out-of-stock sizes, ends up selected.
     */
    fun updateStoreSelected(storeBean: CartBinderStoreBean) {
        for (sizeBean in storeBean.produDtos) {
            if (!isEditMode && sizeBean.isOutOfStock) {
                continue
            }
            if (!sizeBean.isSelect) {
                storeBean.isSelect = false
                return
            }
        }
        storeBean.isSelect = true
    }

    /**
     * Same rule one level up, using the stores' isSelect flags, so updateStoreSelected has to run
     * first for any changed store. Outside edit mode, stores with no sizes or with every size out
     * of stock are skipped.
     */
    fun updateHeaderSelected(headerBean: CartBinderHeaderBean) {
        for (storeBean in headerBean.productList) {
            if (!isEditMode) {
                val sizeDtos = storeBean.produDtos
                if (sizeDtos.isEmpty() || sizeDtos.all { sizeBean -> sizeBean.isOutOfStock }) {
                    continue
                }
            }
            if (!storeBean.isSelect) {
                headerBean.isSelect = false
                return
            }
        }
        headerBean.isSelect = true
    }

    /**
     * Appends headers, or replaces every row when isRefresh is true, and returns how many rows
     * were added. Example: one header with one store of two sizes adds 1 + 1 + 2 + 1 = 5 rows and
     * returns 5. An empty input still clears on refresh and returns 0.
     */
    fun loadHeaders(
        isRefresh: Boolean, headerBeanList: List<CartBinderHeaderBean>
    ): Int {
        if (isRefresh) {
            headerList.clear()
            itemList.clear()
        }
        // Taken after clearing, so a refresh counts from zero and the result is the number of rows
        // added.
        val itemIndexBegin = itemList.size
        if (headerBeanList.isEmpty()) {
            return 0
        }
        headerList.addAll(headerBeanList)
        for (headerBean in headerBeanList) {
            headerBean.isEdit = isEditMode
            itemList.add(headerBean)
            val storeBeans = headerBean.productList
            // productList and every produDtos must be non-null here; a null throws before the rest
            // of the headers are added.
            val storeSize = storeBeans!!.size
            for (i in 0 until storeSize) {
                val storeBean = storeBeans[i]
                itemList.add(storeBean)
                val sizeDtos = storeBean.produDtos
                for (sizeBean in sizeDtos!!) {
                    // Each size copies its store's wareHouseId and its header's isInvalid, so a
                    // size row alone is enough to find its store again (findStoreByWareHouseId)
                    // and to decide whether it can be selected (setEditState).
                    sizeBean.wareHouseId = storeBean.wareHouseId
                    sizeBean.isInvalid = headerBean.isInvalid
                    sizeBean.isEdit = isEditMode
                    itemList.add(sizeBean)
                }
            }
            // The tail bean closes each header's group of rows; removeSelectedItems relies on it
            // following the last size.
            val tailBean = CartBinderTailBean()
            itemList.add(tailBean)
        }
        return itemList.size - itemIndexBegin
    }

    override fun onDestroyed() {
        headerList.clear()
        itemList.clear()
        selectedHeaders.clear()
        super.onDestroyed()
    }

    /**
     * Linear search that returns the first header with a matching productId, so a duplicate
     * productId always resolves to the earlier header.
     */
    private fun findHeaderByProductId(productId: Long): CartBinderHeaderBean? {
        for (headerBean in headerList) {
            if (headerBean.productId == productId) {
                return headerBean
            }
        }
        return null
    }

    /**
     * Linear search over one header's stores; the first store with the warehouse id wins.
     */
    private fun findStoreByWareHouseId(
        headerBean: CartBinderHeaderBean, wareHouseId: Long
    ): CartBinderStoreBean? {
        for (storeBean in headerBean.productList!!) {
            if (storeBean.wareHouseId == wareHouseId) {
                return storeBean
            }
        }
        return null
    }

    /**
     * Rebuilds selectedHeaders from the isSelect flags and returns how many headers have at least
     * one selected size. Outside edit mode, unselectable headers and out-of-stock sizes are
     * skipped. Returns 0 for an empty cart and on any exception; in that case selectedHeaders
     * keeps whatever was added before the failure.
     */
    fun buildSelection(): Int {
        selectedHeaders.clear()
        if (headerList.isEmpty()) {
            return 0
        }
        try {
            for (originHeaderBean in headerList) {
                if (!isEditMode) {
                    if (originHeaderBean.isInvalid == 0
                        || originHeaderBean.isOutOfStock
                    ) {
                        continue
                    }
                }
                val selectedProducts = ArrayList<CartBinderStoreBean>()
                for (originStoreBean in originHeaderBean.productList!!) {
                    val selectedSizes = ArrayList<CartSizeBean>()
                    for (originSizeBean in originStoreBean!!.produDtos!!) {
                        if (!isEditMode && originSizeBean.isOutOfStock) {
                            continue
                        }
                        if (originSizeBean.isSelect) {
                            // The original size bean goes into the list, not a copy, so
                            // removeSelectedItems can later remove it from itemList and from its
                            // store by equality.
                            selectedSizes.add(originSizeBean)
                        }
                    }
                    if (!selectedSizes.isEmpty()) {
                        // The clone gets a new produDtos holding only the chosen sizes, so the
                        // original store keeps its full list; headers are handled the same way
                        // below.
                        val selectedStoreBean = originStoreBean.clone()
                        selectedStoreBean.produDtos = selectedSizes
                        selectedProducts.add(selectedStoreBean)
                    }
                }
                if (!selectedProducts.isEmpty()) {
                    val selectedHeaderBean = originHeaderBean.clone()
                    selectedHeaderBean.productList = selectedProducts
                    selectedHeaders.add(selectedHeaderBean)
                }
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
            return 0
        }
        return selectedHeaders.size
    }

    /**
     * Builds a selection holding just the size at itemPosition, whatever its isSelect flag.
     * Returns 1 on success. Returns 0 if its header or store is not found, or if the row is not a
     * CartSizeBean or is out of range (the exception is caught).
     */
    fun selectSingleItem(itemPosition: Int): Int {
        try {
            selectedHeaders.clear()
            val sizeBean = itemList[itemPosition] as CartSizeBean
            val headerBean = findHeaderByProductId(sizeBean.productId!!)
            if (headerBean == null) {
                return 0
            }
            val storeBean = findStoreByWareHouseId(headerBean, sizeBean.wareHouseId)
            if (storeBean == null) {
                return 0
            }
            val sizeDtos = ArrayList<CartSizeBean>()
            sizeDtos.add(sizeBean)
            val copyStoreBean = storeBean.clone()
            copyStoreBean.produDtos = sizeDtos
            val copyStoreBeans = ArrayList<CartBinderStoreBean>()
            copyStoreBeans.add(copyStoreBean)
            val copyHeaderBean = headerBean.clone()
            copyHeaderBean.productList = copyStoreBeans
            selectedHeaders.add(copyHeaderBean)
            return selectedHeaders.size
        } catch (e2: Exception) {
            e2.printStackTrace()
            return 0
        }
    }

    /**
     * The row must be a CartSizeBean. The method sets the size's flag, recomputes the store and
     * then the header flag (in that order, since the header rule reads the store flags), redraws
     * the header row and the select-all state, and moves the totals by changePrice with a count of
     * 1. changePrice must already hold this size's price from setChangeValues.
     */
    fun selectItem(
        itemPosition: Int, isSelect: Boolean, adapter: MultiTypeAdapter
    ) {
        if (itemPosition >= itemList.size) {
            return
        }
        val sizeBean = itemList[itemPosition] as CartSizeBean
        sizeBean.isSelect = isSelect
        val headerBean = findHeaderByProductId(sizeBean.productId!!) ?: return
        val storeBean = findStoreByWareHouseId(headerBean, sizeBean.wareHouseId) ?: return
        updateStoreSelected(storeBean)
        updateHeaderSelected(headerBean)
        val headerPos = itemList.indexOf(headerBean)
        // Payload 1 asks the adapter for a partial rebind of the header row instead of a full one.
        adapter.notifyItemChanged(headerPos, 1)
        updateSelectAllState()
        updateTotals(isSelect, changePrice, 1)
        changePrice = 0.0
    }

    /**
     * Adds changePrice, which may be negative, to the total only when the row is a selected size,
     * because only selected sizes are in the total. totalPriceLiveData must already hold a value.
     */
    fun applyPriceChange() {
        if (selectedItemPosition >= itemList.size) {
            return
        }
        if (itemList[selectedItemPosition] !is CartSizeBean) {
            return
        }
        val sizeBean = itemList[selectedItemPosition] as CartSizeBean
        if (!sizeBean.isSelect) {
            return
        }
        val totalPrice = totalPriceLiveData.value!!
        val newTotalPrice = NumberCalc.addScaled(totalPrice, changePrice, 2)
        totalPriceLiveData.postValue(newTotalPrice)
    }

    /**
     * Lowers the quantity by changeNumber; for example, 3 with a changeNumber of 1 becomes 2. Only
     * the row is redrawn; the totals are left to applyPriceChange.
     */
    fun applyNumberChange(adapter: MultiTypeAdapter) {
        if (selectedItemPosition >= itemList.size) {
            return
        }
        if (itemList[selectedItemPosition] !is CartSizeBean) {
            return
        }
        val sizeBean = itemList[selectedItemPosition] as CartSizeBean
        sizeBean.number = sizeBean.number - changeNumber
        adapter.notifyItemChanged(selectedItemPosition, 1)
    }

    /**
     * headerPosition must be the header's index in itemList. Sets every store of the header to
     * isSelect, changes the eligible sizes, and passes the summed price and count of the sizes it
     * changed to updateTotals.
     */
    fun selectHeader(
        isSelect: Boolean,
        headerPosition: Int,
        headerBean: CartBinderHeaderBean,
        adapter: MultiTypeAdapter
    ) {
        headerBean.isSelect = isSelect
        var totalPrice = 0.0
        var totalCount = 0
        var sizePosition = 0
        for (storeBean in headerBean.productList!!) {
            storeBean.isSelect = isSelect
            // sizePosition is the offset from the header row: with stores of 2 and 1 sizes, store
            // one is at +1, its sizes at +2 and +3, store two at +4 and its size at +5.
            ++sizePosition
            for (sizeBean in storeBean.produDtos!!) {
                ++sizePosition
                // When selecting, sizes that are already selected are skipped so they are not
                // counted twice. When deselecting, only selected sizes are subtracted, and
                // updateTotals keeps the result at zero or above. Outside edit mode, out-of-stock
                // sizes are never touched.
                if ((isEditMode || !sizeBean.isOutOfStock) && sizeBean.isSelect != isSelect) {
                    ++totalCount
                    sizeBean.isSelect = isSelect
                    adapter.notifyItemChanged(headerPosition + sizePosition, 1)
                    totalPrice = NumberCalc.addScaled(totalPrice, getSizeTotalPrice(sizeBean), 2)
                }
            }
        }
        updateSelectAllState()
        updateTotals(isSelect, totalPrice, totalCount)
    }

    /**
     * Walks headerList in the same order as itemList, so itemPos stays equal to each row's index.
     * Outside edit mode only headers with isInvalid == 1 change: the header flag also needs the
     * header to be in stock, and a size needs to be in stock.
     */
    fun selectAll(isSelect: Boolean, adapter: MultiTypeAdapter) {
        var totalCount = 0
        var itemPos = 0
        var totalPrice = 0.0
        for (headerBean in headerList) {
            if (isEditMode || headerBean.isInvalid == 1 && !headerBean.isOutOfStock) {
                headerBean.isSelect = isSelect
                adapter.notifyItemChanged(itemPos, 1)
            }
            ++itemPos
            for (storeBean in headerBean.productList!!) {
                if (isEditMode || headerBean.isInvalid == 1) {
                    storeBean.isSelect = isSelect
                }
                ++itemPos
                for (sizeBean in storeBean.produDtos!!) {
                    // Every eligible size is counted, whether or not it was already selected, so
                    // the totals are zeroed below and then rebuilt from this full sum.
                    if (isEditMode || headerBean.isInvalid == 1 && !sizeBean.isOutOfStock) {
                        ++totalCount
                        sizeBean.isSelect = isSelect
                        adapter.notifyItemChanged(itemPos, 1)
                        totalPrice = NumberCalc.addScaled(totalPrice, getSizeTotalPrice(sizeBean), 2)
                    }
                    ++itemPos
                }
            }
            // Skips the tail row of the header.
            ++itemPos
        }
        // setValue rather than postValue, so that updateTotals reads the zeros right away. As
        // setValue, this has to run on the main thread. When deselecting, 0 minus the sum is
        // clamped to 0.
        totalCountLiveData.value = 0
        totalPriceLiveData.value = 0.0
        updateTotals(isSelect, totalPrice, totalCount)
    }

    /**
     * Needs selectedHeaders to have been built first; if it is empty, error code 4 is posted
     * without a message. Codes used here: 1 load, 2 size change, 3 delete, 4 favorite.
     */
    fun favoriteSelected() {
        if (selectedHeaders.size == 0) {
            errorLiveData.postValue(MvvmErrorBean(4, ""))
            return
        }

        setPage(1)

        if (!checkNetwork(4)) {
            return
        }

        loadingLiveData.postValue(true)

        val params: HashMap<String, Any> = HashMap()
        val selectProductJSONArray = JSONArray()
        try {
            // One {productId, carType} entry per selected header; the stores and sizes are not
            // sent.
            for (headerBean in selectedHeaders) {
                val productObj = JSONObject()
                productObj.put("productId", headerBean.productId);
                productObj.put("carType", headerBean.productType);
                selectProductJSONArray.put(productObj);
            }
            params["userId"] = userId ?: ""
            params["productIds"] = selectProductJSONArray
            params["isCar"] = 1
            params["carType"] = 5
            params["timestamp"] = System.currentTimeMillis()
            // The sign is generated from every other param, so any param added after this line is
            // not covered by it; the sign has to stay the last entry.
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
        } catch (e3: JSONException) {
            e3.printStackTrace()
        }

        viewModelScope.launch {
            (dataOwner as CartGroupRepository?)?.toggleCollect(params, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmErrorBean(4, it))
            }, {
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmSuccessBean(4, "收藏成功"))
            })
        }
    }

    /**
     * Sends the full header, store and size structure of selectedHeaders; only the selected sizes
     * are in it, since the clones hold just those.
     */
    fun deleteSelected() {
        trackClick("删除")

        if (selectedHeaders.size == 0) {
            errorLiveData.postValue(MvvmErrorBean(3, ""))
            return
        }

        setPage(1)

        if (!checkNetwork(3)) {
            return
        }

        val params: HashMap<String, Any> = HashMap()
        try {
            val headersJsonArray = JSONArray()
            for (headerBean in selectedHeaders) {
                val headerJsonObject = JSONObject()
                headerJsonObject.put("userId", headerBean.userId)
                headerJsonObject.put("productId", headerBean.productId)
                headerJsonObject.put("productType", headerBean.productType)
                headerJsonObject.put("productName", headerBean.productName)
                val storesJsonArray = JSONArray()
                for (storeBean in headerBean.productList!!) {
                    val storeJsonObject = JSONObject()
                    storeJsonObject.put("wareHouseId", storeBean.wareHouseId)
                    storeJsonObject.put("wareHouseName", storeBean.wareHouseName)
                    storeJsonObject.put("itemNo", storeBean.itemNo)
                    storeJsonObject.put("productId", storeBean.productId)
                    storeJsonObject.put("expressMoney", storeBean.expressMoney)
                    storeJsonObject.put("userId", storeBean.userId)
                    storeJsonObject.put("productName", storeBean.productName)
                    storeJsonObject.put("expressName", storeBean.expressName)
                    val sizesJsonArray = JSONArray()
                    for (sizeBean in storeBean.produDtos!!) {
                        val sizeJsonObject = JSONObject()
                        sizeJsonObject.put("size", sizeBean.size)
                        sizeJsonObject.put("skuId", sizeBean.skuId)
                        sizeJsonObject.put("stockNum", sizeBean.stockNum)
                        sizeJsonObject.put("number", sizeBean.number)
                        sizeJsonObject.put("price", sizeBean.price)
                        sizesJsonArray.put(sizeJsonObject)
                    }
                    storeJsonObject.put("produDtos", sizesJsonArray)
                    storesJsonArray.put(storeJsonObject)
                }
                headerJsonObject.put("productList", storesJsonArray);
                headersJsonArray.put(headerJsonObject);
            }
            params["list"] = headersJsonArray
            params["isFrequentPurchase"] = 0
            params["isNewDataSource"] = "true"
            params["timestamp"] = System.currentTimeMillis()
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
        } catch (e3: JSONException) {
            e3.printStackTrace()
        }

        viewModelScope.launch {
            (dataOwner as CartGroupRepository?)?.deleteProduct(params, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmErrorBean(3, it))
            }, {
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmSuccessBean(3, it))
            })
        }
    }

    /**
     * Sends one size, wrapped in its header and store, as a cart change. If its header or store
     * can no longer be found, the method returns without a request, after the network check.
     */
    fun submitSizeChange(sizeBean: CartSizeBean) {
        setPage(1)

        if (!checkNetwork(2)) {
            return
        }

        val params: HashMap<String, Any> = HashMap()

        val headerBean = findHeaderByProductId(sizeBean.productId!!) ?: return
        val storeBean = findStoreByWareHouseId(headerBean, sizeBean.wareHouseId) ?: return

        try {
            val headersJsonArray = JSONArray()

            val headerJsonObject = JSONObject()
            // Ids are sent as strings here, unlike in deleteSelected.
            headerJsonObject.put("userId", headerBean.userId.toString())
            headerJsonObject.put("productId", headerBean.productId.toString())
            headerJsonObject.put("productName", headerBean.productName)
            val storesJsonArray = JSONArray()

            val storeJsonObject = JSONObject()
            storeJsonObject.put("wareHouseId", storeBean.wareHouseId.toString())
            storeJsonObject.put("wareHouseName", storeBean.wareHouseName)
            storeJsonObject.put("itemNo", storeBean.itemNo)
            storeJsonObject.put("productId", storeBean.productId)
            storeJsonObject.put("expressMoney", storeBean.expressMoney.toDouble())
            storeJsonObject.put("userId", storeBean.userId)
            storeJsonObject.put("productName", storeBean.productName)
            storeJsonObject.put("expressName", storeBean.expressName)
            val sizesJsonArray = JSONArray()
            val sizeJsonObj = JSONObject()
            sizeJsonObj.put("size", sizeBean.size)
            sizeJsonObj.put("skuId", sizeBean.skuId)
            sizeJsonObj.put("stockId", sizeBean.stockId)
            sizeJsonObj.put("stockNum", sizeBean.stockNum)
            sizeJsonObj.put("number", sizeBean.number)
            sizeJsonObj.put("price", sizeBean.price)
            sizeJsonObj.put("productId", sizeBean.productId)
            sizeJsonObj.put("marketPrice", sizeBean.marketPrice)
            sizeJsonObj.put("discount", sizeBean.discount)
            sizeJsonObj.put("returnDesc", sizeBean.returnDesc)
            sizeJsonObj.put("warehouseMark", sizeBean.warehouseMark)
            sizeJsonObj.put("createTime", sizeBean.createTime)
            sizeJsonObj.put("size1", sizeBean.size1)
            sizesJsonArray.put(sizeJsonObj)
            storeJsonObject.put("produDtos", sizesJsonArray)
            storesJsonArray.put(storeJsonObject)
            headerJsonObject.put("productList", storesJsonArray)
            headersJsonArray.put(headerJsonObject)
            params["list"] = headersJsonArray
            params["isNewDataSource"] = "true"
            params["liveStreamFlag"] = headerBean.productType
            params["isFrequentPurchase"] = 0
            params["timestamp"] = System.currentTimeMillis()
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
        } catch (e3: JSONException) {
            e3.printStackTrace()
        }

        viewModelScope.launch {
            (dataOwner as CartGroupRepository?)?.modifyCart(params, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmErrorBean(2, it))
            }, {
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmSuccessBean(2, it))
            })
        }
    }

    /**
     * Removes the selected rows locally, for example after a delete. Selected stores are clones,
     * so each original store is looked up again by warehouse id. Selected sizes are the original
     * beans, so they are removed by equality. Returns true when the cart ends up empty.
     */
    fun removeSelectedItems(adapter: MultiTypeAdapter): Boolean {
        for (selectedHeaderBean in selectedHeaders) {
            val originHeaderBean = findHeaderByProductId(selectedHeaderBean!!.productId!!) ?: continue
            val originHeaderIndex: Int
            for (selectedStoreBean in selectedHeaderBean.productList!!) {
                val originStoreBean = findStoreByWareHouseId(
                    originHeaderBean,
                    selectedStoreBean.wareHouseId
                )
                    ?: continue

                for (selectedSizeBean in selectedStoreBean.produDtos!!) {
                    itemList.remove(selectedSizeBean)
                    originStoreBean.produDtos!!.remove(selectedSizeBean)
                }
                // A store left with no sizes loses both its row and its place in the header.
                if (originStoreBean.produDtos!!.size == 0) {
                    itemList.remove(originStoreBean)
                    originHeaderBean.productList!!.remove(originStoreBean)
                }
            }
            // With every store and size of the header gone, the row right after the header is its
            // tail bean, so removeAt(index + 1) removes the tail before the header itself.
            if (originHeaderBean.productList!!.size == 0) {
                originHeaderIndex = itemList.indexOf(originHeaderBean)
                itemList.removeAt(originHeaderIndex + 1)
                itemList.remove(originHeaderBean)
                headerList.remove(originHeaderBean)
            }
        }
        // An empty cart shows a single empty-state row, and true is returned.
        val isEmpty = if (itemList.size == 0) {
            itemList.add(CartBinderEmptyBean())
            true
        } else {
            false
        }

        // Clears every flag and zeros both totals, since deselecting all leaves 0 after the clamp.
        selectAll(false, adapter)
        allSelectedLiveData.postValue(false)

        adapter.notifyDataSetChanged()

        return isEmpty
    }

    /**
     * loadPage 1 or 2 restarts at page 1, 3 asks for the next page, and any other value reuses the
     * current pageNo. A call while a fetch is running posts error code 1 with an empty message.
     */
    fun loadPage(loadPage: Int) {
        if (isLoading) {
            errorLiveData.postValue(MvvmErrorBean(1, ""))
            return
        }

        setPage(loadPage)

        when (loadPage) {
            1 -> {
                if (!checkNetwork(1)) {
                    return
                }
                pageNo = 1
            }
            3 -> {
                // At the last page, setPage(4) is called and no request is sent.
                if (isLastPage) {
                    setPage(4)
                    errorLiveData.postValue(MvvmErrorBean(1, ""))
                    return
                }
                if (!checkNetwork(1)) {
                    return
                }
                // Incremented before the request and decremented again on failure, so a retry asks
                // for the same page: with pageNo 2, a failed load of page 3 leaves it at 2.
                ++pageNo
            }
            2 -> {
                if (!checkNetwork(1)) {
                    return
                }
                pageNo = 1
            }
            else -> {
            }
        }

        isLoading = true

        val params: HashMap<String, Any> = HashMap()
        params["userId"] = userId ?: ""
        params["isNewDataSource"] = "true"
        params["screenType"] = screenType
        params["version"] = AppUtils.getAppVersionName()
        if (!TextUtils.isEmpty(screenCname)) {
            params["screenCname"] = screenCname
        }
        params["type"] = 5
        params["page"] = pageNo
        params["rows"] = pageSize
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            (dataOwner as CartGroupRepository?)?.fetchCart(params, {
                isLoading = false
                if (loadPage == 3) {
                    --pageNo
                }
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmErrorBean(1, it))
            }, {
                // Posted only when both counts are positive; the value is true when goodsNoTotal
                // exceeds goodsNoLimitTotal.
                if (it.goodsNoLimitTotal > 0 && it.goodsNoTotal > 0) {
                    limitTipLiveData.postValue(it.goodsNoTotal > it.goodsNoLimitTotal)
                }
                isLoading = false
                // With pageNo 3 and a totalPage of 3, isLastPage becomes true and the next
                // loadPage(3) stops early.
                isLastPage = pageNo >= it!!.totalPage
                for (headerBean in it!!.list!!) {
                    for (storeBean in headerBean.productList!!) {
                        // Stores take the header's flagId.
                        storeBean.flagId = headerBean.flagId
                        for (sizeBean in storeBean.produDtos!!) {
                            // A stock of zero or less counts as out of stock.
                            sizeBean.isOutOfStock = sizeBean.stockNum <= 0
                        }
                    }
                    // 所有仓库的所有尺码都已售完时，商品才算售完
                    var isOutOfStock = true
                    for (storeBean in headerBean.productList!!) {
                        // A store with no sizes does not count as in stock, so a header with no
                        // stores, or only empty ones, is marked out of stock.
                        val sizeDtos = storeBean.produDtos
                        if (sizeDtos!!.isEmpty()) {
                            continue
                        }
                        if (sizeDtos.all { sizeBean -> sizeBean.isOutOfStock }) {
                            continue
                        }
                        isOutOfStock = false
                        break
                    }
                    headerBean.isOutOfStock = isOutOfStock
                }

                goodsListLiveData.postValue(it.list)
            })
        }
    }

    /**
     * Reads isEditMode, so it has to be called after the mode has been switched. Leaving edit mode
     * clears the selection of sizes that are invalid or out of stock and sums the price of the
     * selected sizes that remain. In edit mode the flags are kept and only the count is computed,
     * so the price posted is 0.
     */
    fun setEditState(adapter: MultiTypeAdapter) {
        var totalPrice = 0.0
        var count = 0
        for (headerBean in headerList) {
            for (storeBean in headerBean.productList!!) {
                for (sizeBean in storeBean.produDtos!!) {
                    if (!isEditMode) {
                        if (!sizeBean.isSelect) {
                            sizeBean.isSelect = false
                            continue
                        }
                        if (headerBean.isInvalid != 1) {
                            sizeBean.isSelect = false
                            continue
                        }
                        if (sizeBean.isOutOfStock) {
                            sizeBean.isSelect = false
                            continue
                        }
                        totalPrice = NumberCalc.addScaled(totalPrice, getSizeTotalPrice(sizeBean), 2)
                    } else {
                        if (!sizeBean.isSelect) {
                            continue
                        }
                    }
                    ++count
                }
                // Store and then header flags are recomputed after the size flags have changed.
                updateStoreSelected(storeBean)
            }
            updateHeaderSelected(headerBean)
        }

        for (item in itemList) {
            if (item is CartBinderHeaderBean) {
                val headerPosition = itemList.indexOf(item)
                val headerBean = item
                // Outside edit mode, updateHeaderSelected marks a header selected when all its
                // stores were skipped, as with a fully out-of-stock header; this clears that flag
                // again.
                if (headerBean.isInvalid == 0
                    || headerBean!!.isOutOfStock
                ) {
                    if (!isEditMode) {
                        headerBean.isSelect = false
                    }
                }
                headerBean.isEdit = isEditMode
                // isEditMode is the payload, so the rows can rebind just their edit state.
                adapter.notifyItemChanged(headerPosition, isEditMode)
            }
            if (item is CartSizeBean) {
                val itemPosition = itemList.indexOf(item)
                val sizeBean = item
                if (sizeBean.isInvalid == 0 || sizeBean.isOutOfStock) {
                    if (!isEditMode) {
                        sizeBean.isSelect = false
                    }
                }
                sizeBean.isEdit = isEditMode
                adapter.notifyItemChanged(itemPosition, isEditMode)
            }
        }

        // The totals are replaced here, not adjusted.
        totalCountLiveData.postValue(count)
        totalPriceLiveData.postValue(totalPrice)

        updateSelectAllState()
    }

    fun reset() {
        allSelectedLiveData.postValue(false)
        totalPriceLiveData.postValue(0.0)
        totalCountLiveData.postValue(0)
    }

    /**
     * Moves the totals by a delta, adding when selecting and subtracting otherwise, and clamps
     * both at zero. Example: a total of 10.00 minus 12.50 posts 0.0. Both LiveData values must
     * already be set, for example by reset, selectAll or setEditState.
     */
    private fun updateTotals(isSelect: Boolean, totalPrice: Double, totalCount: Int) {
        if (isSelect) {
            val curPrice = totalPriceLiveData.value!!
            totalPriceLiveData.postValue(NumberCalc.addScaled(curPrice, totalPrice, 2).coerceAtLeast(0.0))
            val curCount = totalCountLiveData.value!!
            totalCountLiveData.postValue((curCount + totalCount).coerceAtLeast(0))
        } else {
            val curPrice = totalPriceLiveData.value!!
            totalPriceLiveData.postValue(NumberCalc.subtractScaled(curPrice, totalPrice, 2).coerceAtLeast(0.0))
            val curCount = totalCountLiveData.value!!
            totalCountLiveData.postValue((curCount - totalCount).coerceAtLeast(0))
        }
    }

    /**
     * Price of one size line: marketPrice × discount / 10 × number, each step rounded to 2 places.
     * Example: marketPrice 200, discount 8 gives 160.00; with number 2 the result is 320.00.
     */
    private fun getSizeTotalPrice(sizeBean: CartSizeBean): Double {
        val discountPrice = NumberCalc.divide2(
                NumberCalc.multiplyScaled(
                    sizeBean.marketPrice,
                    sizeBean.discount.toDouble(), 2
                ),
                10.0, 2
            )
        return NumberCalc.multiplyScaled(sizeBean.number.toDouble(), discountPrice, 2)
    }

    /**
     * Returns the text before the first comma ("a,b" gives "a"), and "" for null or blank input.
     */
    private fun parseFirstEntrance(entrance: String?): String {
        if (entrance != null && entrance.trim().length != 0) {
            return Regex(",").split(entrance, 0)[0]
        }
        return ""
    }

    /**
     * selectedHeaders must have been built first. Each header is serialized into the "goods" entry
     * of KvStore, and the pay page is opened with isFromCart and type 11.
     */
    fun goToPay() {
        KvStore.getInstance().store.putString("umeng/look_up_source", "团购平台购物车")

        trackClick("去支付")

        val goodsJsonArray = JSONArray()
        for (i in selectedHeaders.indices) {
            goodsJsonArray.put(JsonUtils.toJson(selectedHeaders[i]))
        }
        KvStore.getInstance().store.putString("goods", goodsJsonArray.toString())

        val routerBuilder = TheRouter.build("/goods/CommonGoodsPay")
            .withBoolean("isFromCart", true)
            .withInt("type", 11)
        routerBuilder.withString("payEntrance", payEntrance ?: "").navigation()
    }

    /**
     * Does nothing unless the row at headerPosition is a header. Otherwise it records the header's
     * entrance for analytics and opens the goods detail route with the goods number and the first
     * entrance segment.
     */
    fun openHeaderDetail(headerPosition: Int) {
        try {
            if (headerPosition >= itemList.size) {
                return
            }
            if (itemList[headerPosition] !is CartBinderHeaderBean) {
                return
            }
            val headerBean = itemList[headerPosition] as CartBinderHeaderBean

            KvStore.getInstance().store.putString("umeng/look_up_source", "团购平台购物车商品详情")

            val firstEntrance = parseFirstEntrance(headerBean.entrance)
            val entrance = headerBean.entrance
            AnalyticsHelper.addEntrance(entrance)

            val params = JSONObject()
            params.put("goods_no", headerBean.productNo)
            params.put("goodsFirstEntrance", firstEntrance)
            params.put("type", 11)
            params.put("liveStreamFlag", 20)
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", params.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one "shopping_cart" analytics event whose clickarea is the given name.
     */
    fun trackClick(name: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["clickarea"] = name
        AnalyticsHelper.track("shopping_cart", params)
    }
}
