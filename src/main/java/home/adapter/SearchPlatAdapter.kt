/*
 * Shows platform hot-search billboards, each row being a titled nested list of SearchPlatBean
 * entries. Tapping an entry first tracks the click. Type 1 then goes to the gotoListPage callback,
 * and other types go to navigateToPlatTarget. navigateToPlatTarget opens a web page for type 2,
 * the special page with type 6 for type 3, and the goods route held by UserSession for type 4.
 * Null names and titles are replaced with empty strings before they are passed on.
 */
package home.adapter

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsHelper
import app.home.binding.HomeAdapterPlatBinding
import app.session.UserSession
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.therouter.TheRouter
import com.quavovik.home.R
import com.quavovik.home.bean.SearchPlatBean
import com.quavovik.home.bean.SearchPlatListBean
import org.json.JSONObject
import ui.adapter.BaseBindingAdapter

/**
 * 热搜adapter
 */


class SearchPlatAdapter(val gotoListPage: (algorithmType: String, billboardName: String) -> Unit) :
    BaseBindingAdapter<Any>(R.layout.home_adapter_search_plat) {

    /**
     * Each row is one billboard with its own nested adapter. A new SearchPlatItemAdapter is built on
     * every bind, so a recycled row never keeps the previous billboard's name or listener.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as SearchPlatListBean
        val binding: HomeAdapterPlatBinding = holder.getBinding() ?: return
        val adapter = SearchPlatItemAdapter()
        adapter.billboardName = bean.title
        // The lambda's adapter parameter is the nested item adapter, so position indexes into that
        // billboard's own entries.
        adapter.setOnItemClickListener { adapter, view, position ->
            val platBean: SearchPlatBean = adapter.data[position] as SearchPlatBean
            trackPlatClick(platBean, bean.title)
            if (platBean.type == 1) {
                // Both arguments are made non-null with "" in place of a missing recommendname or
                // title.
                gotoListPage.invoke(platBean.recommendname?:"", bean.title?:"")
            } else {
                navigateToPlatTarget(platBean, bean.title)
            }
        }
        binding.list.adapter = adapter
        binding.title.text = bean.title ?: ""
        // A null hotSearch becomes an empty list, so a recycled row does not show the previous
        // billboard's entries.
        adapter.setList(bean.hotSearch ?: ArrayList())
    }

    fun navigateToPlatTarget(platBean: SearchPlatBean, billboardName: String?) {
        // Type values other than 2, 3 and 4 do nothing, and a type 2 entry with an empty url is
        // ignored silently.
        if (platBean.type == 2) {
            if (!TextUtils.isEmpty(platBean.url)) {
                TheRouter.build("/web/ProtocolWeb")
                    .withString("url", platBean.url)
                    .withString("title", "示例团购")
                    .navigation()
            }
        } else if (platBean.type == 3) {
            // The entrance string is comma-joined. With billboard "A" and name "B" it becomes
            // "推荐词营销,平台热搜,A,B", and a null part leaves an empty field between the commas.
            AnalyticsHelper.saveAppKeyEntrance(
                "推荐词营销,平台热搜," + (billboardName
                    ?: "") + "," + (platBean.recommendname ?: "")
            )
            TheRouter.build("/Special/Index")
                .withInt("type", 6)
                .withString("flagId", platBean.flagId.toString())
                .withString("topicId", platBean.specialId.toString())
                .withString("platRecommendName", platBean.recommendname ?: "")
                .withString("billboard_name", billboardName ?: "")
                .navigation()
        } else if (platBean.type == 4) {
            AnalyticsHelper.saveAppKeyEntrance(
                "推荐词营销,平台热搜," + (billboardName ?: "") + "," + (platBean.recommendname
                    ?: "")
            )
            // The goods number is wrapped in a JSON object and passed as a string under
            // json_params.
            val `object` = JSONObject()
            `object`.put("goods_no", platBean.goodsNo)
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", `object`.toString())
                .navigation()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * A null bean records nothing. Null name fields are sent as empty strings under fixed keys
     * with the "平台热搜" recommend type.
     */
    fun trackPlatClick(platBean: SearchPlatBean?, billboardName: String?) {
        if (platBean == null) {
            return
        }
        val extraMap: MutableMap<String, String> = HashMap()
        extraMap.put("recommend_type", "平台热搜")
        extraMap.put("recommend_name", platBean.recommendname ?: "")
        extraMap.put("billboard_name", billboardName ?: "")
        AnalyticsHelper.track("recommend_name_words", extraMap)
    }
}
