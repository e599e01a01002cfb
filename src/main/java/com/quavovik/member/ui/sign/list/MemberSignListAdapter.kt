/*
 * Renders each row of a member sign list: a task icon, the task name cut to 12 characters, reward
 * points with an optional unit, a "+points" label and a status button. onItemViewHolderCreated
 * attaches data binding to each row view once, so convertItem and refreshStatus can fetch it from
 * the holder later; a row without a binding is skipped silently. A full bind fills every field,
 * while the payload path redraws only the status button, and both go through bindStatusButton.
 * Items are typed Any and cast to MemberSignListBean, so any other item type fails the cast.
 */
package com.quavovik.member.ui.sign.list

import android.graphics.Color
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.member.R
import com.quavovik.member.bean.MemberSignListBean

import member.binding.MemberItemBinding

import ui.adapter.BaseBindingAdapter

import app.common.util.AppUtils

class MemberSignListAdapter : BaseBindingAdapter<Any>(R.layout.member_adapter_sign_list_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        convertItem(holder, item as MemberSignListBean)
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        refreshStatus(holder, item as MemberSignListBean, payloads)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<MemberItemBinding>(viewHolder.itemView)
    }

    fun convertItem(holder: BaseViewHolder, item: MemberSignListBean) {
        val binding = holder.getBinding<MemberItemBinding>() ?: return

        // 加载图标
        AppUtils.loadImage(binding.iconView, context, item.taskIcon)

        // 任务名称
        binding.fourthText.text = truncateTaskName(item.taskName)

        // 积分及单位
        val pointStr = context.getString(R.string.member_sign_label9, item.rewardPoint)
        // An empty or null unit leaves the formatted point string alone; a unit such as "day"
        // turns it into "<points>/day".
        val text = if (item.unit.isNullOrEmpty()) pointStr else "$pointStr/${item.unit}"
        binding.secondText.text = text

        // 新增积分
        binding.thirdText.text = "+${item.rewardPoint}"

        // 状态
        bindStatusButton(item.completeStatus, binding.firstText)
    }

    /**
     * Only status 1 gives the outlined button with accent-colored text; 0 and any other value give
     * the filled button with white text.
     */
    fun bindStatusButton(completeStatus: Int, view: TextView) {
        view.text = context.getString(if (completeStatus == 1) R.string.member_sign_label10 else R.string.member_sign_label11)
        view.setTextColor(if (completeStatus == 1) Color.parseColor("#F65730") else Color.WHITE)
        view.setBackgroundResource(if (completeStatus == 1) {
            R.drawable.shape_13dp_f65730_outline
        } else {
            R.drawable.shape_13dp_f65730_bg
        })
    }

    /**
     * The payload contents are never inspected, so any partial refresh redraws the button from the
     * item's current completeStatus.
     */
    fun refreshStatus(holder: BaseViewHolder, item: MemberSignListBean, payloads: List<Any>) {
        val binding = holder.getBinding<MemberItemBinding>() ?: return
        bindStatusButton(item.completeStatus, binding.firstText)
    }

    /**
     * Null or empty names become "". A 15-character name keeps its first 12 characters plus "...",
     * 15 in all, while a name of exactly 12 characters is returned unchanged.
     */
    fun truncateTaskName(name: String?): String {
        if (name.isNullOrEmpty()) {
            return ""
        }
        val maxLength = 12
        return if (name.length > maxLength) {
            name.substring(0, maxLength) + "..."
        } else {
            name
        }
    }
}
