/*
 * Binds second-level category rows whose text color and rounded background drawable switch on each
 * bean's isSelect flag.
 */
package app.special.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialRankTwoBean
import app.special.ConstraintTextBaseBinding
import ui.adapter.BaseBindingAdapter

class SpecialRankSecondCategoryAdapter (layoutResId:Int) : BaseBindingAdapter<SpecialRankTwoBean>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: SpecialRankTwoBean) {
        bindSecondCategory(holder,item)
    }

    fun bindSecondCategory(baseViewHolder: BaseViewHolder, bean: SpecialRankTwoBean){
        val binding = baseViewHolder.getBinding<ConstraintTextBaseBinding>()
        if (binding == null) {
            return
        }
        // With an empty secondCategory the text is not set, so the view keeps whatever text it
        // held before this bind.
        if (!TextUtils.isEmpty(bean.secondCategory)) {
            binding.textView.setText(bean.secondCategory)
        }
        // Color and background are reassigned in every bind, so the selection styling always
        // follows the current bean rather than a recycled row's earlier state.
        binding.textView.setTextColor(Color.parseColor(if (bean.isSelect) "#F65730" else "#111111"))
        binding.rootLayout.setBackgroundResource(if (bean.isSelect) R.drawable.shape_4dp_f65730_bg else R.drawable.shape_4dp_f0f0f0_bg)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
