/*
 * A paging adapter for sales posts with three layouts chosen by itemType: 0 for image, 1 for video
 * and 2 for empty. The layout resource id doubles as the view type, so onCreateViewHolder maps it
 * back to a holder class. Both onBindViewHolder overloads then cast the holder again from
 * itemType. Payload binds go to each holder's partial-update method instead of a full bind. The
 * companion object holds dp-to-pixel sizes and the DIFF_CALLBACK that Paging uses to match old and
 * new pages.
 */
package home.adapter

import com.quavovik.base.widget.bean.MultiImageBean
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SalesPostBean

/**
 * The listener is handed only to the video and image holders. The empty holder is created without
 * it.
 */
class SalesPostAdapter(
    val context: Context,
    val listener: SalesPostAdapter.SalesPostListener
) : PagingDataAdapter<SalesPostBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Callbacks implemented by the hosting screen. This class only passes the listener into
     * holders, so which holder raises which callback is decided in the holder classes.
     */
    interface SalesPostListener {
        fun onRefresh()

        fun onImagesClick(position: Int, integers: ArrayList<MultiImageBean>?, imageView: ImageView?, imageViews: Array<ImageView>?)

        fun onLikeClick(position: Int, bean: SalesPostBean?)

        fun onShareClick(position: Int, postBean: SalesPostBean?)

        fun onCommentClick(position: Int, postBean: SalesPostBean?)

        fun onBuyClick(position: Int, postBean: SalesPostBean?)

        fun onKeywordClick(keyword: String?)
    }

    /**
     * getItem on a PagingDataAdapter counts as an access and can trigger loading of further pages.
     * Only itemType 0, 1 and 2 map to a layout; any other value, or a null item, ends in the
     * exception.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = getItem(position)
        when (bean?.itemType) {
            1 -> return R.layout.adapter_home_sales_video
            2 -> return R.layout.adapter_home_sales_empty
            0 -> return R.layout.adapter_home_sales_image
        }
        throw UnsupportedOperationException("Unknown view")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = getItem(position)
        // A null item is left unbound rather than cast.
        if (bean == null) {
            return
        }
        // Any itemType other than 1 or 2 binds as SalesPostImageViewHolder, which matches the image
        // layout created for 0.
        when (bean.itemType) {
            1 -> (holder as SalesPostViewHolder).bind(bean, position)
            2 -> (holder as SalesPostEmptyViewHolder).bindItem(bean, position)
            else -> (holder as SalesPostImageViewHolder).bind(bean, position)
        }
    }

    /**
     * Every view type other than the empty and video layouts gets SalesPostImageViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType here is the layout id returned by getItemViewType, so it is compared directly
        // against the resource ids.
        if (viewType == R.layout.adapter_home_sales_empty) {
            return SalesPostEmptyViewHolder.create(parent)
        } else if (viewType == R.layout.adapter_home_sales_video) {
            return SalesPostViewHolder.create(context, parent, listener)
        }
        return SalesPostImageViewHolder.create(context, parent, listener)
    }

    /**
     * An empty payload list means a full rebind. Any non-empty list routes to the holder's partial
     * update with the same itemType cast as the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val bean = getItem(position)
            if (bean == null) {
                return
            }
            when (bean.itemType) {
                1 -> (holder as SalesPostViewHolder).bindPayloads(bean, payloads)
                2 -> (holder as SalesPostEmptyViewHolder).bindPayloads(bean, payloads)
                else -> (holder as SalesPostImageViewHolder).bindPayloadUpdate(bean, payloads)
            }
        }
    }

    companion object {
        /**
         * Each of these getters simply returns the matching companion value below.
         */
        fun getItemWidthSmall(): Int {
            return ITEM_WIDTH_SMALL
        }

        fun getItemWidthLarge(): Int {
            return ITEM_WIDTH_LARGE
        }

        fun getItemHeightLarge(): Int {
            return ITEM_HEIGHT_LARGE
        }

        fun getItemHeightMedium(): Int {
            return ITEM_HEIGHT_MEDIUM
        }

        fun getMarginStart(): Int {
            return MARGIN_START
        }

        fun getMarginMiddle(): Int {
            return MARGIN_MIDDLE
        }

        fun getImageWidth(): Int {
            return IMAGE_WIDTH
        }

        fun getImageHeight(): Int {
            return IMAGE_HEIGHT
        }

        fun getCardHeight(): Int {
            return CARD_HEIGHT
        }

        fun getBadgeHeight(): Int {
            return BADGE_HEIGHT
        }

        /**
         * SPACING is a plain number and is not passed through ConvertUtils.dp2px like the other sizes.
         */
        const val SPACING = 8

        /**
         * These sizes are converted from dp once, when the companion is first initialized, using
         * the display density at that moment.
         */
        val ITEM_WIDTH_LARGE = ConvertUtils.dp2px(246.0f)

        val ITEM_WIDTH_SMALL = ConvertUtils.dp2px(138.0f)
        val ITEM_HEIGHT_MEDIUM = ConvertUtils.dp2px(154.0f)
        val ITEM_HEIGHT_LARGE = ConvertUtils.dp2px(207.0f)

        val MARGIN_START = ConvertUtils.dp2px(10.0f)
        val MARGIN_MIDDLE = ConvertUtils.dp2px(8.0f)

        /**
         * IMAGE_WIDTH and IMAGE_HEIGHT use the same dp values as ITEM_WIDTH_LARGE (246) and
         * ITEM_WIDTH_SMALL (138).
         */
        val IMAGE_WIDTH = ConvertUtils.dp2px(246.0f)
        val IMAGE_HEIGHT = ConvertUtils.dp2px(138.0f)

        private val ITEM_HEIGHT_SMALL = ConvertUtils.dp2px(10.0f)

        val BADGE_HEIGHT = ConvertUtils.dp2px(148.0f)
        val CARD_HEIGHT = ConvertUtils.dp2px(186.0f)
        /**
         * Rows with the same id are treated as the same item. Equality of the whole bean then
         * decides whether Paging rebinds the row.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SalesPostBean> = object : DiffUtil.ItemCallback<SalesPostBean>() {
            override fun areItemsTheSame(oldItem: SalesPostBean, newItem: SalesPostBean): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SalesPostBean, newItem: SalesPostBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
