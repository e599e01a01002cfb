/*
 * Keeps the inflated empty-state row binding for HomeRankAdapter's empty sections.
 */
package com.quavovik.home.rank.adapter

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterHomeRankEmptyBinding

class RankEmptyViewHolder(val binding: AdapterHomeRankEmptyBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
