/*
 * Pages the invoice list for Paging using a query map supplied by the caller. On every load, load
 * writes page, rows and sign into that same map. getRefreshKey picks the page nearest the anchor
 * position.
 */
package com.quavovik.invoice.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.quavovik.invoice.bean.InvoiceListBean
import com.quavovik.base.utils.SignUtils

class ListPagingSource(
    private val map: HashMap<String, Any>,
    private val pageChangeFun: ((page: Int) -> Unit)
) :
    PagingSource<Int, InvoiceListBean>() {

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, InvoiceListBean> {
        return try {
            val nextPage = loadParams.key ?: 1

            map["page"] = nextPage
            map["rows"] = 10
            val sign = SignUtils.instance.generateObjectSign(map)
            map["sign"] = sign

            val resultBean = ApiClient.get().getInvoiceList(map)
            val data = resultBean.data
            val totalReply = data?.total ?: 0
            // nextKey is based on loadParams.loadSize, not on rows. For example, with loadSize 10
            // and a total of 25, page 3 gives 30 >= 25, which ends paging.
            val nextKey = if ((loadParams.loadSize * nextPage) >= totalReply) {
                null
            } else {
                nextPage + 1
            }
            // The callback receives the page number just requested, even if the response then
            // turns into an Error.
            pageChangeFun.invoke(nextPage)
            data?.let {
                LoadResult.Page(
                    data = it.rows,
                    prevKey = if (nextPage == 1) null else nextPage - 1,
                    nextKey = nextKey
                )
            } ?: LoadResult.Error(Throwable())
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, InvoiceListBean>): Int? {
        // Without an anchor position there is no refresh key, and Paging starts from its initial
        // key, which is page 1.
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        return when {
            // The page is derived from the closest page's neighbour keys: a nextKey of 4 gives 3,
            // and a prevKey of 2 gives 3.
            page?.nextKey != null -> page.nextKey!! - 1
            page?.prevKey != null -> page.prevKey!! + 1
            else -> null
        }
    }
}
