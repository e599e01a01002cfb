/*
 * Loads the messages for one id and order_id from the API one page at a time for Paging, 20 per
 * page, with a signed request. Each load reports to pageChanged whether the page is the last,
 * together with invoice_num, which defaults to 0 when the response has no data. Because
 * getRefreshKey returns null, every refresh starts again at page 1.
 */
package com.quavovik.invoice.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.invoice.bean.InvoiceMessageBean
import com.quavovik.invoice.bean.InvoiceMessageResultBean
import app.storage2.KvStore as PreferenceStore

class InvoiceMessagePagingSource(private val id: String, private val order_id: String, private val pageChanged: (lastPage: Boolean, totalMsgAward: Int) -> Unit) : PagingSource<Int, InvoiceMessageBean>() {

    private val userId: String = PreferenceStore.getInstance().getPreferences().getString("user_id", "") ?: ""

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InvoiceMessageBean> {
        return try {

            val nextPage = params.key ?: 1

            val map: HashMap<String, Any?> = HashMap()
            map["page"] = nextPage
            // This endpoint takes its page size as "size"; the value 20 must match the 20 used
            // when computing nextKey.
            map["size"] = 20
            map["id"] = id
            map["order_id"] = order_id
            map["userId"] = userId
            map["timestamp"] = System.currentTimeMillis()

            val sign = SignUtils.instance.generateObjectSign(map)
            map["sign"] = sign

            val resultBean = ApiClient.get().getInvoiceMessageList(map)
            // The load fails here only when success is false and the code is not 20000.
            if (!resultBean.success && resultBean.code != 20000) {
                return LoadResult.Error(Throwable(resultBean.msg))
            }
            val resultBeanData = resultBean.data as InvoiceMessageResultBean?
            val totalReply = resultBeanData?.totalReply ?: 0
            val nextKey = if (nextPage * 20 < totalReply) {
                nextPage + 1
            } else {
                //总页为1页
                if (nextPage == 1) if (resultBeanData?.list?.isEmpty() == true) resultBeanData?.list?.add(InvoiceMessageBean(1))
                null
            }

            // When data is null, totalReply is 0 and nextKey is null, so this callback fires with
            // true and 0 before the !! below throws and the catch returns an Error.
            pageChanged.invoke(nextKey == null, resultBeanData?.invoice_num ?: 0)

            LoadResult.Page(
                data = (resultBeanData?.list)!!,
                prevKey = if (nextPage == 1) null else nextPage - 1,
                nextKey = nextKey)
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, InvoiceMessageBean>): Nothing? {
        return null
    }
}
