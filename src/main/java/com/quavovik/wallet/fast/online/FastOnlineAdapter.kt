/*
 * Shows each WalletMoneyBean in the list as one row whose text is the bean's key. The data binding
 * is created once for each view holder and looked up again on every bind.
 */
package com.quavovik.wallet.fast.online

import androidx.databinding.DataBindingUtil
import app.wallet.databinding.AbstractWalletAdapterFastOnlineBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.WalletMoneyBean
import ui.adapter.BaseBindingAdapter

class FastOnlineAdapter : BaseBindingAdapter<Any>(R.layout.wallet_adapter_fast_online) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every list item must be a WalletMoneyBean, since any other type fails this cast.
        bindItem(holder, item as WalletMoneyBean)
    }

    fun bindItem(holder: BaseViewHolder, item: WalletMoneyBean) {
        val binding: AbstractWalletAdapterFastOnlineBinding? = holder.getBinding()
        if (binding != null) {
            binding.onlineText.text = item.key
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<AbstractWalletAdapterFastOnlineBinding>(viewHolder.itemView)
    }
}
