/*
 * Binds each subscribed-warehouse row of a swipeable list: name, first letter, rating,
 * subscription-days text, and either a selection checkbox in select mode or up to three product
 * pictures with prices. The constructor flags stay fixed for the adapter's lifetime: canSwipe
 * turns left swipe on or off, and selectMode switches between the checkbox layout and the picture
 * layout. Both convert overloads pass to bindItem or bindItemWithPayloads. Each full bind calls
 * checkPreload, so the owner can fetch the next page before the user reaches the end.
 */
package com.quavovik.home.subscribe.list

import ui.adapter.BaseBindingAdapter
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.home.binding.SubscribeStoreListItemBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeStoreListBean

class SubscribeStoreListAdapter(
    private val canSwipe: Boolean, private val selectMode: Boolean,
    private val preloadThreshold: Int, private val onPreload: (() -> Unit)
) : BaseBindingAdapter<SubscribeStoreListBean>(R.layout.adapter_subscribe_store_list_item) {

    /**
     * Latch that keeps onPreload from firing again and again; this class only ever sets it to
     * true, so another preload can fire only after it is set back to false from outside.
     */
    var isPreloading = false

    // Fires onPreload once, when the item preloadThreshold positions before the end gets bound.
    private fun checkPreload(position: Int) {
        // Example: with 20 items and a threshold of 5, binding position 15 fires the callback,
        // while a list of 5 items or fewer never fires it.
        if (itemCount > preloadThreshold && !isPreloading && position == itemCount - preloadThreshold) {
            isPreloading = true
            onPreload.invoke()
        }
    }

    /**
     * Returns the first character as a string, so "Harbor" gives "H", and returns an empty string
     * for null or empty text.
     */
    private fun firstLetter(text: String?) = if (text.isNullOrEmpty()) "" else text[0].toString()

    /**
     * Glide, tied to the adapter's context, shows image_null_icon while the image loads and when
     * the load fails.
     */
    private fun loadImage(url: String?, view: ImageFilterView) {
        Glide.with(context).load(url).error(R.mipmap.image_null_icon)
            .placeholder(R.mipmap.image_null_icon).into(view)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a data binding to the row view so that getBinding in the bind methods finds it;
        // without it those calls return null and the row is left unbound.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SubscribeStoreListBean) {
        bindItem(holder, item as SubscribeStoreListBean)
    }

    override fun convert(holder: BaseViewHolder, item: SubscribeStoreListBean, payloads: List<Any>) {
        bindItemWithPayloads(holder, item as SubscribeStoreListBean, payloads)
    }

    fun bindItemWithPayloads(holder: BaseViewHolder, item: SubscribeStoreListBean, payloads: List<Any>) {
        // An empty payload list means a full bind, while any payload, whatever it holds, only
        // refreshes the checkbox icon from isSelect and leaves the rest of the row untouched.
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            holder.getBinding<SubscribeStoreListItemBinding>()?.apply {
                adapterSubscribeStoreListIv.setImageResource(if (item.isSelect) R.mipmap.select_icon else R.mipmap.null_check_icon)
            }
        }
    }

    fun bindItem(holder: BaseViewHolder, item: SubscribeStoreListBean) {
        holder.getBinding<SubscribeStoreListItemBinding>()?.apply {
            // layoutPosition is the position now being bound, which checkPreload compares with the
            // end of the list.
            checkPreload(holder.layoutPosition)
            adapterSubscribeStoreListRating.setRating(5, item.score)
            adapterSubscribeStoreListSubDaysTv.text = item.subDaysContent
            adapterSubscribeStoreListNameTv.text = item.warehouseName
            adapterSubscribeStoreListInitialTv.text = firstLetter(item.warehouseName)
            // The checkbox and the enter arrow never show together: select mode shows the checkbox
            // and hides the arrow, and normal mode does the reverse.
            adapterSubscribeStoreListIv.isVisible = selectMode
            adapterSubscribeStoreListEnter.isGone = selectMode

            adapterSubscribeStoreListSwipeLayout.setCanLeftSwipe(canSwipe)

            if (selectMode) {
                adapterSubscribeStoreListIv.setImageResource(if (item.isSelect) R.mipmap.select_icon else R.mipmap.null_check_icon)
                // The shadow overlay is updated only in select mode and is shown when deleted
                // equals 1.
                adapterSubscribeStoreListShadowCl.isVisible = item.deleted == 1
            }
            // Pictures appear only outside select mode with a non-empty goods list; a null or
            // empty list, or select mode, falls through to the run block, which hides the picture
            // container.
            item.goodsModelList?.takeIf { it.isNotEmpty() && !selectMode }?.apply {
                adapterSubscribeStoreListPicCl.isVisible = true
                // Unused slots are reset to the placeholder because row views are recycled and may
                // still show another row's pictures; for example, two goods load slots one and
                // two, reset slot three and hide its price.
                when (size) {
                    1 -> {
                        adapterSubscribeStoreListPicTwo.setImageResource(R.mipmap.image_null_icon)
                        adapterSubscribeStoreListPicThree.setImageResource(R.mipmap.image_null_icon)

                        loadImage(this[0].picUrl, adapterSubscribeStoreListPicOne)

                        adapterSubscribeStoreListPicTv2.isGone = true
                        adapterSubscribeStoreListPicTv3.isGone = true
                        adapterSubscribeStoreListPicTv1.isVisible = this[0].price > 0
                        // The label reads ¥ followed by the price and is visible only when the
                        // price is above 0.
                        adapterSubscribeStoreListPicTv1.text = "¥${this[0].price}"
                    }
                    2 -> {
                        adapterSubscribeStoreListPicThree.setImageResource(R.mipmap.image_null_icon)

                        loadImage(this[0].picUrl, adapterSubscribeStoreListPicOne)
                        loadImage(this[1].picUrl, adapterSubscribeStoreListPicTwo)

                        adapterSubscribeStoreListPicTv3.isGone = true
                        adapterSubscribeStoreListPicTv1.isVisible = this[0].price > 0
                        adapterSubscribeStoreListPicTv2.isVisible = this[1].price > 0

                        adapterSubscribeStoreListPicTv1.text = "¥${this[0].price}"
                        adapterSubscribeStoreListPicTv2.text = "¥${this[1].price}"
                    }
                    else -> {
                        // With three or more goods only the first three are shown, and the rest
                        // are ignored.
                        loadImage(this[0].picUrl, adapterSubscribeStoreListPicOne)
                        loadImage(this[1].picUrl, adapterSubscribeStoreListPicTwo)
                        loadImage(this[2].picUrl, adapterSubscribeStoreListPicThree)

                        adapterSubscribeStoreListPicTv1.isVisible = this[0].price > 0
                        adapterSubscribeStoreListPicTv2.isVisible = this[1].price > 0
                        adapterSubscribeStoreListPicTv3.isVisible = this[2].price > 0

                        adapterSubscribeStoreListPicTv1.text = "¥${this[0].price}"
                        adapterSubscribeStoreListPicTv2.text = "¥${this[1].price}"
                        adapterSubscribeStoreListPicTv3.text = "¥${this[2].price}"
                    }
                }
            } ?: run {
                adapterSubscribeStoreListPicCl.isVisible = false
            }
        }
    }
}
