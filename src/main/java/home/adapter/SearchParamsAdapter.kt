/*
 * Lists search parameter options, where each row shows its name and, when selected, a highlight
 * colour and a right-hand tick icon. Selection comes from a caller-supplied map keyed by row
 * position and falls back to the bean's own flag. Payload rebinds switch a row's look without a
 * full rebind.
 */
package home.adapter

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.home.binding.AdapterSearchPramsBaseBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.SearchListItemBean
import ui.adapter.BaseBindingAdapter

/**
 * 搜索参数adapter
 */
class SearchParamsAdapter(
    resultMap: HashMap<Int, Boolean>
) : BaseBindingAdapter<SearchListItemBean>(R.layout.adapter_search_prams_item) {

    /**
     * Holds the caller's map itself, not a copy, so entries the caller changes later show on the
     * next bind; keys are layout positions, not item identities.
     */
    private lateinit var selectedMap: HashMap<Int, Boolean>

    init {
        selectedMap = resultMap
    }

    //绑定数据
    override fun convert(holder: BaseViewHolder, item: SearchListItemBean) {
        holder.getBinding<AdapterSearchPramsBaseBinding>()?.apply {
            nameTv.text = item.name
            // A pending map entry at this position overrides item.isSelect for colour and icon.
            val selected = selectedMap[holder.layoutPosition] ?: item.isSelect
            //文字颜色/右侧icon
            nameTv.setTextColor(
                if (selected) ColorUtils.getColor(R.color.resource_color_primary) else ColorUtils.getColor(R.color.home_search_list_font_select)
            )
            if (selected) {
                val rightDrawable: Drawable = context.getDrawable(R.mipmap.sex_select)!!
                // setCompoundDrawables draws with the drawable's own bounds, so without this the
                // icon would have zero size.
                rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
                nameTv.setCompoundDrawables(null, null, rightDrawable, null)
            } else {
                // Clearing is needed because a recycled row may still carry the tick from an
                // earlier selected item.
                nameTv.setCompoundDrawables(null, null, null, null)
            }

        }
    }

    //绑定数据
    override fun convert(holder: BaseViewHolder, item: SearchListItemBean, payloads: List<Any>) {
        // An empty payload list means a full rebind, so it falls through to the two-argument
        // convert.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            holder.getBinding<AdapterSearchPramsBaseBinding>()?.apply {
                // Only the newest payload is read: any Int marks the row selected, and any other
                // type resets it.
                if (payloads.last() is Int) {
                    //文字颜色/右侧icon
                    nameTv.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                    val rightDrawable: Drawable = context.getDrawable(R.mipmap.sex_select)!!
                    rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
                    nameTv.setCompoundDrawables(null, null, rightDrawable, null)
                } else {
                    //恢复状态
                    nameTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                    nameTv.setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }

    /**
     * Binds once when the holder is created, so getBinding in both convert methods finds a
     * binding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
