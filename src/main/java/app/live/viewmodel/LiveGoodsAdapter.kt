/*
 * Shows one live-stream goods entry per row. onItemViewHolderCreated attaches a data binding to
 * each new row view, and convert casts the item to LiveGoodsBean and fills the image, off-shelf
 * flag, title, commission, commission rate, live price and stock and sales text through that
 * binding.
 */
package app.live.viewmodel

import ui.adapter.BaseBindingAdapter
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.live.R
import com.quavovik.live.bean.LiveGoodsBean
import app.live.binding.FilterItemBindingBase
import app.common.util.AppUtils

class LiveGoodsAdapter(layoutResId: Int) :
    BaseBindingAdapter<Any>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException if the list holds any other type.
        bindItem(holder = holder, item as LiveGoodsBean)
    }

    fun bindItem(holder: BaseViewHolder, item: LiveGoodsBean) {
        // Returns without binding if onItemViewHolderCreated did not attach a binding to this row.
        val binding = holder.getBinding<FilterItemBindingBase>()
            ?: return

        val view = binding.imageView
        // The off-shelf flag is shown only when isStock is 0; otherwise it becomes INVISIBLE, so
        // its space stays reserved in the layout.
        AppUtils.loadImage(view, context, item.picUrl, R.mipmap.image_null_list_icon)
        //下架标志icon
        binding.flag.visibility =
            if (item.isStock == 0) View.VISIBLE else View.INVISIBLE

        //商品名称
        val name = item.productTitle
        // An empty or null title falls back to the default goods-name string.
        binding.title.text = if (TextUtils.isEmpty(name)) StringUtils.getString(R.string.common_default_goods_name) else name

        //佣金
        binding.money.text = context.getString(R.string.live_money_double2,
            item.brokerage
        )
        //佣金比例
        binding.rate.text = "${item.brokerageScale}%"

        //直播价格
        binding.price.text = context.getString(R.string.live_money_double2,
            item.liveStreamPrice
        )

        //库存
        binding.sale.text = context.getString(R.string.live_filter_goods_storage_tv, item.stockNum, item.sales30Str)
    }

    /**
     * Runs before convert, so bindItem can fetch the binding from the holder.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<FilterItemBindingBase>(viewHolder.itemView)
    }

}
