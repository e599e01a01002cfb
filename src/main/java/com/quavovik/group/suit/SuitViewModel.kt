/*
 * Backs a suit (bundle) product screen. It loads suit details and the cart count into state live
 * data through SuitRepository, and it exposes a paging flow cached in viewModelScope. It can add
 * selected SKUs to the cart, and it can turn a selection into a stored JSON entry before routing
 * to the pay screen. The source string sent or stored is lookUpSource with any non-empty
 * extraSource appended.
 */
package com.quavovik.group.suit

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.GsonUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.RequestViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.group.R
import com.quavovik.group.bean.GroupCartGoodsBean
import com.quavovik.group.bean.GroupCartNum
import com.quavovik.group.bean.GroupCartSizeBean
import com.quavovik.group.bean.GroupCartStorageBean
import com.quavovik.group.bean.GroupSuitProductBean
import com.quavovik.group.bean.GroupSuitResultBean
import com.quavovik.group.bean.GroupSuitSku
import com.quavovik.group.bean.GroupSuitWarehouse
import okhttp3.ResponseBody
import org.json.JSONArray
import app.storage2.KvStore
import app.common.util.NumberCalc

class SuitViewModel : RequestViewModel() {

    private val suitRepository = SuitRepository()
    val detailLiveData = StateLiveData<GroupSuitResultBean>()
    val listLiveData = StateLiveData<GroupCartNum>()
    val pagingLiveData = MutableLiveData<ResponseBody>()
    /**
     * Read once when the view model is created; only this class can reassign it.
     */
    var lookUpSource: String? = AnalyticsHelper.consumeAppKeyEntrance()
        private set
    var extraSource: String? = ""
    /**
     * Read once at construction, so later changes to "user_id" in the store are not seen; it
     * defaults to an empty string when the key is missing.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    /**
     * 选中状态
     */
    var selectedCount = 0

    /**
     * cachedIn shares the loaded pages within viewModelScope, so collectors that re-subscribe get
     * the cached data until the view model is cleared.
     */
    fun getPagingFlow() = suitRepository.getSuitPagingFlow().cachedIn(viewModelScope)

    fun addSuitToCart(
        suitProducts: GroupSuitProductBean,
        selectList: ArrayList<GroupSuitSku>) {
        launchIo {
            var currentLookUpSource = lookUpSource
            // For example, "a" plus "b" gives "ab", and an empty extraSource leaves "a". A null
            // lookUpSource with an empty extraSource ends as an empty string.
            if (!TextUtils.isEmpty(extraSource)) {
                // If lookUpSource is null here, it counts as empty, so only extraSource is used.
                currentLookUpSource = (currentLookUpSource ?: "") + extraSource
            }
            // Runs inside launchIo, so the results are delivered with postValue: errors go out as
            // an error bean with code 1, and the success body goes to pagingLiveData.
            suitRepository.postSuitProducts(
                currentLookUpSource ?: "",
                suitProducts,
                selectList,
                onError = {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
                },
                onSuccess = {
                    pagingLiveData.postValue(it)
                }
            )
        }
    }

    /**
     * Multiplies the price by the discount, scaled to 2 decimals, then divides by 10, again to 2
     * decimals. A discount of 10 therefore yields the market price, and market 200 with discount
     * 8.5 gives 1700.00 / 10 = 170.00.
     */
    fun calculateSkuPrice(sku: GroupSuitSku): Double {
        val marketPrice = sku.marketPrice
        val discount = sku.discount
        val appPrice1 = NumberCalc.divide2(
            NumberCalc.multiplyScaled(marketPrice, discount, 2),
            10.0,
            2
        )

        return appPrice1
    }

    fun loadSuitDetail(suitId: Long) {
        launchMain {
            // Runs in sequence within one coroutine: the cart count request comes before the suit
            // detail request.
            suitRepository.loadCartNum(listLiveData)
            suitRepository.loadSuitDetail(suitId, detailLiveData)
        }
    }

    fun goToPay(selectBeans: GroupSuitProductBean) {
        // Uses the same merge rule as addSuitToCart, but persists the result. When both sources
        // are empty, nothing is written and any earlier value stays.
        if (!TextUtils.isEmpty(extraSource)) {
            KvStore.getInstance().store.putString("umeng/look_up_source", (lookUpSource ?: "") + (extraSource ?: ""))
        } else if (!TextUtils.isEmpty(lookUpSource)) {
            KvStore.getInstance().store.putString("umeng/look_up_source", lookUpSource)
        }
        // Called before navigation so the "goods" entry is already stored when the pay route
        // opens.
        saveCartData(selectBeans)
        TheRouter.build("/goods/CommonGoodsPay").withString("source", "suit").navigation()
    }

    /**
     * Builds one goods bean holding a storage bean per warehouse, each with a size bean per SKU.
     * Its Gson string goes into a JSONArray as a single string element. Any exception is printed
     * and swallowed, leaving the previous "goods" value unchanged.
     */
    fun saveCartData(
        selectBeans: GroupSuitProductBean) {
        try {
            val jsonArray = JSONArray()
            val goodsBean = GroupCartGoodsBean()
            goodsBean.setIsInvalid(1)
            goodsBean.setPicIUrl(selectBeans.pic_url)
            goodsBean.setProductId(selectBeans.product_id)
            goodsBean.setWeight(selectBeans.weight)
            // The goods bean takes a numeric id from "user_long_id" (default 0), while the storage
            // beans use the string userId.
            goodsBean.setUserId(KvStore.getInstance().store.getLong("user_long_id", 0L))
            goodsBean.setProductNo(selectBeans.goods_no)
            goodsBean.setProductName(
                if ((selectBeans.name == null || TextUtils.isEmpty(selectBeans.name))) {
                    StringUtils.getString(R.string.common_default_goods_name)
                } else {
                    selectBeans.name
                }
            )
            goodsBean.setMarketPrice(selectBeans.market_price)
            var singleProducts: MutableList<GroupCartStorageBean?> = java.util.ArrayList()
            selectBeans.warehouseList?.let {
                for (bean in it) {
                    val skuList: Collection<*>? = bean.skuList
                    // Warehouses with a null or empty SKU list add nothing.
                    if (skuList == null || skuList.isEmpty()) continue
                    val singleProduct = GroupCartStorageBean()
                    singleProduct.setProductId(selectBeans.product_id)
                    singleProduct.setProductName(
                        if (goodsBean.getProductName() != null) goodsBean.getProductName() else ""
                    )
                    singleProduct.setWeight(selectBeans.weight)
                    singleProduct.setUserId(if (userId != null) userId else "")
                    singleProduct.setPreTip(if ((bean.preTip != null)) bean.preTip else "")
                    singleProduct.setWareHouseId(bean.warehouse_id)
                    singleProduct.setWareHouseName(
                        if ((bean.warehouse_name != null)) bean.warehouse_name else ""
                    )
                    // All flags, marks and descriptive texts are given zero or empty defaults.
                    singleProduct.setWarehouseMark("")
                    singleProduct.setReturnDesc("")
                    singleProduct.setMini_desc("")
                    singleProduct.setFlag_dewu(0)
                    singleProduct.setFlag_jb(0)
                    singleProduct.setFlag_ls(0)
                    singleProduct.setFlag_qh(0)
                    singleProduct.setFlag_th(0)
                    singleProduct.setFlag_yn(0)
                    singleProduct.setFlag_ys(0)
                    singleProduct.setJbValue("")
                    singleProduct.setLsValue("")
                    singleProduct.setDewuValue("")
                    singleProduct.setWareHouseFlag(0)
                    singleProduct.setNoReturnsDeadline("")
                    val skuList1: MutableList<GroupCartSizeBean> = ArrayList()
                    var skuList2: Collection<GroupSuitSku> = bean.skuList
                        ?: java.util.ArrayList()
                    for (sku in skuList2) {
                        // SKUs with a quantity of zero are left out of the order.
                        if (sku.number == 0) continue
                        val cartGoodsBean = GroupCartSizeBean()
                        cartGoodsBean.setNumber(sku.number)
                        cartGoodsBean.setWareHouseId(bean.warehouse_id)
                        cartGoodsBean.setProductId(goodsBean.getProductId())
                        cartGoodsBean.setDiscount(
                            (sku.discount).toFloat()
                        )
                        cartGoodsBean.setMarketPrice(sku.market_price)
                        // size1 maps to size and size2 maps to size1.
                        cartGoodsBean.setSize(sku.size1)
                        cartGoodsBean.setSize1(sku.size2)
                        cartGoodsBean.setSkuId(sku.sku_id)
                        cartGoodsBean.setStockId(sku.stockId)
                        cartGoodsBean.setStockNum(sku.num2)
                        cartGoodsBean.setPrice(calculateSkuPrice(sku))
                        skuList1.add(cartGoodsBean)
                    }
                    // A warehouse whose SKUs all had zero quantity is dropped. If every warehouse
                    // is dropped, the goods bean is still saved with an empty product list.
                    if (skuList1.isEmpty()) continue
                    singleProduct.setProduDtos(skuList1)
                    singleProducts.add(singleProduct)
                }
            }

            goodsBean.setProductList(singleProducts)
            jsonArray.put(GsonUtils.toJson(goodsBean))
            KvStore.getInstance().store.putString("goods", jsonArray.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新列表，同步数据
     */
    fun refreshSuitList() {
        // Reloads only the cart count; suit details are not refetched.
        launchMain {
            suitRepository.loadCartNum(listLiveData)
        }
    }
}
