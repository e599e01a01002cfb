/*
 * Binds one store group per row of an order-payment list, covering the shipping method and fee,
 * the warehouse, product pictures or single-product details, tag icons, a return-window badge and
 * a remark box. A full bind runs through convert into bindStoreItem. A payload bind goes through
 * bindStorePayloads, which recomputes the fee with calculateExpressFee, writes it back into the
 * item, refreshes only the shipping views and reports the difference to the listener. Every
 * listener callback carries holder.layoutPosition taken at the moment of the event, so the host
 * can locate the row.
 */
package com.quavovik.goods.adapter

import ui.adapter.BaseBindingAdapter
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CommonStoreBean
import app.binding.GoodsInfoBaseBinding
import kotlin.math.ceil
import app.common.util.AppUtils
import app.common.util.NumberCalc

class CommonPayAdapter(
    var listener: OnPayItemListener
) : BaseBindingAdapter<CommonStoreBean>(R.layout.adapter_common_pay_item) {

    /**
     * Callbacks the host implements. Remark text arrives only when the box loses focus, not on
     * every keystroke.
     */
    interface OnPayItemListener {
        //展示所有商品
        fun onShowAllClicked(position: Int)

        //编辑邮费
        fun onExpressFeeChanged(position: Int, expressMoney: Double, freight: Double)

        //备注框失去焦点
        fun onMarkEdited(position: Int, text: String)

        //提示信息
        fun onMessage(message:String)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a data binding to each new row view once, so the bind methods can read it back
        // through holder.getBinding.
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CommonStoreBean) {
        bindStoreItem(holder, item)
    }

    /**
     * Payload variant of convert. An empty payload list falls back to the full bind.
     */
    override fun convert(holder: BaseViewHolder, item: CommonStoreBean, payloads: List<Any>) {
        bindStorePayloads(holder, item, payloads)
    }

    fun bindStoreItem(holder: BaseViewHolder, item: CommonStoreBean) {
        val binding = holder.getBinding<GoodsInfoBaseBinding>()
        // If the row has no binding, nothing is drawn. An empty shipping name and the literal
        // placeholder both show the placeholder and clear the billing-mode text.
        binding?.let {
            //设置运费基本信息
            if (TextUtils.isEmpty(item.expressName) || "请选择" == item.expressName) {
                it.originalPriceText.text = "请选择"
                it.stockText.text = ""
            } else {
                it.originalPriceText.text = item.expressName
                var str = ""
                // The billing-mode suffix is added only when specialFlag is not 1. A postageType
                // of 1 shows per-piece, and any other value shows per-weight.
                if (item.specialFlag != 1) {
                    str = if (item.postageType == 1) {
                        "(按件计费)"
                    } else {
                        "(按重计费)"
                    }
                }
                it.stockText.text = str
            }
            if (!item.dewuAddressExpressNotMatch.isNullOrEmpty()) {
                it.salesText.visibility = View.VISIBLE
                it.salesText.text = item.dewuAddressExpressNotMatch
            } else {
                it.salesText.visibility = View.GONE
            }
            // Shows the stored expressMoney as it is. The fee is recomputed only on a payload
            // bind.
            it.priceText.text = context.getString(R.string.goods_order_total_double, item.expressMoney)
            it.hintText.text = item.wareHouseName
            // With more than one product, the picture strip with a show-all tap is shown. With
            // exactly one, the detailed header is shown. With none, neither branch runs, so both
            // views keep the visibility a previous bind left on a recycled row.
            if (item.goodsBeanList.size > 1) {
                it.headerLayout.visibility = View.GONE
                it.imageList.visibility = View.VISIBLE
                it.imageList.setGoods(item.picUrlList, item.buySize) {
                    listener.onShowAllClicked(holder.layoutPosition)
                }
            } else if (item.goodsBeanList.isNotEmpty()) {
                it.imageList.visibility = View.GONE
                it.headerLayout.visibility = View.VISIBLE
                val product = item.goodsBeanList[0]
                val url = product.picIUrl ?: ""
                AppUtils.loadImage(it.filterImage, context, url)
                it.hintText.text = item.wareHouseName
                it.noteText.text = context.getString(R.string.goods_update_goods_no, product.productNo)
                // The price comes from the first size entry, so sizeBeanList must hold at least
                // one entry here or indexing throws.
                it.extraText.text =
                    context.getString(R.string.goods_double_money, product.sizeBeanList[0].proxyPrice)
                it.infoLayout.setData(product.sizeBeanList)
            }
            if (TextUtils.isEmpty(item.preTip)) {
                it.valueText.visibility = View.GONE
            } else {
                it.valueText.visibility = View.VISIBLE
                it.valueText.text = item.preTip
            }

            //自有仓库显示标识
            it.arrowIcon.visibility = if (item.wareHouseFlag == 1) View.VISIBLE else View.GONE
            //设置标签小图标
            if (TextUtils.isEmpty(item.lsValue)) {
                it.closeIcon.visibility = View.GONE
            } else {
                it.closeIcon.visibility = View.VISIBLE
                // A flag_ls of 1 or 2 picks the 24x17 dp icon, and any other value picks the 16x19
                // dp one. The layout params are replaced on every bind, so a recycled row never
                // keeps the other size. They are LinearLayout params, so they assume the icon sits
                // in a LinearLayout.
                if (item.flag_ls == 1 || item.flag_ls == 2) {
                    val layoutParams = LinearLayout.LayoutParams(ConvertUtils.dp2px(24f), ConvertUtils.dp2px(17f))
                    layoutParams.leftMargin = ConvertUtils.dp2px(3f)
                    it.closeIcon.layoutParams = layoutParams
                    it.closeIcon.setImageResource(R.mipmap.condition_return)
                } else {
                    val layoutParams = LinearLayout.LayoutParams(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(19f))
                    layoutParams.leftMargin = ConvertUtils.dp2px(3f)
                    it.closeIcon.layoutParams = layoutParams
                    it.closeIcon.setImageResource(R.mipmap.goods_un_return)
                }
            }
            if (TextUtils.isEmpty(item.dewuValue)) {
                it.rightIcon.visibility = View.GONE
            } else {
                it.rightIcon.visibility = View.VISIBLE
                it.rightIcon.setImageResource(
                    if (item.flag_dewu == 1) R.mipmap.goods_dewu else R.mipmap.goods_un_dewu
                )
            }
            if (TextUtils.isEmpty(item.jbValue)) {
                it.leftIcon.visibility = View.GONE
            } else {
                it.leftIcon.visibility = View.VISIBLE
                it.leftIcon.setImageResource(
                    if (item.flag_jb == 1) R.mipmap.goods_clip else R.mipmap.goods_un_clip
                )
            }

            // The badge checks 24H, then 48H, then 72H, taking the first match. For example,
            // "48H内" shows the 48h image. A non-empty string that matches none leaves the icon
            // visible with whatever image it had before.
            val quality = item.noReturnsDeadline ?: ""
            if (TextUtils.isEmpty(quality)) {
                it.checkIcon.visibility = View.GONE
            } else {
                it.checkIcon.visibility = View.VISIBLE
                when {
                    quality.contains("24H") -> {
                        it.checkIcon.setImageResource(R.mipmap.quality_return_24h)
                    }
                    quality.contains("48H") -> {
                        it.checkIcon.setImageResource(R.mipmap.quality_return_48h)
                    }
                    quality.contains("72H") -> {
                        it.checkIcon.setImageResource(R.mipmap.quality_return_72h)
                    }
                }
            }

            if (TextUtils.isEmpty(item.mini_desc)) {
                it.footerLayout.visibility = View.GONE
            } else {
                it.footerLayout.visibility = View.VISIBLE
                it.subtitleText.text = item.mini_desc
            }
            // isHideEdit hides or shows the divider, the label and the remark box together.
            if (item.isHideEdit) {
                it.dividerBottom.visibility = View.GONE
                it.labelText.visibility = View.GONE
                it.inputEdit.visibility = View.GONE
            } else {
                it.dividerBottom.visibility = View.VISIBLE
                it.labelText.visibility = View.VISIBLE
                it.inputEdit.visibility = View.VISIBLE
                setMarkHint(it.inputEdit)
                // The focus listener is replaced on every bind, so it reports for the row
                // currently held. Text is sent only when focus leaves the box.
                it.inputEdit.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        listener.onMarkEdited(holder.layoutPosition, it.inputEdit.text.toString())
                    }
                }
                (it.inputEdit.tag as? TextWatcher)?.let { old -> it.inputEdit.removeTextChangedListener(old) }
                // The previous watcher is kept in the view tag and removed just above, so a
                // recycled EditText never stacks watchers from earlier binds.
                val markWatcher = object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Fires only when the length is exactly 50, for example when the 50th
                        // character is typed. The watcher itself does not limit input.
                        if(s.length == 50){
                            listener.onMessage("最多输入50字")
                        }
                    }
                }
                it.inputEdit.addTextChangedListener(markWatcher)
                it.inputEdit.tag = markWatcher
            }

        }
    }

    /**
     * Any non-empty payload list takes the fee path. The payload contents themselves are never
     * read.
     */
    fun bindStorePayloads(holder: BaseViewHolder, item: CommonStoreBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            bindStoreItem(holder, item)
        } else {
            val binding = holder.getBinding<GoodsInfoBaseBinding>()
            binding?.let {
                // The old fee must be read before the overwrite below, or the reported difference
                // would always be zero.
                val oldExpressMoney = item.expressMoney
                val expressMoney = calculateExpressFee(item)
                // The item is mutated, so a later full bind shows the new fee and the next payload
                // bind measures its difference from it.
                item.expressMoney = expressMoney

                if (TextUtils.isEmpty(item.expressName) || "请选择" == item.expressName) {
                    it.stockText.text = ""
                } else {
                    // Same billing-mode wording as the full bind: special fees show no suffix,
                    // postageType 1 shows per-piece and anything else shows per-weight.
                    it.stockText.text = if (item.specialFlag == 1) {//特殊运费按件计费
                        ""
                    } else if (item.postageType == 1) {//按件计费
                        "(按件计费)"
                    } else {
                        "(按重计费)"
                    }
                }
                if (!item.dewuAddressExpressNotMatch.isNullOrEmpty()) {
                    it.salesText.visibility = View.VISIBLE
                    it.salesText.text = item.dewuAddressExpressNotMatch
                } else {
                    it.salesText.visibility = View.GONE
                }

                //更新界面显示
                it.originalPriceText.text = item.expressName//快递名
                it.priceText.text = context.getString(R.string.goods_order_total_double, expressMoney)

                // The difference is rounded to two places. For example, an old fee of 10.00 and a
                // new fee of 12.50 report 2.50. It is negative when the fee drops. The freight
                // argument is always 0.0 here.
                val appendMoney = NumberCalc.subtractScaled(expressMoney, oldExpressMoney, 2)
                listener.onExpressFeeChanged(holder.layoutPosition, appendMoney, 0.0)
            }
        }
    }

    /**
     * Zero pieces cost 0.0. Otherwise a special fee is charged per piece, and a normal fee is the
     * first fee plus extra units times continueFee.
     */
    fun calculateExpressFee(bean: CommonStoreBean): Double {
        if (bean.buySize == 0) {
            return 0.0
        }
        // Special fee: buySize times firstFee, for example 3 × 5.0 = 15.00.
        return if (bean.specialFlag == 1) {
            //特殊件邮费
            NumberCalc.multiplyScaled(bean.buySize.toDouble(), bean.firstFee, 2)
        } else {
            //普通件邮费计算
            var expressFee = bean.firstFee
            // By weight (postageType 0), the extra units are the weight above first, rounded up.
            // For example, weight 2.3 with first 1 gives ceil(1.3) = 2, so continueFee 4 adds 8.00
            // to firstFee. Any other postageType charges for the pieces above first instead.
            if (bean.postageType == 0) {
                //按重计费
                val updateWeight = ceil(bean.weight - bean.first)
                // A weight at or below first adds nothing, so only firstFee is charged.
                if (updateWeight > 0) {
                    val moreWeightFee = NumberCalc.multiplyScaled(bean.continueFee, updateWeight, 2)
                    expressFee = NumberCalc.addScaled(moreWeightFee, expressFee, 2)
                }
            } else if (bean.buySize > bean.first) {
                //按件计费
                val updateWeight = bean.buySize - bean.first
                // For example, buySize 5 with first 2 and continueFee 3 adds 9.00 to firstFee.
                val moreWeightFee = NumberCalc.multiplyScaled(bean.continueFee, updateWeight, 2)
                expressFee = NumberCalc.addScaled(moreWeightFee, expressFee, 2)
            }
            expressFee
        }
    }

    /**
     * Sizes the whole hint at 12 dp with AbsoluteSizeSpan (dip = true), so the hint can be smaller
     * than typed text. It is reapplied on every visible bind.
     */
    fun setMarkHint(text: EditText) {
        val spannableString = SpannableString("仅自己可见，特殊要求请联系客服")
        val textSize = AbsoluteSizeSpan(12, true)
        spannableString.setSpan(textSize, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.hint = SpannedString(spannableString)
    }
}
