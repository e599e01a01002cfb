/*
 * Loads fast-replenish pages keyed by page number, starting at 1. Each load writes the page, user
 * id and timestamp into the shared map, signs the map and posts it as JSON. The response becomes a
 * LoadResult. An empty first page yields one placeholder item, and the first page also hands the
 * filter list to a callback.
 */
package com.quavovik.order.replenish

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.order.bean.FastReplenishBean
import com.quavovik.order.bean.FastReplenishFilterBean
import com.quavovik.order.repository.OrderRepositoryHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

class ReplenishPagingSource(
    private val map: HashMap<String, Any>,
    private val pageChangeFun: (Int) -> Unit,
    private val pramsAction: (ArrayList<FastReplenishFilterBean>?) -> Unit
) : PagingSource<Int, FastReplenishBean>() {

    private val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FastReplenishBean> {
        return try {
            val currentPage = params.key ?: 1
            // Writes into the map the ViewModel passed in, not a copy.
            this.map["currentPage"] = currentPage
            this.map["userId"] = userId
            this.map["timestamp"] = System.currentTimeMillis()
            val sign = SignUtils.getInstance().generateObjectSign(this.map)
            this.map["sign"] = sign
            val body = JSONObject(this.map).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            // Reports the page before the request, so it is recorded even if the request fails.
            pageChangeFun(currentPage)
            val response =
                OrderRepositoryHolder.repository.queryRestockByPage(body)
            val fastReplenishResult = response.data
            val totalPage = fastReplenishResult?.totalPage ?: 0
            // With totalPage 3, page 3 has no next key, and page 2 has prev 1 and next 3. Missing
            // data gives totalPage 0, so page 1 then ends the list.
            val nextKey = if (currentPage >= totalPage) null else currentPage + 1
            val prevKey = if (currentPage == 1) null else currentPage - 1
            var list = ArrayList<FastReplenishBean>()
            //如果第一页就空白，或者空占位
            if (currentPage == 1) {
                if (fastReplenishResult?.rows.isNullOrEmpty()) {
                    // Placeholder item created with 1, so the UI can show an empty state.
                    list.add(FastReplenishBean(1))
                } else {
                    list.addAll(fastReplenishResult?.rows ?: arrayListOf())
                }
            } else {
                list.addAll(fastReplenishResult?.rows ?: arrayListOf())
            }
            if (currentPage == 1){
                // Runs before the error check, so filters are delivered even when the load is
                // reported as an error.
                pramsAction(fastReplenishResult?.filter)
            }
            // Fails only if success is false and the code isn't 20000; an unsuccessful response
            // with code 20000 still returns a page.
            if (!response.success && response.code != 20000) {
                LoadResult.Error(Throwable(response.msg))
            } else {
                LoadResult.Page(
                    data = list,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            // Any exception, whether from the network, signing or JSON, is logged and turned into
            // an Error result.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FastReplenishBean>): Int? {
        // A null refresh key makes params.key null on refresh, so loading restarts at page 1.
        return null
    }

}
