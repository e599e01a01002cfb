package ui.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One-layout list adapter for data-binding rows. A subclass binds its row in
 * onItemViewHolderCreated (DataBindingUtil.bind) and fills it in convert through holder.getBinding.
 */
abstract class BaseBindingAdapter<T>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId)
