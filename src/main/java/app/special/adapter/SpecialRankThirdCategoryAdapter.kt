/*
 * Binds third-level category labels on one text view whose background drawable and text color
 * switch between selected and unselected forms on each bean's isSelect flag. The adapter holds no
 * selection state, so the highlight follows the beans each time rows are bound.
 */
package app.special.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialRankThreeBean
import app.special.RankSetBinding
import ui.adapter.BaseBindingAdapter

class SpecialRankThirdCategoryAdapter (layoutResId:Int, context: Context?) : BaseBindingAdapter<SpecialRankThreeBean>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: SpecialRankThreeBean) {
        bindThirdCategory(holder,item)
    }

    fun bindThirdCategory(baseViewHolder: BaseViewHolder, bean: SpecialRankThreeBean){
        val binding = baseViewHolder.getBinding<RankSetBinding>()
        if (binding == null) {
            return
        }
        // With an empty thirdCategory the text is left as it was, so the view keeps the text from
        // its previous bind.
        if (!TextUtils.isEmpty(bean.thirdCategory)) {
            binding.setText.setText(bean.thirdCategory)
        }
        // Background and color are set in both branches, so a recycled row that was selected
        // returns to the white background and unselected text color.
        binding.setText.setBackgroundResource(if (bean.isSelect) R.drawable.shape_14dp_f65730_tv_bg else R.drawable.shape_14dp_white_tv_bg)
        binding.setText.setTextColor(Color.parseColor(if (bean.isSelect) "#F65730" else "#111111"))
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
