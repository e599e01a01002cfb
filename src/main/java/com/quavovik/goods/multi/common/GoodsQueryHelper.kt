/*
 * Issues goods requests through the API from GoodsApiProvider, each wrapped in requestFlow from
 * ResultHandler, with thrown errors sent to handleError along with the caller's failure callback.
 * Two calls pass the body to handleResult. The other three hand the raw ResponseBody to a nested
 * FlowCollector. Each collector parses the body as JSON, checks its boolean "success" flag, turns
 * the first element of a product array into a GoodsDetailBean with Gson, and fills every
 * warehouse's warehouse_mark before calling success. Any exception inside a collector, from
 * parsing or from the success callback itself, ends in failure.
 */
package com.quavovik.goods.multi.common

import androidx.paging.PagingConfig
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * @describe Common Goods-Query Helper class.
 */
class GoodsQueryHelper : ResultHandler() {
    companion object {
        //分页配置：每页加载 16 条
        @JvmField
        val pagingConfig = PagingConfig(16)
    }

    /**
     * Sends the params to getLableScreenNum. handleResult then decides between success with an Int
     * and failure, and errors thrown by the request go to handleError instead.
     */
    suspend fun loadGoods(
        params: HashMap<String, Any>,
        failure: (String) -> Unit, success: (Int) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().getLableScreenNum(params))
        }.catch { handleError(it, failure) }
            .collect { handleResult(it, success, failure) }
    }

    suspend fun loadGroupList(
        params: HashMap<String, String>,
        failure: (String) -> Unit, success: (GoodsDetailBean) -> Unit
    ) {
        requestFlow {
            // Kotlin's Map is covariant in its value type, so a map of strings fits where postForm
            // takes a map of Any.
            emit(GoodsApiProvider.getApi().postForm("appapinew/Inventory/groupListNew.do", params as Map<String, Any>))
        }.catch { handleError(it, failure) }
            .collect(GroupListFlowCollector(failure, success))
    }

    /**
     * Works like loadGoods, but handleResult delivers a CommonFilterResultBean to success.
     */
    suspend fun loadGoodsBean(
        params: HashMap<String, Any>,
        failure: (String) -> Unit, success: (com.quavovik.goods.bean.CommonFilterResultBean) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().getWarehouseLable(params))
        }.catch { handleError(it, failure) }
            .collect { handleResult(it, success, failure) }
    }

    /**
     * ProductPageCollector gives success the total page count and an optional fail reason as well
     * as the bean.
     */
    suspend fun searchByArticleNo(
        params: HashMap<String, Any>,
        failure: (String) -> Unit, success: (Int, String, GoodsDetailBean) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/searchByArticleno.do", params))
        }.catch { handleError(it, failure) }
            .collect(ProductPageCollector(failure, success))
    }


    //group商品的请求回调
    class GroupListFlowCollector(
            val failure: (String) -> Unit, val success: (GoodsDetailBean) -> Unit
    ) : FlowCollector<ResponseBody> {
        /**
         * Called once for each body the flow emits, so each response is parsed on its own.
         */
        override suspend fun emit(value: ResponseBody) {
            handleGoodsDetailResponse(value)
        }

        private suspend fun handleGoodsDetailResponse(value: ResponseBody) {
            try {
                // string() reads the whole body, and OkHttp allows a body to be read only once, so
                // this is its only read.
                val jsonObject = JSONObject(value.string())
                // A missing "success" key makes getBoolean throw, which the catch below turns into
                // failure with the exception's message.
                val defaultWords = jsonObject.getBoolean("success")
                if (defaultWords) {
                    // An absent "data" key and a JSON null value both become null here, so they
                    // are handled like an empty array. A "data" value that is not an array makes
                    // getJSONArray throw.
                    val productsJSONArray = if (!jsonObject.has("data") || jsonObject["data"] == JSONObject.NULL) null else jsonObject.getJSONArray("data")
                    if (productsJSONArray == null || productsJSONArray.length() == 0) {
                        failure("商品不存在")
                    } else {
                        // Only the first array element is decoded, and any further elements are
                        // ignored.
                        val bean: GoodsDetailBean = GsonUtils.fromJson(productsJSONArray.getJSONObject(0).toString(), GoodsDetailBean::class.java)
                        val wareHouses: List<GoodsStorageBean> = bean.wareHouses
                        if (wareHouses.size > 0) {
                            for (wareHouse in wareHouses) {
                                //将商品来源信息串起来，方便直接使用
                                if (wareHouse.sourceDescList != null && wareHouse.sourceDescList.size > 0) {
                                    val sb = StringBuilder()
                                    for (sourceDescBean in wareHouse.sourceDescList) {
                                        // " | " goes between names, so names A and B give "A | B".
                                        if (sb.isNotEmpty()) sb.append(" | ")
                                        sb.append(sourceDescBean.name)
                                    }
                                    // A single source named A gives just "A", without the
                                    // separator.
                                    wareHouse.warehouse_mark = sb.toString()
                                } else {
                                    // This text is used when the source list is null or empty, so
                                    // every warehouse leaves this loop with a mark.
                                    wareHouse.warehouse_mark = "暂无说明~"
                                }
                            }
                        }

                        // This runs inside the try, so an exception thrown by the caller's success
                        // callback also reaches failure.
                        success.invoke(bean)
                    }
                } else {
                    // When "success" is false, "msg" must be present. Otherwise getString throws
                    // and failure receives the JSONException message instead.
                    val msg = jsonObject.getString("msg")
                    failure.invoke(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message becomes the string "null" here, not an empty string.
                failure.invoke(e.message.toString())
            }
        }
    }

    //商品的请求回调
    class ProductPageCollector(
            val failure: (String) -> Unit, val success: (Int, String, GoodsDetailBean) -> Unit
    ) : FlowCollector<ResponseBody> {
        /**
         * Delegates each emitted body to the parser below, in the same way as
         * GroupListFlowCollector.
         */
        override suspend fun emit(value: ResponseBody) {
            handleProductPageResponse(value)
        }

        private suspend fun handleProductPageResponse(value: ResponseBody) {
            try {
                val jsonObject = JSONObject(value.string())
                val defaultWords = jsonObject.getBoolean("success")
                if (defaultWords) {
                    // Reads the products from "products" rather than "data", with the same rule
                    // that absent or null means no products.
                    val productsJSONArray = if (!jsonObject.has("products") || jsonObject["products"] == JSONObject.NULL) null else jsonObject.getJSONArray("products")
                    // failReason is optional, so a missing key yields "" and the request still
                    // succeeds.
                    val failReason = if (jsonObject.has("failReason")) jsonObject.getString("failReason") else ""
                    if (productsJSONArray == null || productsJSONArray.length() == 0) {
                        failure.invoke("商品不存在")
                    } else {
                        // totalPage is read only when products exist, but then it is required, and
                        // if it is missing getInt throws and failure runs.
                        val totalPage = jsonObject.getInt("totalPage")
                        val bean: GoodsDetailBean = GsonUtils.fromJson(productsJSONArray.getJSONObject(0).toString(), GoodsDetailBean::class.java)
                        val wareHouses: List<GoodsStorageBean> = bean.wareHouses
                        if (wareHouses.size > 0) {
                            for (wareHouse in wareHouses) {
                                //将商品来源信息串起来，方便直接使用
                                if (wareHouse.sourceDescList != null && wareHouse.sourceDescList.size > 0) {
                                    val sb = StringBuilder()
                                    for (sourceDescBean in wareHouse.sourceDescList) {
                                        if (sb.isNotEmpty()) sb.append(" | ")
                                        sb.append(sourceDescBean.name)
                                    }
                                    wareHouse.warehouse_mark = sb.toString()
                                } else {
                                    wareHouse.warehouse_mark = "暂无说明~"
                                }
                            }
                        }
                        // Example: a body with totalPage 3, no failReason and one product calls
                        // success(3, "", bean).
                        success.invoke(totalPage, failReason, bean)
                    }
                } else {
                    val msg = jsonObject.getString("msg")
                    failure.invoke(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                failure.invoke(e.message.toString())
            }
        }
    }

    /**
     * Uses a different endpoint from searchByArticleNo. Success gets only the bean, through
     * GoodsDetailSingleCollector.
     */
    suspend fun searchByArticleNoNew(
            params: HashMap<String, Any>,
            failure: (String) -> Unit, success: (GoodsDetailBean) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/order/searchByArticlenoNew.do", params))
        }.catch { handleError(it, failure) }

            .collect(GoodsDetailSingleCollector(failure, success))
    }

    //商品的请求回调
    class GoodsDetailSingleCollector(
            val failure: (String) -> Unit, val success: (GoodsDetailBean) -> Unit
    ) : FlowCollector<ResponseBody> {
        override suspend fun emit(value: ResponseBody) {
            handleGoodsDetailSingleResponse(value)
        }

        /**
         * Parses like GroupListFlowCollector: the products come from "data", only the first
         * product is used, and no paging fields are read.
         */
        private suspend fun handleGoodsDetailSingleResponse(value: ResponseBody) {
            try {
                val jsonObject = JSONObject(value.string())
                val defaultWords = jsonObject.getBoolean("success")
                if (defaultWords) {
                    val productsJSONArray = if (!jsonObject.has("data") || jsonObject["data"] == JSONObject.NULL) null else jsonObject.getJSONArray("data")
                    if (productsJSONArray == null || productsJSONArray.length() == 0) {
                        failure.invoke("商品不存在")
                    } else {
                        val bean: GoodsDetailBean = GsonUtils.fromJson(productsJSONArray.getJSONObject(0).toString(), GoodsDetailBean::class.java)
                        val wareHouses: List<GoodsStorageBean> = bean.wareHouses
                        if (wareHouses.size > 0) {
                            for (wareHouse in wareHouses) {
                                //将商品来源信息串起来，方便直接使用
                                if (wareHouse.sourceDescList != null && wareHouse.sourceDescList.size > 0) {
                                    val sb = StringBuilder()
                                    for (sourceDescBean in wareHouse.sourceDescList) {
                                        if (sb.isNotEmpty()) sb.append(" | ")
                                        sb.append(sourceDescBean.name)
                                    }
                                    wareHouse.warehouse_mark = sb.toString()
                                } else {
                                    wareHouse.warehouse_mark = "暂无说明~"
                                }
                            }
                        }
                        success.invoke(bean)
                    }
                } else {
                    val msg = jsonObject.getString("msg")
                    failure.invoke(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                failure.invoke(e.message.toString())
            }
        }
    }
}
