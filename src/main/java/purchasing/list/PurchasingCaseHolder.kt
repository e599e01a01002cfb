/*
 * Shows one purchasing-case goods card from a PurchasingCaseBean and reports taps on it through
 * two callbacks. create inflates the shared recommend-item layout, and bind fills the image,
 * title, discount, price, monthly sales, rank badge and wealth-code marker. Taps on the whole card
 * go through onRootClick, and taps on the rank area go through onChildClick. Both read the
 * holder's position at tap time.
 */
package purchasing.list

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.common.R
import com.quavovik.home.bean.PurchasingCaseBean
import app.common.util.AppUtils
import recommend.binding.RecommendItemBaseBinding

class PurchasingCaseHolder(
    private val mContext: Context,
    private val binding: RecommendItemBaseBinding,
    private val onItemClick: (Int, Int) -> Unit,
    private val onItemChildClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            onItemClick: (Int, Int) -> Unit,
            onItemChildClick: (Int) -> Unit
        ): PurchasingCaseHolder {
            val binding =
                RecommendItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PurchasingCaseHolder(context, binding, onItemClick, onItemChildClick)
        }

        /**
         * Always passes 1 as the first callback argument, followed by the adapter position.
         */
        private fun PurchasingCaseHolder.onRootClick(
            position: Int,
            it: View
        ) {
            onItemClick.invoke(1, position)
        }

        /**
         * Reports only the position. The rank container and the card root each have their own
         * callback.
         */
        private fun PurchasingCaseHolder.onChildClick(
            position: Int,
            it: View
        ) {
            onItemChildClick.invoke(position)
        }
    }

    // Rounds the monthly order count down for display, e.g. 1234 -> "1000+"
    private fun formatMonthOrderNum(n: Long): String {
        // Each range keeps only the leading digit group: 567 gives "500+", 56789 gives "5万+", and
        // 123456 gives "12万+". Values below 100, negative values and values of 100,000,000 or more
        // are shown in full.
        return when {
            n >= 100 && n < 1000 -> "${(n / 100)}00+"
            n >= 1000 && n < 10000 -> "${(n /1000)}000+"
            n >= 10000 && n < 10000 * 10000 -> "${(n /10000)}万+"
            else -> "$n"
        }
    }

    fun bind(item: PurchasingCaseBean, position: Int) {
        AppUtils.loadImage(
            binding.adapterRecommendItemRiv,
            mContext,
            item.picPath,
            R.mipmap.image_null_list_icon
        )
        // TextUtils.isEmpty is also true for a null title, so both null and "" fall back to the
        // default goods name.
        binding.adapterRecommendItemTitle.text =
            if (TextUtils.isEmpty(item.title)) StringUtils.getString(R.string.common_default_goods_name)
            else item.title
        binding.adapterRecommendItemDiscount.text = item.discount.let {
            mContext.getString(
                R.string.common_list_goods_discount,
                it
            )
        }
        binding.adapterRecommendItemPrice.text =
            mContext.getString(R.string.common_money_double2, item.proxyPrice)
        // This string is taken from the home module's R, while the other strings and the
        // placeholder image come from the imported common R.
        binding.adapterRecommendItemSale.text = mContext.getString(
            com.quavovik.home.R.string.common_list_goods_storage_tv,
            formatMonthOrderNum(item.monthOrderNum)
        )
        // When there is no rank tag, the container is hidden and the label texts from a previous
        // bind are left in place but not shown.
        binding.adapterRecommendItemRankCl.visibility =
            if (item.goodsRankTag == null) View.GONE else View.VISIBLE
        item.goodsRankTag?.let {
            binding.adapterRecommendItemRankLabel.text = it.goodsRankName
            // A rank of 0 clears the text, and any other value is prefixed, so 3 becomes "TOP3".
            binding.adapterRecommendItemRank.text = if (it.goodsRank == 0) "" else "TOP${it.goodsRank}"
        }

        // Click handlers read the holder's current position when tapped, so moved cards report where they are now.
        ClickUtils.applyGlobalDebouncing(itemView) {
            // bindingAdapterPosition is NO_POSITION while the holder is not bound to an adapter
            // item, and a tap at that moment is dropped.
            val p = bindingAdapterPosition
            if (p != RecyclerView.NO_POSITION) onRootClick(p, it)
        }
        ClickUtils.applyGlobalDebouncing(binding.adapterRecommendItemRankCl) {
            val p = bindingAdapterPosition
            if (p != RecyclerView.NO_POSITION) onChildClick(p, it)
        }



        // Only a flag value of exactly 1 shows the marker, and every other value hides it.
        binding.adapterRecommendItemWealthCode.visibility =
            if (item.wealthCodeRecommendFlag == 1) View.VISIBLE else View.GONE
    }

    fun bindPayloads(item: PurchasingCaseBean, payloads: List<Any>) {
    }
}
