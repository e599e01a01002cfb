/*
 * Fills support-policy rows with a name, description and end date from each SupportPolicyItemBean.
 * It uses the same attach-then-fetch binding as the category adapter.
 */
package com.quavovik.goods.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.AbstractAdapterSupportPolicyBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import com.quavovik.goods.bean.SupportPolicyItemBean
import ui.adapter.BaseBindingAdapter

class SupportPolicyDirectAdapter :
    BaseBindingAdapter<SupportPolicyItemBean>(R.layout.adapter_support_policy_direct_item) {

    override fun convert(holder: BaseViewHolder, item: SupportPolicyItemBean) {
        holder.getBinding<AbstractAdapterSupportPolicyBinding>()?.apply {
            val policyBean: SupportPolicyItemBean = item
            // Null texts become empty strings, so a reused row never keeps the previous item's
            // text.
            desc.text = policyBean.policyDescription ?: ""
            name.text = policyBean.policyName ?: ""
            // The date shows only when show == true; false and null both hide it and free its
            // space.
            date.visibility = if (policyBean.show == true) View.VISIBLE else View.GONE
            date.text = policyBean.endTime ?: ""
        }

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
