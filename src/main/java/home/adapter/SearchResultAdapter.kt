/*
 * Lists search results in two row types: type 0 is a goods card in the shared recommend layout,
 * and type 1 holds a nested list of guessed keywords. Every bind, whatever its type, first checks
 * whether to ask the listener to preload the next page, then reports a one-time exposure per bean
 * along with its type. The listener receives preload, exposure and keyword-click events, and
 * isPreloading blocks repeat preloads until the owner resets it.
 */
package home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.util.loadImageWithFallback
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.SearchGoodsBean
import ui.adapter.AbstractItemAdapter

class SearchResultAdapter(
    private var preloadOffset: Int,
    var listener: OnGoodsActionListener,
) : AbstractItemAdapter<SearchGoodsBean, BaseViewHolder>() {

    var isPreloading = false

    init {
        // Maps each view type number to its layout, and convert branches on the same numbers, so
        // the two must stay in step.
        addItemType(0, R.layout.adapter_common_recommend_item)
        addItemType(1, R.layout.adapter_search_guess_item)
    }

    private fun checkPreload(position: Int) {
        if (itemCount <= preloadOffset || isPreloading) {
            return
        }
        // Only exact equality triggers: with 30 items and an offset of 6, only position 24 fires,
        // and lists of 6 or fewer items never do.
        if (position == itemCount - preloadOffset) {
            isPreloading = true
            listener.onPreload()
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchGoodsBean) {
        checkPreload(holder.layoutPosition)
        when (holder.itemViewType) {
            0 -> {
                if (!item.isAlreadyExposure) {
                    item.isAlreadyExposure = true
                    listener.onExposure(0, item)
                }
                holder.getView<ImageView>(R.id.adapter_recommend_item_riv)
                    .loadImageWithFallback(context, item.picPath, R.mipmap.image_null_list_icon)
                holder.setText(
                    R.id.adapter_recommend_item_title,
                    if (TextUtils.isEmpty(item.title)) StringUtils.getString(R.string.common_default_goods_name) else item.title
                )
                holder.setText(
                    R.id.adapter_recommend_item_discount,
                    context.getString(R.string.search_list_goods_discount, item.discount)
                )
                holder.setText(
                    R.id.adapter_recommend_item_price,
                    context.getString(R.string.search_money_double2, item.proxyPrice)
                )
                holder.setText(
                    R.id.adapter_recommend_item_sale,
                    context.getString(R.string.search_list_goods_storage_tv, item.monthOrderNumStr)
                )
                holder.getView<View>(R.id.adapter_recommend_item_rank_cl).run {
                    visibility = if (item.goodsRankTag == null) View.GONE else View.VISIBLE
                }
                item.goodsRankTag?.let {
                    holder.setText(R.id.adapter_recommend_item_rank_label, it.goodsRankName)
                    // Rank 2 shows TOP2, and rank 0 leaves the text empty.
                    holder.setText(R.id.adapter_recommend_item_rank, if (it.goodsRank == 0) "" else "TOP${it.goodsRank}")
                }
            }
            1 -> {
                if (!item.isAlreadyExposure) {
                    item.isAlreadyExposure = true
                    listener.onExposure(1, item)
                }
                // A new nested adapter is built on each bind of a type 1 row and replaces the one
                // on its RecyclerView.
                val adapter = SearchGuessAdapter()
                holder.getView<RecyclerView>(R.id.search_guess_rv).adapter = adapter
                adapter.setList(item.eisArray)
                // Passes the tapped item to onKeywordClick only if it is a String, and ignores any
                // other item.
                adapter.setOnItemClickListener { clickedAdapter, _, position ->
                    (clickedAdapter.getItem(position) as? String)?.let {
                        listener.onKeywordClick(it)
                    }
                }
            }
        }
    }

    interface OnGoodsActionListener {
        fun onPreload()
        fun onKeywordClick(keyword: String)
        fun onExposure(type: Int, item: SearchGoodsBean)
    }
}
