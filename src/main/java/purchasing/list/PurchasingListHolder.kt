/*
 * Shows one purchasing-list entry: up to two circular avatars, a title, a name and a card list of
 * product info. create inflates the item layout, and bind fills it from a PurchasingListBean and
 * wires a debounced tap on the whole row to onItemClick.
 */
package purchasing.list

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterPurchasingListItemBinding
import app.common.util.AppUtils
import app.common.util.loadImageWithFallback
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.request.RequestOptions
import com.quavovik.home.bean.PurchasingListBean

class PurchasingListHolder(
    private val mContext: Context,
    private val binding: AdapterPurchasingListItemBinding,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            onItemClick: (Int) -> Unit
        ): PurchasingListHolder {
            val binding =
                AdapterPurchasingListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PurchasingListHolder(context, binding, onItemClick)
        }

        /**
         * Hands the position it was given straight to the single-argument item callback.
         */
        private fun PurchasingListHolder.onRootClick(
            position: Int,
            it: View
        ) {
            onItemClick.invoke(position)
        }
    }

    fun bind(item: PurchasingListBean, position: Int) {
        // The lambda captures the position passed to bind, so a tap reports the position from the
        // most recent bind.
        ClickUtils.applyGlobalDebouncing(itemView) { onRootClick(position, it) }
        // This removes null or empty URLs from the bean's own list in place, so indexes 0 and 1
        // below hold real URLs. For example, ["", "a", "b"] becomes ["a", "b"], with "a" going to
        // the first avatar and "b" to the second.
        item.imageUrl.removeIf { TextUtils.isEmpty(it) }
        // The whole avatar container is hidden when no URL is left, so the first avatar needs no
        // visibility of its own.
        binding.purchasingListItemFl.visibility = if (item.imageUrl.isEmpty()) View.GONE else View.VISIBLE
        if (item.imageUrl.size > 0) {
            binding.purchasingListItemAvatar1.loadImageWithFallback(
                mContext,
                item.imageUrl[0],
                0,
                0,
                RequestOptions().circleCrop()
            )
        }
        // The second avatar's visibility is set on both branches because a recycled holder may
        // carry either state from its previous row.
        if (item.imageUrl.size > 1) {
            binding.purchasingListItemAvatar2.visibility = View.VISIBLE
            binding.purchasingListItemAvatar2.loadImageWithFallback(
                mContext,
                item.imageUrl[1],
                0,
                0,
                RequestOptions().circleCrop()
            )
        } else binding.purchasingListItemAvatar2.visibility = View.GONE

        binding.title.text = item.title
        binding.name.text = item.proxyName
        // The bean's product info list is handed to the card list view on every bind.
        binding.cardList.setList(item.productInfo)
    }

    fun bindPayloads(item: PurchasingListBean, payloads: List<Any>) {
    }
}
