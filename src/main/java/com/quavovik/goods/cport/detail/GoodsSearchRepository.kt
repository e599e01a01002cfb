/*
 * Wraps the network calls behind the goods search and detail screens, plus two Paging 3 pager
 * builders. Each suspend method builds its request inside the block given to requestFlow and emits
 * the API result. A catch stage sends thrown exceptions to the inherited handleError with the
 * caller's onError. The result is then collected, either by an inherited handler (handleResult or
 * handleResponseBody) or by one of the nested collector classes. These parse the result and call
 * exactly one of the two callbacks.
 */
package com.quavovik.goods.cport.detail

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.common.detail.FootprintPagingSource
import com.quavovik.goods.repository.GoodsApiProvider
import com.quavovik.goods.repository.RecommendPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class GoodsSearchRepository : ResultHandler() {
    companion object {
        /**
         * Shared through the companion object, so every repository instance pages footprints 16
         * items at a time.
         */
        val pageConfig = PagingConfig(pageSize = 16)
        /**
         * Keyword search uses a smaller page of 12 items.
         */
        val keywordPageConfig = PagingConfig(pageSize = 12)
    }

    /**
     * The raw body is parsed by ProductTotalCollector, so onSuccess receives only the productTotal
     * integer rather than a bean.
     */
    suspend fun loadProductTotal(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (Int) -> Unit) {
        requestFlow {
            emit(GoodsApiProvider.getApi().getProductByCarRaw(map))
        }.catch {
            handleError(it, onError)
        }.collect(ProductTotalCollector(onError, onSuccess))
    }

    /**
     * Pager calls the factory each time it needs a new generation, so every refresh gets a fresh
     * FootprintPagingSource that carries the same lastPage callback.
     */
    fun createLastPagePager(lastPage: (Boolean) -> Unit): Flow<PagingData<com.quavovik.goods.bean.FootprintBean>> {
        return Pager(config = pageConfig, pagingSourceFactory = LastPageSourceFactory(lastPage)).flow
    }

    suspend fun searchProducts(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (AacResultBean<com.quavovik.goods.bean.GoodRecommendResultBean>) -> Unit) {
        requestFlow {
            // The map is serialized into a JSON object and sent as an application/json body, not
            // as form or query fields.
            val jsonObject = JSONObject(map as Map<*, *>)
            val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            emit(GoodsApiProvider.getApi().getMoreList(requestBody))
        }.catch { handleError(it, onError) }
            .collect(SearchResultHandler(onSuccess, onError))
    }

    /**
     * Builds the same JSON body as searchProducts against a different endpoint;
     * ProductListResultHandler applies the same success and data checks as SearchResultHandler.
     */
    suspend fun loadRecommendList(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (AacResultBean<com.quavovik.goods.bean.GoodRecommendResultBean>) -> Unit) {
        requestFlow {
            val jsonObj = JSONObject(map as Map<*, *>)
            val mediaType = "application/json; charset=utf-8".toMediaType()
            val body = jsonObj.toString().toRequestBody(mediaType)

            emit(GoodsApiProvider.getApi().getRecommendProduct(body))
        }.catch { handleError(it, onError) }
            .collect(ProductListResultHandler(onSuccess, onError))
    }

    /**
     * Each invalidation produces a new RecommendPagingSource bound to the same keyword.
     */
    fun createKeywordPager(keyWord: String): Flow<PagingData<com.quavovik.goods.bean.GoodRecommendBean>> {
        return Pager(config = keywordPageConfig, pagingSourceFactory = KeywordPagingSourceFactory(keyWord)).flow
    }

    suspend fun loadProductDetail(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (com.quavovik.goods.bean.CportSizeResultBean) -> Unit) {
        requestFlow {
            val jsonObj = JSONObject(map as Map<*, *>)
            val mediaType = "application/json; charset=utf-8".toMediaType()
            val body = jsonObj.toString().toRequestBody(mediaType)

            // Collected by the inherited handleResult, which receives the unwrapped result type
            // expected by onSuccess.
            emit(GoodsApiProvider.getApi().visitorSearchByArticleNo(body))
        }.catch { handleError(it, onError) }
            .collect { handleResult(it, onSuccess, onError) }
    }

    suspend fun loadProductInfo(map: HashMap<String, Any>, onError: (String) -> Unit, onSuccess: (com.quavovik.goods.bean.TakePreSaleBean) -> Unit) {
        requestFlow {
            emit(GoodsApiProvider.getApi().queryPreSale(map))
        }.catch { handleError(it, onError) }
            .collect { handleResult(it, onSuccess, onError) }
    }

    suspend fun loadDetailInfo(map: HashMap<String, Any?>, onError: (String) -> Unit, onSuccess: (com.quavovik.goods.bean.TakeUserInfoBean) -> Unit) {
        requestFlow {
            emit(GoodsApiProvider.getApi().queryChatUserInfo(map))
        }.catch { handleError(it, onError) }
            .collect { handleResult(it, onSuccess, onError) }
    }

    /**
     * The map is posted as form fields to a relative path, and ProductDetailCollector reduces the
     * response to its first product.
     */
    suspend fun searchByArticleNo(map: HashMap<String, Any?>, onError: (String) -> Unit, onSuccess: (String, GoodsDetailBean) -> Unit) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/v2/searchByArticlenoV2.do", map))
        }.catch { handleError(it, onError) }
            .collect(ProductDetailCollector(onError, onSuccess))
    }

    /**
     * The response body goes to the inherited handleResponseBody, whose onSuccess takes a String.
     */
    suspend fun toggleCollect(map: HashMap<String, Any?>, onError: (String) -> Unit, onSuccess: (String) -> Unit) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appnew/productCollection/toggleCollectProduct.do", map))
        }.catch { handleError(it, onError) }
            .collect { handleResponseBody(it, onSuccess, onError) }
    }

    /**
     * Emits the productTotal value. For example, {"success":true,"data":{"productTotal":42}} calls
     * onSuccess(42). A false success flag, or a missing or null data field, reports the response's
     * msg instead.
     */
    class ProductTotalCollector(
        private val onError: (String) -> Unit,
        private val onSuccess: (Int) -> Unit
    ) : FlowCollector<ResponseBody> {
        override suspend fun emit(value: ResponseBody) {
            parseProductTotal(value)
        }

        private fun parseProductTotal(body: ResponseBody) {
            try {
                // ResponseBody.string() consumes the stream, so the body can be parsed only once
                // per emission.
                val json = JSONObject(body.string())
                val isSuccess = json.getBoolean("success")
                if (isSuccess) {
                    // A "data": null entry is treated the same as a missing key.
                    val hasData = json.has("data") && json.get("data") != JSONObject.NULL
                    if (hasData) {
                        val data = json.getJSONObject("data")
                        val total = data.getInt("productTotal")
                        onSuccess(total)
                    } else {
                        onError(json.getString("msg"))
                    }
                } else {
                    onError(json.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }

    class ProductDetailCollector(
        private val onError: (String) -> Unit,
        private val onSuccess: (String, GoodsDetailBean) -> Unit
    ) : FlowCollector<ResponseBody> {
        override suspend fun emit(value: ResponseBody) {
            parseProducts(value)
        }

        /**
         * Passes failReason to onSuccess even on success, as an empty string when the key is
         * absent. For example, success true with products [A, B] and failReason "x" calls
         * onSuccess("x", A), and B is ignored.
         */
        private fun parseProducts(body: ResponseBody) {
            try {
                val json = JSONObject(body.string())
                val isSuccess = json.getBoolean("success")
                if (isSuccess) {
                    val hasData = json.has("products") && json.get("products") != JSONObject.NULL
                    val productArray = if (hasData) json.getJSONArray("products") else null
                    val failReason = if (json.has("failReason")) json.getString("failReason") else ""
                    // A missing, null or empty products array reports a fixed message through
                    // onError rather than an empty bean.
                    if (productArray == null || productArray.length() == 0) {
                        onError("商品不存在")
                    } else {
                        // Only the first element is converted to GoodsDetailBean, by
                        // round-tripping it through its JSON text with Gson.
                        val bean = GsonUtils.fromJson(productArray.getJSONObject(0).toString(), GoodsDetailBean::class.java)
                        onSuccess(failReason, bean)
                    }
                } else {
                    onError(json.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }

    /**
     * Implements Function0 so it can serve directly as Pager's pagingSourceFactory, returning a
     * new source on every call.
     */
    class LastPageSourceFactory(
        private val lastPage: (Boolean) -> Unit
    ) : Function0<PagingSource<Int, com.quavovik.goods.bean.FootprintBean>> {
        override fun invoke(): PagingSource<Int, com.quavovik.goods.bean.FootprintBean> {
            return FootprintPagingSource(lastPage)
        }
    }

    class SearchResultHandler(
        private val onSuccess: (AacResultBean<com.quavovik.goods.bean.GoodRecommendResultBean>) -> Unit,
        private val onError: (String) -> Unit
    ) : FlowCollector<AacResultBean<com.quavovik.goods.bean.GoodRecommendResultBean>> {
        override suspend fun emit(value: AacResultBean<com.quavovik.goods.bean.GoodRecommendResultBean>) {
            handleResult(value)
        }

        private fun handleResult(bean: AacResultBean<com.quavovik.goods.bean.GoodRecommendResultBean>) {
            try {
                // Only a false success flag combined with a code other than 20000 counts as an
                // error. So success=false with code=20000 falls through to the data check.
                if (!bean.success && bean.code != 20000) {
                    onError(bean.msg ?: "")
                } else {
                    // With a passing status but null data, onError receives msg, or an empty
                    // string if msg is null. Otherwise, the whole bean, not just data, goes to
                    // onSuccess.
                    bean.data?.let { onSuccess(bean) } ?: onError(bean.msg ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }

    class ProductListResultHandler(
        private val onSuccess: (AacResultBean<com.quavovik.goods.bean.GoodRecommendResultBean>) -> Unit,
        private val onError: (String) -> Unit
    ) : FlowCollector<AacResultBean<com.quavovik.goods.bean.GoodRecommendResultBean>> {
        override suspend fun emit(value: AacResultBean<com.quavovik.goods.bean.GoodRecommendResultBean>) {
            handleResult(value)
        }

        /**
         * Uses the same rule as SearchResultHandler: for example, success=false with code=500
         * fails here, while code=20000 proceeds to the data check.
         */
        private fun handleResult(bean: AacResultBean<com.quavovik.goods.bean.GoodRecommendResultBean>) {
            try {
                if (!bean.success && bean.code != 20000) {
                    onError(bean.msg ?: "")
                } else {
                    bean.data?.let { onSuccess(bean) } ?: onError(bean.msg ?: "")
                }
            } catch (exc: Exception) {
                exc.printStackTrace()
                onError(exc.message.toString())
            }
        }
    }

    /**
     * Keeps the keyword so every PagingSource generation searches the same term.
     */
    class KeywordPagingSourceFactory(
        private val keyWord: String
    ) : Function0<PagingSource<Int, com.quavovik.goods.bean.GoodRecommendBean>> {
        override fun invoke(): PagingSource<Int, com.quavovik.goods.bean.GoodRecommendBean> {
            return RecommendPagingSource(keyWord)
        }
    }

    /**
     * Declared inner so it can reach the enclosing repository's inherited handleResult. The
     * unwrapped value is discarded, and onSuccess receives the original bean.
     */
    inner class AacActionResultHandler(
        private val onSuccess: (AacResultBean<*>) -> Unit,
        private val onError: (String) -> Unit
    ) : FlowCollector<AacResultBean<*>> {
        override suspend fun emit(value: AacResultBean<*>) {
            handleResult(value, { _ -> onSuccess(value) }, onError)
        }
    }

    /**
     * On success, the caller gets a newly constructed, empty AacResultBean rather than anything
     * parsed from the body. Only the error path carries response content.
     */
    inner class ActionResponseBodyHandler(
        private val onSuccess: (AacResultBean<*>) -> Unit,
        private val onError: (String) -> Unit
    ) : FlowCollector<ResponseBody> {
        override suspend fun emit(value: ResponseBody) {
            handleResponseBody(value, { _ -> onSuccess(AacResultBean<Any>()) }, onError)
        }
    }
}
