/*
 * Binds each size row of an order with its size label, the shared unit price and an editable
 * quantity. Quantity changes reach onNumChangeCallback with four values: the row position, the
 * count delta, the price delta for that delta, and the mutated item. Typing a quantity is handled
 * when the field loses focus, and the plus and minus buttons change it by one. All three paths
 * write item.buynum directly. The ignore flag is false only while the adapter sets the field text
 * itself.
 */
package com.quavovik.goods.cport.order

import ui.adapter.BaseBindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.AbstractCportOrderBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CportSizeBean
import app.common.util.NumberCalc

class CportOrderSizeAdapter(
    private val onTip: (String) -> Unit,
    private val onNumChangeCallback: (Int, Int, Double, CportSizeBean) -> Unit,
) : BaseBindingAdapter<CportSizeBean>(R.layout.adapter_cport_order_item) {
    /**
     * Unit price used for every row, both for display and for each price delta. Set it before rows
     * are bound.
     */
    var price = 0.00
    private var ignore = true
    override fun convert(holder: BaseViewHolder, item: CportSizeBean) {
        // Keeps this holder out of recycling, so the listeners set below stay attached to this
        // item's views.
        holder.setIsRecyclable(false)
        holder.getBinding<AbstractCportOrderBinding>()?.apply {
            sizeTv.text = StringUtils.getString(
                R.string.goods_order_size_item_label,
                item.size1,
                item.size2,
            )
            moneyTv.text = "¥%.2f".format(price)
            ignore = false
            sizeEt.setText(item.buynum.toString())
            ignore = true
            sizeEt.setOnFocusChangeListener { _, has ->
                if (!has) {
                    if (ignore && sizeEt.text.isNotEmpty()) {
                        val num = item.buynum
                        val buynum = sizeEt.text.toString().toInt()
                        if (buynum > item.num2) {
                            onTip.invoke("购买数量已超过上限${item.num2}件")
                        }
                        // Typed values are clamped to 1..num2. For example, with num2 = 10, typing
                        // 15 shows the tip and stores 10, and typing 0 stores 1.
                        val buynumUpdate = buynum.coerceIn(1, item.num2)
                        ignore = false
                        sizeEt.setText(buynumUpdate.toString())
                        sizeEt.setSelection(buynumUpdate.toString().length)
                        ignore = true
                        // Reports the change, not the new total. With a previous buynum of 3 and a
                        // new value of 10, newNum is 7, and with price 12.5 the price delta is
                        // 87.5.
                        val newNum = buynumUpdate - num
                        item.buynum = buynumUpdate
                        val price = NumberCalc.multiplyScaled(price, newNum * 1.0, 2)
                        onNumChangeCallback.invoke(holder.layoutPosition, newNum, price, item)
                    }
                }
            }
            sizeAdd.setOnClickListener {
                (item.buynum + 1).takeIf { it <= item.num2 }?.let {
                    ignore = false
                    sizeEt.setText(it.toString())
                    ignore = true
                    item.buynum = it
                    onNumChangeCallback.invoke(holder.bindingAdapterPosition, 1, price, item)
                }
            }
            sizeReduce.setOnClickListener {
                (item.buynum - 1).takeIf { it > -1 }?.let {
                    ignore = false
                    sizeEt.setText(it.toString())
                    ignore = true
                    item.buynum = it
                    onNumChangeCallback.invoke(holder.layoutPosition, -1, price * -1, item)
                }
            }
        }
    }

    /** 创建时绑定 itemView，convert 中 getBinding() 才能取到 binding */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
