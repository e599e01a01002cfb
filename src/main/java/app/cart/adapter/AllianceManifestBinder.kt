/*
 * Binds one cart activity group row in a multitype list and wires check and title taps to the
 * ManifestListener. A full bind chooses the detail and title areas by hd_type and
 * goods_list_property, then sets the end time, name and checkbox. Partial updates are chosen by
 * the first payload: an Int refreshes only the threshold status text, and any other payload
 * reapplies the checked state and checkbox look. updateCheckBox derives the enabled state from
 * isEdit, hd_status and whether any nested product has stock.
 */
package app.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.isVisible
import app.binding.BinderCartAllianceManifestBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartManifestBean

class AllianceManifestBinder(var context: Context, var listener: ManifestListener) :
    ItemViewBinder<CartManifestBean, CartGoodsHolder>() {

    /**
     * Shared by all holders of this binder. It is raised only across isChecked writes made by
     * code, so the attached listener ignores them.
     */
    private var suppressCallbacks = false

    override fun onBindViewHolder(holder: CartGoodsHolder, item: CartManifestBean) {
        bindManifest(holder, item)
    }

    override fun onBindViewHolder(
        holder: CartGoodsHolder, item: CartManifestBean, payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            bindManifest(holder, item)
        } else if (payloads[0] is Int) {
            if (item.goods_list_property == 2) {
                if (item.isSatisfyMk == 1) {
                    holder.binding.titleText.isVisible = false
                    holder.binding.statusText.text = "目前已满足"
                } else {
                    // Unlike the full bind, this branch only shows titleText when hd_status is
                    // positive and never hides it.
                    if (item.hd_status > 0) holder.binding.titleText.isVisible = true
                    holder.binding.statusText.text = StringUtils.getString(
                        R.string.goods_cart_alliance_label5, item.priceDifference
                    )
                }
            }
        } else {
            suppressCallbacks = true
            holder.binding.selectCheckBox.isChecked = item.isSelect
            suppressCallbacks = false
            updateCheckBox(holder.binding.selectCheckBox, item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CartGoodsHolder {
        val binding = BinderCartAllianceManifestBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CartGoodsHolder(binding)
    }

    private fun bindManifest(holder: CartGoodsHolder, item: CartManifestBean) {
        val binding = holder.binding
        // hd_type 3 hides both the detail block and the title, whatever the property.
        if (item.hd_type == 3) {
            binding.detailLayout.isVisible = false
            binding.titleText.isVisible = false
        } else {
            binding.detailLayout.isVisible = true
            binding.titleText.isVisible = true
            if (item.goods_list_property == 2) {
                binding.manifestLayout.isVisible = true
                binding.moneyText.isVisible = false
                binding.quantityText.text =
                    StringUtils.getString(R.string.goods_int_money, item.threshold_amount)
                // When isSatisfyMk is 1, a fixed message replaces the shortfall text and the title
                // is hidden. Otherwise statusText shows priceDifference and the title follows
                // hd_status.
                if (item.isSatisfyMk == 1) {
                    binding.titleText.isVisible = false
                    binding.statusText.text = "目前已满足"
                } else {
                    binding.titleText.isVisible = item.hd_status > 0
                    binding.statusText.text = StringUtils.getString(
                        R.string.goods_cart_alliance_label5, item.priceDifference
                    )
                }
            }
            else {
                binding.manifestLayout.isVisible = false
                binding.titleText.isVisible = false
                binding.moneyText.isVisible = true
            }
        }
        // 活动内有效时间
        binding.countText.text =
            StringUtils.getString(R.string.goods_cart_alliance_label4, item.endTime)
        // 活动名称
        binding.remarkText.text = item.hd_name?.takeIf { it.isNotEmpty() }
            ?: StringUtils.getString(R.string.common_default_goods_name)
        // checkBox
        updateCheckBox(binding.selectCheckBox, item)
        // The checked state is written before the new listener is attached. The flag keeps a
        // listener from an earlier bind of this recycled holder from firing with its old item.
        suppressCallbacks = true
        binding.selectCheckBox.isChecked = item.isSelect
        suppressCallbacks = false
        binding.selectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!suppressCallbacks) {
                listener.onItemChecked(holder.layoutPosition, isChecked, item)
            }
        }
        // 点击
        ClickUtils.applySingleDebouncing(binding.titleText) { listener.onItemClick(holder.layoutPosition, item) }
    }

    /**
     * Walks activity groups, then manifests, then products, and breaks out of all three loops at
     * the first stockNum above zero.
     */
    private fun updateCheckBox(checkBox: CheckBox, bean: CartManifestBean) {
        var isHaveUsableGoods = false
        for (genre in bean.productCartDtos) {
            for (manifest in genre.productList) {
                for (product in manifest.produDtos) {
                    if (product.stockNum > 0) {
                        isHaveUsableGoods = true
                        break
                    }
                }
                if (isHaveUsableGoods) break
            }
            if (isHaveUsableGoods) break
        }
        // For example, isEdit false with hd_status 0 gives the disable icon even when stock
        // exists. A nonzero hd_status with one product in stock gives the select drawable, and
        // isEdit true always does.
        val drawableRes = when {
            bean.isEdit -> R.drawable.checkbox_bg_select
            bean.hd_status != 0 && isHaveUsableGoods -> R.drawable.checkbox_bg_select
            else -> R.mipmap.disable_check_icon_2
        }
        checkBox.buttonDrawable = androidx.core.content.ContextCompat.getDrawable(checkBox.context, drawableRes)
        // The enabled state uses the same condition as the drawable choice, so only a box drawn as
        // selectable can be toggled.
        checkBox.isEnabled = bean.isEdit || (bean.hd_status != 0 && isHaveUsableGoods)
    }

    interface ManifestListener {
        fun onItemClick(position: Int, item: CartManifestBean)
        fun onItemChecked(position: Int, isChecked: Boolean, item: CartManifestBean)
    }
}
