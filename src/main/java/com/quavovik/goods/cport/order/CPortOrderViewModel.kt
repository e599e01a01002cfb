/*
 * Sends one product's chosen sizes to the server, keeps the warehouse stock it returns, and turns
 * that stock into cart requests and a locally saved cart snapshot. submitCportOrder reads
 * cportSizeList and replaces storageList with the response. In edit mode it then calls
 * submitCartList, which reads the inventory lines users put a quantity on. Outcomes reach the
 * screen through the base class's loading, error and success live data, tagged with codes 2, 3 and
 * 21. parseEntranceInfo fills the entrance fields that trackAddToCart reads when sourceCode is 7,
 * and saveCartGoods writes storageList to the key-value store under "goods".
 */
package com.quavovik.goods.cport.order

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.CartGoodsBean
import com.quavovik.goods.bean.CartSizeBean
import com.quavovik.goods.bean.CartStorageBean
import com.quavovik.goods.bean.CportSizeBean
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsSizeBean
import com.quavovik.goods.bean.GoodsStorageBean
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

/**
 * The repository's post calls take an error callback first, followed by success callbacks; each
 * callback here only posts to live data or starts another step.
 */
class CPortOrderViewModel (val repository: CportOrderRequester) : BaseViewModel() {

    var goodsDetail: GoodsDetailBean? = null //商品详情
    /**
     * There is no initializer here because the init block assigns it from UserSession. It then
     * controls parseEntranceInfo, the cart entry's entrance field and what saveCartGoods hands
     * back to the session.
     */
    var lookUpSource: String //渠道标识
    var sourceType: Int = 0 //为1、2时source分别为7、8
    var defaultSource: String? = "" //默认渠道标识
    var flagId: String? = ""
    var videoId: String? = "" //视频ID
    var isReady: Boolean = true
    var editMode:Boolean = false //为true时actionType为2，并在成功后加入购物车
    var sourceCode: Int = 0 //为7时埋点附带渠道映射

    /**
     * The result is marketprice * discount / 10, rounded half up to two decimals by Math.round
     * before the division. For example, marketprice 199.0 and discount 8.5 give 16915.0, which
     * rounds to 16915 and becomes 169.15.
     */
    private fun calcDiscountPrice(sizeBean: GoodsSizeBean): Double {
        return (Math.round(sizeBean.marketprice * sizeBean.discount * 10)).toDouble() / 100
    }

    fun parseEntranceInfo() {
        // When the secondary filter matches, the entrance fields keep their earlier values: empty
        // strings and nulls if nothing set them before.
        if(AnalyticsHelper.matchesSecondFilter(lookUpSource)) {
            return
        }
        // Null parts become "" for the four string fields, while the last three fields keep null.
        val entrance = PushRouter.parseEntrance(lookUpSource)
        lookUpSourceName = entrance.look_up_source ?: ""
        secondaryGradeIndent = entrance.secondary_grade_indent ?: ""
        thereGradeIndent = entrance.there_grade_indent ?: ""
        fourGradeIndent = entrance.four_grade_indent ?: ""
        homeSubpageTitle = entrance.home_subpage_title
        recommendName = entrance.recommend_name
        channelName = entrance.channel_name
    }

    /**
     * These are read once, when the view model is built, so later changes to the store are not
     * seen by the requests below.
     */
    val hasPayPassword = KvStore.getInstance().getStore().getBoolean("payPwdFlag", false)
    val userId = KvStore.getInstance().getStore().getString("user_id", "")
    val smartRecommendEnabled = KvStore.getInstance().getStore().getBoolean("appKeySmartRecommendFlag", false)
    /**
     * cportSizeList is filled by the caller before submitCportOrder. storageList is filled only by
     * that call's response.
     */
    val cportSizeList: ArrayList<CportSizeBean> by lazy { ArrayList() }
    val storageList: ArrayList<GoodsStorageBean> by lazy { ArrayList() }

    var payAmount: Double = 0.0
    var originalPrice: Double = 0.0
    var marketPrice: Double = 0.0
    var limitNum: Int = 0
    var finalPrice: Double = 0.0

    var lookUpSourceName = "" //渠道标识名称
    var secondaryGradeIndent = ""
    var thereGradeIndent = ""
    var fourGradeIndent = ""

    var subTitle: String? = ""

    var homeSubpageTitle: String? = null
    var recommendName: String? = null
    var channelName: String? = null

    init {
        lookUpSource = UserSession.getInstance().popLookUpSource()
    }

    override fun onCleared() {
        super.onCleared()

    }

    //加入购物车
    fun submitCartList() {
        // The base class's check stops the method before anything is built. The 2 passed here is
        // the same code the cart error and success posts use.
        if (!checkNetwork(2)) {
            return
        }

        val requestMap = HashMap<String, Any?>()
        // If building the array throws, cartList is left out of the map, but the map is still
        // signed and posted.
        try {
            val cartArray = JSONArray()
            for (wareHouseBean in storageList) {
                wareHouseBean.inventorys.forEach {
                    // Only lines with a positive buyNum become cart entries, so an empty selection
                    // sends an empty array.
                    if (it.buyNum > 0) {
                        val cartObj = JSONObject()
                        if (sourceType == 1) {
                            cartObj.put("source", "7")
                            // A null flagId is written as the integer 0, not as a string.
                            cartObj.put("flagId", flagId ?: 0)
                        } else if (sourceType == 2) {
                            cartObj.put("source", "8")
                        } else {
                            cartObj.put("source", defaultSource ?: "0")
                        }
                        // A null or empty product name is replaced with a fixed placeholder.
                        cartObj.put("productName", if(android.text.TextUtils.isEmpty(goodsDetail?.name)) "暂无名称" else goodsDetail?.name)
                        cartObj.put("productId", goodsDetail?.product_id)
                        cartObj.put("goodsNo", goodsDetail?.goods_no)

                        cartObj.put("marketPrice", marketPrice)
                        cartObj.put("goodsSize", it.size1)
                        cartObj.put("skuId", it.sku_id)
                        cartObj.put("stockId", it.id)
                        cartObj.put("stockNum", it.num2)
                        cartObj.put("num", it.buyNum)

                        cartObj.put("warehouseId", wareHouseBean.id)
                        cartObj.put("warehouseName", wareHouseBean.wareHouseName)

                        // The raw lookUpSource is attached only when the analytics filter accepts
                        // it.
                        if(AnalyticsHelper.matchesFilter(lookUpSource)) {
                            cartObj.put("entrance", lookUpSource)
                        }

                        cartArray.put(cartObj)
                    }
                }
            }

            requestMap["cartList"] = cartArray
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The sign is computed over userId, timestamp and cartList. It must be put into the map
        // last, because any key added after it would not be covered.
        requestMap["userId"] = userId ?: ""
        val timestamp = System.currentTimeMillis()
        requestMap["timestamp"] = timestamp
        val sign = SignUtils.getInstance().generateObjectSign(requestMap)
        requestMap["sign"] = sign
        viewModelScope.launch {
            // The first callback posts error code 2, the second posts success code 21, and the
            // third tracks the event and posts success code 2 with the toast text.
            repository.postJsonForResponse(requestMap, {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
            }, {
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(21, ""))
            }, {
                // Tracking runs only for sourceType 0. Requests sent as source 7 or 8 are not
                // reported.
                if(sourceType == 0) {
                    trackAddToCart()
                }

                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, "已加入购物车"))
            })
        }
    }

    //提交尺码数量并获取仓库库存
    fun submitCportOrder() {
        if (!checkNetwork(3)) {
            return
        }

        // flagId and videoId are added only when they are non-empty, so their "0" fallbacks are
        // never used.
        val cportInterRequestMap = HashMap<String, Any?>()
        val userId = userId ?: ""
        cportInterRequestMap["userId"] = userId
        if (!android.text.TextUtils.isEmpty(flagId)) {
            cportInterRequestMap["flagId"] = flagId ?: "0"
        }
        if (!android.text.TextUtils.isEmpty(videoId)) {
            cportInterRequestMap["videoId"] = videoId ?: "0"
        }
        val amounts = JSONArray()
        // Only sizes with a positive buynum are sent; each one is sent as size1, size2 and amount.
        cportSizeList.forEach {
            if (it.buynum > 0) {
                val amountObj = JSONObject()
                amountObj.put("size1", it.size1)
                amountObj.put("size2", it.size2)
                amountObj.put("amount", it.buynum)
                amounts.put(amountObj)
            }
        }
        cportInterRequestMap["amounts"] = amounts
        cportInterRequestMap["goodsNo"] = goodsDetail?.goods_no ?: ""
        // The value is 2 in edit mode, when the response leads straight into submitCartList, and 1
        // otherwise.
        cportInterRequestMap["actionType"] = if(editMode) 2 else 1
        cportInterRequestMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(cportInterRequestMap)
        cportInterRequestMap["sign"] = sign

        // Loading is switched on before the launch and switched off in both callbacks, so the
        // indicator clears on failure too.
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.postJsonForBean(cportInterRequestMap, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, it))
            }, {
                loadingLiveData.postValue(false)

                // storageList is replaced with the result, so a second call keeps only the latest
                // warehouses, and later cart and save steps read those.
                storageList.clear()
                storageList.addAll(it)

                // In edit mode the cart request is built from the storageList just received.
                // Otherwise success code 3 lets the screen show the warehouses.
                if(editMode) {
                    submitCartList()
                } else {
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, ""))
                }
            })
        }
    }

    /**
     * One add_shopping_cart event is sent for each inventory line with a positive buyNum.
     * inventorys is read, but noRecommendInventorys is not.
     */
    fun trackAddToCart() {
        for (wareHouseBean in storageList) {
            for (itemBean in wareHouseBean.inventorys) {
                if (itemBean.buyNum > 0) {
                    val properties: MutableMap<String, Any?> = HashMap()
                    properties["item_no"] = goodsDetail?.goods_no?: ""
                    properties["brand"] = goodsDetail?.bname?: ""
                    properties["classify"] = goodsDetail?.cname?: ""
                    properties["goods_season"] = goodsDetail?.season?: ""
                    properties["sex"] = goodsDetail?.sex?: ""
                    properties["source_of_goods"] = wareHouseBean.wareHouseName
                    // The two size parts are joined with a slash, so L and 175 become "L/175".
                    properties["size"] = itemBean.size1 + "/" + itemBean.size2
                    properties["quantity"] = itemBean.buyNum
                    properties["shopping_cart_pattern"] = "普通商品"

                    // When sourceCode is 7, the entrance fields come from parseEntranceInfo, which
                    // has to run first. If it has not, look_up_source is empty and the other
                    // fields are skipped.
                    if (sourceCode == 7) {
                        properties["look_up_source"] = lookUpSourceName
                        if(!TextUtils.isEmpty(secondaryGradeIndent)) {
                            properties["secondary_grade_indent"] = secondaryGradeIndent
                        }
                        if(!TextUtils.isEmpty(thereGradeIndent)) {
                            properties["there_grade_indent"] = thereGradeIndent
                        }
                        if(!TextUtils.isEmpty(fourGradeIndent)) {
                            properties["four_grade_indent"] = fourGradeIndent
                        }
                    }

                    AnalyticsHelper.track("add_shopping_cart", properties)
                }
            }
        }
    }

    //将选中的商品保存到本地"goods"
    fun saveCartGoods() {
        // The init block took this value from the session; writing it back when non-empty lets a
        // later reader get it again.
        if(!TextUtils.isEmpty(lookUpSource)) {
            UserSession.getInstance().setLookUpSource(lookUpSource)
        }

        try {
            val arr = JSONArray()
            // One CartGoodsBean describes the product, with a CartStorageBean for each warehouse
            // and a CartSizeBean for each selected size.
            val jsonObject = CartGoodsBean()
            jsonObject.setIsInvalid(1)
            jsonObject.setPicIUrl(goodsDetail?.pic_url)
            jsonObject.setProductId(goodsDetail?.product_id ?: 0L)
            jsonObject.setWeight(goodsDetail?.weight ?: 0.0)
            // The account id comes from the numeric "user_long_id" key here, while the warehouse
            // entries use the string userId.
            jsonObject.setUserId(KvStore.getInstance().getStore().getLong("user_long_id", 0))
            jsonObject.setProductNo(goodsDetail?.goods_no)
            jsonObject.setProductName(goodsDetail?.name)
            jsonObject.setMarketPrice(goodsDetail?.market_price ?: 0.0)
            val productList = ArrayList<CartStorageBean>()

            for (storageBean in storageList) {
                val productOne = CartStorageBean()
                productOne.setProductId(goodsDetail?.product_id ?: 0L)
                productOne.setProductName(goodsDetail?.name)
                productOne.setWeight(goodsDetail?.weight ?: 0.0)
                productOne.setSourceDescList(storageBean.sourceDescList)
                productOne.setUserId(userId ?: "")
                productOne.setPreTip(storageBean.preTip ?: "")
                productOne.setWareHouseId(storageBean.id)
                productOne.setWareHouseName(storageBean.wareHouseName)
                productOne.setWarehouseMark(storageBean.warehouse_mark)
                productOne.setReturnDesc(storageBean.return_desc)
                productOne.setMini_desc(storageBean.mini_desc)
                productOne.setFlag_dewu(storageBean.flag_dewu)
                productOne.setFlag_jb(storageBean.flag_jb)
                productOne.setFlag_ls(storageBean.flag_ls)
                productOne.setFlag_qh(storageBean.flag_qh)
                productOne.setFlag_th(storageBean.flag_th)
                productOne.setFlag_yn(storageBean.flag_yn)
                productOne.setFlag_ys(storageBean.flag_ys)
                productOne.setJbValue(storageBean.jbValue)
                productOne.setLsValue(storageBean.lsValue)
                productOne.setDewuValue(storageBean.dewuValue)
                productOne.setWareHouseFlag(storageBean.wareHouseFlag)
                productOne.setNoReturnsDeadline(storageBean.noReturnsDeadline)
                val storageSizeBeanList = ArrayList<CartSizeBean>()
                // The list is copied so that adding the non-recommended lines leaves
                // storageBean.inventorys unchanged.
                val list = ArrayList<GoodsSizeBean>(storageBean.inventorys)
                if (storageBean.noRecommendInventorys != null
                        && !storageBean.noRecommendInventorys.isEmpty()) {
                    list.addAll(storageBean.noRecommendInventorys)
                }
                for (sizeBean in list) {
                    // Any non-zero buyNum is kept here, unlike the strictly positive checks in the
                    // cart and tracking code.
                    if (sizeBean.buyNum != 0) {
                        val storageSizeBean = CartSizeBean()
                        storageSizeBean.setNumber(sizeBean.buyNum)
                        storageSizeBean.setWareHouseId(sizeBean.warehouse_id)
                        storageSizeBean.setProductId(goodsDetail?.product_id ?: 0L)
                        storageSizeBean.setDiscount(sizeBean.discount)
                        storageSizeBean.setMarketPrice(sizeBean.marketprice)
                        // size1 is stored as size and size2 as size1, one field along from the
                        // source names.
                        storageSizeBean.setSize(sizeBean.size1)
                        storageSizeBean.setSize1(sizeBean.size2)
                        storageSizeBean.setSkuId(sizeBean.sku_id)
                        storageSizeBean.setStockId(sizeBean.id)
                        storageSizeBean.setStockNum(sizeBean.num2)
                        // The price is the per-size value from calcDiscountPrice. The product's
                        // own market price is set separately above.
                        storageSizeBean.setPrice(calcDiscountPrice(sizeBean))
                        storageSizeBeanList.add(storageSizeBean)
                    }
                }
                productOne.setProduDtos(storageSizeBeanList)
                productList.add(productOne)
            }
            jsonObject.setProductList(productList)
            // GsonUtils.toJson yields a string, so the array holds one JSON string element. Each
            // call overwrites "goods" with this single product.
            arr.put(GsonUtils.toJson(jsonObject))
            KvStore.getInstance().getStore().putString("goods", arr.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
