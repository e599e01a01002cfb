/*
 * Feeds an expandable list in which each group is one MemberIncomeRecordListBean and each child is
 * one entry of its monthValues. setList replaces the backing list and refreshes every row. The
 * count methods and both bind methods then read that same list by position. Group headers show the
 * month key and the in and out points, or hide their content for division items, and the expand
 * animation turns their arrow. Child rows show remark, time and unit on a filled background whose
 * rounded corners depend on where the row sits in its group.
 */
package com.quavovik.member.ui.record.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import com.quavovik.base.utils.UiUtils
import com.quavovik.member.bean.MemberIncomeRecordListBean
import member.binding.MemberRecordContentItemBinding
import member.binding.RecordHeaderItemBinding
import pokercc.android.expandablerecyclerview.ExpandableAdapter
import java.text.ParseException

class MemberIncomeRecordAdapter : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {
    /**
     * Only setList writes this list; every group and child position used below indexes into it.
     */
    private val items: MutableList<MemberIncomeRecordListBean> = ArrayList()

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        val item = items[groupPosition]
        return item.monthValues.size
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = RecordHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberIncomeHeaderViewHolder(binding)
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = MemberRecordContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberIncomeRecordViewHolder(binding)
    }

    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int, payloads: List<Any>
    ) {
        val child = holder as MemberIncomeRecordViewHolder
        val bean = items[groupPosition]

        val nextBean = bean.monthValues[childPosition]

        val binding = child.binding
        binding.memberRecordContentTitle.text = nextBean.remark
        binding.memberRecordContentTime.text = nextBean.createTime

        binding.memberRecordContentPoint.text = nextBean.unit
        if (nextBean.unit != null) {
            // A positive unit takes the first colour and zero or a negative unit takes the second,
            // so "5" gets the first and "0" or "-5" the second.
            val colorResId = if (nextBean.unit.toInt() > 0) "#F65730" else "#67C108"
            binding.memberRecordContentPoint.setTextColor(Color.parseColor(colorResId))
        }

        // 绘制背景
        val groupCount: Int = getChildCount(groupPosition)
        // groupCount holds the number of children in this group. The radii array gives x and y
        // radii for the top-left, top-right, bottom-right and bottom-left corners. A lone child is
        // rounded all round, the first child only on top, the last only at the bottom, and middle
        // ones are square. With three children, rows 0, 1 and 2 are rounded on top, nowhere and at
        // the bottom.
        val radius = UiUtils.dpToPx(10)
        var shape: Shape? = null
        if (groupCount == 1) {
            shape = RoundRectShape(floatArrayOf(
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat()
            ), null, null)
        } else if (childPosition == 0) {
            shape = RoundRectShape(floatArrayOf(
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                0f, 0f, 0f, 0f
            ), null, null)
        } else if (childPosition == groupCount - 1) {
            shape = RoundRectShape(floatArrayOf(
                0f, 0f, 0f, 0f,
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat()
            ), null, null)
        } else {
            shape = RoundRectShape(null, null, null)
        }

        val d: Drawable = ShapeDrawable(shape)
        // A fresh drawable is built on each bind, and setting its paint colour gives every child
        // row the same fill.
        val d_p: Paint = (d as ShapeDrawable).paint
        d_p.color = "#FBF7F5".toColorInt()
        child.binding.root.background = d
    }

    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        isExpand: Boolean, payloads: List<Any>
    ) {
        val group = holder as MemberIncomeHeaderViewHolder
        val bean = items[groupPosition]

        val dividerBean = bean.isDivision
        val binding = group.binding
        binding.container.visibility = when (dividerBean) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        // Division items stop here, so their date and point texts keep whatever an earlier bind of
        // this holder set.
        if (dividerBean) return

        try {
            binding.dateText.text = bean.monthKey
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        binding.pointsText.text = "获得" + bean.inPoint
        binding.usedText.text = "使用" + bean.outPoint

        // Only a full bind sets the arrow angle directly; a bind with payloads leaves the angle as
        // it is.
        if (payloads.isEmpty()) {
            binding.arrowIcon.rotation = if (isExpand) -180f else 0f
        }
    }

    fun setList(collection: Collection<MemberIncomeRecordListBean>?) {
        // When the caller passes this adapter's own list, clearing first would also empty the
        // source, so a copy is taken before clearing. A null or empty collection leaves the list
        // empty.
        if (collection !== this.items) {
            items.clear()
            if (collection != null && !collection.isEmpty()) {
                items.addAll(collection)
            }
        } else if (!(collection as List<*>).isEmpty()) {
            val newItems: List<MemberIncomeRecordListBean> =
                ArrayList(collection)
            items.clear()
            items.addAll(newItems)
        } else {
            items.clear()
        }

        notifyDataSetChanged()
    }

    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        duration: Long,
        isExpand: Boolean
    ) {
        val headerHolder = holder as MemberIncomeHeaderViewHolder
        // Turns the arrow to -180 degrees on expand and back to 0 on collapse over the given
        // duration, matching the angles onBindGroupViewHolder uses.
        headerHolder.binding.arrowIcon.animate().setDuration(duration)
            .rotation(if (isExpand) -180f else 0f)
            .setUpdateListener { animator ->
                val factor = animator.animatedFraction
            }
            .start()
    }
}
