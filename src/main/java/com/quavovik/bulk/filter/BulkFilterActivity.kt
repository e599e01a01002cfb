/*
 * Shows a two-column staggered grid of bulk goods with a search entry, sex, category, season and
 * brand dropdowns, a full filter popup and price and discount sort toggles. User actions write
 * filter or sort state into BulkFilterViewModel, then call loadGoods or resetFilters. Results come
 * back through the LiveData observers registered in initData, which fill or extend the adapter and
 * close whichever loading indicator is active through handleLoadingDismiss. The dropdowns are
 * created lazily and share one listener that branches on selectedFilter, so selectedFilter must be
 * set before a dropdown is created or shown. The first load runs in onResume, gated by the view
 * model's enabled flag, and all popups are dismissed in onDestroy.
 */
package com.quavovik.bulk.filter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.bulk.binding.BaseBulkFilterBinding
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.bulk.R
import com.quavovik.bulk.bean.BulkGoodsBean
import com.quavovik.bulk.bean.BulkPramsBean
import com.quavovik.bulk.search.BulkSearchActivity
import com.quavovik.bulk.views.BulkFilterPopup
import com.quavovik.task.TaskTimer
import com.quavovik.task.addTaskView
import app.bulk.popup.BulkParamsPopup
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import app.common.util.PictureSelectorContract
import app.widget.GridSpacingDecoration
import kotlin.math.abs

/**
 * Implements the page-tracker interface through registerPageProperties and registerPageUrl, and
 * View.OnClickListener for the debounced header controls.
 */
class BulkFilterActivity : AacMvvmActivity<BaseBulkFilterBinding, BulkFilterViewModel>(),
    View.OnClickListener,
    ANSAutoPageTracker {

    companion object

    /**
     * Full multi-section filter popup, built on first use in showFilterPopup and reused after
     * that.
     */
    private var filterPopup: BulkFilterPopup? = null
    /**
     * The four dropdowns below are each created by createFilterPopup on first tap and cached, so
     * repeated taps reopen the same instance. Their setMode calls in the paramsResult observer do
     * nothing while they are still null.
     */
    private var sexFilterPopup: BulkParamsPopup? = null
    private var categoryFilterPopup: BulkParamsPopup? = null
    private var brandFilterPopup: BulkParamsPopup? = null
    private var seasonFilterPopup: BulkParamsPopup? = null
    /**
     * The two ascending flags record the direction of the last applied sort, so the next tap on
     * the same column flips it. resetSortIndicator sets the flag back to false when the user
     * leaves that column.
     */
    private var priceSortAscending = false
    private var discountSortAscending = false
    /**
     * Active sort column: 2 is price and 3 is discount. The starting value of 1 matches neither,
     * so the first sort tap has no previous column to reset.
     */
    private var sortType = 1
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Visible height of the collapsible filter bar, updated on every app bar scroll and added to
     * the dropdown Y offset.
     */
    private var headerOffset = 0
    /**
     * Registered as a field initializer, so it is created during construction, before the activity
     * starts, as AndroidX requires for result launchers. It is unregistered in onDestroy.
     */
    private val searchLauncher = registerForActivityResult(PictureSelectorContract()) { result ->
        onSearchResult(result)
    }
    /**
     * Which dropdown is open or was last opened: 1 sex, 2 category, 3 season, 4 brand, 0 none yet.
     * The shared popup listener reads it when a callback fires, not when the popup is built.
     */
    private var selectedFilter = 0
    private lateinit var filterAdapter: BulkFilterGoodsAdapter

    override fun getLayoutId(): Int = R.layout.bulk_activity_filter

    override fun createViewModel(): BulkFilterViewModel = BulkFilterViewModel()

    /**
     * Order matters here. setupRecycler creates filterAdapter before applyIntentArguments fills
     * the view model and before any observer can touch the adapter.
     */
    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            statusBarView(viewDataBinding.statusView)
            init()
        }
        // Every listed view reports to this activity's onClick, with repeated taps suppressed by
        // the debounce wrapper.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.filterDivider,
                viewDataBinding.backContainer,
                viewDataBinding.searchEditText,
                viewDataBinding.searchBtn,
                viewDataBinding.brandDivider,
                viewDataBinding.priceDivider,
                viewDataBinding.categoryTv,
                viewDataBinding.seasonTv,
                viewDataBinding.discountDivider,
                viewDataBinding.sexTv,
                viewDataBinding.afterSalesStandardTv
            ),
            this
        )

        viewDataBinding.filterAppBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, i: Int ->
                onAppBarOffsetChanged(
                    appBarLayout,
                    i
                )
            }
        )
        setupRecycler()
        applyIntentArguments()
        (viewDataBinding.recyclerView.parent as? ViewGroup)?.let {
            // Attaches the task view to the recycler's parent container. If the parent is not a
            // ViewGroup, the task view is skipped.
            addTaskView(this, it)
        }
    }

    private fun setupRecycler() {
        // Two vertical columns. The spacing decoration is given the same span count of 2 and a
        // 10dp gap.
        viewDataBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewDataBinding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                ConvertUtils.dp2px(10F),
                2
            )
        )
        filterAdapter = BulkFilterGoodsAdapter(R.layout.adapter_bulk_filter)
        viewDataBinding.recyclerView.adapter = filterAdapter
        filterAdapter.setOnItemClickListener { adapter, view, i ->
            onGoodsItemClick(adapter, view, i)
        }
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Pull-to-refresh requests loadGoods(2) and load-more requests loadGoods(3). Both end in
        // the goodsList or error observers, which close the spinner through handleLoadingDismiss.
        viewDataBinding.refreshLayout.setOnRefreshListener { layout ->
            onRefreshRequested(layout)
        }
        // Load-more stays off until the first replacing result arrives in the goodsList observer,
        // so the footer cannot fire before a first page exists.
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
        viewDataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        viewDataBinding.refreshLayout.setOnLoadMoreListener { layout ->
            onLoadMoreRequested(layout)
        }
    }

    /**
     * Copies the launch extras into the view model, falling back to false, 0 or null when an extra
     * is missing.
     */
    private fun applyIntentArguments() {
        viewModel?.apply {
            // refreshing later decides in onBackPressed whether leaving the page should open the
            // mall first.
            refreshing = intent.getBooleanExtra("isFirstPage", false)
            bulkId = intent.getLongExtra("bid", 0)
            detailTebFlag = intent.getIntExtra("bulkProductDetailTebFlag", 0)
            goodsNoForTeb = intent.getStringExtra("goodsNoForBulkTeb")
            sourcePrefix = intent.getStringExtra("fitmentPrams")
        }
        val keywords = intent.getStringExtra("search_keywords")
        // A non-empty keyword is shown in the search box, reveals the clear icon and becomes the
        // view model's goodsNo. A null or empty keyword leaves all three untouched.
        if (!keywords.isNullOrEmpty()) {
            viewDataBinding.searchEditText.setText(keywords)
            viewDataBinding.clearIcon.visibility = View.VISIBLE
            viewModel?.goodsNo = keywords
        }
    }

    override fun initData() {
        // Each failure also stops the refresh, load-more or skeleton state, so the page never
        // stays stuck loading after an error. An empty message shows no toast.
        viewModel?.errorLiveData?.observe(this) { error ->
            handleLoadingDismiss()
            if (error.msg.isNotEmpty()) {
                showToast(error.msg)
            }
        }
        // Runs when the filter parameters arrive. The brand label is restored only when the page
        // was opened for a specific bulk (bulkId > 0) and a brand index was chosen (brandIndex >
        // -1).
        viewModel?.paramsResult?.observe(this) { params: BulkPramsBean ->
            val bulkId = viewModel?.bulkId ?: 0L
            val brandIndex = viewModel?.brandIndex ?: -1
            if (bulkId > 0 && brandIndex > -1) {
                viewDataBinding.brandTv.text = viewModel?.selectedBrandKey
                updateBrandIcon(2)
            }
            // A section is shown only when it offers more than one choice. For example,
            // seasonListSize 1 keeps the season button hidden, and if sex, category and season all
            // have at most one entry, the whole newLayout is GONE.
            var visible = false
            if (params.seasonListSize > 1) {
                visible = true
                seasonFilterPopup?.setMode(3)
                viewDataBinding.seasonTv.visibility = View.VISIBLE
            }
            if (params.bigListSize > 1) {
                visible = true
                categoryFilterPopup?.setMode(2)
                viewDataBinding.categoryTv.visibility = View.VISIBLE
            }
            if (params.sexListSize > 1) {
                sexFilterPopup?.setMode(1)
                viewDataBinding.sexTv.visibility = View.VISIBLE
                visible = true
            }
            viewDataBinding.newLayout.visibility = if (visible) View.VISIBLE else View.GONE
            // Marks the full filter popup, if it already exists, as opening for the first time
            // with the new parameters.
            filterPopup?.setFirstOpen(true)
        }
        viewModel?.successLiveData?.observe(this) { success: MvvmDataBean.MvvmSuccessBean ->
            handleLoadingDismiss()
            // Only success index 3 affects the filter popup. If isShowing() is true the sections refresh
            // now; otherwise setNeedsInit defers it.
            if (success.index == 3) {
                if (filterPopup?.isShowing() == true) {
                    filterPopup?.updateFilterSections()
                } else {
                    filterPopup?.setNeedsInit(true)
                }
            }
        }
        // The page number picks between replacing and appending: pages 1 and 2 replace the list,
        // pages 3 and 4 append to it, and any other value changes nothing.
        viewModel?.goodsList?.observe(this) { list ->
            handleLoadingDismiss()
            when (viewModel?.page ?: 1) {
                1, 2 -> {
                    // The skeleton is hidden only when the recycler's adapter is currently
                    // something other than filterAdapter.
                    if (viewDataBinding.recyclerView.adapter != filterAdapter) {
                        skeletonScreen?.hide()
                    }
                    viewDataBinding.listNullLayout.visibility =
                        if (list.isEmpty()) View.VISIBLE else View.GONE
                    filterAdapter.setList(list)
                    viewDataBinding.refreshLayout.setEnableLoadMore(true)
                }

                3, 4 -> {
                    // The non-null assertion throws if an appending result arrives as null.
                    filterAdapter.addData(list!!)
                }
            }
        }
    }


    // 记录头部折叠后筛选栏的可见高度，用于弹窗定位
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // Scales the filter bar height by how far the app bar is still expanded. For example, a
        // height of 120, a scroll range of 200 and an offset of -50 give 120 × (1 − 50/200) = 90;
        // fully collapsed (offset −200) gives 0.
        headerOffset =
            (viewDataBinding.multipleLayout.height * (1 - abs(offset) / appBarLayout.totalScrollRange.toFloat())).toInt()
    }

    private fun onGoodsItemClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Drops clicks whose position is past the end of the current data, so the cast below only
        // sees valid indexes.
        if (position >= adapter.data.size) {
            return
        }
        val goods = adapter.data[position] as BulkGoodsBean
        // Opening the detail is left to the view model. A missing batch name is passed as an empty
        // string.
        viewModel?.openBulkDetail(goods.goods_no, goods.blukId, goods.batchName.orEmpty())
    }

    private fun onRefreshRequested(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        viewModel?.loadGoods(2)
    }

    private fun onLoadMoreRequested(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        viewModel?.loadGoods(3)
    }

    private fun onSearchResult(result: ActivityResult) {
        // Ignores results with no data Intent or with any result code other than the one the
        // search page is expected to return.
        val data = result.data ?: return
        if (result.resultCode != 33695767) {
            return
        }
        val keywords = data.getStringExtra("search_keywords")
        viewDataBinding.searchEditText.setText(keywords)
        viewDataBinding.clearIcon.visibility = View.VISIBLE
        // A new search clears every other filter: the brand label goes back to its default text,
        // the filter popup inputs are cleared, and the sort column and all dropdown buttons return
        // to their unselected look before the view model reloads.
        viewDataBinding.brandTv.text = "所有品牌"
        filterPopup?.resetInputs()
        // Only the visuals and the ascending flag of the current column are reset. sortType keeps
        // its value, so the next tap on that same column takes its ascending branch without a
        // further reset.
        resetSortIndicator()
        updateBrandIcon(1)
        applyFilterViewStyle(viewDataBinding.sexTv, 1)
        applyFilterViewStyle(viewDataBinding.categoryTv, 1)
        applyFilterViewStyle(viewDataBinding.seasonTv, 1)
        showLoading()
        // A null keyword is sent as an empty string.
        viewModel?.resetFilters(keywords ?: "")
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.bulk_filter_back -> this.onBackPressed()
            // Both the search box and the search button open the search page with the current
            // text. The result comes back through searchLauncher to onSearchResult, and the zero
            // transition values suppress the switch animation.
            R.id.bulk_filter_et, R.id.bulk_filter_search_btn -> {
                val intent = Intent(this, BulkSearchActivity::class.java)
                intent.putExtra("keyword", viewDataBinding.searchEditText.text.toString())
                intent.putExtra("isFromBulkList", true)
                searchLauncher.launch(intent)
                overridePendingTransition(0, 0)
            }

            R.id.bulk_filter_brand -> {
                // selectedFilter is set before the popup is created, because createFilterPopup
                // passes it to setMode and the listener later branches on it.
                selectedFilter = 4
                val brandPopup = brandFilterPopup ?: createFilterPopup().also {
                    brandFilterPopup = it
                }
                showFilterDropdown(brandPopup)
            }

            R.id.bulk_filter_price -> handleSortSelection(2)
            R.id.bulk_filter_discount -> handleSortSelection(3)
            R.id.bulk_filter_filter -> showFilterPopup()
            R.id.bulk_filter_sex -> {
                selectedFilter = 1
                val sexPopup = sexFilterPopup ?: createFilterPopup().also { sexFilterPopup = it }
                showFilterDropdown(sexPopup)
            }

            R.id.bulk_filter_category -> {
                selectedFilter = 2
                val categoryPopup =
                    categoryFilterPopup ?: createFilterPopup().also { categoryFilterPopup = it }
                showFilterDropdown(categoryPopup)
            }

            R.id.bulk_filter_season -> {
                selectedFilter = 3
                val seasonPopup =
                    seasonFilterPopup ?: createFilterPopup().also { seasonFilterPopup = it }
                showFilterDropdown(seasonPopup)
            }

            R.id.bulk_after_sales_standard -> {
                TheRouter.build("/web/ProtocolWeb")
                    .withString("title", "大宗单售后处理标准")
                    .withString(
                        "url",
                        "https://www.sports-shop.example/ms/pro_dist/bulkOrderInfo.html"
                    )
                    .navigation()
            }
        }
    }

    private fun showFilterPopup() {
        if (filterPopup == null) {
            // The popup receives the view model directly. This callback only updates button styles
            // and triggers the reload.
            filterPopup =
                BulkFilterPopup(this, viewModel, object : BulkFilterPopup.FilterCallback {
                    override fun onFilterConfirmed(
                        sexIndex: Int,
                        categoryIndex: Int,
                        seasonIndex: Int
                    ) {
                        filterPopup?.dismiss()
                        // 根据筛选结果，更新性别、分类、季节筛选按钮的样式
                        applyFilterViewStyle(
                            viewDataBinding.sexTv,
                            if (sexIndex > 0) 2 else 1
                        )
                        applyFilterViewStyle(
                            viewDataBinding.categoryTv,
                            if (categoryIndex > -1) 2 else 1
                        )
                        applyFilterViewStyle(
                            viewDataBinding.seasonTv,
                            if (seasonIndex > 0) 2 else 1
                        )
                        showLoading()
                        // Confirming filters always restarts from page 1.
                        viewModel?.loadGoods(1)
                    }

                    override fun onAutoSubmit() {
                        // onAutoSubmit only shows the loading dialog. The matching dismissal
                        // happens in handleLoadingDismiss once a result or error arrives.
                        showLoading()
                    }

                })
        }
        filterPopup?.showPopupWindow()
    }

    /**
     * Toggles the tapped column between ascending and descending and reloads page 1. For example,
     * with priceSortAscending false, the first price tap sorts market_price asc with icon 4, and a
     * second tap sorts desc with icon 5.
     */
    private fun handleSortSelection(index: Int) {
        when (index) {
            2 -> {
                if (priceSortAscending) {
                    priceSortAscending = false
                    val icon = androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.sort_icons_5)
                    icon?.let {
                        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    }
                    viewDataBinding.priceTv.setCompoundDrawables(null, null, icon, null)
                    viewModel?.setSort("market_price", "desc")
                } else {
                    priceSortAscending = true
                    val icon = androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.sort_icons_4)
                    icon?.let {
                        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    }
                    viewDataBinding.priceTv.setCompoundDrawables(null, null, icon, null)
                    viewModel?.setSort("market_price", "asc")
                }
                viewDataBinding.priceTv.setTextColor(ColorUtils.getColor(R.color.bulk_filter_font_select))
                showLoading()
                viewModel?.loadGoods(1)
            }

            3 -> {
                if (discountSortAscending) {
                    discountSortAscending = false
                    val icon = androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.sort_icons_5)
                    icon?.let {
                        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    }
                    viewDataBinding.discountTv.setCompoundDrawables(null, null, icon, null)
                    viewModel?.setSort("discount", "desc")
                } else {
                    discountSortAscending = true
                    val icon = androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.sort_icons_4)
                    icon?.let {
                        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    }
                    viewDataBinding.discountTv.setCompoundDrawables(null, null, icon, null)
                    viewModel?.setSort("discount", "asc")
                }
                viewDataBinding.discountTv.setTextColor(ColorUtils.getColor(R.color.bulk_filter_font_select))
                showLoading()
                viewModel?.loadGoods(1)
            }
        }
        // When the tapped column differs from the previous one, resetSortIndicator still sees the
        // old sortType, so it restores the old column's style and flag before sortType is updated.
        // Tapping price then discount therefore resets price and leaves discount highlighted.
        if (index != sortType) {
            resetSortIndicator()
            sortType = index
        }
    }

    /**
     * Does nothing when sortType is 1, so on a fresh page there is nothing to clear.
     */
    private fun resetSortIndicator() {
        if (sortType == 2) {
            priceSortAscending = false
            viewDataBinding.priceTv.setTextColor(ColorUtils.getColor(R.color.bulk_filter_font_default))
            val priceIcon = androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.sort_icons_3)
            priceIcon?.let {
                it.setBounds(
                    0,
                    0,
                    it.minimumWidth,
                    it.minimumHeight
                )
            }
            viewDataBinding.priceTv.setCompoundDrawables(
                null,
                null,
                priceIcon,
                null
            )
        } else if (sortType == 3) {
            // Leaving the discount column sets the flag to false, so the next discount tap takes
            // the ascending branch.
            discountSortAscending = false
            viewDataBinding.discountTv.setTextColor(ColorUtils.getColor(R.color.bulk_filter_font_default))
            val discountIcon = androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.sort_icons_3)
            discountIcon?.let {
                it.setBounds(
                    0,
                    0,
                    it.minimumWidth,
                    it.minimumHeight
                )
            }
            viewDataBinding.discountTv.setCompoundDrawables(
                null,
                null,
                discountIcon,
                null
            )
        }
    }

    private fun showSkeleton() {
        // Shows 6 shimmering placeholder items on the recycler until the first result or error.
        // handleLoadingDismiss then hides it and drops the reference.
        skeletonScreen = Skeleton.bind(viewDataBinding.recyclerView)
            .adapter(filterAdapter)
            .count(6)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_goods_list_skeleton)
            .show()
    }

    /**
     * Exactly one branch runs. Only the last one clears skeletonScreen and dismisses the loading
     * dialog. In the load-more branch, isLastPage decides between finishLoadMoreWithNoMoreData() and finishLoadMore().
     */
    private fun handleLoadingDismiss() {
        // Called from the error, success and goods observers, so whichever indicator started the
        // request is the one closed.
        if (viewDataBinding.refreshLayout.isRefreshing()) {
            viewDataBinding.refreshLayout.finishRefresh()
        } else if (viewDataBinding.refreshLayout.isLoading()) {
            if (viewModel?.noMoreData == true) {
                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewDataBinding.refreshLayout.finishLoadMore()
            }
        } else {
            skeletonScreen?.hide()
            skeletonScreen = null
            dismissLoading()
        }
    }

    override fun onBackPressed() {
        // When the page was opened from the first page and ActivityUtils.getActivityList() holds exactly one entry, it
        // routes to /shop/Mall before finishing.
        if (viewModel?.refreshing == true && ActivityUtils.getActivityList().size == 1) {
            TheRouter.build("/shop/Mall").navigation()
            overridePendingTransition(0, 0)
        }
        // finish runs on every back press, whether or not the mall was opened first.
        this.finish()
    }

    override fun onDestroy() {
        // Each dropdown is released, then dismissed, then set to null. The full filter popup is
        // cleared in the same way, and the task timer is reset before the base class tears down.
        searchLauncher.unregister()
        sexFilterPopup?.release()
        sexFilterPopup?.dismiss()
        sexFilterPopup = null
        categoryFilterPopup?.release()
        categoryFilterPopup?.dismiss()
        categoryFilterPopup = null
        seasonFilterPopup?.release()
        seasonFilterPopup?.dismiss()
        seasonFilterPopup = null
        brandFilterPopup?.release()
        brandFilterPopup?.dismiss()
        brandFilterPopup = null
        filterPopup?.clearAll()
        filterPopup?.dismiss()
        filterPopup = null
        TaskTimer.reset()
        super.onDestroy()
        LogUtils.i("大宗商品-商品列表页面-销毁")
    }

    override fun onResume() {
        super.onResume()
        // The task timer starts on each resume and its tick is cancelled in onStop, so it runs
        // only while the page is visible.
        TaskTimer.start()
        // enabled acts as a one-shot switch. It is cleared before loading, so later resumes from
        // other screens do not reload the page.
        if (viewModel?.enabled == true) {
            viewModel?.enabled = false
            showSkeleton()
            showLoading()
            // Categories and the first goods page are requested together under one loading dialog
            // and skeleton.
            viewModel?.loadCates()
            viewModel?.loadGoods(1)
        }
    }

    override fun onStop() {
        super.onStop()
        TaskTimer.cancelTick()
    }

    /**
     * type 1 is the unselected style with icon 1, type 2 is the chosen style with icon 2, and any
     * other value (3 is used while a dropdown is open) keeps the chosen colours and background but
     * uses icon 6.
     */
    private fun applyFilterViewStyle(view: TextView, type: Int) {
        val textColorRes =
            if (type == 1) R.color.bulk_filter_font_select else R.color.resource_color_primary
        val backgroundRes =
            if (type == 1) R.drawable.shape_bulk_filter_btn_defulat else R.drawable.shape_bulk_filter_btn_check
        val giveRes = when (type) {
            1 -> R.mipmap.sort_icons_1
            2 -> R.mipmap.sort_icons_2
            else -> R.mipmap.sort_icons_6
        }
        view.setTextColor(ColorUtils.getColor(textColorRes))
        view.setBackgroundResource(backgroundRes)
        val icon = androidx.core.content.ContextCompat.getDrawable(this, giveRes)
        icon?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        view.setCompoundDrawables(null, null, icon, null)
    }

    /**
     * Only type 1 gives icon 1. Both 2 and 3 give icon 2, so the brand button looks the same while
     * open and while a brand is chosen.
     */
    fun updateBrandIcon(type: Int) {
        val icon = androidx.core.content.ContextCompat.getDrawable(
            this,
            if (type == 1) R.mipmap.sort_icons_1 else R.mipmap.sort_icons_2
        )
        icon?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        viewDataBinding.brandTv.setCompoundDrawables(null, null, icon, null)
    }

    fun showFilterDropdown(popup: BulkParamsPopup) {
        // Marks the matching button as open before the dropdown appears. A selectedFilter of 0
        // changes no style.
        when (selectedFilter) {
            1 -> applyFilterViewStyle(viewDataBinding.sexTv, 3)
            2 -> applyFilterViewStyle(viewDataBinding.categoryTv, 3)
            3 -> applyFilterViewStyle(viewDataBinding.seasonTv, 3)
            4 -> updateBrandIcon(3)
        }
        // 品牌弹窗锚定在品牌栏下方，其余弹窗锚定在性别按钮下方
        if (selectedFilter == 4) {
            // The Y offset adds the anchor bar's bottom, the current visible filter bar height and
            // a fixed 88dp. As the header collapses, headerOffset shrinks and the popup moves up
            // with it.
            popup.setOffsetY(viewDataBinding.titleLayout.bottom + headerOffset + ConvertUtils.dp2px(88F))
            popup.showPopupWindow(viewDataBinding.brandDivider)
        } else {
            popup.setOffsetY(viewDataBinding.multipleLayout.bottom + headerOffset + ConvertUtils.dp2px(88F))
            popup.showPopupWindow(viewDataBinding.sexTv)
        }
    }

    fun createFilterPopup(): BulkParamsPopup {
        // Every dropdown gets this same listener, and the branch it takes comes from
        // selectedFilter at callback time, not at creation.
        return BulkParamsPopup(this, viewModel, object : BulkParamsPopup.Listener {
            override fun onConfirmed(selectedIndex: Int) {
                when (selectedFilter) {
                    1 -> {
                        sexFilterPopup?.dismiss()
                        applyFilterViewStyle(
                            viewDataBinding.sexTv,
                            if (selectedIndex > 0) 2 else 1
                        )
                    }

                    2 -> {
                        categoryFilterPopup?.dismiss()
                        // Category uses the same rule as the full filter: any index above -1
                        // counts as chosen.
                        applyFilterViewStyle(
                            viewDataBinding.categoryTv,
                            if (selectedIndex > -1) 2 else 1
                        )
                        // Changing the category clears size and division in the view model and
                        // flags the full filter popup to rebuild its sections on next use.
                        viewModel?.clearSizeAndDivision()
                        filterPopup?.setNeedsInit(true)
                    }

                    3 -> {
                        seasonFilterPopup?.dismiss()
                        applyFilterViewStyle(
                            viewDataBinding.seasonTv,
                            if (selectedIndex > 0) 2 else 1
                        )
                    }

                    4 -> {
                        brandFilterPopup?.dismiss()
                        viewDataBinding.brandTv.text = viewModel?.selectedBrandKey
                        updateBrandIcon(if (selectedIndex > 0) 2 else 1)
                    }
                }
                // Every confirmed dropdown choice, including one that sets a button back to
                // unselected, reloads from page 1.
                showLoading()
                viewModel?.loadGoods(1)
            }

            // Rebuilds the button style from the view model's stored selection, so closing without
            // confirming undoes the open style. For example, primarySelect 0 gives the unselected
            // sex style. A null view model falls back to the unselected look.
            override fun onDismissed() {
                when (selectedFilter) {
                    1 -> {
                        applyFilterViewStyle(
                            viewDataBinding.sexTv,
                            if ((viewModel?.primarySelect ?: -1) > 0) 2 else 1
                        )
                    }

                    2 -> {
                        applyFilterViewStyle(
                            viewDataBinding.categoryTv,
                            if ((viewModel?.secondSelect ?: -1) > -1) 2 else 1
                        )
                    }

                    3 -> {
                        applyFilterViewStyle(
                            viewDataBinding.seasonTv,
                            if ((viewModel?.sizeSelect ?: -1) > 0) 2 else 1
                        )
                    }

                    4 -> {
                        updateBrandIcon(if ((viewModel?.brandSelect ?: 0) > 0) 2 else 1)
                    }
                }
            }
        }).apply {
            // The mode is taken from selectedFilter at the moment of creation, which is why the
            // click handlers set it first.
            setMode(selectedFilter)
        }
    }

    override fun registerPageProperties(): Map<String, String>? {
        // Sends the page's display title as the tracker's title property.
        return mapOf("\$title" to "大宗选货")
    }

    /**
     * The class name serves as this page's URL for the page tracker.
     */
    override fun registerPageUrl(): String = BulkFilterActivity::class.java.name
}
