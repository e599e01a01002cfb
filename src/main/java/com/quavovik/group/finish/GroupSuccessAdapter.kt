/*
 * Draws each recommendation item as a card with a title, a piece count, two prices and up to two
 * goods previews. Rows cycle through three colour themes by position. Each branch resets every
 * themed view and every goods and placeholder visibility, so a recycled holder keeps nothing from
 * its previous item. Nothing is drawn when the item view has no binding.
 */
package com.quavovik.group.finish

import ui.adapter.BaseBindingAdapter
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.group.binding.GroupAdapterSuccessBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.group.R
import com.quavovik.group.bean.GroupSuccessBean
import app.common.util.loadImageWithFallback

class GroupSuccessAdapter : BaseBindingAdapter<GroupSuccessBean>(R.layout.group_adapter_success_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds the item view once, at creation, so that getBinding in convert finds a binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GroupSuccessBean) {
        val binding = holder.getBinding<GroupAdapterSuccessBinding>() ?: return
        // Example: position 4 gives 4 % 3 = 1, the second theme, and position 6 returns to the
        // first. A position of -1 matches no branch and keeps the old theme.
        when (holder.layoutPosition % 3) {
            0 -> {
                binding.leftCl.setBackgroundResource(R.drawable.shape_left_10dp_f69b30_f6a730)
                binding.leftIv.setImageResource(R.mipmap.slice22)
                binding.leftLook.setTextColor(Color.parseColor("#F69B30"))
            }

            1 -> {
                binding.leftCl.setBackgroundResource(R.drawable.shape_left_10dp_f65730_ccf65730)
                binding.leftIv.setImageResource(R.mipmap.slice23)
                binding.leftLook.setTextColor(Color.parseColor("#F65730"))
            }

            2 -> {
                binding.leftCl.setBackgroundResource(R.drawable.shape_left_10dp_f6309b_f63030)
                binding.leftIv.setImageResource(R.mipmap.slice24)
                binding.leftLook.setTextColor(Color.parseColor("#F63077"))
            }
        }
        binding.leftTitle.text = item.name
        binding.leftNum.text =
            context.getString(R.string.group_index_label22, item.size)
        binding.leftPrice.text =
            context.getString(R.string.group_double_money, item.totalProxyPrice)
        binding.leftMoney.text =
            context.getString(R.string.group_double_money, item.totalMarketPrice)
        // Assigning flags replaces every paint flag, anti-aliasing included, which is why
        // isAntiAlias is set again right after.
        binding.leftMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.leftMoney.paint.isAntiAlias = true
        // A null goods list is handled as empty, so such an item shows both placeholders.
        val list = item.list.orEmpty()
        if (list != null) {
            if (list.isEmpty()) {
                binding.leftGoods.visibility = View.GONE
                binding.rightGoods.visibility = View.GONE
                binding.leftEmpty.visibility = View.VISIBLE
                binding.rightEmpty.visibility = View.VISIBLE
            } else {
                // With exactly one goods, the left preview is filled and the right side shows its
                // placeholder.
                if (list.size == 1) {
                    binding.leftEmpty.visibility = View.GONE
                    binding.rightGoods.visibility = View.GONE
                    binding.rightEmpty.visibility = View.VISIBLE
                    binding.leftGoods.visibility = View.VISIBLE
                    // A null pic_url is passed as an empty string.
                    binding.goodsRiv1.loadImageWithFallback(
                        context,
                        list[0].pic_url ?: ""
                    )
                    // A null or empty name falls back to the default goods name string.
                    binding.goodsTitle1.text =
                        list[0].name.takeIf { !it.isNullOrEmpty() } ?: StringUtils.getString(R.string.common_default_goods_name)
                    binding.goodsPrice1.text =
                        context.getString(R.string.group_index_label23, list[0].proxy_price)
                    binding.goodsMarketprice1.text =
                        context.getString(R.string.group_double_money, list[0].market_price)
                    binding.goodsMarketprice1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.goodsMarketprice1.paint.isAntiAlias = true
                } else {
                    // Two or more goods fill both previews from list[0] and list[1]. Further
                    // entries are not shown, so a list of five still shows two.
                    binding.leftEmpty.visibility = View.GONE
                    binding.rightEmpty.visibility = View.GONE
                    binding.leftGoods.visibility = View.VISIBLE
                    binding.rightGoods.visibility = View.VISIBLE
                    binding.goodsRiv1.loadImageWithFallback(
                        context,
                        list[0].pic_url ?: ""
                    )
                    binding.goodsTitle1.text =
                        list[0].name.takeIf { !it.isNullOrEmpty() } ?: StringUtils.getString(R.string.common_default_goods_name)
                    binding.goodsPrice1.text =
                        context.getString(R.string.group_index_label23, list[0].proxy_price)
                    binding.goodsMarketprice1.text =
                        context.getString(R.string.group_double_money, list[0].market_price)
                    binding.goodsMarketprice1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.goodsMarketprice1.paint.isAntiAlias = true

                    // The second preview repeats the first preview's steps for list[1], including
                    // setting anti-aliasing again after the strike-through.
                    binding.goodsRiv2.loadImageWithFallback(
                        context,
                        list[1].pic_url ?: ""
                    )
                    binding.goodsTitle2.text =
                        list[1].name.takeIf { !it.isNullOrEmpty() } ?: StringUtils.getString(R.string.common_default_goods_name)
                    binding.goodsPrice2.text =
                        context.getString(R.string.group_index_label23, list[1].proxy_price)
                    binding.goodsMarketprice2.text =
                        context.getString(R.string.group_double_money, list[1].market_price)
                    binding.goodsMarketprice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.goodsMarketprice2.paint.isAntiAlias = true
                }
            }
        }
    }
}
