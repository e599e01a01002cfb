/*
 * Binds PresaleBatchBean items into data-bound rows, and asks the listener for more data when
 * binding reaches the row that sits preloadThreshold from the end. onItemViewHolderCreated
 * attaches a binding to each item view, so convert can fetch it in bindItem. isPreloading is set
 * true when the listener fires and is never cleared here, so the caller must reset it before
 * another preload can happen.
 */
package com.quavovik.presale.batch

import ui.adapter.BaseBindingAdapter
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.presale.R
import com.quavovik.presale.bean.PresaleBatchBean
import presale.databinding.PresaleBatchItemBinding

class PresaleBatchAdapter(layoutResId: Int, listener: PreloadListener) :
    BaseBindingAdapter<Any>(layoutResId) {
    interface PreloadListener {
        fun onPreload()
    }

    var isPreloading = false
    var listener: PreloadListener
    var preloadThreshold = 10

    /**
     * Example: with 25 items and the default threshold of 10, this fires while binding position
     * 15. With 10 or fewer items it never fires.
     */
    private fun maybePreload(position: Int) {
        if (itemCount > preloadThreshold && !isPreloading) {
            if (position == itemCount - preloadThreshold) { //预加载一页(默认10条)的数据
                isPreloading = true
                listener.onPreload()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, o: Any) {
        // The list holds Any, so an item that is not a PresaleBatchBean throws ClassCastException
        // here.
        bindItem(holder, o as PresaleBatchBean)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this, getBinding in bindItem would return null and the row would stay unbound.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    init {
        this.listener = listener
    }

    fun bindItem(holder: BaseViewHolder, item: PresaleBatchBean) {
        val bind: PresaleBatchItemBinding? = holder.getBinding()

        if (bind != null) {
            val position = holder.layoutPosition
            maybePreload(position)

            if (item.isOnlyForYou) {
                bind.only.visibility = View.VISIBLE
                bind.only.visibility = View.VISIBLE
            } else {
                bind.only.visibility = View.GONE
                bind.only.visibility = View.GONE
            }

            bind.arriveValue.text = item.arrival_date
            // Null or empty text clears the view with setFullString(""). Otherwise the text is set
            // as collapsible with the "收起" label. The same rule applies to remark and batch_num.
            if (!TextUtils.isEmpty(item.batchName)) {
                bind.nameValue.setCollapsibleText(item.batchName, "收起")
            } else {
                bind.nameValue.setFullString("")
            }

            if (!TextUtils.isEmpty(item.remark)) {
                bind.introduceValue.setCollapsibleText(item.remark, "收起")
            } else {
                bind.introduceValue.setFullString("")
            }

            if (!TextUtils.isEmpty(item.batch_num)) {
                bind.summaryValue.setCollapsibleText(item.batch_num, "收起")
            } else {
                bind.summaryValue.setFullString("")
            }
            bind.money.text = context.getString(R.string.presale_money_double2, item.limitOrderPrice)

            // Only type 1 shows the orange "近期到货" label. Every other type value shows the green
            // "期货" label.
            if (item.type == 1) {
                bind.state.setTextColor(Color.parseColor("#F67930"))
                bind.state.setText("近期到货")
            } else {
                bind.state.setTextColor(Color.parseColor("#69CB01"))
                bind.state.setText("期货")
            }
        }
    }
}
