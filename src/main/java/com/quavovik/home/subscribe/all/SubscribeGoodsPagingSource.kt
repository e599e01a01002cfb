/*
 * Loads one page of subscribed goods per call by writing the page number and a page size of 12
 * into the shared request JSON, then sending it with the user id, a timestamp and a signature to
 * queryProductsByWarehouse. On success it passes the page number to pageFun and the response's
 * category filters to paramsParse, then returns the rows as a page. The hasMore field carries
 * state between loads: it records whether the previously returned page had rows, which decides how
 * an empty second page is handled.
 */
package com.quavovik.home.subscribe.all

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SubscribeCateBean
import com.quavovik.home.bean.SubscribeGoodsBean
import org.json.JSONObject
import app.api.NetworkServiceHolder
import app.storage2.KvStore

class SubscribeGoodsPagingSource(
    private var dataObject: JSONObject,
    private var paramsParse: (ArrayList<SubscribeCateBean>?) -> Unit,
    private var pageFun: (Int) -> Unit
) : PagingSource<Int, SubscribeGoodsBean>() {

    /**
     * Read once when the source is created, with an empty string as the default.
     */
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")
    /**
     * True when the most recent page returned by load had at least one row.
     */
    private var hasMore: Boolean = false

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SubscribeGoodsBean> {
        try {
            // A null key marks the first load, so paging starts at page 1.
            val currentPage = params.key ?: 1

            val map = HashMap<String, Any>()
            // The passed-in JSONObject is modified in place, so after each call it holds the page
            // and size just requested.
            dataObject.put("page", currentPage)
            dataObject.put("size", 12)

            val dataStr = dataObject.toString()
            map["data"] = dataStr
            map["userId"] = userId!!
            map["timestamp"] = System.currentTimeMillis()
            // The signature is computed from the map as filled so far, so it is added after data,
            // userId and timestamp.
            map["sign"] = SignUtils.getInstance().generateObjectSign(map)

            val responseBean = NetworkServiceHolder.getService().queryProductsByWarehouse(map)

            if (responseBean.success) {
                val product = responseBean.product
                val filterList: ArrayList<SubscribeCateBean>? = responseBean.cate

                // An empty page after page 1 ends paging; anything else asks for the next page.
                // For example, page 3 with 12 rows gives nextKey 4, while an empty page 3 gives
                // null.
                val nextKey: Int?

                if (currentPage > 1 && product.rows?.isEmpty() == true) {
                    // 第二页为空且上一页也无数据时，追加一条类型为 1 的条目
                    if (currentPage == 2 && !hasMore) {
                        // This happens only when page 2 is empty and page 1 also had no rows, as
                        // recorded in hasMore.
                        product.rows?.add(SubscribeGoodsBean(1))
                    }
                    nextKey = null
                } else {
                    nextKey = currentPage + 1
                }

                // 回调当前页码
                pageFun.invoke(currentPage)
                // 将筛选列表的参数回调出去
                paramsParse.invoke(filterList)

                if (product != null) {
                    // This is updated after the callbacks, so the next load sees this page's
                    // result.
                    hasMore = !product.rows.isNullOrEmpty()

                    return LoadResult.Page(
                        data = product.rows!!,
                        prevKey = if (currentPage == 1) null else currentPage - 1,
                        nextKey = nextKey
                    )
                }
                // Returned when the response succeeded but carried no product.
                return LoadResult.Error(Throwable())
            } else {
                return LoadResult.Error(Throwable("数据出错！"))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SubscribeGoodsBean>): Int? {
        // Returning null makes a refresh call load with a null key, which restarts at page 1.
        return null
    }
}
