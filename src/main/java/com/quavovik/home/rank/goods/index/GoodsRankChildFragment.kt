/*
 * Shows a paged goods ranking list in a RecyclerView and a shimmering skeleton while each query
 * loads. onLazyLoad copies the fragment arguments into the view model and sends the first query.
 * Later queries arrive from the parent GoodsRankFragment through requestRankJson. Each query shows
 * the parent's loading state, binds a fresh skeleton, scrolls to the top and sends
 * SearchAction.Query to the view model. Paging data and load-state callbacks then fill the
 * adapter, dismiss the loading state and hide the skeleton.
 */
package com.quavovik.home.rank.goods.index

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.home.binding.RecyclerViewBinding
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.collectLoadState
import com.quavovik.home.R
import com.quavovik.home.bean.HomeRankListBean
import com.quavovik.home.bean.RankCate
import com.quavovik.home.rank.adapter.HomeRankAdapter
import com.quavovik.home.rank.store.index.SearchAction
import com.quavovik.recommend.bean.GoodsRankTag
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import dagger.hilt.android.AndroidEntryPoint
import app.common.util.getParcelableArrayListCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

@AndroidEntryPoint
class GoodsRankChildFragment :
    Hilt_GoodsRankChildFragment<RecyclerViewBinding, GoodsRankIndexViewModel>() {
    /**
     * Assigned in initView, so initSkeletonLoader and requestRankJson must not run before
     * initView.
     */
    lateinit var pagingAdapter: HomeRankAdapter

    private var skeletonLoader: SkeletonScreen? = null

    override fun getLayoutId(): Int = R.layout.home_fragment_store_child_rank

    override fun getViewModelClass(): Class<GoodsRankIndexViewModel> = GoodsRankIndexViewModel::class.java

    override fun initView() {
        pagingAdapter = HomeRankAdapter(requireContext()) { pos ->
            val rankBean = pagingAdapter.snapshot()[pos]
            rankBean?.let { item ->
                viewModel.trackClickArea(item.rankName)
                navigateToRankDetail(
                    0,
                    rankTag = RankTag(goodsRankTag = GoodsRankTag(goodsRankId = item.rankId), source = 1),
                    fitmentPrams = viewModel.tabName
                )
            }
        }
        binding.recyclerView.adapter = pagingAdapter
        collectPagingData(pagingAdapter, viewModel.pagingFlow)
    }

    override fun initData() {

    }

    fun collectPagingData(
        adapter: HomeRankAdapter,
        pagingData: Flow<PagingData<HomeRankListBean>>
    ) {
        lifecycleScope.launch {
            // collectLatest drops a previous submitData call when a newer PagingData arrives, so
            // only the latest query's pages fill the list.
            pagingData.collectLatest { data ->
                adapter.submitData(data)
            }
        }
        lifecycleScope.launch {
            // Both callbacks behave the same. They always dismiss the parent's loading state. They
            // hide the skeleton only while the list holds an adapter other than pagingAdapter, as
            // after initSkeletonLoader swapped one in.
            collectLoadState(
                adapter, {
                    (parentFragment as? GoodsRankFragment)?.dismissLoading()
                    if (binding.recyclerView.adapter != pagingAdapter) {
                        skeletonLoader?.hide()
                    }
                }, {
                    (parentFragment as? GoodsRankFragment)?.dismissLoading()
                    if (binding.recyclerView.adapter != pagingAdapter) {
                        skeletonLoader?.hide()
                    }
                }, null
            )
        }
    }

    fun requestRankJson(jsonObject: JSONObject) {
        dispatchRequest(viewModel.actionHandler, jsonObject)
    }

    /**
     * The order matters: loading indicator, then skeleton, then scroll to position 0 so new
     * results start at the top, then the query.
     */
    fun dispatchRequest(
        handler: (SearchAction) -> Unit,
        paramsJson: JSONObject
    ) {
        (parentFragment as? GoodsRankFragment)?.showLoading()
        initSkeletonLoader()
        binding.recyclerView.scrollToPosition(0)
        handler.invoke(SearchAction.Query(paramsJson))
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("onDestroy: 商品榜首页子fragment销毁")
    }

    /**
     * This runs only when the page becomes visible. rankCates is cleared before addAll, so showing
     * the page again does not duplicate categories. A missing cateList adds nothing, and a missing
     * fitmentPrams becomes "".
     */
    override fun onLazyLoad(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            arguments?.let { bundle ->
                viewModel.tabName = bundle.getString("fitmentPrams") ?: ""
                viewModel.selectedIndex = bundle.getInt("index")
                viewModel.rankCates.clear()
                viewModel.rankCates.addAll(
                    bundle.getParcelableArrayListCompat(
                        "cateList",
                        RankCate::class.java
                    ).orEmpty()
                )
            }
            (parentFragment as? GoodsRankFragment)?.showLoading()
            initSkeletonLoader()
            viewModel.actionHandler(SearchAction.Query(viewModel.buildRequestParams()))
        }
    }

    /**
     * Each call builds a new SkeletonScreen of 20 placeholder rows over the list, and
     * skeletonLoader then refers to this newest one.
     */
    private fun initSkeletonLoader() {
        skeletonLoader = Skeleton.bind(binding.recyclerView)
            .adapter(pagingAdapter)
            .shimmer(true)
            .count(20)
            .color(R.color.resource_background_color)
            .load(R.layout.adapter_goods_rank_index_skeleton)
            .show()
    }
}
