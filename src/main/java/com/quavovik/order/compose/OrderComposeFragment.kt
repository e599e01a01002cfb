/*
 * An abstract fragment base that shows an order list with pull-to-refresh, load-more, row
 * preloading, skeleton placeholders and a paged recommendation grid, and leaves fetching and
 * button handling to subclasses. A sticky OrderRefreshEvent whose tag matches orderTag, a pull, a
 * load-more or a preload sets viewModel.loadType and viewModel.page and then calls loadOrderList.
 * The result comes back through walletLiveData, which replaces or appends viewModel.orderItems
 * according to loadType. The adapter, the refresh layout and the view model share paging state:
 * page, isLast, rowCount, isRefreshing and smartRecommendFlag. Errors and payment results also end
 * any refresh or load in progress through finishRefresh.
 */
package com.quavovik.order.compose

import app.order.adapter.OrderOneAdapter
import app.order.adapter.OrderThreeAdapter
import app.order.adapter.OrderTwoAdapter
import app.order.adapter.RecommendAdapter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.utils.UiUtils
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.order.R
import com.quavovik.order.bean.MergeSuccessDataBean
import com.quavovik.order.bean.OrderCollectResultBean
import com.quavovik.order.bean.OrderOneBean
import com.quavovik.order.bean.OrderProductBean
import com.quavovik.order.bean.OrderTreadBean
import com.quavovik.order.event.OrderFilterEvent
import com.quavovik.order.event.OrderRefreshEvent
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import app.order.databinding.OrderComposeBaseBinding
import app.order.dialog.CancelOrderPopup
import app.inventory.InventoryFilterStorePopup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import app.widget.GridSpacingDecoration

/**
 * 订单列表的基类：订单列表、下拉刷新/加载更多、骨架屏，以及列表为空时展示的推荐商品列表。
 * 子类负责加载数据及各按钮的具体处理。
 */
abstract class OrderComposeFragment(
    /** 与 OrderRefreshEvent 的 tag 比较，决定是否响应刷新事件 */
    val orderTag: Long = 0L,
) : Hilt_OrderComposeFragment<OrderComposeBaseBinding, OrderComposeViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.order_fragment_compose
    }

    override fun getViewModelClass(): Class<OrderComposeViewModel> {
        return OrderComposeViewModel::class.java
    }

    /**
     * Created in initAdapters and null before initView runs; its items list is
     * viewModel.orderItems itself.
     */
    var adapter: MultiTypeAdapter? = null
        private set

    var sectionAdapter: InventoryFilterStorePopup? = null
    /**
     * Built the first time showPopup runs and reused after that.
     */
    private var popup: CancelOrderPopup? = null
    var hasRecommend = false
    /**
     * Set by showSkeleton and hidden by finishRefresh once the order RecyclerView no longer holds
     * the order adapter.
     */
    private var orderSkeleton: RecyclerViewSkeletonScreen? = null
    /**
     * Assigned in initRecommend; observeLoadState and the load-more listener read it, so it must
     * exist before either of them runs.
     */
    lateinit var recommendAdapter: RecommendAdapter
    var recommendSkeleton: RecyclerViewSkeletonScreen? = null
    /**
     * Kept so that observeRecommendPaging can cancel the previous collector before it starts a new
     * one.
     */
    private var recommendJob: Job? = null

    /**
     * The order matters. initRecommend must run before observeLoadState, which reads the lateinit
     * recommendAdapter. Registration comes last because EventBus delivers a pending sticky
     * OrderRefreshEvent during register, and handleRefreshEvent needs the adapter and the skeleton
     * target to be ready.
     */
    override fun initView() {
        initAdapters()
        initParams()
        initRecommend()
        observeLoadState()
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this, Observer {
            finishRefresh()
            // Clears the in-flight flag that loadMoreIfNeeded sets, so a preload that failed can
            // trigger again.
            viewModel.isLast = false
            if (!TextUtils.isEmpty(it.msg)) {
                showToast(it.msg)
            }
        })
        // A MergeSuccessDataBean with a mergeBean goes to the password page. One with only a
        // payResultBean is stored and passed to toFastRechargeIfNeeded. Any other value only ends
        // the refresh.
        viewModel.payLiveData.observe(this, Observer {
            finishRefresh()
            if (it is MergeSuccessDataBean && it.mergeBean != null) {
                val mergeBean = it.mergeBean ?: return@Observer
                if (TextUtils.isEmpty(mergeBean.idStr)) {
                    showToast("订单id不能为空")
                    return@Observer
                }
                // The merge fields are copied from mergeBean, and addressId and isEmptyShown come
                // from the view model.
                val walletMergeBean = WalletMergeBean()
                walletMergeBean.balance = mergeBean.balance
                walletMergeBean.fromType = 1
                walletMergeBean.idStr = mergeBean.idStr
                walletMergeBean.totalPrice = mergeBean.totalPrice
                walletMergeBean.postage = mergeBean.postage
                walletMergeBean.treadId = viewModel.addressId
                walletMergeBean.setSingle(viewModel.isEmptyShown)
                TheRouter.build("/goods/PassWord")
                    .withSerializable("WalletMergeBean", walletMergeBean)
                    .navigation()
                // Removes the transition animation for the navigation just started.
                requireActivity().overridePendingTransition(0, 0)
            } else if (it is MergeSuccessDataBean && it.payResultBean != null) {
                viewModel.payResult = it.payResultBean
                viewModel.toFastRechargeIfNeeded()
            }
        })
        // The cast throws if walletLiveData ever carries another type. loadType 0 (refresh event)
        // and 1 (pull) replace the list, while 2 (load-more) and 3 (preload) append to it.
        viewModel.walletLiveData.observe(this, Observer { data -> val result = data as OrderCollectResultBean
            finishRefresh()
            onCollectResult(result)
            if (viewModel.loadType == 0 || viewModel.loadType == 1) {
                updateNullView(false, result.rows.isEmpty())
                // The list and rowCount are reset before appendCollectRows so that a replacing
                // load does not add to the old rows.
                viewModel.orderItems.clear()
                viewModel.rowCount = 0
                viewModel.appendCollectRows(result)
                // The whole list changed, so a full notify is used instead of a ranged one.
                adapter?.notifyDataSetChanged()
                // When both flags are set, the recommendation grid is shown and its paging is
                // restarted. Otherwise the grid is hidden.
                if (viewModel.isRefreshing && viewModel.smartRecommendFlag) {
                    setRecommendVisible(true)
                    observeRecommendPaging()
                } else {
                    setRecommendVisible(false)
                }
            } else if (viewModel.loadType == 2 || viewModel.loadType == 3) {
                // Re-arms preloading now that the requested page has arrived.
                viewModel.isLast = false
                val itemCount = viewModel.appendCollectRows(result)
                // The new items sit at the tail. For example, with 20 items before and 10
                // appended, size is 30 and the inserted range starts at 20 with a count of 10.
                adapter?.notifyItemRangeInserted(viewModel.orderItems.size - itemCount, itemCount)
                if (viewModel.isRefreshing && viewModel.smartRecommendFlag) {
                    setRecommendVisible(true)
                    observeRecommendPaging()
                }
            }
        })
    }

    /**
     * With recommend=false the order result decides: isShow is true when the rows are empty, and
     * smartRecommendFlag chooses which empty view to use. With recommend=true the recommendation
     * load state decides: isShow is true when no recommendations exist. An empty view then appears
     * only while the order adapter reports zero items. A null adapter compares unequal to 0, so
     * the result is GONE.
     */
    fun updateNullView(recommend: Boolean, isShow: Boolean) {
        if (recommend) {
            if (isShow) {
                binding.orderComposeNullRecommend.setVisibility(View.GONE)
                binding.orderComposeNullLl.setVisibility(
                    if (adapter?.getItemCount() == 0) View.VISIBLE else View.GONE
                )
            } else {
                binding.orderComposeNullLl.setVisibility(View.GONE)
                binding.orderComposeNullRecommend.setVisibility(
                    if (adapter?.getItemCount() == 0) View.VISIBLE else View.GONE
                )
            }
        } else {
            if (viewModel.smartRecommendFlag) {
                binding.orderComposeNullRecommend.setVisibility(
                    if (isShow) View.VISIBLE else View.GONE
                )
                binding.orderComposeNullLl.setVisibility(View.GONE)
            } else {
                binding.orderComposeNullRecommend.setVisibility(View.GONE)
                binding.orderComposeNullLl.setVisibility(
                    if (isShow) View.VISIBLE else View.GONE
                )
            }
        }
    }

    /**
     * The title and the grid are always toggled together.
     */
    fun setRecommendVisible(isShow: Boolean) {
        binding.orderComposeRecommendTitle.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        binding.orderComposeRecommendRlv.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    abstract fun loadOrderList()

    /**
     * Each bean class is mapped to its own item binder, so orderItems can mix order headers,
     * products and trade groups.
     */
    private fun initAdapters() {
        adapter = MultiTypeAdapter()
        adapter?.register(OrderOneBean::class.java, OrderOneAdapter(
            requireContext(),
            object : OrderOneAdapter.SelectListener {
                override fun onSelectChanged(isSelect: Boolean, amount: Double) {
                }

                override fun onItemBound(position: Int) {
                    // Binding each order header row gives loadMoreIfNeeded its chance to prefetch
                    // the next page.
                    loadMoreIfNeeded(position)
                }
            })
        )

        adapter?.register(OrderProductBean::class.java, OrderTwoAdapter(
            requireContext(),
            object : OrderTwoAdapter.ProductListener {
                override fun onProductClick(bean: OrderProductBean) {
                    this@OrderComposeFragment.onProductAction(bean)
                }

                override fun onCopyCode(goodsNo: String) {
                    ClipboardUtils.copyText(goodsNo.toString())
                    showToast("已经复制货号到剪贴板")
                }
            })
        )

        adapter?.register(OrderTreadBean::class.java, OrderThreeAdapter(
            requireContext(),
            object : OrderThreeAdapter.ThreeActionListener {
                override fun onGoPay(bean: OrderTreadBean) {
                    // A null shop is tracked as an empty string.
                    viewModel.trackGoPay(bean.shop ?: "")
                    onTreadAction(bean, true)
                }

                override fun onUpdateAddress(bean: OrderTreadBean) {
                    // currentTread is stored first because the view-model actions and the cancel
                    // popup's callback work on it, not on the bean they were passed.
                    viewModel.currentTread= bean
                    viewModel.openAddress(bean)
                }

                override fun onConfirmReceived(bean: OrderTreadBean) {
                    viewModel.currentTread= bean
                    viewModel.submitPendingOrders()
                }

                override fun onCancelOrder(bean: OrderTreadBean) {
                    viewModel.currentTread= bean
                    this@OrderComposeFragment.showPopup()
                }

            })
        )
        // Later updates only mutate viewModel.orderItems and call notify methods, so the
        // adapter must be given that same list here.
        adapter?.items = viewModel.orderItems
        binding.orderComposeRlv.setAdapter(adapter)

        binding.orderComposeRefresh.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.orderComposeRefresh.setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // A pull always restarts from page 1 in replace mode.
                viewModel.loadType = 1
                viewModel.page = 1
                loadOrderList()
            }
        })

        binding.orderComposeRefresh.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.orderComposeRefresh.setOnLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // While the recommendation grid is active, load-more is forwarded to the
                // recommendation pager's retry instead of requesting another order page.
                if (viewModel.isRefreshing && viewModel.smartRecommendFlag) {
                    recommendAdapter.retry()
                } else {
                    viewModel.loadType = 2
                    // Returns without advancing the page while a preload is already in flight.
                    if (viewModel.isLast) {
                        return
                    }
                    viewModel.page = viewModel.page + 1
                    loadOrderList()
                }
            }
        })
    }

    abstract fun initParams()

    /** 列表绑定到预加载位置时提前加载下一页 */
    fun loadMoreIfNeeded(position: Int) {
        // The check fires only when the list holds more than one page, no preload is pending, and
        // the bound position is pageSize rows before rowCount. For example, with pageSize 10 and
        // rowCount 30, binding position 20 requests the next page with loadType 3. isLast is set
        // to true at once so that binding the same row again does not fire a second request.
        if (viewModel.orderItems.size > viewModel.pageSize
            && !viewModel.isLast
            && position == viewModel.rowCount - viewModel.pageSize
        ) {
            viewModel.isLast = true
            viewModel.loadType = 3
            viewModel.page = viewModel.page + 1
            loadOrderList()
        }
    }

    abstract fun onCollectResult(result: OrderCollectResultBean?)

    /** 单个商品点击 */
    abstract fun onProductAction(bean: OrderProductBean)

    abstract fun onTreadAction(bean: OrderTreadBean?, isTopGroup: Boolean)

    override fun onDestroyView() {
        // Unregisters before the view is destroyed so that no event reaches a handler that touches
        // the freed binding.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun showPopup() {
        // The popup is built once and reused. Its callback acts on whatever viewModel.currentTread
        // holds when it is confirmed.
        if (popup == null) {
            popup = CancelOrderPopup(requireActivity()) { isConfirm: Boolean ->
                if (isConfirm) {
                    viewModel.requestOrderDetail()
                } else {
                    viewModel.cancelTradeOrder()
                }
            }
        }
        popup?.showPopupWindow()
    }

    /**
     * Because the subscription is sticky, an event posted before this fragment registered is still
     * delivered. The tag lets several order fragments share one event type. A null pramsBean keeps
     * the previous searchParams.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun handleRefreshEvent(event: OrderRefreshEvent) {
        if (event.tag != orderTag) {
            return
        }
        if (event.pramsBean != null) {
            viewModel.searchParams = event.pramsBean
        }
        showLoading()
        viewModel.loadType = 0
        viewModel.page = 1
        // The skeleton swaps the list's adapter until finishRefresh sees the swap and hides it.
        showSkeleton()
        loadOrderList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleFilterShowEvent(event: OrderFilterEvent) {
        event.tag
    }

    fun initRecommend() {
        // Both click handlers read the item from the current snapshot, and null placeholder
        // entries are ignored.
        recommendAdapter =
            RecommendAdapter(requireActivity(),
                { _, position ->
                    recommendAdapter.snapshot()[position]?.let {
                        viewModel.onRecommendClick(it)
                    }
                },
                { position ->
                    recommendAdapter.snapshot()[position]?.let {
                        val rankTag = RankTag(
                            it.goodsRankTag,
                            "商品列表页",
                            it.goodsNo.orEmpty(),
                            0
                        )
                        navigateToRankDetail(0,rankTag)
                    }
                })

        // The 10dp spacing uses 2 columns to match the span count of the staggered grid below.
        val itemDecoration = GridSpacingDecoration(
                UiUtils.dpToPx(10), 2
        )
        binding.orderComposeRecommendRlv.addItemDecoration(itemDecoration)
        binding.orderComposeRecommendRlv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    fun observeRecommendPaging() {
        // Each order result can call this method, so the previous collector is cancelled to avoid
        // stacking collectors.
        recommendJob?.cancel()
        recommendJob = lifecycleScope.launch {
            // The block restarts whenever the lifecycle reaches CREATED again, which rebinds the
            // skeleton each time. collectLatest drops an older PagingData once a newer one
            // arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                recommendSkeleton = Skeleton.bind(binding.orderComposeRecommendRlv)
                        .adapter(recommendAdapter)
                        .shimmer(true)
                        .angle(20)
                        .color(R.color.white)
                        .load(R.layout.adapter_common_recommend_skeleton)
                        .show()
                viewModel.getOrderPagingData().collectLatest { result ->
                    recommendAdapter.submitData(result)
                }
            }
        }
    }

    fun showSkeleton() {
        // Shows four shimmer placeholder rows in place of the order adapter.
        orderSkeleton = Skeleton.bind(binding.orderComposeRlv)
                .adapter(adapter)
                .count(4)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .load(R.layout.adapter_order_list_skeleton)
                .show()
    }

    private fun observeLoadState() {
        lifecycleScope.launch {
            // Refresh and error are handled the same way: hide the skeleton if it still owns the
            // grid, show the grid only when items exist, and update the empty views in
            // recommendation mode.
            UiUtils.collectLoadState(
                    recommendAdapter,
                    refresh = {
                        if (binding.orderComposeRecommendRlv.adapter != recommendAdapter) {
                            recommendSkeleton?.hide()
                        }
                        setRecommendVisible(!recommendAdapter.snapshot().isEmpty())
                        updateNullView(true, recommendAdapter.snapshot().isEmpty())
                    },
                    error = {
                        if (binding.orderComposeRecommendRlv.adapter != recommendAdapter) {
                            recommendSkeleton?.hide()
                        }
                        setRecommendVisible(!recommendAdapter.snapshot().isEmpty())
                        updateNullView(true, recommendAdapter.snapshot().isEmpty())
                    },
                    smartRefreshLayout = binding.orderComposeRefresh
            )
        }
    }

    fun finishRefresh() {
        // Ends whichever operation the refresh layout is running. A load-more ends with
        // no-more-data while viewModel.isRefreshing is set. If neither a refresh nor a load is
        // running, the call came from an event-driven load, so the skeleton and the loading dialog
        // are dismissed.
        if (binding.orderComposeRefresh.isRefreshing()) {
            binding.orderComposeRefresh.finishRefresh()
        } else if (binding.orderComposeRefresh.isLoading()) {
            if (viewModel.isRefreshing) {
                binding.orderComposeRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.orderComposeRefresh.finishLoadMore()
            }
        } else {
            if (binding.orderComposeRlv.getAdapter() != adapter) {
                orderSkeleton?.hide()
            }
            dismissLoading()
        }
    }
}
