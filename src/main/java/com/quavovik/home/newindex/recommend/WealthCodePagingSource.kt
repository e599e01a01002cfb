/*
 * Loads the wealth code feed one page at a time for a Paging pager. Each load builds a signed
 * request for one page number and fetches it. It then sends one exposure event per returned item
 * and turns the response into a page whose neighbour keys come from the page number and the
 * reported total page count. Exceptions and non-success responses both become LoadResult.Error, so
 * the pager shows an error state instead of failing.
 */
package com.quavovik.home.newindex.recommend

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.analytics.AnalyticsHelper
import app.api.NetworkServiceHolder
import app.storage2.KvStore

import com.blankj.utilcode.util.LogUtils

import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.HomeWealthCodeBean

import java.util.HashMap

/**
 * 财富密码 (首页推荐) 专用 PagingSource
 * 作用：负责按页拉取财富密码数据。
 */
class WealthCodePagingSource(
    val channelName: String?
) : PagingSource<Int, HomeWealthCodeBean>() {

    // 当前登录用户 ID，作为请求参数
    val userId = KvStore.getInstance().store.getString("user_id", "")

    /**
     * Returning null makes every refresh start again from key null, which load maps to page 1, so
     * the scroll position is not kept across a refresh.
     */
    override fun getRefreshKey(state: PagingState<Int, HomeWealthCodeBean>): Int? {
        // 刷新时从第一页重新加载
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeWealthCodeBean> {
        return try {
            // 默认第一页
            val nextKey = params.key ?: 1

            // 组装请求参数并签名
            val map = HashMap<String, Any>().apply {
                put("pageNo", nextKey)
                put("userId", (userId ?: ""))
                put("filterFlag", 1)
                put("timestamp", System.currentTimeMillis())
            }
            // The signature is computed over the four fields before the sign key is added, so it
            // never covers itself; any field put into the map after this line is left unsigned.
            map["sign"] = SignUtils.getInstance().sign(map)

            // 调用后台财富密码集合接口
            val responseBean = NetworkServiceHolder.getService().queryWealthCodeByPage(map)
            val dataList = responseBean.data?.resultList ?: emptyList()

            // 触发大数据曝光埋点上报
            reportExposure(dataList)

            // A missing total counts as 0, so nextKey is null and paging stops after this page.
            // For totalPage 3, page 1 gives prev null and next 2, and page 3 gives prev 2 and next
            // null.
            val responseTotalPages = responseBean.data?.totalPage ?: 0
            // A response counts as good when either its success flag is set or its code is 20000.
            if (responseBean.success || (responseBean.code == 20000)) {
                LoadResult.Page(
                    data = responseBean.data?.resultList ?: emptyList(),
                    prevKey = if (nextKey == 1) null else nextKey - 1,
                    nextKey = if (nextKey < responseTotalPages) nextKey + 1 else null
                )
            } else {
                LoadResult.Error(Throwable(responseBean.msg))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    /**
     * 财富密码商卡曝光大数据上报
     */
    private fun reportExposure(goodsList: List<HomeWealthCodeBean>) {
        // Sends one exposure_recommend event per item. A null channel name is sent as an empty
        // string, and the label and billboard fields are always empty.
        goodsList.forEach { goods ->
            val map: MutableMap<String, String?> = HashMap()
            map["trade_name"] = goods.productName
            map["item_no"] = goods.goodsNo
            map["brand"] = goods.brand
            map["commodity_broad_heading"] = goods.cateOne
            map["classify"] = goods.cateTwo
            map["secondary_classification"] = goods.cateThree
            map["goods_season"] = goods.season
            map["sex"] = goods.sex
            var formatChannelName = channelName
            formatChannelName = formatChannelName ?: ""
            map["if_label"] = ""
            map["label_classify"] = ""
            map["billboard_name"] = ""
            map["look_up_source"] = "财富密码-首页推荐"
            map["secondary_grade_indent"] = goods.secondSource
            map["there_grade_indent"] = goods.thirdSource
            map["channel_name"] = formatChannelName
            AnalyticsHelper.track("exposure_recommend", map)
        }
    }
}
