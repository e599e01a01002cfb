/*
 * Builds signed request maps for the alliance orders list and its property and warehouse lookups,
 * and sends them through the alliance API inside requestState blocks that report into the caller's
 * StateLiveData. The list request carries the chosen property, warehouse, status, paging and
 * keyword. The two lookups carry only the user id and timestamp before the sign.
 */
package com.quavovik.alliance.orders

import android.text.TextUtils
import app.alliance.network.AllianceApi
import app.alliance.network.CityDataProvider
import app.storage2.KvStore
import com.quavovik.alliance.bean.AllianceOrdersListBean
import com.quavovik.alliance.bean.AllianceOrdersProperty
import com.quavovik.base.aac.RequestStateHelper
import com.quavovik.base.aac.bean.BaseResp
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.base.utils.SignUtils

class AllianceOrdersRepository : RequestStateHelper() {
    private val apiService: AllianceApi = CityDataProvider.cityData
    /**
     * This is public, unlike the filter repository's private copy. It is read once at
     * construction, and a null value is sent as an empty string.
     */
    val userId = KvStore.getInstance().store.getString("user_id", "")

    internal suspend fun fetchOrdersList(property: Int, //属性
                                         warehouseName: String, //仓库
                                         status: String, //状态
                                         page: Int,
                                         rows: Int,
                                         keyWord: String,
                                         data: StateLiveData<AllianceOrdersListBean>) {
        requestState({
            val postMap = HashMap<String, Any?>()
            postMap["userId"] = userId ?: ""
            postMap["timestamp"] = System.currentTimeMillis().toString()
            // Property 0 and an empty status are left out, while warehouse name and keyword are
            // always sent, even when empty. For example, property = 0 with status = "" sends
            // warehouse_name, publishToFlag, page, rows and keyWord besides the user id and
            // timestamp.
            if (property != 0) postMap["goods_list_property"] = property
            postMap["warehouse_name"] = warehouseName
            if (!TextUtils.isEmpty(status)) postMap["hdStatus"] = status
            // publishToFlag is fixed at 1 for every list request, and callers cannot change it.
            postMap["publishToFlag"] = 1
            postMap["page"] = page
            postMap["rows"] = rows
            postMap["keyWord"] = keyWord

            //提交
            postMap["sign"] =
                SignUtils.getInstance().generateObjectSign(postMap)
            apiService.fetchHdList(postMap)
        }, data)
    }

    internal suspend fun fetchOrderProperties(data: StateLiveData<List<AllianceOrdersProperty>>) {
        requestState({
            val postMap = HashMap<String, Any?>()
            postMap["userId"] = userId ?: ""
            postMap["timestamp"] = System.currentTimeMillis().toString()

            //提交
            postMap["sign"] =
                SignUtils.getInstance().generateObjectSign(postMap)
            apiService.fetchProperties(postMap)
        }, data)
    }

    internal suspend fun fetchWarehouseNames(data: StateLiveData<List<String>>) {
        requestState({
            val postMap = HashMap<String, Any?>()
            postMap["userId"] = userId ?: ""
            postMap["timestamp"] = System.currentTimeMillis().toString()

            //提交
            postMap["sign"] =
                SignUtils.getInstance().generateObjectSign(postMap)
            apiService.fetchWarehouseList(postMap)
        }, data)
    }
}
