/*
 * Shows one store ranking category as a paged list and opens a rank's detail page when an item is
 * tapped. When the page becomes visible, onLazyLoad copies the fragment arguments into the view
 * model, shows the parent's loading state and a skeleton, then sends a Query action.
 * onRankJsonReceived does the same with caller-supplied JSON. Pages flow from viewModel.stateFlow
 * into the adapter, and load-state callbacks clear the loading state and the skeleton.
 */
package com.quavovik.home.rank.store.index

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.home.binding.RecyclerViewBinding
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.hilt.HiltMvvmFragment
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.HomeRankListBean
import com.quavovik.home.bean.RankCate
import com.quavovik.home.rank.adapter.StoreRankAdapter
import com.quavovik.recommend.bean.GoodsRankTag
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import app.common.util.AppUtils

/**
 * 榜单子分类页面 Fragment
 */
@AndroidEntryPoint
class StoreRankChildFragment :
    Hilt_StoreRankChildFragment<RecyclerViewBinding, StoreRankIndexViewModel>() {


    /**
     * Assigned in initView. Both load paths and initSkeleton read it, so it must be set before
     * they run.
     */
    lateinit var pagingAdapter: StoreRankAdapter

    override fun getLayoutId(): Int = R.layout.home_fragment_store_child_rank

    override fun getViewModelClass(): Class<StoreRankIndexViewModel> = StoreRankIndexViewModel::class.java


    override fun initView() {
        // The callback receives an adapter position. snapshot() holds only the items loaded so
        // far, and a null entry makes the tap do nothing.
        pagingAdapter = StoreRankAdapter(requireContext()) { position ->
            val homeRankListBean = pagingAdapter.snapshot()[position]
            homeRankListBean?.let { bean ->
                //点击上报
                viewModel.reportClickArea(bean.rankName)
                // 导航到详情页面
                val tag = RankTag(
                    GoodsRankTag(
                        goodsRankId = bean.rankId
                    ),
                    source = 1
                )
                // viewModel.keyword forwards the fitmentPrams argument read in onLazyLoad to the
                // detail page.
                navigateToRankDetail(
                    goodsRank = 1,
                    rankTag = tag,
                    fitmentPrams = viewModel.keyword
                )

            }

        }
        binding.recyclerView.adapter = pagingAdapter

        collectPagingData(pagingAdapter, viewModel.stateFlow)
    }

    /**
     * Both coroutines are tied to the view's lifecycleScope. One feeds pages to the adapter and the other
     * reacts to load-state changes.
     */
    fun collectPagingData(
        adapter: StoreRankAdapter, pagingData: Flow<PagingData<HomeRankListBean>>
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when a newer PagingData is emitted,
            // so only the latest query fills the adapter.
            pagingData.collectLatest(adapter::submitData)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The first two lambdas run identical cleanup, so the parent's loading indicator and
            // skeleton are cleared whichever of those states arrives. The third slot is passed
            // null.
            UiUtils.collectLoadState(adapter,
                {
                    (parentFragment as? StoreRankFragment)?.dismissLoading()
                    // RecyclerView 仍挂着骨架屏适配器时才隐藏骨架屏
                    if (binding.recyclerView.adapter != pagingAdapter) {
                        skeleton?.hide()
                    }
                },
                {
                    (parentFragment as? StoreRankFragment)?.dismissLoading()
                    // RecyclerView 仍挂着骨架屏适配器时才隐藏骨架屏
                    if (binding.recyclerView.adapter != pagingAdapter) {
                        skeleton?.hide()
                    }
                },
                null)

        }
    }

    override fun initData() {

    }
    /**
     * Replaced on every reload, because each initSkeleton call binds a new skeleton screen.
     */
    private var skeleton: SkeletonScreen? = null

    fun onRankJsonReceived(jsonParams: JSONObject) {
        // Routes external JSON through the same loading, skeleton, scroll-reset and query steps
        // used for a lazy load.
        showLoadingAndReload(viewModel.actionHandler, jsonParams)
    }

    private fun initSkeleton() {
        // pagingAdapter is given to the skeleton so the real list returns when hide() is called.
        skeleton = Skeleton.bind(binding.recyclerView).adapter(pagingAdapter)
            .shimmer(true).duration(20).color(R.color.resource_background_color)
            .load(R.layout.adapter_store_rank_index_skeleton).show()
    }

    private fun showLoadingAndReload(
        onAction: (SearchAction) -> Unit, jsonParams: JSONObject
    ) {
        (parentFragment as? StoreRankFragment)?.showLoading()

        // 重新初始化骨架屏
        initSkeleton()

        // 重置RecyclerView滚动位置
        binding.recyclerView.scrollToPosition(0)

        // 重新加载数据
        onAction(SearchAction.Query(jsonParams))
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("onDestroy: 神仓榜首页子fragment销毁")
    }

    override fun onLazyLoad(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            val arguments = arguments
            arguments?.let {
                // A missing fitmentPrams becomes an empty keyword, and a missing index reads as 0.
                viewModel.keyword = arguments.getString("fitmentPrams") ?: ""
                viewModel.currentIndex = arguments.getInt("index")
                // Clearing first keeps repeated visibility from appending duplicate categories. A
                // missing cateList leaves the list empty.
                viewModel.rankCates.clear()
                viewModel.rankCates.addAll(
                    AppUtils.getParcelableArrayListCompat(
                        arguments, "cateList", RankCate::class.java
                    ) ?: emptyList()
                )
            }
            (parentFragment as? StoreRankFragment)?.showLoading()

            // 重新初始化骨架屏
            initSkeleton()

            // Unlike onRankJsonReceived, the request is built by buildRequestParams from the state
            // just set, and the scroll position is not reset.
            viewModel.actionHandler(SearchAction.Query(viewModel.buildRequestParams()))
        }
    }

}
