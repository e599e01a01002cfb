/*
 * Sends three search requests through NetworkServiceHolder.service, each inside a requestFlow
 * block that emits the raw response body. Exceptions raised before collection go to handleError
 * with the caller's error callback. The emitted body goes to a per-request collector, or to
 * handleResponseBody for matchAttribute, and the collector picks the success or error callback.
 */
package com.quavovik.home.search.newgoods

import app.api.NetworkServiceHolder
import com.quavovik.base.hilt.ResultHandler
import java.util.HashMap
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class NewGoodsRepository : ResultHandler() {

    /**
     * 获取商品列表
     */
    suspend fun fetchProductList(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (String) -> Unit
    ) {
        // catch only covers upstream failures from the request or emit, so parsing errors inside a
        // collector must be handled by the collector itself.
        requestFlow {
            // Parameters arrive as a map here, while the other two calls pass an already built
            // RequestBody.
            val res = NetworkServiceHolder.service.postForm(
                "appapinew/es/productList.do",
                map
            )
            emit(res)
        }.catch { e ->
            handleError(e, error)
        }.collect(ProductListCollector(success, error))
    }

    /**
     * 获取推荐商品
     */
    suspend fun fetchRecommendProducts(
        body: RequestBody,
        error: (String) -> Unit,
        success: (String) -> Unit
    ) {
        requestFlow {
            val res = NetworkServiceHolder.service.postRequestBody(
                "appapinew/searchrecommend/getRecommendProduct.do",
                body
            )
            emit(res)
        }.catch { e ->
            handleError(e, error)
        }.collect(RecommendProductsCollector(success, error))
    }  /***
     * 根据词条查属性内词
     */
    suspend fun matchAttribute(body: RequestBody, error: (String) -> Unit, success: (String) -> Unit) {
        // The body goes to handleResponseBody instead of one of the package's collectors with
        // their success/20000 check.
        requestFlow {
            val res = NetworkServiceHolder.service.postRequestBody(
                "appapinew/searchwordrecord/matchAttribute.do",
                body
            )
            emit(res)
        }.catch { e ->
            handleError(e, error)
        }.collect { t ->
            handleResponseBody(t, success, error)
        }
    }

}
