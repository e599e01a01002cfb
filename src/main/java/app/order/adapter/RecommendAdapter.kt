/*
 * Feeds paged RecommendBean items into a staggered grid, with one layout used for every row.
 * onCreateViewHolder builds RecommendItemViewHolder instances that carry the two click callbacks.
 * Both bind paths act only when the row sits in a StaggeredGridLayoutManager and the paged item is
 * non-null, and they force each row to a single span. DIFF_CALLBACK lets the paging library match
 * rows by productId and redraw them when equals reports a change.
 */
package app.order.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavovik.order.R
import com.quavovik.recommend.bean.RecommendBean

class RecommendAdapter(
        private val context: Context,
        private val listener: (Int, Int) -> Unit,
        private val onItemChildClick: (Int) -> Unit
) : PagingDataAdapter<RecommendBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        return R.layout.adapter_common_recommend_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a placeholder that is not loaded yet, and such rows are left
        // unbound.
        val item = getItem(position)
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let { params ->
            item?.let {
                // Set on every bind, so each row occupies one column even when its view is
                // recycled.
                params.isFullSpan = false
                (holder as RecommendItemViewHolder).bind(it, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendItemViewHolder.create(context, parent, listener, onItemChildClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads this falls back to a full bind; otherwise the payload list goes to
        // bindPayloads instead.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val item = getItem(position)
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let { params ->
                item?.let {
                    params.isFullSpan = false
                    (holder as RecommendItemViewHolder).bindPayloads(it, payloads)
                }
            }
        }
    }

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecommendBean>() {

            override fun areContentsTheSame(oldItem: RecommendBean, newItem: RecommendBean): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: RecommendBean, newItem: RecommendBean): Boolean {
                // Two items count as the same row when their productId matches, even if other
                // fields differ.
                return oldItem.productId == newItem.productId
            }
        }
    }
}
