/*
 * Builds the rows of a search history view from keyword strings. It forwards taps, as searches,
 * and long presses, as deletions, to an optional listener along with the row's position.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter
import com.quavovik.home.R

/**
 * 历史搜索
 */
class SubscribeSearchHistoryAdapter(private val listener: OnHistoryListener?) : SearchHistoryAdapter<String?>() {

    override fun createView(parent: ViewGroup, item: String?, position: Int): View {
        // A null root means the layout's own root layout params are not applied.
        return LayoutInflater.from(parent.context).inflate(R.layout.adapter_subscribe_search_history, null)
    }

    override fun bindView(view: View, keyword: String?, position: Int) {
        val tv = view.findViewById<TextView>(R.id.adapter_subscribe_history_tv)!!
        tv.text = keyword
        //搜索
        ClickUtils.applySingleDebouncing(tv) {
            listener?.onItemClick(position, keyword)
        }
        //删除记录
        tv.setOnLongClickListener {
            listener?.onDelete(position)
            // Returning true consumes the long press.
            true
        }
    }

    /**
     * 自定义事件
     */
    interface OnHistoryListener {
        fun onItemClick(position: Int, name: String?)
        fun onDelete(position: Int)
    }
}
