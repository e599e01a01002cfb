/*
 * Paged list of invoice records. Each row shows an image, the order id, a spec text, a status text
 * from invoiceType and an optional kind label from type. DIFF_CALLBACK lets the paging adapter
 * match rows by id and rebind them only when equals reports a change. Row taps go to onItemClick
 * and taps on the reply view go to onReplyClick, both with the bean captured at bind time. The
 * reply view is shown only for invoiceType 3.
 */
package com.quavovik.invoice.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.base.utils.UiUtils
import com.quavovik.invoice.bean.InvoiceListBean
import invoice.databinding.InvoiceIndexItemBinding
import app.common.util.AppUtils

class InvoiceListAdapter(
    private val context: Context,
    private val onItemClick: (InvoiceListBean) -> Unit,
    private val onReplyClick: (InvoiceListBean) -> Unit
) : PagingDataAdapter<InvoiceListBean, InvoiceListAdapter.InvoiceListViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<InvoiceListBean>(){
            override fun areItemsTheSame(
                oldItem: InvoiceListBean,
                newItem: InvoiceListBean
            ): Boolean {
                // Beans with the same id count as the same row even if other fields differ.
                // areContentsTheSame then decides whether that row is rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: InvoiceListBean,
                newItem: InvoiceListBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class InvoiceListViewHolder(val binding: InvoiceIndexItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceListViewHolder {
        val binding = InvoiceIndexItemBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return InvoiceListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceListViewHolder, position: Int) {
        // getItem returns null for a placeholder, and such a row keeps whatever its recycled views
        // last showed.
        getItem(position)?.apply {
            holder.binding.run {
                AppUtils.loadImage(filterImage, context, this@apply.picUrl)
                amountText.text = "订单ID：$orderId"
                typeText.text = this@apply.proStandard
                // Codes 0 to 3 map to fixed status strings, and any other code shows an empty
                // string; for example, invoiceType 2 gives "已开票".
                dateText.text = when (this@apply.invoiceType) {
                    0 -> {
                        "全部"
                    }
                    1 -> {
                        "处理中"
                    }
                    2 -> {
                        "已开票"
                    }
                    3 -> {
                        "未通过"
                    }
                    else -> {
                        ""
                    }
                }

                invoiceIndexItemLabel.text = when (this@apply.type) {
                    0 -> {
                        "报销发票"
                    }
                    1 -> {
                        "投诉发票"
                    }
                    else -> {
                        ""
                    }
                }
                // An unknown type gives empty text, so the label is hidden rather than shown
                // empty; for example, type 5 gives "" and the view is set to GONE.
                invoiceIndexItemLabel.visibility = if (TextUtils.isEmpty(invoiceIndexItemLabel.text)) View.GONE else View.VISIBLE
            }

            holder.binding.invoiceIndexReply.visibility = if (invoiceType == 3) View.VISIBLE else View.GONE

            holder.binding.invoiceIndexReply.setOnClickListener {
                onReplyClick(this)
            }

            holder.itemView.setOnClickListener {
                onItemClick(this@apply)
            }
        }
    }
}
