/*
 * Loads pages of store entries for the lowest-discount subscription list through Paging 3. Each
 * load builds a signed query for the requested page and checks a stored connectivity flag. It then
 * calls the low-price warehouse stores endpoint and turns the response into a page. Paging ends at
 * the first page that comes back empty.
 */
package com.quavovik.home.subscribe.discount

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.NetworkServiceHolder
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SubscribeStoreBean
import app.storage2.KvStore

class DiscountPagingSource : PagingSource<Int, SubscribeStoreBean>() {

    /**
     * Read once when the source is created, so a changed stored id is used only by the next source
     * the Pager builds.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SubscribeStoreBean> {
        return try {
            // The first load has no key, so it starts at page 1; refreshes also start here because
            // getRefreshKey returns null.
            val page = params.key ?: 1

            val queryMap = hashMapOf<String, Any>().apply {
                put("pageNo", page)
                put("pageSize", 6)
                put("userId", userId!!)
                put("timestamp", System.currentTimeMillis())
            }
            // The sign covers every field put so far and is added last, so it is not part of its
            // own input.
            val sign = SignUtils.getInstance().generateObjectSign(queryMap)
            queryMap["sign"] = sign

            if (!KvStore.getInstance().store.getBoolean("appNetworkConnectState", false)) {
                return LoadResult.Error(Throwable("网络好像有问题，请检查后重试！"))
            }

            val response = NetworkServiceHolder.getService().queryLowPriceWarehouseStores(queryMap)
            // A response counts as failed only when success is false and code is not 20000, so
            // either one alone lets it through.
            if (!response.success && response.code != 20000) {
                return LoadResult.Error(Throwable(response.msg))
            }

            // An empty or null list sets nextKey to null, which stops further appends; a non-empty
            // page 2 gives nextKey 3.
            val nextKey = if (response.data.isNullOrEmpty()) {
                // 首页无数据时追加一条类型为 3 的占位条目
                if (page == 1) {
                    response.data?.add(SubscribeStoreBean(3))
                }
                null
            } else {
                page + 1
            }

            // If data is null, no placeholder can be added and the load ends as an error with no
            // message.
            response.data?.let {
                LoadResult.Page(
                    data = it,
                    prevKey = null,
                    nextKey = nextKey
                )
            } ?: LoadResult.Error(Throwable())
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SubscribeStoreBean>): Int? {
        return null
    }
}
