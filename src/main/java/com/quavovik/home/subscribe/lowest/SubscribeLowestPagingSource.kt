/*
 * Loads pages of goods for one warehouse listing. Each load writes the page number and a page size
 * of 12 into the shared request JSON, then signs it together with the stored user id, type 3 and a
 * timestamp before calling the warehouse product query. On success it reports the page through
 * pageFun and the returned category filters through paramsParse, then builds the Paging page.
 * hasMoreRows carries state from one load to the next within the same source instance.
 */
package com.quavovik.home.subscribe.lowest

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SubscribeCateBean
import com.quavovik.home.bean.SubscribeGoodsBean
import app.api.NetworkServiceHolder
import org.json.JSONObject
import app.storage2.KvStore
import java.util.HashMap

class SubscribeLowestPagingSource constructor(
    private var dataObject: JSONObject,
    private var paramsParse: (ArrayList<SubscribeCateBean>?) -> Unit,
    private var pageFun: (Int) -> Unit)
    : PagingSource<Int, SubscribeGoodsBean>() {
    /**
     * Records whether the previous load returned any rows. An empty page 2 reads it to decide
     * whether to add a placeholder item.
     */
    private var hasMoreRows = false
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, SubscribeGoodsBean> {
        return try {
            //当前页编号
            val position = loadParams.key ?: 1

            val maps = HashMap<String, Any>()
            // The same JSONObject is changed on every load, so "page" and "size" overwrite the
            // values from the previous request rather than adding new ones.
            dataObject.put("page", position)
            dataObject.put("size", 12)
            maps["data"] = dataObject.toString()
            maps["userId"] = userId!!
            maps["type"] = 3
            maps["timestamp"] = System.currentTimeMillis()
            // The sign covers every entry put so far, so it must be computed after all other
            // parameters and before "sign" itself is added.
            val sign = SignUtils.getInstance().generateObjectSign(maps)
            maps["sign"] = sign

            val resultBean = NetworkServiceHolder.getService().queryProductsByWarehouse(maps)
            if (resultBean.success) {
                val product = resultBean.product
                val cate = resultBean.cate

                // Paging ends only when a page after the first comes back empty; an empty first
                // page still gets nextKey 2. Example: if page 1 had no rows (hasMoreRows false)
                // and page 2 is empty, page 2 gets one SubscribeGoodsBean(1) and nextKey null.
                val nextKey = if (position > 1 && product!!.rows?.isEmpty() == true) {
                    if (position == 2 && !hasMoreRows) {
                        product.rows?.add(SubscribeGoodsBean(1))
                    }
                    null
                } else {
                    position + 1
                }

                // Both callbacks run before product is checked for null.
                pageFun.invoke(position)

                paramsParse(cate)

                if (product != null) {
                    // Set after nextKey is computed, so the check above still sees the previous
                    // page's result.
                    hasMoreRows = product.rows?.isNotEmpty() == true
                    LoadResult.Page(
                        data = product.rows!!,
                        prevKey = if (position == 1) null else position - 1,
                        nextKey = nextKey
                    )
                } else {
                    // Only page 1 can reach this branch. On later pages a null product already
                    // throws at the !! above, and the catch below turns that into an error.
                    LoadResult.Error(Throwable())
                }
            } else {
                LoadResult.Error(Throwable("数据出错！"))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SubscribeGoodsBean>): Int? = null
}
