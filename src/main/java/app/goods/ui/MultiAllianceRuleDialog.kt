/*
 * A bottom-anchored, full-width rule sheet that shows an order's title, time range, goods
 * explanation and name. The constructor inflates the layout, wires two click targets and strips
 * the window padding so the content spans the screen width. bindOrders only sets text, so it can
 * run before or after show.
 */
package app.goods.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.binding.ItemPriceBinding
import com.quavovik.goods.R
import com.quavovik.goods.bean.MultiAllianceOrdersBean

class MultiAllianceRuleDialog(context: Context) : AlertDialog(context) {
    private var binding: ItemPriceBinding? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.multi_alliance_dialog_rule,
            null,
            false
        )
        val root = binding?.getRoot()
        // If inflation yields no root, the dialog is left without a custom view.
        if (root != null) {
            setView(root)
        }
        bindListeners()

        val window: Window? = getWindow()
        if (window != null) {
            //去掉dialog默认的padding
            window.getDecorView()
                .setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = window.getAttributes()
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            //设置dialog的位置在底部
            lp.windowAnimations = R.style.pop_anim_push_bottom //设置dialog进入、退出的动画
            window.setAttributes(lp)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }
    }

    private fun onCloseClick(dialog: MultiAllianceRuleDialog, v: View) {
        dialog.dismiss()
    }

    private fun onConfirmClick(dialog: MultiAllianceRuleDialog, v: View) {
        dialog.dismiss()
    }

    private fun bindListeners() {
        // Both the image and the price text only dismiss the dialog, and neither reports a result
        // to the caller.
        binding?.image?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onCloseClick(this@MultiAllianceRuleDialog, v)
            }
        })
        binding?.priceText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onConfirmClick(this@MultiAllianceRuleDialog, v)
            }
        })
    }


    fun bindOrders(ordersBean: MultiAllianceOrdersBean) {
        binding?.titleText?.text =
            ordersBean.keyNote ?: ""
        binding?.commentText?.text =
            ordersBean.start_time + "至" + ordersBean.end_time
        binding?.oldPriceText?.text = ordersBean.goods_list_explain
        binding?.stockText?.text = ordersBean.name
    }
}
