/*
 * Backs the cart screen. It sends three signed requests for the category filter list, the product
 * and bulk counts and the per-shop presale counts, parses each JSON reply on the main thread, and
 * posts the result to its LiveData or an error to errorLiveData. Category failures post code 3,
 * count failures code 2 and presale failures code 1. Parsing presale counts fills the per-shop
 * flag arrays and picks selectedShop, which isSelected, isSoldOut, setSelectedFlag and
 * indexOfSelectedShop then read, so those only mean something after fetchCartCount has answered.
 */
package com.quavovik.goods.cart.index

import app.analytics.AnalyticsHelper
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.therouter.TheRouter
import com.quavovik.base.mvvm.bean.MvvmErrorBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.CartCategoryItemBean
import com.quavovik.goods.bean.CartNumBean
import com.quavovik.goods.bean.CartPresaleCountBean
import com.quavovik.goods.repository.GoodsRepository
import mvvm.BaseViewModel2
import okhttp3.ResponseBody
import org.json.JSONObject
import app.storage2.KvStore as SpManager

class CartIndexViewModel : BaseViewModel2() {

    var loaded: Boolean = false

    /**
     * Filled only by handleCartNumResponse after fetchProductAndBulkCount.
     */
    private val cartNumLiveData = MutableLiveData<CartNumBean>()

    /** 预售购物车列表 */
    private val presaleLiveData = MutableLiveData<List<CartPresaleCountBean>>()

    /** 商品分类列表 */
    private val categoryLiveData = MutableLiveData<List<CartCategoryItemBean>>()

    /**
     * Only the value true triggers redirectToMallIfSingle; null behaves like false.
     */
    var fromMall: Boolean? = false

    var pendingFromMall: Boolean? = false
    /**
     * A value of -1 means no requested tab. consumeTabBundle reads and resets it, and
     * indexOfTabShop compares it with shop numbers.
     */
    var tabIndex: Int = -1
    var secondTabIndex = -1
    var selectedShop = -1
    var sideTabIndex = -1
    var bottomTabIndex = -1
    var queryParams = HashMap<Int, Int>()
    /**
     * Refilled by parseCategories. The same instance is posted to categoryLiveData and returned by
     * getCategoryList, so observers and callers share one mutable list.
     */
    private val categoryList: MutableList<CartCategoryItemBean> = arrayListOf()

    /**
     * Holds the last built key string; it is kept unchanged while categoryList is empty.
     */
    var selectedKeys = StringBuilder()

    /**
     * One slot per shop 0..4, indexed by selectedShop; parsePresaleCounts folds shop 5 into slot
     * 4.
     */
    private val selectedFlags = BooleanArray(5)

    /**
     * Does nothing while no shop is selected (-1) or the index is past the array.
     */
    fun setSelectedFlag(selected: Boolean) {
        if (selectedShop != -1 && selectedShop < selectedFlags.size) {
            selectedFlags[selectedShop] = selected
        }
    }

    /**
     * Set per shop by parsePresaleCounts: true when that shop's num is 0.
     */
    private var soldOutFlags = BooleanArray(5)
    private var checkedFlags = BooleanArray(5)

    fun getCategoryList(): MutableList<CartCategoryItemBean> {
        return categoryList
    }

    fun getCategoryLiveData(): MutableLiveData<List<CartCategoryItemBean>> {
        return categoryLiveData
    }

    /**
     * Sends one "shopping_cart" event whose only parameter is clickarea.
     */
    fun trackClickArea(name: String) {
        HashMap<String, String>().apply {
            put("clickarea", name)
            AnalyticsHelper.track("shopping_cart", this)
        }
    }

    override fun initRepository() {
        repository = GoodsRepository()
    }

    /**
     * 如果只剩下一个Activity了，则跳转至商城
     */
    fun redirectToMallIfSingle() {
        // When the screen was opened from the mall and it is the only activity left, the mall is
        // opened and the transition animation on the remaining activity is turned off.
        if (fromMall == true) {
            val paths = ActivityUtils.getActivityList()
            if (paths.size == 1) {
                TheRouter.build("/shop/Mall").navigation()
                (paths[0] as Activity).overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Both indices are reset to -1 after being copied, so a second call returns -1 for each until
     * they are set again.
     */
    fun consumeTabBundle(): Bundle {
        return Bundle().apply {
            putInt("tabIndex", tabIndex)
            putInt("secondTabIndex", secondTabIndex)
            tabIndex = -1
            secondTabIndex = -1
        }
    }

    fun fetchCarNameScreen(
        carType: Int,
        isFrequentlyPurchased: String
    ) {
        // userId comes from the key-value store, with an empty string when absent. The timestamp
        // changes the signed content on every call.
        val params = HashMap<String, String?>()
        params["userId"] = SpManager.getInstance().getPreferences().getString("user_id", "")
        params["carType"] = carType.toString() + ""
        params["isFrequentPurchase"] = isFrequentlyPurchased
        params["timestamp"] = System.currentTimeMillis().toString()
        // The signature covers every parameter set above but not itself, so any parameter added
        // after this line is unsigned. In the chain below, the request runs on the io scheduler
        // and delivers on the main thread. Disposal is tied to the view, which must be a non-null
        // CartFragment or the call throws.
        val sign = SignUtils.getInstance().sign(params)
        params["sign"] = sign

        ((repository as GoodsRepository)
            .getRequest("appapinew/getCarCnameScreen.do", params) as io.reactivex.Observable<ResponseBody>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`((getView()!! as CartFragment).bindAutoDispose<ResponseBody>())
            .subscribe({ responseBody ->
                parseCategories(responseBody)
            }, { error ->
                onRequestError(1, error)
            })
    }

    /**
     * Posts code 2 when success is false, when data is missing or JSON null, when data cannot be
     * mapped, or when any exception occurs. Examples are a body that is not JSON or a missing
     * success key; in the exception case the exception message replaces msg.
     */
    private fun handleCartNumResponse(responseBody: ResponseBody) {
        try {
            val responseJson = JSONObject(responseBody.string())

            val success = responseJson.getBoolean("success")
            if (success) {
                if (!responseJson.has("data") || responseJson["data"] == JSONObject.NULL) {
                    errorLiveData.postValue(MvvmErrorBean(2, responseJson.getString("msg")))
                    return
                }

                val bean = JsonUtils.fromJson(
                    responseJson.getString("data"),
                    CartNumBean::class.java
                )
                if (bean != null) {
                    cartNumLiveData.postValue(bean)
                } else {
                    errorLiveData.postValue(MvvmErrorBean(2, responseJson.getString("msg")))
                }
            } else {
                errorLiveData.postValue(MvvmErrorBean(2, responseJson.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(2, e.message))
        }
    }

    /**
     * Same signing as the other requests, but sent as a POST and without a version field.
     */
    fun fetchProductAndBulkCount() {
        val params = HashMap<String, String?>()
        params["userId"] = SpManager.getInstance().getPreferences().getString("user_id", "")
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().sign(params)
        params["sign"] = sign

        ((repository as GoodsRepository)
            .postRequest("appapinew/productAndBulkCount.do", params) as io.reactivex.Observable<ResponseBody>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`((getView()!! as CartFragment).bindAutoDispose<ResponseBody>())
            .subscribe({ responseBody ->
                handleCartNumResponse(responseBody)
            }, { error ->
                onRequestError(1, error)
            })
    }

    /**
     * Adds the app version name to the signed parameters; the reply goes to parsePresaleCounts.
     */
    fun fetchCartCount() {
        val params = HashMap<String, String?>()
        params["userId"] = SpManager.getInstance().getPreferences().getString("user_id", "")
        params["version"] = AppUtils.getAppVersionName()
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().sign(params)
        params["sign"] = sign

        ((repository as GoodsRepository)
            .getRequest("appapinew/getCarCount.do", params) as io.reactivex.Observable<ResponseBody>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`((getView()!! as CartFragment).bindAutoDispose<ResponseBody>())
            .subscribe({ responseBody ->
                parsePresaleCounts(responseBody)
            }, { error ->
                onRequestError(1, error)
            })
    }

    /**
     * Failures post code 1. A null element mapping throws at the non-null assertion and lands in
     * the catch, so no partial list is posted.
     */
    private fun parsePresaleCounts(responseBody: ResponseBody) {
        try {
            val responseJson = JSONObject(responseBody.string())

            val success = responseJson.getBoolean("success")
            if (success) {
                if (!responseJson.has("data") || responseJson["data"] == JSONObject.NULL) {
                    errorLiveData.postValue(MvvmErrorBean(1, responseJson.getString("msg")))
                    return
                }

                val cartPresaleCountBeanList = ArrayList<CartPresaleCountBean>()
                val jsonArray = responseJson.getJSONArray("data")
                // Example: shop 1 at time 100, shop 3 at 300, shop 0 at 200 gives selectedShop 3.
                // On a tie the earlier entry wins because the comparison is strict. If no entry
                // has an operationTime, selectedShop keeps its previous value.
                var maxOperationTime: Long = -1
                var bean: CartPresaleCountBean
                for (i in 0 until jsonArray.length()) {
                    bean = JsonUtils.fromJson(
                        jsonArray.getString(i),
                        CartPresaleCountBean::class.java
                    )!!
                    // Folding shop 5 into 4 keeps it within the five-slot arrays, so shops 4 and 5
                    // share one slot.
                    if (bean.shop == 5) {
                        bean.shop = 4
                    }
                    // Shops outside 0..4 have no cart tab and are skipped. A shop counts as sold
                    // out when its num is 0.
                    if (bean.shop < 0 || bean.shop >= soldOutFlags.size) {
                        continue
                    }
                    soldOutFlags[bean.shop] = bean.num == 0
                    checkedFlags[bean.shop] = false
                    cartPresaleCountBeanList.add(bean)
                    // 选中最近操作过的店铺
                    if (bean.operationTime != null && bean.operationTime!!.toLong() > maxOperationTime) {
                        maxOperationTime = bean.operationTime!!.toLong()
                        selectedShop = bean.shop
                    }
                }
                presaleLiveData.postValue(cartPresaleCountBeanList)
            } else {
                errorLiveData.postValue(MvvmErrorBean(1, responseJson.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(1, e.message))
        }
    }


    /**
     * The list is cleared before parsing. If an element fails midway, code 3 is posted while
     * categoryList keeps the items added before the failure.
     */
    private fun parseCategories(responseBody: ResponseBody) {
        try {
            val responseJson = JSONObject(responseBody.string())
            val success = responseJson.getBoolean("success")
            if (success) {
                if (!responseJson.has("data") || responseJson["data"] == JSONObject.NULL) {
                    errorLiveData.postValue(MvvmErrorBean(3, responseJson.getString("msg")))
                    return
                }
                categoryList.clear()
                val jsonArray = responseJson.getJSONArray("data")
                for (i in 0 until jsonArray.length()) {
                    categoryList.add(
                        JsonUtils.fromJson(
                            jsonArray[i].toString(),
                            CartCategoryItemBean::class.java
                        )!!
                    )
                }
                // Posts the shared categoryList instance rather than a copy.
                categoryLiveData.postValue(categoryList)
            } else {
                errorLiveData.postValue(MvvmErrorBean(3, responseJson.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(3, e.message))
        }
    }

    /**
     * Joins the keys of selected categories with commas. For example, selected keys a and c out of
     * a, b, c give "a,c", and no selection gives an empty string.
     */
    fun buildSelectedKeys(): String {
        if (categoryList.size > 0) {
            selectedKeys = StringBuilder()
            for (cartCategoryItemBean in categoryList) {
                if (cartCategoryItemBean.isSelect) selectedKeys.append(cartCategoryItemBean.key)
                    .append(",")
            }
            if (selectedKeys.length > 0) {
                // Removes the trailing comma left by the loop.
                selectedKeys.deleteCharAt(selectedKeys.length - 1).toString()
            }
        }
        return selectedKeys.toString()
    }

    /**
     * 获取指定的店铺数据的索引
     */
    fun indexOfSelectedShop(cartPresaleCountBeanList: List<CartPresaleCountBean>): Int {
        // Returns the position in the given list, not the shop number. For example, shops [0, 3,
        // 4] with selectedShop 3 give 1, and an absent shop gives -1.
        for (i in cartPresaleCountBeanList.indices) {
            if (selectedShop == cartPresaleCountBeanList[i].shop) {
                return i
            }
        }
        return -1
    }

    /**
     * Same lookup, using tabIndex, so it has to run before consumeTabBundle resets tabIndex to -1.
     */
    fun indexOfTabShop(cartPresaleCountBeanList: List<CartPresaleCountBean>): Int {
        for (i in cartPresaleCountBeanList.indices) {
            if (tabIndex == cartPresaleCountBeanList[i].shop) {
                return i
            }
        }
        return -1
    }

    /**
     * False when no shop is selected or the index lies outside the flag array.
     */
    fun isSelected(): Boolean {
        return if (selectedShop != -1 && selectedShop < selectedFlags.size) {
            selectedFlags[selectedShop]
        } else false
    }

    /**
     * Reflects the last presale reply for the selected shop; it is false before any reply has
     * arrived.
     */
    fun isSoldOut(): Boolean {
        return if (selectedShop != -1 && selectedShop < soldOutFlags.size) {
            soldOutFlags[selectedShop]
        } else false
    }

    fun getCartNumLiveData(): MutableLiveData<CartNumBean> {
        return cartNumLiveData
    }

    fun getPresaleLiveData(): MutableLiveData<List<CartPresaleCountBean>> {
        return presaleLiveData
    }
}
