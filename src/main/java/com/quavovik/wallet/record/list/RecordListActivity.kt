/*
 * Shows a paged list of account records with sticky date headers, pull-to-refresh, load-more and
 * preloading, plus a filter popup, a date picker and a search screen that each change what the
 * view model fetches. Every fetch goes through viewModel.fetchRecords or loadRecords with a page
 * code, and the recordsLiveData observer reads viewModel.page to choose between reloading the
 * whole list (1, 2) and appending (3, 4, 5). A skeleton placeholder covers the list during the
 * load started in onResume and is hidden by the next result or error. The observers use the
 * adapter, so setupList must have run before any records arrive.
 */
package com.quavovik.wallet.record.list

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.widget.stickyheaders.StickyLinearLayoutManager
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.RecordContentBean
import com.quavovik.wallet.bean.RecordTitleBean
import com.quavovik.wallet.record.detail.RecordDetailActivity
import com.quavovik.wallet.record.search.RecordSearchActivity
import app.wallet.databinding.RecordListBinding
import app.datepicker.RecordDatePicker
import app.datepicker.RecordParamsPopup
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import app.common.util.DateUtils
import app.common.util.PictureSelectorContract

class RecordListActivity : AacMvvmActivity<RecordListBinding, RecordListViewModel>(),
    View.OnClickListener {

    companion object

    /**
     * Created lazily on the first title tap and reused afterwards; released and cleared in
     * onDestroy.
     */
    private var filterPopup: RecordParamsPopup? = null
    private var datePicker: RecordDatePicker? = null
    /**
     * Holds the header key of the latest date-picker request, so the callback, which is built only
     * once, always checks the current value rather than the first one.
     */
    private var datePickerRange: String? = null
    private lateinit var adapter: RecordListAdapter
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    /**
     * Acts only when result data is present and the result code matches the expected value. It
     * then resets the title text and arrow and runs a keyword search, passing an empty string when
     * the keywords extra is missing.
     */
    private val searchLauncher = registerForActivityResult(PictureSelectorContract()) { result ->
        if (result.data != null && result.resultCode == 539103265) {
            val keywords = result.data!!.getStringExtra("search_keywords")
            viewDataBinding.recordListTopTitle.text = "账号明细"
            setTitleArrowDrawable(viewDataBinding.recordListTopTitle, 1)
            showLoading()
            viewModel?.search(keywords ?: "")
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // Debounces the three top-bar views so quick repeated taps do not open the popup or search
        // screen twice.
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                viewDataBinding.recordListTopBack,
                viewDataBinding.recordListTopTitle,
                viewDataBinding.recordListTopSearch
            ), this
        )

        setupList()
    }

    private fun setupList() {
        // The adapter gets the view model's records list, so updateRecords changes the list in
        // place and the activity only has to send the matching notify call.
        adapter = RecordListAdapter(this, viewModel?.records, object : RecordListAdapter.RecordListListener {
            override fun onContentClick(bean: RecordContentBean?) {
                val intent = Intent(this@RecordListActivity, RecordDetailActivity::class.java)
                intent.putExtra("RecordContentBean", bean)
                startActivity(intent)
            }

            override fun onTitleClick(bean: RecordTitleBean?) {
                showDatePicker(bean?.isIncludeDay ?: false, bean?.key)
            }

            // Starts a page-5 fetch ahead of the end of the list. The returned flag marks the
            // adapter as preloading, and a null view model counts as not preloading.
            override fun onPreload() {
                val preloadingSuccess = viewModel?.fetchRecords(5)
                adapter.isPreloading = preloadingSuccess ?: false
            }
        })
        // Wraps smooth scrolling so that any target row lands at the top of the list instead of
        // just becoming visible.
        val layoutManager =
            object : StickyLinearLayoutManager(this, adapter) {
                override fun isAutoMeasureEnabled(): Boolean {
                    return true
                }

                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: RecyclerView.State?,
                    position: Int
                ) {
                    val smoothScroller = TopSmoothScroller(recyclerView.context)
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }
        layoutManager.elevateHeaders(5)
        viewDataBinding.recordListRlv.layoutManager = layoutManager
        viewDataBinding.recordListRlv.adapter = adapter

        viewDataBinding.recordListRefresh.setRefreshHeader(ClassicsHeader(this))
        // Pull-to-refresh uses page code 2, which the observer handles as a full reload.
        viewDataBinding.recordListRefresh.setOnRefreshListener { viewModel?.fetchRecords(2) }
        // Load-more stays off until a reload reports at least one record.
        viewDataBinding.recordListRefresh.setEnableLoadMore(false)
        viewDataBinding.recordListRefresh.setRefreshFooter(ClassicsFooter(this))
        // Passes whether a preload is already running, so loadRecords can take that into account.
        viewDataBinding.recordListRefresh.setOnLoadMoreListener {
            viewModel?.loadRecords(
                3,
                adapter.isPreloading
            )
        }
    }

    override fun initData() {
        // An error ends any spinner and, when it carries index 1, removes the skeleton. The
        // skeleton is considered showing when the list holds a different adapter from ours.
        viewModel?.errorLiveData?.observe(this) {
            dismissRefreshing()
            if (it.index == 1 && viewDataBinding.recordListRlv.adapter != adapter) {
                skeletonScreen?.hide()
            }
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }
        viewModel?.successLiveData?.observe(this) {
            dismissRefreshing()
        }
        viewModel?.recordsLiveData?.observe(this) { records ->
            dismissRefreshing()
            // Page 1 or 2 replaces the list. For example, a result of 0 or 1 shows the empty view,
            // and load-more is enabled for any result above 0.
            when (viewModel?.page ?: 1) {
                // reload the whole list
                1, 2 -> {
                    if (viewDataBinding.recordListRlv.adapter != adapter) {
                        skeletonScreen?.hide()
                    }
                    val result = viewModel?.updateRecords(true, records!!) ?: 0
                    viewDataBinding.recordListNullCl.visibility =
                        if (result == 0 || result == 1) View.VISIBLE else View.GONE
                    adapter.notifyDataSetChanged()
                    viewDataBinding.recordListRefresh.setEnableLoadMore(result > 0)
                }
                // append to the list
                3, 4, 5 -> {
                    // Clears the preload flag so the next onPreload can fire. For example, if 5
                    // records are appended and itemCount is now 25, rows 20 to 24 are announced as
                    // inserted.
                    adapter.isPreloading = false
                    val result = viewModel?.updateRecords(false, records!!) ?: 0
                    if (result > 0) {
                        adapter.notifyItemRangeInserted(adapter.itemCount - result, result)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wallet_activity_record_list
    }

    override fun createViewModel(): RecordListViewModel {
        return RecordListViewModel()
    }

    /**
     * Passes the current title to the search screen as its keyword. Setting the transition to zero
     * makes the switch appear without animation.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.record_list_top_back) {
            finish()
        } else if (v.id == R.id.record_list_top_title) {
            showTitlePopup()
        } else if (v.id == R.id.record_list_top_search) {
            val intent = Intent(this, RecordSearchActivity::class.java)
            intent.putExtra("keyword", viewModel?.title)
            intent.putExtra("isFromRecordList", true)
            searchLauncher.launch(intent)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Unregisters the launcher and releases both popups before the base teardown, so they do not
     * outlive the activity.
     */
    override fun onDestroy() {
        searchLauncher.unregister()
        filterPopup?.release()
        filterPopup = null
        datePicker?.release()
        datePicker = null
        super.onDestroy()
        LogUtils.i("账户明细的列表页面-销毁")
    }

    override fun onResume() {
        super.onResume()
        // Loads only when the view model's pagingEnabled flag is true. It clears the flag first,
        // so later resumes do not reload until something sets it again. Filter options and the
        // first page are then requested together behind the skeleton.
        if (viewModel?.pagingEnabled == true) {
            viewModel?.pagingEnabled = false
            initSkeleton()
            showLoading()
            viewModel?.fetchRecordParams()
            viewModel?.fetchRecords(1)
        }
    }

    private fun initSkeleton() {
        // Puts a skeleton adapter of 10 shimmering placeholder rows onto the list until hide()
        // restores the real adapter.
        skeletonScreen = Skeleton.bind(viewDataBinding.recordListRlv)
            .adapter(adapter)
            .count(10)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_record_list_skeleton)
            .show()
    }

    /**
     * Type 1 sets the down arrow. Type 2 and every other value, including the 3 used while the
     * popup is open, keep the up arrow.
     */
    private fun setTitleArrowDrawable(titleTextView: TextView, drawableType: Int) {
        var drawableId = R.mipmap.arrow_black_up
        when (drawableType) {
            2 -> drawableId = R.mipmap.arrow_black_up
            1 -> drawableId = R.mipmap.arrow_black_down
            else -> {
            }
        }
        var downDrawable: Drawable? = null
        if (resources != null) {
            downDrawable = resources.getDrawable(drawableId)
        }
        downDrawable?.setBounds(
            0,
            0,
            downDrawable.minimumWidth,
            downDrawable.minimumHeight
        )
        titleTextView.setCompoundDrawables(null, null, downDrawable, null)
    }

    /**
     * Ends whichever indicator is active. A load-more ends in the no-more-data state when the view
     * model reports that, and if neither refresh nor load-more is running, the loading dialog is
     * dismissed instead.
     */
    private fun dismissRefreshing() {
        val refreshing = viewDataBinding.recordListRefresh
        when {
            refreshing.isRefreshing() -> refreshing.finishRefresh()
            refreshing.isLoading() -> if (viewModel?.noMoreData == true) refreshing.finishLoadMoreWithNoMoreData() else refreshing.finishLoadMore()
            else -> dismissLoading()
        }
    }

    private fun showTitlePopup() {
        if (filterPopup == null) {
            filterPopup = RecordParamsPopup(this, viewModel, object : RecordParamsPopup.Listener {
                override fun onDismissed() {
                    // The arrow points down (type 1) only when both dealType and refundType are
                    // empty, and up (type 2) otherwise.
                    val type = if (viewModel?.dealType.isNullOrEmpty()) {
                        if (viewModel?.refundType.isNullOrEmpty()) 1 else 2
                    } else 2
                    setTitleArrowDrawable(viewDataBinding.recordListTopTitle, type)
                }

                // Confirming a filter updates the arrow and the title, then reloads from page 1.
                override fun onConfirmed() {
                    val type = if (viewModel?.dealType.isNullOrEmpty()) {
                        if (viewModel?.refundType.isNullOrEmpty()) 1 else 2
                    } else 2
                    setTitleArrowDrawable(viewDataBinding.recordListTopTitle, type)
                    viewDataBinding.recordListTopTitle.text = viewModel?.getFilterTitle()
                    showLoading()
                    viewModel?.fetchRecords(1)
                }
            })
        }
        setTitleArrowDrawable(viewDataBinding.recordListTopTitle, 3)
        // Positions the popup just below the top bar, whose bottom edge sets the Y offset.
        filterPopup?.setOffsetY(viewDataBinding.recordListTopCl.bottom)
        filterPopup?.showPopupWindow(viewDataBinding.recordListTopCl)
    }

    /**
     * 选择日期
     */
    private fun showDatePicker(isIncludeDay: Boolean, dateRangeString: String?) {
        datePickerRange = dateRangeString
        if (datePicker == null) {
            val curStartDay = "2000-01-01"
            val curEndDay = DateUtils.getYearEndString()
            datePicker = RecordDatePicker(
                this,
                { isCustomRange: Boolean, startDay: String?, endDay: String? ->
                    if (datePickerRange.isNullOrEmpty()) {
                        return@RecordDatePicker
                    } else {
                        viewModel?.dateRangeMode = isCustomRange
                        // A custom range sets start and end dates and clears month. Otherwise the
                        // first two dash-separated parts of startDay become month and both dates
                        // are cleared, so only one mode applies to the next page-1 fetch.
                        if (isCustomRange) {
                            viewModel?.startDate = startDay
                            viewModel?.endDate = endDay
                            viewModel?.month = ""
                        } else {
                            val time = startDay!!.split("-")
                            viewModel?.startDate = ""
                            viewModel?.endDate = ""
                            viewModel?.month = time[0] + "-" + time[1]
                        }
                        showLoading()
                        viewModel?.fetchRecords(1)
                    }
                },
                curStartDay,
                curEndDay
            )
        }
        datePicker?.showDialog()
        // Prefills the dialog after it is shown: a key that includes the day sets a custom range,
        // otherwise it sets a single date.
        if (!dateRangeString.isNullOrEmpty()) {
            if (isIncludeDay) {
                datePicker?.setCustomRange(dateRangeString)
            } else {
                datePicker?.setSingleDate(dateRangeString)
            }
        }
    }


    class TopSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {

        /**
         * Always returns the distance that aligns the view's start with the box's start and
         * ignores snapPreference. For example, a view starting at 300 in a box starting at 0 gives
         * -300, moving the view 300 pixels up to the top.
         */
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
        ): Int {
            return boxStart - viewStart
        }
    }

}
