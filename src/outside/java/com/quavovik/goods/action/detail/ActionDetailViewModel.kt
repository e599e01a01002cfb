/*
 * Issues goods-detail network requests and reports each outcome through caller-supplied callbacks.
 * Every suspend method wraps one API call in requestFlow, sends thrown errors to handleError, and
 * hands the emitted response to handleResult, handleResponseBody or ResponseCollector. pagingData
 * builds a Pager over FootprintPagingSource. ResponseCollector parses the raw search response
 * itself and fills in warehouse send times and remarks before calling success.
 */
package com.quavovik.goods.action.detail

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.utils.JsonUtils
import com.quavovik.goods.bean.ActionDetailBean
import com.quavovik.goods.common.detail.FootprintPagingSource
import com.quavovik.goods.common.detail.GoodsDetailRepository
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import org.json.JSONObject

class ActionDetailViewModel : ResponseHandler() {

    /**
     * The factory lambda makes a new FootprintPagingSource whenever the Pager asks for one,
     * passing lastPage to each. The config comes from GoodsDetailRepository, not from this class's
     * companion.
     */
    fun pagingData(lastPage: (Boolean) -> Unit): Flow<PagingData<FootprintBean>> {
        return Pager(
            GoodsDetailRepository.pagingConfig,
            pagingSourceFactory = { FootprintPagingSource(lastPage) },
        ).flow
    }

    /**
     * success is nullable, so the caller may skip a result handler; errors still go to
     * errorCallback.
     */
    suspend fun loadProduct(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        success: ((FootprintFlashBean) -> Unit)?
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().queryProduct(params))
        }.catch { error ->
            handleError(error, errorCallback)
        }.collect {
            handleResult(it, success, errorCallback)
        }
    }

    /**
     * Same flow handling as loadProduct, but it calls the queryChatUserInfo endpoint.
     */
    suspend fun loadProductByCode(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        success: ((FootprintFlashBean) -> Unit)?
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().queryChatUserInfo(params))
        }.catch { error ->
            handleError(error, errorCallback)
        }.collect {
            handleResult(it, success, errorCallback)
        }
    }

    /**
     * @param isVideo 是否为短视频进来的
     */
    suspend fun loadSearchResult(
        isVideo: Boolean, params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        success: (ActionDetailBean) -> Unit
    ) {
        // The type is explicit because the body is parsed by ResponseCollector rather than a typed
        // result handler.
        requestFlow<ResponseBody> {
            // isVideo picks the endpoint here and is also passed to the collector, since the two
            // endpoints shape "data" differently.
            val api = if (isVideo) {
                "appapinew/video/searchByArticlenoNew.do"
            } else {
                "appapinew/order/searchByArticlenoNew.do"
            }
            emit(GoodsApiProvider.getApi().postForm(api, params))
        }.catch { error ->
            handleError(error, errorCallback)
        }.collect(ResponseCollector(isVideo, errorCallback, success))
    }

    suspend fun toggleCollect(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        success: (ResponseBody) -> Unit
    ) {
        requestFlow<ResponseBody> {
            emit(GoodsApiProvider.getApi().postForm("appnew/productCollection/toggleCollectProduct.do", params))
        }.catch { error ->
            handleError(error, errorCallback)
        }.collect {
            // The raw body goes to handleResponseBody, and the caller's success receives a
            // ResponseBody.
            handleResponseBody(it, success, errorCallback)
        }
    }

    companion object {
        @JvmField
        val pagingConfig = PagingConfig(pageSize = 16)
    }

    /**
     * Turns one search response into an ActionDetailBean, reporting any missing product, server
     * failure or parse exception through error.
     */
    class ResponseCollector(
        private val isVideo: Boolean,
        private val error: (String) -> Unit,
        private val success: (ActionDetailBean) -> Unit
    ): FlowCollector<ResponseBody> {
        override suspend fun emit(value: ResponseBody) {
            // 自己解析 responseBody
            try {
                // An OkHttp body can be read only once, so it is turned into a string a single
                // time here.
                val rs = JSONObject(value.string())
                // If "success" is absent, getBoolean throws and the catch block reports the
                // exception message.
                val isSuccess = rs.getBoolean("success")
                if (isSuccess) {
                    val oneResJsonObject: JSONObject
                    if (isVideo) {
                        if (rs.has("data")) {
                            oneResJsonObject = rs.getJSONObject("data")
                        } else {
                            error("商品不存在")
                            return
                        }
                    } else {
                        val jsonData = if (rs.has("data")) {
                            rs.getJSONArray("data")
                        } else {
                            null
                        }
                        // A missing or empty array is reported as not found, the same as a missing
                        // object on the video path.
                        if (jsonData == null || jsonData.length() == 0) {
                            error("商品不存在")
                            return
                        }
                        // Only the first array element is used, and any others are ignored.
                        oneResJsonObject = jsonData.getJSONObject(0)
                    }

                    // A null parse result throws at the !! and is reported through the catch
                    // block.
                    val data = JsonUtils.fromJson(oneResJsonObject.toString(), ActionDetailBean::class.java)!!
                    val wareHouses = data.wareHouses
                    if (wareHouses.size > 0) {
                        for (wareItem in wareHouses) {
                            var notice: StringBuilder? = null
                            val sourceDescList = wareItem.sourceDescList
                            if (sourceDescList != null && sourceDescList.size > 0) {
                                notice = StringBuilder()
                                for (wareItemDesc in sourceDescList) {
                                    // " | " goes between names, so names "A" and "B" give "A | B".
                                    if (notice.isNotEmpty()) notice.append(" | ")
                                    notice.append(wareItemDesc.name)
                                    if (wareItemDesc.describe.contains("发货时效")) {
                                        // When describe contains the delivery-time marker,
                                        // sendTime becomes the name up to and including the first
                                        // "H". For example, "24H ship" gives "24H". A name that
                                        // starts with "H" gives index 0 and is skipped.
                                        val deliverNoticeIndex = wareItemDesc.name.indexOf("H")
                                        if (deliverNoticeIndex > 0) {
                                            wareItem.sendTime = wareItemDesc.name.substring(0, deliverNoticeIndex + 1)
                                        }
                                    }
                                }
                            }
                            // A warehouse with a null or empty sourceDescList gets the default
                            // remark text.
                            wareItem.remark = notice ?.toString() ?: "暂无说明~"
                        }
                    }

                    success(data)
                } else {
                    // On server failure the "msg" text is passed on. If "msg" is absent, getString
                    // throws into the catch.
                    error(rs.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception ends here. A null message becomes the text "null".
                error(e.message.toString())
            }
        }
    }
}
