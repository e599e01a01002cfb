/*
 * Binds brand names into rows of a different binding type, with the text color taken from each
 * bean's isSelect flag. The adapter holds no selection state, and this code never sets the row
 * background.
 */
package app.special.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.bean.SpecialRankBnameBean
import app.special.SpecialRankBnameBaseBinding
import ui.adapter.BaseBindingAdapter

class SpecialRankBrandPlainAdapter (layoutResId:Int) : BaseBindingAdapter<SpecialRankBnameBean>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: SpecialRankBnameBean) {
        bindBrandPlain(holder, item)
    }

    fun bindBrandPlain(baseViewHolder: BaseViewHolder, bean: SpecialRankBnameBean){
        val binding = baseViewHolder.getBinding<SpecialRankBnameBaseBinding>()
        if (binding == null) {
            return
        }
        // An empty brandName clears the text the view already holds.
        if (!TextUtils.isEmpty(bean.brandName)) {
            binding.rankBnameTv.setText(bean.brandName)
        } else {
            binding.rankBnameTv.setText("")
        }
        // The color is assigned in both branches, so a recycled row that was selected earlier goes
        // back to the unselected color.
        binding.rankBnameTv.setTextColor(Color.parseColor(if (bean.isSelect) "#F65730" else "#111111"))
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
