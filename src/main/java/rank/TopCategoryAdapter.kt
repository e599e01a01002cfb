/*
 * Binds each of the ranking's top goods through data binding: it loads the picture with a
 * placeholder, sets the name and picks the medal by the holder's layout position. Positions 0 and
 * 1 get the first and second medals, and every later position gets the third.
 */
package rank

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialRankOneBean
import app.common.util.loadImageWithOptions
import app.special.SpecialRankBaseBinding
import ui.adapter.BaseBindingAdapter

/**
 * The ranking's top three goods: picture, name and the medal of places 1 to 3.
 */
class TopCategoryAdapter(layoutResId: Int) : BaseBindingAdapter<SpecialRankOneBean>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: SpecialRankOneBean) {
        val binding = holder.getBinding<SpecialRankBaseBinding>() ?: return
        binding.rankGoodsImg.loadImageWithOptions(context, item.pic_url, R.mipmap.image_null_list_icon)
        binding.rankGoodsName.text = item.name
        binding.rankLevelImg.setImageResource(
            when (holder.layoutPosition) {
                0 -> R.mipmap.good_ranking1_icon
                1 -> R.mipmap.good_ranking2_icon
                else -> R.mipmap.good_ranking3_icon
            }
        )
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding once per created holder so convert() can fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
