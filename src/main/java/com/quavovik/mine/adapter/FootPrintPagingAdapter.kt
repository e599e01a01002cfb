/*
 * Feeds paged rows of three kinds (titles, product content and dividers) into a RecyclerView. Each
 * row's layout id serves as its view type, so getItemViewType and onCreateViewHolder agree.
 * onBindViewHolder routes each item to its matching holder along with the caller's callbacks, and
 * the payload overload forwards partial updates to content and title holders. Selection state is
 * not kept here: callbacks receive positions and wanted states, and selectRange drives range
 * selection through onContentSelect.
 */
package com.quavovik.mine.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.mine.R
import com.quavovik.mine.bean.FootPrintUiModel
import forum.source.ItemsProvider

class FootPrintPagingAdapter(
    private val context: Context,
    private val onContentSelect: (Int, Boolean) -> Unit,
    private val onSeparatorSelect: (FootPrintUiModel.TitleItem, Boolean) -> Unit,
    private val onLongClickListener: (Int) -> Unit
) : PagingDataAdapter<FootPrintUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK), ItemsProvider {


    companion object {
        /**
         * Content rows are the same item when product ids match, and titles when their text
         * matches. Mixed kinds never match. Contents always compare with equals, so the models'
         * equals decides which changes rebind a row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FootPrintUiModel>() {
            override fun areItemsTheSame(
                oldItem: FootPrintUiModel,
                newItem: FootPrintUiModel
            ): Boolean = when {
                // 比较两个内容项是否代表同一产品
                oldItem is FootPrintUiModel.ContentItem && newItem is FootPrintUiModel.ContentItem ->
                    oldItem.product.id == newItem.product.id

                // 比较两个标题
                oldItem is FootPrintUiModel.TitleItem && newItem is FootPrintUiModel.TitleItem ->
                    oldItem.title == newItem.title

                else -> false
            }

            override fun areContentsTheSame(
                oldItem: FootPrintUiModel,
                newItem: FootPrintUiModel
            ): Boolean = when {
                // 比较内容项的深层次属性
                oldItem is FootPrintUiModel.ContentItem && newItem is FootPrintUiModel.ContentItem -> oldItem == newItem

                // 比较标题项，使用值比较
                oldItem is FootPrintUiModel.TitleItem && newItem is FootPrintUiModel.TitleItem -> oldItem == newItem

                else -> oldItem == newItem
            }

        }
    }


    /**
     * Returns the rows loaded right now, with unloaded positions as null placeholders.
     */
    override fun getItems(): ItemSnapshotList<FootPrintUiModel> {
        return snapshot()
    }

    /**
     * 切换区间内内容项的选中状态，遇到标题或分隔项时停止
     */
    fun selectRange(startPosition: Int, endPosition: Int) {
        // Rejects a negative start, an end past the snapshot or reversed bounds. For example,
        // start 3 and end 2 does nothing.
        if (startPosition < 0 || endPosition >= snapshot().size || startPosition > endPosition) return

        // 遍历普通项并设置选中状态
        for (i in startPosition..endPosition) {
            val selectItem = getItem(i)
            // The walk stops at the first title or divider, so a range never crosses a section.
            // With content at 4 and 5 and a title at 6, range 4..8 toggles only 4 and 5.
            if (selectItem is FootPrintUiModel.TitleItem || selectItem is FootPrintUiModel.DividingItem) {
                break
            }
            // Null placeholders are skipped rather than ending the walk.
            val contentItem = getItem(i) as? FootPrintUiModel.ContentItem ?: continue
            // Each item gets the opposite of its own state, so a mixed range flips every item
            // instead of selecting them all.
            onContentSelect(i, !contentItem.product.isSelect)  // 切换选中状态
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the layout id from getItemViewType, and any other value throws.
        return when (viewType) {
            R.layout.adapter_foot_print_title_item -> FootPrintTitleViewHolder.create(
                parent
            )

            R.layout.adapter_foot_print_frequent_item -> FootPrintContentViewHolder.create(
                context, parent
            )

            R.layout.adapter_foot_print_dividing_item -> DividingItemViewHolder.create(
                parent
            )

            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A placeholder binds nothing, and a holder paired with an item of another kind is
        // skipped.
        val item = getItem(position) ?: return
        when (holder) {
            is FootPrintTitleViewHolder -> {
                if (item is FootPrintUiModel.TitleItem) {
                    holder.bindTitle(item, onSeparatorSelect)
                }
            }

            is FootPrintContentViewHolder -> {
                if (item is FootPrintUiModel.ContentItem) {
                    holder.bind(item, onContentSelect, onLongClickListener)
                }
            }

            is DividingItemViewHolder -> {
                if (item is FootPrintUiModel.DividingItem) holder.bind()
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is FootPrintUiModel.TitleItem -> R.layout.adapter_foot_print_title_item
            is FootPrintUiModel.ContentItem -> R.layout.adapter_foot_print_frequent_item
            is FootPrintUiModel.DividingItem -> R.layout.adapter_foot_print_dividing_item
            // Placeholders get a content holder, which stays unbound until its item loads.
            null -> R.layout.adapter_foot_print_frequent_item
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // An empty list means a full rebind. Otherwise payloads reach the holder's bindPayloads,
        // and dividers ignore them.
        if (payloads.isNullOrEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // 更新部分 可以处理其他类型的部分更新
            val item = getItem(position) ?: return
            if (item is FootPrintUiModel.ContentItem) {
                (holder as FootPrintContentViewHolder).bindPayloads(payloads)
            } else if (item is FootPrintUiModel.TitleItem) {
                (holder as FootPrintTitleViewHolder).bindPayloads(payloads)
            }
        }
    }


}
