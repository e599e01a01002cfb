/*
 * Shows one media item as a square Glide-loaded thumbnail with a play badge for video. bindMedia
 * chooses between a fallback icon for an empty url and loadImage, which sends urls ending in "gif"
 * through a GIF request that plays once and all others through a normal image request.
 */
package com.quavovik.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quavovik.common.R
import databinding.MediaViewBinding

@SuppressLint("ViewConstructor")
class MediaView(
    context: Context,
    size: Int,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    var binding: MediaViewBinding

    init {
        binding = MediaViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The view sizes itself size by size pixels, so the caller's value fixes both thumbnail
        // width and height.
        val bizCaseLayoutParams = ConstraintLayout.LayoutParams(size, size)
        this.layoutParams = bizCaseLayoutParams
    }


    /**
     * Takes the text after the last dot, ignoring trailing empty pieces, and compares it
     * case-sensitively: "a/b.gif" gives true, while "a/b.GIF" and "a/b.png" give false.
     */
    private fun isGifUrl(url: String): Boolean {
        val parts = url.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        return parts[parts.size - 1] == "gif"
    }

    private fun loadImage(url: String, target: ImageView) {
        if (isGifUrl(url)) {
            LogUtils.i(url)
            Glide.with(context)
                .asGif()
                .load(url)
                .error(R.mipmap.image_null_icon)
                .centerCrop()
                .placeholder(R.drawable.shape_glide_placeholder)
                .listener(GifLoopListener())
                .into(target)
        } else {
            // Static images skip Glide's memory cache but keep both source and transformed copies
            // on disk.
            Glide.with(context)
                .load(url)
                .error(R.mipmap.image_null_icon)
                .centerCrop()
                .placeholder(R.drawable.shape_glide_placeholder)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target)
        }
    }

      fun getImage(): ImageFilterView {
        return binding.mediaViewThumb
    }

    fun bindMedia(url: String,isViseo:Boolean) {
        if(TextUtils.isEmpty(url)){
            // Clearing first stops an earlier request for this view from later replacing the
            // fallback icon.
            Glide.with(context).clear(binding.mediaViewThumb)
            binding.mediaViewThumb.setImageResource(R.mipmap.image_null_icon)
        }else{
            binding.mediaViewThumb?.run {
                loadImage(url, this)
            }
        }
        binding.mediaViewVideoPlay?.visibility= if(isViseo) View.VISIBLE else View.GONE
    }

    /**
     * Returning false from both callbacks lets Glide still set the GIF or the error drawable into
     * the target; only the loop count is changed.
     */
    class GifLoopListener : RequestListener<GifDrawable> {
        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            resource.setLoopCount(1) // 只播放一次
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean,
        ): Boolean {
            return false
        }
    }
}
