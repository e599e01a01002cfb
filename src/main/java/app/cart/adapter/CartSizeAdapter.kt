/*
 * Binds one discounted size row of a cart list and reports quantity, selection and removal changes
 * to an optional CartSizeListener as signed quantity and money deltas. Every money value goes
 * through calculatePrice, which derives the discounted unit price from the market price and the
 * discount. Totals are that unit price times a quantity, at scale 2. A full bind sets text,
 * visibility and all listeners, and a bind with payloads only refreshes the check state, the
 * quantity and the check box look. Two adapter-wide flags are raised during programmatic updates
 * so that the focus and check handlers ignore them.
 */
package app.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.binding.CartSizeBindingBase
import androidx.core.content.ContextCompat as DrawableUtils
import androidx.core.math.MathUtils
import app.common.util.NumberCalc
import com.blankj.utilcode.util.StringUtils
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartSizeBean

class CartSizeAdapter(
    val context: Context,
    val listener: CartSizeListener?
) :
    ItemViewBinder<CartSizeBean, CartSizeViewHolder>() {
    /**
     * The focus handler acts only while this is true; it is cleared around each setText the code
     * makes on numberEdit.
     */
    private var textChangeEnabled = true
    /**
     * Raised while isChecked is set in code, since that fires the check listener from the row's
     * previous bind.
     */
    private var ignoreCheckChange = false

    override fun onBindViewHolder(
        holder: CartSizeViewHolder,
        item: CartSizeBean
    ) {
        bindItem(holder, item)
    }

    override fun onBindViewHolder(
        holder: CartSizeViewHolder,
        item: CartSizeBean,
        payloads: List<Any>
    ) {
        bindPayloads(holder, item, payloads)
    }

    // Discounted price: market price × discount / 10, kept to two decimals
    fun calculatePrice(item: CartSizeBean): Double {
        // The discount is read as tenths, so 10 keeps the market price. For example, a market
        // price of 199.0 with discount 8 gives 1592.00, then 159.20.
        return NumberCalc.divide2(NumberCalc.multiplyScaled(item.getMarketPrice(), item.getDiscount().toDouble(), 2), 10.0, 2)
    }
    private fun bindItem(
        holder: CartSizeViewHolder, item: CartSizeBean
    ) {
        val binding = holder.binding
        binding.nameText.text = StringUtils.getString(
            R.string.goods_order_size_item_label, item.size, item.size1
        )
        // Price, both buttons and the quantity layout hide together when stock is 0 or less; the
        // name and stock label stay.
        binding.priceText.visibility = if (item.stockNum > 0) View.VISIBLE else View.GONE
        binding.addButton.visibility = if (item.stockNum > 0) View.VISIBLE else View.GONE
        binding.reduceButton.visibility = if (item.stockNum > 0) View.VISIBLE else View.GONE
        binding.numberLayout.visibility = if (item.stockNum > 0) View.VISIBLE else View.GONE
        binding.sizeText.text = if (item.stockNum > 0) StringUtils.getString(
            R.string.goods_adapter_storage_label, item.stockNum
        ) else "库存不足"
        binding.priceText.text = String.format("¥%.2f", calculatePrice(item))
        textChangeEnabled = false
        binding.numberEdit.setText(item.number.toString())
        textChangeEnabled = true
        // Set before the new listener is attached, so the stale listener from a recycled view
        // stays silent.
        ignoreCheckChange = true
        binding.checkBox.isChecked = item.isSelect
        ignoreCheckChange = false
        updateCheckBox(
            binding.checkBox,
            item.isInvalid == 0,
            item.isEdit,
            item.stockNum
        )
        // Reports the row total, discounted unit × number, e.g. 159.20 × 2 = 318.40, for both
        // check states.
        binding.checkBox.setOnCheckedChangeListener { _, check ->
            if (!ignoreCheckChange && listener != null) {
                val total = NumberCalc.multiplyScaled(calculatePrice(item), item.number.toDouble(), 2)
                listener.onSelectionChanged(holder.layoutPosition, check, total)
            }
        }

        binding.numberEdit.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus && textChangeEnabled && binding.numberEdit.text.isNotEmpty()) {
                    val oldQuantity = item.number
                    val newQuantity: Int =
                        MathUtils.clamp(Integer.parseInt(binding.numberEdit.text.toString()), 1, item.stockNum)
                    textChangeEnabled = false
                    binding.numberEdit.setText(newQuantity.toString())
                    binding.numberEdit.setSelection(newQuantity.toString().length)
                    textChangeEnabled = true
                    val delta = newQuantity - oldQuantity
                    item.number = newQuantity
                    val total =
                        NumberCalc.multiplyScaled(calculatePrice(item), delta.toDouble(), 2)
                    if (delta != 0) {
                        listener?.onQuantityChanged(holder.layoutPosition, delta, total, item)
                    }
                    binding.priceText.text = String.format("¥%.2f", calculatePrice(item))
                }
            }
        // Removal passes the negated quantity and the negated row total, and does nothing when no
        // listener is set.
        binding.deleteView.setOnClickListener {
            if (listener != null) {
                val quantity = item.number
                val total =
                    NumberCalc.multiplyScaled(calculatePrice(item), quantity.toDouble(), 2)
                listener.onItemRemoved(holder.bindingAdapterPosition, -quantity, -total)

            }
        }
        binding.addButton.setOnClickListener {
            // Steps up by one only while within stockNum and reports +1 with one discounted unit
            // price.
            item.number.plus(1).takeIf { it <= item.stockNum }?.let { quantity ->
                textChangeEnabled = false
                binding.numberEdit.setText(quantity.toString())
                textChangeEnabled = true
                item.number = quantity
                binding.priceText.text = String.format("¥%.2f", calculatePrice(item))
                listener?.onQuantityChanged(holder.bindingAdapterPosition, 1, calculatePrice(item), item)
            }
        }
        binding.reduceButton.setOnClickListener {
            // Steps down by one, never below 1, and reports -1 with the negated unit price.
            item.number.minus(1).takeIf { it >= 1 }?.let { quantity ->
                textChangeEnabled = false
                binding.numberEdit.setText(quantity.toString())
                textChangeEnabled = true

                item.number = quantity
                binding.priceText.text = String.format("¥%.2f", calculatePrice(item))
                listener?.onQuantityChanged(holder.layoutPosition, -1, -1 * calculatePrice(item), item)
            }
        }

    }

    private fun bindPayloads(
        holder: CartSizeViewHolder, item: CartSizeBean, payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            // A partial refresh always updates the selection, the quantity and the check box, with
            // the flags silencing the listeners.
            ignoreCheckChange = true
            holder.binding.checkBox.isChecked = item.isSelect
            ignoreCheckChange = false
            textChangeEnabled = false
            holder.binding.numberEdit.setText(item.number.toString())
            textChangeEnabled = true
            updateCheckBox(
                holder.binding.checkBox,
                item.isInvalid == 0,
                item.isEdit,
                item.stockNum
            )
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): CartSizeViewHolder {
        val binding: CartSizeBindingBase =
            CartSizeBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartSizeViewHolder(binding)
    }

    /**
     * The box is enabled when editable, or when not valid with stock above 0. The disabled icon is
     * shown in exactly the opposite case.
     */
    private fun updateCheckBox(
        checkBox: CheckBox, valid: Boolean, editable: Boolean, stockNum: Int
    ) {
        val drawableRes =
            if (!editable && (valid || stockNum <= 0)) R.mipmap.disable_check_icon_2 else R.drawable.checkbox_bg_select
        checkBox.isEnabled = editable || !valid && stockNum > 0
        checkBox.buttonDrawable = DrawableUtils.getDrawable(checkBox.context, drawableRes)
    }
    /**
     * Quantity and price arguments are signed deltas that a caller can add to running cart totals.
     */
    interface CartSizeListener {
        fun onQuantityChanged(position: Int, quantityDelta: Int, priceDelta: Double, size: CartSizeBean)
        fun onItemRemoved(position: Int, quantityDelta: Int, priceDelta: Double)
        fun onSelectionChanged(position: Int, selected: Boolean, priceDelta: Double)
    }
}
