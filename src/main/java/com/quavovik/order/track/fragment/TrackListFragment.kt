/*
 * Shows one order's delivery-tracking goods as a paged list with pull-to-refresh, filtered by
 * three tab buttons. initView copies the fragment arguments into the view model, registers with
 * EventBus, wires the tabs, builds the adapter, then starts load-state observation and list
 * collection. collectTrackList cancels any earlier collection and subscribes to a fresh paging
 * flow, so tab clicks, matching refresh events and deferred reloads all restart paging. Row
 * actions store the chosen position or keys in the view model before calling it, and
 * successLiveData results then update one row or the counts.
 */
package com.quavovik.order.track.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.utils.UiUtils
import com.quavovik.order.R
import com.quavovik.order.bean.DeliveryTrackCategoryNumEvent
import com.quavovik.order.event.DeliveryTrackRefreshEvent
import com.quavovik.order.event.DeliveryTrackTimeChangeEvent
import com.quavovik.order.track.index.DeliveryTrackActivity
import dagger.hilt.android.AndroidEntryPoint
import app.order.databinding.DeliveryTrackListBinding
import delivery.adapter.DeliveryAction
import delivery.adapter.DeliveryGoodsAdapter
import dialog.ConfirmDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives the three tab clicks itself through View.OnClickListener; the binding and view model
 * types reach the base class as type parameters.
 */
@AndroidEntryPoint
class TrackListFragment :
    Hilt_TrackListFragment<DeliveryTrackListBinding, TrackListViewModel>(), View.OnClickListener {

    /**
     * Created in initAdapter; every use goes through a safe call, so calls made before that point
     * do nothing.
     */
    private var adapter: DeliveryGoodsAdapter? = null

    private var confirmDialog: ConfirmDialog? = null
    /**
     * The highlighted tab button; it is null until selectTab first styles one and is reset in
     * onDestroyView so that selectTab restyles after the view is recreated.
     */
    private var selectedTab: TextView? = null
    private var skeleton: com.ethanhua.skeleton.RecyclerViewSkeletonScreen? = null
    /**
     * Only one collection feeds the adapter at a time, because collectTrackList cancels this job
     * before it starts the next.
     */
    private var trackListJob: Job? = null

    override fun getLayoutId(): Int = R.layout.order_fragment_track_list

    override fun getViewModelClass(): Class<TrackListViewModel> = TrackListViewModel::class.java

    companion object {
        fun newInstance() = TrackListFragment()
    }

    override fun initView() {
        // This stays -1 without arguments; with arguments a missing key reads as 0, as getInt and
        // getLong do for every key here.
        var categoryIndex = -1
        arguments?.let {
            viewModel.listType = it.getInt("showType")
            viewModel.orderId = it.getLong("tag")
            viewModel.days = it.getInt("timeType")
            viewModel.sendOneType = it.getInt("tabIndex")
            categoryIndex = it.getInt("categoryIndex")
            viewModel.replenishStatus = it.getInt("inNum")
            viewModel.wantStatus = it.getInt("fairNum")
            viewModel.hasStatus = it.getInt("haveSendNum")
            viewModel.sizeStatus = it.getInt("haveReceiveNum")
        }
        // Paired with unregister in onDestroyView; a sticky refresh event may arrive during this
        // call, before the adapter exists, and the collectTrackList call below cancels that run
        // and restarts it.
        EventBus.getDefault().register(this)

        // Rapid repeat taps on the tabs are dropped, and the single-debounced clicks all reach
        // onClick.
        ClickUtils.applySingleDebouncing(arrayOf(binding.allButton, binding.oneButton, binding.twoButton), this)
        // Runs before collectTrackList so sendTwoType already holds the tab when the first flow is
        // created.
        selectTab(categoryIndex)
        initAdapter()
        observeLoadStates()
        collectTrackList()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) {
            if (it.msg.isNotEmpty()) showToast(it.msg)
        }
        viewModel.successLiveData.observe(this) {
            // Index 2 redraws only the stored row with payload 1, then clears the stored goods and
            // position; the check keeps the position below the snapshot size.
            if (it.index == 2) {
                if (viewModel.sendOneStatus < (adapter?.snapshot()?.size ?: 0)) {
                    adapter?.notifyItemChanged(viewModel.sendOneStatus, 1)
                    viewModel.currentGoods = null
                    viewModel.sendOneStatus = -1
                }
            } else if (it.index == 4) {
                val activity = requireActivity() as DeliveryTrackActivity
                activity.refreshData()
                when (viewModel.sendTwoType) {
                    0 -> {
                        adapter?.let { adapter -> viewModel.refreshMergeReceiveStatus(adapter) }
                    }
                    1 -> {
                        adapter?.let { adapter -> viewModel.refreshWantAndHasStatus(adapter) }
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        adapter = DeliveryGoodsAdapter(requireActivity()) { type, goods ->
            when (type) {
                DeliveryAction.GoDetail -> viewModel.openGoodsDetail(goods)
                DeliveryAction.Replenishment -> viewModel.openTrackDetail(goods)
                DeliveryAction.Replenished -> {
                    adapter?.let {
                        // indexOf gives -1 when the goods is not in the current snapshot; this
                        // position is later used by the index 2 result.
                        viewModel.sendOneStatus = it.snapshot().indexOf(goods)
                        viewModel.currentGoods = goods
                        showConfirmDialog()
                    }
                }
                DeliveryAction.Copy -> {
                    ClipboardUtils.copyText(goods.goodsNo.toString())
                    showToast("已经复制货号到剪贴板")
                }
                DeliveryAction.ConfirmReceived -> {
                    // List type 1 keys the update by tid and other types by goods number; a null
                    // receive list is sent as an empty one.
                    if (viewModel.listType == 1) {
                        viewModel.updateTid = goods.tid
                    } else {
                        viewModel.csKey = goods.goodsNo
                    }
                    viewModel.sendOrderIds(goods.orderIdGoodsReceiveList ?: ArrayList())
                }
                else -> {}
            }
        }
        // Pull-down reloads from the first page; load-more calls retry, which repeats only a
        // failed load.
        binding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))
            //刷新
            setOnRefreshListener { this@TrackListFragment.adapter?.refresh() }
            //加载更多
            setOnLoadMoreListener { this@TrackListFragment.adapter?.retry() }
        }
        binding.trackRecyclerView.adapter = adapter
    }

    private fun observeLoadStates() {
        lifecycleScope.launch {
            // collectLatest drops handling of a load state as soon as a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                adapter?.let { adapter ->
                    adapter.loadStateFlow.collectLatest {
                        UiUtils.collectLoadState(
                            adapter,
                            {
                                // On page 1 the whole list is redrawn so rows from the previous
                                // query do not linger.
                                if (viewModel.curPage == 1) {
                                    this@TrackListFragment.adapter?.notifyDataSetChanged()
                                }
                                // If the recycler is not showing the paging adapter, the skeleton
                                // is still bound, so it is hidden; otherwise the refresh animation
                                // ends, marked successful here and failed in the next callback.
                                if (binding.trackRecyclerView.adapter != adapter)
                                    skeleton?.hide()
                                else
                                    binding.refreshLayout.finishRefresh(true)
                            },
                            {
                                if (binding.trackRecyclerView.adapter != adapter)
                                    skeleton?.hide()
                                else
                                    binding.refreshLayout.finishRefresh(false)
                            },
                            binding.refreshLayout
                        )
                    }
                }
            }
        }
    }

    private fun collectTrackList() {
        trackListJob?.cancel()
        trackListJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The skeleton is shown again on every restart, including tab switches.
                setupSkeleton()
                // Each call builds a new flow, and collectLatest lets newer PagingData replace
                // older before it is submitted.
                viewModel.createGoodsListFlow()
                    .collectLatest {
                        adapter?.submitData(it)
                    }
            }
        }
    }

     /**
      * Shows three shimmering placeholder rows from the skeleton layout over the list until the
      * first load state hides them.
      */
     private fun setupSkeleton() {
        adapter?.let {
            skeleton = com.ethanhua.skeleton.Skeleton.bind(binding.trackRecyclerView)
                .adapter(it)
                .count(3)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .load(R.layout.adapter_track_list_skeleton)
                .show()
        }
    }

    fun selectTab(position: Int) {
        // Skips reselecting the current tab, but only while a tab is already styled, so the first
        // call always styles one.
        if (viewModel.sendTwoType == position && selectedTab != null) return
        viewModel.sendTwoType = position
        // Resets the old tab to the unselected style; a position outside 0 to 2 then highlights
        // nothing.
        selectedTab?.let {
            it.setTextColor(Color.parseColor("#FF111111"))
            it.setBackgroundResource(R.drawable.shape_18dp_e3e3e3_bg)
        }
        when (viewModel.sendTwoType) {
            0 -> {
                binding.allButton.setTextColor(Color.parseColor("#F65730"))
                binding.allButton.setBackgroundResource(R.drawable.shape_18dp_outline)
                selectedTab = binding.allButton
            }
            1 -> {
                binding.oneButton.setTextColor(Color.parseColor("#F65730"))
                binding.oneButton.setBackgroundResource(R.drawable.shape_18dp_outline)
                selectedTab = binding.oneButton
            }
            2 -> {
                binding.twoButton.setTextColor(Color.parseColor("#F65730"))
                binding.twoButton.setBackgroundResource(R.drawable.shape_18dp_outline)
                selectedTab = binding.twoButton
            }
        }
    }

    fun updateTabTexts(){
        // The two count buttons show the sent and received numbers when sendOneType is 1, and the
        // replenish and want numbers otherwise.
        if(viewModel.sendOneType==1){
            binding.oneButton.text = "已发货 ${viewModel.hasStatus}"
            binding.twoButton.text = "已收货 ${viewModel.sizeStatus}"
        }else{
            binding.oneButton.text = "配货中 ${viewModel.replenishStatus}"
            binding.twoButton.text = "配货失败 ${viewModel.wantStatus}"
        }
    }

    /**
     * Shares its name with the time-change handler; EventBus picks the handler by the event's
     * parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTimeChangeEvent(event: DeliveryTrackCategoryNumEvent) {
        viewModel.hasStatus = event.haveSendNum
        viewModel.sizeStatus = event.haveReceiveNum
        viewModel.replenishStatus = event.inNum
        viewModel.wantStatus = event.fairNum
        updateTabTexts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleRefreshListEvent(event: DeliveryTrackRefreshEvent) {
        // Sticky, so the last event is also delivered at registration; only events for this
        // fragment's order id reload the list.
        if (viewModel.orderId == event.tag) {
            viewModel.listType = event.showType
            viewModel.days = event.timeType
            collectTrackList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTimeChangeEvent(event: DeliveryTrackTimeChangeEvent) {
        // Flags a pending reload when the event names another order; onLazyLoad runs that reload
        // later, and days changes without reloading now.
        viewModel.isViewExpand = viewModel.orderId != event.tag
        viewModel.days = event.timeType
    }

    fun showConfirmDialog() {
        // Built once and reused; confirming asks the view model for the replenish request after
        // the Replenished action has stored the row and goods.
        if (confirmDialog === null) {
            confirmDialog = ConfirmDialog(requireActivity(), object : ConfirmDialog.ConfirmDialogListener {
                override fun onCancel() {}
                override fun onConfirm() {
                    viewModel.requestWantedReplenish()
                }
            })
            confirmDialog!!.setContent(
                "确定已补货后“配货失败”状态将变更为“配货失败(已补货)”是否确定操作",
                "确定", "取消"
            )
        }
        confirmDialog?.show()
    }

    override fun onClick(v: View) {
        // The collection restarts even when selectTab returned early for the same tab.
        when (v.id) {
            R.id.delivery_track_list_all -> {
                selectTab(0)
                collectTrackList()
            }
            R.id.delivery_track_list_one_btn -> {
                selectTab(1)
                collectTrackList()
            }
            R.id.delivery_track_list_two_btn -> {
                selectTab(2)
                collectTrackList()
            }
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // Dismissed and dropped so that the next view creates a dialog for the current activity.
        confirmDialog?.let { it.dismiss(); confirmDialog = null }
        selectedTab = null
        super.onDestroyView()
    }

    override fun onLazyLoad(firstLoad: Boolean) {
        // The tab counts are redrawn on every lazy load.
        updateTabTexts()
        // The reload runs once per flag, and only on a later load, not the first.
        if (!firstLoad && viewModel.isViewExpand) {
            viewModel.isViewExpand = false
            collectTrackList()
        }
    }

}
