/*
 * Binds order-group rows on a payment screen and computes their shipping fee. A full bind draws
 * the header, express choice, warehouse and goods preview, plus a remark box whose focus loss and
 * 50-character length are reported to the listener. A payload bind runs after the express choice
 * changes. It recomputes the fee with calculateExpressFee, writes it back onto the item, redraws
 * the express views and reports only the difference from the previous fee.
 */
package com.quavovik.goods.alliance.pay

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.GoodsItemBindingBase
import app.common.util.AppUtils
import app.common.util.NumberCalc
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.common.bean.OrderSizeBean
import com.quavovik.goods.R
import com.quavovik.goods.bean.AllianceGoodsBean
import com.quavovik.goods.bean.AllianceManifestBean
import ui.adapter.BaseBindingAdapter
import kotlin.math.ceil

class AlliancePayAdapter(
    layoutResId: Int,
    var listener: OnPayActionListener
) : BaseBindingAdapter<AllianceManifestBean>(layoutResId) {

    /**
     * Position arguments are taken from the holder's layout position at the moment the event
     * fires, not at bind time.
     */
    interface OnPayActionListener {
        fun onShowTip(text: String)
        fun onMarkChanged(position: Int, mark: String)
        fun onExpressFeeChanged(
            position: Int,
            expressFeeBonus: Double,
            expressFeeInsuranceBonus: Double
        )
    }

    override fun convert(holder: BaseViewHolder, item: AllianceManifestBean) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, item: AllianceManifestBean) {
        val binding = holder.getBinding<GoodsItemBindingBase>() ?: return
        binding.timeText.text = context.getString(R.string.goods_alliance_order_name, item.hd_name)
        // An hd_type of 3 hides the whole header layout. Other types show it and pick between the
        // threshold footer (property 2) and a text tag, which is one literal for property 3 and
        // another for every other value.
        if (item.hd_type == 3) {
            binding.rootLayout.visibility = View.GONE
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            if (item.goods_list_property == 2) {
                binding.shopText.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
                binding.remarkText.text = context.getString(R.string.goods_int_money, item.threshold_amount)
            } else {
                binding.bottomLayout.visibility = View.GONE
                binding.shopText.visibility = View.VISIBLE
                binding.shopText.text =
                    if (item.goods_list_property == 3) "单款清" else "整单全切"
            }
        }
        // An empty name and the placeholder literal both count as no choice, so the placeholder
        // shows with no billing note. Otherwise specialFlag 1 gives no note, and postageType 1
        // versus any other value picks the per-piece or per-weight note.
        if (!TextUtils.isEmpty(item.expressName) && "请选择" != item.expressName) {
            binding.originPriceText.text = item.expressName
            binding.stockText.text = when (item.specialFlag) {
                1 -> ""
                else -> when (item.postageType) {
                    1 -> "(按件计费)"
                    else -> "(按重计费)"
                }
            }
        } else {
            binding.originPriceText.text = "请选择"
            binding.stockText.text = ""
        }
        val dewuTip = item.dewuAddressExpressNotMatch
        if (dewuTip.isNullOrEmpty()) {
            binding.tagText.visibility = View.GONE
        } else {
            binding.tagText.visibility = View.VISIBLE
            binding.tagText.text = item.dewuAddressExpressNotMatch
        }
        binding.priceText.text =
            context.getString(R.string.goods_order_total_double, item.expressMoney)
        binding.statusText.text = item.wareHouseName
        binding.titleText.text = formatBuyCount(item.buySize)
        // More than one goods shows the image strip and item count; exactly one shows a footer
        // built from that goods and its first size entry.
        if (item.goodsBeanList.size > 1) {
            binding.footerLayout.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.imageList.visibility = View.VISIBLE
            binding.imageList.setImageList(item.picUrlList)
        } else if (item.goodsBeanList.isNotEmpty()) {
            binding.imageList.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.footerLayout.visibility = View.VISIBLE
            val goods = item.goodsBeanList[0] as AllianceGoodsBean
            AppUtils.loadImageWithFallback(binding.roundImage, context, goods.picIUrl)
            binding.footerText.text = context.getString(R.string.goods_update_goods_no, goods.productNo)
            val sizeBean = goods.sizeBeanList[0] as OrderSizeBean
            binding.footerTitleText.text = context.getString(R.string.goods_double_money, sizeBean.proxyPrice)
            binding.itemInfoLayout.setData(goods.sizeBeanList)
        }
        setHintText(binding.remarkEdit)
        binding.remarkEdit.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                // The remark is reported only when focus is lost, so text typed while the field
                // keeps focus is not sent.
                listener.onMarkChanged(holder.layoutPosition, binding.remarkEdit.text.toString())
            }
        }
        (binding.remarkEdit.tag as? TextWatcher)?.let { binding.remarkEdit.removeTextChangedListener(it) }
        binding.remarkEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Fires only when the length is exactly 50; the text itself is not trimmed here.
                if (s.length == 50) {
                    listener.onShowTip("最多输入50字")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }.also { binding.remarkEdit.tag = it })
    }

    fun bindPayloads(holder: BaseViewHolder, item: AllianceManifestBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder, item)
            return
        }

        // Partial refresh after the express selection changed: recompute the fee and report the difference
        val binding = holder.getBinding<GoodsItemBindingBase>() ?: return
        // The old fee must be read before the item is overwritten, or the reported difference
        // would always be 0. Example: old 10.0 and new 17.0 report a change of 7.0, with the
        // insurance change fixed at 0.0.
        val oldExpressFee = item.expressMoney
        val newExpressFee = calculateExpressFee(item)
        item.expressMoney = newExpressFee
        if (!TextUtils.isEmpty(item.expressName) && "请选择" != item.expressName) {
            binding.stockText.text = when (item.specialFlag) {
                1 -> ""
                else -> when (item.postageType) {
                    1 -> "(按件计费)"
                    else -> "(按重计费)"
                }
            }
        } else {
            binding.stockText.text = ""
        }

        val dewuTip = item.dewuAddressExpressNotMatch
        if (dewuTip.isNullOrEmpty()) {
            binding.tagText.visibility = View.GONE
        } else {
            binding.tagText.visibility = View.VISIBLE
            binding.tagText.text = item.dewuAddressExpressNotMatch
        }
        binding.originPriceText.text = item.expressName
        binding.priceText.text =
            context.getString(R.string.goods_order_total_double, newExpressFee)
        listener.onExpressFeeChanged(holder.layoutPosition, newExpressFee - oldExpressFee, 0.0)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun formatBuyCount(count: Int): String {
        // For example, 999 gives 999件 and 1000 gives 999+件.
        return if (count > 999) "999+件" else "${count}件"
    }

    /**
     * Cases are checked in order. An empty order costs 0.0, and specialFlag 1 charges firstFee per
     * piece, so 3 pieces at 4.5 give 13.5. Otherwise firstFee covers the first units and
     * continueFee is added for each unit beyond them.
     */
    fun calculateExpressFee(item: AllianceManifestBean): Double {
        if (item.buySize == 0) {
            return 0.0
        }

        if (item.specialFlag == 1) {
            return NumberCalc.multiplyScaled(item.buySize * 1.0, item.firstFee, 2)
        }

        var fee = item.firstFee
        // postageType 0 uses weight and rounds the excess up. Weight 2.3, first 1, firstFee 10 and
        // continueFee 5 give ceil(1.3)=2, so the fee is 10+5×2=20. A weight at or under first adds
        // nothing.
        if (item.postageType == 0) {
            val extraWeight = ceil(item.weight - item.first)
            if (extraWeight > 0.0) {
                fee = NumberCalc.add2(NumberCalc.multiply2(item.continueFee, extraWeight), fee)
            }
        } else if (item.buySize > item.first) {
            fee = NumberCalc.add2(
                NumberCalc.multiply2(item.continueFee, (item.buySize - item.first).toDouble()),
                fee
            )
        }
        return fee
    }

    private fun setHintText(et: EditText) {
        val text = SpannableString("仅自己可见，特殊要求请联系客服")
        // The true flag makes 12 a dp size, and the span covers the whole hint, so the hint stays
        // small whatever the field's own text size is.
        val span = AbsoluteSizeSpan(12, true)
        text.setSpan(span, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        et.hint = SpannedString(text)
    }

    override fun convert(holder: BaseViewHolder, item: AllianceManifestBean, payloads: List<Any>) {
        bindPayloads(holder, item, payloads)
    }
}
