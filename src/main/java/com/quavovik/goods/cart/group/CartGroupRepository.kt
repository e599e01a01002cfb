/*
 * Wraps four cart requests in the same shape. requestFlow emits one API response, and catch sends
 * a request failure to errorCallback through handleError. collect passes the response to
 * handleResult for the typed cart list, or to handleResponseBody for the three form posts. Each
 * method suspends until that single response has been handled, and the class keeps no state
 * between calls.
 */
package com.quavovik.goods.cart.group

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.goods.bean.CartCommonResultBean
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.catch

class CartGroupRepository : ResponseHandler() {

    /**
     * Suspends until the one emitted response has been collected.
     */
    suspend fun fetchCart(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successBlock: (CartCommonResultBean) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.api.getProductByCar(params))
        }.catch {
            handleError(it, errorCallback)
        }.collect {
            // The typed queryCart result goes through handleResult; the path-based requests below
            // use handleResponseBody instead.
            handleResult(it, successBlock, errorCallback)
        }
    }

    suspend fun modifyCart(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successBlock: (String) -> Unit
    ) {
        requestFlow {
            // Same flow shape as the other path-based calls; only the endpoint path differs.
            emit(GoodsApiProvider.api.postForm("appapinew/modifyCar.do", params))
        }.catch {
            handleError(it, errorCallback)
        }.collect {
            handleResponseBody(it, successBlock, errorCallback)
        }
    }

    suspend fun toggleCollect(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successBlock: (String) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.api.postForm("appnew/productCollection/toggleCollectProduct.do", params))
        }.catch {
            handleError(it, errorCallback)
        }.collect {
            handleResponseBody(it, successBlock, errorCallback)
        }
    }

    /**
     * Reports like modifyCart and toggleCollect: the response body as a String on success, a
     * message on any failure.
     */
    suspend fun deleteProduct(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successBlock: (String) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.api.postForm("appapinew/deleteProductByCar.do", params))
        }.catch {
            handleError(it, errorCallback)
        }.collect {
            handleResponseBody(it, successBlock, errorCallback)
        }
    }
}
