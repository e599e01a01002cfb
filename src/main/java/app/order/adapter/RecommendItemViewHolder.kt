/*
 * Renders one recommended product row and reports taps on it. create inflates the binding and
 * passes it to the constructor together with the callbacks. bind then fills the image, title,
 * discount, price, monthly order count, rank tag and wealth-code marker, and installs debounced
 * click handlers for the whole row and for the rank area. Discount and price are masked unless the
 * stored login flag was true when the holder was built.
 */
package app.order.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.common.R
import com.quavovik.recommend.bean.RecommendBean
import recommend.binding.RecommendItemBaseBinding
import app.storage2.KvStore
import app.common.util.AppUtils

class RecommendItemViewHolder(
        private val context: Context,
        private val binding: RecommendItemBaseBinding,
        private val onItemClick: (Int, Int) -> Unit,
        private val onItemChildClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder from the key-value store, defaulting to false; a later login change
     * only shows up in holders created afterwards.
     */
    private val isLoggedIn = KvStore.getInstance().store.getBoolean("login_status", false)

    companion object {
        fun create(context: Context, parent: ViewGroup, onItemClick: (Int, Int) -> Unit, onItemChildClick: (Int) -> Unit): RecommendItemViewHolder {
            val binding = RecommendItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecommendItemViewHolder(context, binding, onItemClick, onItemChildClick)
        }
    }

    private fun notifyItemClick(position: Int, view: View) {
        // The first argument passed to the row callback is always 1.
        onItemClick.invoke(1, position)
    }

    private fun notifyItemChildClick(position: Int, view: View) {
        onItemChildClick.invoke(position)
    }

    // Rounds the count down to hundreds, thousands or ten-thousands for display
    private fun formatCount(count: Long): String {
        return when {
            // Examples: 250 gives "200+", 4321 gives "4000+" and 123456 gives "12万+". Counts below
            // 100, and counts from 100000000 up, are printed as the raw number.
            100 <= count && count < 1000 -> "${count / 100}00+"
            1000 <= count && count < 10000 -> "${count / 1000}000+"
            10000 <= count && count < 100000000 -> "${count / 10000}万+"
            else -> count.toString()
        }
    }

    fun bind(item: RecommendBean, position: Int) {
        item.apply {
            AppUtils.loadImage(binding.adapterRecommendItemRiv, context, picPath, R.mipmap.image_null_list_icon)
            binding.adapterRecommendItemTitle.text = if (TextUtils.isEmpty(title)) StringUtils.getString(R.string.common_default_goods_name) else title
            // Logged-out users see fixed masked text instead of the real discount and price.
            binding.adapterRecommendItemDiscount.text = if (isLoggedIn) context.getString(R.string.common_list_goods_discount, discount)
            else "**折起"
            binding.adapterRecommendItemPrice.text = if (isLoggedIn) context.getString(R.string.common_money_double2, proxyPrice)
            else "***"
            binding.adapterRecommendItemSale.text = context.getString(com.quavovik.order.R.string.common_list_goods_storage_tv, formatCount(monthOrderNum))
            // The rank block is hidden when there is no rank tag, and a rank of 0 leaves the TOP
            // text empty.
            binding.adapterRecommendItemRankCl.visibility = if (goodsRankTag != null) View.VISIBLE else View.GONE
            goodsRankTag?.let {
                binding.adapterRecommendItemRankLabel.text = it.goodsRankName
                binding.adapterRecommendItemRank.text = if (it.goodsRank == 0) "" else "TOP" + it.goodsRank
            }
            // The position captured here is the one at bind time, and it is passed unchanged to
            // the callbacks.
            ClickUtils.applyGlobalDebouncing(itemView) {
                notifyItemClick(position, it)
            }
            ClickUtils.applyGlobalDebouncing(binding.adapterRecommendItemRankCl) {
                notifyItemChildClick(position, it)
            }
            // The marker is shown only when wealthCodeRecommendFlag equals 1.
            binding.adapterRecommendItemWealthCode.visibility = if (wealthCodeRecommendFlag != 1) View.GONE else View.VISIBLE
        }
    }


    fun bindPayloads(item: RecommendBean, payloads: MutableList<Any>) {
    }
}
