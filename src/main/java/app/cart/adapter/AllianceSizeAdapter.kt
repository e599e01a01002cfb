/*
 * Binds one size row of a cart list for a multitype RecyclerView adapter, showing stock, unit
 * price and quantity, and reports quantity, selection and removal changes to an
 * AllianceSizeListener as signed deltas. A full bind (bindItem) sets text, visibility and the
 * focus, check and click listeners. A bind with payloads (bindPayloads) only refreshes the check
 * state, the quantity and the check box look. Rows whose goods_list_property is 2 or 4 get swipe,
 * selection and quantity controls, and all other rows have them switched off and their listeners
 * cleared. The two flags are adapter fields shared by all rows and are changed only for the length
 * of a programmatic update.
 */
package app.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.binding.BinderCartAllianceSizeBaseBinding
import androidx.core.content.ContextCompat as DrawableUtils
import androidx.core.math.MathUtils
import com.blankj.utilcode.util.StringUtils
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartSizeBean

/**
 * 联盟商家
 **/
class AllianceSizeAdapter(
    private var context: Context,
    var listener: AllianceSizeListener
) :
    ItemViewBinder<CartSizeBean, CartCouponHolder>() {
    /**
     * The focus handler acts only while this is true; it is cleared around each setText the code
     * makes on the quantity field.
     */
    private var textChangeEnabled = true
    /**
     * Raised while isChecked is assigned in code, because that assignment fires the check listener
     * left from the row's last bind and would report a selection the user never made.
     */
    private var ignoreCheckChange = false
    override fun onBindViewHolder(
        holder: CartCouponHolder,
        item: CartSizeBean
    ) {
        bindItem(holder, item)
    }

    /**
     * RecyclerView calls this overload with the item's change payloads; bindPayloads falls back to
     * a full bind when the list is empty.
     */
    override fun onBindViewHolder(
        holder: CartCouponHolder,
        item: CartSizeBean,
        payloads: List<Any>
    ) {
        bindPayloads(holder, item, payloads)
    }

    private fun bindItem(
        holder: CartCouponHolder,
        item: CartSizeBean
    ) {
        val binding = holder.binding
        // Price, stock label and quantity controls need stock above 0; leftLayout and rightPanel
        // also need goods_list_property other than 3.
        binding.subtitleText.visibility = if (item.stockNum > 0) View.VISIBLE else View.GONE
        binding.leftPanel.visibility = if (item.stockNum > 0) View.VISIBLE else View.GONE
        binding.leftLayout.visibility = if (item.goods_list_property != 3 && item.stockNum > 0) View.VISIBLE else View.GONE
        binding.rightPanel.visibility = if (item.goods_list_property != 3 && item.stockNum > 0) View.VISIBLE else View.GONE
        binding.titleText.text = item.size1
        // With no stock the footer shows a fixed out-of-stock label instead of the count.
        binding.footerText.text = if (item.stockNum > 0) StringUtils.getString(R.string.goods_adapter_storage_label, item.stockNum) else "库存不足"
        binding.subtitleText.text = String.format("¥%.2f", item.price)
        textChangeEnabled = false
        binding.inputField.setText(item.number.toString())
        textChangeEnabled = true
        binding.inputField.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus && textChangeEnabled && binding.inputField.text.isNotEmpty()) {
                val oldQuantity = item.number
                val newQuantity: Int =
                    MathUtils.clamp(Integer.parseInt(binding.inputField.text.toString()), 1, item.stockNum)
                textChangeEnabled = false
                binding.inputField.setText(newQuantity.toString())
                binding.inputField.setSelection(newQuantity.toString().length)
                textChangeEnabled = true
                val delta = newQuantity - oldQuantity
                item.number = newQuantity
                if (delta != 0) {
                    listener.onQuantityChanged(holder.layoutPosition, delta, delta * item.price, item)
                }
                binding.subtitleText.text = String.format("¥%.2f", item.price)
            }
        }
        // The check box look depends on isInvalid, isEdit and stock, not on goods_list_property.
        updateCheckBox(
            binding.selectBox,
            item.isInvalid == 0,
            item.isEdit,
            item.stockNum
        )
        if (item.goods_list_property == 2 || item.goods_list_property == 4) {
            // The field is editable only when isInvalid is 1, the same case that wires the step
            // clicks below.
            binding.inputField.isEnabled = item.isInvalid == 1
            ignoreCheckChange = true
            binding.selectBox.isChecked = item.isSelect
            ignoreCheckChange = false
            binding.rightLayout.visibility = View.VISIBLE
            // This is registered after isChecked is set, so the assignment above cannot reach it.
            // It reports the full row total, number × price, on both check and uncheck.
            binding.selectBox.setOnCheckedChangeListener { _, check ->
                if (!ignoreCheckChange) {
                    listener.onSelectionChanged(holder.layoutPosition, check, item.number * item.price)
                }
            }
            binding.swipeMenu.setCanLeftSwipe(true)
            binding.topDivider.setOnClickListener {
                // Removal reports the whole row as negative deltas, e.g. 3 items at 10.0 give -3
                // and -30.0.
                listener.onItemRemoved(holder.layoutPosition, -item.number, -item.number * item.price)
            }
            if (item.isInvalid == 1) {
                binding.leftLayout.setOnClickListener {
                    // Steps up by one; at stockNum the click does nothing and nothing is reported.
                    item.number.plus(1).takeIf { it <= item.stockNum }?.let { quantity ->
                        textChangeEnabled = false
                        binding.inputField.setText(quantity.toString())
                        textChangeEnabled = true
                        item.number = quantity
                        binding.subtitleText.text = String.format("¥%.2f", item.price)
                        listener.onQuantityChanged(holder.layoutPosition, 1, item.price, item)
                    }
                }
                binding.rightPanel.setOnClickListener {
                    // Steps down by one and never goes below 1.
                    item.number.minus(1).takeIf { it >= 1 }?.let { quantity ->
                        textChangeEnabled = false
                        binding.inputField.setText(quantity.toString())
                        textChangeEnabled = true
                        item.number = quantity
                        binding.subtitleText.text = String.format("¥%.2f", item.price)
                        listener.onQuantityChanged(holder.layoutPosition, -1, -1 * item.price, item)
                    }
                }
            } else {
                // Cleared so a recycled view keeps no handler that captures another row's item.
                binding.leftLayout.setOnClickListener(null)
                binding.rightPanel.setOnClickListener(null)
            }
        } else {
            binding.swipeMenu.setCanLeftSwipe(false)
            binding.rightLayout.visibility = View.GONE
            binding.inputField.isEnabled = false
            // The listener is removed before unchecking, so clearing the box reports no selection
            // change.
            binding.selectBox.setOnCheckedChangeListener(null)
            binding.selectBox.isChecked = false
            binding.leftLayout.setOnClickListener(null)
            binding.rightPanel.setOnClickListener(null)
        }
    }

    private fun bindPayloads(
        holder: CartCouponHolder, item: CartSizeBean, payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            // Selection and quantity are refreshed only for properties 2 and 4, with both flags
            // raised so the listeners stay silent.
            if (item.goods_list_property == 2 || item.goods_list_property == 4) {
                ignoreCheckChange = true
                holder.binding.selectBox.isChecked = item.isSelect
                ignoreCheckChange = false
                textChangeEnabled = false
                holder.binding.inputField.setText(item.number.toString())
                textChangeEnabled = true
            }
            updateCheckBox(
                holder.binding.selectBox,
                item.isInvalid == 0,
                item.isEdit,
                item.stockNum
            )
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): CartCouponHolder {
        val binding: BinderCartAllianceSizeBaseBinding =
            BinderCartAllianceSizeBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartCouponHolder(binding)
    }

    /**
     * The disabled icon shows exactly when the box is disabled. Editable rows are always enabled,
     * and other rows are enabled only when valid (passed as isInvalid == 0) is false and stock is
     * above 0. For example, editable false and valid true give a disabled box with
     * disable_check_icon_2.
     */
    fun updateCheckBox(
        checkBox: CheckBox, valid: Boolean, editable: Boolean, stockNum: Int
    ) {
        val drawableRes =
            if (!editable && (valid || stockNum <= 0)) R.mipmap.disable_check_icon_2 else R.drawable.checkbox_bg_select
        val isEnable = editable || !valid && stockNum > 0
        checkBox.isEnabled = isEnable
        checkBox.buttonDrawable = DrawableUtils.getDrawable(checkBox.context, drawableRes)
    }

    /**
     * Quantity and price arguments are signed deltas that a caller can add to running totals: +1
     * and +price for a step up, negative values for a step down or removal.
     */
    interface AllianceSizeListener {
        fun onQuantityChanged(position: Int, quantityDelta: Int, priceDelta: Double, size: CartSizeBean)
        fun onItemRemoved(position: Int, quantityDelta: Int, priceDelta: Double)
        fun onSelectionChanged(position: Int, selected: Boolean, priceDelta: Double)
    }
}
