/*
 * Binds each handling step of a complaint into the process row layout, showing its name and time.
 * Null fields become empty text, so a recycled row does not keep old values.
 */
package com.quavovik.mine.complaint.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.mine.R
import com.quavovik.mine.bean.ComplaintExpressItemBean

/** The steps of a complaint's handling, one row each (what was done, when). */
class SuggestAdapter :
    BaseQuickAdapter<ComplaintExpressItemBean, BaseViewHolder>(R.layout.adapter_complaint_detail_process_item) {

    override fun convert(holder: BaseViewHolder, item: ComplaintExpressItemBean) {
        holder.setText(R.id.adapter_complaint_detail_process_name, item.processName ?: "")
        holder.setText(R.id.adapter_complaint_detail_process_time, item.processTime ?: "")
    }
}
