/*
 * Builds Paging flows of invoice list entries, either by invoice type or by keyword search. Both
 * methods assemble the same request map: the stored user id, the current time, the type and the
 * keyword. Each wraps a ListPagingSource over that map in a Pager of 10-item pages. The
 * page-change callback is passed through to every source, and this is how the view model learns
 * the load state.
 */
package com.quavovik.invoice.index.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.invoice.bean.InvoiceListBean
import com.quavovik.invoice.source.ListPagingSource
import kotlinx.coroutines.flow.Flow
import app.storage2.KvStore

class InvoiceListRepository : ResponseHandler() {

    companion object {
        /**
         * Only the page size is set: 10 items per page.
         */
        private val pagingConfig = PagingConfig(
            pageSize = 10
        )
    }

    fun getInvoicePages(
        invoiceType: Int, pageChangeFun: (Int) -> Unit
    ): Flow<PagingData<InvoiceListBean>> {
        val params = HashMap<String, Any>()
        // A missing user id is sent as an empty string.
        val userId = KvStore.getInstance().store.getString("user_id", "")
        params["userId"] = userId ?: ""
        // This is read once per call, so every page and every refreshed source from the returned
        // flow sends the same timestamp.
        params["timestamp"] = System.currentTimeMillis()
        params["invoiceType"] = invoiceType
        params["keyWord"] = ""

        // The factory creates a new ListPagingSource on each refresh, and every one of them shares
        // this same params map.
        return Pager(pagingConfig) {
            ListPagingSource(params) { pageChangeFun(it) }
        }.flow
    }

    fun searchInvoicePages(
        keyword: String, pageChangeFun: (Int) -> Unit
    ): Flow<PagingData<InvoiceListBean>> {
        val params = HashMap<String, Any>()
        val userId = KvStore.getInstance().store.getString("user_id", "")
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // A search always sends type 0 together with the keyword.
        params["invoiceType"] = 0
        params["keyWord"] = keyword

        return Pager(pagingConfig) {
            ListPagingSource(params) { pageChangeFun(it) }
        }.flow
    }

}
