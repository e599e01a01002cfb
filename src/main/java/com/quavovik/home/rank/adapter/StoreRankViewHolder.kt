/*
 * Wraps the rank card row binding so StoreRankAdapter can fill the name and the nested list on
 * each bind.
 */
package com.quavovik.home.rank.adapter

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterHomeStoreRankItemBinding

class StoreRankViewHolder : RecyclerView.ViewHolder {

    val binding: AdapterHomeStoreRankItemBinding

    constructor(binding: AdapterHomeStoreRankItemBinding) : super(binding.root) {
        this.binding = binding
    }
}
