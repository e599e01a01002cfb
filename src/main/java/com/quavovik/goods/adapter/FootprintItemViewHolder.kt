/*
 * Fills one browsing-history row from its bean: the image, the title or the default name, the
 * formatted minimum price and discount, and an out-of-stock marker. It then wires a debounced tap
 * on the root layout that hands the position and the bean to the callback.
 */
package com.quavovik.goods.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdapterPopFootprintItemBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.FootprintBean
import app.common.util.loadImage

class FootprintItemViewHolder(private val context: Context,
                              val binding: AdapterPopFootprintItemBinding,
                              val onItemClick: (position: Int, data: FootprintBean) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: FootprintBean, position: Int) {
        binding.adapterPopFootprintItemIfv.loadImage(context, item.picUrl)
        // Only a non-null empty title gets the default name; a null title takes the else branch.
        if (item.title?.isEmpty() == true) {
            binding.priceText.text = StringUtils.getString(R.string.common_default_goods_name);
        } else {
            binding.priceText.text = item.title
        }
        binding.timeText.text = context.getString(R.string.goods_double_money, item.minPrice);
        binding.titleText.text = context.getString(R.string.goods_params_discount_label, item.minDiscount);
        // A hasStock of null counts as in stock, so the marker shows only for an explicit false.
        binding.adapterPopFootprintNoInventory.visibility = if (item.hasStock == false) View.VISIBLE else View.GONE
        // Global debouncing shares one cooldown across every view registered with it, so a quick
        // tap on another row is ignored as well. The lambda keeps the position and item of this
        // bind.
        ClickUtils.applyGlobalDebouncing(binding.rootLayout) {
            onItemClick.invoke(position, item)
        }
    }


    fun bindPayloads(item: FootprintBean, payloads: MutableList<Any>) {
    }

    companion object {
        fun create(context: Context, parent: ViewGroup, listener: (position: Int, data: FootprintBean) -> Unit): FootprintItemViewHolder {
            val binding = AdapterPopFootprintItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return FootprintItemViewHolder(context, binding, listener)
        }

    }
}
