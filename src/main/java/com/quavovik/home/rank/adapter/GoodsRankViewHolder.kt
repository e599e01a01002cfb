/*
 * Keeps the inflated goods-rank row binding so HomeRankAdapter can fill it directly.
 */
package com.quavovik.home.rank.adapter

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterHomeGoodsRankItemBinding

class GoodsRankViewHolder(val binding: AdapterHomeGoodsRankItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
