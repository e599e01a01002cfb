/*
 * Cart calls to the goods API, each run from a coroutine. Every request runs inside requestFlow. A
 * thrown failure is routed by catch to handleError with the caller's error callback. The emitted
 * response goes on collect to handleResponseBody for the raw form posts, or to handleResult for
 * the typed cart load. Recommended goods come from a Paging flow instead of callbacks.
 */
package com.quavovik.goods.cart.common

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.goods.bean.CartCommonResultBean
import com.quavovik.goods.bean.CartRecommendBean
import com.quavovik.goods.repository.GoodsApiProvider
import app.storage2.KvStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class CartRepository : ResponseHandler() {
    /**
     * Read once when the repository is built, with "" when no id is stored; a later change in
     * storage is not seen by this instance.
     */
    val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    companion object {
        // Twelve items per page for every Pager this class builds.
        private val PAGING_CONFIG = PagingConfig(pageSize = 12)
    }

    /**
     * 收藏/取消收藏商品
     * @param map    请求参数
     */
    suspend fun toggleCollect(
        map: MutableMap<String, Any?>,
        error: (String) -> Unit,
        success: (String) -> Unit
    ) {
        // The form post's raw body, not a parsed bean, is what collect hands to
        // handleResponseBody.
        requestFlow {
            emit(
                GoodsApiProvider.getApi().postForm(
                    "appnew/productCollection/toggleCollectProduct.do",
                    map
                )
            )
        }.catch {
            handleError(it, error)
        }.collect {
            handleResponseBody(it, success, error)
        }
    }


    /**
     * 删除购物车商品
     * @param map    请求参数
     */
    suspend fun deleteFromCart(
        map: MutableMap<String, Any?>,
        error: (String) -> Unit,
        success: (String) -> Unit
    ) {

        requestFlow {
            emit(
                GoodsApiProvider.getApi().postForm(
                    "appapinew/deleteProductByCar.do",
                    map
                )
            )
        }.catch {
            handleError(it, error)
        }.collect {
            handleResponseBody(it, success, error)
        }
    }

    /**
     * Unlike the three form posts, the cart load uses a typed API call, so collect goes to
     * handleResult with a CartCommonResultBean.
     */
    suspend fun loadCartData(
        map: MutableMap<String, Any?>,
        error: (String) -> Unit,
        success: (CartCommonResultBean) -> Unit
    ) {
        requestFlow {
            // A HashMap copy of map is passed, so the API call does not get the caller's mutable
            // map itself.
            emit(GoodsApiProvider.getApi().getProductByCar(HashMap(map)))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, success, error)
        }
    }

    /**
     * 修改购物车
     * @param map    请求参数
     */
    suspend fun modifyCart(
        map: MutableMap<String, Any?>,
        error: (String) -> Unit,
        success: (String) -> Unit
    ) {
        requestFlow {
            emit(
                GoodsApiProvider.getApi().postForm(
                    "appapinew/modifyCar.do",
                    map
                )
            )
        }.catch {
            handleError(it, error)
        }.collect {
            handleResponseBody(it, success, error)
        }
    }

    /**
     * 获取购物车推荐商品列表Paging数据源
     *
     * @param lastPage 回调，true表示是最后一页
     *
     * @return 动态数据源
     */
    fun pagingData(
        lastPage: (Boolean) -> Unit
    ): Flow<PagingData<CartRecommendBean>> =
        Pager(config = PAGING_CONFIG,
            pagingSourceFactory = { CartRecommendPagingSource(lastPage) }).flow

}
