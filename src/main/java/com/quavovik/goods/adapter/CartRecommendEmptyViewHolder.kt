/*
 * Inflates the full-width empty-state block of the recommendation grid. Both bind overloads leave
 * the inflated view as it is, so the block shows the same content for every item.
 */
package com.quavovik.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdapterCartRecommendEmptyBinding
import com.quavovik.goods.bean.CartRecommendBean

class CartRecommendEmptyViewHolder(
    private val binding: AdapterCartRecommendEmptyBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false, since RecyclerView attaches the view itself.
         */
        fun create(parent: ViewGroup): CartRecommendEmptyViewHolder {
            val binding = AdapterCartRecommendEmptyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CartRecommendEmptyViewHolder(binding)
        }
    }

    fun bind(
        item: CartRecommendBean,
        position: Int
    ) {

    }

    fun bind(
        item: CartRecommendBean,
        payloads: List<Any>
    ) {

    }
}
