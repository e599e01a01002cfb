/*
 * Wraps several goods and payment API calls in suspend functions that report back through
 * callbacks instead of return values. Each method builds a flow with the inherited requestFlow
 * that emits one API response, sends flow exceptions to handleError along with the caller's
 * onError, and then collects the result. Three methods pass the typed response to the inherited
 * handleResult. fetchExpressList and fetchBookingPay instead parse the raw body as JSON
 * themselves, checking "success" and reading "msg" on failure. The class keeps no state between
 * calls, and each formMap goes straight to the API.
 */
package com.quavovik.goods.action.pay

import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.goods.bean.ActionMergeBean
import com.quavovik.goods.bean.ActionPayResultBean
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.goods.bean.TakePreSaleBean
import com.quavovik.goods.bean.TakeUserInfoBean
import com.quavovik.common.bean.AddressBean
import com.quavovik.goods.repository.GoodsApiProvider
import java.util.HashMap
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class PayAction : ResultHandler() {

    suspend fun fetchPayDetail(
        formMap: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (TakeUserInfoBean) -> Unit,
    ) {
        requestFlow { emit(GoodsApiProvider.getApi().queryChatUserInfo(formMap)) }
            .catch { handleError(it, onError) }
            .collect { repositoryAacResultBean ->
                handleResult(repositoryAacResultBean, onSuccess, onError)
            }
    }

    suspend fun fetchExpressList(
        formMap: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: ((ArrayList<ExpressBean>) -> Unit),
        onSubmitSuccess: ((Int, String) -> Unit)
    ) {
        requestFlow { emit(GoodsApiProvider.getApi().expressRaw(formMap)) }
            .catch { handleError(it, onError) }
            .collect {
                try {
                    // The body is read once with string(). Malformed JSON, a missing "success" key
                    // or a missing "msg" throws here or below and ends in the catch, which reports
                    // the exception message.
                    val jsonObject = JSONObject(it.string())
                    if (jsonObject.getBoolean("success")) {
                        // A missing "data" key and an explicit JSON null are both treated as
                        // failure and report the top-level "msg".
                        if (jsonObject.has("data") && jsonObject["data"] != JSONObject.NULL) {
                            val jsonArray = jsonObject.getJSONArray("data")
                            // A single entry carrying "msgType" is a message, not an express item
                            if (jsonArray.length() == 1) {
                                val jObj = jsonArray.getJSONObject(0)
                                if (jObj.has("msgType")) {
                                    // The code takes the message type from the single entry but
                                    // the text from the top-level "msg". A non-numeric msgType
                                    // throws and goes to onError.
                                    val msgType = jObj.getInt("msgType")
                                    val msg = jsonObject.getString("msg")
                                    onSubmitSuccess(msgType, msg)
                                    return@collect
                                }
                            }

                            // Each array entry is deserialized in order. For example, three
                            // objects yield a three-item list. An empty array yields an empty list
                            // passed to onSuccess, and a single entry without msgType arrives as a
                            // one-item list.
                            val dataArrList = ArrayList<ExpressBean>()
                            for (ix in 0 until jsonArray.length()) {
                                val expressBean = GsonUtils.fromJson(
                                    jsonArray.getString(ix),
                                    ExpressBean::class.java
                                )
                                dataArrList.add(expressBean)
                            }

                            onSuccess(dataArrList)
                        } else {
                            val error = jsonObject.getString("msg")
                            onError(error)
                        }
                    } else {
                        val error = jsonObject.getString("msg")
                        onError(error)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // When the exception has no message, this passes the text "null".
                    onError.invoke(e.message.toString())
                }
            }
    }

    suspend fun fetchAacResult(
        formMap: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (AddressBean) -> Unit,
    ) {
        requestFlow { emit(GoodsApiProvider.getApi().getDefaultAddressResult(formMap)) }
            .catch { handleError(it, onError) }
            .collect { repositoryAacResultBean ->
                handleResult(repositoryAacResultBean, onSuccess, onError)
            }
    }

    suspend fun fetchPayStatus(
        formMap: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (TakePreSaleBean) -> Unit
    ) {
        requestFlow { emit(GoodsApiProvider.getApi().queryPreSale(formMap)) }
            .catch { handleError(it, onError) }
            .collect { repositoryAacResultBean ->
                handleResult(repositoryAacResultBean, onSuccess, onError)
            }
    }

    suspend fun fetchBookingPay(
        payTag: Int,
        formMap: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: ((ActionMergeBean?, ActionPayResultBean?) -> Unit)
    ) {
        requestFlow {
            // A payTag of 1 selects the order endpoint, and every other value selects the bulkInfo
            // endpoint.
            if (payTag == 1) {
                emit(GoodsApiProvider.getApi().postForm("appapinew/order/bookingpay.do", formMap))
            } else {
                emit(GoodsApiProvider.getApi().postForm("appapinew/bulkInfo/bookingpay.do", formMap))
            }
        }
            .catch { handleError(it, onError) }
            .collect {
                try {
                    val jsonObject = JSONObject(it.string())
                    if (jsonObject.getBoolean("success")) {
                        // On success the whole top-level object, not just "data", is deserialized
                        // into ActionMergeBean. It is passed with a null second argument.
                        val mergeBean =
                            GsonUtils.fromJson(jsonObject.toString(), ActionMergeBean::class.java)
                        onSuccess(mergeBean, null)
                    } else {
                        // A failed response whose "type" is boolean true is read as a pay result.
                        // onSuccess then fires, with a null first argument, only if the
                        // deserialized bean is non-null and its isType is true. Otherwise neither
                        // callback runs. A non-boolean "type" throws and reaches onError.
                        if (jsonObject.has("type") && jsonObject.getBoolean("type")) {
                            val payResultBean = GsonUtils.fromJson(
                                jsonObject.toString(),
                                ActionPayResultBean::class.java
                            )
                            if (payResultBean != null && payResultBean.isType) {
                                onSuccess(null, payResultBean)
                            }
                        } else {
                            // All other failures report the server's "msg" through onError.
                            val error = jsonObject.getString("msg")
                            onError(error)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onError.invoke(e.message.toString())
                }
            }
    }
}
