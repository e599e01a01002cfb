/*
 * Binds UpdateAddressBean rows into an ExpandableFormBinding item view, and keeps a per-row
 * quantity that the user can edit. Each row shows the name and phone, and the joined address with
 * a tag when type is 1. It also has a selection checkbox, a quantity field and two click areas
 * that add or remove one. Quantity edits are written back into bean.sizeNum and reported to the
 * listener as signed deltas with the row's layout position. The shared ignoreEvents flag is raised
 * around every programmatic view update so that the checkbox and focus handlers stay silent.
 * maxNum, set from outside through setMaxNum or reduceMaxNum, limits typed quantities.
 */
package goodsadapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ExpandableFormBinding
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan
import com.quavovik.goods.R
import com.quavovik.goods.bean.UpdateAddressBean
import ui.adapter.BaseBindingAdapter

class AddressAdapter(layoutId: Int,
                     private val listener: AddressItemListener?) : BaseBindingAdapter<Any>(layoutId) {

    /**
     * Callbacks receive holder.layoutPosition. onItemSelected also gets the bean id and the new
     * checked state, and onSizeChanged gets the signed difference between the new and old sizeNum.
     */
    interface AddressItemListener {
        fun onItemSelected(
            position: Int, id: Int, isSelected: Boolean)
        fun onSizeChanged(
            position: Int,  change: Int)
    }

    /**
     * 尺码最大值
     */
    private var maxNum: Int = 0

    /**
     * 是否忽略点击
     */
    private var ignoreEvents = false

    /**
     * Every item is cast to UpdateAddressBean, so any other item type throws ClassCastException
     * here.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        bindAddress(holder, item as UpdateAddressBean)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the data binding once per view holder so that holder.getBinding() in bindAddress
        // and bindPayloads can find it on every later bind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun bindAddress(holder: BaseViewHolder,  bean: UpdateAddressBean) {
        // If the item view has no binding, nothing is bound and no listeners are set.
        val binding: ExpandableFormBinding? = holder.getBinding()
        binding?.let {
            it.hintText.text = bean.name
            // 拼接地址
            val builder = StringBuilder(bean.recv_province)
            // The parts are joined with no separator: province, city, area, then the detailed
            // address.
            builder.append(bean.recv_city)
            builder.append(bean.recv_area)
            builder.append(bean.recv_adress)
            it.countText.text = bean.phone
            if (bean.type == 1) {
                // 默认地址
                appendTag(it.titleText, builder.toString())
            }else {
                it.titleText.text = builder.toString()
            }
            // A recycled view still carries the previous bind's checkbox listener, so setting
            // isChecked here would report a false selection change unless the flag is raised
            // first.
            ignoreEvents = true
            it.agreeCheckBox.isChecked = bean.isSelect
            it.inputEditText.setText(bean.sizeNum.toString())
            ignoreEvents = false
            // The expandable section is open only while the row is selected.
            it.expandLayout.open = bean.isSelect

            // 监听器
            it.agreeCheckBox.setOnCheckedChangeListener { button, isChecked ->
                if (!ignoreEvents) {
                    // Reports the position at click time, not the position at bind time.
                    listener?.onItemSelected(holder.layoutPosition, bean.id, isChecked)
                }
            }
            // The typed value is validated only when the field loses focus, and an empty field is
            // left as it is. For example, with maxNum 5 and sizeNum 2: typing 8 resets the text to
            // 5 and reports +3, typing 0 resets it to 1 and reports -1, and typing 4 reports +2.
            it.inputEditText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus && !ignoreEvents) {
                    if (!TextUtils.isEmpty(it.inputEditText.text.toString())) {
                        val size = bean.sizeNum
                        // Text that does not fit in an Int counts as Int.MAX_VALUE.
                        val oldNum = it.inputEditText.text.toString().toIntOrNull() ?: Int.MAX_VALUE
                        // 如果oldNum大于最大值 则替换为最大值
                        // 如果最大值为0 则恢复为之前的值
                        // 如果oldNum为0 则置为1
                        // 否则为oldNum
                        if (maxNum == 0) {
                            // With maxNum 0, the text goes back to the stored sizeNum and no
                            // callback fires.
                            ignoreEvents = true
                            it.inputEditText.setText(size.toString())
                            it.inputEditText.setSelection(size.toString().length)
                            ignoreEvents = false
                        } else if (oldNum > maxNum) {
                            ignoreEvents = true
                            it.inputEditText.setText(maxNum.toString())
                            it.inputEditText.setSelection(maxNum.toString().length)
                            ignoreEvents = false
                            // This branch reports the change even when it is zero, unlike the two
                            // branches below.
                            val change = maxNum - size
                            // 修正
                            bean.sizeNum = maxNum
                            listener?.onSizeChanged(holder.layoutPosition, change)
                        } else if (oldNum == 0) {
                            ignoreEvents = true
                            it.inputEditText.setText("1")
                            it.inputEditText.setSelection(1)
                            ignoreEvents = false
                            val change = 1 - size
                            bean.sizeNum = 1
                            if (change != 0 && listener != null) {
                                listener.onSizeChanged(holder.layoutPosition, change)
                            }
                        } else {
                            val change = oldNum - size
                            bean.sizeNum = oldNum
                            if (change != 0 && listener != null) {
                                listener.onSizeChanged(holder.layoutPosition, change)
                            }
                        }
                    }
                }
            }
            // Adding requires only that maxNum be positive; newNum is not compared with maxNum
            // here.
            it.titleLayout.setOnClickListener { view ->
                // 增加
                val newNum = bean.sizeNum + 1
                if (maxNum > 0) {
                    ignoreEvents = true
                    it.inputEditText.setText(newNum.toString())
                    ignoreEvents = false
                    // sizeNum is updated and +1 is reported only when a listener exists, but the
                    // text is changed either way.
                    listener?.let {listener ->
                        bean.sizeNum = newNum
                        listener.onSizeChanged(holder.layoutPosition, 1)
                    }
                }
            }
            it.footerLayout.setOnClickListener { view ->
                // 减少
                val newNum = bean.sizeNum - 1
                // The quantity never drops below 1: with sizeNum 1, newNum is 0 and the click does
                // nothing.
                if (newNum > 0) {
                    ignoreEvents = true
                    it.inputEditText.setText(newNum.toString())
                    ignoreEvents = false
                    listener?.let {listener ->
                        bean.sizeNum = newNum
                        listener.onSizeChanged(holder.layoutPosition, -1)
                    }
                }
            }
        }
    }

    fun bindPayloads(holder: BaseViewHolder, item: UpdateAddressBean, payloads: List<Any?>) {
        // An empty payload list means a full rebind. Otherwise only the first payload's type is
        // checked: an Int toggles the expand state, a String refreshes the checkbox, and any other
        // type changes nothing.
        if (payloads.isEmpty()) {
            bindAddress(holder, item)
        } else {
            val binding: ExpandableFormBinding? = holder.getBinding()
            binding?.let {
                if (payloads[0] is Int) {
                    ignoreEvents = true
                    it.expandLayout.toggle()
                    // Both partial refreshes also rewrite the quantity text from sizeNum under the
                    // flag.
                    it.inputEditText.setText(item.sizeNum.toString())
                    ignoreEvents = false
                } else if (payloads[0] is String) {
                    ignoreEvents = true
                    // 局部刷新选择状态
                    it.agreeCheckBox.isChecked = item.isSelect
                    it.inputEditText.setText(item.sizeNum.toString())
                    ignoreEvents = false
                }
            }
        }
    }

    /**
     * Subtracts i from maxNum and returns the result, with no lower bound: 10 minus 3 gives 7.
     */
    fun reduceMaxNum(i : Int) : Int {
        maxNum -= i
        return maxNum
    }

    fun getMaxNum(): Int {
        return maxNum
    }

    /**
     * Draws the rounded "默认" label over two spaces appended after s. For a 10-character s the span
     * covers indices 10 to 12. The radius and text size are given in sp and converted to pixels.
     */
    fun appendTag( view: TextView,  s: String) {
        val builder = SpannableStringBuilder()
        // 背景
        val roundBackgroundSpan = RoundBackgroundSpan(view.context,
                R.color.resource_color_light_primary, R.color.resource_color_primary,
                ConvertUtils.sp2px(2f).toFloat(), "默认", ConvertUtils.sp2px(12f))
        builder.append(s)
        builder.append("  ")
        builder.setSpan(roundBackgroundSpan, s.length, s.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.setText(builder)
    }

    fun setMaxNum(max: Int) {
        maxNum = max
    }

    /**
     * Partial-update binds with payloads go to bindPayloads.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        bindPayloads(holder, item as UpdateAddressBean, payloads)
    }
}
