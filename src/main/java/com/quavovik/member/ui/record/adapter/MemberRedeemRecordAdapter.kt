/*
 * Shows member redeem records from paged data, one card per MemberRedeemRecordBean. The paging
 * adapter compares pages with DIFF_CALLBACK, and onCreateViewHolder inflates the card layout for
 * every item. onBindViewHolder then fills the title, points, time, image, goods type and status
 * from the bean at that position. A tap on a card reports its current adapter position through
 * onItemClick.
 */
package com.quavovik.member.ui.record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.quavovik.base.utils.UiUtils
import com.quavovik.member.R
import com.quavovik.member.bean.MemberRedeemRecordBean
import member.binding.RedeemRecordItemBinding

/**
 * Function: 会员兑换记录适配器
 */
class MemberRedeemRecordAdapter(private val context: Context, private val onItemClick:(Int) -> Unit)
    : PagingDataAdapter<MemberRedeemRecordBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Every item shares one view type, the card layout's resource id, so there is only one kind of
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.member_adapter_redeem_record_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a position whose data is not loaded yet, and such rows are
        // left as they are.
        val bean = getItem(position) ?: return
        val holder = holder as MemberRedeemRecordViewHolder
        val binding = holder.binding
        val productName = bean.productName

        binding.title.text = if (productName.isEmpty()) StringUtils.getString(R.string.common_default_goods_name) else productName
        binding.points.text = "兑换积分 ${bean.exchangePoint}积分"
        binding.time.text = "兑换时间 ${bean.exchangeTime}"

        val url = bean.picUrl

        AppUtils.loadImageWithFallback(binding.icon, context, url)
        // Only goodsType 0 and 1 set the label, so any other value keeps the text and background
        // the recycled view already had.
        when (bean.goodsType) {
            0 -> {
                binding.goodType.text = "精选实物"
                binding.goodType.setBackgroundResource(R.drawable.shape_10dp_f55930_bg)
            }
            1 -> {
                binding.goodType.text = "服务权益"
                binding.goodType.setBackgroundResource(R.drawable.shape_10dp_f99b53_bg)
            }
        }

        // Status 0 and 1 show the status badge with its own text and image, and status 2 shows the
        // shipment view instead. Any other value changes neither view.
        when (bean.exchangeStatus) {
            0 -> {
                binding.status.visibility = View.VISIBLE
                binding.shipmentStatus.visibility = View.GONE
                binding.status.text = "兑换成功"
                binding.status.setBackgroundResource(R.mipmap.member_record_redeem_success)
            }
            1 -> {
                binding.status.visibility = View.VISIBLE
                binding.shipmentStatus.visibility = View.GONE
                binding.status.text = "兑换失败"
                binding.status.setBackgroundResource(R.mipmap.member_record_redeem_fail)
            }
            2 -> {
                binding.status.visibility = View.GONE
                binding.shipmentStatus.visibility = View.VISIBLE
            }
        }

        // The listener reads bindingAdapterPosition at tap time, so the reported position follows
        // the item after inserts or removals without a rebind.
        UiUtils.setOnClickListeners(arrayOf(holder.itemView)) { onItemClick(holder.bindingAdapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RedeemRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberRedeemRecordViewHolder(binding)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MemberRedeemRecordBean> = object : DiffUtil.ItemCallback<MemberRedeemRecordBean>() {
            override fun areItemsTheSame(
                oldItem: MemberRedeemRecordBean,
                newItem: MemberRedeemRecordBean
            ): Boolean {
                // Records count as the same item when their orderId matches. Their contents are
                // then compared with equals to decide whether the row needs a rebind.
                return oldItem.orderId == newItem.orderId
            }

            override fun areContentsTheSame(
                oldItem: MemberRedeemRecordBean,
                newItem: MemberRedeemRecordBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
