/*
 * Backs a paged RecyclerView list of purchasing-case goods in a staggered grid, where each row is
 * either a full-width placeholder or a one-column goods card. Paging delivers PurchasingCaseBean
 * items, the diff callback matches them by productId, and the item's itemType picks a layout id
 * that doubles as the view type. onCreateViewHolder turns that id back into a holder, and both
 * bind paths set the span before handing the item to PurchasingCaseEmptyHolder or
 * PurchasingCaseHolder. The two click lambdas are passed unchanged to every goods holder.
 */
package purchasing.list

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavovik.home.R
import com.quavovik.home.bean.PurchasingCaseBean

class PurchasingCaseAdapter(
    private val context: Context,
    private val listener: (Int, Int) -> Unit,
    private val onItemChildClick: (Int) -> Unit
) : PagingDataAdapter<PurchasingCaseBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items count as the same row when their productId matches, and their contents count as
         * the same when equals returns true; a product whose fields change is therefore rebound in
         * place rather than removed and reinserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PurchasingCaseBean>() {
            override fun areItemsTheSame(
                oldItem: PurchasingCaseBean,
                newItem: PurchasingCaseBean
            ): Boolean = oldItem.productId == newItem.productId

            override fun areContentsTheSame(
                oldItem: PurchasingCaseBean,
                newItem: PurchasingCaseBean
            ): Boolean = oldItem == newItem

        }
    }

    // itemType 1 is the empty placeholder row, 0 a regular goods item
    override fun getItemViewType(position: Int): Int {
        // The layout resource id is the view type, so onCreateViewHolder can switch on it
        // directly. Any itemType other than 0 or 1, including a null item at this position,
        // reaches the throwing branch.
        return when (getItem(position)?.itemType) {
            1 -> R.layout.adapter_purchasing_case_empty
            0 -> R.layout.adapter_common_recommend_item
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val layoutParams = holder.itemView.layoutParams
        // Binding only happens under a StaggeredGridLayoutManager; with any other layout manager
        // this returns before the holder is bound.
        if (layoutParams !is StaggeredGridLayoutManager.LayoutParams) return
        item ?: return
        when (item.itemType) {
            1 -> {
                // A full span makes the placeholder stretch across every column, while goods cards
                // are set back to a single column on each bind.
                layoutParams.isFullSpan = true
                (holder as PurchasingCaseEmptyHolder).bind(item, position)
            }
            else -> {
                layoutParams.isFullSpan = false
                (holder as PurchasingCaseHolder).bind(item, position)
            }
        }

    }

    /**
     * Only the empty layout id maps to the placeholder holder, and every other view type builds a
     * goods card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.adapter_purchasing_case_empty -> PurchasingCaseEmptyHolder.create(parent)
            else -> PurchasingCaseHolder.create(context, parent, listener, onItemChildClick)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this is a normal full bind, so the work is passed to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // A partial update applies the same span rule as a full bind and then passes the payload
        // list to the holder's bindPayloads.
        val item = getItem(position)

        val layoutParams = holder.itemView.layoutParams
        if (layoutParams !is StaggeredGridLayoutManager.LayoutParams) return
        item ?: return
        when (item.itemType) {
            1 -> {
                layoutParams.isFullSpan = true
                (holder as PurchasingCaseEmptyHolder).bindPayloads(item, payloads)
            }
            else -> {
                layoutParams.isFullSpan = false
                (holder as PurchasingCaseHolder).bindPayloads(item, payloads)
            }
        }
    }

}
