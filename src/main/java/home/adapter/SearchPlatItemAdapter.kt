/*
 * Shows the platform hot-search ranking, where each row carries a 1-based rank number and badge,
 * an image, and either a goods layout or a title-only layout chosen by the bean's type. On the
 * first display of each bean an analytics event is sent through trackSearchClick. It is tagged
 * with billboardName as that field stands at bind time.
 */
package home.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsHelper
import app.common.util.loadImageWithFallback
import app.home.binding.AdapterPlatSearchBinding
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.SearchPlatBean
import ui.adapter.BaseBindingAdapter

/**
 * 平台热搜列表
 */
class SearchPlatItemAdapter() : BaseBindingAdapter<SearchPlatBean>(R.layout.adapter_plat_search_item) {

    var billboardName: String? = ""


    //绑定数据
    override fun convert(holder: BaseViewHolder, item: SearchPlatBean) {
        // isAlreadyShow is kept on the bean, so the event goes out once per bean even as rows are
        // recycled and rebound.
        if (!item.isAlreadyShow) {
            item.isAlreadyShow = true
            trackSearchClick(item.recommendname ?: "")
        }
        // Converts the 0-based adapter position to the shown rank: position 0 gives 1 and the
        // plat_rank1 badge, and position 5 gives 6 and the shared plat_rank4 badge.
        val position = holder.bindingAdapterPosition + 1
        holder.getBinding<AdapterPlatSearchBinding>()?.apply {
            // Type 4 shows price, discount, sales remark and the main title, and every other type
            // hides those and shows only the second title, so each branch sets all five
            // visibilities for recycled rows.
            when (item.type) {
                4 -> {
                    adapterPlatSearchItemPrice.visibility = View.VISIBLE
                    adapterPlatSearchItemTitle.visibility = View.VISIBLE
                    adapterPlatSearchItemTitle2.visibility = View.GONE
                    adapterPlatSearchItemDiscount.visibility = View.VISIBLE
                    adapterPlatSearchItemSales.visibility = View.VISIBLE
                    adapterPlatSearchItemPrice.text = StringUtils.getString(R.string.search_money_double, item.proxyPrice)
                    adapterPlatSearchItemDiscount.text = StringUtils.getString(R.string.search_list_goods_discount, item.discount)
                    adapterPlatSearchItemSales.text = item.tagRemark
                    adapterPlatSearchItemTitle.text = item.recommendname
                }
                else -> {
                    adapterPlatSearchItemPrice.visibility = View.GONE
                    adapterPlatSearchItemDiscount.visibility = View.GONE
                    adapterPlatSearchItemSales.visibility = View.GONE
                    adapterPlatSearchItemTitle.visibility = View.GONE
                    adapterPlatSearchItemTitle2.visibility = View.VISIBLE
                    adapterPlatSearchItemTitle2.text = item.recommendname
                }
            }
            adapterPlatSearchItemRiv.loadImageWithFallback(
                context, item.image_url,
                options = RequestOptions().centerCrop()
            )
            numText.text = position.toString()
            flagImage.setImageResource(
                when (position) {
                    1 -> R.mipmap.plat_rank1
                    2 -> R.mipmap.plat_rank2
                    3 -> R.mipmap.plat_rank3
                    else -> R.mipmap.plat_rank4
                }
            )
        }
    }

    fun trackSearchClick(name: String) {
        val map = HashMap<String, String>()
        map["troll_sell_mouth"] = "平台热搜"
        map["recommend_name"] = name
        // A null billboardName is sent as an empty string.
        map["billboard_name"] = billboardName ?: ""
        AnalyticsHelper.track("function_project", map)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
