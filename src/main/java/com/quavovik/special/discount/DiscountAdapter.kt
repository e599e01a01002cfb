/*
 * Renders a product list for the limited-discount screen from a single bean type, picking one of
 * three row layouts by item type: 0 is a discount product card, 1 is a section title and 2 is a
 * section tail. onItemViewHolderCreated attaches a data binding to every new row view, so convert
 * can fetch that binding from the item view and fill it. Type 2 rows match no branch in convert
 * and keep their layout as inflated.
 */
package com.quavovik.special.discount

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.util.AppUtils
import app.special.SpecialItemBaseBinding
import app.special.TextBaseBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialProductListBean
import kotlin.math.roundToInt

class DiscountAdapter : com.chad.library.adapter.base.BaseMultiItemQuickAdapter<SpecialProductListBean, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.adapter_special_index_title_item)
        addItemType(2, R.layout.adapter_special_index_tail_item)
        addItemType(
            0,
            R.layout.item_special_discount_adapter
        )
    }

    /**
     * Chooses the binding class by view type; a null binding leaves the row unfilled instead of
     * throwing.
     */
    override fun convert(holder: BaseViewHolder, item: SpecialProductListBean) {
        when (holder.itemViewType) {
            0 -> {
                val rootBinding = DataBindingUtil.getBinding(holder.itemView) as SpecialItemBaseBinding?
                rootBinding?.run {
                    titleTv.text =
                        if (TextUtils.isEmpty(item.title))
                            // A blank or null title falls back to the shared default goods name.
                            StringUtils.getString(R.string.common_default_goods_name) else item.title

                    valueTv.text =
                        context.getString(
                            R.string.special_money_double, (item.proxyPrice)
                        )
                    countTv.text = "${item.discount}折起"
                    subtitleTv.visibility = View.VISIBLE
                    subtitleTv.text =
                        context.getString(
                            R.string.special_money_double, (item.marketPrice)
                        )
                    // ORs in the strike-through flag so the market price reads as the crossed-out
                    // original, keeping the paint's other flags.
                    subtitleTv.paint.setFlags(subtitleTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG)
                    AppUtils.loadImageWithFallback(
                        iconImg,
                        context,
                        item.picPath,
                        R.mipmap.image_null_list_icon
                    )
                    // Rounds the sold percentage to a whole number shared by the label and the
                    // progress bar, e.g. 37.6 becomes 38.
                    val percent = item.soldPercent.roundToInt()
                    labelTv.text = "$percent%"
                    loadingBar.setProgress(percent)
                    hintTv.text =
                        context.getString(
                            R.string.special_limit_reduction,
                            (item.speciaReduceAmount)
                        )
                    statusTv.text = formatSoldCount(item.orderNum)
                }
            }
            1 -> {
                val rootBinding = DataBindingUtil.getBinding(holder.itemView) as TextBaseBinding?
                rootBinding?.titleText?.text = item.plateName
            }
        }
    }

    /**
     * Rounds the sold count down to its leading digit and magnitude: 250 gives "已售200+", 4321
     * gives "已售4000+", 123456 gives "已售12万+". Counts under 100, negative counts and counts of
     * 100000000 or more are shown exactly.
     */
    fun formatSoldCount(count: Int): String {
        return when {
            100 <= count && count < 1000 -> "已售" + count / 100 + "00+"
            1000 <= count && count < 10000 -> "已售" + count / 1000 + "000+"
            10000 <= count && count < 100000000 -> "已售" + count / 10000 + "万+"
            else -> "已售$count"
        }
    }

    /**
     * Binding here, once per created holder, is what lets DataBindingUtil.getBinding in convert
     * return a non-null binding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }
}
