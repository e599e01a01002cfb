/*
 * Pages StoreRankDetailBean rows into a RecyclerView. Each row is a warehouse card with a name, a
 * subscribe toggle and a nested goods list, styled by its sort value. There is a single view type
 * and holder, so every bind restyles every view in full. Sorts 1 to 3 get their own medal image,
 * background, text colors and name marker. Every other sort reuses the sort-2 colors and prefixes
 * the name with its rank. Taps on the toggle and on the whole card report the current adapter
 * position to two separate callbacks.
 */
package com.quavovik.home.rank.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.AdapterHomeStoreRankDetailItemBinding
import com.quavovik.base.utils.UiUtils.setOnClickListeners
import com.quavovik.home.R
import com.quavovik.home.bean.StoreRankDetailBean
import androidx.core.content.ContextCompat

/**
 *<pre>
 * @description  store排行榜详情适配器
 *</pre>
 */
class StoreRankDetailAdapter(
    private val context: Context,
    private val onItemClick: (Int) -> Unit,
    private val onSubscribeClick: (Int) -> Unit
) :
    PagingDataAdapter<StoreRankDetailBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Rows are matched by warehouseId. The bean's equals then decides whether a matched row is
         * rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StoreRankDetailBean>() {

            override fun areItemsTheSame(
                oldItem: StoreRankDetailBean,
                newItem: StoreRankDetailBean
            ): Boolean {
                return oldItem.warehouseId === newItem.warehouseId
            }

            override fun areContentsTheSame(
                oldItem: StoreRankDetailBean,
                newItem: StoreRankDetailBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Every position shares one view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.adapter_home_store_rank_detail_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder as StoreRankDetailViewHolder
        val binding = holder.binding
        // The badge shows for any sort at or below 3. For example, sort 3 shows it and sort 4
        // hides it.
        binding.storeRankDetailRankIv.visibility = if (item.sort <= 3) View.VISIBLE else View.GONE
        // The name is set before the when so that the else branch can overwrite it with the ranked
        // form.
        binding.nameTv.text = item.warehouseName
        // This is null only if the marker resource fails to load, in which case the name has no
        // left-hand marker.
        var drawable: Drawable? = null
        when (item.sort) {
            // Each branch sets the medal, background, both text colors, the toggle outline and the
            // marker, so a recycled card does not keep the previous row's style.
            1 -> {
                binding.storeRankDetailRankIv.setImageResource(R.mipmap.home_store_rank_detail_rank1)

                binding.rootLayout.setBackgroundResource(R.drawable.shape_10dp_fffdef_to_fbd8a0_bg)
                binding.titleTv.setTextColor(Color.parseColor("#AA5E15"))
                binding.titleTv.setBackgroundResource(R.drawable.shape_8dp_aa5e15_outline)
                binding.nameTv.setTextColor(Color.parseColor("#AA5E15"))

                drawable = ContextCompat.getDrawable(context, R.drawable.shape_1dp_aa5e15_bg)
                // setCompoundDrawables draws with these bounds rather than the intrinsic size. A
                // freshly loaded drawable has empty bounds, so without this step the marker would
                // not show.
                drawable?.setBounds(
                    0,
                    0,
                    drawable?.minimumWidth ?: 0,
                    drawable?.minimumHeight ?: 0
                )
            }
            2 -> {
                binding.storeRankDetailRankIv.setImageResource(R.mipmap.home_store_rank_detail_rank2)

                binding.rootLayout.setBackgroundResource(R.drawable.shape_10dp_eff7fe_to_bbd8f6_bg)
                binding.titleTv.setTextColor(Color.parseColor("#304B74"))
                binding.titleTv.setBackgroundResource(R.drawable.shape_8dp_304b74_outline)
                binding.nameTv.setTextColor(Color.parseColor("#304B74"))

                drawable = ContextCompat.getDrawable(context, R.drawable.shape_1dp_304b74_bg)
                drawable?.setBounds(
                    0,
                    0,
                    drawable?.minimumWidth ?: 0,
                    drawable?.minimumHeight ?: 0
                )
            }
            3 -> {
                binding.storeRankDetailRankIv.setImageResource(R.mipmap.home_store_rank_detail_rank3)

                binding.rootLayout.setBackgroundResource(R.drawable.shape_10dp_fffaf8_to_fddece_bg)
                binding.titleTv.setTextColor(Color.parseColor("#A3573B"))
                binding.titleTv.setBackgroundResource(R.drawable.shape_8dp_a3573b_outline)
                binding.nameTv.setTextColor(Color.parseColor("#A3573B"))

                drawable = ContextCompat.getDrawable(context, R.drawable.shape_1dp_a3573b_bg)
                drawable?.setBounds(
                    0,
                    0,
                    drawable?.minimumWidth ?: 0,
                    drawable?.minimumHeight ?: 0
                )
            }
            else -> {
                // Sorts outside 1 to 3 reuse the sort-2 look. The medal image set here is visible
                // only for sort 0 or below, because the badge is hidden above 3.
                binding.storeRankDetailRankIv.setImageResource(R.mipmap.home_store_rank_detail_rank2)

                binding.rootLayout.setBackgroundResource(R.drawable.shape_10dp_eff7fe_to_bbd8f6_bg)
                binding.titleTv.setTextColor(Color.parseColor("#304B74"))
                binding.titleTv.setBackgroundResource(R.drawable.shape_8dp_304b74_outline)
                binding.nameTv.setTextColor(Color.parseColor("#304B74"))

                drawable = ContextCompat.getDrawable(context, R.drawable.shape_1dp_304b74_bg)
                drawable?.setBounds(
                    0,
                    0,
                    drawable?.minimumWidth ?: 0,
                    drawable?.minimumHeight ?: 0
                )
                binding.nameTv.text = "TOP ${item.sort} \u00b7 ${item.warehouseName}"
            }
        }

        // Status 0 shows the first label, and any other value shows the second.
        binding.titleTv.text = if (item.subscribeStatus == 0) "订阅" else "已订阅"
        // The position is read at tap time, so it follows moves. It may be
        // RecyclerView.NO_POSITION while the row is being removed.
        setOnClickListeners(binding.titleTv) {
            onSubscribeClick.invoke(holder.bindingAdapterPosition)
        }

        // This runs after the when, so the marker from whichever branch ran is placed to the left
        // of the name.
        binding.nameTv.setCompoundDrawables(drawable, null, null, null)

        // The nested list gets goodsModelList on every bind, replacing the goods of whichever card
        // last used this view.
        binding.detailList.setList(item.goodsModelList)

        // The whole card reports to onItemClick, while the toggle above has its own listener for
        // subscribe taps.
        setOnClickListeners(holder.itemView) {
            onItemClick.invoke(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            AdapterHomeStoreRankDetailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StoreRankDetailViewHolder(binding)
    }
}
