/*
 * Goods detail requests against the goods API, each wrapped in requestFlow, with thrown failures
 * sent through catch to handleError and the caller's onError. Typed calls hand their response to
 * handleResult. The group list and both article-number searches parse the raw body with org.json
 * instead: they take the first goods of the returned array, map it to GoodsDetailBean with Gson
 * and set every warehouse's warehouse_mark before calling onSuccess. Those three report a false
 * success, an empty or absent array and any parsing exception through onError. Browsing history
 * pages come from a Paging flow sized by the companion's config.
 */
package com.quavovik.goods.common.detail

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.goods.bean.CommonFilterResultBean
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.TakePreSaleBean
import com.quavovik.goods.bean.TakeUserInfoBean
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class GoodsDetailRepository : ResponseHandler() {

    /**
     * Each call builds a new Pager with 16-item pages; its factory makes a fresh
     * FootprintPagingSource, sharing lastPage, whenever Paging needs a new source.
     */
    fun pagingFlow(lastPage: (Boolean) -> Unit) =
        Pager(pagingConfig) { FootprintPagingSource(lastPage) }.flow

    /**
     * # 获取商品详情
     */
    suspend fun fetchWareCount(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        // The label screen count comes back typed, so handleResult delivers it as an Int.
        requestFlow {
            emit(GoodsApiProvider.getApi().getLableScreenNum(map))
        }.catch {
            handleError(it, onError)
        }.collect { responseBean ->
            handleResult(responseBean, onSuccess, onError)
        }
    }

    suspend fun fetchGroupList(
        map: HashMap<String, String>,
        onError: (String) -> Unit,
        onSuccess: (GoodsDetailBean) -> Unit
    ) {
        requestFlow {
            // Kotlin's Map is covariant in its values, so a HashMap<String, String> already is a
            // Map<String, Any> and this cast cannot fail.
            emit(GoodsApiProvider.getApi().postForm("appapinew/Inventory/groupListNew.do", map as Map<String, Any>))
        }.catch {
            handleError(it, onError)
        }.collect { responseBody ->
            try {
                // The whole body is read into a string; text that is not a JSON object throws here
                // and ends in the catch below.
                val obj = JSONObject(responseBody.string())
                // A missing success key also throws, so a body like {} reaches onError with the
                // exception's message rather than "商品不存在".
                if (obj.getBoolean("success")) {
                    // Testing for JSONObject.NULL keeps a "data": null reply from throwing in
                    // getJSONArray; it then takes the same "商品不存在" path as an empty array.
                    val jsonArray = if (obj.has("data") && obj["data"] != JSONObject.NULL) {
                        obj.getJSONArray("data")
                    } else {
                        null
                    }
                    if (jsonArray != null && jsonArray.length() != 0) {
                        // Only the first goods is used; any further entries of the array are
                        // ignored.
                        val orderDetailsJSONObject: JSONObject = jsonArray.getJSONObject(0)
                        // The bean is built from the element's JSON text, so fields
                        // GoodsDetailBean does not declare are dropped.
                        val goodsDetailBean: GoodsDetailBean = GsonUtils.fromJson(
                            orderDetailsJSONObject.toString(),
                            GoodsDetailBean::class.java
                        )
                        // Each warehouse's mark joins the names of its source descriptions
                        if (goodsDetailBean.wareHouses.size > 0) {
                            // Every warehouse of the goods gets a mark, either joined names or the
                            // fallback text.
                            for (wareHousesBean in goodsDetailBean.wareHouses) {
                                // A null or empty description list gives the fixed text "暂无说明~"
                                // instead of an empty mark.
                                if (wareHousesBean.sourceDescList != null && wareHousesBean.sourceDescList.size > 0) {
                                    // The separator goes between names: "A" and "B" give "A | B".
                                    var mark = StringBuilder()
                                    for (sourceDescBean in wareHousesBean.sourceDescList) {
                                        // The separator depends on the text built so far, so an
                                        // empty first name adds none: names "" and "B" give "B".
                                        if (mark.isNotEmpty()) mark.append(" | ")
                                        mark.append(sourceDescBean.name)
                                    }
                                    // The mark is set on the bean before onSuccess, so the
                                    // callback already sees it.
                                    wareHousesBean.warehouse_mark = mark.toString()
                                } else {
                                    wareHousesBean.warehouse_mark = "暂无说明~"
                                }
                            }
                        }
                        onSuccess(goodsDetailBean)
                    } else {
                        onError("商品不存在")
                    }
                } else {
                    // A failure reply without msg throws, and the catch passes that exception's
                    // message on instead.
                    val msg = obj.getString("msg")
                    onError(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception without a message gives the text "null", since toString is called
                // on the null message.
                onError(e.message.toString())
            }
        }
    }

    /**
     * Warehouse labels for filtering, delivered typed through handleResult.
     */
    suspend fun fetchFilter(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (CommonFilterResultBean) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().getWarehouseLable(map))
        }.catch {
            handleError(it, onError)
        }.collect { responseBean ->
            handleResult(responseBean, onSuccess, onError)
        }
    }

    /**
     * Chat user info, passed to handleResult as a TakeUserInfoBean.
     */
    suspend fun fetchUserInfo(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (TakeUserInfoBean) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().queryChatUserInfo(map))
        }.catch {
            handleError(it, onError)
        }.collect { responseBean ->
            handleResult(responseBean, onSuccess, onError)
        }
    }

    /**
     * Pre-sale service info, passed to handleResult as a TakePreSaleBean.
     */
    suspend fun fetchCustomerService(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (TakePreSaleBean) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().queryPreSale(map))
        }.catch {
            handleError(it, onError)
        }.collect { responseBean ->
            handleResult(responseBean, onSuccess, onError)
        }
    }

    /**
     * 商品收藏
     */
    suspend fun collectGoods(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (Int?) -> Unit
    ) {
        // Uses the typed toggleCollectProduct call; toggleCollect below posts the form path
        // appnew/productCollection/toggleCollectProduct.do and hands on the raw body instead.
        requestFlow {
            emit(GoodsApiProvider.getApi().toggleCollectProduct(map))
        }.catch {
            handleError(it, onError)
        }.collect { responseBean ->
            handleResult(responseBean, onSuccess, onError)
        }
    }

    /**
     * Same parsing as fetchGroupList, but the goods sit under "products", and the page count and
     * an optional reason are passed on as well.
     */
    suspend fun fetchArticleSearch(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (Int, String, GoodsDetailBean) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/searchByArticleno.do", map))
        }.catch {
            handleError(it, onError)
        }.collect { responseBody ->
            try {
                val obj = JSONObject(responseBody.string())
                if (obj.getBoolean("success")) {
                    val jsonArray = if (obj.has("products") && obj["products"] != JSONObject.NULL) {
                        obj.getJSONArray("products")
                    } else {
                        null
                    }
                    // failReason is optional: an absent key gives "" to onSuccess.
                    val failReason = if (obj.has("failReason")) {
                        obj.getString("failReason")
                    } else {
                        ""
                    }
                    if (jsonArray != null && jsonArray.length() != 0) {
                        // totalPage is required only when goods were found; without it the reply
                        // ends in onError through the catch.
                        val totalPage = obj.getInt("totalPage")
                        val orderDetailsJSONObject: JSONObject = jsonArray.getJSONObject(0)
                        val goodsDetailBean: GoodsDetailBean = GsonUtils.fromJson(
                            orderDetailsJSONObject.toString(),
                            GoodsDetailBean::class.java
                        )
                        // Each warehouse's mark joins the names of its source descriptions
                        if (goodsDetailBean.wareHouses.size > 0) {
                            for (wareHousesBean in goodsDetailBean.wareHouses) {
                                if (wareHousesBean.sourceDescList != null && wareHousesBean.sourceDescList.size > 0) {
                                    var mark = StringBuilder()
                                    for (sourceDescBean in wareHousesBean.sourceDescList) {
                                        if (mark.isNotEmpty()) mark.append(" | ")
                                        mark.append(sourceDescBean.name)
                                    }
                                    wareHousesBean.warehouse_mark = mark.toString()
                                } else {
                                    wareHousesBean.warehouse_mark = "暂无说明~"
                                }
                            }
                        }
                        onSuccess(totalPage, failReason, goodsDetailBean)
                    } else {
                        // A search that finds nothing reports "商品不存在" even when failReason was
                        // sent.
                        onError("商品不存在")
                    }
                } else {
                    val msg = obj.getString("msg")
                    onError(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }

    /**
     * Same steps as fetchGroupList against the newer order search path, reading the goods from
     * "data".
     */
    suspend fun fetchArticleSearchNew(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (GoodsDetailBean) -> Unit
    ) {
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appapinew/order/searchByArticlenoNew.do", map))
        }.catch {
            handleError(it, onError)
        }.collect { responseBody ->
            try {
                val obj = JSONObject(responseBody.string())
                if (obj.getBoolean("success")) {
                    val jsonArray = if (obj.has("data") && obj["data"] != JSONObject.NULL) {
                        obj.getJSONArray("data")
                    } else {
                        null
                    }
                    if (jsonArray != null && jsonArray.length() != 0) {
                        val orderDetailsJSONObject: JSONObject = jsonArray.getJSONObject(0)
                        val goodsDetailBean: GoodsDetailBean = GsonUtils.fromJson(
                            orderDetailsJSONObject.toString(),
                            GoodsDetailBean::class.java
                        )
                        // Each warehouse's mark joins the names of its source descriptions
                        if (goodsDetailBean.wareHouses.size > 0) {
                            for (wareHousesBean in goodsDetailBean.wareHouses) {
                                if (wareHousesBean.sourceDescList != null && wareHousesBean.sourceDescList.size > 0) {
                                    var mark = StringBuilder()
                                    for (sourceDescBean in wareHousesBean.sourceDescList) {
                                        if (mark.isNotEmpty()) mark.append(" | ")
                                        mark.append(sourceDescBean.name)
                                    }
                                    wareHousesBean.warehouse_mark = mark.toString()
                                } else {
                                    wareHousesBean.warehouse_mark = "暂无说明~"
                                }
                            }
                        }
                        onSuccess(goodsDetailBean)
                    } else {
                        onError("商品不存在")
                    }
                } else {
                    val msg = obj.getString("msg")
                    onError(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }

    /**
     * 商品收藏
     */
    suspend fun toggleCollect(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (Any?) -> Unit
    ) {
        // onSuccess takes Any?, as the body is handed to handleResponseBody unparsed.
        requestFlow {
            emit(GoodsApiProvider.getApi().postForm("appnew/productCollection/toggleCollectProduct.do", map))
        }.catch {
            handleError(it, onError)
        }.collect { responseBody ->
            handleResponseBody(responseBody, onSuccess, onError)
        }
    }

    companion object {

        /**
         * Sixteen items per page, used by pagingFlow.
         */
        private val pagingConfig: PagingConfig = PagingConfig(pageSize = 16)

        /**
         * Exposes the same PagingConfig instance to other code, so pages stay the same size there.
         */
        val sharedPagingConfig: PagingConfig
            get() = pagingConfig
    }
}
