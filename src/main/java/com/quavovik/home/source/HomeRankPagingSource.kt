/*
 * Loads pages of rank detail entries for one hot rank and rank type from the network, for use with
 * Paging 3. Each load builds a request map from the stored user id, a timestamp, the page and
 * fixed paging values, signs that map, and turns the response into a Page or an Error. On refresh,
 * getRefreshKey picks the page nearest the anchor position.
 */
package com.quavovik.home.source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import app.api.NetworkServiceHolder
import app.storage2.KvStore

import com.quavovik.base.utils.SignUtils

import java.io.IOException

import retrofit2.HttpException

class HomeRankPagingSource(val hotRankId: Long, val rankTypeId: Long) :
    PagingSource<Int, com.quavovik.home.bean.StoreRankDetailBean>() {

    /**
     * Read once when the source is created, and falls back to an empty string if no user id is
     * stored.
     */
    private val userId: String =
        KvStore.getInstance().getStore().getString("user_id", "") ?: ""

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, com.quavovik.home.bean.StoreRankDetailBean> {
        // The first load has no key, so pages are 1-based and start at 1.
        val page = params.key ?: 1
        val map = hashMapOf<String, Any>(
            "userId" to userId,
            "timestamp" to System.currentTimeMillis(),
            "page" to page,
            "rows" to 10,
            "hotRankId" to hotRankId,
            "rankTypeId" to rankTypeId
        )
        // The sign is computed before the "sign" entry is added, so it covers only the other
        // entries.
        val sign: String = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        return try {
            val baseResponse = NetworkServiceHolder.getService().getSecondRankByType(map)
            // Either the success flag or code 20000 counts as success.
            if (baseResponse.success || baseResponse.code == 20000) {
                // No further page once pageNum * rows reaches the total count
                val nextKey =
                    if ((baseResponse.data?.pageNum ?: 0) * 10 >= (baseResponse.data?.total
                            ?: 0)
                    ) null else page + 1
                // With pageNum 3 and total 25, 30 >= 25 gives a null nextKey. Null data gives an
                // empty page.
                LoadResult.Page(
                    data = baseResponse.data?.dataList ?: ArrayList(),
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = nextKey
                )
            } else LoadResult.Error(Throwable("数据出错！"))
        } catch (e: IOException) {
            // Only IO and HTTP failures become errors here, and any other exception propagates.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, com.quavovik.home.bean.StoreRankDetailBean>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // An anchor page with prevKey 2 refreshes at 3. A first page with no prevKey and nextKey 2
        // refreshes at 1.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
}
