/*
 * Shows warehouse search results as a paged list with pull-to-refresh, load-more and background
 * preloading, backed by SearchStoreViewModel. initView copies the arguments into the ViewModel.
 * onLazyLoad makes the first request, and results and errors come back through the LiveData
 * observed in initData. viewModel.page holds the kind of each request: 1 first load, 2 refresh, 3
 * load more, 4 load more with nothing left, 5 preload. The observers read it to decide whether to
 * replace or append. The scroll offset drives a go-to-top event posted on EventBus.
 */
package com.quavovik.home.search.store

import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.home.R
import com.quavovik.home.bean.SearchStoreBean
import com.quavovik.home.event.SearchGoTopEvent
import com.quavovik.recommend.bean.GoodsRankTag
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.SearchStoreBaseBinding
import app.widget.VerticalSpacingDecoration
import org.greenrobot.eventbus.EventBus
import app.session.UserSession

/**
 * 搜索-仓位
 */
@AndroidEntryPoint
class SearchStoreFragment : Hilt_SearchStoreFragment<SearchStoreBaseBinding, SearchStoreViewModel>() {

    /**
     * Set in initAdapter. Its isPreloading flag is true while a preload launched from the adapter
     * is in flight, and it is cleared by an error or by an appended result.
     */
    private lateinit var storeAdapter: SearchStoreAdapter
    /**
     * Non-null only from the first onLazyLoad until the first result or error, which is how
     * updateLoadingState knows the skeleton is still showing.
     */
    private var skeletonScreen: com.ethanhua.skeleton.ViewSkeletonScreen? = null

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_search_store
    }

    override fun getViewModelClass(): Class<SearchStoreViewModel> {
        return SearchStoreViewModel::class.java
    }

    override fun initView() {
        arguments?.let {
            viewModel.clickType = it.getInt("clickType", 0)
            viewModel.wordFromType = it.getInt("wordFromType", 0)
            viewModel.allFirstGoodsNo = it.getString("allFirstGoodsNo", "")

            viewModel.keyword = it.getString("keyword", "")
        }
        initAdapter()
        initScrollListener()
    }

    override fun initData() {
        //错误信息
        viewModel.errorLiveData.observe(this) {
            // An error ends any preload, so the next load-more issues its own request instead of
            // waiting for one that failed.
            storeAdapter.isPreloading = false
            updateLoadingState()
        }
        // 仓位搜索结果
        viewModel.searchResult.observe(this) { list ->
            updateLoadingState()
            // Pages 1 and 2 replace the list and show the empty layout when nothing came back.
            // Codes 3, 4 and 5 append. Load more stays disabled until the first replace enables
            // it.
            when (viewModel.page) {
                1, 2 -> {
                    binding.emptyLayout.isVisible = list.isEmpty()
                    storeAdapter.setList(list)
                    binding.refreshLayout.setEnableLoadMore(true)
                }

                3, 4, 5 -> {
                    storeAdapter.isPreloading = false
                    storeAdapter.addData(list)
                }
            }
        }
    }

    /**
     * 滚到顶部
     */
    fun scrollToTopOrRefresh() {
        // If the load-more footer is showing, it is finished and closed first, and the scroll to
        // the top is posted 100 ms later. Otherwise the list scrolls at once.
        val footer = binding.refreshLayout.refreshFooter
        if (footer?.view?.visibility == View.VISIBLE) {
            binding.refreshLayout.finishLoadMore(0)
            binding.refreshLayout.closeHeaderOrFooter()
            binding.refreshLayout.postDelayed({ binding.recyclerView.smoothScrollToPosition(0) }, 100)
        } else {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun updateLoadingState() {
        when {
            // Only one state is ended per result or error: a refresh, else a load-more, else the
            // first-load skeleton and loading indicator.
            binding.refreshLayout.isRefreshing() -> {
                binding.refreshLayout.finishRefresh()
            }

            binding.refreshLayout.isLoading() -> {
                // noMoreData is set by the ViewModel when a page comes back empty, and it switches
                // the footer to its no-more-data state.
                if (viewModel.noMoreData) binding.refreshLayout.finishLoadMoreWithNoMoreData() else binding.refreshLayout.finishLoadMore()
            }

            else -> {
                // On the first result after onLazyLoad, the skeleton is hidden and dropped, and
                // the loading indicator is dismissed before the method returns.
                skeletonScreen?.run {
                    hide()
                    skeletonScreen = null
                    dismissLoading()
                    return
                }
                dismissLoading()
            }
        }
    }

    private fun initAdapter() {
        // The adapter's callback starts a preload (code 5). isPreloading becomes true only when
        // requestPage actually launched a request, which needs the network check to pass and
        // noMoreData to be false.
        storeAdapter = SearchStoreAdapter { storeAdapter.isPreloading = viewModel.requestPage(5) }
        storeAdapter.addChildClickViewIds(R.id.adapter_search_store_cl, R.id.adapter_search_store_rank_label)
        storeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SearchStoreBean
            when (view.id) {
                R.id.adapter_search_store_rank_label -> { //仓位榜单标签
                    viewModel.trackClickArea("云帆神仓榜")
                    // loggedIn is read once, when the ViewModel is created.
                    if (viewModel.loggedIn) {
                        // With no shopRankTagVo the click only records the analytics event.
                        item.shopRankTagVo?.let {
                            val rankTag = RankTag(
                                GoodsRankTag(
                                    goodsRankId = it.warehouseRankId,
                                    goodsRankType = it.warehouseRankType
                                )
                            )
                            navigateToRankDetail(1, rankTag)
                        }
                    } else {
                        showLoginDialog()
                    }
                }

                R.id.adapter_search_store_cl  -> { //跳转仓位
                    viewModel.trackClickArea("进入仓位")
                    if (viewModel.loggedIn) {
                        viewModel.navigateToStorage(storeAdapter.getItem(position) as SearchStoreBean)
                    } else {
                        showLoginDialog()
                    }
                }
            }
        }
        // 添加 间距
        binding.recyclerView.apply {
            // The same 10 dp value is passed to both arguments of VerticalSpacingDecoration.
            val dp10 = ConvertUtils.dp2px(10f)
            addItemDecoration(VerticalSpacingDecoration(dp10, dp10))
            adapter = storeAdapter
        }
        // 监听刷新事件
        binding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))
            // Load more starts off and is turned on by the first page 1 or 2 result.
            setEnableLoadMore(false)
            setOnRefreshListener { viewModel.requestPage(2) }
            // If a preload is still in flight, loadData only relabels it as a load more (page 3)
            // instead of requesting the next page a second time.
            setOnLoadMoreListener { viewModel.loadData(3, storeAdapter.isPreloading) }
        }
    }

    private fun initScrollListener() {
        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.recyclerView.computeVerticalScrollOffset() > 100) {
                if (viewModel.goTopVisible) return@setOnScrollChangeListener
                viewModel.goTopVisible = true
                EventBus.getDefault().post(SearchGoTopEvent(viewModel.goTopVisible)) // 滚动顶部按钮展示
            } else {
                if (!viewModel.goTopVisible) return@setOnScrollChangeListener
                viewModel.goTopVisible = false
                EventBus.getDefault().post(SearchGoTopEvent(viewModel.goTopVisible)) // 滚动顶部按钮展示
            }
        }
    }

    private fun showLoginDialog() {
        UserSession.getInstance().navigateToLogin()
    }

    /**
     * 加载骨架屏
     */
    private fun showSkeleton() {
        // Covers the coordinator with the skeleton layout and a shimmer. The returned screen is
        // kept so updateLoadingState can hide it.
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(binding.coordinator)
            .load(R.layout.skeleton_home_search_store_layout)
            .color(R.color.resource_background_color)
            .duration(1000)
            .angle(10)
            .shimmer(true).show()
    }

    override fun onDestroyView() {
        LogUtils.i("搜索-仓位 -- 销毁")
        super.onDestroyView()
    }

    override fun onLazyLoad(firstLaunch: Boolean) {
        // Only the first launch shows the skeleton and requests page 1. Later calls do nothing.
        if (firstLaunch) {
            showSkeleton()
            showLoading()
            viewModel.requestPage(1)
        }
    }
}
