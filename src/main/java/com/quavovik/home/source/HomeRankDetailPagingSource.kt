/*
 * Loads one hot-sale rank's second-level category goods in pages of 10 by sending a signed
 * parameter map to getGoodsSecondRankInfoByType. Items are typed Any, so a page can hold either
 * goods rows or a single GoodsRankDetailEmptyBean. The empty bean appears only when the first page
 * reports a total of zero. Only IOException and HttpException become error results.
 */
package com.quavovik.home.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.NetworkServiceHolder
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.GoodsRankDetailEmptyBean
import com.quavovik.home.bean.HomeRankPageBean
import retrofit2.HttpException
import app.storage2.KvStore
import java.io.IOException

/**
 * 热销榜单详情页：商品二级榜单
 */
class HomeRankDetailPagingSource(
    private val hotRankId: Long,
    private val secondCateId: Long
) : PagingSource<Int, Any>() {

    private val userId = KvStore.getInstance().preferences.getString("user_id", "") ?: ""

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val nextPage = params.key ?: 1
            val param = hashMapOf<String, Any>()
            param["userId"] = userId
            param["timestamp"] = System.currentTimeMillis()
            param["page"] = nextPage
            // rows is 10, matching the * 10 used in the next-key check below.
            param["rows"] = 10
            param["module"] = 3
            param["hotRankId"] = hotRankId
            param["secondCateId"] = secondCateId

            val sign = SignUtils.getInstance().generateObjectSign(param)
            param["sign"] = sign
            val resultBean: AacResultBean<HomeRankPageBean<com.quavovik.home.bean.GoodsRankDetailBean>?> = NetworkServiceHolder
                .getService()
                .getGoodsSecondRankInfoByType(param)

            // For example, pageNum 2 with total 15 gives 20 >= 15, so this is the last page.
            val nextKey = if ((resultBean.data?.pageNum
                    ?: 0) * 10 >= (resultBean.data?.total ?: 0)
            ) null else nextPage + 1
            if (resultBean.success || resultBean.code == 20000) {
                // Only page 1 with a total of exactly 0 yields the empty marker. A null total, or
                // any later page, falls through to the normal page.
                if (nextPage == 1 && resultBean.data?.total == 0) {
                    LoadResult.Page(
                        listOf(GoodsRankDetailEmptyBean(true)),
                        null,
                        null
                    )
                } else {
                    LoadResult.Page(
                        resultBean.data?.dataList ?: ArrayList(),
                        if (nextPage == 1) null else nextPage - 1,
                        nextKey
                    )
                }
            } else {
                LoadResult.Error(Throwable("数据出错！"))
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }


    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // 恢复流程：如果 anchorPosition 不为 null，则替换为当前页面。
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.prevKey?.plus(1)
        }
    }
}
