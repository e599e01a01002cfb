package app.alliance.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import databinding.AllianceFilterItemBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AllianceFilterBean
import ui.adapter.BaseBindingAdapter
import app.common.util.loadImageWithPlaceholder

/**
 * @描述	 联盟商家的筛选货单适配器
 */
class AllianceFilterAdapter(var listener: FilterListener) :
    BaseBindingAdapter<AllianceFilterBean>(R.layout.alliance_filter_adapter_item) {

    /**
     * Load-more fires when the bound row is this many rows from the end.
     */
    private var preloadThreshold = 10

    var isPreloading = false

    var type:Int = 0

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<AllianceFilterItemBinding>(viewHolder.itemView)
    }

    private fun preloadIfNeeded(position: Int) {
        // Fires only on an exact match: with 30 items, binding position 20 triggers it, and lists
        // of 10 or fewer never load more. The shown code never resets isPreloading, so once set it
        // blocks repeat calls until something outside clears it.
        if (itemCount > preloadThreshold && !isPreloading && position == itemCount - preloadThreshold) {
            isPreloading = true
            listener.onLoadMore()
        }
    }

    override fun convert(holder: BaseViewHolder, item: AllianceFilterBean) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, item: AllianceFilterBean) {
        // 曝光埋点
        if(type == 1){
            if(!item.isAlreadyShow){
                item.isAlreadyShow = true
                listener.onItemExposed(item)
            }
        }
        val binding: AllianceFilterItemBinding? =
            holder.getBinding() as AllianceFilterItemBinding?
        binding?.let {

            //预加载机制
            preloadIfNeeded(holder.layoutPosition)

            binding.rootLayout.setBackgroundResource(
                if (item.isInOrders) {
                    R.drawable.shape_10dp_f8f8f8_bg
                } else {
                    R.drawable.shape_10dp_white
                }
            )

            // Both visibilities are set in each branch because recycled holders keep the previous
            // row's state.
            if(item.isEmpty){
                binding.itemLayout.visibility = View.GONE
                binding.emptyImage.visibility = View.VISIBLE
            }else{
                binding.itemLayout.visibility = View.VISIBLE
                binding.emptyImage.visibility = View.GONE

                val sb = StringBuffer(item.bname)
                    .append(" ")
                    .append(item.season)
                    .append(" ")
                    .append(item.subCate)
                    .append(" ")
                    .append(item.goodsNo)

                // The four fields are joined with spaces, so trimming is what detects that all of
                // them were blank.
                binding.titleView.text = if (sb.trim().isEmpty()) {
                    StringUtils.getString(R.string.common_default_goods_name)
                } else {
                    sb.toString()
                }
                loadImageWithPlaceholder(binding.coverImage, context, item.picPath, R.mipmap.image_null_list_icon)

                binding.priceView.text = item.proxyPrice
                binding.discountView.text = context.getString(R.string.alliance_adapter_filter_discount_label, item.discount)

                // Reset to visible first, since a recycled view may have been hidden by the else
                // branch below.
                binding.stateView.visibility = View.VISIBLE


                when(item.type){
                    1 -> binding.stateView.text = "整单全切"
                    2 -> binding.stateView.text = "门槛金额"
                    3 -> binding.stateView.text = "单款清"
                    else -> binding.stateView.visibility = View.GONE
                }
            }
        }
    }

    interface FilterListener {
        fun onLoadMore()

        fun onItemExposed(item: AllianceFilterBean)
    }
}
