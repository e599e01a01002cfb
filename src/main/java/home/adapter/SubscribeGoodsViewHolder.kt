/*
 * Shows one subscribed goods card and reports taps through a two-number callback. The first number
 * is chosen by the tapped view's id: 0 for adapter_subscribe_store_cv and 1 for
 * adapter_recommend_item_rank_cl. The second number is the row's adapter position at tap time.
 * bind fills the image, title, price, discount, sales and rank from the bean and installs a
 * debounced click handler; the companion builds holders and routes taps to the callback.
 */
package home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeGoodsBean
import app.home.binding.AbstractSubscribeStoreItemBinding
import app.common.util.AppUtils

class SubscribeGoodsViewHolder(
    private val context: Context,
    private val binding: AbstractSubscribeStoreItemBinding,
    private val listener: (Int, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SubscribeGoodsBean, position: Int) {
        val showFlag = item.newProductFlag == 1
        binding.flagImage.visibility = if (showFlag) View.VISIBLE else View.GONE
        AppUtils.loadImageWithFallback(
            binding.storeImage,
            context,
            item.picPath ?: "",
            R.mipmap.image_null_list_icon
        )
        // A null or empty title falls back to the shared default goods name.
        binding.titleText.text = item.title.takeIf { !it.isNullOrEmpty() }
            ?: StringUtils.getString(R.string.common_default_goods_name)
        binding.priceText.text = context.getString(R.string.home_money_double2, item.proxyPrice)
        binding.discountText.text = context.getString(R.string.home_subscribe_label17, item.discount)
        // New products (flag 1) and other products use different sales labels, both filled with
        // the count shortened by formatCount.
        binding.saleText.text = context.getString(
            if (item.newProductFlag == 1) R.string.home_subscribe_label19 else R.string.home_subscribe_label20,
            formatCount(item.monthOrderNum)
        )
        binding.rankLayout.visibility = if (item.goodsRankTag == null) View.GONE else View.VISIBLE
        item.goodsRankTag?.let {
            binding.rankLabel.text = it.goodsRankName
            // Rank 3 shows "TOP3"; a rank of 0 shows the label with empty rank text.
            binding.rankText.text = if (it.goodsRank != 0) "TOP${it.goodsRank}" else ""
        }
        // The position is read when the click happens, so a row moved since its last bind reports
        // where it is now.
        ClickUtils.applySingleDebouncing(arrayOf(binding.itemLayout, binding.rankLayout)) { view ->
            val current = bindingAdapterPosition
            // NO_POSITION means the holder has no adapter position, e.g. while being removed, so
            // the tap is dropped.
            if (current != RecyclerView.NO_POSITION) onItemClick(this, current, view)
        }
    }

    fun bindPayloads(item: SubscribeGoodsBean, payloads: List<Any>) {
    }

    /**
     * Rounds down to a coarse bucket: 150 gives "100+", 2500 gives "2000+" and 12000 gives "1万+".
     * Counts below 100 or above 99999999 print exactly.
     */
    fun formatCount(count: Long): String {
        return when (count) {
            in 100..999 -> "${count / 100}00+"
            in 1000..9999 -> "${count / 1000}000+"
            in 10000..99999999 -> "${count / 10000}万+"
            else -> count.toString()
        }
    }

    companion object FACTORY {
        fun create(
            context: Context,
            parent: ViewGroup,
            listener: (Int, Int) -> Unit
        ): SubscribeGoodsViewHolder {
            val binding = AbstractSubscribeStoreItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SubscribeGoodsViewHolder(context, binding, listener)
        }

        /**
         * This lives in the companion, so it takes the holder to reach its listener. Taps on any
         * other view id are ignored.
         */
        private fun onItemClick(holder: SubscribeGoodsViewHolder, position: Int, view: View) {
            when (view.id) {
                R.id.adapter_subscribe_store_cv -> holder.listener(0, position)
                R.id.adapter_recommend_item_rank_cl -> holder.listener(1, position)
            }
        }
    }
}
