package com.quavovik.mine.complaint.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.mine.R
import com.quavovik.mine.bean.ComplaintListItemBean

/**
 * My complaints. Binding one of the last five rows asks [onPreload] for the next page once, until
 * the caller clears the flag with setPreloading(false) when that page arrives.
 */
class ComplaintListItemAdapter(private val onPreload: () -> Unit) :
    BaseQuickAdapter<ComplaintListItemBean, BaseViewHolder>(R.layout.adapter_complaint_list_item) {

    private var preloading = false

    val isPreloading: Boolean get() = preloading

    fun setPreloading(preloading: Boolean) {
        this.preloading = preloading
    }

    /** Payload 1 (selection or rating changed) rebinds the whole row. */
    override fun convert(holder: BaseViewHolder, item: ComplaintListItemBean, payloads: List<Any>) {
        convert(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: ComplaintListItemBean) {
        holder.setText(R.id.adapter_complaint_list_type_tv, item.couplainTypeStr ?: "")
        holder.setText(R.id.adapter_complaint_list_status_tv, item.statusStr ?: "")
        holder.setText(R.id.adapter_complaint_list_problem_tv, item.problemTypeStr ?: "")
        holder.setText(R.id.adapter_complaint_list_reply_tv, item.lastReplyContent ?: "")
        holder.setText(R.id.adapter_complaint_list_time_tv, item.lastReplyTime ?: "")
        // Status 3 (withdrawn) offers the rating, every other status the revoke.
        val showRight = if (item.status == 3) item.showEvaluation == true else item.showWithdraw == true
        holder.setGone(R.id.adapter_complaint_list_right_btn, !showRight)
        holder.setText(R.id.adapter_complaint_list_right_btn, if (item.status == 3) "评价服务" else "撤销投诉")
        if (!preloading && holder.layoutPosition >= data.size - 5) {
            onPreload()
        }
    }
}
