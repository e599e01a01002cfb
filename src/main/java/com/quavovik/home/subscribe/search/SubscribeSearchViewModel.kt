/*
 * Adds keyword search to the subscribe list view model. searchSubscribe signs a parameter map
 * built from the stored user id, the keyword, warehouseId and a timestamp, then has the repository
 * held in dataOwner fetch the list. Failures go to errorLiveData with code 2, and results go to
 * liveData2. dispatch, getCountForType and getListForType share the type codes 1 to 3, which
 * select one of three indexes or lists. openGoodsDetail logs a source string before it routes to
 * the goods page with JSON parameters.
 */
package com.quavovik.home.subscribe.search

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.subscribe.all.SubscribeAllRepository
import com.quavovik.home.subscribe.all.SubscribeListViewModel
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

class SubscribeSearchViewModel : SubscribeListViewModel() {

    var searchType = 0
    var filterPageIndex = 0
    var refreshing = false
    var canSearch = false
    var headerOffset = 0

    val liveData2 by lazy { SingleLiveData<ArrayList<String>>() }

    val historyList by lazy { ArrayList<String>() }

    /**
     * Read once when the view model is built, so a user id stored later is not seen by searches.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    fun searchSubscribe(keyword: String?) {
        // With no network the method returns before any request, and no callback fires.
        if (!checkNetwork(2)) return
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["word"] = keyword ?: ""
        params["warehouseId"] = warehouseId
        params["timestamp"] = System.currentTimeMillis()
        // Signature covers all parameters added above
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        viewModelScope.launch {
            // If dataOwner is null, no request is made and neither LiveData is posted; a non-null
            // owner of another type makes the cast throw.
            val subscribeAllRepository = dataOwner as SubscribeAllRepository?
            subscribeAllRepository?.fetchList(
                params,
                { errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it as String)) },
                { liveData2.postValue(it as ArrayList<String>) }
            )
        }
    }

    /**
     * The codes match getCountForType, so writing code 2 with a value and reading code 2 returns
     * that value; unknown codes are ignored.
     */
    fun dispatch(i: Int, newIndex: Int) {
        when (i) {
            1 -> {
                tabIndex = newIndex
            }
            2 -> {
                discountIndex = newIndex
            }
            3 -> {
                priceIndex = newIndex
            }
        }
    }

    fun getCountForType(i: Int): Int {
        return when (i) {
            1 -> {
                tabIndex
            }
            2 -> {
                discountIndex
            }
            3 -> {
                priceIndex
            }
            else -> {
                // An unknown code returns 0, the same as a stored index of 0, so callers cannot
                // tell the two apart.
                0
            }
        }
    }

    fun getListForType(i: Int): ArrayList<com.quavovik.home.bean.SearchListItemBean> {
        return when (i) {
            1 -> {
                genderList
            }
            2 -> {
                categoryList
            }
            3 -> {
                brandList
            }
            else -> {
                // A fresh list on each call, so adding items to it never reaches the view model.
                ArrayList()
            }
        }
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // Runs after the parent cleanup; if historyList was never used, this first creates the
        // lazy list and then clears it.
        historyList.clear()
    }

    override fun openGoodsDetail(goods_no: String) {
        try {
            // Logging runs before the JSON is built, so the source is reported even if a put
            // throws and navigation is skipped.
            trackSubscribeSource()
            val json = JSONObject()
            json.put("goods_no", goods_no)
            json.put("type", 5)
            json.put("searchWarehouseName", warehouseName ?: "")
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", json.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackSubscribeSource() {
        var source = ""
        // A non-push channel "X" becomes "X" followed by a comma and the search suffix; a null or
        // empty channel uses the fixed default path.
        if (!TextUtils.isEmpty(channelName)) {
            // Push-marketing sources are reported unchanged, others get the search suffix
            source = if (channelName?.contains("消息推送营销") == true) {
                channelName ?: ""
            } else {
                "$channelName,搜索"
            }
        } else {
            source = "订阅,订阅-仓位首页,搜索"
        }
        PushRouter.logSmsSendId(source, sourceTag)
    }

}
