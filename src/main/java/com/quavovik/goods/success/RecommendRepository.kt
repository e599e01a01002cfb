/*
 * Wraps goods API calls for the success screen. Two of them are one-shot requests that report
 * through onError and onSuccess callbacks. The third is a Pager flow of recommendation pages. Each
 * request is emitted inside requestFlow, and exceptions thrown upstream are sent to handleError.
 * fetchRecommendations passes its result to handleResult, while fetchProductAttributes reads the
 * raw body itself.
 */
package com.quavovik.goods.success

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.goods.bean.GoodRecommendBean
import com.quavovik.goods.bean.GoodsSuccessCollectBean
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

class RecommendRepository : ResponseHandler() {

    companion object {
        /**
         * Shared by every pager built here. The page size of 12 matches the "nums" value that
         * RecommendPagingSource always sends, whatever load size Paging asks for.
         */
        val pagingConfig = PagingConfig(pageSize = 12)
    }

    suspend fun fetchRecommendations(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (ArrayList<GoodsSuccessCollectBean>) -> Unit
    ) {
        // catch only sees exceptions from upstream. handleResult then chooses between onSuccess
        // and onError for a reply that arrived.
        requestFlow { emit(GoodsApiProvider.getApi().getGuidedPayCollection(map)) }.catch {
            handleError(it, onError)
        }.collect { handleResult(it, onSuccess, onError) }
    }

    suspend fun fetchProductAttributes(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (JSONArray) -> Unit
    ) {
        requestFlow<ResponseBody> {
            emit(
                GoodsApiProvider.getApi().postForm(
                    "appapinew/tradeInfo/getProductAttributes.do", map
                )
            )
        }.catch { handleError(it, onError) }
            .collect(object : FlowCollector<ResponseBody> {
                // The body is parsed by hand here instead of going through handleResult.
                override suspend fun emit(value: ResponseBody) {
                    try {
                        val jsonObjectData = JSONObject(value.string())
                        // If "success" is missing or is not a boolean, getBoolean throws, and the
                        // catch below reports it through onError.
                        if (jsonObjectData.getBoolean("success")) {
                            // A successful reply with missing or empty data is still reported
                            // through onError, using the reply's msg.
                            if (jsonObjectData.has("data") && jsonObjectData.getJSONArray("data") != null && jsonObjectData.getJSONArray(
                                    "data"
                                ).length() != 0
                            ) {
                                val jsonArray = jsonObjectData.getJSONArray("data")
                                onSuccess(jsonArray)
                            } else {
                                onError(jsonObjectData.getString("msg"))
                            }
                        } else {
                            onError(jsonObjectData.getString("msg"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // When the exception has no message, the text "null" is passed to onError.
                        onError(e.message.toString())
                    }
                }
            })
    }

    fun createPagingFlow(
        tid: String, lastPage: (Boolean) -> Unit
    ): Flow<PagingData<GoodRecommendBean>> {
        // The factory builds a new RecommendPagingSource each time Paging asks for one, so a new
        // source starts with no previously recommended goods. lastPage receives the same
        // end-of-list flag that the source passes to pageChanged.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { RecommendPagingSource(tid, lastPage) }).flow
    }
}
