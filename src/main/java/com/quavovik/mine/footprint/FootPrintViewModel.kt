/*
 * Holds the state and actions behind a paged, date-grouped footprint list and a recommended-goods
 * list, both exposed as Paging flows cached in viewModelScope and loaded through the
 * FootprintViewModel set as dataOwner. The grouped flow places a TitleItem before each run of
 * products that share a time, and a DividingItem between groups. In edit mode the selection
 * methods act on the shared items list by adapter position, keep group titles and their products
 * in step, and post the selected product count. deleteFootPrints sends the selected ids, signed,
 * and posts the outcome to the loading, error and success LiveData, while the goto methods record
 * analytics entrances before routing to the product page.
 */
package com.quavovik.mine.footprint

import app.session.UserSession
import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.mine.bean.MineGoodsBean
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.storage2.KvStore

class FootPrintViewModel : BaseMvvmViewModel() {

    init {
        // Set before any other member runs; the delete call and both paging flows cast dataOwner
        // to FootprintViewModel.
        dataOwner = FootprintViewModel()
    }

    /**
     * Read by refreshEditState, which copies it into every title and product item.
     */
    var editMode = false  // 是否是编辑模式
    var enabled = true
    /**
     * Passed to getFrequentLookFootprints when the grouped paging flow is first built.
     */
    val footPrintLiveData = com.quavovik.base.aac.bean.SingleLiveData<List<com.quavovik.mine.bean.FootPrintProduct>>()
    /**
     * Holds how many ContentItems are selected; the title and item selection methods recount the
     * whole list and post it after each change.
     */
    val countLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Every method here treats indexes into this list as adapter positions, so it must follow the
     * adapter's order, with titles and dividers included.
     */
    var items = mutableListOf<com.quavovik.mine.bean.FootPrintUiModel>()

    /**
     * 编辑模式下选择Title
     */
    fun selectTitle(item: com.quavovik.mine.bean.FootPrintUiModel.TitleItem, adapter: com.quavovik.mine.adapter.FootPrintPagingAdapter, boolean: Boolean) {
        val time = item.title.time
        // Picks the group's products by matching time rather than by position, so every product
        // with this time is changed wherever it sits in the list.
        val list = items.filterIsInstance<com.quavovik.mine.bean.FootPrintUiModel.ContentItem>().filter { it.product.time == time }
        list.forEach {
            it.product.isSelect = boolean
        }
        items.indexOf(item).let {
            // The refreshed range assumes the group's products directly follow the title: a title
            // at index 4 with 3 products refreshes positions 5 to 7.
            adapter.notifyItemRangeChanged(it + 1, list.size)
        }
        val count = items.count { it is com.quavovik.mine.bean.FootPrintUiModel.ContentItem && it.product.isSelect }
        countLiveData.postValue(count)
        item.title.isSelect = boolean
        val itemIndexOf = items.indexOf(item)
        items[itemIndexOf] = item
    }

    /**
     * 推荐商品点击埋点
     */
    fun reportRecommendClick(bean: MineGoodsBean) {
        if (!TextUtils.isEmpty(bean.source)) {
            val map = HashMap<String, Any>()
            map["sell_item_no"] = bean.goods_no ?: ""
            map["sell_brand"] = bean.bname ?: ""
            map["sell_goods_season"] = bean.season ?: ""
            map["sell_classify"] = bean.cname ?: ""
            map["sell_goods_ilk"] = bean.source
            map["clickarea"] = "APP-查看商品详情"
            map["troll_sell_mouth"] = "我的足迹-智能推荐"
            AnalyticsHelper.track("intelligent_recommendation_click", map)
        }
    }

    /**
     * 选择
     */
    fun selectItem(adapter: com.quavovik.mine.adapter.FootPrintPagingAdapter, position: Int, boolean: Boolean) {
        // Out-of-range positions, non-product rows and unchanged states return early, so nothing
        // is posted or refreshed for them.
        if (position >= items.size) return
        val item = items[position] as? com.quavovik.mine.bean.FootPrintUiModel.ContentItem ?: return
        if (item.product.isSelect == boolean) return
        item.product.isSelect = boolean
        val count = items.count { it is com.quavovik.mine.bean.FootPrintUiModel.ContentItem && it.product.isSelect }
        countLiveData.postValue(count)
        items[position] = item
        // The payload is Int 1 when selected and String "1" when cleared, so a partial bind can
        // tell the two by type.
        adapter.notifyItemChanged(position, if (item.product.isSelect) 1 else "1")
        updateTitleSelection(adapter, position) // 更新 Title 状态
    }

    /**
     * 切换编辑模式时，刷新各项的编辑状态并清除选择
     */
    fun refreshEditState(adapter: com.quavovik.mine.adapter.FootPrintPagingAdapter) {
        items.forEachIndexed { index, item ->
            when (item) {
                is com.quavovik.mine.bean.FootPrintUiModel.ContentItem -> {
                    // 检查是否需要更新
                    if (item.product.isEdit != editMode) {
                        item.product.isEdit = editMode
                        item.product.isSelect = false
                        // Leaving or entering edit mode also clears the product's selection, so no
                        // selection carries over between modes.
                        adapter.notifyItemChanged(index)
                    }
                }

                is com.quavovik.mine.bean.FootPrintUiModel.TitleItem -> {
                    // 检查是否需要更新
                    if (item.title.isEdit != editMode) {
                        item.title.isEdit = editMode
                        item.title.isSelect = false
                        adapter.notifyItemChanged(index)
                    }
                }

                else -> {
                    // Rows that are neither title nor product are refreshed on every call,
                    // whatever the mode.
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 根据每组子项状态，刷新该组标题的全选状态
     * @param adapter PagingAdapter
     * @param position 列表位置
     */
    fun updateTitleSelection(adapter: com.quavovik.mine.adapter.FootPrintPagingAdapter, position: Int) {
        // The title is the last TitleItem with the product's time, and the group runs from just
        // after it to the last product with that time. For [T(a), C(a), C(a), D, T(b)], position 2
        // gives title 0 and checks the sublist of indexes 1 to 2.
        val item = items[position] as? com.quavovik.mine.bean.FootPrintUiModel.ContentItem ?: return
        // 获取所属组的标题项
        val titleItem = items.filterIsInstance<com.quavovik.mine.bean.FootPrintUiModel.TitleItem>()
            .findLast { it.title.time == item.product.time } ?: return
        // 计算该组的子项范围
        val titlePosition = items.indexOf(titleItem)
        val startPos = titlePosition + 1
        val endItem = items.findLast {
            it is com.quavovik.mine.bean.FootPrintUiModel.ContentItem && it.product.time == titleItem.title.time
        }
        val endPos = endItem?.let { items.indexOf(it) } ?: -1

        // 统计子项选择状态
        val groupItems = items.subList(startPos, endPos + 1)
            .filterIsInstance<com.quavovik.mine.bean.FootPrintUiModel.ContentItem>()
        // 更新标题状态并刷新
        titleItem.title.isSelect = groupItems.all { it.product.isSelect }
        adapter.notifyItemChanged(titlePosition)
    }

    /**
     * 点击Title的时候，更新同组子项的全选状态
     */
    fun syncGroupSelection(adapter: com.quavovik.mine.adapter.FootPrintPagingAdapter, separatorItem: com.quavovik.mine.bean.FootPrintUiModel.TitleItem) {
        // 获取同组所有子项
        val startPos = items.indexOf(separatorItem) + 1
        // endPos is exclusive: the last matching product's index plus one, or 0 when none matches,
        // which leaves the range empty.
        val endPos = (items.findLast {
            it is com.quavovik.mine.bean.FootPrintUiModel.ContentItem && it.product.time == separatorItem.title.time
        }?.let { items.indexOf(it) } ?: -1) + 1
        // 子项全选状态
        items.subList(startPos, endPos)
            .filterIsInstance<com.quavovik.mine.bean.FootPrintUiModel.ContentItem>()
            .forEach { childItem ->
                if (childItem.product.isSelect != separatorItem.title.isSelect) {
                    childItem.product.isSelect = separatorItem.title.isSelect
                    adapter.notifyItemChanged(items.indexOf(childItem))
                }
            }
    }

    /**
     * 足迹删除
     * @param type 1 清空所有，其他值 删除选中的足迹
     */
    fun deleteFootPrints(type: Int) {
        // Returns before building the request when the network check fails, so no loading state is
        // posted.
        if (!checkNetwork(1)) return
        val params = HashMap<String, Any>()
        params["userId"] = KvStore.instance.store.getString("user_id", "") ?: ""
        params["isClearAll"] = type
        val footPrintIds = StringBuilder() // 选择的足迹ID集合
        for (item in items) {
            if (item is com.quavovik.mine.bean.FootPrintUiModel.ContentItem && item.product.isSelect) {
                footPrintIds.append(item.product.id).append(",")
            }
        }
        // Joins the selected ids and drops the trailing comma, so ids 5 and 7 become "5,7".
        // Clearing all, or having nothing selected, sends an empty string.
        params["footPrintIds"] = if (type == 1 || footPrintIds.isEmpty()) "" else footPrintIds.deleteCharAt(
            footPrintIds.length - 1
        )
        params["timestamp"] = System.currentTimeMillis()
        // The sign is computed over userId, isClearAll, footPrintIds and timestamp before it is
        // added to the same map.
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            (dataOwner as FootprintViewModel?)?.run {
                loadFootprints(params, { error ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, error))
                }, { response ->
                    loadingLiveData.postValue(false)
                    // Success and error are both posted with code 1, which tags the outcome as
                    // coming from the delete request.
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, response))
                })
            }
        }
    }

    // f_s：first_entrance_source
    private fun getFS(firstEntrance: String?): String {
        // Returns the first comma-separated part, so "home,banner" gives "home". Null or blank
        // input gives "".
        if (firstEntrance == null || firstEntrance.trim().isEmpty()) return ""
        return firstEntrance.split(",".toRegex())[0]
    }

    fun gotoProductDetail(item: com.quavovik.mine.bean.FootPrintProduct, boolean: Boolean) {
        try {
            // 友盟：商品查看来源
            KvStore.instance.store.putString("umeng/look_up_source", "足迹-我的")
            val first = getFS(item.entrance)
            /** 统计部分 */
            if (first.isEmpty()) {
                // The entrance string always starts "足迹,足迹-我的", and the product's first source is
                // added only when there is one.
                AnalyticsHelper.saveAppKeyEntrance("足迹,足迹-我的")
            } else {
                AnalyticsHelper.saveAppKeyEntrance("足迹,足迹-我的,$first")
            }
            /** 跳转：参数与统计部分 */
            val params4Nav = JSONObject()
            params4Nav.put("goods_no", item.productNo)
            params4Nav.put("goodsFirstEntrance", first)
            // Both goto methods route to the goods page through UserSession's goodsRoute, passing
            // a JSON string under json_params.
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", params4Nav.toString())
                .navigation()
        } catch (e: JSONException) {
            // Only JSONException from building the parameters is caught; the stored source and the
            // saved entrance are already written by then.
            e.printStackTrace()
            com.blankj.utilcode.util.LogUtils.e("gotoDetail: " + e.message)
        }
    }

    /**
     * 点击推荐商品
     */
    fun gotoRecommendDetail(bean: MineGoodsBean) {
        reportRecommendClick(bean)
        // A null source leaves a trailing comma in the entrance string.
        AnalyticsHelper.saveAppKeyEntrance("智能推荐营销,我的足迹-智能推荐," + (bean.source ?: ""))
        // 友盟：商品查看来源
        KvStore.instance.store.putString("umeng/look_up_source", "足迹-我的")
        val params = JSONObject()
        params.put("goods_no", bean.goods_no)
        if (bean.wealthCodeRecommendFlag == 1) {
            // Products with wealthCodeRecommendFlag 1 get type 9 in the route parameters; other
            // products send only goods_no.
            params.put("type", 9)
        }
        TheRouter.build(UserSession.getInstance().goodsRoute)
            .withString("json_params", params.toString())
            .navigation()
    }

    /**
     * 最近浏览的足迹
     */
    val recommendPagingData: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<MineGoodsBean>> by lazy {
        // This cast is non-null and throws if dataOwner is not a FootprintViewModel, unlike the
        // safe cast in pagingData.
        (dataOwner as FootprintViewModel).getRecentFootprints()
            .cachedIn(viewModelScope)
    }

    /**
     * 经常浏览的足迹
     */
    val pagingData: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<com.quavovik.mine.bean.FootPrintUiModel>>? by lazy {
        (dataOwner as FootprintViewModel?)?.getFrequentLookFootprints(footPrintLiveData)
            ?.map { pagingData ->
                pagingData.map { footPrint ->
                    com.quavovik.mine.bean.FootPrintUiModel.ContentItem(footPrint)
                }
            }?.map { pagingData ->
                pagingData.insertSeparators<com.quavovik.mine.bean.FootPrintUiModel.ContentItem, com.quavovik.mine.bean.FootPrintUiModel> { before, after ->
                    when {
                        // No separator comes after the last item, so a list never ends with a
                        // title.
                        after == null -> null
                        // The first item always gets a title, and a new one is added each time the
                        // time changes. Times [a, a, b] give T(a), C, C, T(b), C.
                        before == null -> com.quavovik.mine.bean.FootPrintUiModel.TitleItem(com.quavovik.mine.bean.FootPrintTitle(false, after.product.time, false))
                        before.product.time != after.product.time -> com.quavovik.mine.bean.FootPrintUiModel.TitleItem(
                            com.quavovik.mine.bean.FootPrintTitle(false, after.product.time, false)
                        )

                        else -> null
                    }
                }
            }?.map { pagingData ->
                pagingData.insertSeparators { before, after ->
                    when {
                        // The list's edges are left alone, so a divider never opens or closes the
                        // list.
                        after == null || before == null -> null
                        // A divider goes only where a product is followed by a title, so [T(a), C,
                        // C, T(b), C] becomes T(a), C, C, D, T(b), C.
                        before is com.quavovik.mine.bean.FootPrintUiModel.ContentItem && after is com.quavovik.mine.bean.FootPrintUiModel.TitleItem -> {
                            com.quavovik.mine.bean.FootPrintUiModel.DividingItem("dividing")
                        }

                        else -> null
                    }
                }
            }?.cachedIn(viewModelScope)
    }
}
