/*
 * Holds the empty-state row. It inflates its layout with attachToRoot false and keeps no context
 * or listener. bind and bindPayloads do nothing, so DeliveryGoodsAdapter can call them for
 * itemType 4 like any other holder.
 */
package delivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.databinding.DeliveryListEmptyBinding
import com.quavovik.order.bean.DeliveryGoodsBean

class EmptyViewHolder(private val binding: DeliveryListEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object{
        fun create(parent: ViewGroup): EmptyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DeliveryListEmptyBinding.inflate(layoutInflater, parent, false)
            return EmptyViewHolder(binding)
        }
    }

    fun bind(item: DeliveryGoodsBean,position:Int){

    }
    fun bindPayloads(item: DeliveryGoodsBean,payloads:List<Any>){

    }
}
