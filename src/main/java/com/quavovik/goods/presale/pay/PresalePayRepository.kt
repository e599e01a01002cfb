/*
 * Builds the requests of the presale deposit checkout and hands them to GoodsApi. The user id and
 * channel code are read once, when the repository is made, and every request shares them. Most
 * methods wrap their request in requestState, which feeds the StateLiveData passed in. The two
 * chat lookups instead return a ResState through toResState. Signed requests put every other key
 * first and the sign last, so the signer covers the whole map. The submit and deposit calls post
 * an unsigned JSON body instead.
 */
package com.quavovik.goods.presale.pay

import app.analytics.AnalyticsHelper
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.RequestStateHelper
import com.quavovik.base.aac.bean.BaseResp
import com.quavovik.base.aac.bean.ResState
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.goods.bean.PresaleDepositBean
import com.quavovik.goods.bean.PresalePayResultBean
import com.quavovik.goods.bean.TakePreSaleBean
import com.quavovik.goods.bean.TakeUserInfoBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.AddressBean
import com.quavovik.goods.bean.PresaleExplainBean
import com.quavovik.goods.bean.PresaleOrderBean
import com.quavovik.goods.bean.PresaleSelectBean
import com.quavovik.goods.repository.GoodsApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore

class PresalePayRepository(service: GoodsApi) : RequestStateHelper() {

    private val repository = service

    val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    /**
     * Taken once at construction; submitPresaleOrder falls back to it for items that carry no
     * entrance of their own.
     */
    private val channelCode = UserSession.getInstance().popLookUpSource()

    /** 支付信息相关变量 */
    var tradeId: String? = ""
    var payType: String? = ""

    /** 查询预售定金支付结果 */
    suspend fun queryPayResult(tradeId: String, ids: List<Long>, liveData: StateLiveData<PresalePayResultBean>) {
        requestState({
            val params: HashMap<String, Any?> = HashMap()

            // The order ids are grouped under the trade id as the key, and that one object is
            // wrapped in an array that is sent as a string, so trade T with ids 5 and 6 gives a
            // one-element array holding an object keyed T.
            val jsonObj = JSONObject()
            jsonObj.put(tradeId, ids)
            val json = JSONArray()
            json.put(jsonObj)

            params["userid"] = userId!!
            params["orderIDs"] = json.toString()
            params["timestamp"] = System.currentTimeMillis().toString()
            params["sign"] = SignUtils.getInstance().generateObjectSign(params)

            repository.mergePresaleDeposit(params)
        }, liveData)
    }

    /** 提交预售定金 */
    suspend fun submitPresaleOrder(
        selectedModel: MutableList<PresaleSelectBean>,
        addressModel: AddressBean,
        express: String,
        remarks: String?,
        liveData: StateLiveData<PresalePayResultBean>
    ) {
        // The item array is built once per call, before requestState. Each item keeps its own
        // entrance when it is non-empty. Otherwise channelCode is used, but only if
        // AnalyticsHelper.matchesFilter accepts it, and else the item has no entrance key at all.
        // For example, an item with entrance "a" sends "a", while an item with an empty entrance
        // sends channelCode when that passes the filter.
        val shoppingArray = JSONArray()
        val shouldAttachEntrance = AnalyticsHelper.matchesFilter(channelCode)
        selectedModel.forEach { success ->
            val shoppingObj = JSONObject()
            shoppingObj.put("id", success.id)
            shoppingObj.put("num", success.num)
            shoppingObj.put("season", success.season)
            // 没有 entrance 时用当前渠道 code 兜底
            val entrance = success.entrance
            if (!entrance.isNullOrEmpty()) {
                shoppingObj.put("entrance", success.entrance)
            } else if (shouldAttachEntrance) {
                shoppingObj.put("entrance", channelCode)
            }
            shoppingArray.put(shoppingObj)
        }

        requestState({
            val params: HashMap<String, Any?> = HashMap()
            params["userId"] = userId ?: ""
            // The array goes in as a JSONArray, so JSONObject(params) nests it as JSON, whereas
            // queryPayResult passes its array as a string.
            params["selected"] = shoppingArray
            params["type"] = "ONLINE_ORDER"
            params["zipCode"] = addressModel.zipcode
            params["recvName"] = addressModel.name
            params["recvAddress"] = addressModel.recv_adress ?: ""
            // The one phone number fills both the telephone and the mobile field.
            params["recvTel"] = addressModel.phone
            params["recvMobile"] = addressModel.phone
            params["province"] = addressModel.recv_province ?: ""
            params["provinceId"] = addressModel.recv_provinceid
            params["city"] = addressModel.recv_city ?: ""
            params["cityId"] = addressModel.recv_cityid
            params["area"] = addressModel.recv_area ?: ""
            params["areaId"] = addressModel.recv_areaid
            params["express"] = express
            params["remark"] = remarks
            // Sent as a JSON body with no timestamp or sign, unlike the query-style requests.
            val requestBody = JSONObject(params).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            repository.bookingPay(requestBody)
        }, liveData)
    }

    /** 获取默认地址 */
    suspend fun fetchAddress(liveData: StateLiveData<AddressBean>) {
        requestState({
            val params: HashMap<String, String> = HashMap()
            params["userId"] = userId!!
            params["timestamp"] = System.currentTimeMillis().toString()
            // This map holds only strings, so the string signer generateSign is used rather than
            // generateObjectSign.
            val sign = SignUtils.getInstance().generateSign(params)
            params["sign"] = sign
            repository.getDefaultAddress(params)
        }, liveData)
    }

    /** 查询预售定金 */
    suspend fun fetchPresaleDeposit(
        selectedModel: MutableList<PresaleSelectBean>?, liveData: StateLiveData<PresaleDepositBean>
    ) {
        requestState({
            val params: HashMap<String, Any?> = HashMap()
            params["userId"] = userId ?: ""
            // The selection goes through Gson and back into a JSONArray, so each item is sent with
            // the field names Gson gives it rather than the hand-picked keys that
            // submitPresaleOrder uses.
            params["selected"] = JSONArray(GsonUtils.toJson(selectedModel))
            params["type"] = "ONLINE_ORDER"

            val requestBody = JSONObject(params).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            repository.calculateCarPrice(requestBody)
        }, liveData)
    }

    /** 查询预售库存 */
    suspend fun checkStock(addressModel: AddressBean, liveData: StateLiveData<Any>) {
        requestState({

            val params: HashMap<String, Any?> = HashMap()
            params["stockid"] = ""
            params["province"] = addressModel.recv_province ?: ""
            params["city"] = addressModel.recv_city ?: ""
            params["area"] = addressModel.recv_area ?: ""
            params["address"] = addressModel.recv_adress ?: ""
            params["userid"] = userId ?: ""
            params["type"] = "1"
            params["timestamp"] = System.currentTimeMillis().toString()
            // isPreSale goes in as the Int 1 while type is the string "1"; the sign covers both.
            params["isPreSale"] = 1
            params["sign"] = SignUtils.getInstance().generateObjectSign(params)

            repository.express(params)
        }, liveData)
    }

    /** 查询竞价预售订单 */
    suspend fun fetchPreBidOrders(preBid: Long, liveData: StateLiveData<List<PresaleOrderBean>>) {
        requestState({
            val param: HashMap<String, Any?> = HashMap()
            param["userId"] = userId!!
            param["timestamp"] = System.currentTimeMillis().toString()
            param["preBid"] = preBid
            param["sign"] = SignUtils.getInstance().generateObjectSign(param)
            repository.orderAllPre(param)
        }, liveData)
    }

    suspend fun fetchPresaleExplain(liveData: StateLiveData<PresaleExplainBean>) {
        requestState({
            val param: HashMap<String, Any?> = HashMap()
            param["userId"] = userId!!
            param["timestamp"] = System.currentTimeMillis().toString()
            param["sign"] = SignUtils.getInstance().generateObjectSign(param)
            repository.preSaleExplain(param)
        }, liveData)
    }

    /** The presale customer service (loginname, showname) for the chat page. */
    suspend fun loadPresaleInfo(): ResState<TakePreSaleBean> {
        // Unlike the requestState methods, this one returns its result to the caller, and its
        // timestamp is a Long rather than a string.
        val params = HashMap<String, Any>()
        params["except"] = ""
        params["userId"] = userId!!
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        return repository.queryPreSaleBase(params).toResState()
    }

    /** The user's chat login (loginname, token). */
    suspend fun loadPresaleList(): ResState<TakeUserInfoBean> {
        val params = HashMap<String, Any>()
        params["userid"] = userId!!
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        return repository.queryUserInfo(params).toResState()
    }

    /**
     * A response counts as success only when its success flag is set or its code is 20000, and it
     * also carries data; otherwise msg becomes an IOException. For example, code 20000 with
     * success false and data present gives Success, while success true with null data gives Error.
     */
    private fun <T : Any> BaseResp<T>.toResState(): ResState<T> {
        val result = data
        return if ((success || code == 20000) && result != null) ResState.Success(result) else ResState.Error(java.io.IOException(msg))
    }

}
