/*
 * Loads forum posts for one plate category, one page at a time, for Paging 3. Each load posts a
 * JSON body with the page number, a fixed 20 rows and the category id, then turns the response
 * into a page. Keys are 1-based page numbers, and an empty page ends forward paging. A rejected
 * response or any caught exception becomes LoadResult.Error, so the Pager can retry.
 */
package com.quavovik.home.sales

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiServiceHolder
import app.storage2.KvStore
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.home.bean.SalesPostBean
import com.quavovik.home.bean.SalesPostResultBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SalesPagingSource(
    private val plateCateId: Long
) : PagingSource<Int, SalesPostBean>() {

    private val userId: String = KvStore.getInstance().store.getString("user_id", "")

    override fun getRefreshKey(state: PagingState<Int, SalesPostBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SalesPostBean> {
        return try {

            // The initial load has a null key, so paging starts at page 1.
            val index = params.key ?: 1
            val data = JSONObject(
                hashMapOf<String, Any>(
                    "page" to index,
                    "rows" to 20,
                    "plateCateId" to plateCateId
                )
            ).toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val response: AacResultBean<SalesPostResultBean> =
                ApiServiceHolder.getService().getForumIndex(data)
            // The response is accepted if either the success flag is set or the code equals 20000;
            // otherwise loading stops with an error.
            val resultBean = if (response.success || response.code == 20000) {
                response.data
            } else {
                return LoadResult.Error(Throwable("数据出错！"))
            }
            // An empty first page gets a placeholder item before the items are marked
            val nextKey = if (resultBean?.list.isNullOrEmpty()) {
                // Only page 1 gets the placeholder, and only when the list exists, since a null
                // list makes the add a no-op.
                if (index == 1) {
                    resultBean?.list?.add(SalesPostBean(2))
                }
                null
            } else {
                index.plus(1)
            }
            LoadResult.Page(
                data = (resultBean?.list ?: arrayListOf()).apply {
                    forEach {
                        if (it.postType == 3) {
                            it.itemType = 1
                        }
                    }
                },
                prevKey = if (index != 1) index.minus(1) else null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }
}
