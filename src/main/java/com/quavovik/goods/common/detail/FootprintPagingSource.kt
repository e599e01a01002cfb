/*
 * Loads a user's footprint list page by page for Paging 3 by calling the goods API with a signed
 * parameter map. Each load reports through pageChanged whether it reached the last page. An empty
 * first page gets a placeholder item.
 */
package com.quavovik.goods.common.detail

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.FootprintBean
import com.quavovik.goods.repository.GoodsApiProvider

import app.storage2.KvStore

class FootprintPagingSource constructor(private val pageChanged: (Boolean) -> Unit) :
    PagingSource<Int, FootprintBean>() {
    /**
     * userId is read once when the source is created. If it is null, the !! below throws, and the
     * catch turns that into LoadResult.Error.
     */
    private val userId = KvStore.getInstance().getStore().getString("user_id", "")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FootprintBean> {
        return try {
            val key = params.key
            val currentPage = key ?: 1
            val map: HashMap<String, Any> = HashMap()
            map["userId"] = userId!!
            map["size"] = 16
            map["page"] = currentPage
            map["displayPage"] = 1
            map["timestamp"] = System.currentTimeMillis()
            // The sign covers every entry added so far, including the timestamp. It must be
            // computed before "sign" itself is put into the map.
            val sign: String = SignUtils.getInstance().generateObjectSign(map)
            map["sign"] = sign
            val result = GoodsApiProvider.getApi().getUserFootPrint(map)
            if (result.success || result.code == 20000) {
                // A full page of 16 or more means there may be another page. A shorter page ends
                // paging, and a final page of exactly 16 costs one extra request.
                val nextKey: Int? =
                    if (result.data != null && result.data?.size!! >= 16) {
                        currentPage + 1
                    } else {
                        // an empty first page gets a placeholder item
                        if (currentPage == 1) {
                            if (result.data != null && result.data?.isEmpty() == true) {
                                result.data?.add(FootprintBean(1))
                            }
                        }
                        null
                    }
                pageChanged.invoke(nextKey == null)
                val prevKey = if (currentPage != 1) currentPage - 1 else null
                // Null data here throws, and the catch reports that as an error instead of a page.
                LoadResult.Page(result.data!!, prevKey, nextKey)
            } else {
                LoadResult.Error(Throwable(result.msg))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FootprintBean>): Nothing? {
        return null
    }
}
