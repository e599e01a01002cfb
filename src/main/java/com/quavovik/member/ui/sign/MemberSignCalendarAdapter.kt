/*
 * Binds each MemberSignBean to one sign-in calendar cell through data binding.
 * onItemViewHolderCreated attaches the binding to every new item view, so both bind paths can
 * fetch it later through getBinding. A full bind picks the title, icon, line background and
 * subtitle from isToday and status. A payload bind, triggered by notifyItemChanged with a payload,
 * instead draws the cell in its signed look whatever the item holds.
 */
package com.quavovik.member.ui.sign

import ui.adapter.BaseBindingAdapter
import androidx.databinding.DataBindingUtil
import member.binding.MemberItemBaseBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.member.R
import com.quavovik.member.bean.MemberSignBean

class MemberSignCalendarAdapter :
    BaseBindingAdapter<MemberSignBean>(R.layout.member_adapter_calendar_item) {
    override fun convert(helper: BaseViewHolder, item: MemberSignBean) {
        bindItem(helper, item)
    }
    fun bindItem(helper: BaseViewHolder, item: MemberSignBean) {
        (helper.getBinding() as MemberItemBaseBinding?)?.let {
            // A positive reward takes precedence over point; for example, reward 0 and point 5
            // gives 5, while reward 8 and point 5 gives 8.
            val num = if (item.reward > 0) item.reward else item.point
            if (item.isToday == 1) {
                it.titleText.setText("今天")
                it.iconImage.setImageResource(if (item.status == 1) R.mipmap.sign_success else R.mipmap.sign_score)
                it.lineView.setBackgroundResource(if (item.status == 1) R.drawable.shape_calendar_signed_bg else R.drawable.shape_calendar_unsigned_bg)
                it.subtitleText.setText(if (item.status == 1) "" else "+$num")
            } else {
                it.titleText.setText("${item.month}.${item.day}")
                it.iconImage.setImageResource(if (item.status == 1) R.mipmap.sign_success else R.mipmap.sign_score)
                it.lineView.setBackgroundResource(if (item.status == 1) R.drawable.shape_calendar_signed_bg else R.drawable.shape_calendar_unsigned_bg)
                // Signed days show no subtitle. Unsigned days with isToday 2 show the amount, and
                // any other unsigned day shows the missing-day mark.
                it.subtitleText.setText(
                    if (item.status == 1) "" else if (item.isToday == 2) "+${num}" else "缺")
            }
        }
    }
    /**
     * The payloads list is not read; the signed icon and background are applied unconditionally,
     * so this path is only correct once the item's status has been set to signed.
     */
    fun bindPayloadItem(helper: BaseViewHolder, item: MemberSignBean, payloads: List<Any>) {
        (helper.getBinding() as MemberItemBaseBinding?)?.let {
            val num = if (item.reward > 0) item.reward else item.point
            it.titleText.setText(
                if (item.isToday == 1) "今天"
                else if (item.status == 1) ""
                else if (item.isToday == 2) "+${num}" else "缺"
            )
            it.iconImage.setImageResource(R.mipmap.sign_success)
            it.lineView.setBackgroundResource(R.drawable.shape_calendar_signed_bg)
            it.subtitleText.setText("")
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this bind, getBinding would return null and both bind methods would skip the
        // cell silently.
        DataBindingUtil.bind<MemberItemBaseBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: MemberSignBean, payloads: List<Any>) {
        bindPayloadItem(helper, item, payloads)
    }
}
