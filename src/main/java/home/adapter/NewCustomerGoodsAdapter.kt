/*
 * Binds new-customer goods into the shared recommend item layout and reports two events to its
 * owner: a one-time exposure per bean, and a preload request as binding nears the end of the list.
 * A binding is attached to each row when its holder is created and fetched again on every bind, so
 * that order must hold.
 */
package home.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.common.util.formatCount
import app.common.util.loadImageWithFallback
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.NewCustomerGoodsBean
import recommend.binding.RecommendItemBaseBinding
import ui.adapter.BaseBindingAdapter

class NewCustomerGoodsAdapter(
    private var preloadOffset: Int,
    private var onPreload: () -> Unit,
    private var onExposure: (NewCustomerGoodsBean) -> Unit,
) : BaseBindingAdapter<NewCustomerGoodsBean>(R.layout.adapter_common_recommend_item) {

    /**
     * Set when a preload fires and never cleared here, so the owner must reset it to false to
     * allow the next request.
     */
    var isPreloading = false

    private fun checkPreload(position: Int) {
        if (itemCount <= preloadOffset || isPreloading) {
            return
        }
        // Only exact equality triggers: with 20 items and an offset of 5, only position 15 fires.
        if (position == itemCount - preloadOffset) {
            isPreloading = true
            onPreload.invoke()
        }
    }

    override fun convert(holder: BaseViewHolder, item: NewCustomerGoodsBean) {
        checkPreload(holder.layoutPosition)
        // The flag lives on the bean, so rebinding a recycled row does not report the same item
        // twice.
        if (!item.isAlreadyExposure) {
            item.isAlreadyExposure = true
            onExposure.invoke(item)
        }
        DataBindingUtil.getBinding<RecommendItemBaseBinding>(holder.itemView)?.apply {
            adapterRecommendItemRiv.loadImageWithFallback(context, item.picUrl ?: "", R.mipmap.image_null_list_icon)
            adapterRecommendItemTitle.text = if (item.goodsTitle.isNullOrEmpty()) {
                StringUtils.getString(R.string.common_default_goods_name)
            } else {
                item.goodsTitle
            }
            adapterRecommendItemPrice.text = context.getString(R.string.home_money_double2, item.proxyPrice)
            adapterRecommendItemDiscount.text = context.getString(R.string.home_subscribe_label17, item.vipDiscount)
            adapterRecommendItemSale.text = context.getString(R.string.home_subscribe_label20, formatCount(item.thirtySaleSize))
            adapterRecommendItemRankCl.visibility = if (item.goodsRankTag == null) View.GONE else View.VISIBLE
            item.goodsRankTag?.let {
                adapterRecommendItemRankLabel.text = it.goodsRankName
                // Rank 3 shows TOP3, and rank 0 leaves the text empty while the rank block stays
                // visible.
                adapterRecommendItemRank.text = if (it.goodsRank == 0) "" else "TOP${it.goodsRank}"
            }
            // An empty string hides the badge, but any non-null value still sets its text, so "5"
            // gives 新人立减5元.
            adapterRecommendItemNewReduce.visibility = if (TextUtils.isEmpty(item.reduceMoney)) View.GONE else View.VISIBLE
            item.reduceMoney?.let {
                adapterRecommendItemNewReduce.text = "新人立减${item.reduceMoney}元"
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
