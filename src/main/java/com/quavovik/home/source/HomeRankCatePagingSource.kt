/*
 * Loads pages of hot-sale ranking items for one category and calls getHotSaleRankByCate. Each load
 * writes the page number into the shared query JSON and embeds that JSON as cateJsonStr in a
 * signed parameter map. A running loadedCount, reset whenever page 1 loads, counts the rows
 * received so far, so an entirely empty result can be marked with a placeholder item. Only
 * IOException and HttpException become error results; other exceptions propagate.
 */
package com.quavovik.home.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.NetworkServiceHolder
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.HomeRankListBean
import com.quavovik.home.bean.HomeRankPageBean
import org.json.JSONObject
import retrofit2.HttpException
import app.storage2.KvStore
import java.io.IOException

/**
 * 热销榜单详情页：商品品类
 */
class HomeRankCatePagingSource(
    private val query: JSONObject
) : PagingSource<Int, HomeRankListBean>() {

    private val userId = KvStore.getInstance().preferences.getString("user_id", "") ?: ""

    /**
     * Counts rows across the pages loaded since the last page-1 load.
     */
    private var loadedCount = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeRankListBean> {
        return try {
            val nextPage = params.key ?: 1
            val param = HashMap<String, Any>()
            // query belongs to the caller and keeps the last page number after this call.
            query.put("page", nextPage)
            param["userId"] = userId
            param["timestamp"] = System.currentTimeMillis()
            param["cateJsonStr"] = query.toString()
            val sign = SignUtils.getInstance().generateObjectSign(param)
            param["sign"] = sign
            val resultBean: AacResultBean<HomeRankPageBean<HomeRankListBean>?> = NetworkServiceHolder
                .getService()
                .getHotSaleRankByCate(param)

            if (resultBean.success || resultBean.code == 20000) {
                if (nextPage == 1) {
                    loadedCount = 0
                }
                loadedCount += resultBean.data?.dataList?.size ?: 0;

                // Page size is taken as 10. For example, pageNum 3 with total 25 gives 30 >= 25,
                // so there is no next page. Missing data gives 0 >= 0, which also ends paging.
                val nextKey = if ((resultBean.data?.pageNum
                        ?: 0) * 10 >= (resultBean.data?.total ?: 0)
                ) null else nextPage + 1
                // Nothing loaded at all: append a placeholder item for the empty state
                if (nextKey == null && loadedCount == 0) {
                    // itemType 1 marks the empty-state row. If dataList is null, nothing is added
                    // and the page is empty.
                    resultBean.data?.dataList?.add(HomeRankListBean(itemType = 1))
                }
                LoadResult.Page(
                    resultBean.data?.dataList ?: ArrayList(),
                    if (nextPage == 1) null else nextPage - 1,
                    nextKey
                )
            } else {
                LoadResult.Error(Throwable("数据出错！"))
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, HomeRankListBean>): Int? {
        // 恢复流程：如果 anchorPosition 不为 null，则替换为当前页面。
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }
}
