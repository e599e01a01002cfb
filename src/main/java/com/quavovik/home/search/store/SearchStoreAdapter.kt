/*
 * Binds store search results to list rows: each row shows a rating, a capped subscriber count, the
 * name and its first letter, an optional rank label and up to three goods pictures with price
 * tags. The convert method fills every view on every bind. Views are recycled between rows, so
 * each branch sets visibility and images for all slots it touches. Binding a row near the end of
 * the list calls onPreload once, guarded by isPreloading, so the owner can load the next page.
 */
package com.quavovik.home.search.store

import ui.adapter.BaseBindingAdapter
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.SearchStoreBean
import app.home.binding.AdapterPurchasingCaseBinding
import app.common.util.loadImage as loadUrl
import androidx.core.content.ContextCompat as DrawableUtils

class SearchStoreAdapter(private val onPreload: () -> Unit) :
    BaseBindingAdapter<SearchStoreBean>(R.layout.adapter_subscribe_position_item) {

    /**
     * This class only ever sets this to true, so no further preload fires until a caller writes
     * false.
     */
    var isPreloading = false

    // Asks for the next page once the third-to-last item is bound
    private fun triggerPreload(position: Int) {
        // With itemCount 20, only position 17 fires; lists of 3 or fewer items never fire.
        if (itemCount > 3 && !isPreloading && position == itemCount - 3) {
            isPreloading = true
            onPreload.invoke()
        }
    }

    /**
     * Returns "" for null or empty names, otherwise the first character, e.g. "Apple" gives "A".
     */
    private fun firstLetter(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        return name[0].toString()
    }

    override fun convert(holder: BaseViewHolder, item: SearchStoreBean) {
        // Stays null unless onItemViewHolderCreated bound the item view, in which case the whole
        // row is left untouched.
        val binding = holder.getBinding<AdapterPurchasingCaseBinding>()
        if (binding != null) {
            triggerPreload(holder.layoutPosition)
            binding.adapterSearchStoreStar.run { numStars = 5; rating = item.star.toFloat() }
            // Counts above 99999 are capped, e.g. 120000 shows "99999+" while 500 shows 500.
            binding.adapterSearchStoreSubscribeNum.text = "订阅人数" + if (item.subCount > 99999) "99999+" else item.subCount
            binding.adapterSearchStoreName.text = item.name
            binding.adapterSearchStoreFirstLetter.text = firstLetter(item.name)
            // Visibility is set before the null check so a recycled row that showed a label hides
            // it for a store without one.
            binding.adapterSearchStoreRankLabel.visibility = if (item.shopRankTagVo != null) View.VISIBLE else View.GONE
            if (item.shopRankTagVo != null) {
                binding.adapterSearchStoreRankLabel.text =
                    context.getString(R.string.home_store_rank_title) + " " + item.shopRankTagVo.warehouseRankName + " · TOP" + item.shopRankTagVo.warehouseRankSort
                val drawable =
                    DrawableUtils.getDrawable(context, R.mipmap.arrow_right_small)?.apply {
                        setTint(Color.parseColor("#956027"))
                    }
                // setCompoundDrawables draws with the bounds as given, so without this the arrow
                // would not appear.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.adapterSearchStoreRankLabel.setCompoundDrawables(null, null, drawable, null)
            }
            if (item.goodsModelList.isNullOrEmpty()) {
                binding.adapterSearchStorePicCl.visibility = View.GONE
            } else {
                binding.adapterSearchStorePicCl.visibility = View.VISIBLE
                // Size is at least 1 here because empty and null lists took the branch above.
                when (item.goodsModelList!!.size) {
                    1 -> {
                        // Placeholders overwrite pictures a recycled row may still show in the
                        // unused slots.
                        binding.adapterSearchStorePicTwo.setImageResource(R.mipmap.image_null_icon)
                        binding.adapterSearchStorePicThree.setImageResource(R.mipmap.image_null_icon)
                        loadImage(item.goodsModelList!![0].picUrl, binding.adapterSearchStorePicOne)

                        binding.adapterSearchStorePicTv2.visibility = View.GONE
                        binding.adapterSearchStorePicTv3.visibility = View.GONE
                        // A price of 0 or less hides the tag, though its text is still set.
                        binding.adapterSearchStorePicTv1.visibility =
                            if (item.goodsModelList!![0].price > 0) View.VISIBLE else View.GONE
                        binding.adapterSearchStorePicTv1.text = "¥" + item.goodsModelList!![0].price
                    }

                    2 -> {
                        binding.adapterSearchStorePicThree.setImageResource(R.mipmap.image_null_icon)
                        loadImage(item.goodsModelList!![0].picUrl, binding.adapterSearchStorePicOne)
                        loadImage(item.goodsModelList!![1].picUrl, binding.adapterSearchStorePicTwo)
                        binding.adapterSearchStorePicTv3.visibility = View.GONE
                        binding.adapterSearchStorePicTv1.visibility =
                            if (item.goodsModelList!![0].price > 0) View.VISIBLE else View.GONE
                        binding.adapterSearchStorePicTv2.visibility =
                            if (item.goodsModelList!![1].price > 0) View.VISIBLE else View.GONE
                        binding.adapterSearchStorePicTv1.text = "¥" + item.goodsModelList!![0].price
                        binding.adapterSearchStorePicTv2.text = "¥" + item.goodsModelList!![1].price
                    }

                    else -> {
                        // Lists longer than three show only the first three goods.
                        loadImage(item.goodsModelList!![0].picUrl, binding.adapterSearchStorePicOne)
                        loadImage(item.goodsModelList!![1].picUrl, binding.adapterSearchStorePicTwo)
                        loadImage(item.goodsModelList!![2].picUrl, binding.adapterSearchStorePicThree)
                        binding.adapterSearchStorePicTv1.visibility =
                            if (item.goodsModelList!![0].price > 0) View.VISIBLE else View.GONE
                        binding.adapterSearchStorePicTv2.visibility =
                            if (item.goodsModelList!![1].price > 0) View.VISIBLE else View.GONE
                        binding.adapterSearchStorePicTv3.visibility =
                            if (item.goodsModelList!![2].price > 0) View.VISIBLE else View.GONE
                        binding.adapterSearchStorePicTv1.text = "¥" + item.goodsModelList!![0].price
                        binding.adapterSearchStorePicTv2.text = "¥" + item.goodsModelList!![1].price
                        binding.adapterSearchStorePicTv3.text = "¥" + item.goodsModelList!![2].price
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchStoreBean, payloads: List<Any>) {
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a data binding to each new item view so convert can fetch it through
        // getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun loadImage(url: String?, imageView: ImageFilterView) {
        imageView.loadUrl(context, url)
    }
}
