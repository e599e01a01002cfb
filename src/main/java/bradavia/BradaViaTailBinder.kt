/*
 * Binds the trailing item of the batch payment list; its only per-item setting is the bottom
 * margin, taken from the CartEmptyBean flag.
 */
package bradavia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartEmptyBean

/**
 * description: 批量支付 列表尾部
 *
 */
class BradaViaTailBinder : ItemViewBinder<CartEmptyBean, BradaViaTailBinder.TailHolder>() {
    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TailHolder {
        val view = inflater.inflate(R.layout.binder_bulk_pay_tail, parent, false)
        return TailHolder(view)
    }

    public override fun onBindViewHolder(holder: TailHolder, item: CartEmptyBean) {
        bindTail(holder, item)
    }

    /**
     * The bottom margin is 10dp converted to pixels when isMarginBottom is set, otherwise 0. It is
     * assigned on every bind, so a recycled view never keeps the previous value.
     */
    private fun bindTail(holder: TailHolder, item: CartEmptyBean) {
        (holder.tailLayout.layoutParams as RecyclerView.LayoutParams).bottomMargin = if (item.isMarginBottom) ConvertUtils.dp2px(10F) else 0
    }

    class TailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tailLayout: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.bulk_pay_tail_cl)!!
    }
}
