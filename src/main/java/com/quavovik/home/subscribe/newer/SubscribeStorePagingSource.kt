/*
 * Loads pages of subscribed-store products for the stored user. Each load builds a signed request,
 * checks a stored connectivity flag, calls the service and turns the response into a Paging
 * result.
 */
package com.quavovik.home.subscribe.newer

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.NetworkServiceHolder
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SubscribeStoreBean
import app.storage2.KvStore

class SubscribeStorePagingSource : PagingSource<Int, SubscribeStoreBean>() {
    private val userId: String? =
        KvStore.getInstance().getStore().getString("user_id", "")

    /**
     * Returning null makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, SubscribeStoreBean>): Nothing? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SubscribeStoreBean> {
        return try {
            // A null key means a first load or a refresh, and both start at page 1.
            val pageIndex = params.key ?: 1
            val jobPage = HashMap<String, Any>()
            jobPage["page"] = pageIndex
            jobPage["rows"] = 6
            jobPage["userId"] = userId ?: ""
            jobPage["timestamp"] = System.currentTimeMillis()
            // The sign covers the fields put before it, so it has to be added last.
            jobPage["sign"] = SignUtils.getInstance().generateObjectSign(jobPage)
            if (!KvStore.getInstance().getStore().getBoolean("appNetworkConnectState", false)) {
                return LoadResult.Error(Throwable("网络好像有问题，请检查后重试！"))
            } else {
                val res = NetworkServiceHolder.getService().getShopNewProductsByUser(jobPage)
                if (res.success || res.code == 20000) {
                    val list = res.data
                    // A page with fewer than 6 rows is the last one. For example, 6 rows on page 2
                    // gives next key 3, while 4 rows gives null. An empty first page gets a single
                    // SubscribeStoreBean(3) entry instead.
                    val nextPage = if ((list?.size ?: 0) < 6) {
                        if (pageIndex == 1 && list?.size == 0) {
                            list.add(SubscribeStoreBean(3))
                        }
                        null
                    } else {
                        pageIndex + 1
                    }
                    return if (res.data != null) {
                        // Paging only moves forward, so prevKey is always null.
                        LoadResult.Page(res.data!!, null, nextPage)
                    } else {
                        LoadResult.Error(Throwable())
                    }
                } else {
                    LoadResult.Error(Throwable(res.msg))
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }
}
