/*
 * Holds the inflated placeholder layout for PurchasingCaseAdapter. Neither bind nor bindPayloads
 * touches a view, so the row shows the layout exactly as it was inflated.
 */
package purchasing.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterPurchasingCaseEmptyBinding
import com.quavovik.home.bean.PurchasingCaseBean

class PurchasingCaseEmptyHolder(private val binding: AdapterPurchasingCaseEmptyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflating with the parent but attachToParent false gives the root the parent's layout
         * params and leaves attaching to the RecyclerView.
         */
        fun create(parent: ViewGroup): PurchasingCaseEmptyHolder {
            val binding =
                AdapterPurchasingCaseEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PurchasingCaseEmptyHolder(binding)
        }
    }

    fun bind(item: PurchasingCaseBean, position: Int) {
    }

    fun bindPayloads(item: PurchasingCaseBean, payloads: List<Any>) {
    }
}
