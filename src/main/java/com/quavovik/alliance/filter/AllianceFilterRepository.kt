/*
 * Builds signed request maps for the activity filter screen and sends them through the alliance
 * API, with one method per endpoint. Each method puts the map building and the API call in a block
 * that it hands to requestState, along with the caller's StateLiveData, which receives the result.
 * Every map starts with the cached user id and a fresh millisecond timestamp. It ends with a sign
 * computed over the keys put in before it.
 */
package com.quavovik.alliance.filter

import app.alliance.network.AllianceApi
import app.alliance.network.CityDataProvider
import app.storage2.KvStore
import com.quavovik.alliance.bean.AllianceFilterListBean
import com.quavovik.alliance.bean.AllianceFilterParams
import com.quavovik.base.aac.RequestStateHelper
import com.quavovik.base.aac.bean.BaseResp
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.base.utils.SignUtils

class AllianceFilterRepository : RequestStateHelper() {

    private val apiService: AllianceApi = CityDataProvider.cityData
    /**
     * This is read once when the repository is created, so this instance does not see a later
     * change to the stored user id; a null read is sent as an empty string.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    /**
     * 获取所有的筛选关键字，品牌等数据
     */
    internal suspend fun fetchFilterParams(id: Long,//活动ID
                                           hdType: Int, //活动类型
                                           data: StateLiveData<AllianceFilterParams>) {
        requestState({
            val postMap = HashMap<String, Any?>()
            postMap["userId"] = userId ?: ""
            postMap["timestamp"] = System.currentTimeMillis().toString()
            postMap["id"] = id
            postMap["hd_type"] = hdType
            // Signing happens after all other keys are set, so the signature covers them; any key
            // put in after this line would be sent outside the signed map.
            postMap["sign"] =
                SignUtils.getInstance().generateObjectSign(postMap)
            apiService.fetchFilterParams(postMap)
        }, data)
    }

    /**
     * 获取筛选后的列表数据
     */
    internal suspend fun fetchFilterList(id: Long,//活动ID
                                         hdType: Int, //活动类型
                                         page: Int, rows: Int,
                                         keyWord: String,
                                         topCates: String,
                                         seasons: String,
                                         sexes: String,
                                         brandIds: String,
                                         data: StateLiveData<AllianceFilterListBean>) {
        requestState({
            var postMap = HashMap<String, Any?>()
            postMap["userId"] = userId ?: ""
            postMap["timestamp"] = System.currentTimeMillis().toString()
            // Activity id and type are left out when they are not positive; for example, id = 0
            // with hdType = 3 sends hd_type but no hd_id. This endpoint names the id hd_id, while
            // the other two methods use id and hdId, so keys must not be unified across methods.
            if (id > 0) postMap["hd_id"] = id
            if (hdType > 0) postMap["hd_type"] = hdType

            postMap["brandIds"] = brandIds //品牌ID
            postMap["topCates"] = topCates //一级分类
            // The second-level category is always sent as an empty string, because the method has
            // no parameter for it.
            postMap["subCates"] = "" //二级分类
            postMap["seasons"] = seasons //季节
            postMap["sexes"] = sexes //性别
            postMap["keyword"] = keyWord // 关键字
            postMap["page"] = page
            postMap["rows"] = rows

            postMap["sign"] =
                SignUtils.getInstance().generateObjectSign(postMap)

            //提交
            apiService.fetchProductList(postMap)
        }, data)
    }

    internal suspend fun fetchHdStatus(
        hdId: Long,
        hdType: Int,
        data: StateLiveData<Any>
    ) {
        requestState({
            val postMap = HashMap<String, Any?>()
            postMap["userId"] = userId ?: ""
            postMap["timestamp"] = System.currentTimeMillis().toString()
            postMap["hdId"] = hdId
            postMap["hdType"] = hdType
            postMap["sign"] =
                SignUtils.getInstance().generateObjectSign(postMap)
            apiService.fetchOnePack(postMap)
        }, data)
    }

}
