/*
 * Loads refund records page by page for Paging, 10 rows per request, filtered by dealState. Each
 * page is fetched by posting a JSON body to the shared wallet service. Both failed responses and
 * thrown exceptions end as LoadResult.Error.
 */
package com.quavovik.wallet.source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.wallet.bean.WalletRefundDetailBean
import com.quavovik.wallet.repository.WalletRepositoryProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RefundPagingSource constructor(
    private val dealState: Int,
): PagingSource<Int, WalletRefundDetailBean>() {

    /**
     * Picks the page next to the anchor's page: prevKey 2 gives 3, or, if there is no prevKey,
     * nextKey 4 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, WalletRefundDetailBean>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WalletRefundDetailBean> {
        return try {
            // Keys are 1-based page numbers; the first load has no key and starts at 1.
            val currentPage: Int = params.key ?: 1

            val mediaType = "application/json; charset=utf-8".toMediaType()

            val convertMap: HashMap<String, Any> = hashMapOf(
                Pair("refundNoLike", ""),
                Pair("appSortFlag", 1),
                Pair("page", currentPage),
                Pair("dealState", if (dealState != 0) "$dealState" else ""),
                Pair("rows", 10))
            val entries = JSONObject(convertMap)

            val body = entries.toString().toRequestBody(mediaType)

            val bean = WalletRepositoryProvider.service.getRefundPage(body)

            val total = bean.data?.total ?: 0

            // 10 rows are requested per page
            val nextKey = if (currentPage * 10 < total) {
                currentPage + 1
            } else {
                null
            }

            // Counts as success when either the success flag is set or the code is 20000.
            return if (bean.success || bean.code == 20000) {
                // A missing list throws here and is caught below, giving LoadResult.Error.
                val dataList = bean.data?.dataList!!
                LoadResult.Page(
                    dataList,
                    if (currentPage == 1) null else currentPage - 1,
                    nextKey
                )
            } else {
                return LoadResult.Error(Throwable(bean.msg))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

}
