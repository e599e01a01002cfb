/*
 * Binds each size chart image URL to a data-bound item and loads it with Glide into a custom
 * target. The target resizes the ImageView so the image fills the screen width and keeps its
 * aspect ratio. The binding is attached when each view holder is created, so convert can fetch it
 * later.
 */
package com.quavovik.goods.chart

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.binding.ImageFilterBinding
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.goods.R
import ui.adapter.BaseBindingAdapter

class SizeChartAdapter : BaseBindingAdapter<Any>(R.layout.adapter_chart_size_item) {

    /**
     * Read once when the adapter is built, so it does not follow later size changes.
     */
    val screenWidth = ScreenUtils.getScreenWidth()

    override fun convert(holder: BaseViewHolder, item: Any) {
        loadImage(holder, item as String)
    }


    fun loadImage(holder: BaseViewHolder, item: String) {
        // If no binding is attached, the safe call skips the whole load.
        holder.getBinding<ImageFilterBinding>()?.apply {
            Glide.with(context)
                .load(item)
                .into(object : CustomViewTarget<ImageView, Drawable>(image) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                    ) {
                        // Scale the image to the screen width, keeping its aspect ratio
                        val originHeight = resource.intrinsicHeight
                        val originWidth = resource.intrinsicWidth
                        // Integer math gives the new height. For example, an 800×1200 image on a
                        // 1080-pixel-wide screen gets 1080*1200/800 = 1620.
                        val targetHeight = screenWidth * originHeight / originWidth
                        val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.height = targetHeight
                        image.layoutParams = layoutParams
                        image.setImageDrawable(resource)
                    }

                    // On failure, the view keeps whatever it showed before.
                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    // When Glide clears the request, for example on recycling, the placeholder
                    // replaces the old bitmap.
                    override fun onResourceCleared(placeholder: Drawable?) {
                        image.setImageDrawable(placeholder)
                    }
                })
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the data binding so getBinding in loadImage returns it for this item view.
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }

}
