/*
 * Holds the state of an alliance shopping cart screen and sends its requests to the cart endpoints
 * through GoodsFlowRepository. Server data arrives as CartManifestBean trees (manifest, goods,
 * storage, size). setCartItems keeps these trees in manifestList and flattens them into
 * displayItems, the row list a MultiTypeAdapter shows, so every row position used below depends on
 * that flattening order. Selection methods tick nodes in the trees, push ticks upward and keep
 * totalPriceData and selectedCountData as running totals, while the collect and build methods copy
 * ticked branches into selectedManifests for deleteCartItems, checkCart, deleteSelected and
 * checkout to read. Requests do nothing while repository is null, so onStartLoad must run first,
 * and every outcome is posted as an MvvmErrorBean or MvvmSuccessBean with a numeric code.
 */
package com.quavovik.goods.cart.alliance

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.common.util.NumberCalc
import com.drakeet.multitype.MultiTypeAdapter
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.CartEmptyBean
import com.quavovik.goods.bean.CartGoodsBean
import com.quavovik.goods.bean.CartManifestBean
import com.quavovik.goods.bean.CartSizeBean
import com.quavovik.goods.bean.CartStorageBean
import com.quavovik.goods.bean.CartBinderTailBean
import com.quavovik.goods.repository.GoodsFlowRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore

class CartAllianceViewModel : BaseMvvmViewModel2() {

    /**
     * Posted by updateAllSelected and resetState; it is true when every manifest counts as ticked.
     */
    val allSelectedData by lazy { MutableLiveData<Boolean>() }
    /**
     * Pruned clones of manifestList branches, cleared and rebuilt by collectSelected,
     * collectSelectedItems or buildSingleSelection. Manifest, goods and storage levels are clones,
     * but the size beans inside are the same objects as in manifestList and displayItems.
     */
    val selectedManifests by lazy { ArrayList<CartManifestBean>() }
    /**
     * Full, unpruned trees from the server, appended one page at a time; every find*ById lookup
     * searches this list.
     */
    val manifestList by lazy { ArrayList<CartManifestBean>() }
    /**
     * Flat rows for the adapter in setCartItems order, ending with a CartBinderTailBean per
     * manifest, or a single CartEmptyBean when there is nothing to show.
     */
    val displayItems by lazy { ArrayList<Any>() }

    val listData by lazy { MutableLiveData<List<CartManifestBean>>() }
    /**
     * updateTotals and increaseNumber read this and selectedCountData with !!, so both must
     * already hold a value, for example from resetState or setAllSelected.
     */
    val totalPriceData by lazy { MutableLiveData<Double>() }
    val selectedCountData by lazy { MutableLiveData<Int>() }

    /**
     * Set by selectChange and cleared by selectIndex; decreaseNumber subtracts changeNumber from
     * the chosen size row, and changePrice is the price delta that increaseNumber and
     * updateSelection apply to the total.
     */
    var changeNumber = 0
    var changePrice = 0.000
    var totalGoodsCount = 0
    /**
     * Taken from the data field of a successful delete response when present.
     */
    var cartCount = 0
    /**
     * Set after each successful page parse; when true, loadCart(3) stops asking for more pages.
     */
    var listEmpty = false
    /**
     * Set before a list request and cleared when its response is parsed or its flow fails, so
     * overlapping loads are refused.
     */
    var loading = false
    /**
     * Copied into isEdit on rows and widens which rows may be ticked: outside edit mode, rows with
     * isInvalid 0 or manifests with hd_status 0 are held unticked.
     */
    var editMode = false
    var selectAll = false
    /**
     * A displayItems position read by decreaseNumber, increaseNumber and openGoodsDetail.
     */
    var selectedIndex = 0
    /**
     * One-based page of the list request; failure paths step it back, so the next flag 3 asks for
     * the same page again.
     */
    var pageNo = 1
        private set
    val pageSize = 20
    /**
     * Optional filter, sent as screenCname only when not empty.
     */
    var screenName = ""

    /**
     * Requests cast repository to GoodsFlowRepository and return quietly while it is null, so this
     * must run before any load.
     */
    override fun onStartLoad() {
        setRepository(GoodsFlowRepository())
    }

    /**
     * Drops the cached trees and rows before the base class tears down.
     */
    override fun onDestroyed() {
        manifestList.clear()
        displayItems.clear()
        selectedManifests.clear()
        super.onDestroyed()
    }

    /**
     * 查询购物车列表
     */
    fun loadCart(flag: Int) {
        // While a list request is in flight, a second call posts code 1 with an empty message and
        // returns before setPage, so the page flag is not touched.
        if (loading) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
            return
        }
        //存储page标志，page 4 表示数据为空
        setPage(flag)

        // Flags 1 and 2 restart at page 1, and flag 3 moves to the next page. Any other flag keeps
        // pageNo, so with pageNo 3 a flag 4 call asks for page 3 again.
        when (flag) {
            1, 2 -> {
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return
                }
                pageNo = 1
            }

            3 -> {
                // The last page parsed had no manifests, so paging stops here: the flag becomes 4
                // and no request is sent.
                if (listEmpty) {
                    setPage(4)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return
                }
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return
                }
                pageNo++
            }
        }
        // Set only after every early return, so a refused call cannot leave loading stuck at true.
        loading = true
        //构建请求参数
        val params = HashMap<String, String>()
        val userId = KvStore.getInstance().store.getString("user_id", "")
        params.put("userId", userId ?: "")
        params.put("page", pageNo.toString())
        params.put("rows", pageSize.toString())
        if (!TextUtils.isEmpty(screenName)) {
            params.put("screenCname", screenName)
        }
        // The sign is computed over the map as it stands, timestamp included, so it must be the
        // last entry added; any key put after generateSign would not be part of it.
        val timestamp = System.currentTimeMillis()
        params.put("timestamp", timestamp.toString())
        //签名
        val signKey = SignUtils.getInstance().generateSign(params)
        params.put("sign", signKey)

        viewModelScope.launch {
            // Without a repository the coroutine ends and nothing is requested.
            val repo = repository as GoodsFlowRepository? ?: return@launch
            // On a flow failure the catch clears loading and steps pageNo back, e.g. a failed
            // request for page 3 leaves pageNo at 2. A successful body goes to handleShowResponse.
            repo.fetchPost("appapinew/showJxCar.do", params)
                ?.catch { e ->
                    loading = false
                    if (pageNo > 1) pageNo--
                    postError(1, e)
                }
                ?.collect { handleShowResponse(it) }
        }
    }

    /**
     * 更改购物车中商品或尺寸数量
     *
     * @param cartSizeBean
     */
    fun updateSizeNumber(cartSizeBean: CartSizeBean) {
        // Unlike deleteCartItems, the page flag is set before the network check.
        setPage(1)
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, ""))
            return
        }
        val params = HashMap<String, String>()

        try {
            // The size row carries only ids, stamped on it by setCartItems, so they are resolved
            // back to the live manifest, goods and storage beans; any missing link posts code 2
            // and sends nothing.
            val hdBean = findManifestById(cartSizeBean.manifestId)
            if (hdBean == null) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, ""))
                return
            } else {
                val productBean = findGoodsById(hdBean, cartSizeBean.productId)
                if (productBean == null) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, ""))
                    return
                } else {
                    val cartStorageBean = findStorageById(productBean, cartSizeBean.wareHouseId)
                    if (cartStorageBean == null) {
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, ""))
                        return
                    } else {
                        // Builds one product entry with one sizeAndNum element carrying the row's
                        // current number; isUpdateNum 1 is sent with it.
                        val jsonObject = JSONObject()
                        jsonObject.put("hd_type", hdBean.hd_type)
                        jsonObject.put("batchId", hdBean.hd_id.toInt())
                        jsonObject.put("warehouseId", cartStorageBean.wareHouseId.toInt())
                        jsonObject.put("warehouseName", cartStorageBean.wareHouseName)
                        jsonObject.put("goodsNo", productBean.productNo)
                        jsonObject.put("productId", productBean.productId)

                        val sizeAndNumJsonArray = JSONArray()
                        val sizeAndNumJsonObj = JSONObject()
                        sizeAndNumJsonObj.put("size", cartSizeBean.size1)
                        sizeAndNumJsonObj.put("num", cartSizeBean.number)
                        sizeAndNumJsonArray.put(sizeAndNumJsonObj)
                        jsonObject.put("sizeAndNum", sizeAndNumJsonArray)

                        val productJsonArray = JSONArray()
                        productJsonArray.put(jsonObject)

                        // The product entry is sent inside a one-element JSON array serialized to
                        // a string.
                        params.put("product", productJsonArray.toString())
                        params.put("isUpdateNum", "1")

                        val userId = KvStore.getInstance().store.getString("user_id", "")
                        params.put("userId", userId ?: "")

                        val timeStamp = System.currentTimeMillis()
                        params.put("timestamp", timeStamp.toString())
                        val sign = SignUtils.getInstance().generateSign(params)
                        params.put("sign", sign)

                        // Flow failures post code 2; a body is parsed by handleUpdateResponse.
                        viewModelScope.launch {
                            val repo = repository as GoodsFlowRepository? ?: return@launch
                            repo.fetchPost("appapinew/doJxCar.do", params)
                                ?.catch { e -> postError(2, e) }
                                ?.collect { handleUpdateResponse(it) }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // A JSONException from building the payload ends the call here with no request and
            // nothing posted.
            e.printStackTrace()
        }
    }

    /**
     * 删除联盟车里面的商品
     */
    fun deleteCartItems() {
        // selectedManifests must be filled beforehand by collectSelectedItems, collectSelected or
        // buildSingleSelection; when it is empty, code 3 is posted.
        if (selectedManifests.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, ""))
            return
        }
        setPage(1)
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, ""))
            return
        }
        //构建请求参数
        val params = HashMap<String, String>()
        try {
            val productJsonArray = JSONArray()
            // One entry is written per size. For example, a goods with two storages of two sizes
            // each adds four entries. The keys here are snake_case, unlike the update and check
            // payloads.
            for (manifestBean in selectedManifests) {
                for (productBean in manifestBean.productCartDtos) {
                    for (storageBean in productBean.productList) {
                        for (sizeBean in storageBean.produDtos) {
                            var productJsonObj = JSONObject()
                            productJsonObj.put("batch_id", manifestBean.hd_id)
                            productJsonObj.put("goods_no", productBean.productNo) //商品编号
                            productJsonObj.put("goods_size", sizeBean.size1) //尺寸
                            productJsonObj.put("warehouseId", storageBean.wareHouseId) //仓库id
                            productJsonObj.put("productId", productBean.productId) //商品id
                            productJsonObj.put("hd_type", manifestBean.hd_type)
                            productJsonArray.put(productJsonObj)
                        }
                    }
                }
            }

            val userId = KvStore.getInstance().store.getString("user_id", "")
            params.put("userId", userId ?: "")
            params.put("products", productJsonArray.toString())
            val timestamp = System.currentTimeMillis()
            params.put("timestamp", timestamp.toString())
            val sign = SignUtils.getInstance().generateSign(params)
            params.put("sign", sign)


            viewModelScope.launch {
                val repo = repository as GoodsFlowRepository? ?: return@launch
                // Flow failures post code 3; a body is parsed by handleDeleteResponse.
                repo.fetchPost("appapinew/deletedJxCar.do", params)
                    ?.catch { e -> postError(3, e) }
                    ?.collect { handleDeleteResponse(it) }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 校验勾选的购物车商品
     */
    fun checkCart() {
        // Here the page flag is set before the empty check. An empty selection posts code 3, and
        // no network posts code 1.
        setPage(1)
        if (selectedManifests.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, ""))
            return
        }
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
            return
        }

        //构建请求参数
        val params = HashMap<String, String>()

        //	"products": "[{物品信息},{物品信息}]"
        val products = JSONArray()
        // Manifests with hd_type 3 are left out. If every selected manifest has that type,
        // products is sent as an empty array and the request still runs.
        selectedManifests.filter { it.hd_type != 3 }.forEach {
            it.productCartDtos.forEach { product ->
                product.productList.forEach { cartStorageBean ->
                    val jsonObject = JSONObject()
                    jsonObject.put("hd_type", it.hd_type)
                    jsonObject.put("batchId", it.hd_id.toInt())
                    // One entry is written per storage, not per size, with all of its sizes in
                    // sizeAndNum. warehouseId comes from the first size, which setCartItems gave
                    // the storage's wareHouseId.
                    if (cartStorageBean != null && !cartStorageBean.produDtos.isNullOrEmpty()) {
                        jsonObject.put("warehouseId", cartStorageBean.produDtos[0].wareHouseId.toInt()) //仓库id
                        jsonObject.put("warehouseName", cartStorageBean.wareHouseName) //仓库名称
                        jsonObject.put("goodsNo", product.productNo) //商品编号
                        jsonObject.put("productId", product.productId) //商品id
                        //"sizeAndNum": [{"size": "L","num": 2},{"size": "XL","num": 3}]
                        val sizeAndNumArray = JSONArray()
                        cartStorageBean.produDtos.forEach {
                            val sizeAndNumObj = JSONObject()
                            sizeAndNumObj.put("size", it.size1)
                            sizeAndNumObj.put("num", it.number)
                            sizeAndNumArray.put(sizeAndNumObj)
                        }
                        jsonObject.put("sizeAndNum", sizeAndNumArray)
                        products.put(jsonObject)
                    } else {
                        // Because forEach is inline, this return leaves checkCart itself, so a
                        // storage with no sizes stops the whole check with code 2 and the message,
                        // and no request is sent.
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, "没有尺码组数据"))
                        return
                    }
                }
            }
        }
        params.put("products", products.toString())

        val userId = KvStore.getInstance().store.getString("user_id", "")
        params.put("userId", userId ?: "")
        // The source value is the same fixed text for every check.
        params.put("source", "CARITEM")
        val timestamp = System.currentTimeMillis()
        params.put("timestamp", timestamp.toString())
        val sign = SignUtils.getInstance().generateSign(params)
        params.put("sign", sign)

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            // Flow failures post code 4; a body is parsed by handleCheckResponse.
            repo.fetchPost("appapinew/checkJxMk.do", params)
                ?.catch { e -> postError(4, e) }
                ?.collect { handleCheckResponse(it) }
        }
    }

    /**
     * Returns how many rows were added to displayItems. A refresh with a null or empty list resets
     * the rows to a single CartEmptyBean and returns 1, and an append with a null or empty list
     * returns 0.
     */
    fun setCartItems(isRefresh: Boolean, manifestBeanList: List<CartManifestBean>?): Int {
        var dataCount = 0
        if (isRefresh) {
            manifestList.clear()
            displayItems.clear()

            if (manifestBeanList == null || manifestBeanList.isEmpty()) {
                displayItems.add(CartEmptyBean())
                return 1
            }
        }

        // Read after any clear, so the result counts only this call's rows; e.g. with 10 existing
        // rows, appending the six-row example below returns 6.
        var currentCount = displayItems.size
        if (manifestBeanList == null || manifestBeanList.isEmpty()) {
            return 0
        }
        manifestList.addAll(manifestBeanList)

        // Rows are added as: manifest, then for each goods its goods row, each storage row and
        // that storage's size rows, then one CartBinderTailBean. For example, one manifest with one
        // goods, one storage and two sizes adds 6 rows.
        for (manifestBean in manifestBeanList) {
            // editMode is copied onto each new manifest, goods and size row so that they render in
            // the current mode.
            manifestBean.isEdit = editMode
            displayItems.add(manifestBean)

            for (cartGoodsBean in manifestBean.productCartDtos) {
                // Parent ids, warehouse id and goods_list_property are stamped down the tree so
                // that a single displayed row can later be resolved back to its parents through
                // the find*ById methods.
                cartGoodsBean.manifestId = manifestBean.hd_id
                cartGoodsBean.goods_list_property = manifestBean.goods_list_property
                cartGoodsBean.isEdit = editMode
                displayItems.add(cartGoodsBean)

                for (cartStorageBean in cartGoodsBean.productList) {
                    cartStorageBean.manifestId = manifestBean.hd_id
                    displayItems.add(cartStorageBean)

                    for (cartSizeBean in cartStorageBean.produDtos) {
                        cartSizeBean.goods_list_property = manifestBean.goods_list_property
                        cartSizeBean.manifestId = manifestBean.hd_id
                        cartSizeBean.wareHouseId = cartStorageBean.wareHouseId
                        // A size takes its goods' isInvalid value, which updateSelection and the
                        // bulk selectors test on the size itself.
                        cartSizeBean.isInvalid = cartGoodsBean.isInvalid
                        cartSizeBean.isEdit = editMode
                        displayItems.add(cartSizeBean)
                    }
                }
            }
            displayItems.add(CartBinderTailBean())
        }
        dataCount = displayItems.size - currentCount
        return dataCount
    }

    // 解析查询联盟车数据
    fun handleShowResponse(body: ResponseBody) {
        try {
            // Cleared first, so even a response that fails to parse lets the next load run.
            loading = false
            val responseText = body.string()
            val responseObject = JSONObject(responseText)
            // A false success posts the server msg with code 1 and steps pageNo back, so the same
            // page can be asked for again.
            if (!responseObject.getBoolean("success")) {
                val msg = responseObject.getString("msg")
                if (pageNo > 1) pageNo--
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
            } else {
                val dataObject = responseObject.getJSONObject("data")
                val list = ArrayList<CartManifestBean>()
                // A missing or JSON null list posts an empty list and returns before listEmpty is
                // set.
                if (!dataObject.has("list") || dataObject.get("list") == JSONObject.NULL) {
                    listData.postValue(list)
                    return
                }
                var listJsonArray = dataObject.getJSONArray("list")
                var len = listJsonArray.length()
                for (i in 0 until len) {
                    // Each element's JSON text is parsed on its own, and elements that JsonUtils
                    // returns as null are dropped.
                    val manifestBean = JsonUtils.fromJson<CartManifestBean>(listJsonArray.getString(i),
                        CartManifestBean::class.java)
                    if (manifestBean != null) {
                        list.add(manifestBean)
                    }
                }
                // True when this page gave no manifests, which makes the next loadCart(3) stop
                // paging.
                listEmpty = list.isEmpty()
                listData.postValue(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse error, such as a missing success or data key, steps pageNo back and posts
            // the exception message with code 1.
            if (pageNo > 1) pageNo--
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
    }

    // 解析更新购物车信息数据
    fun handleUpdateResponse(body: ResponseBody) {
        try {
            val responseText = body.string()
            val responseObject = JSONObject(responseText)
            // msg is read on both branches with getString, so a response without msg lands in the
            // catch and posts code 2 as an error.
            if (!responseObject.getBoolean("success")) {
                val msg = responseObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, msg))
            } else {
                val msg = responseObject.getString("msg")
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, e.message.toString()))
        }
    }

    // 解析删除购物车列表数据
    fun handleDeleteResponse(body: ResponseBody) {
        try {
            val responseText = body.string()
            val responseObject = JSONObject(responseText)
            if (!responseObject.getBoolean("success")) {
                val msg = responseObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, msg))
            } else {
                // data is optional; if present but not readable as an int, getInt throws and the
                // catch posts code 3 even though the delete succeeded.
                if (responseObject.has("data")) {
                    cartCount = responseObject.getInt("data")
                }
                val msg = responseObject.getString("msg")
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, e.message.toString()))
        }
    }

    // 解析校验勾选商品数据
    private fun handleCheckResponse(body: ResponseBody) {
        // Success and failure both post code 4, as a success bean or as an error bean with the
        // server msg.
        try {
            val responseText = body.string()
            val responseObject = JSONObject(responseText)
            if (responseObject.getBoolean("success")) {
                val msg = responseObject.getString("msg")
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(4, msg))
            } else {
                val msg = responseObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, e.message.toString()))
        }
    }

    /**
     * Returns the number of distinct productNo values among the picked goods; the same productNo
     * under two manifests counts once. Storage, goods and manifest levels are cloned and pruned to
     * the picked sizes, which stay the live objects. Any exception returns 0 and may leave
     * selectedManifests partly built.
     */
    fun collectSelected(): Int {
        selectedManifests.clear()
        if (manifestList.isEmpty()) {
            return 0
        }
        val set = HashSet<String>()
        try {
            for (manifestBean in manifestList) {
                val productCartDtos = ArrayList<CartGoodsBean>()
                for (cartGoodsBean in manifestBean.productCartDtos) {
                    val cartStorageList = ArrayList<CartStorageBean>()
                    for (cartStorageBean in cartGoodsBean.productList) {
                        val sizeList = ArrayList<CartSizeBean>()
                        for (cartSizeBean in cartStorageBean.produDtos) {
                            // With goods_list_property 3, every goods whose isInvalid is 0 (expired)
                            // is taken whether or not its sizes are ticked. Otherwise only ticked
                            // sizes are taken.
                            if (cartSizeBean.isSelect || (manifestBean.goods_list_property == 3 && cartGoodsBean.isInvalid == 0)) {
                                sizeList.add(cartSizeBean)
                            }
                        }
                        if (sizeList.isNotEmpty()) {
                            val copy = cartStorageBean.clone()
                            copy.produDtos = sizeList
                            cartStorageList.add(copy)
                        }
                    }
                    if (cartStorageList.isNotEmpty()) {
                        val copy = cartGoodsBean.clone()
                        copy.productList = cartStorageList
                        productCartDtos.add(copy)
                        set.add(copy.productNo)
                    }
                }
                if (productCartDtos.isNotEmpty()) {
                    val copy = manifestBean.clone()
                    copy.productCartDtos = productCartDtos
                    selectedManifests.add(copy)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
        return set.size
    }

    // 构建单个数据
    fun buildSingleSelection(index: Int): Int {
        try {
            selectedManifests.clear()
            var sizeBean = displayItems[index] as CartSizeBean
            var hdBean = findManifestById(sizeBean.manifestId)
            if(hdBean == null)return 0
            var cartGoodsBean = findGoodsById(hdBean, sizeBean.productId)
            if(cartGoodsBean == null)return 0
            var cartStorageBean = findStorageById(cartGoodsBean, sizeBean.wareHouseId)
            if(cartStorageBean == null)return 0

            var sizeArray = ArrayList<CartSizeBean>()
            sizeArray.add(sizeBean)
            var newCartStorageBean = cartStorageBean.clone()
            newCartStorageBean.produDtos = sizeArray

            var newCartStorageBeanList = ArrayList<CartStorageBean>()
            newCartStorageBeanList.add(newCartStorageBean)
            var newCartGoodsBean = cartGoodsBean.clone()
            newCartGoodsBean.productList = newCartStorageBeanList

            var productCartDtos = ArrayList<CartGoodsBean>()
            productCartDtos.add(newCartGoodsBean)
            var newCartManifestBean = hdBean.clone()
            newCartManifestBean.productCartDtos = productCartDtos
            selectedManifests.add(newCartManifestBean)
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }

        return selectedManifests.size
    }


	//先把选中的尺寸放到选中集合里，然后再从页面删除
    fun collectSelectedItems(): Int {
        // Unlike collectSelected, this skips manifests with hd_status 0 and goods with isInvalid
        // 0, and takes only ticked sizes, with no goods_list_property rule. It returns the same
        // distinct productNo count.
        selectedManifests.clear()
        if (manifestList.isEmpty()) {
            return 0
        }
        val set = HashSet<String>()
        try {
            for (manifestBean in manifestList) {
                if (manifestBean.hd_status == 0) {
                    // 肯定不是有效的，跳过
                    continue
                }
                val productCartDtos = ArrayList<CartGoodsBean>()
                for (cartGoodsBean in manifestBean.productCartDtos) {
                    if (cartGoodsBean.isInvalid == 0) {
                        continue
                    }
                    val cartStorageList = ArrayList<CartStorageBean>()
                    for (cartStorageBean in cartGoodsBean.productList) {
                        val sizeList = ArrayList<CartSizeBean>()
                        for (cartSizeBean in cartStorageBean.produDtos) {
                            if (cartSizeBean.isSelect) {
                                sizeList.add(cartSizeBean)
                            }
                        }
                        if (sizeList.isNotEmpty()) {
                            val copy = cartStorageBean.clone()
                            copy.produDtos = sizeList
                            cartStorageList.add(copy)
                        }
                    }
                    if (cartStorageList.isNotEmpty()) {
                        val copy = cartGoodsBean.clone()
                        copy.productList = cartStorageList
                        productCartDtos.add(copy)
                        set.add(copy.productNo)
                    }
                }
                if (productCartDtos.isNotEmpty()) {
                    val copy = manifestBean.clone()
                    copy.productCartDtos = productCartDtos
                    selectedManifests.add(copy)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
        return set.size
    }

    /**
     * 删除选中的
     */
    fun deleteSelected(adapter: MultiTypeAdapter): Boolean {
        // Applies the current selection to the live data: each size is removed from displayItems
        // and from its live storage, then storages, goods and manifests left without children are
        // removed too. This works because the sizes in selectedManifests are the live objects, and
        // the loops iterate the selection copies while removing from the live lists.
        var totalPrice = 0.000
        var totalCount = 0

        for (manifestBean in selectedManifests) {
            val hdBean: CartManifestBean? = findManifestById(manifestBean.hd_id)
            if (hdBean == null) {
                continue
            }
            for (goodsBean in manifestBean.productCartDtos) {
                val cartGoodsBean: CartGoodsBean? = findGoodsById(hdBean, goodsBean.productId)
                if (cartGoodsBean == null) {
                    continue
                }
                for (storageBean in goodsBean.productList) {
                    val cartStorageBean: CartStorageBean? = findStorageById(cartGoodsBean, storageBean.wareHouseId)
                    if (cartStorageBean == null) {
                        continue
                    }
                    for (sizeBean in storageBean.produDtos) {
                        // Each removed size adds price times number at two decimals. For example,
                        // sizes of 12.50 times 2 and 8.00 times 1 give 33.00 over a count of 2,
                        // which updateTotals then subtracts from the totals.
                        totalPrice = NumberCalc.addScaled(totalPrice,
                            NumberCalc.multiplyScaled(sizeBean.price, ((sizeBean.number) * 1.0), 2), 2)
                        totalCount++
                        displayItems.remove(sizeBean)
                        cartStorageBean.produDtos.remove(sizeBean)
                    }
                    if (cartStorageBean.produDtos.size == 0) {
                        displayItems.remove(cartStorageBean)
                        cartGoodsBean.productList.remove(cartStorageBean)
                    }
                }

                if (cartGoodsBean.productList.size == 0) {
                    displayItems.remove(cartGoodsBean)
                    hdBean.productCartDtos.remove(cartGoodsBean)
                }
            }
            if (hdBean.productCartDtos.size == 0) {
                val indexOf = displayItems.indexOf(hdBean)
                // Only runs when the manifest has no children left in displayItems, so the row
                // right after it is its CartBinderTailBean. The tail must be removed by index before the
                // manifest itself, because indexOf(hdBean) fails once the manifest is gone.
                displayItems.removeAt(indexOf + 1) //删除底坠位置下的CartTailBean
                displayItems.remove(hdBean)
                manifestList.remove(hdBean)
            } else {
                // A manifest that keeps some goods has its threshold state recomputed; no adapter
                // is passed because notifyDataSetChanged below redraws every row.
                refreshMkDiscount(hdBean, null)
            }
        }
        // Returns true when nothing is left and a CartEmptyBean has been added in its place.
        var remove = displayItems.isEmpty()
        if (remove) {
            displayItems.add(CartEmptyBean())
        }
        updateTotals(false, totalPrice, totalCount)
        adapter.notifyDataSetChanged()
        return remove
    }

    /**
     * Linear search by hd_id; the first match wins and null means not found. The two finders below
     * work the same way one level down.
     */
    fun findManifestById(id: Long): CartManifestBean? {
        for (manifestBean in manifestList) {
            if (manifestBean.hd_id == id) {
                return manifestBean
            }
        }
        return null
    }

    fun findGoodsById(manifestBean: CartManifestBean, id: Long): CartGoodsBean? {
        for (gosBean in manifestBean.productCartDtos) {
            if (gosBean.productId == id) {
                return gosBean
            }
        }
        return null
    }

    fun findStorageById(gosBean: CartGoodsBean, id: Long): CartStorageBean? {
        for (storageBean in gosBean.productList) {
            if (storageBean.wareHouseId == id) {
                return storageBean
            }
        }
        return null
    }

    /**
     * Zeroes the total, the count and the select-all flag by posting, so the new values reach
     * observers on the main thread.
     */
    fun resetState() {
        allSelectedData.postValue(false)
        totalPriceData.postValue(0.00)
        selectedCountData.postValue(0)
    }

    /**
     * Selecting a row without a change clears the pending number and price delta.
     */
    fun selectIndex(position: Int) {
        selectedIndex = position
        changeNumber = 0
        changePrice = 0.000
    }

    /**
     * Records the row and the pending deltas that decreaseNumber, increaseNumber and
     * updateSelection apply next.
     */
    fun selectChange(position: Int, changeNumber: Int, price: Double) {
        selectedIndex = position
        this.changeNumber = changeNumber
        this.changePrice = price
    }


    /**
     * 选中一个值时进行计算 -1 +1 和正常选中
     */
    private fun updateTotals(selected: Boolean, price: Double, count: Int) {
        // Adds to or subtracts from both totals at two decimals and clamps them at zero, e.g. a
        // total of 10.00 less 12.50 posts 0.00 and a count of 1 less 3 posts 0.
        if (selected) {
            val currentPrice = totalPriceData.value!!
            var newPrice = NumberCalc.addScaled(currentPrice, price, 2)
            totalPriceData.postValue(newPrice.coerceAtLeast(0.00))

            val currentCount = selectedCountData.value!!
            val newCount = currentCount + count
            selectedCountData.postValue(newCount.coerceAtLeast(0))
        } else {
            val currentPrice = totalPriceData.value!!
            val newPrice = NumberCalc.subtractScaled(currentPrice, price, 2)
            totalPriceData.postValue(newPrice.coerceAtLeast(0.00))

            val currentCount = selectedCountData.value!!
            val newCount = currentCount - count
            selectedCountData.postValue(newCount.coerceAtLeast(0))
        }
    }

    // -1 +1
    fun decreaseNumber(adapter: MultiTypeAdapter) {
        // Lowers the chosen size row's number by changeNumber and redraws that row; totals and the
        // threshold state are left as they are.
        if (selectedIndex < displayItems.size) {
            if (displayItems[selectedIndex] is CartSizeBean) {
                (displayItems[selectedIndex] as CartSizeBean).number -= changeNumber
                adapter.notifyItemChanged(selectedIndex, 1)
            }
        }
    }

    // -1 +1
    fun increaseNumber(adapter: MultiTypeAdapter) {
        // The row's number is not changed here. If the size is ticked, changePrice is added to the
        // total, and the manifest's threshold state is then recomputed and redrawn.
        if (selectedIndex < displayItems.size) {
            if (displayItems[selectedIndex] is CartSizeBean) {
                val sizeBean = displayItems[selectedIndex] as CartSizeBean
                if (sizeBean.isSelect) {
                    val price = totalPriceData.value!!
                    val newPrice = NumberCalc.addScaled(price, changePrice, 2)
                    totalPriceData.postValue(newPrice)
                }

                val manifestBean: CartManifestBean? = findManifestById(sizeBean.manifestId)
                if (manifestBean == null) {
                    return
                }
                refreshMkDiscount(manifestBean, adapter)
            }
        }
    }

    /**
     * position must be a CartSizeBean row. Outside edit mode a row with isInvalid 0 is not ticked;
     * it is only redrawn so that its checkbox falls back. Otherwise the tick is pushed up through
     * storage, goods, manifest and select-all, and the totals change by changePrice and 1, e.g.
     * selectChange(p, 0, 25.0) followed by updateSelection(p, true, a) adds 25.00 and 1.
     */
    fun updateSelection(position: Int, selected: Boolean, adapter: MultiTypeAdapter) {
        if (position >= displayItems.size) {
            return
        }
        var sizePositionObj = displayItems[position] as CartSizeBean
        if (!editMode && sizePositionObj.isInvalid == 0) {
            adapter.notifyItemChanged(position, 1)
            return
        }
        sizePositionObj.isSelect = selected
        val manifestBean: CartManifestBean? = findManifestById(sizePositionObj.manifestId)
        if (manifestBean == null) {
            return
        }
        val cartGoodsBean: CartGoodsBean? = findGoodsById(manifestBean, sizePositionObj.productId)
        if (cartGoodsBean == null) {
            return
        }
        val cartStorageBean: CartStorageBean? = findStorageById(cartGoodsBean, sizePositionObj.wareHouseId)
        if (cartStorageBean == null) {
            return
        }

        updateStorageSelection(cartStorageBean)
        updateGoodsSelection(cartGoodsBean)
        adapter.notifyItemChanged(displayItems.indexOf(cartGoodsBean), 1)
        updateManifestSelection(manifestBean)
        adapter.notifyItemChanged(displayItems.indexOf(manifestBean), "1")
        updateAllSelected()
        updateTotals(selected, changePrice, 1)
        // Cleared so that a later toggle does not apply the same price delta twice.
        changePrice = 0.000
    }

    /**
     * A parent is ticked only when all its children are ticked, so a parent with no children ends
     * up ticked. The next two methods apply the same rule to goods and manifests.
     */
    fun updateStorageSelection(cartStorageBean: CartStorageBean) {
        for (selectBean in cartStorageBean.produDtos) {
            if (!selectBean.isSelect) {
                cartStorageBean.isSelect = false
                return
            }
        }
        cartStorageBean.isSelect = true
    }

    public fun updateGoodsSelection(goodsBean: CartGoodsBean) {
        for (storageBean in goodsBean.productList) {
            if (!storageBean.isSelect) {
                goodsBean.isSelect = false
                return
            }
        }
        goodsBean.isSelect = true
    }

    public fun updateManifestSelection(manifestBean: CartManifestBean) {
        for (goodsBean in manifestBean.productCartDtos) {
            if (!goodsBean.isSelect) {
                manifestBean.isSelect = false
                return
            }
        }
        manifestBean.isSelect = true
    }

    /**
     * position is the manifest's row. checkPosition moves one step for each goods, storage and
     * size row in setCartItems order, so the notifications land on the matching rows. Only sizes
     * whose tick actually changes are counted and priced.
     */
    fun selectManifest(selected: Boolean, position: Int, manifestBean: CartManifestBean, adapter: MultiTypeAdapter) {
        manifestBean.isSelect = selected
        var totalPrice = 0.0
        var totalCount = 0
        var checkPosition = position
        for (goodsBean in manifestBean.productCartDtos) {
            checkPosition++
            if (editMode || goodsBean.isInvalid == 1) {
                goodsBean.isSelect = selected
                adapter.notifyItemChanged(checkPosition, 1)
            }
            for (cartStorageBean in goodsBean.productList) {
                checkPosition++
                for (cartSizeBean in cartStorageBean.produDtos) {
                    checkPosition++
                    if (editMode || (cartSizeBean.isInvalid != 0)) {
                        // When selecting, sizes already ticked are skipped so they are not added
                        // twice. When deselecting, only ticked sizes are counted and subtracted.
                        if (cartSizeBean.isSelect != selected) {
                            totalCount++
                            cartSizeBean.isSelect = selected
                            adapter.notifyItemChanged(checkPosition, 1)
                            totalPrice = NumberCalc.addScaled(totalPrice,
                                NumberCalc.multiplyScaled(cartSizeBean.price, ((cartSizeBean.number) * 1.0), 2), 2)
                        }
                    }
                }
            }
        }
        updateAllSelected()
        updateTotals(selected, totalPrice, totalCount)
    }

    /**
     * position is the goods row, so its first storage is at position + 1 and that storage's sizes
     * follow it; e.g. a goods at 5 with one storage of two sizes redraws rows 7 and 8. Sizes here
     * are changed without any isInvalid or edit mode check.
     */
    fun selectGoods(selected: Boolean, position: Int, goodsBean: CartGoodsBean, adapter: MultiTypeAdapter) {
        goodsBean.isSelect = selected
        var checkPosition = 0
        var totalPrice = 0.0
        var totalCount = 0
        for (cartStorageBean in goodsBean.productList) {
            checkPosition++
            cartStorageBean.isSelect = selected
            for (cartSizeBean in cartStorageBean.produDtos) {
                checkPosition++
                if (cartSizeBean.isSelect != selected) {
                    totalCount++
                    cartSizeBean.isSelect = selected
                    adapter.notifyItemChanged(position + checkPosition, 1)
                    totalPrice = NumberCalc.addScaled(totalPrice,
                        NumberCalc.multiplyScaled(cartSizeBean.price, ((cartSizeBean.number) * 1.0), 2), 2)
                }
            }
        }
        val manifestBean: CartManifestBean = findManifestById(goodsBean.manifestId) ?: return
        updateManifestSelection(manifestBean)
        adapter.notifyItemChanged(displayItems.indexOf(manifestBean), "1")
        updateAllSelected()
        updateTotals(selected, totalPrice, totalCount)
    }

    fun setAllSelected(selected: Boolean, adapter: MultiTypeAdapter) {
        var totalCount = 0
        var totalPrice = 0.000
        // checkPosition walks displayItems in the order setCartItems builds it, starting at 0. The
        // extra step after each manifest skips its CartBinderTailBean row. This only lines up when no
        // CartEmptyBean is at the top.
        var checkPosition = 0
        manifestList.forEach { manifestBean ->
            if (editMode || manifestBean.hd_status == 1) {
                manifestBean.isSelect = selected
                adapter.notifyItemChanged(checkPosition, "1")
            }
            checkPosition++

            manifestBean.productCartDtos.forEach { productBean ->
                if (editMode || (manifestBean.hd_status == 1) && productBean.isInvalid == 1) {
                    productBean.isSelect = selected
                    adapter.notifyItemChanged(checkPosition, 1)
                }
                checkPosition++
                productBean.productList.forEach { storageBean ->
                    if (editMode || (manifestBean.hd_status == 1) && productBean.isInvalid == 1) {
                        storageBean.isSelect = selected
                    }

                    checkPosition++
                    storageBean.produDtos.forEach { sizeBean ->
                        if (editMode || (manifestBean.hd_status == 1) && (sizeBean.isInvalid == 1)) {
                            totalCount++
                            sizeBean.isSelect = selected
                            adapter.notifyItemChanged(checkPosition, 1)
                            totalPrice = NumberCalc.addScaled(totalPrice,
                                NumberCalc.multiplyScaled(sizeBean.price, ((sizeBean.number) * 1.0), 2), 2)
                        }
                        checkPosition++
                    }
                }
            }
            checkPosition++
        }

        // Set directly to zero before updateTotals, so selecting gives exactly the sum of the
        // eligible sizes and deselecting clamps to 0. For example, selecting sizes of 10.00 times
        // 2 and 5.50 times 1 gives 25.50 and a count of 2.
        selectedCountData.value = 0
        totalPriceData.value = 0.000
        updateTotals(selected, totalPrice, totalCount)
    }

    /**
     * 更新选择的数量和价格
     */
    fun refreshSelection(adapter: MultiTypeAdapter) {
        // Recomputes both totals from the trees instead of applying deltas. Outside edit mode, a
        // size that is unticked, under a manifest whose hd_status is not 1 or under goods whose
        // isInvalid is not 1 is unticked along with its goods and manifest; the rest are priced.
        // In edit mode ticked sizes are only counted and the price stays 0.
        var selectCount = 0
        var totalPrice = 0.000
        manifestList.forEach { manifestBean ->
            manifestBean.productCartDtos.forEach { productBean ->
                productBean.productList.forEach { storageBean ->
                    storageBean.produDtos.forEach { sizeBean ->
                        if (!editMode) {
                            if (sizeBean.isSelect && manifestBean.hd_status == 1 && productBean.isInvalid == 1) {
                                totalPrice = NumberCalc.addScaled(totalPrice,
                                    NumberCalc.multiplyScaled(((sizeBean.number) * 1.0), sizeBean.price, 2), 2)
                                selectCount++
                            } else {
                                manifestBean.isSelect = false
                                productBean.isSelect = false
                                sizeBean.isSelect = false
                            }
                        } else {
                            if (sizeBean.isSelect) {
                                selectCount++
                            }
                        }
                    }
                }
            }
        }

        // Then every manifest, goods and size row gets the current isEdit and is redrawn with
        // editMode as the payload; storage, tail and empty rows are skipped.
        for (listData in displayItems) {
            if (listData is CartManifestBean) {
                if ((listData as CartManifestBean).hd_status == 0 && !editMode) {
                    (displayItems[displayItems.indexOf(listData)] as CartManifestBean).isSelect = false
                }
                (displayItems[displayItems.indexOf(listData)] as CartManifestBean).isEdit = editMode
                adapter.notifyItemChanged(displayItems.indexOf(listData), editMode)
            }
            if (listData is CartGoodsBean) {
                if ((listData as CartGoodsBean).isInvalid == 0 && !editMode) {
                    (displayItems[displayItems.indexOf(listData)] as CartGoodsBean).isSelect = false
                }
                (displayItems[displayItems.indexOf(listData)] as CartGoodsBean).isEdit = editMode
                adapter.notifyItemChanged(displayItems.indexOf(listData), editMode)
            }
            if (listData is CartSizeBean) {
                if ((listData as CartSizeBean).isInvalid == 0 && !editMode) {
                    (displayItems[displayItems.indexOf(listData)] as CartSizeBean).isSelect = false
                }
                (displayItems[displayItems.indexOf(listData)] as CartSizeBean).isEdit = editMode
                adapter.notifyItemChanged(displayItems.indexOf(listData), editMode)
            }
        }

        //重新计算Price和count的liveData
        selectedCountData.postValue(selectCount)
        totalPriceData.postValue(totalPrice)
        updateAllSelected()
    }

    /**
     * 当购物车中商品数据发生变化时刷新清单的满减状态
     */
    fun refreshMkDiscount(manifestBean: CartManifestBean, adapter: MultiTypeAdapter?) {
        // The sum covers every goods with isInvalid above 0, ticked or not. It uses marketPrice
        // when mkType contains the text 牌价 and price otherwise, and a null mkType counts as not
        // containing it.
        var isMkByFlag = false
        isMkByFlag = manifestBean.mkType?.contains("牌价") ?: false
        var totalPrice = 0.000
        manifestBean.productCartDtos.forEach {
            if (it.isInvalid > 0) {
                it.productList.forEach { storageBean ->
                    storageBean.produDtos.forEach { sizeBean ->
                        if (isMkByFlag) {
                            totalPrice = NumberCalc.addScaled(totalPrice, NumberCalc.multiplyScaled(sizeBean.marketPrice, (sizeBean.number * 1.0), 2), 2)
                        } else {
                            totalPrice = NumberCalc.addScaled(totalPrice, NumberCalc.multiplyScaled(sizeBean.price, (sizeBean.number * 1.0), 2), 2)
                        }
                    }
                }
            }
        }
        // For example, with a threshold of 300, a sum of 280.00 sets isSatisfyMk 0 and
        // priceDifference 20.00, while a sum of 300.00 sets isSatisfyMk 1 and leaves
        // priceDifference unchanged.
        if (totalPrice >= manifestBean.threshold_amount) {
            manifestBean.isSatisfyMk = 1
        } else {
            manifestBean.isSatisfyMk = 0
            manifestBean.priceDifference = NumberCalc.subtractScaled((manifestBean.threshold_amount * 1.0), totalPrice, 2)
        }

        adapter?.notifyItemChanged(displayItems.indexOf(manifestBean), 1)
    }

    /**
     * 更新全选数据
     */
    private fun updateAllSelected() {
        // Counts ticked manifests and manifests with hd_status 0. Outside edit mode the latter
        // count as ticked: with three manifests, two ticked and one at hd_status 0, the result is
        // true, while in edit mode it would be false. An empty list gives true.
        var count = 0
        var countNotInvalid = 0
        for (cartConfig in manifestList) {
            if (cartConfig.isSelect) {
                count++
            }
            if (cartConfig.hd_status == 0) {
                countNotInvalid++
            }
        }

        if (editMode) {
            allSelectedData.postValue(manifestList.size == count)
        } else {
            allSelectedData.postValue(manifestList.size == (count + countNotInvalid))
        }
    }

    /**
     * 构建支付数据
     */
    fun checkout() {
        //友盟统计--全部来源
        KvStore.getInstance().store.putString("umeng/look_up_source", "精选联盟购物车")
        // The source key and the click are recorded before the empty check, so they happen even
        // when nothing is selected.
        trackClick("去支付")
        if(selectedManifests.isEmpty())return
        //生成结算数据
        var selectJsonArray = JSONArray()
        var len = selectedManifests.size
        for(i in 0 until len){
            // Each selected manifest is serialized by JsonUtils into a string element. The array
            // is stored under allianceGoods and then the pay route is opened with isFromCart set.
            selectJsonArray.put(JsonUtils.toJson(selectedManifests[i]))
        }
        KvStore.getInstance().store.putString("allianceGoods", selectJsonArray.toString())
        TheRouter.build("/goods/AlliancePay")
            .withBoolean("isFromCart", true)
            .navigation()
    }

    // 打开精选联盟商品
    fun openAllianceDetail(goodsBean: CartGoodsBean) {
        //友盟统计--商品详情来源
        KvStore.getInstance().store.putString("umeng/look_up_source", "精选联盟购物车")
        //记录app 的入口标识
        recordEntrance(goodsBean.entrance)
        val hdBean = findManifestById(goodsBean.manifestId)
        // Goods in an hd_type 3 manifest open the general goods route from UserSession with
        // goods_no in json_params. Every other goods opens the alliance detail route, with hd_type
        // 1 when the manifest is not found.
        if (hdBean != null && hdBean.hd_type == 3) {
            try {
                val params = JSONObject()
                params.put("goods_no", goodsBean.productNo)
                TheRouter.build(UserSession.getInstance().getGoodsRoute())
                    .withString("json_params", params.toString())
                    .navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            TheRouter.build("/goods/AllianceDetail")
                .withString("goods_no", goodsBean.productNo)
                .withLong("hdId", goodsBean.manifestId)
                .withInt("hd_type", hdBean?.hd_type ?: 1)
                .navigation()
        }
    }
    /**
     * Only acts when selectedIndex points at a CartGoodsBean row; it then opens the general goods
     * route for that productNo.
     */
    fun openGoodsDetail() {
        if (selectedIndex < displayItems.size) {
            if (displayItems[selectedIndex] is CartGoodsBean) {
                val cartStorageBean = displayItems[selectedIndex] as CartGoodsBean
                val params = JSONObject()
                params.put("goods_no", cartStorageBean.productNo)
                TheRouter.build(UserSession.getInstance().getGoodsRoute())
                    .withString("json_params", params.toString())
                    .navigation()
            }
        }
    }

    //埋点
    fun trackClick(viewName: String) {
        // Sends a shopping_cart event with the tapped area under clickarea.
        val jsonObject = HashMap<String, String>()
        jsonObject.put("clickarea", viewName)
        AnalyticsHelper.track("shopping_cart", jsonObject)
    }

    //记录app 的入口标识
    private fun recordEntrance(entrance: String?) {
        // Null or blank input is ignored; otherwise only the first comma-separated part is saved,
        // e.g. "a,b" saves "a".
        if (entrance != null && entrance.trim().isNotEmpty()) {
            val entranceStrList = entrance.split(Regex(","))
            AnalyticsHelper.saveAppKeyEntrance(entranceStrList[0])
        }
    }
}
