/*
 * Binds paged refund detail records into list rows. DIFF_CALLBACK lets PagingDataAdapter match
 * rows by id and skip rebinding equal records. onCreateViewHolder inflates one row binding per
 * holder. onBindViewHolder fills the text fields, picks the status badge background from dealState
 * and shows the extra section only for some types. Clicks report the holder's current adapter
 * position to onItemClick.
 */
package com.quavovik.wallet.refund.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.wallet.databinding.RefundDetailsItemBinding
import com.quavovik.base.utils.UiUtils
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.WalletRefundDetailBean
import helper.PayTypeHelper

class RefundDetailsAdapter(
    private val context: Context,
    private val onItemClick: (position: Int) -> Unit
) : PagingDataAdapter<WalletRefundDetailBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WalletRefundDetailBean>() {
            override fun areItemsTheSame(oldItem: WalletRefundDetailBean, newItem: WalletRefundDetailBean): Boolean {
                // Identity is the id alone, so a record whose other fields change keeps its row
                // and is rebound rather than removed and re-added.
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: WalletRefundDetailBean, newItem: WalletRefundDetailBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.wallet_adapter_refund_details_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, such as a placeholder not yet loaded, leaves the row as the holder last
        // showed it.
        val item = getItem(position) ?: return
        (holder as RefundDetailsViewHolder).binding.apply {
            amountText.text = context.getString(R.string.wallet_refund_money_double2, item.refundAccount)
            typeText.text = context.getString(R.string.wallet_refund_money_double2, item.actualRefundAccount)
            nameText.text = item.dealStateStr
            remarkText.text = item.refundNo ?: ""
            timeText.text = item.createTime
            when (item.dealState) {
                3 -> nameText.setBackgroundResource(R.drawable.shape_14dp_5690f9_bg)
                4, 6 -> nameText.setBackgroundResource(R.drawable.shape_14dp_999999_bg)
                else -> nameText.setBackgroundResource(R.drawable.shape_14dp_primary_bg)
            }
            noteText.text = PayTypeHelper.typeName(item.type)
            when (item.type) {
                1, 3, 5 -> {
                    // For types 1, 3 and 5, the extra section shows only when dealState is 3. For
                    // example, type 3 with dealState 4 hides it.
                    extraLayout.visibility = if (item.dealState == 3) View.VISIBLE else View.GONE
                    numberText.text = PayTypeHelper.payTypeName(item.pay_type)
                }
                else -> extraLayout.visibility = View.GONE
            }
        }
        UiUtils.setOnClickListeners(holder.itemView) {
            // bindingAdapterPosition is read at click time instead of capturing position, so the
            // index stays current after items shift.
            onItemClick.invoke(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RefundDetailsViewHolder(
            RefundDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
