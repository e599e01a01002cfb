/*
 * Wraps goods booking and payment endpoints of GoodsApiProvider as suspend calls that report
 * through callbacks instead of return values. Each method builds a one-shot flow with the
 * inherited requestFlow, sends thrown errors to handleError with the onError callback, and
 * collects the emitted response. Four methods pass the response to the inherited handleResult.
 * submitBooking, queryExpress and mergeGoods parse the raw JSON themselves to choose among several
 * callbacks, and some response shapes reach no callback at all. Callers must invoke these from a
 * coroutine.
 */
package com.quavovik.goods.common.pay

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.goods.bean.TakePreSaleBean
import com.quavovik.goods.bean.TakeUserInfoBean
import com.quavovik.common.bean.AddressBean
import com.quavovik.goods.bean.GoodsMergeBean
import com.quavovik.goods.bean.GoodsPayResultBean
import com.quavovik.goods.repository.GoodsApiProvider
import com.quavovik.inventory.bean.InventoryStoreBean
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/**
 * Takes requestFlow, handleError and handleResult from ResponseHandler and declares no fields of
 * its own, so calls share no state here.
 */
class BookingPayService : ResponseHandler() {

    /**
     * 提交订单
     */
    suspend fun submitBooking(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (tradeId:Long,orderIds:String)->Unit,
        onNoInventory: (list: ArrayList<InventoryStoreBean>)->Unit) {
        // Posts the form map to the booking endpoint. A success body whose data holds tradeId and
        // orderIds goes to onSuccess, and one holding noInventories goes to onNoInventory with the
        // out-of-stock entries.
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/booking.do", map))
        }.catch {
            handleError(it, onError)
        }.collect {
            try {
                val json = JSONObject(it.string())
                if (json.getBoolean("success")) {
                    if (json.has("data")&&json.get("data") != JSONObject.NULL) {
                        val data = json.getJSONObject("data")
                        // If data has neither both ids nor noInventories, no callback runs and the
                        // caller gets no signal.
                        if (data.has("tradeId")&&data.has("orderIds")) {
                            onSuccess(data.getLong("tradeId"), data.getString("orderIds"))
                        }else if (data.has("noInventories")) {
                            val array = data.getJSONArray("noInventories")
                            val list = ArrayList<InventoryStoreBean>()
                            for (i in 0 until array.length()){
                                // Each array element is turned back into its JSON text so
                                // JsonUtils can map it to an InventoryStoreBean.
                                list.add(JsonUtils.fromJson(array[i].toString(),InventoryStoreBean::class.java))
                            }
                            onNoInventory(list)
                        }
                    } else {
                        onError(json.getString("msg"))
                    }
                } else {
                    onError(json.getString("msg"))
                }
            }catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }

    suspend fun submitPayment(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (AddressBean) -> Unit
    ) {
        // Passes the map to getDefaultAddressResult and lets handleResult deliver an AddressBean
        // to onSuccess.
        requestFlow {
            emit(GoodsApiProvider.getApi().getDefaultAddressResult(map))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }

    /**
     * 查询可用快递
     */
    suspend fun queryExpress(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onExpresses: (ArrayList<ExpressBean>)->Unit,
        onMsgType: (type:Int,msg:String)->Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().expressRaw(map))
        }.catch {
            handleError(it, onError)
        }.collect { response ->
            try {
                val json = JSONObject(response.string())
                if (json.getBoolean("success")) {
                    if (json.has("data")&&json.get("data") != JSONObject.NULL) {
                        // getJSONArray throws when data is an object rather than an array, which
                        // ends in the catch block and onError.
                        val array = json.getJSONArray("data")
                        val size = array.length()
                        // A one-element array whose entry has msgType is treated as a message
                        // rather than an express option. For example, [{"msgType":2}] calls
                        // onMsgType(2, msg) with msg taken from the top-level object, and
                        // return@collect skips building the list.
                        if (size == 1) {
                            val data = array.getJSONObject(0)
                            if (data.has("msgType")) {
                                val msgType = data.getInt("msgType")
                                val msg = json.getString("msg")
                                onMsgType(msgType,msg)
                                return@collect
                            }
                        }
                        // Otherwise every element is mapped, so one entry without msgType gives a
                        // one-item list, and an empty array gives onExpresses with an empty list.
                        val list = ArrayList<ExpressBean>()
                        for (i in 0 until array.length()){
                            list.add(JsonUtils.fromJson(array.getString(i),ExpressBean::class.java))
                        }
                        onExpresses(list)
                    }else{
                        onError(json.getString("msg"))
                    }
                }else{
                    onError(json.getString("msg"))
                }
            }catch (e: Exception){
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }

    /**
     * 商品合并
     */
    suspend fun mergeGoods(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onMerge: (bean: GoodsMergeBean) -> Unit,
        onPayResult: (bean: GoodsPayResultBean)->Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/mergePostage.do", map))
        }.catch {
            handleError(it, onError)
        }.collect {
            try {
                val json = JSONObject(it.string())
                if (json.getBoolean("success")) { //成功后合并商品
                    // The whole response object, not only its data, is mapped to GoodsMergeBean.
                    val bean = JsonUtils.fromJson(json.toString(), GoodsMergeBean::class.java)
                    onMerge(bean)
                } else if (json.has("type") && json.getBoolean("type")) {
                    val bean = JsonUtils.fromJson(json.toString(), GoodsPayResultBean::class.java)
                    if (bean != null && bean.isType) {
                        onPayResult(bean)
                    }
                } else {
                    onError(json.getString("msg"))
                }
            }catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }

    suspend fun queryPayResult(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (TakePreSaleBean) -> Unit
    ) {
        // Fetches through queryPreSale and delivers the parsed TakePreSaleBean via handleResult.
        requestFlow {
            emit(GoodsApiProvider.getApi().queryPreSale(map))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }

    suspend fun queryPayStatus(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (TakeUserInfoBean) -> Unit
    ) {
        // Fetches through queryChatUserInfo and delivers a TakeUserInfoBean via handleResult.
        requestFlow {
            emit(GoodsApiProvider.getApi().queryChatUserInfo(map))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }

    suspend fun queryPayInfo (
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        // Sends the map to toggleCollectProduct and delivers the Int that handleResult yields.
        requestFlow {
            emit(GoodsApiProvider.getApi().toggleCollectProduct(map))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, onSuccess, onError)
        }
    }
}
