/*
 * Binds SpecialGoodsBean rows into GoodsItemBinding views and asks a FilterListener for more data
 * as the user scrolls toward the end of the list. convert casts each item and passes it to
 * bindGoods. bindGoods first checks the preload trigger, then reports a first-time exposure for
 * types 5 and 6, and then fills the image and texts. The adapter never clears isPreloading itself,
 * so a further preload needs it to be set back to false from outside.
 */
package com.quavovik.special.filter

import ui.adapter.BaseBindingAdapter
import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialGoodsBean
import app.special.GoodsItemBinding
import app.common.util.loadImageWithFallback

class SpecialFilterAdapter(
    @LayoutRes layoutResId: Int, private val baseLookGoodsCount: Int, // 预加载阈值
    private val mListener: FilterListener?
) : BaseBindingAdapter<Any?>(layoutResId) {

    var isPreloading = false
    var type = 0

    fun bindGoods(holder: BaseViewHolder, item: SpecialGoodsBean) {
        // Rows whose view has no data binding attached are left unbound, and the preload check is
        // skipped for them too.
        val binding = holder.getBinding<GoodsItemBinding>() ?: return
        preloadIfNeeded(holder.layoutPosition)
        // The isAlreadyShow flag lives on the bean, so onGoodsShown fires once per item even when
        // its row is recycled and bound again.
        if ((type == 5 || type == 6) && !item.isAlreadyShow) {
            item.isAlreadyShow = true
            mListener?.onGoodsShown(item)
        }
        binding.avatarImage.loadImageWithFallback(
            context,
            item.picPath,
            R.mipmap.image_null_list_icon
        )
        binding.sellText.text = if (TextUtils.isEmpty(item.title)) {
            StringUtils.getString(R.string.common_default_goods_name)
        } else {
            item.title
        }
        binding.nameText.text = context.getString(R.string.special_filter_goods_discount, item.discount)
        binding.priceText.text = context.getString(R.string.special_money_double2, item.proxyPrice)
        binding.tagText.text = context.getString(R.string.special_filter_goods_storage_tv, item.monthOrderNumStr)
    }

    // 预加载逻辑
    private fun preloadIfNeeded(currentPosition: Int) {
        if (mListener == null) return

        val total = itemCount
        // Example: with 30 items and a threshold of 5, the trigger fires only when position 25 is
        // bound. With 5 or fewer items, nothing is ever preloaded.
        val triggerPosition = total - baseLookGoodsCount
        val shouldTrigger = (total > baseLookGoodsCount
                && !isPreloading
                && currentPosition == triggerPosition)

        if (shouldTrigger) {
            isPreloading = true
            mListener.onPreload()
        }
    }

    interface FilterListener {
        fun onGoodsShown(item: SpecialGoodsBean)
        fun onPreload()
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Any other item type, including null, makes this cast throw.
        bindGoods(holder, item as SpecialGoodsBean)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets getBinding in bindGoods find it later.
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }
}
