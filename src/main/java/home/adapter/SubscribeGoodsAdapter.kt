/*
 * Pages SubscribeGoodsBean items into a staggered grid with two kinds of row chosen by itemType: 1
 * gives a full-width empty row and 0 a goods cell built with the context and listener.
 * getItemViewType turns the type into a layout id and onCreateViewHolder turns that id into a
 * holder. Both onBindViewHolder overloads cast the holder by itemType and set the span width
 * before binding.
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

class SubscribeGoodsAdapter(private val context: Context, private val listener: (Int, Int) -> Unit) :
    PagingDataAdapter<SubscribeGoodsBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = SubscribeGoodsDiffCallback()

        /**
         * Rows match by productId. Contents are compared with equals, so only fields that equals
         * checks cause a rebind.
         */
        class SubscribeGoodsDiffCallback : DiffUtil.ItemCallback<SubscribeGoodsBean>() {
            override fun areItemsTheSame(oldItem: SubscribeGoodsBean, newItem: SubscribeGoodsBean): Boolean =
                oldItem.productId == newItem.productId

            override fun areContentsTheSame(oldItem: SubscribeGoodsBean, newItem: SubscribeGoodsBean): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Layout ids serve as view types so that onCreateViewHolder can map them back. A null item,
     * such as a paging placeholder, or any other itemType throws.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)?.itemType) {
        1 -> R.layout.adapter_subscribe_store_empty
        0 -> R.layout.adapter_subscribe_store_item
        else -> throw UnsupportedOperationException("Unknown view")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Without StaggeredGridLayoutManager params, the row is left unbound.
        val layoutParams = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        item?.let {
            when (it.itemType) {
                1 -> {
                    // The empty row stretches across every column.
                    layoutParams.isFullSpan = true
                    (holder as SubscribeEmptyViewHolder).bind(it, position)
                }

                else -> {
                    // Set on each bind so that a goods cell always takes exactly one column.
                    layoutParams.isFullSpan = false
                    (holder as SubscribeGoodsViewHolder).bind(it, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.adapter_subscribe_store_empty -> SubscribeEmptyViewHolder.create(parent)
            else -> SubscribeGoodsViewHolder.FACTORY.create(context, parent, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind. Otherwise only the payloads are applied, with
        // the same span rules.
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

                    else -> {
                        layoutParams.isFullSpan = false
                        (holder as SubscribeGoodsViewHolder).bindPayloads(it, payloads)
                    }
                }
            }
        }
    }
}
