package com.quavovik.base.paging.adapter

import androidx.paging.i_2

internal class LoadStateListener(private val viewHolder: BaseViewHolder2) : (i_2) -> Unit {

    override fun invoke(loadStates: i_2) {
        //处理多种状态的LoadState
        viewHolder.bindLoadState(loadStates.d(), loadStates.e().d().a(), viewHolder.refreshStateHolder())
        viewHolder.bindLoadState(loadStates.a(), loadStates.e().d().a(), viewHolder.appendStateHolder())
        viewHolder.bindLoadState(loadStates.c(), loadStates.e().d().a(), viewHolder.prependStateHolder())
    }

}
