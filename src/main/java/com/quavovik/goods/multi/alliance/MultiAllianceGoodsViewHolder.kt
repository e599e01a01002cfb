/*
 * Draws one goods card from an AdapterGoodsItemBinding and reports clicks to the listener given by
 * the adapter. bind hides the sale and rank areas and shows the profit area only when
 * wealthCodeRecommendFlag is 1. It then loads the picture with a placeholder, builds the name, and
 * sets the discount and price. A debounced click handler sends (1, layoutPosition) back to the
 * listener.
 */
package com.quavovik.goods.multi.alliance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.pay.databinding.AdapterGoodsItemBinding

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.MultiAllianceGoodsBean

import app.common.util.AppUtils

/**
 * @ClassName MultiAllianceGoodsViewHolder
 */
class MultiAllianceGoodsViewHolder(
    private val context: Context,
    val binding: AdapterGoodsItemBinding,
    private val listener: (Int, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            context: Context, parent: ViewGroup, listener: (Int, Int) -> Unit
        ): MultiAllianceGoodsViewHolder {
            return MultiAllianceGoodsViewHolder(
                context, AdapterGoodsItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), listener
            )
        }
    }

    fun bind(goods: MultiAllianceGoodsBean, position: Int) {
        // 隐藏销售信息
        binding.adapterGoodsItemSale.visibility = View.GONE
        // 隐藏排名
        binding.adapterGoodsItemRankCl.visibility = View.GONE
        // 仅在财富码推荐时显示盈利比
        binding.adapterGoodsItemProfitRl.visibility =
            if (goods.wealthCodeRecommendFlag == 1) View.VISIBLE
            else View.GONE
        // A null picPath is passed as an empty path, and image_null_list_icon is the fallback
        // image.
        AppUtils.loadImage(
            binding.adapterGoodsItemRiv, context, goods.picPath ?: "", R.mipmap.image_null_list_icon
        )

        // The name joins brand, season, sub-category and goods number with spaces, for example
        // "A", "S", "C", "N" gives "A S C N". When every part is empty the buffer holds only the
        // three spaces, so trim is empty and the default goods name is shown instead.
        val sb = StringBuffer(goods.bname)
        sb.append(" ").append(goods.season)
        sb.append(" ").append(goods.subCate)
        sb.append(" ").append(goods.goodsNo)
        binding.adapterGoodsItemName.text = if (sb.trim().isEmpty()) {
            StringUtils.getString(R.string.common_default_goods_name)
        } else {
            sb.toString()
        }

        // The discount value is formatted into the common_list_goods_discount string resource.
        binding.adapterGoodsItemDiscount.text = context.getString(R.string.common_list_goods_discount, goods.discount)
        binding.adapterGoodsItemPrice.text = goods.proxyPrice


        // The handler is set again on every bind so it uses this holder, and taps that fall within
        // the debounce window are dropped.
        ClickUtils.applySingleDebouncing(binding.adapterGoodsItemContent) {
            onItemClick()
        }
    }

    fun bindPayloads(goods: MultiAllianceGoodsBean, payloads: MutableList<Any>) {
        // 暂不处理局部刷新
    }

    /**
     * 点击事件
     */
    private fun onItemClick() {
        // layoutPosition is read when the click happens, so it gives the row's current position
        // even if the row moved after it was bound.
        listener(1, layoutPosition)
    }


}
