/*
 * Vertical LinearLayout that shows one inflated row per DeliverySizeBean: the row gives both size
 * labels plus a status text whose wording and color come from size1Status. setData rebuilds all
 * rows and requests layout. onMeasure then replaces the measured height with the children's summed
 * heights plus vertical padding, so the container follows the row count.
 */
package com.quavovik.order.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quavovik.order.R
import com.quavovik.order.bean.DeliverySizeBean

class DeliverySizeLayout : LinearLayout {
    /**
     * Reset to 0 at each measure. With no children it stays 0, while the height from super is
     * kept.
     */
    var totalHeight = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        init(context)
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        init(context)
    }

    /**
     * Every constructor calls this, so mContext is set before setData inflates rows.
     */
    fun init(context: Context) {
        orientation = VERTICAL
        this.mContext = context
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        totalHeight = 0
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childView: View = getChildAt(i)
                // Example: children of 40 and 50 px with 8 px top and bottom padding give 40 + 50
                // + 16 = 106.
                totalHeight += childView.measuredHeight
                // Padding is added only once, when the last child is reached.
                if (i==childCount-1) {
                    totalHeight += paddingTop + paddingBottom
                }
            }
            setMeasuredDimension(measuredWidth, totalHeight) //重新设置自己的高度，内容高度变化后height才会变
        }
    }

    lateinit var mContext: Context
    fun setData(pramsBeanList: ArrayList<DeliverySizeBean>) {
        // Clears old rows so repeated calls replace the list instead of appending to it.
        removeAllViews()
        for (bean in pramsBeanList) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.view_size_item_layout, null)
            val nameView = view.findViewById<TextView>(R.id.view_size_item_name)!!
            nameView.text = "尺码：${bean.size1} | ${bean.size2}"

            val contentView = view.findViewById<TextView>(R.id.view_size_item_content)!!
            // Only size1Status and size1Num drive this text. Status 1 is grey and 3 is orange-red,
            // while 2, 4, 5 and 6 are dark. Any other value leaves the text and color as inflated.
            when (bean.size1Status) {
                1 -> {
                    contentView.text = "待配货 ${bean.size1Num} 件"
                    contentView.setTextColor(Color.parseColor("#FFA4A4A4"))
                }
                2 -> {
                    contentView.text = "配货中 ${bean.size1Num} 件"
                    contentView.setTextColor(Color.parseColor("#FF111111"))
                }
                3 -> {
                    contentView.text = "配货失败 ${bean.size1Num} 件"
                    contentView.setTextColor(Color.parseColor("#FFF75C34"))
                }
                4 -> {
                    contentView.text = "已发货 ${bean.size1Num} 件"
                    contentView.setTextColor(Color.parseColor("#FF111111"))
                }
                5 -> {
                    contentView.text = "配货失败(已补货) ${bean.size1Num} 件"
                    contentView.setTextColor(Color.parseColor("#FF111111"))
                }
                6->{
                    contentView.text = "已收货 ${bean.size1Num} 件"
                    contentView.setTextColor(Color.parseColor("#FF111111"))
                }
            }
            addView(view)
        }
        // Makes onMeasure run again so totalHeight reflects the new rows.
        requestLayout()
    }
}
