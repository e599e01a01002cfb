/*
 * Binds order-message beans into data-binding item views and asks for the next page before the
 * user reaches the end. Each bind passes the row's layout position to checkPreload. When that
 * position is the threshold row, isPreloading is set and the listener fires, and it will not fire
 * again until the owner clears the flag.
 */
package com.quavovik.message.order

import ui.adapter.BaseBindingAdapter
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.message.R
import com.quavovik.message.bean.MessageOrderBean
import message.databinding.ItemOrderBindingBase

class MessageOrderAdapter(layout: Int, private var listener: PreloadListener?) : BaseBindingAdapter<Any?>(layout) {

    // 设置预加载阈值，即当滚动到距离底部10个item时开始预加载
    private var preloadThreshold = 10

    // 标记是否正在预加载，防止重复请求
    var isPreloading = false

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // The cast assumes every item is a MessageOrderBean; any other type throws a
        // ClassCastException.
        bindItem(helper, item as MessageOrderBean)
    }

    /**
     * 检查是否需要加载更多数据
     */
    fun checkPreload(position: Int) {
        // With 30 items, binding position 20 fires the preload; lists of 10 or fewer items never
        // do, and the exact equality means only that one row triggers it.
        if (itemCount > preloadThreshold && !isPreloading && position == itemCount - preloadThreshold) {
            isPreloading = true
            listener?.onPreload()
        }
    }

    /**
     * 绑定每个item的数据
     */
    fun bindItem(helper: BaseViewHolder, item: MessageOrderBean) {
        val binding: ItemOrderBindingBase? = DataBindingUtil.getBinding(helper.itemView)
        // If the view has no binding attached, nothing is bound and no preload check runs.
        binding?.let { d ->
            val position = helper.layoutPosition
            checkPreload(position)
            d.orderName.text = item.message_type_name
            d.orderContent.text = item.content
            d.orderIcon.setImageResource(getMessageTypeIcon(item.message_type))
        }
    }

    // 根据消息类型返回图标资源
    fun getMessageTypeIcon(messageType: Int): Int {
        // Types other than 1 and 3 pass a color resource to setImageResource, which draws it as a
        // plain white fill.
        return when (messageType) {
            1 -> R.mipmap.message_order_fail
            3 -> R.mipmap.message_order_warn
            else -> R.color.white
        }
    }

    fun setListener(listener: PreloadListener?) {
        this.listener = listener
    }

    interface PreloadListener {
        /**
         * 加载更多
         */
        fun onPreload()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding to the item view so that DataBindingUtil.getBinding in bindItem can
        // find it.
        DataBindingUtil.bind<ItemOrderBindingBase>(viewHolder.itemView)
    }
}
