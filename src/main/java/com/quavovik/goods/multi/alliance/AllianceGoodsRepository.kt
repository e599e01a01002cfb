/*
 * Posts form requests to the alliance goods endpoints and hands each result to the caller's error
 * or success callback. Every suspend method builds a flow with the inherited requestFlow, passes
 * anything that flow throws to handleError, then parses the collected body. The body parsing for
 * the product detail, one-pack and count calls sits inline here. Paged listing goes instead
 * through a Paging 3 Pager over AllianceGoodsPagingSource. fetchOnePack also stores the returned
 * "hd" object in KvStore under "allianceGoods".
 */
package com.quavovik.goods.multi.alliance

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.storage2.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.catch
import org.json.JSONArray
import org.json.JSONObject

class AllianceGoodsRepository : ResultHandler() {

    /**
     * Unlike the other fetches, the response body is parsed by the inherited handleResponseBody,
     * using the same String callbacks.
     */
    suspend fun fetchCarGoods(
        map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (String) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/doJxCar.do", map))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResponseBody(it, onSuccess, onError)
        }
    }

    /**
     * Each time the paging source is invalidated, the factory builds a new
     * AllianceGoodsPagingSource, and every one of them captures this same map instance. The
     * returned flow is cold, so nothing loads until it is collected.
     */
    fun pagedGoods(
        map: HashMap<String, Any>, pageChangeFun: (Int) -> Unit
    ) = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
        AllianceGoodsPagingSource(map) { pageChangeFun(it) }
    }).flow

    suspend fun fetchProductDetail(
        map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (GoodsDetailBean) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/getJxProduct.do", map))
        }.catch {
            handleError(it, onError)
        }.collect {
            try {
                // The body is parsed as JSON here. getBoolean throws when "success" is missing,
                // and the catch below turns that into onError.
                val jsonBody = JSONObject(it.string())
                if (jsonBody.getBoolean("success")) {

                    // A successful reply with no "data" key is reported with the not-found message
                    // rather than left to throw.
                    if (!jsonBody.has("data")) {
                        onError("商品不存在")
                        return@collect
                    }
                    val data = jsonBody.getJSONObject("data")
                    // The when below maps send_time_limit codes "1" to "4" to display labels; for
                    // example "2" becomes the 48-hour label. A null bean or any other code gets
                    // the generic label.
                    val bean = GsonUtils.fromJson(data.toString(), GoodsDetailBean::class.java)

                    // 发货时效字段转换
                    val sendTimeLimit = when (bean?.send_time_limit) {
                        "1" -> {
                            "24小时发货时效"
                        }
                        "2" -> {
                            "48小时发货时效"
                        }
                        "3" -> {
                            "72小时发货时效"
                        }
                        "4" -> {
                            "一周之内发货时效"
                        }
                        else -> {
                            "发货时效"
                        }
                    }

                    bean?.apply {
                        send_time_limit = sendTimeLimit
                    }

                    // If Gson returned null, the !! throws and the catch reports that through
                    // onError.
                    onSuccess(bean!!)
                } else {
                    onError(jsonBody.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // When the exception has no message, the caller receives the text "null".
                onError(e.message.toString())
            }
        }
    }

    suspend fun fetchOnePack(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (String) -> Unit) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/onePack.do", map))
        }.catch {
            handleError(it, onError)
        }.collect {
            try {
                val jsonBody = JSONObject(it.string())
                if (jsonBody.getBoolean("success")) {

                    val data = jsonBody.getJSONObject("data")
                    // Here success is true but there is no "hd", and the caller still gets the
                    // top-level "msg" as an error.
                    if (!data.has("hd")){
                        onError(jsonBody.getString("msg"))
                    }else{
                        // The single "hd" object is wrapped in a one-element array, which replaces
                        // whatever was stored before under "allianceGoods".
                        val array = JSONArray()
                        array.put(data.getJSONObject("hd"))
                        KvStore.getInstance().store.putString("allianceGoods", array.toString())
                        // The success text comes from "message" inside data, not from the
                        // top-level "msg".
                        onSuccess(data.getString("message"))
                    }

                } else {
                    onError(jsonBody.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }

    suspend fun fetchProductCount(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (Int) -> Unit) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/productAndBulkCount.do", map))
        }.catch {
            handleError(it, onError)
        }.collect {
            try {
                val jsonBody = JSONObject(it.string())
                if (jsonBody.getBoolean("success")) {

                    if (!jsonBody.has("data")) {
                        onError("商品不存在")
                        return@collect
                    }
                    val data = jsonBody.getJSONObject("data")
                    // getInt throws if "jxProductTotalCount" is absent, and the catch below
                    // reports it through onError.
                    val count = data.getInt("jxProductTotalCount")
                    onSuccess(count)
                } else {
                    onError(jsonBody.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }
}
