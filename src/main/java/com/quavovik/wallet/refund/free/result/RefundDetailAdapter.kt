/*
 * Binds each refund record to a data-bound list row: both amounts go through one money format, the
 * state label gets a background chosen by dealState, and the record's type picks a note text and
 * whether an extra section with pay-type text is shown. The binding is attached once per holder
 * when it is created and fetched again on every bind. A debounced tap on the row passes the record
 * to the callback given to the constructor.
 */
package com.quavovik.wallet.refund.free.result

import ui.adapter.BaseBindingAdapter
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.WalletRefundDetailBean
import app.wallet.databinding.RefundDetailsItemBinding
import helper.PayTypeHelper

/**
 * The adapter does not navigate itself; whoever builds it decides what a tapped record does.
 */
class RefundDetailAdapter(private val clickCallback: (WalletRefundDetailBean) -> Unit) :
    BaseBindingAdapter<WalletRefundDetailBean>(R.layout.wallet_adapter_refund_details_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets bindItem find it with getBinding; a holder
        // without it would be skipped entirely.
        DataBindingUtil.bind<RefundDetailsItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: WalletRefundDetailBean) {
        bindItem(holder, item)
    }

    private fun bindItem(holder: BaseViewHolder, item: WalletRefundDetailBean) {
        // A row whose view has no binding is left untouched rather than failing.
        val binding = DataBindingUtil.getBinding<RefundDetailsItemBinding>(holder.itemView) ?: return
        binding.run {
            // The requested amount goes in amountText and the actual refunded amount in typeText,
            // both with the same format resource.
            amountText.text =
                context.getString(R.string.wallet_refund_money_double2, item.refundAccount)
            typeText.text =
                context.getString(R.string.wallet_refund_money_double2, item.actualRefundAccount)
            nameText.text = item.dealStateStr
            remarkText.text = item.refundNo ?: ""
            // The time is filled in but always kept hidden, and its label with it (the page's card shows the time).
            timeText.visibility = View.GONE
            feeText.visibility = View.GONE
            timeText.text = item.createTime
            // Only 3 gets its own background, 4 and 6 share one, and any other state, unknown
            // values included, falls to the primary background.
            when (item.dealState) {
                3 -> nameText.setBackgroundResource(R.drawable.shape_14dp_5690f9_bg)
                4, 6 -> nameText.setBackgroundResource(R.drawable.shape_14dp_999999_bg)
                else -> nameText.setBackgroundResource(R.drawable.shape_14dp_primary_bg)
            }
            // Types 1, 3 and 5 show the extra layout only when dealState is 3 and fill numberText
            // from pay_type; type 2 and any unknown type hide it.
            when (item.type) {
                1 -> {
                    noteText.text = "银联聚合退款"
                    extraLayout.visibility = if (item.dealState == 3) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    numberText.text = PayTypeHelper.getPayTypeText(item.pay_type)
                }
                2 -> {
                    noteText.text = "对公退款"
                    extraLayout.visibility = View.GONE
                }
                3 -> {
                    noteText.text = "招行聚合退款(免审核)"
                    extraLayout.visibility = if (item.dealState == 3) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    numberText.text = PayTypeHelper.getPayTypeText(item.pay_type)
                }
                5 -> {
                    noteText.text = "银联聚合退款(免审核)"
                    extraLayout.visibility = if (item.dealState == 3) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    numberText.text = PayTypeHelper.getPayTypeText(item.pay_type)
                }
                else -> {
                    // Clearing the note keeps a recycled row from showing the label of the record
                    // it held before.
                    noteText.text = ""
                    extraLayout.visibility = View.GONE
                }
            }
            // The listener is set again on every bind, so it always passes the row's current
            // record, and debouncing stops a fast double tap from calling back twice.
            com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(itemLayout) {
                clickCallback(item)
            }
        }
    }

}
