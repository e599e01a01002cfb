/*
 * Renders each RemittanceObjectBean as a numbered remittance card with bank, payee, grouped
 * account number and an optional bank code row. The list position drives both the title number and
 * the divider, which shows above every card but the first. onItemViewHolderCreated attaches data
 * binding to each view so convert can reach it.
 */
package app.remittance.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.RemittanceObjectBean
import ui.adapter.BaseBindingAdapter
import app.wallet.databinding.AbstractRemittanceBinding

class RemittanceObjectAdapter : BaseBindingAdapter<RemittanceObjectBean>(R.layout.adapter_remittance_object) {

    override fun convert(holder: BaseViewHolder, item: RemittanceObjectBean) {
        val binding = holder.getBinding<AbstractRemittanceBinding>() ?: return

        // The title uses layoutPosition + 1, so the first card reads 汇款对象1. The account number
        // gets a space after each run of four digits except at the very end: 6222021234567 becomes
        // 6222 0212 3456 7, and 12345678 becomes 1234 5678.
        binding.run {
            //第一个item不显示头部分割线
            bankLine.visibility = if (holder.layoutPosition != 0)
                View.VISIBLE
            else
                View.GONE
            //标题
            titleText.text = "汇款对象" + (holder.layoutPosition + 1)
            //开户行
            bankText.text = item.openBank ?: ""
            //收款方
            bankCodeLabel.text = item.collectionName ?: ""
            //收款账号,每4位加空格
            codeText.text = item.collectionNo?.replace("\\d{4}(?!$)".toRegex(), "$0 ") ?: ""

            //联行代码为空隐藏
            if (item.bankNo.isNullOrEmpty()) {
                bankCodeLayout.visibility = View.GONE
            } else {
                // Set back to VISIBLE because a recycled view may still be hidden from an earlier
                // item that had no bank code.
                bankCodeLayout.visibility = View.VISIBLE
                bankCodeText.text = item.bankNo ?: ""
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
