/*
 * Binds the refresh, append and prepend states of each combined Paging update to the view holder's
 * matching state holders.
 */
package com.quavovik.base.paging.adapter

import androidx.paging.CombinedLoadStates

/**
 * Being a function type, an instance can be passed as a plain lambda listener.
 */
internal class LoadStateListener(private val viewHolder: BaseViewHolder2) : (CombinedLoadStates) -> Unit {

    override fun invoke(loadStates: CombinedLoadStates) {
        //处理多种状态的LoadState
        viewHolder.bindLoadState(loadStates.refresh, loadStates.source.append.endOfPaginationReached, viewHolder.refreshStateHolder())
        viewHolder.bindLoadState(loadStates.append, loadStates.source.append.endOfPaginationReached, viewHolder.appendStateHolder())
        viewHolder.bindLoadState(loadStates.prepend, loadStates.source.prepend.endOfPaginationReached, viewHolder.prependStateHolder())
    }

}
