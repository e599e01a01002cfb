/*
 * Shows each alliance goods item as one list row: a thumbnail loaded with a fallback image, the
 * product number and price formatted through string resources, and the item's size list handed to
 * the illustration view. convert delegates to bindItem, which works on the data binding attached
 * when each holder is created.
 */
package alliance.goods.popup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.adapter.BaseBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.AllianceGoodsBean
import app.binding.AbstractAllianceSingleBinding
import app.common.util.AppUtils

class AllianceGoodsAdapter(layoutResId: Int) : BaseBindingAdapter<AllianceGoodsBean>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: AllianceGoodsBean) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, item: AllianceGoodsBean) {
        val binding = holder.getBinding<AbstractAllianceSingleBinding>()
        binding?.apply {
            AppUtils.loadImageWithFallback(thumb, context, item.picIUrl)
            code.text = context.getString(R.string.goods_update_goods_no, item.productNo)
            // The price comes from the first entry of sizeBeanList alone, so each item needs at
            // least one size.
            money.text = context.getString(R.string.goods_double_money, item.sizeBeanList[0].proxyPrice)
            illustration.setData(item.sizeBeanList)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a binding to each new item view once. bindItem fetches it with getBinding; if
        // none were attached, the apply block would be skipped and the row would stay blank.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

}
