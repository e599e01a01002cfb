/*
 * Holds the inflated placeholder layout for PurchasingListAdapter. Its bind methods leave every
 * view as inflated.
 */
package purchasing.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterPurchasingListEmptyBinding
import com.quavovik.home.bean.PurchasingListBean

class PurchasingListEmptyHolder(private val binding: AdapterPurchasingListEmptyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * attachToParent is false because the RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup): PurchasingListEmptyHolder {
            val binding =
                AdapterPurchasingListEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PurchasingListEmptyHolder(binding)
        }
    }

    fun bind(item: PurchasingListBean, position: Int) {
    }

    fun bindPayloads(item: PurchasingListBean, payloads: List<Any>) {
    }
}
