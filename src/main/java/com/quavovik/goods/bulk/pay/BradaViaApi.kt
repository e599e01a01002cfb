/*
 * Wraps the shop endpoints behind a bulk-order payment flow: addresses, express options, merged
 * postage, bulk booking, user info, pre-sale and add-to-cart. Each public suspend method sends the
 * caller's map to GoodsApiProvider's API inside requestFlow. Anything thrown is passed to
 * handleError with the caller's error callback. The collected ResponseBody goes to a private
 * parser that builds a JSONObject and reports either parsed data through a result callback or the
 * server's "msg" text through error. Any exception inside a parser, including a missing "success"
 * or "msg" key, is also reported through error, using the exception's message.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.base.utils.JsonUtils
import com.quavovik.goods.bean.BradaViaResultBean
import com.quavovik.goods.bean.CartAddressBean
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.goods.bean.GoodsPayResultBean
import com.quavovik.goods.bean.UpdateAddressBean
import com.quavovik.goods.repository.GoodsApiProvider
import com.quavovik.inventory.bean.InventoryStoreBean
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import org.json.JSONObject
import kotlin.math.ceil

/**
 * Inherits requestFlow, handleError and handleResponseBody from ResultHandler and keeps no fields
 * of its own, so calls on one instance do not affect each other.
 */
class BradaViaApi : ResultHandler() {

    /**
     * 获取购物车默认地址
     */
    suspend fun requestDefaultAddress(map: HashMap<String, Any>, error: (String) -> Unit, success: (CartAddressBean) -> Unit) {
        // This is the only endpoint here sent as a GET with query parameters; every other one
        // posts the map as a form.
        requestFlow {
            emit(GoodsApiProvider.getApi().getWithQuery("appapinew/getDefaultAddress.do", map!!))
        }.catch {
            handleError(it, error)
        }.collect {
            // The body reaches parseCartAddress only if no exception was raised upstream;
            // transport failures end in the catch block above instead.
            parseCartAddress(it, error, success)
        }
    }
    /**
     * 获取地址列表
     */
    suspend fun requestDefaultAddressNew(
        indexId: Int,
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (Int, ArrayList<UpdateAddressBean>) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/default_address_new.do", map!!))
        }.catch {
            handleError(it, error)
        }.collect {
            // indexId is passed along so the parser can leave out the address whose id equals it.
            parseAddressPage(indexId, it, error, success)
        }
    }

    /**
     * 获取快递信息区域
     */
    suspend fun requestExpress(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (Int, String) -> Unit,
        list: (ArrayList<ExpressBean>) -> Unit
    ) {
        // Same endpoint as requestExpressList. This variant uses parseExpressResponse, which
        // delivers an empty data array as an empty list rather than as an error.
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/express.do", map!!))
        }.catch {
            handleError(it, error)
        }.collect {
            // Three outcomes are possible: success with a msgType and message, list with the
            // parsed options, or error.
            parseExpressResponse(it, error, success, list)
        }
    }
    /**
     * 合并运费
     */
    suspend fun requestMergePostage(map: HashMap<String, Any>, error: (String) -> Unit, success: (BradaViaResultBean) -> Unit) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/mergePostageBulk.do", map!!))
        }.catch {
            handleError(it, error)
        }.collect {
            parsePayResult(it, error, success)
        }
    }
    /**
     * 批量预定
     */
    suspend fun requestBulkBooking(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        tradeIds: (String) -> Unit,
        inventories: (ArrayList<InventoryStoreBean>) -> Unit
    ) {
        // The booking parser reports either a comma-joined trade id string or the list of items
        // the server marked as out of stock.
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/bulkMultBooking.do", map!!))
        }.catch {
            handleError(it, error)
        }.collect {
            // tradeIds and inventories are separate callbacks, so the caller handles a completed
            // booking and a stock shortage on different paths.
            parseBookingResult(it, error, tradeIds, inventories)
        }
    }

    /**
     * 快递信息
     */
    suspend fun requestExpressList(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (Int, String) -> Unit,
        list: (ArrayList<ExpressBean>) -> Unit
    ) {
        // Unlike requestExpress, an empty data array here ends in error with a fixed message
        // instead of an empty list.
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/express.do", map!!))
        }.catch {
            handleError(it, error)
        }.collect {
            parseExpressList(it, error, success, list)
        }
    }

    /**
     * 获取UserInfo
     */
    suspend fun requestUserInfo(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (String, String) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("chat/appnew/queryUserInfo.do", map!!))
        }.catch {
            handleError(it, error)
        }.collect {
            // The queryUserInfo response is read by parseLoginToken, which yields the login name
            // and the token.
            parseLoginToken(it, error, success)
        }
    }

    /**
     * 获取preSale
     */
    suspend fun requestPreSale(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (String, String) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appnew/chat/queryPreSale.do", map!!))
        }.catch {
            handleError(it, error)
        }.collect {
            // The queryPreSale response is read by parseUserName, which yields the login name and
            // the display name.
            parseUserName(it, error, success)
        }
    }

    /**
     * 加入购物车
     */
    suspend fun requestAddCar(map: HashMap<String,Any>,error: (String) -> Unit, success: (String) -> Unit) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/addCar.do", map!!))
        }.catch {
            handleError(it, error)
        }.collect {
            // The inherited handler takes success before error, the reverse of the parsers in this
            // class, and does its own body handling.
            handleResponseBody(it,success,error)
        }
    }

    /**
     * Branches on "success" and then on "data": a data object decides between out-of-stock items
     * and an error; without data, the top-level "tradeList" decides between trade ids and an
     * error.
     */
    private fun parseBookingResult(response: ResponseBody, error: (String) -> Unit, tradeIds: (String) -> Unit, inventories: (ArrayList<InventoryStoreBean>) -> Unit) {
        try {
            // OkHttp's ResponseBody.string() reads and closes the body, so each parser reads it
            // exactly once, here.
            val jsonObject = JSONObject(response!!.string())
            val success = jsonObject.getBoolean("success")
            if (success) {
                // 无库存
                val exists = jsonObject.has("data") && !jsonObject.isNull("data")
                if (exists) {
                    val dataObject = jsonObject.getJSONObject("data")
                    // With "success" true and a non-null data object that lacks "noInventories",
                    // the call still ends in error with the server message.
                    if (dataObject.has("noInventories")) {
                        val array = dataObject.getJSONArray("noInventories")
                        val datas = ArrayList<InventoryStoreBean>()
                        for (i in 0 until array.length()) {
                            // Each array element is turned back into JSON text and mapped to
                            // InventoryStoreBean through JsonUtils.
                            datas.add(JsonUtils.fromJson(array[i].toString(), InventoryStoreBean::class.java))
                        }
                        inventories(datas)
                        return
                    } else {
                        val msg = jsonObject.getString("msg")
                        error(msg)
                        return
                    }
                } else {
                    // Trade ids are read from the top level, not from "data", which is absent or
                    // null on this path.
                    val exists1 = jsonObject.has("tradeList")
                    if (exists1 && !jsonObject.isNull("tradeList")) {
                        val array = jsonObject.getJSONArray("tradeList")
                        if (array.length() > 0) {
                            val sb = StringBuilder()
                            for (i in 0 until array.length()) {
                                val obj = array.getJSONObject(i)
                                // Entries without "tid" are skipped. For
                                // [{"tid":"a"},{"x":1},{"tid":"b"}] the builder holds "a,b,".
                                if (obj.has("tid")) {
                                    sb.append(obj.getString("tid")).append(",")
                                }
                            }
                            // If no entry had a "tid", the builder is empty and deleteCharAt(-1)
                            // would throw, so the server message is reported instead.
                            if (sb.isEmpty()) {
                                val msg = jsonObject.getString("msg")
                                error(msg)
                                return
                            }
                            // Dropping the trailing comma turns "a,b," into "a,b".
                            val tid = sb.deleteCharAt(sb.length - 1).toString()
                            tradeIds(tid)
                        } else {
                            val msg = jsonObject.getString("msg")
                            error(msg)
                            return
                        }
                    } else {
                        // 返回msg
                        val msg = jsonObject.getString("msg")
                        error(msg)
                        return
                    }
                }
            } else {
                val msg = jsonObject.getString("msg")
                error(msg)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Kotlin turns a null exception message into the text "null", so error always receives
            // a non-null string.
            error(e.message.toString())
        }
    }
    private fun parseCartAddress(response: ResponseBody, error: (String) -> Unit, success: (CartAddressBean) -> Unit) {
        try {
            val jsonObject = JSONObject(response!!.string())
            val isSuccess = jsonObject.getBoolean("success")
            if (isSuccess) {
                val exists = jsonObject.has("data")
                if (exists && !jsonObject.isNull("data")) {
                    // The "data" value is read as a string and mapped to CartAddressBean. A null
                    // result from JsonUtils sends the server message to error instead.
                    val provider = JsonUtils.fromJson(jsonObject.getString("data"), CartAddressBean::class.java)
                    provider?.let { success(provider) } ?: let {
                        val msg = jsonObject.getString("msg")
                        error(msg)
                        return
                    }
                } else {
                    val msg = jsonObject.getString("msg")
                    error(msg)
                    return
                }
            } else {
                val msg = jsonObject.getString("msg")
                error(msg)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            error(e.message.toString())
        }
    }
    /**
     * No "success" flag is checked here; only the presence of a non-null "list" decides between a
     * result and an error.
     */
    private fun parseAddressPage(indexId: Int, response: ResponseBody, error: (String) -> Unit, success: (Int, ArrayList<UpdateAddressBean>) -> Unit) {
        try {
            val jsonObject = JSONObject(response!!.string())
            // list
            if (!jsonObject.has("list") || jsonObject.isNull("list")) {
                val msg = jsonObject.getString("msg")
                error(msg)
                return
            }
            val array = jsonObject.getJSONArray("list")
            // 页数
            val pages = when {
                jsonObject.has("total") -> {
                    // The page count assumes 20 addresses per page. A total of 45 gives ceil(2.25)
                    // = 3, a total of 40 gives 2, and a missing "total" gives 0.
                    ceil(jsonObject.getInt("total") * 1.0f / 20).toInt()
                }
                else -> {
                    0
                }
            }
            val list = ArrayList<UpdateAddressBean>()
            for (i in 0 until array.length()) {
                // Each element is read with getString, so every entry must be JSON text that
                // JsonUtils can map to UpdateAddressBean.
                val bean = JsonUtils.fromJson(array.getString(i), UpdateAddressBean::class.java)
                // 跳过 id 与 indexId 相同的地址
                if (bean?.id != indexId) {
                    // Every address that is kept gets sizeNum 1 before it is added.
                    bean.sizeNum = 1
                    list.add(bean)
                }
            }
            // The page count comes from the server total, so it still counts the address that was
            // skipped.
            success(pages, list)
        } catch (e: Exception) {
            e.printStackTrace()
            error(e.message.toString())
        }
    }

    private fun parseExpressResponse(response: ResponseBody, error: (String) -> Unit, success: (Int, String) -> Unit, list: (ArrayList<ExpressBean>) -> Unit) {
        try {
            val jsonObject = JSONObject(response!!.string())
            val isSuccess = jsonObject.getBoolean("success")
            if (isSuccess) {
                val exists = jsonObject.has("data")
                if (exists && !jsonObject.isNull("data")) {
                    val dataArray = jsonObject.getJSONArray("data")
                    // A one-element array whose object has "msgType" is a status reply. For data
                    // [{"msgType":2}], success receives 2 and the top-level "msg".
                    if (dataArray.length() == 1) {
                        // 只有一个msgType
                        val dataObj = dataArray.getJSONObject(0)
                        if (dataObj.has("msgType")) {
                            val msgType = dataObj.getInt("msgType")
                            val msg = jsonObject.getString("msg")
                            success(msgType, msg)
                            return
                        }
                    }
                    // Any other array, including a single element without "msgType", is mapped
                    // entry by entry to ExpressBean.
                    val data = ArrayList<ExpressBean>()
                    for (i in 0 until dataArray.length()) {
                        val bean = JsonUtils.fromJson(dataArray.getString(i), ExpressBean::class.java)
                        data.add(bean)
                    }
                    // An empty data array reaches this point and is delivered as an empty list.
                    list(data)
                } else {
                    val msg = jsonObject.getString("msg")
                    error(msg)
                    return
                }
            } else {
                // 返回msg
                val msg = jsonObject.getString("msg")
                error(msg)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            error(e.message.toString())
        }
    }

    private fun parsePayResult(response: ResponseBody, error: (String) -> Unit, success: (BradaViaResultBean) -> Unit) {
        try {
            val jsonObject = JSONObject(response!!.string())
            val isSuccess = jsonObject.getBoolean("success")
            if (isSuccess) {
                // On success, the "data" string is parsed directly into a BradaViaResultBean.
                val bean = JsonUtils.fromJson(jsonObject.getString("data"), BradaViaResultBean::class.java)
                // JsonUtils is expected to return a bean here; a null result throws and is
                // reported through error by the catch block.
                success(bean!!)
            } else {
                val exists = jsonObject.has("type")
                // With "success" false but "type" true, the whole top-level object is read as a
                // GoodsPayResultBean. It is converted into a BradaViaResultBean and delivered
                // through success, not error.
                if (exists && jsonObject.getBoolean("type")) {
                    val goodsBean = JsonUtils.fromJson(jsonObject.toString(), GoodsPayResultBean::class.java)
                    if (goodsBean != null) {
                        val bean = BradaViaResultBean()
                        // Only balance, totalPrice and postage are filled from GoodsPayResultBean.
                        // The account value is converted to Double for balance.
                        bean.balance = goodsBean.account.toDouble()
                        bean.totalPrice = goodsBean.totalPrice
                        bean.postage = goodsBean.postage
                        success(bean)
                    } else {
                        val msg = jsonObject.getString("msg")
                        error(msg)
                        return
                    }
                } else {
                    // 返回msg
                    val msg = jsonObject.getString("msg")
                    error(msg)
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            error(e.message.toString())
        }
    }

    /**
     * The login name and display name each fall back to an empty string when missing, so success
     * can fire with two empty values.
     */
    private fun parseUserName(response: ResponseBody, error: (String) -> Unit, success: (String, String) -> Unit) {
        try {
            val jsonObject = JSONObject(response!!.string())
            val isSuccess = jsonObject.getBoolean("success")
            if (isSuccess) {
                val exists = jsonObject.has("data")
                if (exists && !jsonObject.isNull("data")) {
                    val dataObj = jsonObject.getJSONObject("data")
                    // Only a non-null data object reaches here. getString on a JSON null value
                    // inside it would throw and end in error.
                    val msgId = when {
                        dataObj.has("loginname") -> dataObj.getString("loginname")
                        else -> ""
                    }
                    val showName = when {
                        dataObj.has("showname") -> dataObj.getString("showname")
                        else -> ""
                    }
                    // Order matters: the first argument is the login name and the second is the
                    // display name.
                    success(msgId, showName)
                } else {
                    val msg = jsonObject.getString("msg")
                    error(msg)
                    return
                }
            } else {
                // 返回msg
                val msg = jsonObject.getString("msg")
                error(msg)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            error(e.message.toString())
        }
    }

    /**
     * Works like parseUserName, but reads "token" as the second value instead of "showname".
     */
    private fun parseLoginToken(response: ResponseBody, error: (String) -> Unit, success: (String, String) -> Unit) {
        try {
            val jsonObject = JSONObject(response!!.string())
            val isSuccess = jsonObject.getBoolean("success")
            if (isSuccess) {
                val exists = jsonObject.has("data")
                if (exists && !jsonObject.isNull("data")) {
                    val dataObj = jsonObject.getJSONObject("data")
                    val loginName = when {
                        dataObj.has("loginname") -> dataObj.getString("loginname")
                        else -> ""
                    }
                    val token = when {
                        dataObj.has("token") -> dataObj.getString("token")
                        else -> ""
                    }
                    // The first argument is the login name and the second is the token, each empty
                    // when absent.
                    success(loginName, token)
                } else {
                    val msg = jsonObject.getString("msg")
                    error(msg)
                    return
                }
            } else {
                // 返回msg
                val msg = jsonObject.getString("msg")
                error(msg)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            error(e.message.toString())
        }
    }

    private fun parseExpressList(response: ResponseBody, error: (String) -> Unit, success: (Int, String) -> Unit, list: (ArrayList<ExpressBean>) -> Unit) {
        try {
            val jsonObject = JSONObject(response!!.string())
            val isSuccess = jsonObject.getBoolean("success")
            if (isSuccess) {
                val exists = jsonObject.has("data")
                if (exists && !jsonObject.isNull("data")) {
                    // The status shortcut below matches parseExpressResponse: a single object with
                    // "msgType" goes to success with the top-level "msg".
                    val dataArray = jsonObject.getJSONArray("data")
                    if (dataArray.length() == 1) {
                        val dataObj = dataArray.getJSONObject(0)
                        if (dataObj.has("msgType")) {
                            val msgType = dataObj.getInt("msgType")
                            val msg = jsonObject.getString("msg")
                            success(msgType, msg)
                            return
                        }
                    }
                    val data = ArrayList<ExpressBean>()
                    for (i in 0 until dataArray.length()) {
                        val bean = JsonUtils.fromJson(dataArray.getString(i), ExpressBean::class.java)
                        data.add(bean)
                    }
                    // Once the status case is ruled out, data is empty only when the server sent
                    // an empty array. That case gets a fixed message saying the default delivery
                    // address does not match the goods' order warehouse.
                    if (data.isEmpty()) {
                        val msg = "默认收货地址与当前商品下单仓不匹配！"
                        error(msg)
                        return
                    } else {
                        // The list callback receives only non-empty lists.
                        list(data)
                    }

                } else {
                    val msg = jsonObject.getString("msg")
                    error(msg)
                    return
                }
            } else {
                // 返回msg
                val msg = jsonObject.getString("msg")
                error(msg)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions thrown by the callbacks themselves also land here, so error can follow a
            // success call that failed partway.
            error(e.message.toString())
        }
    }
}
