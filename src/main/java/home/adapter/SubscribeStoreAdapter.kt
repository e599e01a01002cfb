/*
 * Paging adapter for a subscribed-store list that mixes three row kinds in one stream of
 * SubscribeStoreBean, chosen by subscribeFlag: store rows (0 or 1), a title row (-1) and an
 * empty-hint row (3). getItemViewType returns the layout id, onCreateViewHolder maps that id back
 * to a holder, and both bind paths cast the holder from the same flag. All three mappings must
 * stay in step. mode, listener and preview are only passed through to the store-row holder.
 */
package home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeStoreBean

/**
 * 订阅店仓下的商品
 */
class SubscribeStoreAdapter(
    private val context: Context,
    private val mode: Int,
    private val listener: (Int, Int) -> Unit,
    private val preview: (Int, String?, String) -> Unit
) : PagingDataAdapter<SubscribeStoreBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = SubscribeDiffCallback()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any other flag reaches else and throws. A null item also goes there, because its flag
        // reads as null.
        return when (item?.subscribeFlag) {
            1, 0 -> {
                R.layout.adapter_subscribe_index_item
            }

            -1 -> {
                //标题文件
                R.layout.adapter_subscribe_index_title
            }

            3 -> {
                //提示文件
                R.layout.adapter_subscribe_store_empty
            }

            else -> {
                throw UnsupportedOperationException("Unknown view")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder untouched.
        val item = getItem(position) ?: return
        val flag = item.subscribeFlag
        when (flag) {
            -1 -> {
                //标题
                (holder as SubscribeStoreTitleViewHolder).bind(item, position)
            }

            3 -> {
                //提示文件
                (holder as SubscribeEmptyViewHolder).bind(item, position)
            }

            else -> {
                (holder as SubscribeStoreViewHolder).bindItem(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.adapter_subscribe_store_empty) {
            SubscribeEmptyViewHolder.create(parent)
        } else if (viewType == R.layout.adapter_subscribe_index_title) {
            SubscribeStoreTitleViewHolder.create(parent)
        } else {
            // Every layout id other than the empty and title layouts builds a store row.
            SubscribeStoreViewHolder.create(context, mode, parent, listener, preview)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView sends an empty payload list when a full rebind is needed; a non-empty list
        // triggers each holder's partial bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val item = getItem(position) ?: return
            val flag = item.subscribeFlag
            when (flag) {
                -1 -> {
                    //标题
                    (holder as SubscribeStoreTitleViewHolder).bindPayloads(item, payloads)
                }

                3 -> {
                    //提示文件
                    (holder as SubscribeEmptyViewHolder).bindPayloads(item, payloads)
                }

                else -> {
                    (holder as SubscribeStoreViewHolder).bindPayloadUpdate(item, payloads)
                }
            }
        }
    }

    /**
     * Items are matched by warehouseId, and their contents are compared with equals.
     * getChangePayload is not overridden, so a content change found by the diff arrives with no
     * payload and takes the full bind path.
     */
    class SubscribeDiffCallback : DiffUtil.ItemCallback<SubscribeStoreBean>() {
        override fun areItemsTheSame(oldItem: SubscribeStoreBean, newItem: SubscribeStoreBean) =
            oldItem.warehouseId == newItem.warehouseId

        override fun areContentsTheSame(oldItem: SubscribeStoreBean, newItem: SubscribeStoreBean) =
            oldItem == newItem
    }
}
