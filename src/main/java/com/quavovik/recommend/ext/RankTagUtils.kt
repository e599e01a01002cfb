/*
 * Holds helpers for rank tags. navigateToRankDetail chooses the goods or the store rank detail
 * route from goodsRank and passes the RankTag and fitmentPrams to it. For goods ranks whose source
 * is 0, it also sends an analytics click event first. loadImage loads an image into an ImageView
 * through Glide, skipping the memory cache and using error and placeholder resources.
 */
package com.quavovik.recommend.ext

import app.analytics.AnalyticsHelper
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.therouter.TheRouter
import com.quavovik.recommend.R
import com.quavovik.recommend.bean.RankTag

fun navigateToRankDetail(goodsRank: Int, rankTag: RankTag, fitmentPrams: String = "") {
    // If the tag has no goodsRankTag, nothing is tracked and nothing is opened, for either route.
    val rankTagBean = rankTag.goodsRankTag ?: return
    // Only a goodsRank argument of 0 opens the goods rank detail. Any other value opens the store
    // rank detail.
    if (goodsRank == 0) {
        // 商品排行榜
        if (rankTag.source == 0) {
            AnalyticsHelper.track("sp_clickarea_click",
                HashMap<String, Any?>().apply {
                    // This reads the tag's own goodsRank, not the argument. A name "X" with rank 5
                    // gives "X·TOP5", and rank 0 gives just "X".
                    this["billboard_name"] = rankTagBean.goodsRankName +  if (rankTagBean.goodsRank == 0) "" else "·TOP${rankTagBean.goodsRank}"
                    this["trigger_position"] = rankTag.trigger
                    this["item_no"] = rankTag.itemNo
                })
        }
        TheRouter.build("/home/goodsRankDetail").withParcelable("rankTag", rankTag)
            .withString("fitmentPrams", fitmentPrams)
            .navigation()
    } else {
        // 网店排行榜
        TheRouter.build("/home/storeRankDetail").withParcelable("rankTag", rankTag)
            .withString("fitmentPrams", fitmentPrams)
            .navigation()
    }
}

fun ImageView.loadImage(
    context: Context,
    url: Any?,
    error: Int = R.mipmap.image_null_list_icon,
    placeholder: Int = R.drawable.shape_glide_placeholder,
    options: RequestOptions? = null
) {
    // A null url sets the error resource directly without going through Glide, so no placeholder
    // is shown.
    if (url == null) {
        setImageResource(error)
    } else if (options != null) {
        // The caller's options are applied last, so any settings in them replace the defaults set
        // above.
        Glide.with(context)
            .load(url)
            .skipMemoryCache(true)    //设置是否在内存中缓存,设置为true，就不缓存了
            .error(error)//设置图片长在失败的时候显示的图片
            .placeholder(placeholder)//占位图
            .apply(options)
            .into(this)
    } else {
        Glide.with(context)
            .load(url)
            .skipMemoryCache(true)    //设置是否在内存中缓存,设置为true，就不缓存了
            .error(error)//设置图片长在失败的时候显示的图片
            .placeholder(placeholder)//占位图
            .into(this)
    }
}
