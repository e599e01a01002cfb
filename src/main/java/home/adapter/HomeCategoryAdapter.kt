/*
 * Binds category grid rows, attaching each row's data binding once when its holder is created and
 * looking it up on every bind. A row is either the fixed 更多分类 entry, which shows the action arrow
 * and no icon, or a real category with its name and loaded picture. Either kind may then get a
 * coloured badge.
 */
package home.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.HomeCategoryItemBean
import app.home.binding.ItemImageTextBinding
import ui.adapter.BaseBindingAdapter
import app.common.util.AppUtils

class HomeCategoryAdapter : BaseBindingAdapter<HomeCategoryItemBean>(R.layout.adapter_home_category_item) {

    override fun convert(holder: BaseViewHolder, item: HomeCategoryItemBean) {
        val binding = DataBindingUtil.getBinding<ItemImageTextBinding>(holder.itemView)
        // A null binding leaves the row as it was.
        if (binding != null) {
            if (item.isMoreCate) {
                binding.titleTv.text = "更多分类"
                // Both branches set both visibilities because a recycled row keeps whatever the
                // previous item left.
                binding.iconIv.visibility = View.GONE
                binding.actionIv.visibility = View.VISIBLE
            } else {
                binding.titleTv.text = item.name
                binding.iconIv.visibility = View.VISIBLE
                binding.actionIv.visibility = View.GONE
                AppUtils.loadImageWithFallback(binding.iconIv, context, item.picUrl)
            }
            // 1 热销，2 热搜，其余不显示角标
            when (item.hotSaleOrSearch) {
                1 -> {
                    binding.subtitleTv.visibility = View.VISIBLE
                    binding.subtitleTv.text = "热销"
                    binding.subtitleTv.setBackgroundResource(R.drawable.shape_100dp_fca24e_bg)
                }
                2 -> {
                    binding.subtitleTv.visibility = View.VISIBLE
                    binding.subtitleTv.text = "热搜"
                    binding.subtitleTv.setBackgroundResource(R.drawable.shape_100dp_f2552d_bg)
                }
                else -> {
                    // Hidden explicitly so a recycled row that showed a badge does not keep it.
                    binding.subtitleTv.visibility = View.GONE
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the binding that convert looks up; without it getBinding returns null and
        // convert draws nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
