/*
 * Binds the empty-state row for goods rank details to a fixed image and the text "暂无商品". The
 * bean's fields are never read, so every empty row looks the same.
 */
package com.quavovik.home.rank.adapter

import androidx.databinding.DataBindingUtil
import app.home.binding.AdapterHomeRankEmptyBinding
import com.quavovik.base.paging.adapter.AdapterItem
import com.quavovik.base.paging.simple.SimpleHolder
import com.quavovik.home.R
import com.quavovik.home.bean.GoodsRankDetailEmptyBean

class GoodsRankDetailEmptyHolder :
    SimpleHolder<GoodsRankDetailEmptyBean>(R.layout.adapter_home_rank_empty) {

    override fun bindItem(
        item: AdapterItem,
        data: GoodsRankDetailEmptyBean,
        payloads: List<Any>
    ) {
        // binding is cached on the item, bound on first use
        val binding = item.getExtra("DataBinding_Key") as? AdapterHomeRankEmptyBinding
            ?: DataBindingUtil.bind<AdapterHomeRankEmptyBinding>(item.view)?.also {
                // Caching the binding on the item lets later binds of this view skip
                // DataBindingUtil.bind.
                item.putExtra("DataBinding_Key", it)
            }
        // If binding fails and returns null, nothing is set and the row keeps its layout defaults.
        binding?.apply {
            imageView.setImageResource(R.mipmap.absent_4)
            textView.text = "暂无商品"
        }
    }
}
