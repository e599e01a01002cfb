/*
 * Lists supplement records. onItemViewHolderCreated attaches a data binding to each row, and
 * convert casts each item to SaledSupplementListBean and writes its order id, money and reason
 * into three text views.
 */
package supplement.list

import ui.adapter.BaseBindingAdapter
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.common.bean.SaledSupplementListBean
import app.saled.binding.SaledItemSupplementBinding

class SupplementListAdapter(
    layoutResId: Int,
    private val mContext: Context
) : BaseBindingAdapter<Any>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(baseViewHolder = holder, item as SaledSupplementListBean)
    }

    fun bindItem(baseViewHolder: BaseViewHolder, item: SaledSupplementListBean?) {
        // If no binding was attached when the row was created, the row is left untouched.
        val binding = baseViewHolder.getBinding<SaledItemSupplementBinding>() ?: return
        // A null item throws here even though the parameter type is nullable.
        binding.itemSupplementTv2.text = item!!.orderId.toString()
        binding.itemSupplementTv4.text = item.money.toString()
        binding.itemSupplementTv6.text = item.reason
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<SaledItemSupplementBinding>(
            viewHolder.itemView
        )
    }

}
