/*
 * Sends a parameter map as a JSON request body to the goods API and reports the response through
 * caller-supplied error and success callbacks. The two request methods differ only in the endpoint
 * they call and the collector they use. Each builds a flow with requestFlow and collects it once.
 * Upstream exceptions go to handleError, and the emitted bean goes to a collector that picks the
 * callback. searchPaged is separate: it returns a paging flow built on the shared pagingConfig.
 */
package com.quavovik.goods.params.common

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.goods.bean.GoodRecommendResultBean
import com.quavovik.goods.repository.GoodsApiProvider
import com.quavovik.goods.repository.RecommendPagingSource
import kotlinx.coroutines.flow.catch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ParamsRepository : ResponseHandler(){

    companion object{
        /**
         * Shared by every Pager from searchPaged, so each page load asks for 12 items.
         */
        val pagingConfig = PagingConfig(pageSize = 12)
    }

    suspend fun requestParams(map: HashMap<String, Any>,
                              error: (String) -> Unit,
                              success: (AacResultBean<GoodRecommendResultBean>) -> Unit) {
        requestFlow {
            // JSONObject(map) copies the entries into a JSON object, e.g. a map of "page" to 1
            // becomes {"page":1}.
            val data = JSONObject(map).toString()
            val body =
                data.toRequestBody("application/json; charset=utf-8".toMediaType())
            val bean = GoodsApiProvider.getApi().getMoreList(body)
            emit(bean)

        }.catch {
            // catch only intercepts exceptions from the requestFlow block, so failures inside the
            // collector's callbacks are not routed here.
            handleError(it, error)

        }.collect(
            ParamsResultCollector(
                { success(it as AacResultBean<GoodRecommendResultBean>) }, error
            )
        )
    }

    /**
     * Follows the same steps as requestParams but posts to getRecommendProduct and routes the
     * result through QueryResultCollector; pagingConfig is not involved.
     */
    suspend fun requestParamsPaged(map: HashMap<String, Any>,
                              error: (String) -> Unit,
                              success: (AacResultBean<GoodRecommendResultBean>) -> Unit) {
        requestFlow {
            val data = JSONObject(map).toString()
            val body =
                data.toRequestBody("application/json; charset=utf-8".toMediaType())
            val bean = GoodsApiProvider.getApi().getRecommendProduct(body)
            emit(bean)

        }.catch {
            handleError(it, error)

        }.collect(
            QueryResultCollector(
                { success(it as AacResultBean<GoodRecommendResultBean>) }, error
            )
        )
    }

    /**
     * Pager calls this factory for a fresh RecommendPagingSource whenever paging needs one;
     * nothing loads until the returned flow is collected.
     */
    fun searchPaged(keyWord: String) = Pager(pagingConfig) {
        RecommendPagingSource(
            keyWord
        )
    }.flow
}
