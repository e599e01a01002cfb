/*
 * Renders a date header row in the subscribed-goods list by putting the item's dateStr into the
 * title text; the FACTORY companion inflates the header binding.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.home.bean.SubscribeGoodsBean
import app.home.binding.AdapterSubscribeStoreTitleBinding

class SubscribeDateViewHolder(
    private val binding: AdapterSubscribeStoreTitleBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SubscribeGoodsBean, position: Int) {
        binding.titleTv.text = item.dateStr
    }

    /**
     * Left empty, so partial updates never change a header.
     */
    fun bindPayloads(item: SubscribeGoodsBean, payloads: List<Any>) {
    }

    companion object FACTORY {
        /**
         * Inflates against parent without attaching, since RecyclerView attaches item views
         * itself.
         */
        fun create(parent: ViewGroup): SubscribeDateViewHolder {
            val binding = AdapterSubscribeStoreTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return SubscribeDateViewHolder(binding)
        }
    }
}
