/*
 * Renders a sectioned product list in which each SpecialProductListBean row picks one of four
 * layouts by item type: goods, section title, section tail and gap. Only goods rows and title rows
 * are filled with data; tail and gap rows show their layouts as inflated. A binding is attached to
 * each view holder when it is created, and getBinding relies on it during convert. For goods rows
 * on tab types 5 and 6, onZxpoint is called the first time each bean is bound.
 */
package com.quavovik.special.index

import ui.adapter.AbstractItemAdapter
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialProductListBean
import app.special.AbstractSpecialGoodsBinding
import app.special.TextBaseBinding
import app.common.util.loadImageWithFallback

class SpecialIndexAdapter(private val tabType: Int, private val onZxpoint: (SpecialProductListBean) -> Unit) :
    AbstractItemAdapter<SpecialProductListBean, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, item: SpecialProductListBean) {
        bindItem(holder, item as SpecialProductListBean)
    }

    init {
        // 条目类型：0 商品，1 板块标题，2 板块尾部，3 间隔
        addItemType(1, R.layout.adapter_special_index_title_item)
        addItemType(2, R.layout.adapter_special_index_tail_item)
        addItemType(0, R.layout.item_special_index_goods_adapter)
        addItemType(3, R.layout.adapter_special_index_gap_view)
    }

    /**
     * Types 2 and 3 fall through the when with no binding work, because their layouts carry no
     * item data.
     */
    private fun bindItem(helper: BaseViewHolder, item: SpecialProductListBean) {
        when (helper.itemViewType) {
            0 -> {
                // Setting isAlreadyShow on the bean before calling onZxpoint keeps the callback to
                // once per bean across rebinds.
                if ((tabType == 5 || tabType == 6) && !item.isAlreadyShow) {
                    item.isAlreadyShow = true
                    onZxpoint(item)
                }
                val binding =
                    helper.getBinding<AbstractSpecialGoodsBinding>()
                binding?.apply {
                    // A null or empty title falls back to the shared default goods name string.
                    priceTv.text = if (item.title != null && item.title.isNotEmpty()) {
                        item.title
                    } else {
                        StringUtils.getString(R.string.common_default_goods_name)
                    }
                    cloundTv.text =
                        context.getString(R.string.special_money_double, item.proxyPrice)
                    // A discount of "-" clears the discount text.
                    if (item.discount != "-") {
                        dsrTv.text =
                            context.getString(R.string.special_more_discount, item.discount)
                    } else {
                        dsrTv.text = ""
                    }
                    context.let {
                        goodsImg.loadImageWithFallback(
                            it, item.picPath,
                            R.mipmap.image_null_icon
                        )
                    }
                    // Only tab type 2 shows discountTv; every other tab hides it, so it takes no
                    // space.
                    discountTv.visibility = if (tabType == 2) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                val binding =
                    helper.getBinding<TextBaseBinding>()
                binding?.apply {
                    // Title rows show only the plate name; the rest of the bean is ignored for
                    // this type.
                    titleText.text = item.plateName
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }
}
