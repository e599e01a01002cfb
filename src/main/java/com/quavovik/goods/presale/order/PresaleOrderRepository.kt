/*
 * Builds presale requests to GoodsApi for one user and hands each call, with its StateLiveData, to
 * requestState inherited from RequestStateHelper. Selection checks, order submission and deposit
 * pricing send a JSON POST body holding userId plus the selection. Cart count and presale order
 * lookups send a string map signed by SignUtils. userId is read once when the repository is built
 * and shared by all five methods, so an existing instance does not see a later change in KvStore.
 */
package com.quavovik.goods.presale.order

import app.analytics.AnalyticsHelper
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.RequestStateHelper
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.CartPresaleCountBean
import com.quavovik.goods.bean.PresaleDepositBean
import com.quavovik.goods.bean.PresaleOrderBean
import com.quavovik.goods.bean.PresaleSelectBean
import com.quavovik.goods.repository.GoodsApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.storage2.KvStore

class PresaleOrderRepository(private val service: GoodsApi) : RequestStateHelper() {

    /**
     * Every request falls back to an empty string when this value is null.
     */
    val userId = KvStore.getInstance().store.getString("user_id", "")

    /**
     * 提交明细
     * @param selectedList 选择列表
     */
    suspend fun validatePresaleSelection(selectedList: List<PresaleSelectBean>, liveData: StateLiveData<Any>) {
        requestState({
            val root = HashMap<String, Any>()
            root.put("userId", userId ?: "")
            // The list goes through Gson and back into a JSONArray, so JSONObject nests it as an
            // array rather than as a quoted string.
            root.put("selected", JSONArray(GsonUtils.toJson(selectedList)))
            // The body matches fetchPresaleDeposit field for field; only the endpoint called
            // differs.
            root.put("type", "ONLINE_ORDER")
            val requestBody = JSONObject(root).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            service.checkPreSaleSill(requestBody)
        }, liveData)
    }

    /**
     * 预售提交订单
     * @param selectedList 选择列表
     */
    suspend fun submitPresaleOrder(
        entranceType: String?,
        selectedList: List<PresaleSelectBean>,
        liveData: StateLiveData<String>
    ) {
        // Built before requestState, so only the request itself runs inside it; an empty
        // selectedList yields an empty products array.
        val products = JSONArray()
        // Evaluated once before the loop, so either every product carries the entrance field or
        // none does.
        val isNeedEntrance = AnalyticsHelper.isFilter(entranceType)
        selectedList.forEach {
            val productObj = JSONObject()
            productObj.put("goods_no", it.goods_no)
            productObj.put("batch_id", it.batch_id)
            productObj.put("num", it.num)
            productObj.put("goods_size", it.goods_size)

            //添加入口类型参数
            if (isNeedEntrance) {
                productObj.put("entrance", entranceType)
            }

            products.put(productObj)
        }

        requestState({
            val root = HashMap<String, Any>()
            root.put("userId", userId ?: "")
            root.put("products", products)
            val requestBody = JSONObject(root).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            service.addCarOrUpdate(requestBody)
        }, liveData)
    }

    /**
     * 查询预订单购物车
     */
    suspend fun fetchCartPresaleCount(liveData: StateLiveData<CartPresaleCountBean>) {
        requestState({
            val params = HashMap<String, String>()
            params["userId"] = userId ?: ""
            // Timestamp and userId are in the map before signing, so the sign covers them.
            params["timestamp"] = System.currentTimeMillis().toString()
            val sign = SignUtils.getInstance().generateSign(params)
            // sign is added after generateSign, so it is not part of the signed input.
            params["sign"] = sign

            service.queryCarCount(params)
        }, liveData)
    }

    /**
     * 获取预告定金
     * @param selectedList 选择列表
     */
    suspend fun fetchPresaleDeposit(selectedList: List<PresaleSelectBean>, liveData: StateLiveData<PresaleDepositBean>) {
        requestState({
            val root = HashMap<String, Any>()
            root.put("userId", userId ?: "")
            root.put("selected", JSONArray(GsonUtils.toJson(selectedList)))
            root.put("type", "ONLINE_ORDER")
            val requestBody = JSONObject(root).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            service.calculateCarPrice(requestBody)
        }, liveData)
    }

    /**
     * Looks up presale orders for one article and batch. Both ids join the map before signing, so
     * the sign covers them too.
     */
    suspend fun fetchPresaleOrders(
        articleNo: String,
        batchId: String,
        liveData: StateLiveData<List<PresaleOrderBean>>
    ) {
        requestState({
            val params = HashMap<String, String>()
            params["userId"] = userId ?: ""
            params["timestamp"] = System.currentTimeMillis().toString()
            params["articleNo"] = articleNo
            params["batchId"] = batchId
            val sign = SignUtils.getInstance().generateSign(params)
            params["sign"] = sign
            service.queryProductDetail(params)
        }, liveData)
    }

}
