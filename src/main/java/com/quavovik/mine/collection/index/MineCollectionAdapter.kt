/*
 * Binds each collection item into a data-bound row, covering a selection checkbox, image, prices,
 * price-drop labels and pin state. A full bind in convert(holder, bean) sets every view. The
 * payload overload redraws one part, chosen by the type of the first payload. ignoreCheckChange is
 * raised around each programmatic isChecked write, so the checkbox listener reports only user taps
 * to the OnItemSelectListener, giving the adapter position and the new state.
 */
package com.quavovik.mine.collection.index

import ui.adapter.BaseBindingAdapter
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.mine.R
import com.quavovik.mine.bean.MineCollectionBean
import mine.databinding.MineFragmentBaseBinding
import app.common.util.loadImage

/**
 * 我的收藏
 */
class MineCollectionAdapter(private val listener: OnItemSelectListener?) :
    BaseBindingAdapter<MineCollectionBean>(R.layout.mine_collection_item_adapter) {

    /**
     * 完全忽略选择状态改变
     */
    var ignoreCheckChange = false

    /**
     * Full bind. A recycled row keeps the listener from its previous item until it is replaced
     * below, so state is set first under the ignoreCheckChange guard.
     */
    override fun convert(holder: BaseViewHolder, bean: MineCollectionBean) {
        // The binding exists only because onItemViewHolderCreated bound the item view; without it
        // the row is left unbound.
        val binding = holder.getBinding<MineFragmentBaseBinding>() ?: return
        if (bean == null) return
        val checkBox = binding.checkBox
        checkBox.visibility = if (bean.isShowSelect) VISIBLE else GONE
        // Setting isChecked fires whatever listener is attached, possibly the recycled one, so the
        // flag makes that callback return without notifying the listener.
        ignoreCheckChange = true
        checkBox.isChecked = bean.isSelect
        ignoreCheckChange = false
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (ignoreCheckChange) return@setOnCheckedChangeListener
            // bindingAdapterPosition is read at tap time rather than captured at bind time, so the
            // reported index stays correct after items move.
            listener?.onItemSelected(holder.bindingAdapterPosition, isChecked)
        }

        //图片
        val avatarImage = binding.avatarImage
        avatarImage.loadImage(context, bean.picUrl)

        // The top layout shows only when inventoryFlag is exactly 0; every other value hides it.
        binding.topLayout.visibility = if (bean.inventoryFlag == 0) {
            VISIBLE
        } else {
            GONE
        }
        binding.levelText.text = context.getString(R.string.mine_money_double2, bean.newPrice)
        binding.contentText.text = "最低" + bean.newMinDiscount + "折"
        if (!TextUtils.isEmpty(bean.productName)) {
            binding.badgeText2.text = bean.productName
        } else {
            binding.badgeText2.text = StringUtils.getString(R.string.common_default_goods_name)
        }
        binding.itemText4.text = context.getString(R.string.mine_collect_goods_no, bean.productNo)
        //降价时显示

        if (bean.reducePrice <= 0) {
            binding.itemText2.visibility = GONE
            binding.itemText3.visibility = GONE
        } else {
            binding.itemText2.visibility = VISIBLE
            binding.itemText3.visibility = VISIBLE
            binding.itemText3.text =
                context.getString(R.string.mine_money_double2, bean.reducePrice)
        }
        // With an active notice (hasValidNotice == 1) the label shows the notice price; otherwise
        // it shows the fixed prompt text.
        binding.itemText1.text = if (bean.hasValidNotice == 1) {
            context.getString(R.string.mine_collect_label11, bean.noticePrice)
        } else {
            "降价通知"
        }
        binding.nicknameText.visibility = if (bean.noticeFlag == 1) {
            VISIBLE
        } else {
            GONE
        }
        // topFlag 1 shows the unpin label and the badge image; any other value shows the pin label
        // and hides the badge.
        binding.badgeText1.text = if (bean.topFlag == 1) "取消\n置顶" else "置顶\n商品"
        binding.badgeImage.visibility = if (bean.topFlag == 1) VISIBLE else GONE
    }

    /**
     * Partial bind. An empty payload list falls back to a full bind. Otherwise only payloads[0] is
     * read: Int redraws checkbox visibility, String redraws the check state and Boolean redraws
     * the pin views. Other types change nothing.
     */
    override fun convert(holder: BaseViewHolder, bean: MineCollectionBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, bean)
            return
        }
        val binding = holder.getBinding<MineFragmentBaseBinding>() ?: return
        if (bean == null) return

        val payload = payloads[0]
        if (payload is Int) {
            binding.checkBox.visibility = if (bean.isShowSelect) VISIBLE else GONE
        } else if (payload is String) {
            ignoreCheckChange = true
            binding.checkBox.isChecked = bean.isSelect
            ignoreCheckChange = false
        } else if (payload is Boolean) {
            binding.badgeText1.text = if (bean.topFlag == 1) "取消\n置顶" else "置顶\n商品"
            binding.badgeImage.visibility = if (bean.topFlag == 1) VISIBLE else GONE
        }
    }

    /**
     * Every position uses the same layout id as its view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.mine_collection_item_adapter
    }

    /**
     * Attaches a data binding to the item view once, when the holder is created, so later
     * getBinding calls find it.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun getItemId(position: Int): Long {
        return 231218L
    }

    interface OnItemSelectListener {
        fun onItemSelected(position: Int, checked: Boolean)
    }

    companion object {
        private const val GONE = View.GONE
        private const val VISIBLE = View.VISIBLE
    }
}
