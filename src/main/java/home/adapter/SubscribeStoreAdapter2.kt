/*
 * Pages SubscribeGoodsBean items into a staggered grid with three kinds of row picked by itemType.
 * Type 1 is an empty row and 2 a title row, both spanning the full width, while 0 is a
 * single-column goods cell built with the context and listener. getItemViewType maps the type to a
 * layout id and onCreateViewHolder maps that id to a holder. Each onBindViewHolder casts by
 * itemType again, so both mappings must stay in step.
 */
package home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeGoodsBean

class SubscribeStoreAdapter2(private val context: Context, private val listener: (Int, Int) -> Unit) :
    PagingDataAdapter<SubscribeGoodsBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = SubscribeStoreDiffCallback()

        /**
         * productId decides whether two rows are the same item, and equals decides whether a
         * rebind is needed.
         */
        class SubscribeStoreDiffCallback : DiffUtil.ItemCallback<SubscribeGoodsBean>() {
            override fun areItemsTheSame(oldItem: SubscribeGoodsBean, newItem: SubscribeGoodsBean): Boolean =
                oldItem.productId == newItem.productId

            override fun areContentsTheSame(oldItem: SubscribeGoodsBean, newItem: SubscribeGoodsBean): Boolean =
                oldItem == newItem
        }
    }

    /**
     * A null item or an itemType other than 0, 1 or 2 throws, so every loaded item needs one of
     * these values.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)?.itemType) {
        1 -> R.layout.adapter_subscribe_store_empty
        2 -> R.layout.adapter_subscribe_store_title
        0 -> R.layout.adapter_subscribe_store_item
        else -> throw UnsupportedOperationException("Unknown view")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Rows outside a StaggeredGridLayoutManager are skipped and stay unbound.
        val layoutParams = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        item?.let {
            when (it.itemType) {
                1 -> {
                    layoutParams.isFullSpan = true
                    (holder as SubscribeEmptyViewHolder).bind(it, position)
                }

                // Title rows fill the whole width, like empty rows.
                2 -> {
                    layoutParams.isFullSpan = true
                    (holder as SubscribeDateViewHolder).bind(it, position)
                }

                else -> {
                    // Reset here so that a goods cell always takes one column.
                    layoutParams.isFullSpan = false
                    (holder as SubscribeGoodsViewHolder).bind(it, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.adapter_subscribe_store_empty -> SubscribeEmptyViewHolder.create(parent)
            // The title layout maps to SubscribeDateViewHolder, whose factory needs only the
            // parent.
            R.layout.adapter_subscribe_store_title -> SubscribeDateViewHolder.FACTORY.create(parent)
            else -> SubscribeGoodsViewHolder.FACTORY.create(context, parent, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads a full bind runs. Otherwise bindPayloads gets the list, after the same
        // span setting.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val item = getItem(position)
            val layoutParams = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
            item?.let {
                when (it.itemType) {
                    1 -> {
                        layoutParams.isFullSpan = true
                        (holder as SubscribeEmptyViewHolder).bindPayloads(it, payloads)
                    }

                    2 -> {
                        layoutParams.isFullSpan = true
                        (holder as SubscribeDateViewHolder).bindPayloads(it, payloads)
                    }

                    else -> {
                        layoutParams.isFullSpan = false
                        (holder as SubscribeGoodsViewHolder).bindPayloads(it, payloads)
                    }
                }
            }
        }
    }
}
