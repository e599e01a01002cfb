/*
 * Shows a paged, pull-to-refresh list of stores where a logged-in user can subscribe, unsubscribe
 * after a confirmation, or open a store or goods page. initView builds the adapter and starts
 * watching its load states, but paging data is only submitted once onLazyLoad calls
 * collectLoadState, which shows a skeleton before the first load. Adapter callbacks store the
 * tapped position in the view model, and the confirm dialog, the success observer and the
 * store-page result then update subscribe state through the view model and the adapter. Dialogs
 * are created on first use and released in onDestroyView.
 */
package com.quavovik.home.subscribe.newer

import home.adapter.SubscribeStoreAdapter as SubscribeNewerAdapter
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeStoreBean
import com.quavovik.home.event.SubscribeRefreshEvent
import com.quavovik.home.subscribe.index.SubscribeFragment
import com.quavovik.home.subscribe.store.SubscribeStoreActivity
import app.home.binding.HomeSubscribeNewerBinding
import dialog.SubscribeSuccessDialog
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.session.UserSession
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import app.common.util.AppUtils
import app.common.util.PictureSelectorContract
import dialog.ConfirmDialog

class SubscribeNewerFragment : AacMvvmFragment<HomeSubscribeNewerBinding, SubscribeViewModel>(), View.OnClickListener {
    /**
     * Created once and reused for every unsubscribe confirmation until onDestroyView clears it.
     */
    private var warehouseDialog: ConfirmDialog? = null

    private var successDialog: SubscribeSuccessDialog? = null

    private lateinit var storeAdapter: SubscribeNewerAdapter
    /**
     * Set only by showSkeleton, then hidden by the load-state collector when the first load
     * finishes.
     */
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Holds the one coroutine that submits paging data, so a repeated collectLoadState cancels the
     * earlier collector first.
     */
    private var pagingJob: Job? = null

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires, and every result is routed to onStoreResult.
     */
    val storeLauncher = registerForActivityResult(PictureSelectorContract()) { result -> onStoreResult(result) }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_subscribe_newer
    }

    override fun createViewModel(): SubscribeViewModel {
        return SubscribeViewModel()
    }

    override fun initView() {
        val bundle = arguments
        if (bundle != null) {
            // onLazyPrepare copies the same two argument keys into the view model again.
            viewModel.extraInfo = bundle.getString("smsSendId")
            viewModel.source = bundle.getString("entrance")
        }
        setupStoreAdapter()
        collectStoreList()
        setupScrollListener()
    }

    override fun initData() {
        // Non-empty messages become toasts, and empty ones stay silent.
        viewModel.errorLiveData.observe(this) { bean ->
            if (bean.msg.isNotEmpty()) {
                showToast(bean.msg)
            }
        }
        viewModel.successLiveData.observe(this) { bean ->
            if (bean.msg.isNotEmpty()) {
                showToast(bean.msg)
            }
            // For index 2, the shop flag is recorded and the success dialog shown only when
            // authInfo exists and its flag is explicitly false, so a null authInfo skips that
            // step. Both 2 and 3 then toggle the flag through the adapter.
            if (bean.index == 2) {
                if (viewModel.authInfo?.isSubscribeShopFlag == false) {
                    viewModel.markSubscribedShop()
                    showLoadingDialog()
                }
                viewModel.toggleSubscribeFlag(storeAdapter)
            } else if (bean.index == 3) {
                viewModel.toggleSubscribeFlag(storeAdapter)
            }
        }
    }

    private fun setupStoreAdapter() {
        storeAdapter = SubscribeNewerAdapter(requireActivity(), 0, { type, position ->
            val storeBean: SubscribeStoreBean = storeAdapter.snapshot()[position] as SubscribeStoreBean
            if (viewModel.loggedIn) {
                // Kept so the confirm dialog, answered later, can find the same item.
                viewModel.position = position
                viewModel.trackSubscribeClick(
                    viewModel.getActionText(type),
                    storeBean.warehouseName.orEmpty()
                )
                // Type 2 asks for confirmation before unsubscribing, type 3 subscribes at once,
                // and any other type opens the store page.
                when (type) {
                    2 -> {
                        viewModel.subscribeFlag = 2
                        showWarehouseDialog()
                    }

                    3 -> {
                        viewModel.subscribeFlag = 1
                        viewModel.updateSubscribe(storeBean.warehouseId)
                    }

                    else -> {
                        viewModel.trackSourceClick()
                        val intent = Intent(requireActivity(), SubscribeStoreActivity::class.java).apply {
                            putExtra("warehouseId", storeBean.warehouseId)
                            putExtra("warehouseName", storeBean.warehouseName)
                            putExtra("smsSendId", viewModel.extraInfo)
                        }
                        storeLauncher.launch(intent)
                    }
                }
            } else {
                // clearCache only sends the user to the login flow.
                clearCache()
            }
        }, { type, itemContentType, jumpDate ->
            viewModel.position = type
            val storeBean: SubscribeStoreBean = storeAdapter.snapshot()[type] as SubscribeStoreBean
            if (itemContentType == null) {
                if (viewModel.loggedIn) {
                    viewModel.trackSourceClick()
                    val intent = Intent(requireActivity(), SubscribeStoreActivity::class.java).apply {
                        putExtra("warehouseId", storeBean.warehouseId)
                        putExtra("warehouseName", storeBean.warehouseName)
                        putExtra("type", 2)
                        putExtra("jumpDate", jumpDate)
                        putExtra("smsSendId", viewModel.extraInfo)
                    }
                    storeLauncher.launch(intent)
                } else {
                    clearCache()
                }
            } else {
                viewModel.openGoodsDetail(itemContentType, storeBean.warehouseName.orEmpty())
            }
        })

        viewDataBinding.recyclerView.adapter = storeAdapter

        viewDataBinding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            // A pull-to-refresh also posts SubscribeRefreshEvent(true) on EventBus before
            // reloading the list, and load-more retries the last failed load.
            setOnRefreshListener {
                EventBus.getDefault().post(SubscribeRefreshEvent(true))
                storeAdapter.refresh()
            }
            setOnLoadMoreListener { storeAdapter.retry() }
        }
    }

    private fun collectStoreList() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest abandons handling of a stale load state when a newer one arrives.
                storeAdapter.loadStateFlow.collectLatest { _ ->
                    UiUtils.collectLoadState(storeAdapter, {
                        // Small lists of 6 or fewer items are fully redrawn. For example, 4 loaded
                        // items trigger notifyDataSetChanged, while 7 do not.
                        if (storeAdapter.itemCount <= 6) storeAdapter.notifyDataSetChanged()
                        // While the skeleton is shown the RecyclerView holds a different adapter,
                        // so the first finished load hides the skeleton instead of ending a
                        // pull-to-refresh.
                        if (viewDataBinding.recyclerView.adapter != storeAdapter) {
                            skeletonScreen?.hide()
                        } else {
                            viewDataBinding.refreshLayout.finishRefresh(true)
                        }
                    }, {
                        // The failure branch does the same but ends the refresh as unsuccessful.
                        if (viewDataBinding.recyclerView.adapter != storeAdapter) {
                            skeletonScreen?.hide()
                        } else {
                            viewDataBinding.refreshLayout.finishRefresh(false)
                        }
                    }, viewDataBinding.refreshLayout)
                }
            }
        }
    }

    private fun collectLoadState() {
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launch {
            // hasMore acts as a one-time switch here, so the skeleton appears only on the first
            // collection.
            if (viewModel.hasMore) {
                viewModel.hasMore = false
                showSkeleton()
            }
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // If getPagingFlow returns null, nothing is collected and no data reaches the
                // adapter.
                viewModel.getPagingFlow()?.collectLatest { pagingData ->
                    storeAdapter.submitData(pagingData)
                }
            }
        }
    }

    private fun setupScrollListener() {
        // Debounced so rapid taps on the floating button produce a single scroll-to-top through
        // onClick.
        ClickUtils.applySingleDebouncing(viewDataBinding.fab, this)
        viewDataBinding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (viewDataBinding.recyclerView.computeVerticalScrollOffset() > 100) {
                if (!viewDataBinding.fab.isShown) {
                    viewDataBinding.fab.show()
                }
            } else {
                viewDataBinding.fab.hide()
            }
        }
    }

    /**
     * 店铺回调
     */
    private fun onStoreResult(result: ActivityResult) {
        // Other result codes or a missing data intent leave the list untouched, and a missing
        // extra counts as not subscribed.
        if (result.resultCode == SubscribeStoreActivity.RESULT_CODE) {
            result.data?.let {
                val isSubscribe = it.getBooleanExtra("isSubscribe", false)
                viewModel.applySubscribeFlag(isSubscribe, storeAdapter)
            }
        }
    }

    private fun scrollTabIntoView(tabLayout: TabLayout) {
        val centerX = AppUtils.getTabCenterX(tabLayout.getTabAt(0))
        // Posted so pop has been measured before its width is read.
        viewDataBinding.pop.post { alignIndicator(centerX) }
    }

    private fun alignIndicator(centerX: Int) {
        val indicatorWidth = viewDataBinding.pop.width
        // Centers pop under the first tab. For example, centerX 200 and width 80 give x = 160.
        viewDataBinding.pop.x = (centerX - indicatorWidth / 2).toFloat()
    }

    /**
     * 显示确认弹框
     */
    private fun showWarehouseDialog() {
        if (warehouseDialog == null) {
            warehouseDialog = ConfirmDialog(requireActivity(), object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // The position is read at confirm time, so the reused dialog acts on the
                    // latest tapped item, and a missing item sends warehouseId 0.
                    val bean = storeAdapter.snapshot()[viewModel.position] as SubscribeStoreBean?
                    viewModel.updateSubscribe(bean?.warehouseId ?: 0L)
                }

                override fun onCancel() {
                }
            })
        }
        warehouseDialog?.apply {
            // Title and texts are set again on every show.
            setTitle(getString(R.string.home_subscribe_label9))
            setContent(
                getString(R.string.home_subscribe_label10), getString(R.string.home_subscribe_label12), getString(
                    R.string.home_subscribe_label11
                )
            )
            show()
        }
    }

    /**
     * 未登录时调用
     */
    private fun clearCache() {
        UserSession.getInstance().navigateToLogin()
    }

    /**
     * 显示骨架屏
     */
    private fun showSkeleton() {
        // Binding swaps the list's adapter for three shimmering placeholder rows until hide is
        // called.
        skeletonScreen = Skeleton
            .bind(viewDataBinding.recyclerView)
            .adapter(storeAdapter)
            .count(3)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_subscribe_newer_skeleton)
            .show()
    }

    private fun showLoadingDialog() {
        // Created once and reused for later successes until onDestroyView.
        if (successDialog == null) {
            successDialog = SubscribeSuccessDialog(requireActivity())
        }
        successDialog?.show()
    }

    override fun onDestroyView() {
        // Both dialogs are dismissed and dropped before the view is destroyed, and the next use
        // builds fresh ones.
        warehouseDialog?.let {
            it.dismiss()
            warehouseDialog = null
        }
        successDialog?.let {
            it.dismiss()
            successDialog = null
        }
        super.onDestroyView()
        LogUtils.i("订阅页面-销毁")
    }

    override fun onClick(v: View) {
        // Only the floating button is registered with this listener, so every click scrolls back
        // to the top.
        viewDataBinding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onLazyPrepare() {
        val bundle = arguments
        if (bundle != null) {
            viewModel.extraInfo = bundle.getString("smsSendId")
            viewModel.source = bundle.getString("entrance")
        }
        // Tells the next onLazyLoad to skip loading once.
        viewModel.subscribed = true
    }

    override fun onLazyLoad(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            // The parent must be a SubscribeFragment, or the cast throws ClassCastException.
            val parentFragment = requireParentFragment() as SubscribeFragment
            val tabLayout = parentFragment.getSubscribeTab()
            tabLayout.post {
                scrollTabIntoView(tabLayout)
            }
        }
        // The first onLazyLoad after onLazyPrepare only clears the flag, and later calls restart
        // paging collection.
        if (!viewModel.subscribed) {
            collectLoadState()
        } else {
            viewModel.subscribed = false
        }
    }
}
