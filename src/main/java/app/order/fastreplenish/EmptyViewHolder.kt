/*
 * Holds the empty-placeholder row of the fast-replenish list; create inflates its layout against
 * the parent without attaching it.
 */
package app.order.fastreplenish

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.databinding.FastReplenishEmptyBinding
import com.quavovik.order.bean.FastReplenishBean

class EmptyViewHolder(private val binding: FastReplenishEmptyBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    fun bind(item: FastReplenishBean, position: Int) {

    }

    fun bindWithPayload(item: FastReplenishBean, payloads: MutableList<Any>) {

    }

    companion object {
        fun create(parent: ViewGroup): EmptyViewHolder {
            // Passing the parent lets the root's layout params resolve; attachToRoot stays false
            // because RecyclerView adds item views itself.
            val binding = FastReplenishEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EmptyViewHolder(binding)
        }
    }
}
