/*
 * Exposes two goods queries: a paged stream of bulk goods built on BulkGoodsPagingSource, and a
 * one-shot lookup that parses a raw JSON response into a GoodsDetailBean and reports the outcome
 * through callbacks.
 */
package com.quavovik.goods.multi.bulk

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.MultiBulkGoodsBean
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class BulkGoodsRepository : ResultHandler() {

    fun pagingFlow(params: HashMap<String, Any>, onePageLoaded: (page: Int) -> Unit): Flow<PagingData<MultiBulkGoodsBean>> {
        // pageSize 20 matches the rows value the source sends, and each new source created after
        // invalidation reuses the same params map.
        return Pager(PagingConfig(pageSize = 20)) {
            BulkGoodsPagingSource(params, onePageLoaded)
        }.flow
    }

    suspend fun fetchGoods(params: HashMap<String, Any>, onFail: (String) -> Unit, onSuccess: (GoodsDetailBean) -> Unit) {
        requestFlow {
            val apiRes = GoodsApiProvider.getApi().postForm("appapinew/bulkProduct/searchByArticlenoNew.do", params)
            emit(apiRes)
        }.catch {
            // Request errors go to handleError, while JSON failures are reported in the collect
            // block below.
            handleError(it, onFail)
        }.collect {
            try {
                val jo = JSONObject(it.string())
                if (jo.getBoolean("success")) {
                    // A successful reply without data is reported as a missing product.
                    if (!jo.has("data")) {
                        onFail.invoke("商品不存在")
                        return@collect
                    }
                    val jsonObject = jo.getJSONObject("data")
                    val bean = GsonUtils.fromJson(jsonObject.toString(), GoodsDetailBean::class.java)
                    // A null bean throws here and is turned into onFail by the catch below.
                    onSuccess.invoke(bean!!)
                } else {
                    onFail.invoke(jo.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onFail.invoke(e.message.toString())
            }
        }
    }

}
