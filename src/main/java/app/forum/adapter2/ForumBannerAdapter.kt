/*
 * Binds one banner image per row into an AvatarBinding layout, using a placeholder when the row
 * has no image URL.
 */
package app.forum.adapter2

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.util.loadImageWithPlaceholder
import binding.AvatarBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.forum.R
import com.quavovik.forum.bean.ForumBannerBean
import ui.adapter.BaseBindingAdapter

class ForumBannerAdapter(layoutResId: Int) : BaseBindingAdapter<ForumBannerBean?>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ForumBannerBean?) {
        bindBanner(holder, item)
    }

    fun bindBanner(holder: BaseViewHolder, item: ForumBannerBean?) {
        val binding = holder.getBinding<AvatarBinding>()
        if (binding != null) {
            // A null or empty URL skips the load and shows the placeholder instead.
            if (!TextUtils.isEmpty(item?.imgUrl)) {
                binding.avatar.loadImageWithPlaceholder(
                    context, item?.imgUrl,
                    R.mipmap.image_null_list_icon
                )
            } else {
                // Clearing cancels any Glide load still pending for this recycled view, so an
                // earlier row's image cannot arrive over the placeholder.
                Glide.with(context).clear(binding.avatar)
                binding.avatar.setImageResource(R.mipmap.image_null_list_icon)
            }
        }
    }

    /**
     * Attaches the data binding when the holder is created, so holder.getBinding finds it in
     * bindBanner.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
