/*
 * Holds the inflated empty-state row binding, so StoreRankAdapter can set its image and text on
 * each bind.
 */
package com.quavovik.home.rank.adapter

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterHomeRankEmptyBinding

class EmptyRankViewHolder : RecyclerView.ViewHolder {

    val binding: AdapterHomeRankEmptyBinding

    constructor(binding: AdapterHomeRankEmptyBinding) : super(binding.root) {
        this.binding = binding
    }
}
