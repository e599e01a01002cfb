/*
 * Shows a paged list of MessageForumBean items in a pull-to-refresh RecyclerView backed by the
 * injected adapter. Every request goes through the view model's loadNoticeList with a page number.
 * Before each request, loadType is set so that the notice LiveData observer knows which progress
 * indicator to close and whether to replace or append the list. Each result also overwrites
 * currentPage and totalPage, which the load-more listener compares to decide whether another page
 * exists.
 */
package com.quavovik.message.messageforum.support

import message.adapter.MessageSupportAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.message.R
import com.quavovik.message.bean.MessageForumBean
import com.quavovik.message.messageforum.MessageForumViewModel
import message.databinding.RecyclerRefreshBindingBase
import javax.inject.Inject

class MessageForumSupportFragment : Hilt_MessageForumSupportFragment<RecyclerRefreshBindingBase, MessageForumViewModel>() {

    @Inject
    lateinit var adapterSupport: MessageSupportAdapter

    var loadType = 0 // 0:  其他 1:下拉刷新 2:上拉加载更多
    /**
     * Both values are overwritten by each result. For example, with currentPage 2 and totalPage 3,
     * load-more asks for page 3; once currentPage reaches 3, it reports no more data.
     */
    var currentPage = 0
    var totalPage = 0

    override fun getLayoutId(): Int {
        return R.layout.message_forum_support_fragment
    }

    override fun getViewModelClass(): Class<MessageForumViewModel> {
        return MessageForumViewModel::class.java
    }

    override fun initView() {
        setupRecyclerAndRefresh()
    }

    override fun initData() {
        // 观察数据变化
        viewModel.getNoticeLiveData().observe(this) { result ->
            finishLoading()
            totalPage = result.totalPage
            currentPage = result.currPage
            if (!result.list.isNullOrEmpty()) {
                // The views are swapped only while the empty layout is showing, so only the first
                // non-empty result after an empty state switches to the list.
                if (binding.rootLayout.isShown) {
                    binding.rootLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                // The initial load (0) and a refresh (1) replace the whole list, while load-more
                // (2) appends the new page.
                if (loadType == 0 || loadType == 1) {
                    adapterSupport.setList(result.list)
                } else {
                    adapterSupport.addData(result.list)
                }
            } else {
                // A null or empty list shows the empty layout and hides the RecyclerView.
                binding.rootLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        com.blankj.utilcode.util.LogUtils.i("消息中心_论坛消息_点赞列表页面销毁")
        super.onDestroyView()
    }

    /**
     * This runs only when isLoaded is true and requests page 1 with loadType 0, so the result
     * dismisses the loading dialog and replaces the list.
     */
    override fun onLazyLoad(isLoaded: Boolean) {
        if (isLoaded) {
            showLoading()
            loadType = 0
            // 加载数据
            viewModel.loadNoticeList(1)
        }
    }

    private fun setupRecyclerAndRefresh() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterSupport
        }

        adapterSupport.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as MessageForumBean
            // Items with postType 0 only show a toast and do not open a detail page.
            if (item.postType == 0) {
                showToast("帖子不存在")
                return@setOnItemClickListener
            }
            // Opens the forum detail route, passing the item's postId as a long extra.
            TheRouter.build("/forum/Detail")
                .withLong("forum/post_id", item.postId)
                .navigation()
        }

        // 上拉加载更多
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.refreshLayout.setOnLoadMoreListener {
            if (currentPage < totalPage) {
                binding.refreshLayout.finishLoadMore()
                // The page number is advanced before the request, so the next page is the one
                // loaded.
                currentPage++
                loadType = 2
                viewModel.loadNoticeList(currentPage)
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        // A refresh always restarts from page 1, and its result replaces the list.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh()
            currentPage = 1
            loadType = 1
            viewModel.loadNoticeList(currentPage)
        }

    }

    /**
     * Closes the indicator that matches the kind of request. loadType must be set before each
     * request, or the wrong indicator is closed.
     */
    private fun finishLoading() {
        when (loadType) {
            0 -> dismissLoading()
            1 -> binding.refreshLayout.finishRefresh()
            2 -> binding.refreshLayout.finishLoadMore()
        }
    }
}
