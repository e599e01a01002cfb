/*
 * Holds the chosen invoice type and the last load state reported by the paging source. It builds
 * the fragment's paging flow through the repository and caches it in viewModelScope.
 * setInvoiceType has to be called before getPagingFlow, because the type is captured when the flow
 * is built.
 */
package com.quavovik.invoice.index.list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.invoice.bean.InvoiceListBean
import kotlinx.coroutines.flow.Flow

class InvoiceListViewModel : BaseMvvmViewModel() {
    private var invoiceType = 0
    /**
     * Written by the paging source callback and read by the fragment's refresh handler.
     */
    var loadState = 0

    init {
        dataOwner = InvoiceListRepository()
    }

    fun getPagingFlow(): Flow<PagingData<InvoiceListBean>> {
        // Depends on init having set dataOwner to an InvoiceListRepository. Each call builds a new
        // Pager whose pages are cached in viewModelScope.
        return (dataOwner!! as InvoiceListRepository)
            .getInvoicePages(invoiceType) { pageState ->
                loadState = pageState
            }
            .cachedIn(viewModelScope)
    }

    fun setInvoiceType(invoiceType: Int) {
        this.invoiceType = invoiceType
    }
}
