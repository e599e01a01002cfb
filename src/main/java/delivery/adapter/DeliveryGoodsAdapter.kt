/*
 * Paged RecyclerView adapter that shows DeliveryGoodsBean rows in five layouts, chosen by each
 * bean's itemType: header, goods, center, tail and empty. getItemViewType turns itemType into a
 * layout resource id, onCreateViewHolder turns that id into a holder, and the bind overloads cast
 * the holder back using the same itemType. The one listener goes to every holder except the empty
 * one, so all row actions reach a single callback.
 */
package delivery.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.order.R
import com.quavovik.order.bean.DeliveryGoodsBean

class DeliveryGoodsAdapter(
    private val context: Context,
    private val listener: (DeliveryAction,DeliveryGoodsBean) -> Unit
) : PagingDataAdapter<DeliveryGoodsBean, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Two beans count as the same item when their combined goodsNo and tid are equal. For such
         * items, equals decides whether the contents changed and the row needs a rebind.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DeliveryGoodsBean>() {
            override fun areItemsTheSame(oldItem: DeliveryGoodsBean, newItem: DeliveryGoodsBean) =
                oldItem.goodsNo + oldItem.tid == newItem.goodsNo + newItem.tid

            override fun areContentsTheSame(oldItem: DeliveryGoodsBean, newItem: DeliveryGoodsBean) =
                oldItem == newItem
        }
    }

    /**
     * Layout resource ids serve as view types because each is a distinct int. itemType 0 maps to
     * the goods layout, and a null item or a type outside 0..4 (for example 5) throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.itemType) {
            1 -> R.layout.adapter_delivery_list_header
            0 -> R.layout.adapter_delivery_list_goods
            2 -> R.layout.adapter_delivery_list_center
            3 -> R.layout.adapter_delivery_list_tail
            4 -> R.layout.adapter_delivery_list_empty
            null -> throw UnsupportedOperationException("Unknown view")
            else-> throw UnsupportedOperationException("Unknown view")
        }
    }

    /**
     * Full bind. Each cast holds because the view type was derived from the same itemType, so the
     * holder matches its bean. itemType 0 reaches the else branch, and a null item binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            when (it.itemType) {
                1 -> (holder as DeliveryHeaderHolder).bind(it,position)
                2 -> (holder as DeliveryCenterViewHolder).bind(it,position)
                3 -> (holder as DeliveryTailHolder).bind(it,position)
                4 -> (holder as EmptyViewHolder).bind(it,position)
                else -> (holder as GoodsViewHolder).bind(it,position)
            }
        }
    }

    /**
     * Any unmatched view type, which here can only be the goods layout, creates a GoodsViewHolder.
     * Only the empty holder is built without a context and listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.adapter_delivery_list_header -> DeliveryHeaderHolder.create(context,parent,listener)
            R.layout.adapter_delivery_list_center -> DeliveryCenterViewHolder.create(context,parent,listener)
            R.layout.adapter_delivery_list_tail -> DeliveryTailHolder.create(context,parent,listener)
            R.layout.adapter_delivery_list_empty -> EmptyViewHolder.create(parent)
            else -> GoodsViewHolder.create(context,parent,listener)
        }
    }

    /**
     * RecyclerView passes an empty payload list for a full rebind, or the payloads given to a
     * notify call for a partial one. The partial path lets each holder update only the parts its
     * payload code names.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position)
        }else{
            getItem(position)?.let {
                when (it.itemType) {
                    1 -> (holder as DeliveryHeaderHolder).bindPayloads(it,payloads)
                    2 -> (holder as DeliveryCenterViewHolder).bindPayloads(it,payloads)
                    3 -> (holder as DeliveryTailHolder).bindPayloads(it,payloads)
                    4 -> (holder as EmptyViewHolder).bindPayloads(it,payloads)
                    else -> (holder as GoodsViewHolder).bindPayloads(it,payloads)
                }
            }
        }
    }

}
