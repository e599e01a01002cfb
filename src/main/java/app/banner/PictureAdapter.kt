/*
 * Fills each recycled cell of an album grid with that album's cover, through a binding attached
 * once per view holder.
 */
package app.banner

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.util.loadImageWithFallback
import app.group.binding.ImageBaseBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.group.R
import com.quavovik.group.bean.GroupPictureBean
import ui.adapter.BaseBindingAdapter

/** The group-buy zone's picture albums: each album's cover; an empty filler cell shows nothing. */
class PictureAdapter : BaseBindingAdapter<GroupPictureBean>(R.layout.group_adapter_picture_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here, once per holder, is what lets convert find it with
        // getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GroupPictureBean) {
        val binding = holder.getBinding<ImageBaseBinding>() ?: return
        if (item.isEmpty) {
            // Clearing the image keeps a recycled cell from showing a cover it loaded for an
            // earlier album.
            binding.image.setImageDrawable(null)
        } else {
            binding.image.loadImageWithFallback(context, item.album_cover)
        }
    }
}
