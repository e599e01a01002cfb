package message.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.message.R
import com.quavovik.message.bean.MessageSystemBean
import message.databinding.MessageBaseBinding
import ui.adapter.BaseBindingAdapter

/**
 * The system messages list (notices, complaint and suggestion replies): each row its title and date, an unread
 * row's title in the primary colour. Asks the listener for the next page while preloadThreshold rows from the end;
 * preloading stays set until the screen appends that page.
 */
class MessageSystemComplaintAdapter(private val listener: PreloadListener) :
    BaseBindingAdapter<Any>(R.layout.item_message_system_adapter) {
    private val preloadThreshold = 10
    var preloading = false

    interface PreloadListener {
        fun onPreload()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as MessageSystemBean
        val binding = holder.getBinding<MessageBaseBinding>() ?: return
        if (itemCount > preloadThreshold && !preloading && holder.layoutPosition == itemCount - preloadThreshold) {
            preloading = true
            listener.onPreload()
        }
        // contentText is message_system_type_tv, titleText message_system_date_tv (MessageSystemItemBindingImpl)
        binding.contentText.text = bean.infoTitle
        binding.titleText.text = bean.createTimeStr
        paintRead(binding, bean)
    }

    /** A payload (the screen marks an opened message read) repaints only the read state. */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        val binding = holder.getBinding<MessageBaseBinding>() ?: return
        if (payloads.isEmpty()) convert(holder, item) else paintRead(binding, item as MessageSystemBean)
    }

    private fun paintRead(binding: MessageBaseBinding, bean: MessageSystemBean) {
        binding.contentText.setTextColor(ColorUtils.getColor(if (bean.readFlag == 1) R.color.resource_color_primary else R.color.presale_pop_font_select))
    }
}
