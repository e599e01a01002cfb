package ui.adapter

/** The app's name for BaseRecyclerViewAdapterHelper's multi-type adapter (item types from MultiItemEntity). */
typealias AbstractItemAdapter<T, VH> = com.chad.library.adapter.base.BaseMultiItemQuickAdapter<T, VH>
