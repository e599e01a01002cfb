/*
 * Binds one cart goods row in a multitype list. A full bind fills the name, number, image,
 * checkbox and click handling, while a non-empty payload only refreshes the checkbox state and
 * look. Both paths go through updateCheckBox. The checkbox and the row click report to the
 * GoodsListener with the holder's current layout position.
 */
package app.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.BinderCartAllianceGoodsBinding
import app.common.util.loadImage
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartGoodsBean

class AllianceGoodsBinder(val context: Context, val listener: GoodsListener) :
    ItemViewBinder<CartGoodsBean, CartStoreHolder>() {

    /**
     * One flag is shared by every holder of this binder. It is true only while code sets isChecked
     * itself, so a checked-change listener left from an earlier bind of a recycled holder does not
     * report that change as a user action.
     */
    private var suppressCallbacks = false

    override fun onBindViewHolder(holder: CartStoreHolder, item: CartGoodsBean) {
        bindGoods(holder, item)
    }

    override fun onBindViewHolder(
        holder: CartStoreHolder, item: CartGoodsBean, payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            bindGoods(holder, item)
        } else {
            // The payload refresh reapplies the checked state only for property 2 or 4, the same
            // cases where bindGoods shows the selector.
            if (item.goods_list_property == 2 || item.goods_list_property == 4) {
                suppressCallbacks = true
                holder.binding.cartAllianceSelect.isChecked = item.isSelect
                suppressCallbacks = false
            }
            updateCheckBox(holder, item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CartStoreHolder {
        val binding = BinderCartAllianceGoodsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CartStoreHolder(binding)
    }

    private fun bindGoods(holder: CartStoreHolder, item: CartGoodsBean) {
        val binding = holder.binding
        // 商品名
        binding.goodsTvs.text =
            item.productName?.takeIf { it.isNotEmpty() } ?: StringUtils.getString(R.string.common_default_goods_name)
        // 商品编号
        binding.cartSubTitle.text = StringUtils.getString(R.string.goods_update_goods_no, item.productNo)
        // 商品图
        binding.goodsThumb.loadImage(context, item.picIUrl)
        updateCheckBox(holder, item)
        if (item.goods_list_property == 2 || item.goods_list_property == 4) {
            binding.cartAllianceThumb.visibility = View.VISIBLE
            suppressCallbacks = true
            binding.cartAllianceSelect.isChecked = item.isSelect
            suppressCallbacks = false
            // The listener captures this item, so it is replaced on every full bind. The payload
            // path keeps the listener from the last full bind.
            binding.cartAllianceSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!suppressCallbacks) {
                    listener.onItemChecked(holder.layoutPosition, isChecked, item)
                }
            }
        } else {
            binding.cartAllianceThumb.visibility = View.GONE
            // Clearing the listener stops a recycled view from reporting checks for an item that
            // has no selector.
            binding.cartAllianceSelect.setOnCheckedChangeListener(null)
        }
        // 点击
        ClickUtils.applySingleDebouncing(binding.cartLine1) { listener.onItemClick(holder.layoutPosition, item) }
    }

    /**
     * Valid items (isInvalid 0) take their enabled state and drawable straight from isEdit.
     * Invalid items search their products for any stockNum above zero and stop at the first hit.
     */
    private fun updateCheckBox(holder: CartStoreHolder, bean: CartGoodsBean) {
        with(holder.binding) {
            goodsTv.isVisible = bean.isInvalid == 0
            if (bean.isInvalid == 0) {
                cartAllianceSelect.isEnabled = bean.isEdit
                cartAllianceSelect.buttonDrawable = androidx.core.content.ContextCompat.getDrawable(
                    context,
                    if (bean.isEdit) R.drawable.checkbox_bg_select else R.mipmap.disable_check_icon_2
                )
                return
            }
            var isHaveUsableGoods = false
            for (manifest in bean.productList) {
                for (product in manifest.produDtos) {
                    if (product.stockNum > 0) {
                        isHaveUsableGoods = true
                        break
                    }
                }
                if (isHaveUsableGoods) break
            }
            // For example, an invalid item with isEdit false and every stockNum 0 gets a disabled
            // box with the disable icon. With isEdit true the box is enabled and uses the select
            // drawable whatever the stock.
            cartAllianceSelect.isEnabled = if (bean.isEdit) true else isHaveUsableGoods
            val drawableRes = when {
                !bean.isEdit && isHaveUsableGoods -> R.drawable.checkbox_bg_select
                !bean.isEdit && !isHaveUsableGoods -> R.mipmap.disable_check_icon_2
                bean.isEdit && isHaveUsableGoods -> R.drawable.checkbox_bg_select
                bean.isEdit && !isHaveUsableGoods -> R.drawable.checkbox_bg_select
                else -> R.mipmap.disable_check_icon_2
            }
            cartAllianceSelect.buttonDrawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes)
        }
    }

    interface GoodsListener {
        fun onItemClick(position: Int, item: CartGoodsBean)
        fun onItemChecked(position: Int, isChecked: Boolean, item: CartGoodsBean)
    }
}
