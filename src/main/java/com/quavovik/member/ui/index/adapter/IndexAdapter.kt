/*
 * Shows paged MemberPointsBenefitsBean items in a RecyclerView and reports taps by adapter
 * position through onItemClick. PagingDataAdapter compares incoming pages with DIFF_CALLBACK.
 * onCreateViewHolder inflates a MemberIndexItemBinding into an ItemViewHolder. onBindViewHolder
 * fills the title, stock, struck-through price, points and image from the bean, then attaches the
 * click listener.
 */
package com.quavovik.member.ui.index.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.quavovik.base.utils.setOnClickListeners
import com.quavovik.member.R
import com.quavovik.member.bean.MemberPointsBenefitsBean
import member.binding.MemberIndexItemBinding
import app.common.util.loadImageWithErrorIcon as loadImage

class IndexAdapter(
    private val context: Context,
    private val onItemClick: (Int) -> Unit
) : PagingDataAdapter<MemberPointsBenefitsBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Every position returns the same layout id, so there is only one view type and
     * onCreateViewHolder does not need to look at viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.member_adapter_index_item
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet; the holder is then left
        // unbound until the real item arrives.
        getItem(position)?.let { item ->
            val holder = holder as ItemViewHolder
            val binding = holder.binding
            // An empty name shows the shared default goods name, so the title is never blank.
            if (item.name.isEmpty()) {
                binding.title.text = StringUtils.getString(R.string.common_default_goods_name)
            } else {
                binding.title.text = item.name
            }
            binding.stock.text = context.getString(R.string.member_stock_label, item.canExchangeNum)
            binding.price.text = "¥${item.price}"
            // The strike-through flag is OR-ed in, so binding a recycled view again sets nothing
            // twice.
            binding.price.paintFlags = binding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.points.text = "${item.exchangePoints}积分"

            binding.iv.loadImage(context, item.picUrl, R.mipmap.image_null_list_icon)

            setOnClickListeners(arrayOf<android.view.View?>(holder.itemView)) {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows items that moved after binding.
                onItemClick(holder.bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            MemberIndexItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MemberPointsBenefitsBean>() {
            override fun areContentsTheSame(
                oldItem: MemberPointsBenefitsBean,
                newItem: MemberPointsBenefitsBean
            ): Boolean {
                // Content equality relies on the bean's equals; when it is false, the row is
                // rebound in place.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: MemberPointsBenefitsBean,
                newItem: MemberPointsBenefitsBean
            ): Boolean {
                // Identity is the id alone, so an item with the same id but changed fields is
                // treated as an update, not a removal plus an insert.
                return oldItem.id == newItem.id
            }
        }
    }
}
