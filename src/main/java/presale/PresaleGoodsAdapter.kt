/*
 * Binds each presale goods item into a data-binding row. The binding is attached to the row view
 * in onItemViewHolderCreated and looked up again from the holder in convert, which fills the
 * image, product number, price and size list.
 */
package presale

import ui.adapter.BaseBindingAdapter
import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.PresaleGoodsBean
import app.binding.FootprintItemBaseBinding
import app.common.util.loadImage

class PresaleGoodsAdapter(layoutResId: Int): BaseBindingAdapter<Any>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are cast to PresaleGoodsBean, so any other type in the list throws
        // ClassCastException.
        bindPresaleGoods(holder, item as PresaleGoodsBean)
    }

    fun bindPresaleGoods(holder: BaseViewHolder, item: PresaleGoodsBean) {
        val dataBinding = holder.getBinding<FootprintItemBaseBinding>()
        dataBinding?.apply {
            itemImage.loadImage(context, item.picIUrl)
            nameText.text = context.getString(R.string.goods_update_goods_no, item.productNo)
            // The price is taken from the first size entry, so sizeBeanList must not be empty.
            priceText.text = context.getString(R.string.goods_double_money, item.sizeBeanList[0].proxyPrice)
            itemLayout.setData(item.sizeBeanList)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }
}
