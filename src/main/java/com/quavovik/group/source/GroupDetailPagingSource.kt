/*
 * Feeds Paging with suit-list pages for the stored user: each load builds a signed parameter map,
 * calls getSuitList and wraps the rows in a page, or logs the exception and returns an error.
 */
package com.quavovik.group.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.group.repository.GroupSuitApi
import app.storage2.KvStore

class GroupDetailPagingSource(private val service: GroupSuitApi) : PagingSource<Int, Any>() {

    /**
     * Read once when the source is built, so a user change needs a new source.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // set current page, if first query, should be null
            val page = params.key ?: 1

            val params = HashMap<String, Any>()
            params["page"] = page
            params["rows"] = 5
            params["userId"] = userId!!
            params["timestamp"] = System.currentTimeMillis().toString()

            // Signed after page, rows, userId and timestamp are set, but before sign itself is
            // added.
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
            val resp = service.getSuitList(params)

            // set prev page and next page, if is null just mean no prev page or next page
            val nextKey = if (resp.data?.rows?.size == 0) null else page + 1
            LoadResult.Page(
                data = resp.data?.rows!! as List<Any>,
                prevKey = if (page == 1) null else page - 1,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            LogUtils.e("GroupDetailSource", exception.message)
            LoadResult.Error(exception)
        }
    }

    /**
     * A null key makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    companion object
}
