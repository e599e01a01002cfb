/*
 * Binds one store row: a shortened name with its first letter as a badge, a date shown only in
 * mode 0, a product image grid, a subscribe toggle, and a label badge followed by the content
 * text. Actions leave through two callbacks: listener(action, position) for the divider (1) and
 * the toggle (2 or 3), and preview(position, goodsNo, date) for grid taps. bindToggleButton draws
 * the toggle from subscribeFlag alone, which lets bindPayloadUpdate refresh just that view.
 */
package home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterSubscribeIndexItemBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeStoreBean
import com.quavovik.home.views.SubscribeImageView

/**
 * 店仓信息
 */
class SubscribeStoreViewHolder(
    private val context: Context,
    private val mode: Int,
    private val binding: AdapterSubscribeIndexItemBinding,
    private val listener: (Int, Int) -> Unit,
    private val preview: (Int, String?, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItem(item: SubscribeStoreBean, position: Int) {
        // A name longer than 12 characters is cut to its first 12 plus "...", so a 15-character
        // name loses three characters; a null name shows as empty.
        binding.name.text = item.warehouseName.truncateWithEllipsis()
        binding.flag.text = item.warehouseName.firstLetterOrEmpty()
        binding.date.visibility =
            (if (mode == 0) View.VISIBLE else View.GONE)
        binding.date.text = item.timeLabel

        binding.subscribeIcon.setOnItemClickListener(object : SubscribeImageView.OnItemClickListener2 {
            override fun onItemClick(type: Int, goodsNo: String) {
                val size = item.products?.size ?: 0
                //第 9 格且商品多于 9 个时，按统计日期预览
                if (type == 8 && size > 9) {
                    // Only the part before the first space is kept, so "A B" yields "A". If that
                    // part is empty, the whole value is used. A null statisticDate ends as an
                    // empty string.
                    val date = item.statisticDate?.split(" ")?.get(0).let {
                        if (it.isNullOrEmpty()) item.statisticDate else it
                    }
                    preview.invoke(position, null, date ?: "")
                } else if (size > 0) {
                    preview.invoke(position, goodsNo, "")
                }
            }
        })

        binding.subscribeIcon.setList(item.products)

        // Both clicks are debounced, so a quick double tap sends one callback.
        ClickUtils.applySingleDebouncing(binding.divider) {
            listener.invoke(1, position)
        }
        ClickUtils.applySingleDebouncing(binding.toggle) {
            //已订阅/+订阅
            val toInt = if (item.subscribeFlag == 1) 2 else 3
            listener.invoke(toInt, position)
        }
        bindToggleButton(binding.toggle, item)
        bindLabel(binding.content, item)
    }

    /**
     * Only the toggle is redrawn from the item's current flag; the payloads are not read.
     */
    fun bindPayloadUpdate(item: SubscribeStoreBean, payloads: List<Any?>) {
        bindToggleButton(binding.toggle, item)
    }

    private fun String?.truncateWithEllipsis(): String {
        return if (this != null && length > 12) {
            substring(0, 12) + "..."
        } else {
            this ?: ""
        }
    }

    private fun String?.firstLetterOrEmpty(): String {
        return if (this.isNullOrEmpty()) {
            ""
        } else {
            get(0).toString()
        }
    }

    private fun bindToggleButton(view: TextView, bean: SubscribeStoreBean) {
        if (bean.subscribeFlag == 1) {
            view.text = "已订阅"
            view.setTextColor(Color.parseColor("#999999"))
            view.setBackgroundResource(R.drawable.shape_12dp_bfbfbf_outline)
        } else {
            view.text = "+订阅"
            view.setTextColor(Color.parseColor("#F65730"))
            view.setBackgroundResource(R.drawable.shape_12dp_f65730_outline)
        }
    }

    private fun bindLabel(view: TextView, bean: SubscribeStoreBean) {
        val spannableStringBuilder = SpannableStringBuilder()
        // The badge span covers exactly the label characters, from 0 to the label length. The
        // content is appended afterwards, outside the span.
        val start = bean.label?.length ?: 0
        spannableStringBuilder.append(bean.label)
        // Mode 1 uses a solid badge color. Any other mode fills the badge with a gradient along a
        // fixed 100 by 50 pixel vector, clamped past its ends, with white text.
        val color: Any = if (mode == 1) {
            RoundBackgroundSpan(
                context,
                R.color.home_subscribe_lowest_flag,
                bean.label,
                ConvertUtils.sp2px(12f)
            )
        } else {
            val linearGradient = LinearGradient(
                0f, 0f,
                100f, 50f,
                Color.parseColor("#FFCB80"),
                Color.parseColor("#CE63E8"),
                Shader.TileMode.CLAMP
            )
            RoundBackgroundSpan(
                context,
                linearGradient, R.color.white,
                ConvertUtils.sp2px(4f).toFloat(), bean.label, ConvertUtils.sp2px(12f)
            )
        }
        spannableStringBuilder.setSpan(color, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(bean.content)
        view.text = spannableStringBuilder
    }

    companion object Holder {
        fun create(
            context: Context,
            mode: Int,
            parent: ViewGroup,
            listener: (Int, Int) -> Unit,
            preview: (Int, String?, String) -> Unit
        ): SubscribeStoreViewHolder {
            // The binding is inflated against parent without attaching, since RecyclerView adds
            // the row itself.
            val item = AdapterSubscribeIndexItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SubscribeStoreViewHolder(context, mode, item, listener, preview)
        }
    }
}
