/*
 * Shows paged lists whose rows can be of different classes. Each class is routed to a registered
 * holder, which supplies both the layout (used as the view type) and the bind logic. Holder lookup
 * runs twice per row, once in getItemViewType and once in onBindViewHolder, so both always agree.
 * Row clicks and long clicks are wired once per created view holder and read the position when the
 * click happens. Child clicks arrive through the dispatch methods.
 */
package paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.quavovik.base.paging.adapter.AdapterItem
import com.quavovik.base.paging.bean.DifferData
import com.quavovik.base.paging.simple.SimpleHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A paging adapter for mixed lists: each item is bound by the holder registered for its class
 * (exact class first, then a holder whose data class it extends); the holder's layout is the row's
 * view type. DifferData items decide sameness themselves, others by equals.
 */
open class PagingAdapter() : PagingDataAdapter<Any, AdapterItem>(DIFF) {

    fun interface OnItemClickListener {
        fun onItemClick(adapter: PagingAdapter, view: View, position: Int)
    }

    fun interface OnItemLongClickListener {
        fun onItemLongClick(adapter: PagingAdapter, view: View, position: Int)
    }

    /**
     * Holders are registered in argument order, and that order decides the subclass fallback in
     * holderFor.
     */
    constructor(vararg holders: SimpleHolder<*>) : this() {
        holders.forEach { addHolder(it) }
    }

    /**
     * Insertion-ordered, so when no exact class matches, the first registered holder whose class
     * accepts the item wins.
     */
    private val holders = LinkedHashMap<Class<*>, SimpleHolder<*>>()
    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null
    private var childClickListener: OnItemClickListener? = null
    private var childLongClickListener: OnItemLongClickListener? = null

    /**
     * Keyed by the holder's own data class.
     */
    fun addHolder(holder: SimpleHolder<*>) = setHolder(holder.dataClassType, holder)

    fun setHolder(dataClass: Class<*>, holder: SimpleHolder<*>) {
        // A second holder for the same class replaces the first and keeps the first one's place in
        // the order.
        holders[dataClass] = holder
    }

    /** The item at position, or null outside the list or where a page is not loaded yet. */
    fun getData(position: Int): Any? = if (position in 0 until itemCount) peek(position) else null

    /** Shows a fixed list, as one page that never loads more. */
    fun setList(scope: CoroutineScope, list: List<Any>) {
        // submitData suspends until the data is replaced, so it runs in the given scope;
        // cancelling that scope stops it.
        scope.launch { submitData(PagingData.from(list)) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        itemLongClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemClickListener?) {
        childClickListener = listener
    }

    fun setOnItemChildLongClickListener(listener: OnItemLongClickListener?) {
        childLongClickListener = listener
    }

    internal fun dispatchChildClick(view: View, position: Int) {
        // A click on a row that is being removed or not yet laid out is ignored.
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            childClickListener?.onItemClick(this, view, position)
        }
    }

    /** A long click is used up whenever a listener is set. */
    internal fun dispatchChildLongClick(view: View, position: Int): Boolean {
        // With no listener it returns false, so the long click is not consumed and the view
        // handles it itself.
        val listener = childLongClickListener ?: return false
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            listener.onItemLongClick(this, view, position)
        }
        return true
    }

    /**
     * Exact class first, then the first holder whose class accepts the item. For example, with
     * holders for Number then Int, an Int item uses Int and a Long item falls back to Number. An
     * item with no match throws.
     */
    private fun holderFor(data: Any): SimpleHolder<*> =
        holders[data.javaClass] ?: holders.entries.firstOrNull { it.key.isInstance(data) }?.value
        ?: throw IllegalStateException("no holder for " + data.javaClass.name)

    override fun getItemViewType(position: Int): Int {
        // peek reads without triggering a page load. A placeholder takes the first holder's
        // layout, which throws if no holder is registered.
        val data = peek(position) ?: return holders.values.first().getItemLayout()
        return holderFor(data).getItemLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterItem {
        // The view type is a layout resource id, so it is inflated directly.
        val item = AdapterItem(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        item.adapter = this
        item.view.setOnClickListener { v ->
            val position = item.bindingAdapterPosition
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                itemClickListener?.onItemClick(this, v, position)
            }
        }
        item.view.setOnLongClickListener { v ->
            val listener = itemLongClickListener
            val position = item.bindingAdapterPosition
            if (listener != null && position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                listener.onItemLongClick(this, v, position)
            }
            // The long click is consumed only when a listener is set.
            listener != null
        }
        return item
    }

    override fun onBindViewHolder(holder: AdapterItem, position: Int) {
        // An empty payload list asks the holder for a full bind.
        onBindViewHolder(holder, position, mutableListOf())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: AdapterItem, position: Int, payloads: MutableList<Any>) {
        // getItem may trigger a page load. A placeholder (null) leaves the row as it was bound
        // before.
        val data = getItem(position) ?: return
        (holderFor(data) as SimpleHolder<Any>).bindItem(holder, data, payloads)
    }

    companion object {
        /**
         * Two DifferData items decide for themselves; any other pair, including a mixed pair, is
         * compared with equals.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is DifferData && newItem is DifferData) oldItem.areItemsTheSame(newItem) else oldItem == newItem

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is DifferData && newItem is DifferData) oldItem.areContentsTheSame(newItem) else oldItem == newItem

            // Only DifferData pairs can give a partial-update payload; null means the row is fully
            // rebound.
            override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
                if (oldItem is DifferData && newItem is DifferData) oldItem.getChangePayload(newItem) else null
        }
    }
}
