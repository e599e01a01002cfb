/*
 * A Paging 3 source for the exchange-order list, keyed by page number starting at 1. Each load
 * builds a filter with blank time and status fields and wraps it as JSON with the user id, a
 * timestamp and a signature. It then calls getOrderListPre and maps the server's current and total
 * page counts to the next key.
 */
package com.quavovik.member.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.member.api.ApiFactory
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.member.bean.MemberPageListBean
import app.storage2.KvStore

class ExchangePageSource: PagingSource<Int, Any>() {

    /**
     * Read once when the source is built, so a later change to the stored id needs a new source.
     */
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1

            val paramsMap = hashMapOf<String, Any>()
            paramsMap["page"] = page
            paramsMap["rows"] = 10
            paramsMap["startTime"] = ""
            paramsMap["endTime"] = ""
            paramsMap["exchangeStatus"] = ""

            val map = hashMapOf<String, Any>()
            // If the id is null, this throws, and the catch below turns that into
            // LoadResult.Error.
            map["userId"] = userId!!
            map["data"] = GsonUtils.toJson(paramsMap)
            map["timestamp"] = System.currentTimeMillis().toString()
            // The signature is computed after userId, data and timestamp are already in the map.
            map["sign"] = SignUtils.getInstance().generateObjectSign(map)

            val bean = ApiFactory.getInstance().getOrderListPre(map) as AacResultBean<MemberPageListBean<Any>>

            val currentPage = bean.data?.current ?: 0
            val pages = bean.data?.pages ?: 0
            // If the server reports current 2 of 5 pages, the next key is 3. At current 5 of 5 the
            // key is null, which ends appending.
            val nextPage = if (currentPage < pages) page + 1 else null

            // code 20000 is accepted even when success is false
            if (bean.success || bean.code == 20000) {
                // If data or records is null, this throws, and the catch reports it as an error
                // page.
                LoadResult.Page(
                    bean.data?.records!!,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = nextPage
                )
            } else {
                LoadResult.Error(Throwable(bean.msg))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchored page's own key. A prevKey of 2 gives 3, and a nextKey of 4
            // gives 3.
            anchorPage?.prevKey?.inc() ?: anchorPage?.nextKey?.dec()
        }
    }
}
