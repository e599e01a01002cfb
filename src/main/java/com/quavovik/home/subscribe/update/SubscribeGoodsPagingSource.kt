/*
 * Loads signed pages of a warehouse's new goods and flattens each date group into one list,
 * putting a header item before the goods of any date not seen before. lastDate lives as long as
 * this source, so a date group that continues onto the next page gets no second header. An empty
 * first page becomes one item built with 1. After each successful page, isFirst is told whether
 * that page was page 1.
 */
package com.quavovik.home.subscribe.update

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import app.api.NetworkServiceHolder
import app.storage2.KvStore

import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SubscribeGoodsBean
import com.quavovik.home.bean.SubscribeResultBean

/**
 * Pages the new goods of a subscribed warehouse, inserting a date header item whenever the date changes.
 */
class SubscribeGoodsPagingSource(
    var warehouseId: Long,
    var jumpDate: String?,
    var isFirst: (Boolean) -> Unit
) : PagingSource<Int, SubscribeGoodsBean>() {
    /**
     * Read once when the source is built; a null result is sent as an empty string further down.
     */
    val userId = KvStore.getInstance().store.getString("user_id","")
    /**
     * Starts empty, so the first group normally gets a header, and is never reset between loads of
     * this instance.
     */
    var lastDate: String? = ""
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SubscribeGoodsBean> {
        try {
            // A null key, as on the initial load, means page 1; keys are 1-based.
            val page = params.key ?: 1
            val paramMap = HashMap<String, Any>()
            paramMap["page"] = page
            paramMap["size"] = 10
            paramMap["warehouseId"] = warehouseId
            if (!jumpDate.isNullOrEmpty()) paramMap["jumpDate"] = jumpDate!!

            paramMap["userId"] = userId ?: ""
            paramMap["timestamp"] = System.currentTimeMillis()
            // The sign covers every entry added so far, timestamp included, so it must come last;
            // a field added after this line would go unsigned.
            val sign = SignUtils.getInstance().generateObjectSign(paramMap)
            paramMap["sign"] = sign
            val response = NetworkServiceHolder.service.getShopNewProductsByShop(paramMap)
            // Either the success flag or code 20000 counts as success.
            return if (response.success || response.code == 20000) {
                val lists = arrayListOf<SubscribeGoodsBean>()
                response.data?.forEach {
                    if (it.date != lastDate) {
                        lists.add(SubscribeGoodsBean(2, it.date))
                        lastDate = it.date
                    }
                    lists.addAll(it.shopProductInfos ?: arrayListOf())
                }
                // The end is judged on the flattened count with headers included: 8 goods under 2
                // headers make 10 items and ask for another page, while 9 items end paging.
                val nextKey = if (lists.size < 10) {
                    if (page == 1 && lists.size == 0) {
                        lists.add(SubscribeGoodsBean(1))
                    }
                    null
                } else {
                    page + 1
                }
                val prevKey = if (page == 1) null else page - 1
                LoadResult.Page(
                    data = lists,
                    prevKey = prevKey,
                    nextKey = nextKey
                ).also {
                    // Runs only on success, once the page has been built.
                    isFirst.invoke(page == 1)
                }
            } else {
                LoadResult.Error(Throwable(response.msg))
            }
        } catch (e: Exception) {
            com.blankj.utilcode.util.LogUtils.e(e.message)
            // Failures become an error result, so Paging can show an error state instead of the
            // exception escaping load.
            return LoadResult.Error(e)
        }
    }

    /**
     * No key is derived from the viewed position, so a refresh does not resume where the user was.
     */
    override fun getRefreshKey(state: PagingState<Int, SubscribeGoodsBean>): Nothing? {
        return null
    }
}
