/*
 * Loads bulk goods pages for Paging 3 by signing a caller-supplied query map and sending it, then
 * wrapping the returned rows in a page with neighbour keys. The map is held by reference and
 * rewritten on each load.
 */
package com.quavovik.goods.multi.bulk

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.MultiBulkGoodsBean
import com.quavovik.goods.repository.GoodsApiProvider
import app.storage2.KvStore

internal class BulkGoodsPagingSource(
    private val params: HashMap<String, Any>,
    private val pageChangeCallback: (Int) -> Unit
) : PagingSource<Int, MultiBulkGoodsBean>() {
    private val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MultiBulkGoodsBean> {
        return try {
            // A null key means the first load or a refresh, which starts at page 1.
            val page = params.key ?: 1
            this.params["userId"] = userId
            this.params["page"] = page
            this.params["rows"] = 20
            this.params["timestamp"] = System.currentTimeMillis()
            // Signed last so the sign covers every field set above.
            this.params["sign"] = SignUtils.getInstance().generateObjectSign(this.params)
            pageChangeCallback.invoke(page)
            val result = GoodsApiProvider.getApi().queryByList(this.params)
            val dataPage = result.data
            val data = dataPage?.rows ?: ArrayList()
            val prevKey = if (page == 1) null else page - 1
            // Page 3 with rows gives keys 2 and 4; an empty page ends paging.
            val nextKey = if (data.isNotEmpty()) page + 1 else null
            val list = ArrayList(data)
            // Either the success flag or code 20000 counts as success.
            if (result.success || result.code == 20000) {
                LoadResult.Page(list, prevKey, nextKey)
            } else {
                LoadResult.Error(Throwable(result.msg))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            return LoadResult.Error(e)
        }
    }

    /**
     * Refreshes always restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MultiBulkGoodsBean>): Int? {
        return null
    }

}
