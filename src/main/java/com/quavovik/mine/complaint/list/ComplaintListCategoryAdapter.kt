package com.quavovik.mine.complaint.list

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.mine.R
import com.quavovik.mine.bean.ComplaintListCategoryItemBean

/** The status tabs above my complaints; the selected one is drawn in the primary colour. */
class ComplaintListCategoryAdapter :
    BaseQuickAdapter<ComplaintListCategoryItemBean, BaseViewHolder>(R.layout.adapter_complaint_list_category_item) {

    /** Payload 1 (selection or rating changed) rebinds the whole row. */
    override fun convert(holder: BaseViewHolder, item: ComplaintListCategoryItemBean, payloads: List<Any>) {
        convert(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: ComplaintListCategoryItemBean) {
        holder.setText(R.id.adapter_complaint_list_category_tv, item.name)
        holder.setTextColor(R.id.adapter_complaint_list_category_tv, Color.parseColor(if (item.isSelect) "#FFFF4714" else "#FF333333"))
    }
}
