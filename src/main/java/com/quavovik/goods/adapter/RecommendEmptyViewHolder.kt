/*
 * Wraps the empty-state row of the recommendation paging list. create inflates the binding
 * unattached, and bind leaves the views unchanged, so the row shows only its layout.
 */
package com.quavovik.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractRecommendEmptyItemBinding
import com.quavovik.goods.bean.GoodRecommendBean

class RecommendEmptyViewHolder(val binding: AbstractRecommendEmptyItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: GoodRecommendBean, position: Int) {
    }

    companion object {
        fun create(parent: ViewGroup): RecommendEmptyViewHolder {
            val binding = AbstractRecommendEmptyItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return RecommendEmptyViewHolder(binding)
        }
    }
}
