/*
 * Backs a paged RecyclerView list of purchasing entries, where each row is either a placeholder or
 * a list item. Paging supplies PurchasingListBean items, the diff callback matches them by id, and
 * itemType picks a layout id that onCreateViewHolder maps back to PurchasingListEmptyHolder or
 * PurchasingListHolder. Unlike the case adapter, binding sets no span, so it does not depend on
 * the layout manager type.
 */
package purchasing.list

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.home.R
import com.quavovik.home.bean.PurchasingListBean

class PurchasingListAdapter(
    private val context: Context,
    private val listener: (Int) -> Unit
) : PagingDataAdapter<PurchasingListBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by id and compared with equals, so an entry whose fields change is
         * rebound in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PurchasingListBean>() {
            override fun areItemsTheSame(
                oldItem: PurchasingListBean,
                newItem: PurchasingListBean
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PurchasingListBean,
                newItem: PurchasingListBean
            ): Boolean = oldItem == newItem

        }
    }

    // itemType 1 is the empty placeholder row, 0 a regular list item
    override fun getItemViewType(position: Int): Int {
        // The layout id serves as the view type. An itemType outside 0 and 1, or a null item,
        // reaches the throwing branch.
        return when (getItem(position)?.itemType) {
            1 -> R.layout.adapter_purchasing_list_empty
            0 -> R.layout.adapter_purchasing_list_item
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item at this position is skipped, and the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
        when (item.itemType) {
            1 -> {
                (holder as PurchasingListEmptyHolder).bind(item, position)
            }
            else -> {
                (holder as PurchasingListHolder).bind(item, position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type except the empty layout produces a list-item holder that receives the
            // click listener.
            R.layout.adapter_purchasing_list_empty -> PurchasingListEmptyHolder.create(parent)
            else -> PurchasingListHolder.create(context, parent, listener)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without payloads, the call falls through to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Payloads go to the holder of the item's type after the same null check as the full bind.
        val item = getItem(position) ?: return

        when (item.itemType) {
            1 -> {
                (holder as PurchasingListEmptyHolder).bindPayloads(item, payloads)
            }
            else -> {
                (holder as PurchasingListHolder).bindPayloads(item, payloads)
            }
        }
    }

}
