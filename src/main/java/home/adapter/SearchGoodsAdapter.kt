/*
 * Binds a hot-search goods list and reports each bean's first exposure to the listener. It asks
 * the listener to preload more data when a bind reaches preloadThreshold rows from the end.
 * isPreloading blocks repeat preload requests. It is set true here and never set back to false in
 * this class, so the caller must reset it before another preload can fire.
 */
package home.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.common.util.loadImageWithFallback
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.SearchGoodsBean
import com.quavovik.recommend.bean.GoodsRankTag
import recommend.binding.RecommendItemBaseBinding
import ui.adapter.BaseBindingAdapter

/**
 * 热搜商品列表Adapter
 */
class SearchGoodsAdapter(
    layoutId: Int,
    var preloadThreshold: Int,
    var listener: PreloadListener
) :
    BaseBindingAdapter<Any>(layoutId) {

    //是否正在预加载
    var isPreloading = false

    /**
     * The trigger fires only at one exact position. With itemCount 30 and threshold 5 it fires
     * when position 25 binds. A list of threshold items or fewer never preloads.
     */
    private fun maybePreload(position: Int) {
        if (itemCount > preloadThreshold) {
            if (!isPreloading && position == itemCount - preloadThreshold) {
                isPreloading = true
                listener.onPreload()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as SearchGoodsBean
        // The flag lives on the bean, so rebinding the same bean instance does not report it
        // again. The exposure is reported even if the binding lookup below fails.
        if (!bean.isAlreadyExposure) {
            bean.isAlreadyExposure = true
            listener.onExposed(bean)
        }
        val binding: RecommendItemBaseBinding? =
            DataBindingUtil.getBinding(holder.itemView)
        if (binding == null) {
            return
        }
        // layoutPosition is the holder's current position as seen by layout, and maybePreload
        // compares it against itemCount.
        maybePreload(holder.layoutPosition)
        binding.adapterRecommendItemRiv.loadImageWithFallback(
            context,
            bean.picPath,
            R.mipmap.image_null_list_icon
        )
        // An empty or null title falls back to the default goods name.
        binding.adapterRecommendItemTitle.text = if (TextUtils.isEmpty(bean.title))
            StringUtils.getString(R.string.common_default_goods_name)
        else
            bean.title
        binding.adapterRecommendItemDiscount.text =
            context.getString(R.string.search_list_goods_discount, bean.discount)
        binding.adapterRecommendItemPrice.text =
            context.getString(R.string.search_money_double2, bean.proxyPrice)
        binding.adapterRecommendItemSale.text = context.getString(
            R.string.search_list_goods_storage_tv, bean.monthOrderNumStr
        )

        val rank: GoodsRankTag? = bean.goodsRankTag
        // The rank section is hidden when no tag is present. A goodsRank of 0 shows empty text,
        // and a rank of 3 shows "TOP3".
        binding.adapterRecommendItemRankCl.visibility = if (rank == null) View.GONE else View.VISIBLE
        if (rank != null) {
            binding.adapterRecommendItemRankLabel.text = rank.goodsRankName
            binding.adapterRecommendItemRank.text =
                (if (rank.goodsRank == 0) "" else "TOP" + rank.goodsRank)
        }
        // The wealth-code badge shows only when the flag is exactly 1.
        binding.adapterRecommendItemWealthCode.visibility =
            if (bean.wealthCodeRecommendFlag == 1) View.VISIBLE else View.GONE
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    interface PreloadListener {
        fun onPreload()
        fun onExposed(bean: SearchGoodsBean)
    }
}
