/*
 * Binds one suit into a page: the main picture and then the detail pictures feed a banner, and
 * clicking a picture opens an image preview. A counter, the title, a collapsible description, the
 * discounted price and the struck-through total price are shown, above a horizontal product list.
 * The banner's page callback and the product clicks share currentIndex, so the counter follows
 * either the swipes or the selected product.
 */
package com.quavovik.group.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.banner.SuitBannerAdapter
import app.banner.SuitProductAdapter
import app.group.binding.SuitPageItemBinding
import com.therouter.TheRouter
import com.quavovik.base.paging.adapter.AdapterItem
import com.quavovik.base.paging.simple.SimpleHolder
import com.quavovik.group.R
import com.quavovik.group.bean.GroupSuitResultBean

class GroupSuitHolder(val context: Context) : SimpleHolder<GroupSuitResultBean>(R.layout.group_suit_adapter_page_item) {

    /**
     * One-based number of the picture on screen, or -1 until a page is selected or a product is
     * clicked.
     */
    var currentIndex = -1
    /**
     * Zero-based position of the last product clicked that changed the selection; it is only
     * written here.
     */
    var currentIndicator = 0

    @SuppressLint("SetTextI18n")
    override fun bindItem(item: AdapterItem, data: GroupSuitResultBean, list: List<Any>) {
        // The binding is cached in the item's extras, so a recycled view is bound only once.
        var binding = item.getExtra("DataBinding_Key") as? SuitPageItemBinding
        if (binding == null) {
            binding = DataBindingUtil.bind<ViewDataBinding>(item.getItemView())?.apply {
                item.setExtra("DataBinding_Key", this)
            } as SuitPageItemBinding?
        }
        binding?.let { dataBinding ->
            val photoList = ArrayList<String>()
            // The main picture stays at index 0 even when it is missing (as an empty string), so
            // product p always maps to picture p + 1.
            photoList.add(0, data.app_main_pic ?: "")
            data.appDetailPicArr?.forEach { url ->
                photoList.add(url)
            }

            // Opens the preview with the whole list and the clicked index, but only for an
            // in-range, non-empty URL.
            dataBinding.banner.setOnPageClickListener { view, position ->
                if (!photoList.isNullOrEmpty() && photoList.size > position) {
                    if (!TextUtils.isEmpty(photoList[position])) {
                        TheRouter.build("/preview/Image")
                            .withInt("index", position)
                            .withLong("tag", System.currentTimeMillis())
                            .withSerializable("photos", photoList)
                            .navigation(context)
                    }
                }
            }.setAdapter(SuitBannerAdapter(context)).create()
            dataBinding.banner.refreshData(photoList)
            dataBinding.banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page positions start at 0, so with 3 pictures, position 0 shows "1/3".
                    currentIndex = position + 1
                    dataBinding.pageView.text = "${currentIndex}/${photoList.size}"
                }
            })

            dataBinding.titleText.text = data.suit_name
            if (!TextUtils.isEmpty(data.description)) {
                dataBinding.descText.setCollapsibleText(data.description, "收起")
            } else {
                // With no description, the text is cleared so that a reused view shows no old
                // description.
                dataBinding.descText.setFullString("")
            }
            dataBinding.priceText.text = context.getString(R.string.group_order_total_double, data.totalDiscountPrice) + context.getString(R.string.group_suit_unit)
            dataBinding.markPriceText.text = context.getString(R.string.group_page_item_mark_price, data.totalPrice) + context.getString(R.string.group_suit_unit)
            // OR keeps the existing paint flags and only adds the strike-through.
            dataBinding.markPriceText.paintFlags = dataBinding.markPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            dataBinding.indicatorList.layoutManager = layoutManager
            val adapter = SuitProductAdapter("detail")
            // Selecting a product jumps the banner to the matching picture (the main picture is at index 0)
            adapter.setOnItemClickListener { _, _, position ->
                if (currentIndex == position + 2) {
                    // The picture for this product is already on screen (its one-based page is
                    // position + 2), so the click is ignored.
                    return@setOnItemClickListener
                } else {
                    currentIndex = position + 2
                    currentIndicator = position
                }

                // With 3 pictures, product 2 would need picture 3, which does not exist, so the
                // banner is not moved.
                if (position + 2 > photoList.size) {
                    return@setOnItemClickListener
                }
                // For example, product 0 moves the banner to item 1, and the counter shows "2/N".
                dataBinding.banner.setCurrentItem(position + 1)
                dataBinding.pageView.text = "${currentIndex}/${photoList.size}"
            }
            dataBinding.indicatorList.adapter = adapter
            adapter.setList(data.productList)
            item.addChildClickView(dataBinding.payButton)
        }
    }
}
