/*
 * Holds the empty-state row of the footprint recommendation list. create inflates it from the
 * parent's context, and bind updates nothing because this row carries no per-item data.
 */
package com.quavovik.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mine.databinding.FootPrintRecommendEmptyItemBaseBinding

class FootPrintEmptyViewHolder(
    private val binding: FootPrintRecommendEmptyItemBaseBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {

    }

    companion object EmptyViewHolderFactory {
        fun create(parent: ViewGroup): FootPrintEmptyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: FootPrintRecommendEmptyItemBaseBinding =
                FootPrintRecommendEmptyItemBaseBinding.inflate(layoutInflater, parent, false)
            return FootPrintEmptyViewHolder(binding)
        }
    }
}
