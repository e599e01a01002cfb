package adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.GoodsSourceItemBaseBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.bean.CartSourceDescBean
import com.quavovik.goods.bean.SourceDescBean
import ui.adapter.BaseBindingAdapter

/**
 * Source lines of a warehouse in GoodsSourceActivity's sheet: each row shows a description and its value. The
 * store beans hand over SourceDescBean (goods, action, cart pay) or CartSourceDescBean (cart) rows.
 */
class GoodsSourceAdapter(layoutId: Int) : BaseBindingAdapter<Any?>(layoutId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val binding = holder.getBinding<GoodsSourceItemBaseBinding>() ?: return
        when (item) {
            is SourceDescBean -> {
                binding.adapterGoodsSourceDesc.text = item.name
                binding.adapterGoodsSourceValue.text = item.value
            }
            is CartSourceDescBean -> {
                binding.adapterGoodsSourceDesc.text = item.name
                binding.adapterGoodsSourceValue.text = item.value
            }
        }
    }
}
