/*
 * Shows a paged, pull-to-refresh list of items to restock under a filter bar with a restocked
 * toggle, a time range, a brand and a category filter. Filter clicks go through onClick, which
 * updates filter state in the view model and then calls collectPagingData, which cancels the
 * previous collection and feeds a fresh paging flow into the adapter. Brand and category share one
 * popup type. The view model's total page value (1 for brand, 2 for category) tells the shared
 * callbacks which label and popup to update, so it must be set before a popup is created or shown.
 * applyFilterStyle draws each filter label as unselected, selected or open.
 */
package com.quavovik.order.replenish

import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.utils.UiUtils
import com.quavovik.order.R
import dagger.hilt.android.AndroidEntryPoint
import app.order.databinding.FastReplenishBinding
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.order.fastreplenish.FastReplenishAdapter
import app.order.dialog.FastReplenishPopup
import app.order.dialog.ReplenishTimePopup
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 快速补货
 */
@AndroidEntryPoint
class FastReplenishActivity : Hilt_FastReplenishActivity<FastReplenishBinding, FastReplenishViewModel>(),
  View.OnClickListener {

  private lateinit var listAdapter: FastReplenishAdapter
  /**
   * Each popup is built on its first click and then reused, so its state lasts for the activity's
   * lifetime.
   */
  private var timeFilterPopup: ReplenishTimePopup? = null
  private var brandPopup: FastReplenishPopup? = null
  private var catePopup: FastReplenishPopup? = null
  /**
   * Handle on the running paging collection; it is cancelled before a new one starts so only one
   * flow feeds the adapter.
   */
  private var pagingJob: Job? = null

  override fun getLayoutId(): Int {
    return R.layout.order_activity_fast_replenish
  }

  override fun initView() {
    ImmersionBar.with(this, false)
      .statusBarView(binding.statusView)
      .statusBarDarkFont(true)
      .navigationBarColor(R.color.white)
      .init()

    // initRecyclerView must run before the two collectors, because they read the lateinit
    // listAdapter.
    initViews()
    initRecyclerView()
    observeLoadState()
    collectPagingData()
  }

  // 构建view
  private fun initViews(){
    // Debounces rapid taps on the four filter views and routes their clicks to onClick, which
    // tells them apart by id.
    ClickUtils.applySingleDebouncing(arrayOf<View>(binding.replenishedView, binding.timeView, binding.brandView, binding.cateView), this)
    binding.toolbar.setNavigationOnClickListener(::onBackNavClick)

    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        this@FastReplenishActivity.finish()
      }
    })

    // A missing extra is passed on as an empty string.
    viewModel.setTrackingSource(intent.getStringExtra("fitmentPrams") ?: "")
  }

  private fun initRecyclerView() {
    // Each item tap hands the tapped item to the view model's navigateToReplenish.
    listAdapter = FastReplenishAdapter(this){
      viewModel.navigateToReplenish(it)
    }

    binding.refreshLayout.apply {
      setRefreshHeader(ClassicsHeader(this@FastReplenishActivity))
      setRefreshFooter(ClassicsFooter(this@FastReplenishActivity))

      // Pull-down reloads the list through the adapter's refresh; pull-up calls retry, which
      // repeats a failed load.
      setOnRefreshListener(::onRefresh)
      setOnLoadMoreListener(::onLoadMore)
    }

    binding.filterList.adapter = listAdapter
  }

  override fun initData() {
    // Errors with an empty message are not shown as a toast.
    viewModel.errorLiveData.observe(this){
      if (it.msg.isNotEmpty()) showToast(it.msg)
    }

    // After a success, any popup already created reloads its parameters.
    viewModel.successLiveData.observe(this){
      brandPopup?.loadParams()
      catePopup?.loadParams()
    }
  }

  private fun observeLoadState(){
    lifecycleScope.launch {
      // Collects from CREATED until destroy. collectLatest drops the handling of a load state as
      // soon as a newer one arrives.
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        listAdapter.loadStateFlow.collectLatest {
          // When the current page is 1 the whole list is rebound. In both callbacks the loading
          // dialog is closed if it is showing; otherwise the refresh header is finished as
          // succeeded or failed.
          UiUtils.collectLoadState(
            listAdapter,
            refresh = {
              if (viewModel.getCurrentPage() == 1){
                listAdapter.notifyDataSetChanged()
              }
              if (isLoading()) dismissLoading() else binding.refreshLayout.finishRefresh(true)
            },
            error = {
              if (isLoading()) dismissLoading() else binding.refreshLayout.finishRefresh(false)
            },
            binding.refreshLayout
          )
        }
      }
    }
  }

  private fun collectPagingData() {
    pagingJob?.cancel()
    pagingJob = lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        // The loading dialog opened here is closed by the refresh or error callback in
        // observeLoadState.
        showLoading()
        viewModel.createPagingFlow().collectLatest { listAdapter.submitData(it) }
      }
    }
  }

  private fun onRefresh(ignored: RefreshLayout) {
    listAdapter.refresh()
  }
  private fun onLoadMore(ignored: RefreshLayout) {
    listAdapter.retry()
  }

  private fun onBackNavClick(ignored: View) = finish()

  fun createBrandPopup(): FastReplenishPopup {
    return FastReplenishPopup(this, viewModel, object : FastReplenishPopup.Listener {
      override fun onPopupDismissed() {
        // On dismiss, the label is restyled from the count the view model stores for that filter.
        // For example, a brand page of 0 gives style 1 (unselected) and any positive value gives
        // style 2 (selected).
        when (viewModel.getTotalPage()) {
          1 -> {
            applyFilterStyle(binding.brandText, if (viewModel.getBrandPage() <= 0) 1 else 2)
          }
          2 -> {
            applyFilterStyle(binding.cateText, if (viewModel.getCatePage() <= 0) 1 else 2)
          }
        }
      }

      // A change in selection closes the matching popup, styles its label (0 selected gives
      // unselected) and restarts the list.
      override fun onSelectedCountChanged(selected: Int) {
        when (viewModel.getTotalPage()) {
          1 -> {
            brandPopup?.dismiss()
            applyFilterStyle(binding.brandText, if (selected <= 0) 1 else 2)
          }
          2 -> {
            catePopup?.dismiss()
            applyFilterStyle(binding.cateText, if (selected <= 0) 1 else 2)
          }
          else -> {}
        }

        collectPagingData()
      }
    }).apply {
      // Opens the popup on the tab that matches the filter being shown.
      selectTab(viewModel.getTotalPage())
    }
  }

  override fun getViewModelClass(): Class<FastReplenishViewModel> {
    return FastReplenishViewModel::class.java
  }

  fun toggleReplenished() {
    // The label turns the primary colour when the toggle is on and the default text colour when it
    // is off.
    viewModel.setHaveRestock(!viewModel.getHaveRestock())
    binding.replenishedText.setTextColor(ColorUtils.getColor(if (viewModel.getHaveRestock()) R.color.resource_color_primary else R.color.order_fast_replenish_cate_text))
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.fast_replenish_filter_replenished -> {
        toggleReplenished()
        collectPagingData()
      }
      R.id.fast_replenish_filter_time -> {//时间
        showTimeFilterPopup()
      }
      R.id.fast_replenish_filter_brand -> {
        // Set before the popup is built or shown so that its callbacks and the open style target
        // the brand label.
        viewModel.setTotalPage(1)

        if (brandPopup == null) {
          brandPopup = createBrandPopup()
        }

        showFilterPopup(brandPopup!!)
      }
      R.id.fast_replenish_filter_cate -> {
        viewModel.setTotalPage(2)

        if (catePopup == null) {
          // The category popup comes from the same factory; only total page 2 separates it from
          // the brand popup.
          catePopup = createBrandPopup()
        }

        showFilterPopup(catePopup!!)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    LogUtils.i("快速补货 -- 销毁")
  }

  fun showFilterPopup(popup: FastReplenishPopup) {
    when (viewModel.getTotalPage()) {
      // Style 3 marks the label whose popup is open.
      1 -> applyFilterStyle(binding.brandText, 3)
      2 -> applyFilterStyle(binding.cateText, 3)
    }

    // The brand and category popups get an extra 44×2 = 88 passed through ConvertUtils.dp2px on top of the
    // filter bar's bottom; the time popup gets only the bottom.
    popup.setOffsetY(binding.filterLayout.bottom + ConvertUtils.dp2px(44f.times(2)))
    popup.showPopupWindow(binding.filterLayout)
  }

  /**
   * 展示筛选时间的弹窗
   */
  fun showTimeFilterPopup() {
    if (timeFilterPopup == null) {
      timeFilterPopup = ReplenishTimePopup(this, object : ReplenishTimePopup.ReplenishTimeCallback {

        override fun onDismissed() {
          // On dismiss, a non-zero days value in the view model keeps the label selected.
          applyFilterStyle(binding.timeText, if (viewModel.getDays() != 0) 2 else 1)
        }

        override fun onTimeChosen(name: String, days: Int) {
          binding.timeText.text = name
          applyFilterStyle(binding.timeText, if (days != 0) 2 else 1)

          // Days are stored before collectPagingData so the rebuilt flow starts after the view
          // model holds the new value.
          viewModel.setDays(days)
          collectPagingData()
        }
      })
    }
    applyFilterStyle(binding.timeText, 3)

    // The time popup sits directly under the filter bar, with no extra offset.
    timeFilterPopup?.setOffsetY(binding.filterLayout.bottom)
    timeFilterPopup?.showPopupWindow(binding.filterLayout)
  }

  // style: 1 unselected, 2 selected, 3 popup open
  private fun applyFilterStyle(view: TextView, style: Int) {
    // Styles 2 and 3 share the primary colour and differ only in their icon.
    val stateId = when (style) {
      1 -> R.color.order_fast_replenish_cate_text
      else -> R.color.resource_color_primary
    }

    val drawable = when (style) {
      2 -> {
        ContextCompat.getDrawable(this, R.mipmap.sort_icons_2)
      }
      1 -> {
        ContextCompat.getDrawable(this, R.mipmap.sort_icons_1)
      }
      3 -> {
        ContextCompat.getDrawable(this, R.mipmap.sort_icons_6)
      }
      else -> {
        ContextCompat.getDrawable(this, R.mipmap.sort_icons_1)
      }
    }?.apply {
      // setCompoundDrawables uses the drawable's own bounds, so they are set here to its minimum
      // size.
      setBounds(0, 0, minimumWidth, minimumHeight)
    }
    view.setTextColor(ColorUtils.getColor(stateId))
    view.setCompoundDrawables(null, null, drawable, null)
  }
}
