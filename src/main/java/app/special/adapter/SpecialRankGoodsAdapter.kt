/*
 * Binds ranked goods rows with an image, a name, a price and a discount label, and masks the price
 * and discount when the user is not logged in. The login flag is read once, when the adapter is
 * constructed, so a later login or logout shows only in a new adapter. Rows with a null bean or no
 * binding are skipped.
 */
package app.special.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.bean.SpecialRankOneBean
import app.common.util.loadImageWithOptions
import app.special.RankGoodsItemBinding
import app.storage2.KvStore
import ui.adapter.BaseBindingAdapter

class SpecialRankGoodsAdapter(layoutResId:Int) : BaseBindingAdapter<SpecialRankOneBean?>(layoutResId){

    /**
     * The "login_status" key defaults to false, so a missing entry keeps prices masked.
     */
    val isLoggedIn: Boolean = KvStore.getInstance().getStore()
        .getBoolean("login_status", false)

    override fun convert(holder: BaseViewHolder, item: SpecialRankOneBean?) {
        bindGoods(holder,item)
    }

    fun bindGoods(baseViewHolder: BaseViewHolder, bean: SpecialRankOneBean?){
        val binding = baseViewHolder.getBinding<RankGoodsItemBinding>()
        if (binding == null || bean == null) {
            return
        }
        binding.goodsImage.loadImageWithOptions(context, bean.pic_url, com.quavovik.special.R.mipmap.image_null_list_icon)
        if (!TextUtils.isEmpty(bean.name)) {
            binding.dsrText.setText(bean.name)
        } else {
            // A null or empty name falls back to a default goods-name string resource.
            binding.dsrText.setText(StringUtils.getString(com.quavovik.special.R.string.common_default_goods_name))
        }
        binding.priceText.setText(
            if (isLoggedIn) context!!.getString(com.quavovik.special.R.string.special_money_string, bean.price) else "¥***"
        )
        val discountValue = bean.discount
        // The discount is compared as a double. For example, 0 hides the label and 8.5 shows it.
        // INVISIBLE keeps the label's space in the layout, so hidden and shown rows keep the same
        // shape.
        if (discountValue.toDouble() > 0.0) {
            binding.discountText.setVisibility(View.VISIBLE)
            binding.discountText.setText(
                if (isLoggedIn) context.getString(
                    com.quavovik.special.R.string.special_more_discount,
                    bean.discount.toString()
                ) else "**折起"
            )
        } else {
            binding.discountText.setVisibility(View.INVISIBLE)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
