/*
 * Builds the paged stream of invoice heads, loading 20 per page. Each invalidation gets a fresh
 * InvoiceHeadPagingSource that receives the pageChanged callback.
 */
package com.quavovik.invoice.apply.head

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.invoice.bean.InvoiceHeadBean
import com.quavovik.invoice.source.InvoiceHeadPagingSource
import kotlinx.coroutines.flow.Flow

class InvoiceHeadPager : ResponseHandler() {

    companion object {
        private val PAGING_CONFIG = PagingConfig(pageSize = 20)
    }

    /**
     * A new Pager is built on each call, so every call returns an independent flow.
     */
    fun createPagingFlow(pageChanged: (Boolean) -> Unit): Flow<PagingData<InvoiceHeadBean>> {
        return Pager(
            config = PAGING_CONFIG,
            pagingSourceFactory = { InvoiceHeadPagingSource(pageChanged) }
        ).flow
    }
}
