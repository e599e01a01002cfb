/*
 * Renders a presale order row in the cart row layout, filling title, remark, goods number and
 * thumbnail from PresaleOrderBean, with no type badges. Checkbox toggles and debounced row taps go
 * to an optional PresaleOrderListener with the row's current layout position. Full binds rewrite
 * every view; non-empty payloads only resync the checkbox and ended state. The ignoreCallbacks
 * flag mutes the listener while the code itself sets isChecked.
 */
package app.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.PresaleOrderBean
import app.binding.AbstractBinderCartHeaderBinding
import app.common.util.AppUtils
import androidx.core.content.ContextCompat as DrawableUtils

// 预售订单
class PresaleOrderBinder(
    private val context: Context,
    private val listener: PresaleOrderListener?
) : ItemViewBinder<PresaleOrderBean, AllianceSizeViewHolder>() {

    // 代码设置勾选状态时不回调监听
    private var ignoreCallbacks = false

    interface PresaleOrderListener {
        fun onCheckedChange(
            position: Int,
            checked: Boolean,
            presaleOrderBean: PresaleOrderBean
        )
        fun onItemClick(position: Int, cartBinderHeaderBean: PresaleOrderBean)
    }

    override fun onBindViewHolder(holder: AllianceSizeViewHolder, item: PresaleOrderBean) {
        val binding = holder.binding
        binding.titleTv.text = if (item.bname.isNullOrEmpty()) {
            StringUtils.getString(R.string.common_default_goods_name)
        } else {
            // Parts are joined with no separator, e.g. bname "A", season "24", cname "B", goods_no
            // "X1" gives "A24BX1"; a null or empty bname shows the default name even if the other
            // parts are set.
            item.bname + item.season + item.cname + item.goods_no
        }

        // The remark line collapses when empty, yet its text is still assigned so a recycled view
        // never shows an earlier remark.
        binding.descTv.visibility = if (item.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.descTv.text = item.remark

        binding.goodsNoTv.text = "货号：${item.goods_no}"

        AppUtils.loadImageWithFallback(binding.thumbImage, context, item.picUrl)

        // Status is applied before the checked state is restored; it changes only enabled state
        // and drawables, not isChecked, so no callback fires here.
        updateStatus(holder, item)

        ignoreCallbacks = true
        binding.cartCheckBox.isChecked = item.isSelect
        ignoreCallbacks = false

        binding.cartCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!ignoreCallbacks){
                listener?.onCheckedChange(holder.layoutPosition, isChecked, item)
            }
        }
        ClickUtils.applySingleDebouncing(binding.goodsItemView, View.OnClickListener { clickView ->
            listener?.onItemClick(holder.layoutPosition, item)
        })
    }

    override fun onBindViewHolder(
        holder: AllianceSizeViewHolder,
        item: PresaleOrderBean,
        payloads: List<Any>
    ) {
        // Any non-empty payload list refreshes only the checkbox and status; title, remark, image
        // and the listeners with their captured bean stay from the last full bind.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,item)
        }else{
            ignoreCallbacks = true
            holder.binding.cartCheckBox.isChecked = item.isSelect
            ignoreCallbacks = false
            updateStatus(holder, item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AllianceSizeViewHolder {
        val binding = AbstractBinderCartHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AllianceSizeViewHolder(binding)
    }


    /**
     * Any non-zero carStatus counts as ended: mask and label show and the checkbox follows isEdit,
     * e.g. carStatus = 2 with isEdit = true keeps the box enabled with the normal drawable. Zero
     * plus isOutOfStock applies the same isEdit rule without the mask; zero otherwise always
     * enables the box.
     */
    private fun updateStatus(holder: AllianceSizeViewHolder, bean: PresaleOrderBean) {
        val binding = holder.binding
        binding.thumbMask.visibility = if(bean.carStatus != 0) View.VISIBLE else View.GONE
        binding.thumbMaskTv.visibility = if(bean.carStatus ==0) View.GONE else View.VISIBLE

        if (bean.carStatus != 0) {
            binding.thumbMaskTv.text = "活动结束"
            binding.cartCheckBox.isEnabled = bean.isEdit
            binding.cartCheckBox.buttonDrawable = if (bean.isEdit) {
                DrawableUtils.getDrawable(context, R.drawable.checkbox_bg_select)
            } else {
                DrawableUtils.getDrawable(context, R.mipmap.disable_check_icon_2)
            }
        }else if (bean.isOutOfStock) { // 是否售罄
            binding.cartCheckBox.isEnabled = bean.isEdit
            binding.cartCheckBox.buttonDrawable = if (bean.isEdit) {
                DrawableUtils.getDrawable(context, R.drawable.checkbox_bg_select)
            } else {
                DrawableUtils.getDrawable(context, R.mipmap.disable_check_icon_2)
            }
        } else{
            binding.cartCheckBox.isEnabled = true
            binding.cartCheckBox.buttonDrawable = DrawableUtils.getDrawable(context, R.drawable.checkbox_bg_select)
        }
    }
}
