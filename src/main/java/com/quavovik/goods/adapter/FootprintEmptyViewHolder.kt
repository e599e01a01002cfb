/*
 * Wraps the empty-state row of the browsing-history list. create inflates its binding without
 * attaching it, and both bind methods accept the item but leave the inflated views as they are.
 */
package com.quavovik.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdapterPopFootprintEmptyItemBinding
import com.quavovik.goods.bean.FootprintBean

class FootprintEmptyViewHolder(val binding: AdapterPopFootprintEmptyItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FootprintBean, position: Int) {
    }

    fun bindPayloads(item: FootprintBean, payloads: MutableList<Any>) {
    }

    companion object {
        fun create(parent: ViewGroup): FootprintEmptyViewHolder {
            val binding = AdapterPopFootprintEmptyItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return FootprintEmptyViewHolder(binding)
        }
    }
}
