/*
 * Keeps the detail row's binding on the holder, letting StoreRankDetailAdapter restyle a recycled
 * row's views without looking them up again.
 */
package com.quavovik.home.rank.adapter

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterHomeStoreRankDetailItemBinding

internal class StoreRankDetailViewHolder : RecyclerView.ViewHolder {

    val binding: AdapterHomeStoreRankDetailItemBinding

    constructor(binding: AdapterHomeStoreRankDetailItemBinding) : super(binding.root) {
        this.binding = binding
    }
}
