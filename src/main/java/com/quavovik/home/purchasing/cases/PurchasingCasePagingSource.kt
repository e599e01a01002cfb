/*
 * Loads pages of purchasing cases for Paging 3 by signing a shared request map and posting it as
 * JSON to the search endpoint. Each load writes page, size, user id and timestamp into the map
 * given at construction and adds a signature. It passes the response's category list to
 * onCateLoaded before returning the page.
 */
package com.quavovik.home.purchasing.cases

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.NetworkServiceHolder
import app.storage2.KvStore
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.PurchasingCaseBean
import com.quavovik.home.bean.SubscribeCateBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PurchasingCasePagingSource(
    private var requestParams: HashMap<String, Any?>,
    private var onCateLoaded: (ArrayList<SubscribeCateBean>?) -> Unit
) : PagingSource<Int, PurchasingCaseBean>() {
    /**
     * Read once when the source is created; a missing key gives an empty string.
     */
    private val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""

    /**
     * Returning null makes every refresh start again from page 1, because load treats a null key
     * as 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PurchasingCaseBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PurchasingCaseBean> {
        return try {
            val currentPage = params.key ?: 1
            requestParams["page"] = currentPage
            requestParams["size"] = 20
            requestParams["userId"] = userId
            requestParams["timestamp"] = System.currentTimeMillis()

            // Signed after all paging fields are set, so the signature covers this page's values.
            val signStr = SignUtils.getInstance().generateObjectSign(requestParams)
            requestParams["sign"] = signStr
            val json = JSONObject(requestParams).toString()
            val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val response = NetworkServiceHolder.service.searchPurchasingProducts(body)
            if (response.success) {
                val product = response.data.product
                val cateList = response.data.cate
                val totalPage = product.totalPage
                val prevPage = if (currentPage == 1) null else currentPage - 1
                // Example: with totalPage 3, page 2 gives prevKey 1 and nextKey 3, while page 3
                // gives nextKey null and appending stops; an empty row list also stops paging.
                val nextPage: Int?
                if (currentPage < totalPage && product.rows?.isEmpty() != true) {
                    nextPage = currentPage + 1
                } else {
                    nextPage = null
                    //第一页无数据时加入一条占位数据
                    if (currentPage == 1 && product.rows?.isEmpty() == true) {
                        product.rows?.add(PurchasingCaseBean(1))
                    }
                }
                // Called on every successful page, not only the first, so the callback may receive
                // the category list more than once.
                onCateLoaded(cateList)
                // A null rows list throws at the non-null assertion, and the catch below returns
                // it as LoadResult.Error.
                LoadResult.Page(
                    data = product.rows!!,
                    prevKey = prevPage,
                    nextKey = nextPage
                )
            } else {
                LoadResult.Error(Throwable(response.msg ?: "数据出错！"))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

}
