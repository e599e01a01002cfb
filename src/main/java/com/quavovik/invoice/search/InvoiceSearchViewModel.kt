/*
 * Holds the search keyword and turns it into paged invoice results from InvoiceListRepository,
 * keeping in page15 the value the repository's callback passes.
 */
package com.quavovik.invoice.search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.invoice.index.list.InvoiceListRepository

class InvoiceSearchViewModel : BaseMvvmViewModel() {

    var page15 = 0

    var keyword = ""

    init {
        dataOwner = InvoiceListRepository()
    }

    /**
     * Each call builds a new flow for the current keyword, so set keyword before calling.
     */
    fun getPages() = (dataOwner!! as InvoiceListRepository).searchInvoicePages(keyword) {
        page15 = it
    }.cachedIn(viewModelScope)
}
