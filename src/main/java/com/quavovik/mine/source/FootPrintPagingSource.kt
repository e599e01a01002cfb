/*
 * Pages a user's browsing footprints from the footprint endpoint and flattens the server's
 * time-grouped result into one product list. On the first page it also pushes the response's
 * separate frequentLook list into the LiveData passed in by the caller. Each load builds a request
 * map keyed by 1-based page number, signs it, calls the service and stamps every product with its
 * group's time. Because getRefreshKey returns null, a refresh reloads from the initial key rather
 * than from the current scroll position.
 */
package com.quavovik.mine.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.mine.bean.FootPrintProduct
import com.quavovik.mine.bean.MineGoodsBean
import app.mine.data.ServiceProvider
import app.storage2.KvStore

class FootPrintPagingSource(
    private val frequentLook: MutableLiveData<List<FootPrintProduct>>
) : PagingSource<Int, FootPrintProduct>() {

    companion object {
        const val PAGE_SIZE = 8
    }

    /**
     * The user id is read once, when the source is built, so later changes to the stored id do not
     * reach this instance.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FootPrintProduct> {
        return try {
            val key = params.key ?: 1
            val param: HashMap<String, Any> = hashMapOf(
                "page" to key,
                "userId" to (userId ?: ""),
                "displayPage" to 2,
                "size" to 10,
                "timestamp" to System.currentTimeMillis()
            )
            // The sign is computed over the five entries already in the map, so any entry added
            // after this line would not be covered by it.
            param["sign"] = SignUtils.getInstance().generateObjectSign(param)
            val result = ServiceProvider.instance().getUserFootPrint(param)
            val resultBean = result.data
            // For example, two groups holding 3 and 2 products become a 5-item list. A null body
            // or null group list gives an empty list.
            val resultList: MutableList<FootPrintProduct> = run {
                resultBean?.userCenterFootPrints?.let { itList ->
                    ArrayList<FootPrintProduct>().apply {
                        itList.forEach { userCenterFootPrint ->
                            userCenterFootPrint.footPrintProducts.forEach {
                                // This mutates the server's product objects in place, copying the
                                // group time onto each one.
                                it.time = userCenterFootPrint.time
                                add(it)
                            }
                        }
                    }
                }
            } ?: mutableListOf()
            // Page 1 has no previous page, while page 3 gets a previous key of 2.
            val prevKey = if (key == 1) null else key - 1
            // Paging ends when the group list comes back empty, or when the body or the list is
            // null.
            val nextKey = if (resultBean?.userCenterFootPrints.isNullOrEmpty()) null else key + 1
            // Only the first page updates frequentLook, so later pages cannot overwrite it, and a
            // null body posts nothing.
            if (key == 1) {
                resultBean?.let { frequentLook.postValue(it.frequentLook) }
            }
            LoadResult.Page(
                data = resultList,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // 处理什么也没有的情况
            if (null == params.key || 1 == params.key) {
                // Only a first-page failure posts an empty list, so observers still receive a
                // value, while a failure on a later page leaves the current value alone.
                frequentLook.postValue(arrayListOf())
            }
            LogUtils.e(e.message)
            // Returning Error instead of throwing lets Paging show an error state that can be
            // retried.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FootPrintProduct>): Int? {
        return null
    }

}
