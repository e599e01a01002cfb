/*
 * Renders a ForumBannerListBean as a horizontal RecyclerView of banners inside a MultiType list.
 * Each holder owns a ForumBannerAdapter that is refilled from the bean on every bind. A banner tap
 * is looked up in the bound bean's list, and that ForumBannerBean is passed to the optional
 * ForumBannerClickListener.
 */
package app.forum.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.forum.listener.ForumBannerClickListener
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.forum.R
import com.quavovik.forum.bean.ForumBannerBean
import com.quavovik.forum.bean.ForumBannerListBean
import app.widget.HorizontalSpacingDecoration

class ForumBannerListAdapter(
        private val itemListener: ForumBannerClickListener?
) : ItemViewBinder<ForumBannerListBean, ForumBannerListAdapter.BannerListViewHolder>() {

    /**
     * This decoration is shared by every holder this binder creates.
     * Each holder keeps its own inner adapter.
     */
    private val spaceDecoration = HorizontalSpacingDecoration(ConvertUtils.dp2px(10f))

    /**
     * Taken from the inflater in onCreateViewHolder. Each bind builds its layout manager with it,
     * and binds always come after at least one holder was created.
     */
    private var context: Context? = null

    override fun onBindViewHolder(holder: BannerListViewHolder, item: ForumBannerListBean) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BannerListViewHolder, item: ForumBannerListBean) {
        holder.recyclerView.setHasFixedSize(true)
        // Removing before adding keeps a rebound holder from stacking the shared spacing
        // decoration more than once.
        holder.recyclerView.removeItemDecoration(spaceDecoration)
        // A new horizontal LinearLayoutManager replaces the old one on every bind.
        holder.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.recyclerView.addItemDecoration(spaceDecoration)

        // Reset on every bind, so clicks resolve against the item this holder bound most recently.
        holder.bannerAdapter.setOnItemClickListener { adapter, view, position ->
            onBannerClick(item, this, adapter, view, position)
        }

        holder.recyclerView.adapter = holder.bannerAdapter
        // setList replaces the inner adapter's whole list with this bean's banners.
        holder.bannerAdapter.setList(item.bannerBeanList)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerListViewHolder {
        context = inflater.context
        val view = inflater.inflate(R.layout.adapter_forum_banner_item, parent, false)
        return BannerListViewHolder(view)
    }

    inner class BannerListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must contain this RecyclerView; the non-null assertion throws otherwise.
         */
        val recyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.adapter_forum_banner_rlv)!!
        val bannerAdapter = ForumBannerAdapter(R.layout.adapter_forum_banner)
    }

    companion object {
        private fun onBannerClick(
                item: ForumBannerListBean,
                adapter: ForumBannerListAdapter,
                baseAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
        ) {
            // Ignores taps whose position falls outside the captured bean's banner list.
            if (position >= item.bannerBeanList.size) {
                return
            }
            val listener = adapter.itemListener
            listener?.onBannerClick(item.bannerBeanList[position] as ForumBannerBean)
        }
    }
}
