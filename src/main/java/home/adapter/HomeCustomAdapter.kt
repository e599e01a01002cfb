/*
 * Lays out shortcut items five to a row. Each bind shows the item's local icon resource and title
 * through the binding made when the holder was created, then sizes the item view to a fifth of the
 * usable width.
 */
package home.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.HomeCustomBean
import app.home.binding.GoodsRankItemBase
import ui.adapter.BaseBindingAdapter

class HomeCustomAdapter : BaseBindingAdapter<HomeCustomBean>(R.layout.adapter_home_index_custom_item) {

    override fun convert(holder: BaseViewHolder, item: HomeCustomBean) {
        val binding = holder.getBinding<GoodsRankItemBase>()
        if (binding != null) {
            binding.icon.setImageResource(item.picResource)
            binding.name.text = item.title
            // 一行平分5个条目
            val params = ViewGroup.LayoutParams(
                (UiUtils.getScreenWidth(context) - UiUtils.dpToPx(20)) / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Width is (screen width - 20dp) / 5 with integer division; e.g. a 1080px screen where
            // 20dp is 60px gives 1020 / 5 = 204px.
            holder.itemView.layoutParams = params
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
