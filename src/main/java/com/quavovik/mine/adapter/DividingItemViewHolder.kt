/*
 * Holds an inflated divider row for the paged list, which has no data to bind. create inflates the
 * layout, and bind does nothing.
 */
package com.quavovik.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mine.databinding.FootPrintDividingItemBinding

class DividingItemViewHolder(
    private val binding: FootPrintDividingItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup): DividingItemViewHolder {
            val binding = FootPrintDividingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return DividingItemViewHolder(binding)
        }
    }


    fun bind() {

    }


}
