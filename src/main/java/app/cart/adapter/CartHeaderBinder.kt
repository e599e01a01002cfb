/*
 * Renders a cart goods row from CartBinderHeaderBean and reports checkbox toggles and debounced
 * row taps to an optional CartHeaderListener. A full bind sets text, thumbnail, badges, enabled
 * state and fresh listeners. A bind with a non-empty payload list only resyncs the checked and
 * enabled/mask state and reuses the listeners from the last full bind. One ignoreCallbacks flag is
 * shared by every holder of this binder and is raised only around the code's own isChecked writes.
 */
package app.cart.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartBinderHeaderBean
import app.binding.AbstractBinderCartHeaderBinding
import app.common.util.AppUtils
import androidx.core.content.ContextCompat as DrawableUtils

class CartHeaderBinder(
    private val context: Context,
    private val listener: CartHeaderListener?
)   : ItemViewBinder<CartBinderHeaderBean, AllianceSizeViewHolder>() {

    // 代码设置勾选状态时不回调监听
    private var ignoreCallbacks = false

    /**
     * Callbacks get holder.layoutPosition read at event time, so a row that moved since binding
     * reports its current position, together with the bean captured by the latest full bind.
     */
    public interface CartHeaderListener {
        fun onCheckedChange(
            position: Int,
            checked: Boolean,
            cartBinderBean: CartBinderHeaderBean
        )

        fun onItemClick(position: Int, cartBinderHeaderBean: CartBinderHeaderBean)
    }

    override fun onBindViewHolder(holder: AllianceSizeViewHolder, item: CartBinderHeaderBean) {
        updateStatus(holder, item)
        updateBadges(holder, item)

        val binding = holder.binding

        binding.titleTv.text = item.productName.ifEmpty {
            StringUtils.getString(R.string.common_default_goods_name)
        }

        binding.goodsNoTv.text = "货号：${item.productNo}"

        AppUtils.loadImageWithFallback(binding.thumbImage, context, item.picIUrl)

        ignoreCallbacks = true
        binding.cartCheckBox.isChecked = item.isSelect
        ignoreCallbacks = false

        // Each full bind replaces the listener so it captures this item; payload binds keep it, so
        // after a payload-only update callbacks still pass the bean captured here.
        binding.cartCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!ignoreCallbacks){
                listener?.onCheckedChange(holder.layoutPosition, isChecked, item)
            }
        }
        // applySingleDebouncing drops rapid repeated taps, so a double tap does not fire
        // onItemClick twice.
        ClickUtils.applySingleDebouncing(binding.goodsItemView, View.OnClickListener { clickView ->
            listener?.onItemClick(holder.layoutPosition, item)
        })
    }

    override fun onBindViewHolder(
        holder: AllianceSizeViewHolder,
        item: CartBinderHeaderBean,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind; any payload at all, whatever its content,
        // triggers only the checkbox and status refresh, leaving text, image and badges untouched.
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
     * With isInvalid == 0 the mask and its label show and the checkbox follows isEdit;
     * out-of-stock items follow the same isEdit rule without the mask; otherwise the box is always
     * enabled. Example: isInvalid = 1, isOutOfStock = true, isEdit = false gives a hidden mask and
     * a disabled box with the disable icon.
     */
    private fun updateStatus(holder: AllianceSizeViewHolder, bean: CartBinderHeaderBean) {
        val binding = holder.binding
        binding.thumbMask.visibility = if(bean.isInvalid == 0) View.VISIBLE else View.GONE
        binding.thumbMaskTv.visibility = if(bean.isInvalid ==0) View.VISIBLE else View.GONE

        if (bean.isInvalid == 0) { // 0 为失效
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

    private fun updateBadges(
        holder: AllianceSizeViewHolder,
        bean: CartBinderHeaderBean
    ) {
        val binding = holder.binding
        binding.typeLabelTv.visibility = View.GONE
        binding.typeTv.visibility = View.GONE
        // screenType 3 is checked first, so it wins over productType 7 or 8; any other combination
        // leaves both badges hidden by the resets above.
        if (bean.screenType == 3) {
            binding.typeLabelTv.visibility = View.VISIBLE
            binding.typeLabelTv.setBackgroundColor(ColorUtils.getColor(R.color.resource_transparent))
            binding.typeLabelTv.setTextColor(Color.parseColor("#999999"))
            binding.typeLabelTv.background =
                DrawableUtils.getDrawable(context, R.drawable.shape_2dp_999999_outline)
            // Padding is set after the background drawable, since assigning a background can
            // replace the view's padding with the drawable's own.
            binding.typeLabelTv.setPadding(
                ConvertUtils.dp2px(5f), ConvertUtils.dp2px(1f),
                ConvertUtils.dp2px(5f), ConvertUtils.dp2px(1f)
            )
            binding.typeLabelTv.text = StringUtils.getString(
                R.string.cart_common_purchase_times,
                bean.purchaseTimes
            )
        } else if (bean.productType == 7 || bean.productType == 8) {
            binding.typeLabelTv.visibility = View.VISIBLE
            binding.typeTv.visibility = View.VISIBLE
            binding.typeLabelTv.background =
                DrawableUtils.getDrawable(context, R.drawable.shape_2dp_primary_outline)
            binding.typeLabelTv.setPadding(
                ConvertUtils.dp2px(5f), ConvertUtils.dp2px(1f),
                ConvertUtils.dp2px(5f), ConvertUtils.dp2px(1f)
            )
            binding.typeLabelTv.setTextColor(Color.parseColor("#F51515"))
            binding.typeLabelTv.text = StringUtils.getString(
                R.string.cart_common_activity_end_time_label,
                bean.activityEndTime
            )
            // Only 7 and 8 reach this branch, so 8 gets the second label.
            binding.typeTv.text = if (bean.productType == 7) "限时特惠" else "视频中心"
        }
    }


}
