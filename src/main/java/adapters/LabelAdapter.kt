package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.SearchRightPopLabelBean

/** The search filter panel's chosen labels, each with its close button. */
class LabelAdapter : BaseQuickAdapter<SearchRightPopLabelBean, BaseViewHolder>(R.layout.adapter_search_right_pop_label) {
    override fun convert(holder: BaseViewHolder, item: SearchRightPopLabelBean) {
        holder.setText(R.id.adapter_search_right_pop_label_name, item.name)
    }
}
