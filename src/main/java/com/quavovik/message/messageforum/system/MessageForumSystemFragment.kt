/*
 * Shows a paged list of system messages from the view model's system LiveData in a pull-to-refresh
 * RecyclerView. Before each loadSystemList call, loadType is set so that the observer closes the
 * matching indicator and either replaces or appends the adapter list. Each result then overwrites
 * currentPage and totalPage, which decide whether load-more asks for another page.
 */
package com.quavovik.message.messageforum.system

import message.adapter.MessageForumSystemAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.message.R
import com.quavovik.message.messageforum.MessageForumViewModel
import message.databinding.SysMessageBaseBinding
import javax.inject.Inject

class MessageForumSystemFragment: Hilt_MessageForumSystemFragment<SysMessageBaseBinding, MessageForumViewModel>() {


    @Inject
    lateinit var adapterMessageSystem: MessageForumSystemAdapter

    var loadType = 0 // 0:  其他 1:下拉刷新 2:上拉加载更多
    var currentPage = 0
    /**
     * Both values are taken from currPage and totalPage of each result, and load-more requests a
     * page only while currentPage is below totalPage.
     */
    var totalPage = 0

    override fun getLayoutId(): Int {
        return R.layout.message_forum_system_fragment
    }

    override fun getViewModelClass(): Class<MessageForumViewModel> {
        return MessageForumViewModel::class.java
    }

    override fun initView() {
        setupRecyclerAndRefresh()
    }

    override fun initData() {
        // 观察数据变化
        viewModel.getSystemLiveData().observe(this) { result ->
            finishLoading()
            totalPage = result.totalPage
            currentPage = result.currPage
            // A null or empty sysList shows emptyLayout instead of the list.
            if (!result.sysList.isNullOrEmpty()) {
                // The views are swapped only while emptyLayout is showing, so later non-empty
                // results leave visibility alone.
                if (binding.emptyLayout.isShown) {
                    binding.emptyLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                // Types 0 and 1 replace the adapter data, while type 2 appends the page.
                if (loadType == 0 || loadType == 1) {
                    adapterMessageSystem.setList(result.sysList)
                } else {
                    adapterMessageSystem.addData(result.sysList)
                }
            } else {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        com.blankj.utilcode.util.LogUtils.i("消息中心_论坛消息_系统消息页面销毁")
        super.onDestroyView()
    }

    /**
     * Loads page 1 only when isLoaded is true, using loadType 0 so the loading dialog is dismissed
     * when the result arrives.
     */
    override fun onLazyLoad(isLoaded: Boolean) {
        if (isLoaded) {
            showLoading()
            loadType = 0
            // 加载数据
            viewModel.loadSystemList(1)
        }
    }

    private fun setupRecyclerAndRefresh() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterMessageSystem
        }
        adapterMessageSystem.setOnItemClickListener { _, _, position ->

        }
        // 下拉刷新
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        // Pulling down resets paging to page 1, and the result replaces the list.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh()
            currentPage = 1
            loadType = 1
            viewModel.loadSystemList(currentPage)
        }
        //上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, currentPage 1 with totalPage 2 requests page 2; at page 2 of 2, the
            // footer shows no more data.
            if (currentPage < totalPage) {
                binding.refreshLayout.finishLoadMore()
                currentPage++
                loadType = 2
                viewModel.loadSystemList(currentPage)
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * This is called first in the observer, so the indicator for the request that just returned is
     * closed even when the list comes back empty.
     */
    private fun finishLoading() {
        when (loadType) {
            0 -> dismissLoading()
            1 -> binding.refreshLayout.finishRefresh()
            2 -> binding.refreshLayout.finishLoadMore()
        }
    }

}
