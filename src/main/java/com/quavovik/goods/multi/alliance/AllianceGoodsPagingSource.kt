/*
 * Loads one page of products for the Paging library. Each load writes the page number, a fixed row
 * count of 20, the stored user id and a timestamp into the caller's map, signs the map, reports
 * the page to the callback and then calls the product list API. An empty or failed first page
 * becomes an empty page instead of an error. Failures on later pages come back as
 * LoadResult.Error.
 */
package com.quavovik.goods.multi.alliance

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.storage2.KvStore
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.MultiAllianceGoodsBean
import com.quavovik.goods.bean.MultiAllianceResultBean
import com.quavovik.goods.repository.GoodsApiProvider

/**
 * The map is kept and changed in place across loads: the page, rows, userId, timestamp and sign
 * keys are overwritten on every call, and any other keys stay as the caller set them.
 */
class AllianceGoodsPagingSource(
    private val map: HashMap<String, Any>,
    private val pageChangeFun: (Int) -> Unit
) : PagingSource<Int, MultiAllianceGoodsBean>() {

    // 从本地存取 userId
    private val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, MultiAllianceGoodsBean> {
        try {
            // A null key means the initial load or a refresh, which both start at page 1.
            val page = loadParams.key ?: 1
            map["page"] = page
            map["rows"] = 20
            map["userId"] = userId
            map["timestamp"] = System.currentTimeMillis()

            val sign = SignUtils.getInstance().generateObjectSign(map)
            map["sign"] = sign

            // The callback runs before the request, so the caller sees the requested page even
            // when the request then fails.
            pageChangeFun.invoke(page)

            val response: AacResultBean<MultiAllianceResultBean> = GoodsApiProvider.getApi().productList(map)

            // 防止 response.data.rows 为 null，默认使用空列表
            val goodsList = response.data?.rows ?: arrayListOf()
            val prevKey = if (page == 1) null else page - 1
            // nextKey depends only on whether rows came back, for example page 3 with 20 rows
            // gives prevKey 2 and nextKey 4, while an empty page stops further appends.
            val nextKey = if (goodsList.isEmpty()) null else page + 1

            // A response counts as successful when either the success flag is set or the code is
            // 20000.
            if (response.success || response.code == 20000) {
                // 第一页即使空也返回空列表，避免抛错
                return if (page == 1 && goodsList.isEmpty()) {
                    LoadResult.Page(arrayListOf<MultiAllianceGoodsBean>(), prevKey, nextKey)
                } else {
                    LoadResult.Page(goodsList, prevKey, nextKey)
                }
            } else {
                // A failed first page shows an empty list, and if the failed response carries no
                // rows, nextKey is null, so no more pages are requested.
                return if (page == 1) {
                    // 首页返回空列表，避免抛错
                    LoadResult.Page(arrayListOf<MultiAllianceGoodsBean>(), prevKey, nextKey)
                } else {
                    LoadResult.Error(Throwable(response.msg))
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a network or parsing failure, is logged and returned as an
            // error instead of being thrown out of load.
            LogUtils.e(e.message)
            return LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, every refresh restarts from page 1 through the null-key path in load.
     */
    override fun getRefreshKey(state: PagingState<Int, MultiAllianceGoodsBean>): Int? = null
}
