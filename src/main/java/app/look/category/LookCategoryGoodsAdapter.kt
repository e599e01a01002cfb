/*
 * Binds a sectioned category list where header rows and goods rows share one bean type,
 * LookCategoryThreeBean, and the section adapter base class (imported under the alias
 * FixedViewTypeAdapter) routes header rows to convertHeader and all other rows to convert. Both
 * methods read high_light_flag to switch the name between #F0920B and black. Each branch sets
 * every view it touches to a definite state, because recycled row views keep whatever the previous
 * item left on them.
 */
package app.look.category

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.util.AppUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.look.R
import com.quavovik.look.bean.LookCategoryThreeBean
import com.chad.library.adapter.base.BaseSectionQuickAdapter as FixedViewTypeAdapter

/**
 * The first layout is the section header and the second is the ordinary goods row, in the order
 * the section base adapter takes them.
 */
class LookCategoryGoodsAdapter :
    FixedViewTypeAdapter<LookCategoryThreeBean, BaseViewHolder>(R.layout.adapter_look_category_goods_title, R.layout.adapter_look_category_goods_item) {

    /**
     * A high_light_flag of 1 colors the title and shows the title icon; any other value, including
     * 0, resets both.
     */
    override fun convertHeader(holder: BaseViewHolder, item: LookCategoryThreeBean) {
        if (item.high_light_flag == 1) {
            holder.getViewOrNull<TextView>(R.id.adapter_category_title_tv)?.run {
                text = item.name
                setTextColor(Color.parseColor("#F0920B"))
            }
            holder.getViewOrNull<ImageView>(R.id.adapter_category_title_iv)?.run {
                visibility = View.VISIBLE
            }
        } else {
            holder.getViewOrNull<TextView>(R.id.adapter_category_title_tv)?.run {
                text = item.name
                setTextColor(Color.parseColor("#FF000000"))
            }
            holder.getViewOrNull<ImageView>(R.id.adapter_category_title_iv)?.run {
                visibility = View.GONE
            }
        }
        // Only a cate_type of 1 shows the arrow and secondary text and leaves the row view
        // enabled; every other value hides them and disables the header's item view.
        if (item.cate_type == 1) {
            holder.getViewOrNull<ImageView>(R.id.adapter_category_title_arrow)?.run {
                visibility = View.VISIBLE
            }
            holder.getViewOrNull<TextView>(R.id.adapter_category_title_tv1)?.run {
                visibility = View.VISIBLE
            }
            holder.itemView.isEnabled = true
        } else {
            holder.getViewOrNull<ImageView>(R.id.adapter_category_title_arrow)?.run {
                visibility = View.GONE
            }
            holder.getViewOrNull<TextView>(R.id.adapter_category_title_tv1)?.run {
                visibility = View.GONE
            }
            holder.itemView.isEnabled = false
        }
    }

    override fun convert(holder: BaseViewHolder, item: LookCategoryThreeBean) {
        holder.getViewOrNull<TextView>(R.id.adapter_category_goods_tv)?.run {
            text = item.name
        }
        // The tag is hidden first so a recycled row never keeps an old label; only the when below
        // turns it back on.
        holder.getViewOrNull<TextView>(R.id.adapter_category_tag)?.let {
            it.visibility = View.GONE
        }
        if (item.high_light_flag == 1) {
            holder.getViewOrNull<TextView>(R.id.adapter_category_goods_tv)?.run {
                text = item.name
                setTextColor(Color.parseColor("#F0920B"))
            }
        } else {
            holder.getViewOrNull<TextView>(R.id.adapter_category_goods_tv)?.run {
                text = item.name
                setTextColor(Color.parseColor("#FF000000"))
            }
        }
        // A value of 1 shows the 热销 label and 2 the 热搜 label, each on its own background shape;
        // any other value matches no branch, so the tag stays hidden from the reset above.
        when (item.hotSaleOrSearch) {
            1 -> {
                holder.getViewOrNull<TextView>(R.id.adapter_category_tag)?.let {
                    it.visibility = View.VISIBLE
                }
                holder.getViewOrNull<TextView>(R.id.adapter_category_tag)?.let {
                    it.text = "热销"
                }
                holder.getViewOrNull<TextView>(R.id.adapter_category_tag)?.let {
                    it.setBackgroundResource(R.drawable.shape_100dp_fca24e_bg)
                }
            }

            2 -> {
                holder.getViewOrNull<TextView>(R.id.adapter_category_tag)?.let {
                    it.visibility = View.VISIBLE
                }
                holder.getViewOrNull<TextView>(R.id.adapter_category_tag)?.let {
                    it.text = "热搜"
                }
                holder.getViewOrNull<TextView>(R.id.adapter_category_tag)?.let {
                    it.setBackgroundResource(R.drawable.shape_100dp_f2552d_bg)
                }
            }
        }
        // Image loading is handed to AppUtils.loadImage with the adapter's context, and is skipped
        // if the layout has no such view.
        holder.getViewOrNull<ImageView>(R.id.adapter_category_goods_iv)?.let { imageView ->
            AppUtils.loadImage(imageView, context, item.picUrl)
        }
    }

}
