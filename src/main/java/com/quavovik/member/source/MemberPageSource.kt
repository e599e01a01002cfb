/*
 * A Paging 3 source for the product list, keyed by page number starting at 1, with 16 rows per
 * page. The caller's filter map gets the page fields added, is serialized to JSON and is signed
 * with the user id and timestamp. It is then sent to getProductPreList, and the response's page
 * counts decide whether another page follows.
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

/**
 * The caller's map is held by reference, and each load writes page and rows into it.
 */
class MemberPageSource(private val params: HashMap<String, Any>): PagingSource<Int, Any>() {

    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1

            // Inside load, params is the paging LoadParams, so this.params refers to the
            // constructor's filter map.
            this.params["page"] = page
            this.params["rows"] = 16

            val map = hashMapOf<String, Any>()
            map["userId"] = userId!!
            map["data"] = GsonUtils.toJson(this.params)
            map["timestamp"] = System.currentTimeMillis().toString()
            map["sign"] = SignUtils.getInstance().generateObjectSign(map)

            val bean = ApiFactory.getInstance().getProductPreList(map) as AacResultBean<MemberPageListBean<Any>>

            val currentPage = bean.data?.current ?: 0
            val pages = bean.data?.pages ?: 0
            // With current 1 of 3 pages the next key is page + 1. Once current reaches pages, the
            // key is null.
            val nextPage = if (currentPage < pages) page + 1 else null

            // code 20000 is accepted even when success is false
            if (bean.success || bean.code == 20000) {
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
            // Gives the page key at the anchor, one above its prevKey or one below its nextKey.
            anchorPage?.prevKey?.inc() ?: anchorPage?.nextKey?.dec()
        }
    }
}
