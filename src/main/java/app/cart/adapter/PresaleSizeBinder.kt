/*
 * Binds one presale size row of the cart: stock, price, quantity box with add and reduce buttons,
 * select checkbox and delete view. A full bind fills the views from the PresaleSizeBean and sets
 * new listeners that change item.carNum in place and report to PresaleSizeListener with the row's
 * layoutPosition. A payload bind refreshes only the checkbox and the quantity.
 */
package app.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.binding.CartSizeBindingBase
import com.blankj.utilcode.util.StringUtils
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.PresaleSizeBean
import androidx.core.content.ContextCompat as DrawableUtils
import androidx.core.math.MathUtils

class PresaleSizeBinder(
    private val context: Context,
    private val listener: PresaleSizeListener?,
) : ItemViewBinder<PresaleSizeBean, CartSizeViewHolder>() {

    /**
     * Kept true around checkbox changes made from code, so the change listener does not report
     * them, including a listener left by an earlier bind of a recycled holder.
     */
    private var suppressCheckEvent = false
    /**
     * Despite its name, true is the state in which a focus loss may commit the typed count; it is
     * false only while setText writes a count from code. Like the flag above, it belongs to the
     * binder, so all rows share it.
     */
    private var suppressTextEvent = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CartSizeViewHolder {
        val binding = CartSizeBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartSizeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartSizeViewHolder, item: PresaleSizeBean) {
        val binding = holder.binding
        binding.nameText.text = item.size
        // Stock of 0 or less hides the price, both buttons and the quantity box.
        binding.priceText.visibility = if (item.num > 0) View.VISIBLE else View.GONE
        binding.addButton.visibility = if (item.num > 0) View.VISIBLE else View.GONE
        binding.reduceButton.visibility = if (item.num > 0) View.VISIBLE else View.GONE
        binding.numberLayout.visibility = if (item.num > 0) View.VISIBLE else View.GONE
        binding.sizeText.text = if (item.num > 0) {
            StringUtils.getString(R.string.goods_adapter_storage_label, item.num)
        } else {
            "库存不足"
        }
        // Two decimals, e.g. 12.5 gives ¥12.50.
        binding.priceText.text = String.format("¥%.2f", item.price)

        suppressTextEvent = false
        binding.numberEdit.setText(item.carNum.toString())
        suppressTextEvent = true

        suppressCheckEvent = true
        binding.checkBox.isChecked = item.isSelect
        suppressCheckEvent = false
        updateCheckBox(binding.checkBox, item.carStatus != 0, item.isEdit, item.num)

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (!suppressCheckEvent) {
                listener?.onSelectChanged(holder.layoutPosition, isChecked)
            }
        }
        binding.numberEdit.setOnFocusChangeListener { _, hasFocus ->
            if (item.carStatus != 0) return@setOnFocusChangeListener
            if (!hasFocus) {
                if (suppressTextEvent && binding.numberEdit.text.isNotEmpty()) {
                    val oldNum = item.carNum
                    // On focus loss the typed count is clamped to 1..item.num and only a real
                    // change is reported, e.g. stock 5, carNum 2 and typed 9 give 5 and a delta of
                    // 3.
                    val newNum = MathUtils.clamp(binding.numberEdit.text.toString().toInt(), 1, item.num)
                    suppressTextEvent = false
                    binding.numberEdit.setText(newNum.toString())
                    binding.numberEdit.setSelection(newNum.toString().length)
                    suppressTextEvent = true
                    val delta = newNum - oldNum
                    item.carNum = newNum
                    if (delta != 0) {
                        listener?.onCountChanged(holder.layoutPosition, delta, item)
                    }
                }
            }
        }
        binding.deleteView.setOnClickListener {
            // Sends the whole quantity as a negative delta, e.g. carNum 3 sends -3.
            listener?.onDelete(holder.layoutPosition, -item.carNum)
        }
        binding.addButton.setOnClickListener {
            if (item.carStatus != 0) return@setOnClickListener
            val nextNum = item.carNum + 1
            // Add stops at the stock and reduce stops at 1, so carNum stays in 1..num, and each
            // step reports a delta of +1 or -1.
            if (nextNum <= item.num) {
                suppressTextEvent = false
                binding.numberEdit.setText(nextNum.toString())
                suppressTextEvent = true
                item.carNum = nextNum
                listener?.onCountChanged(holder.layoutPosition, 1, item)
            }
        }
        binding.reduceButton.setOnClickListener {
            if (item.carStatus != 0) return@setOnClickListener
            val nextNum = item.carNum - 1
            if (nextNum > 0) {
                suppressTextEvent = false
                binding.numberEdit.setText(nextNum.toString())
                suppressTextEvent = true
                item.carNum = nextNum
                listener?.onCountChanged(holder.layoutPosition, -1, item)
            }
        }
    }

    override fun onBindViewHolder(
        holder: CartSizeViewHolder,
        item: PresaleSizeBean,
        payloads: List<Any>,
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item)
            return
        }
        // The listeners from the last full bind stay in place, along with the item they captured.
        suppressCheckEvent = true
        holder.binding.checkBox.isChecked = item.isSelect
        suppressCheckEvent = false
        suppressTextEvent = false
        holder.binding.numberEdit.setText(item.carNum.toString())
        suppressTextEvent = true
        updateCheckBox(
            holder.binding.checkBox,
            item.carStatus != 0,
            item.isEdit,
            item.num,
        )
    }

    /**
     * Outside edit mode, an invalid row or one without stock gets the disabled icon and cannot be
     * toggled. In edit mode the box is always enabled, e.g. carStatus 2 with edit on stays
     * selectable.
     */
    private fun updateCheckBox(checkBox: CheckBox, invalid: Boolean, edit:Boolean, num:Int) {
        val drawableId = when{
            !edit && invalid -> R.mipmap.disable_check_icon_2
            !edit && num<=0 -> R.mipmap.disable_check_icon_2
            else -> R.drawable.checkbox_bg_select
        }
        checkBox.isEnabled =  if (edit) true else !invalid && num>0
        checkBox.setButtonDrawable(DrawableUtils.getDrawable(checkBox.context, drawableId))
    }

    /**
     * Positions are the layoutPosition at the time of the event, and arg and num are signed count
     * deltas.
     */
    interface PresaleSizeListener {
        fun onCountChanged(position: Int, arg: Int, item: PresaleSizeBean)
        fun onSelectChanged(position: Int, isChecked: Boolean)
        fun onDelete(position: Int, num:Int)
    }
}
