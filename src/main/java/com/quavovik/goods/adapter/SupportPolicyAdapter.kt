/*
 * Binds policy list rows through data binding. The binding is attached when each view holder is
 * created. A full bind fills name, description, an optional end date and the selection icon, while
 * a payload bind redraws only the icon. Both convert overrides hand off to public bind methods,
 * which can also be called directly.
 */
package com.quavovik.goods.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.SupportPolicyItemBean
import app.binding.SupportPolicyItemBaseBinding
import ui.adapter.BaseBindingAdapter

class SupportPolicyAdapter : BaseBindingAdapter<SupportPolicyItemBean>(R.layout.adapter_support_policy_item) {

    override fun convert(holder: BaseViewHolder, item: SupportPolicyItemBean) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, item: SupportPolicyItemBean) {
        // Returns without drawing anything if no binding was attached to this item view.
        val binding = holder.getBinding<SupportPolicyItemBaseBinding>() ?: return
        binding.adapterSupportPolicyDesc.text = item.policyDescription.orEmpty()
        binding.adapterSupportPolicyName.text = item.policyName.orEmpty()
        // Only an explicit true shows the date; false and null both hide it, though its text is
        // still set on the next line.
        binding.adapterSupportPolicyDate.visibility = if (item.show == true) View.VISIBLE else View.GONE
        binding.adapterSupportPolicyDate.text = item.endTime.orEmpty()
        binding.adapterSupportPolicySelectIv.setImageResource(
            if (item.isSelect) R.mipmap.select_icon else R.mipmap.null_check_icon
        )
    }

    fun bindPayloads(holder: BaseViewHolder, item: SupportPolicyItemBean, payloads: List<Any>) {
        // An empty payload list asks for a full rebind. Any non-empty list, whatever it contains,
        // takes the icon-only path below.
        if (payloads.isEmpty()) {
            bindItem(holder, item)
            return
        }

        // Partial refresh only updates the selection icon
        val binding = holder.getBinding<SupportPolicyItemBaseBinding>() ?: return
        binding.adapterSupportPolicySelectIv.setImageResource(
            if (item.isSelect) R.mipmap.select_icon else R.mipmap.null_check_icon
        )
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the generated binding to the item view so getBinding in the bind methods can
        // find it; without this step they return early and rows stay blank.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SupportPolicyItemBean, payloads: List<Any>) {
        bindPayloads(holder, item, payloads)
    }
}
