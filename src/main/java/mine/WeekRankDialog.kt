/*
 * Centred dialog that shows weekly ranking figures from a MineRankBean: the current weekly rank,
 * the week, month and year order counts, and the weekly rank change as an icon plus an unsigned
 * number. The layout is inflated when the dialog is built, filled once in init through bindData,
 * and the OK button dismisses it.
 */
package mine

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quavovik.mine.R
import com.quavovik.mine.bean.MineRankBean
import mine.databinding.MineRankBinding
import kotlin.math.abs

class WeekRankDialog constructor(context: Context, private val rankBean: MineRankBean) : AlertDialog(context) {
    private val binding: MineRankBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.mine_dialog_week_rank,
        null,
        false
    )

    init {
        setView(binding.root)
        bindData()
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val attr = it.attributes
            // 250 is in dp and is scaled to pixels by display density, e.g. 250 × 3.0 = 750 px.
            attr.width = (250 * context.resources.displayMetrics.density).toInt()
            it.attributes = attr
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
        }
    }

    fun bindData() {
        binding.weekRankOk.setOnClickListener { dismissOnClick(it) }
        binding.rank.text = rankBean.rankWeekNow.toString()
        binding.weekNum.text = rankBean.weekOrderNum.toString()
        binding.monthNum.text = rankBean.monthOrderNum.toString()
        binding.yearNum.text = rankBean.yearOrderNum.toString()
        // Example: rankWeekCha -3 shows the down icon and the text 3; 0 shows the flat icon and 0.
        val cha = abs(rankBean.rankWeekCha)
        if (cha == 0) {
            binding.upDownImg.setImageResource(R.mipmap.flat_icon)
        } else {
            val res = if (rankBean.rankWeekCha > 0) R.mipmap.mine_up_icon else R.mipmap.mine_down_icon
            binding.upDownImg.setImageResource(res)
        }
        binding.upDownNum.text = cha.toString()
    }

    private fun dismissOnClick(v: View) {
        dismiss()
    }
}
