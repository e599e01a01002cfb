// Stand-in for ExpandableRecyclerView (not served by any registry here), written from the app's callers.
// A RecyclerView adapter over groups and their children: a click on a group row shows or hides its children.
package pokercc.android.expandablerecyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableAdapter<VH : ExpandableAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layoutItemPosition = ItemPosition(0, null)
    }

    /** A row's group and, for a child row, its index in the group (null for the group's own row). */
    data class ItemPosition(var groupPosition: Int, var childPosition: Int?)

    private val expandedGroups = HashSet<Int>()

    /** When set, opening a group closes the one that was open. */
    var onlyOneGroupExpand = false

    fun isGroup(viewType: Int): Boolean = viewType == GROUP

    /** The row's position as it was last bound. */
    fun getItemLayoutPosition(viewHolder: RecyclerView.ViewHolder): ItemPosition =
        (viewHolder as ViewHolder).layoutItemPosition

    /** Opens a group (closing the others when onlyOneGroupExpand is set); anim = insert rows rather than rebind all. */
    fun expandGroup(groupPosition: Int, anim: Boolean) {
        if (onlyOneGroupExpand) {
            for (other in expandedGroups.toList()) if (other != groupPosition) setExpanded(other, false, anim)
        }
        setExpanded(groupPosition, true, anim)
    }

    private fun setExpanded(group: Int, expand: Boolean, anim: Boolean) {
        if ((group in expandedGroups) == expand) return
        val start = groupStart(group)
        val count = getChildCount(group)
        if (expand) expandedGroups.add(group) else expandedGroups.remove(group)
        if (!anim) {
            notifyDataSetChanged()
            return
        }
        if (expand) notifyItemRangeInserted(start + 1, count) else notifyItemRangeRemoved(start + 1, count)
        notifyItemChanged(start, EXPAND_CHANGE)
    }

    abstract fun getGroupCount(): Int
    abstract fun getChildCount(groupPosition: Int): Int
    abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun onBindGroupViewHolder(holder: VH, groupPosition: Int, isExpand: Boolean, payloads: List<Any>)
    abstract fun onBindChildViewHolder(holder: VH, groupPosition: Int, childPosition: Int, payloads: List<Any>)

    /** Called on the group's row when it opens or closes, to animate it over animDuration ms. */
    open fun onGroupViewHolderExpandChange(holder: VH, groupPosition: Int, animDuration: Long, isExpand: Boolean) {}

    private fun visibleChildren(group: Int) = if (group in expandedGroups) getChildCount(group) else 0

    /** (group, child) of an adapter position; child is -1 for the group's own row. */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        for (group in 0 until getGroupCount()) {
            val end = start + visibleChildren(group)
            if (position <= end) return group to position - start - 1
            start = end + 1
        }
        throw IndexOutOfBoundsException("position $position")
    }

    private fun groupStart(group: Int) = (0 until group).sumOf { 1 + visibleChildren(it) }

    final override fun getItemCount() = (0 until getGroupCount()).sumOf { 1 + visibleChildren(it) }

    final override fun getItemViewType(position: Int) = if (locate(position).second < 0) GROUP else CHILD

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == GROUP) onCreateGroupViewHolder(parent, viewType) else onCreateChildViewHolder(parent, viewType)

    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, emptyList())

    final override fun onBindViewHolder(holder: VH, position: Int, payloads: List<Any>) {
        val (group, child) = locate(position)
        (holder as ViewHolder).layoutItemPosition = ItemPosition(group, if (child >= 0) child else null)
        if (child >= 0) {
            onBindChildViewHolder(holder, group, child, payloads)
            return
        }
        onBindGroupViewHolder(holder, group, group in expandedGroups, payloads)
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) toggle(holder, locate(at).first)
        }
    }

    private fun toggle(holder: VH, group: Int) {
        val expand = group !in expandedGroups
        if (expand) expandGroup(group, true) else setExpanded(group, false, true)
        onGroupViewHolderExpandChange(holder, group, ANIM_DURATION, expand)
    }

    private companion object {
        const val GROUP = 1
        const val CHILD = 2
        const val ANIM_DURATION = 300L
        val EXPAND_CHANGE = Any()
    }
}
