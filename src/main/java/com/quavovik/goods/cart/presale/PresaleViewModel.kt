/*
 * Builds presale-cart request payloads and sends each to one GoodsApi endpoint, passing the call
 * to requestState along with the caller's StateLiveData. Every payload carries the userId read
 * once at construction. The form-map requests also add a millisecond timestamp and a sign,
 * generated from the map before the sign key is put. Order submission flattens the selected orders
 * into a JSON string inside a signed map.
 */
package com.quavovik.goods.cart.presale

import android.text.TextUtils
import app.storage2.KvStore
import com.quavovik.base.aac.RequestStateHelper
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.PresaleDepositBean
import com.quavovik.goods.bean.PresaleOrderBean
import com.quavovik.goods.bean.PresaleSizeBean
import com.quavovik.goods.repository.GoodsApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class PresaleViewModel(private val service: GoodsApi) : RequestStateHelper() {

    /**
     * This is read once when the view model is created, so a later change to the stored user_id is
     * not seen here. A missing key gives the empty string.
     */
    val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    // 同步购物车
    suspend fun syncCartSelection(
        jsonArray: JSONArray,
        stateLiveData: StateLiveData<Any>
    ) {
        // Sends the same userId, selected and type body as loadDeposit, but to checkPreSaleSill
        // instead of calculateCarPrice.
        requestState(data = stateLiveData, block = {
            val mapBody: MutableMap<String, Any> = HashMap()
            mapBody["userId"] = userId ?: ""
            mapBody["selected"] = jsonArray
            mapBody["type"] = "CARITEM"
            val jsonObject = JSONObject(mapBody)
            val body = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            service.checkPreSaleSill(body)
        })
    }


    suspend fun loadOrderPage(
        page: Int,
        rows: Int,
        cartCartStr: String,
        stateLiveData: StateLiveData<List<PresaleOrderBean>>
    ) {
        // generateSign reads the map while it still has no sign key. The signed map is then copied
        // into a new HashMap for showPreCar.
        requestState(data = stateLiveData, block = {
            val mapBody: MutableMap<String, String> = HashMap()
            mapBody["userId"] = userId ?: ""
            mapBody["timestamp"] = System.currentTimeMillis().toString()
            if (!if (TextUtils.isEmpty(cartCartStr)) true else false) mapBody["screenCname"] =
                cartCartStr
            mapBody["page"] = page.toString()
            mapBody["rows"] = rows.toString()
            mapBody["sign"] = SignUtils.getInstance().generateSign(mapBody)
            service.showPreCar(HashMap(mapBody))
        })
    }


    suspend fun loadDeposit(
        jsonArray: JSONArray,
        stateLiveData: StateLiveData<PresaleDepositBean>
    ) {
        requestState(data = stateLiveData, block = {
            val mapBody: MutableMap<String, Any> = HashMap()
            mapBody["userId"] = userId ?: ""
            mapBody["selected"] = jsonArray
            mapBody["type"] = "CARITEM"
            val jsonObject = JSONObject(mapBody)
            val body = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            service.calculateCarPrice(body)
        })
    }

    suspend fun updatePresaleSize(
        presaleSizeBean: PresaleSizeBean,
        stateLiveData: StateLiveData<Any>
    ) {
        // Values mix strings with num and batchId, which is why this uses generateObjectSign
        // instead of generateSign. A null goodsNo or size is sent as an empty string.
        requestState(data = stateLiveData, block = {
            val mapBody: MutableMap<String, Any> = HashMap()
            mapBody["userId"] = userId ?: ""
            mapBody["timestamp"] = System.currentTimeMillis().toString()
            mapBody["goodsNo"] = presaleSizeBean.goodsNo ?: ""
            mapBody["goodsSize"] = presaleSizeBean.size ?: ""
            mapBody["num"] = presaleSizeBean.carNum
            mapBody["batchId"] = presaleSizeBean.batch_id
            mapBody["sign"] = SignUtils.getInstance().generateObjectSign(mapBody)
            service.updateCarNum(HashMap(mapBody))
        })
    }

    suspend fun submitSelectedOrders(
        selectedList: List<PresaleOrderBean>,
        stateLiveData: StateLiveData<String>
    ) {
        // The array is sent under list as a JSON string, which keeps the map String-to-String for
        // generateSign and removePreCar.
        requestState(data = stateLiveData, block = {
            val orderArray = JSONArray()
            selectedList.forEach { order ->
                order.preSizeInfo.forEach {
                    // Each size entry of each selected order becomes one array element tagged with
                    // its order's batchId. For example, two orders with 3 and 1 sizes give 4
                    // elements, and an empty selection sends "[]".
                    val jsonObject = JSONObject()
                    jsonObject.put("batch_id", order.batchId)
                    jsonObject.put("goods_no", it.goodsNo)
                    jsonObject.put("goods_size", it.size)
                    jsonObject.put("num", it.carNum)
                    orderArray.put(jsonObject)
                }
            }
            val map = HashMap<String, String>()
            map["userId"] = userId ?: ""
            map["timestamp"] = System.currentTimeMillis().toString()
            map["list"] = orderArray.toString()
            map["sign"] = SignUtils.getInstance().generateSign(map)
            service.removePreCar(map)
        })
    }

}
