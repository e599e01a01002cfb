/*
 * Loads the user's invoice head list from the API one page at a time for Paging, 20 rows per page,
 * and signs each request. load builds a query from the page key, the stored user_id and a
 * timestamp, then adds a signature. It turns the response into a Page and reports through
 * pageChanged whether that page is the last. Because getRefreshKey returns null, every refresh
 * starts again at page 1.
 */
package com.quavovik.invoice.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.invoice.bean.InvoiceHeadBean
import com.quavovik.invoice.bean.InvoiceHeadResultBean
import app.storage2.KvStore as PreferenceStore

class InvoiceHeadPagingSource(private val pageChanged: (lastPage: Boolean) -> Unit) : PagingSource<Int, InvoiceHeadBean>() {

    private val userId: String? = PreferenceStore.getInstance().getPreferences().getString("user_id", "")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InvoiceHeadBean> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val nextPage = params.key ?: 1

            val map: HashMap<String, Any> = HashMap()
            map["page"] = nextPage
            map["rows"] = 20
            map["userId"] = userId!!
            map["timestamp"] = System.currentTimeMillis()

            // The signature is computed before it is added to the map, so it covers page, rows,
            // userId and timestamp only.
            val sign = SignUtils.instance.generateObjectSign(map)
            map["sign"] = sign

            val resultBean = ApiClient.get().getInvoiceHeadList(map)
            // The load fails here only when success is false and the code is not 20000; either
            // condition alone lets the response through.
            if (!resultBean.success && resultBean.code != 20000) {
                return LoadResult.Error(Throwable(resultBean.msg))
            }
            val resultBeanData = resultBean.data as InvoiceHeadResultBean?
            val totalReply = resultBeanData?.total ?: 0
            // For example, with a total of 45, page 2 gives 40 < 45, so the next key is 3; page 3
            // gives 60, which is not below 45, so it is the last page.
            val nextKey = if (nextPage * 20 < totalReply) {
                nextPage + 1
            } else {
                //总页为1页
                if (nextPage == 1) if (resultBeanData?.rows?.isEmpty() == true) resultBeanData?.rows?.add(InvoiceHeadBean(1))
                null
            }
            pageChanged.invoke(nextKey == null)
            LoadResult.Page(
                data = (resultBeanData?.rows)!!,
                prevKey = if (nextPage == 1) null else nextPage - 1,
                nextKey = nextKey)
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, InvoiceHeadBean>): Nothing? {
        return null
    }
}
