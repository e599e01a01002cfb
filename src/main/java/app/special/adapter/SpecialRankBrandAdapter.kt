/*
 * Shows brand names in rows whose text color and background color both switch on each bean's
 * isSelect flag. The adapter keeps no selection state of its own, so the highlight moves only when
 * the beans' flags change and the rows are bound again.
 */
package app.special.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.bean.SpecialRankBnameBean
import app.special.LinearTextBaseBinding
import ui.adapter.BaseBindingAdapter

class SpecialRankBrandAdapter (layoutResId:Int) : BaseBindingAdapter<SpecialRankBnameBean>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: SpecialRankBnameBean) {
        bindBrand(holder, item)
    }

    fun bindBrand(baseViewHolder: BaseViewHolder, bean: SpecialRankBnameBean){
        val binding = baseViewHolder.getBinding<LinearTextBaseBinding>()
        if (binding == null) {
            return
        }
        // An empty brandName clears the text the view already holds.
        if (!TextUtils.isEmpty(bean.brandName)) {
            binding.titleText.setText(bean.brandName)
        } else {
            binding.titleText.setText("")
        }
        // Text and background colors are both set in every bind, with one value for selected and
        // one for unselected. A recycled row therefore never keeps the previous item's styling.
        binding.titleText.setTextColor(Color.parseColor(if (bean.isSelect) "#F65730" else "#111111"))
        binding.titleText.setBackgroundColor(Color.parseColor(if (bean.isSelect) "#ffffff" else "#F0F0F0"))
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
