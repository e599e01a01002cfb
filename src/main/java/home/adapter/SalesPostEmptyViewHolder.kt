/*
 * Wraps the inflated empty-state layout of the sales post list in a RecyclerView view holder,
 * built through create.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.home.bean.SalesPostBean
import app.home.binding.AdapterHomeSalesEmptyBinding

class SalesPostEmptyViewHolder(val binding: AdapterHomeSalesEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * 实例化ViewHolder
         */
        fun create(parent: ViewGroup): SalesPostEmptyViewHolder {
            // Inflating against the parent keeps its layout params, and passing false leaves
            // attaching the view to RecyclerView.
            val binding = AdapterHomeSalesEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SalesPostEmptyViewHolder(binding)
        }
    }

    /**
     * 绑定数据
     */
    fun bindItem(item: SalesPostBean, position: Int) {
    }

    /**
     * 绑定数据
     */
    fun bindPayloads(item: SalesPostBean, payloads: List<Any>) {
    }
}
