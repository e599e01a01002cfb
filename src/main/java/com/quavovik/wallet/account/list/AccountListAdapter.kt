/*
 * Renders each wallet account row through data binding, treating every list item as a
 * WalletPublicAccountBean. The binding is attached once when a view holder is created, so both
 * bind paths can fetch it later. A full bind redraws every field of the row, while a payload bind
 * changes only the default checkbox.
 */
package com.quavovik.wallet.account.list

import ui.adapter.BaseBindingAdapter
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.WalletPublicAccountBean
import app.wallet.databinding.AbstractAccountItemBinding

class AccountListAdapter : BaseBindingAdapter<Any?>(R.layout.adapter_account_list_item) {

    /**
     * Every item must be a non-null WalletPublicAccountBean, because this unchecked cast throws on
     * a null item or any other type.
     */
    override fun convert(viewHolder: BaseViewHolder, bindingItem: Any?) {
        (bindingItem as WalletPublicAccountBean).also {
            convertItem(viewHolder, it)
        }
    }

    override fun convert(viewHolder: BaseViewHolder, bindingItem: Any?, payloads: List<Any>) {
        (bindingItem as WalletPublicAccountBean).also {
            convertPayloads(viewHolder, it, payloads)
        }
    }

    fun convertItem(baseViewHolder: BaseViewHolder, item: WalletPublicAccountBean) {
        // If the holder has no binding, nothing is drawn; onItemViewHolderCreated attaches one so
        // that this case does not occur.
        baseViewHolder.getBinding<AbstractAccountItemBinding>()?.also {
            it.selectIcon.visibility = if (item.isSelect) View.VISIBLE else View.GONE
            it.typeTextView.text = item.name
            // A defaultFlag of 1 shows a checked box that cannot be pressed again, and 0 shows an
            // unchecked, enabled box. Any other value, such as 2, shows an unchecked, disabled box
            // with the not-default text.
            it.checkBox.isChecked = (item.defaultFlag == 1)
            it.checkBox.text = if (item.defaultFlag == 1) "已设为默认" else "设为默认"
            it.checkBox.isEnabled = (item.defaultFlag == 0)
            // Any accountType other than 1, including 0 or 2, gets the personal label.
            it.titleLabelTextView.text = if (item.accountType == 1) "企业" else "个人"
            it.numberLabelTextView.text = item.bankAccount
        }
    }

    fun convertPayloads(baseViewHolder: BaseViewHolder, item: WalletPublicAccountBean, payloads: List<Any>) {
        // An empty payload list asks for a full rebind, so every field is redrawn rather than only
        // the checkbox.
        if (payloads.isEmpty()){
            convertItem(baseViewHolder, item)
        }else {
            // An Int payload marks the item as default, a String payload as not default
            baseViewHolder.getBinding<AbstractAccountItemBinding>()?.also {
                // Only the newest payload is read. One that is neither Int nor String leaves the
                // box unchecked and disabled.
                it.checkBox.isChecked = payloads.last() is Int
                it.checkBox.text = if (payloads.last() is Int) "已设为默认" else "设为默认"
                it.checkBox.isEnabled = payloads.last() is String
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds the row view once at creation, which lets getBinding in both convert paths find
        // the binding.
        DataBindingUtil.bind<AbstractAccountItemBinding>(viewHolder.itemView)
    }
}
