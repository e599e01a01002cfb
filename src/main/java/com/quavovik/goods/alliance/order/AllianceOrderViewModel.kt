/*
 * Keeps the state of an alliance order screen: goods detail, warehouse stock, two size lists with
 * chosen quantities, and running totals. It talks to three endpoints through GoodsFlowRepository:
 * checkJxMk.do for validation, doJxCar.do for adding to the cart, and productAndBulkCount.do for
 * the count. Each request gets a timestamp and a sign, and the results go to successLiveData or
 * errorLiveData under a fixed code: 1 for check, 2 for add, 3 for count. A successful add sends
 * one analytics event per chosen size and then reloads the count. saveAllianceCartCache writes the
 * chosen sizes to KvStore as a nested cart tree.
 */
package com.quavovik.goods.alliance.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.common.util.NumberCalc
import app.session.UserSession
import app.storage2.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.CartGoodsBean
import com.quavovik.goods.bean.CartManifestBean
import com.quavovik.goods.bean.CartSizeBean
import com.quavovik.goods.bean.CartStorageBean
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsSizeBean
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.repository.GoodsFlowRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

class AllianceOrderViewModel : BaseMvvmViewModel2() {
    var goodsDetail: GoodsDetailBean? = null
    /**
     * Supplies warehouse id, name and the inventorys and noRecommendInventorys lists that the
     * submit and check payloads read buySize from; the analytics and cache code read sizeList and
     * noRecommendSizeList instead.
     */
    var goodsStorage: GoodsStorageBean? = null
    var orderType = 0
    var status = 0
    var payAmount = 0.0
    /**
     * Running sum kept at two decimals by the increase methods; it goes up by the price argument
     * each time, not by price times count.
     */
    var totalPrice = 0.0
    var hdFlag = 0
    /**
     * Sum of every count passed to the two increase methods, across both lists; totalMarketPrice
     * multiplies by it.
     */
    var totalCount = 0
    /**
     * Holds only the server's jxProductTotalCount from handleProductCountResponse, not totalCount;
     * it is set with postValue, so the flow collector may update it from any thread.
     */
    val totalCountData by lazy<MutableLiveData<Int>> { MutableLiveData() }
    /**
     * Sent as batchId in the submit and check payloads and stored as hd_id and manifestId in the
     * cart cache.
     */
    var hdId: Long = 0
    var hdType: Int = 0
    /**
     * Recommended sizes whose buySize is changed by increaseSizeCount and read by
     * reportAddCartEvents and saveAllianceCartCache.
     */
    val sizeList by lazy<ArrayList<GoodsSizeBean>> { arrayListOf() }
    val noRecommendSizeList by lazy<ArrayList<GoodsSizeBean>> { arrayListOf() }
    /**
     * 40dp converted to pixels once, at construction, for the current display density.
     */
    val itemSize = SizeUtils.dp2px ( 40F )
    /**
     * Read once when the view model is built, so every submitJxCart call on this instance sends
     * the same value.
     */
    val entrance = UserSession.getInstance().popLookUpSource()

    override fun onStartLoad() {
        // Each launch below casts this field and returns without posting anything when it is null,
        // so requests made before onStartLoad are dropped silently.
        repository = GoodsFlowRepository ()
    }

    /**
     * 处理加入购物车的网络响应
     */
    private fun handleCartAddResponse(response: ResponseBody) {
        try {
            // Reads the whole body, which can be read only once. A missing success or msg key
            // makes org.json throw, and the catch reports that as a code 2 error.
            val responseStr = response.string()
            val jsonObject = JSONObject(responseStr)

            if (jsonObject.getBoolean("success")) {
                val msg = jsonObject.getString("msg")
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, msg))

                // 购物车添加成功后，上报埋点事件
                reportAddCartEvents()

                // 提交后重新获取数量
                loadProductAndBulkCount()
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, msg))
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, e.message.toString()))
        }
    }

    /**
     * 处理产品数量响应数据
     */
    private fun handleProductCountResponse(response: ResponseBody) {
        try {
            val responseStr = response.string()
            val jsonObject = JSONObject(responseStr)

            if (jsonObject.getBoolean("success")) {
                val dataObj = jsonObject.has("data")
                // True only when the data key exists and is not JSON null. Both {"success":true}
                // and {"success":true,"data":null} end up in the error branch with the server's
                // msg.
                val dataObject = dataObj != false && jsonObject["data"] != JSONObject.NULL
                if (!dataObject) {
                    val msg = jsonObject.getString("msg")
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, msg))
                    return
                }

                // 更新UI显示
                val jxProductTotalCount = jsonObject.getJSONObject("data").getInt("jxProductTotalCount")
                totalCountData.postValue(jxProductTotalCount)

            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, e.message.toString()))
        }
    }

    /**
     * 购物车添加成功后，上报埋点事件
     */
    fun reportAddCartEvents() {
        // 获取商品和仓库信息
        val goodsDetail = this.goodsDetail
        val goodsStorage = this.goodsStorage

        // 上报主要库存的add_shopping_cart事件
        for (bean in sizeList!!) {
            if (bean.buySize > 0) {
                val eventMap = HashMap<String, Any?>()
                // 使用默认值处理null，确保不传null值
                eventMap.put("item_no", if (goodsDetail?.goods_no != null) goodsDetail?.goods_no else "")
                eventMap.put("brand", if (goodsDetail?.bname != null) goodsDetail?.bname else "")
                eventMap.put("classify", if (goodsDetail?.cname != null) goodsDetail?.cname else "")
                eventMap.put("goods_season", if (goodsDetail?.season != null) goodsDetail?.season else "")
                eventMap.put("sex", if (goodsDetail?.sex != null) goodsDetail?.sex else "")
                eventMap.put("source_of_goods", if (goodsStorage?.wareHouseName != null) goodsStorage?.wareHouseName else "")
                // Joins both size labels with a slash, for example size1 "M" and size2 "170" give
                // "M/170".
                eventMap.put("size", "${bean.size1}/${bean.size2}")
                eventMap.put("quantity", bean.buySize) // 传递数量
                // 尺码组类型：精选联盟传"精选联盟"
                eventMap.put("shopping_cart_pattern", "精选联盟")
                AnalyticsHelper.track("add_shopping_cart", eventMap)
            }
        }

        // 上报非推荐仓库的add_shopping_cart事件
        if (noRecommendSizeList?.isEmpty() == false) {
            for (bean in noRecommendSizeList!!) {
                if (bean.buySize > 0) {
                    val eventMap = HashMap<String, Any?>()
                    // 使用默认值处理null，确保不传null值
                    eventMap.put("item_no", if (goodsDetail?.goods_no != null) goodsDetail?.goods_no else "")
                    eventMap.put("brand", if (goodsDetail?.bname != null) goodsDetail?.bname else "")
                    eventMap.put("classify", if (goodsDetail?.cname != null) goodsDetail?.cname else "")
                    eventMap.put("goods_season", if (goodsDetail?.season != null) goodsDetail?.season else "")
                    eventMap.put("sex", if (goodsDetail?.sex != null) goodsDetail?.sex else "")
                    eventMap.put("source_of_goods", if (goodsStorage?.wareHouseName != null) goodsStorage?.wareHouseName else "")
                    eventMap.put("size", "${bean.size1}/${bean.size2}")
                    eventMap.put("quantity", bean.buySize) // 传递数量
                    // 尺码组类型：精选联盟传"精选联盟"
                    eventMap.put("shopping_cart_pattern", "精选联盟")
                    AnalyticsHelper.track("add_shopping_cart", eventMap)
                }
            }
        }
    }

    /**
     * 提交精选订单，将所选尺码加入到购物车
     */
    fun submitJxCart() {
        setPage(1)
        if (isNetworkUnavailable()) {
            // Posts code 2 with an empty message, so the screen gets an error signal with no text.
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, ""))
            return
        }

        // 获取商品详情
        val goodsDetail = this.goodsDetail
        if (goodsDetail == null) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, ""))
            return
        }

        // 获取库存信息
        val goodsStorage = this.goodsStorage
        if (isNetworkUnavailable() || goodsStorage == null) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, ""))
            return
        }

        // 获取用户ID
        val kvStore = KvStore.getInstance()
        val store = kvStore.getStore()
        val userId = store.getString("user_id", "")

        val request = HashMap<String, String>()
        request.put("userId", userId ?: "")

        // 创建product字段的JSON数组
        val jsonArray = JSONArray()
        val jsonObject = JSONObject()

        jsonObject.put("hd_type", hdType)
        // hdId is a Long, and toInt keeps only its low 32 bits.
        jsonObject.put("batchId", hdId.toInt())

        // 获取库存数据
        val sizeList = goodsStorage.inventorys
        // An empty or null inventory list stops the submit with a fixed no-size-data error before
        // any request is built.
        if (!sizeList.isNullOrEmpty()) {
            // 使用第一个库存的warehouse_id
            jsonObject.put("warehouseId", sizeList[0].warehouse_id.toInt())
            jsonObject.put("warehouseName", goodsStorage.wareHouseName)
            jsonObject.put("goodsNo", goodsDetail.goods_no)
            jsonObject.put("productId", goodsDetail.product_id)

            // sizeAndNum数组：添加推荐的尺码
            val sizeAndNum = JSONArray()
            // Every size is added, including those with buySize 0: recommended [S:2, M:0] and
            // non-recommended [L:1] give three entries, with M sent as num 0.
            for (sizeBean in sizeList) {
                val sizeObj = JSONObject()
                sizeObj.put("size", sizeBean.size2)
                // This buySize comes from goodsStorage.inventorys, not from the sizeList field
                // that increaseSizeCount changes.
                sizeObj.put("num", sizeBean.buySize)
                sizeAndNum.put(sizeObj)
            }

            // 同时添加不推荐的尺码到同一个sizeAndNum数组中
            val noRecommendSizeList = goodsStorage.noRecommendInventorys
            if (!noRecommendSizeList.isNullOrEmpty()) {
                for (sizeBean in noRecommendSizeList) {
                    val sizeObj = JSONObject()
                    sizeObj.put("size", sizeBean.size2)
                    sizeObj.put("num", sizeBean.buySize)
                    sizeAndNum.put(sizeObj)
                }
            }

            jsonObject.put("sizeAndNum", sizeAndNum)
        } else {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, "没有尺码组数据"))
            return
        }

        // The product array always holds exactly one object, for this goods and warehouse.
        jsonArray.put(jsonObject)

        // 生成最终的product JSON数组
        val product = jsonArray.toString()
        request.put("product", product)
        // 仅当 matchesFilter 通过时才上报 entrance
        if (AnalyticsHelper.matchesFilter(entrance)) {
            request.put("entrance", entrance ?: "")
        }
        // 签名参数 - 添加timestamp
        val timestamp = System.currentTimeMillis().toString()
        request.put("timestamp", timestamp)

        // 获取sign参数
        val sign = SignUtils.getInstance().generateSign(request)
        request.put("sign", sign)

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            // fetchPost may return null, and the safe calls then skip both catch and collect. A
            // flow failure goes to postError under code 2.
            repo.fetchPost ( "appapinew/doJxCar.do", request )
                ?.catch { e -> postError ( 2, e ) }
                ?.collect { response -> handleCartAddResponse( response ) }
        }
    }

    /**
     * 检查精选状态是否有效
     */
    fun checkJxStatus() {
        setPage(1)
        if (goodsDetail == null) {
            // Code 1 with a message telling the user to go back and refresh the previous page.
            // This is the only check that runs before the network test.
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "请返回上一页刷新数据"))
            return
        }

        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
            return
        }

        val request = HashMap<String, String>()
        
        val jsonArray = JSONArray()
        val jsonObject = JSONObject()
        // Builds the same product object as submitJxCart, but sends it under the key "products",
        // and puts userId in after it. The key order does not matter to the map.
        jsonObject.put("hd_type", hdType)
        jsonObject.put("batchId", hdId.toInt())

        // 获取库存信息
        val goodsStorage = this.goodsStorage
        if (goodsStorage != null) {
            // 获取库存数据
            val sizeList = goodsStorage.inventorys
            if (!sizeList.isNullOrEmpty()) {
                // 使用第一个库存的warehouse_id
                jsonObject.put("warehouseId", sizeList[0].warehouse_id.toInt())
                jsonObject.put("warehouseName", goodsStorage.wareHouseName)
                // The safe calls are needed because goodsDetail is a mutable property, so the
                // earlier null check cannot smart-cast it here.
                jsonObject.put("goodsNo", goodsDetail?.goods_no)
                jsonObject.put("productId", goodsDetail?.product_id)

                // sizeAndNum数组：添加推荐的尺码
                val sizeAndNum = JSONArray()
                for (sizeBean in sizeList) {
                    val sizeObj = JSONObject()
                    sizeObj.put("size", sizeBean.size2)
                    sizeObj.put("num", sizeBean.buySize)
                    sizeAndNum.put(sizeObj)
                }

                // 同时添加不推荐的尺码到同一个sizeAndNum数组中
                val noRecommendSizeList = goodsStorage.noRecommendInventorys
                if (!noRecommendSizeList.isNullOrEmpty()) {
                    for (sizeBean in noRecommendSizeList) {
                        val sizeObj = JSONObject()
                        sizeObj.put("size", sizeBean.size2)
                        sizeObj.put("num", sizeBean.buySize)
                        sizeAndNum.put(sizeObj)
                    }
                }

                jsonObject.put("sizeAndNum", sizeAndNum)
            } else {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "没有尺码组数据"))
                return
            }
        } else {
            // A missing warehouse and an empty inventory list give the same code 1 message, so the
            // screen cannot tell them apart.
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "没有尺码组数据"))
            return
        }

        jsonArray.put(jsonObject)
        val products = jsonArray.toString()
        request.put("products", products)
        val kvStore = KvStore.getInstance()
        val store = kvStore.getStore()
        val userId = store.getString("user_id", "")
        request.put("userId", userId ?: "")
        // 签名参数 - 添加timestamp
        val timestamp = System.currentTimeMillis().toString()
        request.put("timestamp", timestamp)
        val sign = SignUtils.getInstance().generateSign(request)
        request.put("sign", sign)

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            // Unlike submit, this request sends no entrance. Failures are reported under code 1.
            repo.fetchPost ( "appapinew/checkJxMk.do", request )
                ?.catch { e -> postError ( 1, e ) }
                ?.collect { response -> handleCheckJxMkResponse( response ) }
        }
    }

    /**
     * 处理checkJxMk响应数据
     */
    private fun handleCheckJxMkResponse(response: ResponseBody) {
        try {
            val responseStr = response.string()
            val jsonObject = JSONObject(responseStr)

            if (jsonObject.getBoolean("success")) {
                val msg = jsonObject.getString("msg")
                // Code 1 success is the go-ahead signal for the check. The msg is passed on as the
                // server sent it.
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, msg))
            } else {
                val msg = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
    }

    /**
     * 获取产品和批量总数
     */
    fun loadProductAndBulkCount() {
        setPage(1)
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, ""))
            return
        }

        val kvStore = KvStore.getInstance()
        val store = kvStore.getStore()
        val userId = store.getString("user_id", "")
        val request = HashMap<String, String>()
        // The request holds only userId, timestamp and sign, so the count depends on the stored
        // user_id alone. It is empty if no id is stored.
        request.put("userId", userId ?: "")

        // 签名参数 - 添加timestamp
        val timestamp = System.currentTimeMillis().toString()
        request.put("timestamp", timestamp)

        // 获取sign参数
        val sign = SignUtils.getInstance().generateSign(request)
        request.put("sign", sign)

        viewModelScope.launch {
            val repo = repository as GoodsFlowRepository? ?: return@launch
            repo.fetchGet ( "appapinew/productAndBulkCount.do", request )
                ?.catch { e -> postError ( 3, e ) }
                ?.collect { response -> handleProductCountResponse( response ) }
        }
    }

    fun getHasPayPassword(): Boolean {
        val kvStore = KvStore.getInstance()
        val store = kvStore.getStore()
        // Defaults to false when payPwdFlag was never stored.
        return store.getBoolean("payPwdFlag", false)
    }

    val totalMarketPrice: Double
        get() {
            // For a market_price of 120.0 and a totalCount of 3 this gives 360.0. It gives 0.0
            // while goodsDetail is null.
            return (goodsDetail?.market_price ?: 0.0) * totalCount
        }

    /**
     * Builds one manifest, then one goods entry, then one warehouse entry, then a list of chosen
     * sizes. Any exception is only printed: no error LiveData is posted and nothing is stored.
     */
    fun saveAllianceCartCache() {
        try {
            val jsonArray = JSONArray()
            val cartManifestBean = CartManifestBean()
            cartManifestBean.setHd_id(hdId)
            cartManifestBean.setHd_type(hdType)
            cartManifestBean.setHighlight(goodsDetail?.highlight ?: "")
            cartManifestBean.setHd_name(goodsDetail?.getHdName())
            cartManifestBean.setThreshold_amount(goodsDetail?.money ?: 0)
            cartManifestBean.setGoods_list_property(goodsDetail?.goods_list_property ?: 0)
            val cartGoodsBean = CartGoodsBean()
            cartGoodsBean.setManifestId(hdId)
            cartGoodsBean.setGoods_list_property(hdType)
            cartGoodsBean.setIsInvalid(1)
            cartGoodsBean.setPicIUrl(goodsDetail?.getPic_url())
            cartGoodsBean.setProductId(goodsDetail?.product_id ?: 0)
            cartGoodsBean.setWeight(goodsDetail?.weight ?: 0.0)
            val kvStore = KvStore.getInstance()
            val store = kvStore.getStore()
            val userLongId = store.getLong("user_long_id", 0L)
            cartGoodsBean.setUserId(userLongId)
            cartGoodsBean.setProductNo(goodsDetail?.getGoods_no())
            cartGoodsBean.setProductName(goodsDetail?.getName())
            cartGoodsBean.setMarketPrice(goodsDetail?.market_price ?: 0.0)
            val cartStorageBeanList: MutableList<CartStorageBean?> = ArrayList<CartStorageBean?>()
            val cartStorageBean = CartStorageBean()
            cartStorageBean.setProductId(goodsDetail?.product_id ?: 0)
            cartStorageBean.setProductName(goodsDetail?.getName())
            cartStorageBean.setWeight(goodsDetail?.weight ?: 0.0)
            cartStorageBean.setSourceDescList(goodsStorage?.sourceDescList)
            cartStorageBean.setDewuValue(goodsStorage?.dewuValue)
            val kvStore1 = KvStore.getInstance()
            val store1 = kvStore1.getStore()
            val userId = store1.getString("user_id", "")
            cartStorageBean.setUserId(userId)
            cartStorageBean.setWareHouseId(goodsStorage?.id ?: 0)
            cartStorageBean.setWareHouseName(goodsStorage?.wareHouseName)
            cartStorageBean.setWarehouseMark(goodsStorage?.warehouse_mark)
            cartStorageBean.setReturnDesc(goodsStorage?.return_desc)
            cartStorageBean.setMini_desc(goodsStorage?.mini_desc)
            cartStorageBean.setFlag_dewu(goodsStorage?.flag_dewu ?: 0)
            cartStorageBean.setFlag_jb(goodsStorage?.flag_jb ?: 0)
            cartStorageBean.setFlag_ls(goodsStorage?.flag_ls ?: 0)
            cartStorageBean.setFlag_qh(goodsStorage?.flag_qh ?: 0)
            cartStorageBean.setFlag_th(goodsStorage?.flag_th ?: 0)
            cartStorageBean.setFlag_yn(goodsStorage?.flag_yn ?: 0)
            cartStorageBean.setFlag_ys(goodsStorage?.flag_ys ?: 0)
            cartStorageBean.setJbValue(goodsStorage?.jbValue)
            cartStorageBean.setLsValue(goodsStorage?.lsValue)
            val cartSizeBeanList: MutableList<CartSizeBean?> = ArrayList<CartSizeBean?>()
            // A copy, so adding the non-recommended sizes below leaves the sizeList field
            // unchanged.
            val sizeBeans = ArrayList<GoodsSizeBean>(sizeList)
            // The same list object as sizeBeans, so the loop below also sees the non-recommended
            // sizes added on the next line.
            val sizeBeanList: MutableList<GoodsSizeBean> = sizeBeans
            if (noRecommendSizeList.isNotEmpty()) {
                sizeBeans.addAll(noRecommendSizeList)
            }
            for (selectedBean in sizeBeanList) {
                // Only nonzero quantities are stored: buySize values 2, 0 and 1 give two
                // CartSizeBean entries.
                if (selectedBean.getBuySize() != 0) {
                    val bean = CartSizeBean()
                    bean.setNumber(selectedBean.getBuySize())
                    bean.setWareHouseId(selectedBean.getWarehouse_id())
                    bean.setProductId(goodsDetail?.product_id ?: 0)
                    bean.setDiscount(selectedBean.getDiscount())
                    bean.setMarketPrice(selectedBean.getMarketprice())
                    bean.setSize(selectedBean.getSize1())
                    bean.setSize1(selectedBean.getSize2())
                    bean.setSkuId(selectedBean.getSku_id())
                    bean.setStockId(selectedBean.getId())
                    bean.setStockNum(selectedBean.getNum2())
                    bean.setPrice(calcSizePrice(selectedBean))
                    cartSizeBeanList.add(bean)
                }
            }
            cartStorageBean.setProduDtos(cartSizeBeanList)
            cartStorageBeanList.add(cartStorageBean)
            cartGoodsBean.setProductList(cartStorageBeanList)
            val cartGoodsBeanList: MutableList<CartGoodsBean?> = arrayListOf<CartGoodsBean?>()
            cartGoodsBeanList.add(cartGoodsBean)
            cartManifestBean.setProductCartDtos(cartGoodsBeanList)
            // The Gson output is put into the array as a string element. The stored value is
            // therefore a one-element array whose element is escaped JSON text, not a nested
            // object.
            jsonArray.put(GsonUtils.toJson(cartManifestBean))
            val kvStore2 = KvStore.getInstance()
            val store2 = kvStore2.getStore()
            // Overwrites any earlier allianceGoods value, so only the latest single-goods cart is
            // kept.
            store2.putString("allianceGoods", jsonArray.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun calcSizePrice(bean: GoodsSizeBean): Double {
        // 市场价 × 折扣 ÷ 10，保留两位小数
        var price = NumberCalc.divide2(NumberCalc.multiplyScaled(bean.marketprice, bean.discount.toDouble(), 2), 10.0, 2)
        return price
    }

    fun increaseNoRecommendCount(count: Int, price: Double, position: Int) {
        // A negative count lowers totalCount and buySize in the same way, and nothing here keeps
        // either above zero.
        totalCount += count
        totalPrice = NumberCalc.addScaled(price, totalPrice, 2)
        // position must be a valid index into noRecommendSizeList, otherwise an
        // IndexOutOfBoundsException is thrown after the totals have already been changed.
        noRecommendSizeList!![position].buySize = noRecommendSizeList!![position].buySize + count
    }

    fun increaseSizeCount(count: Int, price: Double, position: Int) {
        totalCount += count
        // With a totalPrice of 100.00 and a price of 59.90 this gives 159.90. The price is added
        // once, whatever the count is.
        totalPrice = NumberCalc.addScaled(price, totalPrice, 2)
        // position must be a valid index into sizeList. The totals above are changed first, so a
        // bad index leaves them out of step with the list.
        sizeList!![position].buySize = sizeList!![position].buySize + count
    }

    override fun onDestroyed() {
        // Drops the goods, the warehouse and both size lists before the base class teardown, so
        // later analytics or cache calls find nothing to report.
        goodsDetail = null
        goodsStorage = null
        sizeList.clear()
        noRecommendSizeList.clear()
        super.onDestroyed()
    }
}
