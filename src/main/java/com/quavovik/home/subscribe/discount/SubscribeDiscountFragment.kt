/*
 * Shows a paged list of subscribable warehouses inside a parent subscribe screen, with
 * pull-to-refresh, a back-to-top button and a tab-aligned indicator. Page arguments are copied
 * into the view model, which supplies the paging flow. Row clicks either subscribe, via a confirm
 * dialog or directly, or open the store or goods pages. Results returned from the store page
 * update the row's subscribe flag. A skeleton placeholder covers the list until the adapter's
 * load-state callbacks hide it.
 */
package com.quavovik.home.subscribe.discount

import home.adapter.SubscribeStoreAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeStoreBean
import com.quavovik.home.event.SubscribeRefreshEvent
import com.quavovik.home.subscribe.index.SubscribeFragment
import com.quavovik.home.subscribe.store.SubscribeStoreActivity
import app.home.binding.HomeSubscribeDiscountBinding
import dialog.ConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.session.UserSession
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import app.common.util.AppUtils
import app.common.util.PictureSelectorContract
import com.quavovik.base.hilt.FragmentLoadingDialog as LoadingDialog

class SubscribeDiscountFragment :
    AacMvvmFragment<HomeSubscribeDiscountBinding, SubscribeDiscountViewModel>(),
    View.OnClickListener {

    /**
     * 列表适配器
     */
    lateinit var storeAdapter: SubscribeStoreAdapter

    /**
     * 订阅确认弹窗
     */
    private var subscribeDialog: ConfirmDialog? = null

    /**
     * 操作状态弹窗
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Built only on the first collectStoreData call that finds viewModel.enabled set; hidden from
     * the load-state callbacks.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_subscribe_discount
    }

    /**
     * Arguments are copied here and again in onLazyPrepare, so pageName is never null and falls
     * back to "".
     */
    override fun initView() {
        arguments?.apply {
            viewModel.pageName = getString("smsSendId") ?: ""
            viewModel.source = getString("entrance")
        }

        setupStoreList()
        observeLoadStates()
        setupScrollListener()
    }

    override fun initData() {
        // Empty messages are ignored, so the view model can post a state change without showing a
        // toast.
        viewModel.errorLiveData.observe(this) { errorUiModel ->
            if (errorUiModel.msg.isNotEmpty()) {
                showToast(errorUiModel.msg)
            }
        }

        viewModel.successLiveData.observe(this) { successUiModel ->
            if (successUiModel.msg.isNotEmpty()) {
                showToast(successUiModel.msg)
            }
            when (successUiModel.index) {
                2 -> {
                    val authInfo = viewModel.authInfo
                    // The loading dialog is shown only the first time a shop is subscribed, while
                    // authInfo still reports no shop subscription; the adapter flag is toggled in
                    // every index-2 case.
                    if (authInfo != null && !authInfo.isSubscribeShopFlag) {
                        viewModel.markShopSubscribed()
                        showLoadingDialog()
                    }
                    viewModel.toggleSubscribeFlag(storeAdapter)
                }
            }
        }
    }

    override fun createViewModel(): SubscribeDiscountViewModel {
        return SubscribeDiscountViewModel()
    }

    /**
     * The only click this fragment registers is the debounced back-to-top button, so every click
     * scrolls the list to the top.
     */
    override fun onClick(v: View) {
        dataBinding.rvStore.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        // Both dialogs hold the activity, so they are dismissed and cleared here; the next show
        // call builds them again.
        subscribeDialog?.apply {
            dismiss()
            subscribeDialog = null
        }
        loadingDialog?.apply {
            dismiss()
            loadingDialog = null
        }
        super.onDestroyView()
        com.blankj.utilcode.util.LogUtils.i("订阅页面-销毁")
    }

    override fun onLazyPrepare() {
        arguments?.apply {
            viewModel.pageName = getString("smsSendId") ?: ""
            viewModel.source = getString("entrance")
        }
        // Marks that onLazyPrepare has run, so the next onLazyLoad skips collecting.
        viewModel.subscribed = true
    }

    override fun onLazyLoad(isVisibleToUser: Boolean) {
        // Throws if the parent fragment is not a SubscribeFragment. The alignment is posted so the
        // tab layout has been measured first.
        if (isVisibleToUser) {
            //设置指示器和tabLayout对齐
            val subscribeFragment = requireParentFragment() as SubscribeFragment
            val mTabLayout = subscribeFragment.getSubscribeTab()
            mTabLayout.post { alignIndicatorToTab(mTabLayout) }
        }

        // After onLazyPrepare, the first lazy load only clears the flag, and later lazy loads
        // start collecting. For example, prepare, load, load collects once, on the second load.
        if (!viewModel.subscribed) {
            collectStoreData()
        } else {
            viewModel.subscribed = false
        }
    }

    /**
     * 初始化订阅仓库列表
     */
    private fun setupStoreList() {
        // The first callback receives a click type and a row position. The row is read from the
        // adapter's current snapshot before the login check, so pos must be inside the loaded
        // items.
        storeAdapter = SubscribeStoreAdapter(requireActivity(), 1, { type: Int, pos: Int ->
            val storeBean = storeAdapter.snapshot()[pos] as SubscribeStoreBean
            if (!viewModel.loginStatus) {
                UserSession.getInstance().navigateToLogin()
                return@SubscribeStoreAdapter
            }
            // The position is stored so the confirm dialog's onConfirm can find this row later.
            viewModel.position = pos
            viewModel.trackSubscribeClick(
                viewModel.getSubscribeLabel(type) ?: "",
                storeBean.warehouseName ?: "",
            )
            when (type) {
                // Type 2 sets flag 2 and asks for confirmation before requesting; type 3 sets flag
                // 1 and requests at once; any other type opens the store page.
                2 -> {
                    viewModel.subscribeFlag = 2
                    showSubscribeDialog()
                }

                3 -> {
                    viewModel.subscribeFlag = 1
                    viewModel.requestSubscribe(storeBean.warehouseId)
                }

                else -> {
                    viewModel.saveLookUpSource()
                    val intent = Intent(requireActivity(), SubscribeStoreActivity::class.java)
                    intent.putExtra(
                        "warehouseId",
                        storeBean.warehouseId,
                    )
                    intent.putExtra(
                        "warehouseName",
                        storeBean.warehouseName,
                    )
                    intent.putExtra(
                        "smsSendId",
                        viewModel.pageName,
                    )
                    // Launched through resultLauncher, so the store page's subscribe result can
                    // update this row on return.
                    resultLauncher.launch(intent)
                }
            }
        }) { clickType, goodId, jumpDate ->
            viewModel.position = clickType
            val storeBean = storeAdapter.snapshot()[clickType] as SubscribeStoreBean
            // A null goodId means the store itself was tapped. It then opens with type 3 and the
            // jump date, while a goodId goes straight to the goods page.
            if (goodId == null) {
                //进入店铺
                viewModel.saveLookUpSource()
                val intent = Intent(requireActivity(), SubscribeStoreActivity::class.java)
                intent.putExtra(
                    "warehouseId",
                    storeBean.warehouseId,
                )
                intent.putExtra(
                    "warehouseName",
                    storeBean.warehouseName,
                )
                intent.putExtra("type", 3)
                intent.putExtra("jumpDate", jumpDate)
                intent.putExtra(
                    "smsSendId",
                    viewModel.pageName,
                )
                resultLauncher.launch(intent)
            } else {
                //进入商品
                val warehouseName = storeBean.warehouseName ?: ""
                viewModel.navigateToGoods(
                    goodId,
                    warehouseName,
                )
            }
        }
        dataBinding.rvStore.adapter = storeAdapter
        val refreshLayout = dataBinding.refreshLayout
        refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))

        //下拉刷新
        refreshLayout.setOnRefreshListener { onRefresh(it) }

        //上拉加载更多
        refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新布局
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Tells other listeners to refresh before the paging adapter reloads from its first page.
        org.greenrobot.eventbus.EventBus.getDefault().post(SubscribeRefreshEvent(true))
        storeAdapter.refresh()
    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout 刷新布局
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more re-runs a failed page load through the paging adapter instead of requesting a
        // new page here.
        storeAdapter.retry()
    }

    /**
     * 监听订阅列表数据
     */
    private fun collectStoreData() {
        // The enabled flag is cleared before the skeleton is built, so only one skeleton is made
        // per view model. A null flow means nothing is collected. collectLatest drops an older
        // page set when a newer one arrives.
        lifecycleScope.launchWhenCreated {
            if (viewModel.enabled) {
                viewModel.enabled = false
                buildSkeletonScreen()
            }
            viewModel.getSubscribeFlow()?.collectLatest {
                storeAdapter.submitData(it)
            }
        }
    }

    /**
     * 列表滑动回调
     */
    private fun setupScrollListener() {
        // Debouncing stops rapid taps from starting several scrolls to the top.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(dataBinding.btnTop, this)
        dataBinding.rvStore.setOnScrollChangeListener { v: View, _ /*scrollX*/, _ /*scrollY*/, _ /*oldScrollX*/, _ /*oldScrollY*/ ->
            onScrollChanged(v)
        }
    }

    /**
     * 监听recyclerView的滑动事件
     *
     * @param v view
     */
    private fun onScrollChanged(v: View) {
        val offset = dataBinding.rvStore.computeVerticalScrollOffset()
        // The button shows once the list has scrolled more than 100 pixels and hides at or below
        // that. The early return avoids calling show again while it is already visible.
        if (offset > 100) {
            if (dataBinding.btnTop.isShown) return
            dataBinding.btnTop.show()
        } else {
            dataBinding.btnTop.hide()
        }
    }

    /**
     * 注册Activity的result返回回调
     */
    val resultLauncher =
        registerForActivityResult(PictureSelectorContract()) { result: ActivityResult ->
            when (result.resultCode) {
                // Only the store page's own result code is handled. A missing isSubscribe extra is
                // read as false.
                SubscribeStoreActivity.RESULT_CODE -> {
                    result.data?.let {
                        val isSubscribe =
                            it.getBooleanExtra("isSubscribe", false)
                        viewModel.setSubscribeFlagForWarehouse(isSubscribe, storeAdapter)
                    }
                }

                else ->
                    Unit
            }
        }

    /**
     * 设置指示器和tabLayout对齐
     *
     * @param subscribeTab 标签布局
     */
    private fun alignIndicatorToTab(subscribeTab: TabLayout) {
        // The indicator is centred on the second tab, the one at index 1. The centring waits until
        // the indicator has been laid out so its width is known.
        val tabCenterX = AppUtils.getTabCenterX(subscribeTab.getTabAt(1))
        dataBinding.viewIndicator.post(Runnable { this.centerIndicator(tabCenterX) })
    }

    private fun centerIndicator(tabCenterX: Int) {
        val indicatorWidth = dataBinding.viewIndicator.width
        // For example, a tab centre of 300 and an indicator width of 40 give x = 300 - 20 = 280.
        val paddingLeft = tabCenterX - indicatorWidth / 2
        dataBinding.viewIndicator.x = paddingLeft.toFloat()
    }

    /**
     * 显示订阅确认弹窗
     */
    private fun showSubscribeDialog() {
        // The dialog is created once and reused. Its text is set again before every show.
        if (subscribeDialog == null) {
            subscribeDialog =
                ConfirmDialog(
                    requireActivity(),
                    object : ConfirmDialog.ConfirmDialogListener {
                        override fun onConfirm() {
                            // The row is read when the user confirms, using the position stored at
                            // click time. A null row sends warehouse id 0L.
                            val model =
                                storeAdapter.snapshot()[viewModel.position] as SubscribeStoreBean?
                            viewModel.requestSubscribe(model?.warehouseId ?: 0L)
                        }

                        override fun onCancel() {
                        }
                    },
                )
        }
        subscribeDialog?.apply {
            setTitleText(
                getString(R.string.home_subscribe_label9),
            )
            setContent(
                getString(R.string.home_subscribe_label10),
                getString(R.string.home_subscribe_label12),
                getString(R.string.home_subscribe_label11),
            )
            show()
        }
    }

    /**
     * 初始化骨架屏
     */
    private fun buildSkeletonScreen() {
        // Shows three shimmering placeholder rows in place of the store adapter until the skeleton
        // is hidden.
        skeletonScreen =
            Skeleton.bind(dataBinding.rvStore)
                .adapter(storeAdapter)
                .count(3)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .load(R.layout.adapter_subscribe_newer_skeleton)
                .show()
    }

    /**
     * 显示操作状态弹窗
     */
    fun showLoadingDialog() {
        // One loading dialog is reused for the fragment's view and is cleared in onDestroyView.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        loadingDialog?.show()
    }

    /**
     * 监听店铺列表加载状态
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeLoadStates() {
        lifecycleScope.launch {
            // Collection restarts each time the lifecycle returns to CREATED. collectLatest keeps
            // only the newest load state.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                storeAdapter.loadStateFlow.collectLatest {
                    UiUtils.collectLoadState(
                        storeAdapter,
                        {
                            // Lists of six rows or fewer are fully redrawn.
                            if (storeAdapter.getItemCount() <= 6) {
                                storeAdapter.notifyDataSetChanged() // 完全刷新数据
                            }
                            // While the skeleton is showing, the recycler's adapter is not
                            // storeAdapter, so the skeleton is hidden. Otherwise the
                            // pull-to-refresh ends, with true in this first callback and false in
                            // the second.
                            if (dataBinding.rvStore.adapter != storeAdapter) {
                                skeletonScreen?.hide()
                            } else {
                                dataBinding.refreshLayout.finishRefresh(true)
                            }
                        },
                        {
                            if (dataBinding.rvStore.adapter != storeAdapter) {
                                skeletonScreen?.hide()
                            } else {
                                dataBinding.refreshLayout.finishRefresh(false)
                            }
                        },
                        dataBinding.refreshLayout,
                    )
                }
            }
        }
    }
}
