/*
 * Pages the wealth-code product list, merging caller-supplied filters into the signed request. It
 * records one exposure event per returned item and, when needItemType is set, writes an itemType
 * marker onto each item. The type argument chooses the labels used by getGoodsTypeName, and the
 * filter map's manifestName entry is the fallback tracking label. Paging ends according to the
 * server's totalPage, and the result is checked for success only after tracking and marking have
 * run.
 */
package com.quavovik.mine.source

import app.analytics.AnalyticsHelper
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.mine.bean.WealthCodeBean
import app.mine.data.ServiceProvider
import app.storage2.KvStore

class WealthCodePagingSource(
    private val type: Long,
    private val needItemType: Boolean,
    private val filterMap: HashMap<String, Any?>,
) : PagingSource<Int, WealthCodeBean>() {

    /**
     * Read once, at construction.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    private fun trackExposure(list: List<WealthCodeBean>) {
        list.forEach {
            val map = HashMap<String, Any?>()
            map["trade_name"] = it.productName
            map["item_no"] = it.goodsNo
            map["brand"] = it.brand
            map["commodity_broad_heading"] = it.cateOne
            map["classify"] = it.cateTwo
            map["secondary_classification"] = it.cateThree
            map["goods_season"] = it.season
            map["sex"] = it.sex
            map["if_label"] = ""
            map["label_classify"] = ""
            map["billboard_name"] = ""
            map["look_up_source"] = "财富密码"
            // splitFlag 2 uses the item's secondSource and splitFlag 0 chooses a label by
            // codeFlag. Any other splitFlag value leaves secondary_grade_indent out of the event.
            if (it.splitFlag == 2) {
                map["secondary_grade_indent"] = it.secondSource
            } else if (it.splitFlag == 0) {
                if (it.codeFlag == 1) {
                    map["secondary_grade_indent"] = getGoodsTypeName(it.buttonFlag)
                } else {
                    // Falls back to the filter's manifestName, or to an empty string when that
                    // entry is absent or null.
                    map["secondary_grade_indent"] = filterMap["manifestName"] ?: ""
                }
            }
            AnalyticsHelper.track("exposure_recommend", map)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WealthCodeBean> {
        return try {
            val key = params.key ?: 1
            val param: HashMap<String, Any?> = hashMapOf(
                "pageNo" to key,
                "userId" to (userId ?: ""),
                "filterFlag" to 1,
                "priceFlag" to 1,
                "timestamp" to System.currentTimeMillis(),
            )
            // The filters are merged after the base entries, so a filter key with the same name
            // replaces the base value, and they are merged before signing so the sign covers them.
            param.putAll(filterMap)
            param["sign"] = SignUtils.getInstance().generateObjectSign(param)
            val result = ServiceProvider.instance().queryWealthCodeByPage(param)
            val resultBean = result.data
            val resultList = resultBean?.resultList ?: mutableListOf()
            // Exposure tracking runs on whatever list came back, before the success check below.
            trackExposure(resultList)
            val totalPage = resultBean?.totalPage ?: 0
            val listSize = (resultBean?.resultList?.size ?: 0)
            if (needItemType) {
                // Holds the index of the latest splitFlag 1 item seen so far on this page. Items
                // with codeFlag 1 that come after it start a new run, and -1 means no such item
                // has been seen yet.
                var hotSellPosition = -1
                resultBean?.resultList?.forEachIndexed { index, it ->
                    when (it.splitFlag) {
                        0 -> {
                            if (it.codeFlag == 1) {
                                // The first matching branch wins. For example, on page 1 of 1 with
                                // [A code1, B split1, C code1, D code1], A gets 1 as the page's
                                // first item, B sets hotSellPosition to 1, C gets 1 as the item
                                // right after it, and D gets 2 as the last item on the last page.
                                // With a hot-sell item present and listSize 2, the item gets 3.
                                it.itemType = when {
                                    (hotSellPosition == -1 && key == 1 && listSize == 1) -> 3
                                    (hotSellPosition == -1 && key == 1 && index == 0) -> 1
                                    (hotSellPosition > -1 && listSize == 2) -> 3
                                    (hotSellPosition > -1 && index == hotSellPosition + 1) -> 1
                                    (key == totalPage && index == (listSize - 1)) -> 2
                                    else -> 0
                                }
                            } else {
                                // With codeFlag other than 1, only page position counts. A lone
                                // item on page 1 gets 3, the first item on page 1 gets 1, the last
                                // item on the last page gets 2, and every other item gets 0.
                                it.itemType = when {
                                    key == 1 && index == 0 && listSize == 1 -> 3
                                    key == 1 && index == 0 -> 1
                                    key == totalPage && index == (listSize - 1) -> 2
                                    else -> 0
                                }
                            }
                        }
                        1 -> {
                            hotSellPosition = index
                        }
                        else -> {}
                    }
                }
            }
            // An Error is returned only when success is false and the code is not 20000, so code
            // 20000 still produces a page.
            if (!result.success && result.code != 20000) {
                return LoadResult.Error(Throwable(result.msg))
            }
            val resultList2 = resultBean?.resultList ?: mutableListOf()
            val prevKey = if (key == 1) null else key - 1
            // With totalPage 3, page 3 has no next key. A missing body makes totalPage 0, so
            // paging stops after the first load.
            val nextKey = if (key < totalPage) key + 1 else null
            LoadResult.Page(
                data = resultList2,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    /**
     * Types 2 and 3 always give the same label whatever the buttonFlag. For other types,
     * buttonFlag 1 and 2 pick specific labels and any other value, null included, gives the
     * default label.
     */
    fun getGoodsTypeName(buttonFlag: Int?): String {
        return when (type) {
            2L, 3L -> "精选联盟"
            else -> {
                if (buttonFlag == 1) {
                    "大宗商品"
                } else if (buttonFlag == 2) {
                    "精选联盟"
                } else {
                    "普通商品"
                }
            }
        }
    }

    /**
     * A null key makes a refresh restart from the initial page.
     */
    override fun getRefreshKey(state: PagingState<Int, WealthCodeBean>): Int? {
        return null
    }

}
