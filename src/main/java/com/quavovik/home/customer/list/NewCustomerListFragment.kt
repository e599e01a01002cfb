/*
 * Shows one tab's goods in a two-column staggered grid and routes taps to rank or goods detail
 * pages. Tab arguments go into the view model first, and the first page is requested only when the
 * fragment becomes visible. The view model is then driven with numeric modes: 1 on first show, 2
 * on pull-to-refresh, 3 on load-more and 5 from the adapter's preload callback. The view model's
 * page value decides whether arriving goods replace the list or are appended. Every result or
 * error ends whichever refresh, load-more or loading indicator is active.
 */
package com.quavovik.home.customer.list

import home.adapter.NewCustomerGoodsAdapter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.home.R
import com.quavovik.home.bean.NewCustomerGoodsBean
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import app.home.binding.NewCustomerListBinding
import app.widget.GridSpacingDecoration

/**
 * 新客入口 --商品列表.
 *
 */
class NewCustomerListFragment : Hilt_NewCustomerListFragment<NewCustomerListBinding, NewCustomerListViewModel>() {

    override fun getLayoutId() = R.layout.home_fragment_new_customer_list

    override fun getViewModelClass(): Class<NewCustomerListViewModel> = NewCustomerListViewModel::class.java

    private lateinit var goodsAdapter: NewCustomerGoodsAdapter

    override fun initView() {
        arguments?.let {
            viewModel.apply {
                // Missing keys leave cidTwo at 0 and the two strings null, since getLong and
                // getString fall back to those values.
                cidTwo = it.getLong("tabId")
                lookUpSource = it.getString("tabName")
                entrance = it.getString("fitmentPrams")
            }
        }

        initView2()
    }

    private fun initView2() {
        goodsAdapter = NewCustomerGoodsAdapter(
            3,
            {
                        // The result of fetchPage(5) is stored in isPreloading, which load-more
                        // passes to loadPage; the flag is cleared when appended goods arrive.
                        goodsAdapter.isPreloading = viewModel.fetchPage(5)
            },
              {


            viewModel.reportZxExposure(it)
              }
        )

        goodsAdapter.addChildClickViewIds(R.id.adapter_recommend_item_rank_cl, R.id.adapter_recommend_item_cl)
        // Only the two child view ids registered above reach this listener; a null goodsNo is
        // passed on as an empty string in both branches.
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as NewCustomerGoodsBean
            when (view.id) {
                R.id.adapter_recommend_item_rank_cl -> {
                    // 商品列表页
                    navigateToRankDetail(0, RankTag(entity.goodsRankTag, "商品列表页", entity.goodsNo ?: "", 0))
                }

                R.id.adapter_recommend_item_cl -> {
                    viewModel.openGoodsDetail(entity.goodsNo ?: "")
                }
            }
        }

        binding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setOnRefreshListener { viewModel.fetchPage(2) }
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setOnLoadMoreListener { viewModel.loadPage(3, goodsAdapter.isPreloading) }
        }

        binding.apply {
            //瀑布流
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.adapter = goodsAdapter
            // The spacing is 10dp converted to pixels, and the span count of 2 matches the
            // staggered layout manager's two columns.
            recyclerView.addItemDecoration(GridSpacingDecoration(ConvertUtils.dp2px(10F), 2))
            recyclerView.layoutManager = layoutManager
        }
    }

    override fun initData() {
        viewModel.run {
            errorLiveData.observe(this@NewCustomerListFragment, { showError ->
                refreshFinish()
                if (!TextUtils.isEmpty(showError.msg)) {
                    showToast(showError.msg)
                }
            })

            goodsLiveData.observe(this@NewCustomerListFragment, { paging ->
                refreshFinish()
                // Page 1 (first show) or 2 (refresh) replaces the list and shows the empty view
                // only when the result is empty; pages 3 to 5 append and clear the preload flag.
                when (page) {
                    1, 2 -> {
                        binding.empty.visibility = if (paging.isEmpty()) View.VISIBLE else View.GONE
                        goodsAdapter.setList(paging)
                    }
                    3, 4, 5 -> {
                        goodsAdapter.isPreloading = false
                        goodsAdapter.addData(paging)
                    }
                }
            })
        }
    }

    /**
     * 刷新状态
     */
    private fun refreshFinish() {
        // The branch follows the refresh layout's state: a refresh just finishes, a load-more
        // finishes with or without the no-more-data footer, and otherwise the loading dialog is
        // dismissed.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        } else if (binding.refreshLayout.isLoading) {
            if (viewModel.noMoreData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        } else {
            dismissLoading()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.i("新客专区-商品列表 --销毁")
    }

    override fun onLazyLoad(visible: Boolean) {
        // Loading is tied to visibility, so each time the fragment becomes visible the first page
        // is requested again.
        if (visible) {
            viewModel.fetchPage(1)
        }
    }
}
