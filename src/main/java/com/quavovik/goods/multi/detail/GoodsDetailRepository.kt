/*
 * Wraps the goods-detail network calls and hands each result to caller-supplied success and error
 * callbacks. Every suspend method builds a flow with requestFlow, attaches a catch that passes
 * request failures to handleError, then collects it and routes each emitted value. Typed endpoints
 * returning AacResultBean go through handleResult. Raw ResponseBody endpoints are parsed by hand
 * with org.json, and the first array element is turned into a GoodsDetailBean with Gson.
 * Separately, createPagingFlow exposes a footprint paging stream built on the shared companion
 * PagingConfig.
 */
package com.quavovik.goods.multi.detail

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.common.detail.FootprintPagingSource
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

class GoodsDetailRepository : ResultHandler() {

    // Builds a new paging flow on every call; the paging source reports the last page through the callback
    fun createPagingFlow(lastPage: (Boolean) -> Unit) = Pager(pagingConfig) {
        // Pager calls this factory whenever it needs a new PagingSource generation, such as after
        // invalidation, so each generation gets a fresh source wired to the same lastPage
        // callback.
        FootprintPagingSource(lastPage)
    }.flow

    suspend fun loadByBody(
        body: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (com.quavovik.goods.bean.MultiAllianceTabBean) -> Unit
    ) {
        // The catch sits after the request, so by Flow rules it only handles exceptions thrown
        // upstream (the API call). Anything thrown inside the collector below is not caught here.
        val flow = requestFlow {
            emit(GoodsApiProvider.getApi().queryProductDetailJxlmTeb(body))
        }.catch { handleError(it, onError) }

        flow.collect(object : FlowCollector<AacResultBean<com.quavovik.goods.bean.MultiAllianceTabBean>> {
            override suspend fun emit(value: AacResultBean<com.quavovik.goods.bean.MultiAllianceTabBean>) {
                // handleResult decides between onSuccess and onError from the wrapped
                // AacResultBean, so this method does no parsing of its own.
                handleResult(value, onSuccess, onError)
            }
        })
    }

    /**
     * Posts form fields and parses the raw JSON itself instead of relying on a typed AacResultBean
     * response.
     */
    suspend fun loadGroupList(
        map: HashMap<String, String>,
        onError: (String) -> Unit,
        onSuccess: (GoodsDetailBean) -> Unit
    ) {
        val flow = requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/v2/groupListNewV2.do", map as Map<String, Any>))
        }.catch { handleError(it, onError) }

        flow.collect(object : FlowCollector<ResponseBody> {
            override suspend fun emit(responseBody: ResponseBody) {
                try {
                    // string() consumes the response body, so it is read exactly once here.
                    // Malformed JSON throws and ends up in the catch below.
                    val jsonObj = JSONObject(responseBody.string())
                    // getBoolean throws JSONException when "success" is missing. That lands in the
                    // catch, and onError receives the exception message.
                    val success = jsonObj.getBoolean("success")

                    if (success) {
                        // An absent key and an explicit JSON null both map to null, so
                        // {"success":true,"data":null} is handled like an empty array.
                        val jsonArray: JSONArray? =
                            if (jsonObj.has("data") && jsonObj.get("data") != JSONObject.NULL) {
                                jsonObj.getJSONArray("data")
                            } else null

                        // Null or empty data is reported through onError with the fixed
                        // product-missing text. The return leaves only this emit call.
                        if (jsonArray == null || jsonArray.length() == 0) {
                            onError("商品不存在")
                            return
                        }

                        // Only element 0 is used and any further entries are ignored. For example,
                        // data [{...},{...}] produces one bean from the first object.
                        val goodsDetailBean: GoodsDetailBean =
                            GsonUtils.fromJson(jsonArray.getJSONObject(0).toString(), GoodsDetailBean::class.java)

                        onSuccess.invoke(goodsDetailBean)
                    } else {
                        // getString throws if "msg" is absent, so a failure reply without a
                        // message reaches onError as the JSONException text instead.
                        val errorMessage = jsonObj.getString("msg")
                        onError.invoke(errorMessage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If the exception has no message, toString on the null yields the literal
                    // text "null" for onError.
                    onError.invoke(e.message.toString())
                }
            }
        })
    }

    /**
     * Typed pre-sale query; success and error routing is left entirely to handleResult.
     */
    suspend fun loadByMap(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (com.quavovik.goods.bean.TakePreSaleBean) -> Unit
    ) {
        val flow = requestFlow {
            emit(GoodsApiProvider.getApi().queryPreSale(map))
        }.catch { handleError(it, onError) }

        flow.collect(object : FlowCollector<AacResultBean<com.quavovik.goods.bean.TakePreSaleBean>> {
            override suspend fun emit(value: AacResultBean<com.quavovik.goods.bean.TakePreSaleBean>) {
                handleResult(value, onSuccess, onError)
            }
        })
    }

    /**
     * Same shape as loadByBody but calls the bulk-tab detail endpoint with its own result type.
     */
    suspend fun loadByAltBody(
        body: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (com.quavovik.goods.bean.MultiBulkTabBean) -> Unit
    ) {
        val flow = requestFlow {
            emit(GoodsApiProvider.getApi().queryProductDetailBulkTeb(body))
        }.catch { handleError(it, onError) }

        flow.collect(object : FlowCollector<AacResultBean<com.quavovik.goods.bean.MultiBulkTabBean>> {
            override suspend fun emit(value: AacResultBean<com.quavovik.goods.bean.MultiBulkTabBean>) {
                handleResult(value, onSuccess, onError)
            }
        })
    }

    /**
     * Queries chat user info, with routing done by handleResult as in the other typed calls.
     */
    suspend fun loadMap(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (com.quavovik.goods.bean.TakeUserInfoBean) -> Unit
    ) {
        val flow = requestFlow {
            emit(GoodsApiProvider.getApi().queryChatUserInfo(map))
        }.catch { handleError(it, onError) }

        flow.collect(object : FlowCollector<AacResultBean<com.quavovik.goods.bean.TakeUserInfoBean>> {
            override suspend fun emit(value: AacResultBean<com.quavovik.goods.bean.TakeUserInfoBean>) {
                handleResult(value, onSuccess, onError)
            }
        })
    }

    /**
     * Parses the reply exactly like loadGroupList (success flag, "data" array, first element) but
     * posts to a different endpoint.
     */
    suspend fun searchArticleNew(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (GoodsDetailBean) -> Unit
    ) {
        val flow = requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/v2/searchByArticlenoNewV2.do", map))
        }.catch { handleError(it, onError) }

        flow.collect(object : FlowCollector<ResponseBody> {
            override suspend fun emit(responseBody: ResponseBody) {
                try {
                    val jsonObj = JSONObject(responseBody.string())
                    val success = jsonObj.getBoolean("success")

                    if (success) {
                        val jsonArray: JSONArray? =
                            if (jsonObj.has("data") && jsonObj.get("data") != JSONObject.NULL) {
                                jsonObj.getJSONArray("data")
                            } else null
                        if (jsonArray == null || jsonArray.length() == 0) {
                            onError.invoke("商品不存在")
                            return
                        }

                        val goodDetailBean: GoodsDetailBean =
                            GsonUtils.fromJson(jsonArray.getJSONObject(0).toString(), GoodsDetailBean::class.java)
                        onSuccess.invoke(goodDetailBean)
                    } else {
                        val errorMessage = jsonObj.getString("msg")
                        onError.invoke(errorMessage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onError.invoke(e.message.toString())
                }
            }
        })
    }

    /**
     * Unlike searchArticleNew, this reads the goods list from "products" and also passes a
     * failReason string to onSuccess.
     */
    suspend fun searchArticle(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (String, GoodsDetailBean) -> Unit
    ) {
        val flow = requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/v2/searchByArticlenoV2.do", map))
        }.catch { handleError(it, onError) }

        flow.collect(object : FlowCollector<ResponseBody> {
            override suspend fun emit(responseBody: ResponseBody) {
                try {
                    val jsonObj = JSONObject(responseBody.string())
                    val success = jsonObj.getBoolean("success")

                    if (success) {
                        val jsonArray: JSONArray? =
                            if (jsonObj.has("products") && jsonObj.get("products") != JSONObject.NULL) {
                                jsonObj.getJSONArray("products")
                            } else null
                        // failReason defaults to an empty string when the key is absent. For
                        // example, {"success":true,"failReason":"x","products":[{...}]} calls
                        // onSuccess("x", bean), while omitting failReason calls onSuccess("",
                        // bean).
                        val failReason =
                            if (jsonObj.has("failReason")) jsonObj.getString("failReason") else ""

                        // The empty check runs after failReason is read, so a non-empty failReason
                        // is dropped when no products come back.
                        if (jsonArray == null || jsonArray.length() == 0) {
                            onError.invoke("商品不存在")
                            return
                        }

                        val goodsDetailBean: GoodsDetailBean =
                            GsonUtils.fromJson(jsonArray.getJSONObject(0).toString(), GoodsDetailBean::class.java)

                        onSuccess.invoke(failReason, goodsDetailBean)
                    } else {
                        val errorMessage = jsonObj.getString("msg")
                        onError.invoke(errorMessage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onError.invoke(e.message.toString())
                }
            }
        })
    }

    /**
     * The reply is passed unparsed to handleResponseBody, which chooses between onSuccess with a
     * String and onError.
     */
    suspend fun toggleCollect(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        val flow = requestFlow {
            emit(
                GoodsApiProvider.getApi().postForm(
                    "appnew/productCollection/toggleCollectProduct.do",
                    map
                )
            )
        }.catch { handleError(it, onError) }

        flow.collect(object : FlowCollector<ResponseBody> {
            override suspend fun emit(responseBody: ResponseBody) {
                handleResponseBody(responseBody, onSuccess, onError)
            }
        })
    }

    companion object {
        /**
         * This single config is shared by every Pager this class creates. With pageSize 16, the
         * Paging library's default initial load is three pages, 48 items.
         */
        private val pagingConfig = PagingConfig(
            pageSize = 16
        )
    }
}
