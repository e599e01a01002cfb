/*
 * Holds the row shown for an empty list, inflated from its own binding layout. Neither bind method
 * touches the view, so the row shows only what the layout itself holds.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterSubscribeStoreEmptyBinding
import com.quavovik.home.bean.SubscribeBean

class SubscribeEmptyViewHolder(private val binding: AdapterSubscribeStoreEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SubscribeBean, position: Int) {
    }

    fun bindPayloads(item: SubscribeBean, payloads: List<Any>) {
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup): SubscribeEmptyViewHolder {
            val binding = AdapterSubscribeStoreEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SubscribeEmptyViewHolder(binding)
        }
    }
}
