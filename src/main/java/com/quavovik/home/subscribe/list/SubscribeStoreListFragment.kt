/*
 * Displays one list of stores, chosen by `storeType`, with pull to refresh, paging, a skeleton
 * placeholder and an empty state. Data loads are started through `loadSubscribeList` with numeric
 * request codes: 1 on first visibility, 2 on refresh and 5 on adapter preload. Load-more goes
 * through `requestPage`. Three LiveData observers end the refresh indicators, show messages, and
 * replace or append list items depending on the view model's `page`. `initView` must run before
 * these observers and `onLazyLoad`, since it creates `storeAdapter`, which they use.
 */
package com.quavovik.home.subscribe.list

import android.os.Bundle
import android.view.View
import app.home.binding.AbstractSubscribeStoreListBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.home.R
import com.quavovik.home.event.SearchGoTopEvent
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import app.session.UserSession
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import app.widget.VerticalSpacingDecoration

@AndroidEntryPoint
class SubscribeStoreListFragment(private var storeType: Int = 0) : Hilt_SubscribeStoreListFragment<AbstractSubscribeStoreListBinding, SubscribeStoreListViewModel>(), View.OnClickListener {

    private lateinit var storeAdapter: SubscribeStoreListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restoring here matters because a recreated fragment is built through the no-argument
        // constructor, where `storeType` defaults to 0.
        savedInstanceState?.let { storeType = it.getInt("storeType", storeType) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("storeType", storeType)
    }

    override fun getLayoutId(): Int =
        R.layout.home_fragment_subscribe_store_list

    override fun getViewModelClass(): Class<SubscribeStoreListViewModel> =
        SubscribeStoreListViewModel::class.java

    /**
     * Only the first visible load shows the loading state and the skeleton and requests code 1.
     */
    override fun onLazyLoad(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            showLoading()
            initSkeleton()
            viewModel.loadSubscribeList(1)
        }
    }

    override fun initView() {
        // The view model gets the flag before any load is requested.
        viewModel.updateFlag = storeType
        if (storeType == 0) {
            ClickUtils.applySingleDebouncing(binding.subscribeStoreListNullBtn, this)
        }
        initAdapter()
        initScrollListener()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) {
            updateRefreshState()
            if (it.index == 1) {
                // The skeleton swaps the recycler's adapter while it shows, so a different adapter
                // means the skeleton is still visible.
                if (binding.recyclerView.adapter != storeAdapter) {
                    skeletonScreen?.hide()
                }
            }
            if (it.msg.length > 0) {
                showToast(it.msg)
            }
        }
        viewModel.successLiveData.observe(this) {
            updateRefreshState()
            if (it.msg.length > 0) {
                showToast(it.msg)
            }

            // After a success with index 2, the view model removes the selected items from the
            // adapter, and a true result triggers a fresh code 1 load.
            if (it.index == 2) {
                if (viewModel.removeSelectedItems(storeAdapter)) {
                    viewModel.loadSubscribeList(1)
                }
            }
        }
        viewModel.resultLiveData.observe(this) {
            updateRefreshState()
            when (viewModel.page) {
                1, 2 -> {
                    if (binding.recyclerView.adapter != storeAdapter) {
                        skeletonScreen?.hide()
                    }
                    // The argument is true for an empty result, which shows the empty layout.
                    updateNullView(it.isEmpty())
                    storeAdapter.setList(it)
                    // Load-more starts disabled in `initAdapter` and is turned on only once a
                    // first page has arrived.
                    binding.refreshLayout.setEnableLoadMore(true)
                }
                3, 4, 5 -> {
                    storeAdapter.isPreloading = false
                    storeAdapter.addData(it)
                }
            }
        }
    }

    /**
     * Only one indicator is closed per result: the refresh header, otherwise the load-more footer,
     * otherwise the loading dialog from `onLazyLoad`.
     */
    private fun updateRefreshState() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh()
        } else if (binding.refreshLayout.isLoading()) {
            if (viewModel.noMoreData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        } else {
            dismissLoading()
        }
    }

    private fun initAdapter() {
        storeAdapter = SubscribeStoreListAdapter(storeType == 0, false, 3)
        { storeAdapter.isPreloading = viewModel.loadSubscribeList(5) }
        storeAdapter.addChildClickViewIds(R.id.adapter_subscribe_store_list_cl, R.id.adapter_subscribe_store_list_right_cancel)
        storeAdapter.setOnItemChildClickListener { _, view, i ->
            when(view.id) {
                R.id.adapter_subscribe_store_list_cl -> {
                    viewModel.trackClickArea("进入仓位")
                    if (viewModel.loginStatus) {
                        viewModel.openStorage(storeAdapter.getItem(i))
                    } else {
                        // A user who is not logged in is sent to the login flow instead of opening
                        // the store.
                        dismissDialog()
                    }
                }
                R.id.adapter_subscribe_store_list_right_cancel -> {
                    viewModel.cancelSubscribe(storeAdapter.getItem(i))
                }
            }
        }

        // The same 10dp pixel value is used for both arguments of the decoration.
        val spacing = ConvertUtils.dp2px(10f)
        binding.recyclerView.apply {
            addItemDecoration(VerticalSpacingDecoration(spacing, spacing))
            adapter = storeAdapter
        }
        binding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setEnableLoadMore(false)
            setOnRefreshListener {
                viewModel.loadSubscribeList(2)
            }
            setOnLoadMoreListener {
                viewModel.requestPage(3, storeAdapter.isPreloading)
            }
        }
    }

    // posts the go-top state only when it changes
    private fun initScrollListener() {
        // The threshold is 100px of scroll offset, and `showEmpty` holds the last posted state.
        // Scrolling from 80 to 120 posts true once, and nothing more is posted until the offset
        // drops back to 100 or below.
        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.recyclerView.computeVerticalScrollOffset() > 100) {
                if(viewModel.showEmpty) {
                    return@setOnScrollChangeListener
                }
                viewModel.showEmpty = true
                EventBus.getDefault().post(SearchGoTopEvent(true))
            } else {
                if(!viewModel.showEmpty) {
                    return@setOnScrollChangeListener
                }
                viewModel.showEmpty = false
                EventBus.getDefault().post(SearchGoTopEvent(false))
            }
        }
    }


    /**
     * Flags 5 and 6 get one text pair and every other flag gets the other; the button appears only
     * on an empty list with flag 0.
     */
    private fun updateNullView(hasData: Boolean) {
        binding.nullListLayout.visibility = if (hasData) View.VISIBLE else View.GONE
        binding.nullTitle.text =
            if (storeType == 5 || storeType == 6) {
                "还没有相关的仓位哦"
            } else {
                "您尚未订阅任何仓位"
            }
        binding.nullContent.text =
            if (storeType == 5 || storeType == 6) {
                "试试其他筛选项吧~"
            } else {
                "我们为您精心挑选了一些优质的仓位，进订阅看看吧"
            }
        binding.subscribeStoreListNullBtn.visibility =
            if (storeType == 0 && hasData) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.subscribe_store_list_null_btn -> {
                // The empty-state button closes the host activity.
                requireActivity().finish()
            }
        }
    }

    /**
     * This stays null until the first visible load, which is why the observers use safe calls on
     * it.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    private fun initSkeleton() {
        // The skeleton shows five shimmering placeholder rows in place of `storeAdapter` until it
        // is hidden.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(storeAdapter)
            .count(5)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.skeleton_home_search_store_layout).show()
    }

    private fun dismissDialog() {
        // Despite its name, this opens the login flow.
        UserSession.getInstance().navigateToLogin()
    }

    override fun onDestroyView() {
        LogUtils.i("仓位列表 -- 销毁")
        super.onDestroyView()
    }
}
