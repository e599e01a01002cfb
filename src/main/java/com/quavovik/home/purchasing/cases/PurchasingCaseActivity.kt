/*
 * Shows a two-column staggered, paged list of purchasing cases, with sort labels,
 * sex/category/brand tabs and a filter popup that change the view model's query. initView reads
 * the intent into the view model, builds the adapter, and then binds load-state handling. The
 * first onResume calls reloadData. reloadData shows a skeleton over the list and feeds the view
 * model's paging flow into the adapter. Every sort, tab or filter change updates view-model state
 * and calls reloadData again, and the popups read and write the same view model.
 */
package com.quavovik.home.purchasing.cases

import purchasing.list.PurchasingCaseAdapter
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.views.HomeFilterPopup
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import androidx.core.content.ContextCompat as DrawableUtils
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.HomeToolbarBinding
import app.widget.GridSpacingDecoration
import dialog.SearchParamDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

/**
 * Description : 采购案例页
 */
@AndroidEntryPoint
class PurchasingCaseActivity: Hilt_PurchasingCaseActivity<HomeToolbarBinding, PurchasingCaseViewModel>(), View.OnClickListener {

    lateinit var caseAdapter: PurchasingCaseAdapter
    /**
     * Null until the first reloadData, so the hide() calls before then do nothing; each reload
     * replaces it with a new skeleton.
     */
    var loadingView: SkeletonScreen? = null
    /**
     * Holds the current paging collection so that reloadData can cancel it before starting
     * another.
     */
    private var reloadJob: Job? = null

    /**
     * The popups start null and are created on first use, then reused.
     */
    var sexPopup: SearchParamDialog? = null
    var categoryPopup: SearchParamDialog? = null
    var brandPopup: SearchParamDialog? = null
    var filterPopup: HomeFilterPopup? = null

    /**
     * caseAdapter must already be set, because it is passed here.
     */
    private fun bindLoadState() {
        lifecycleScope.launch{
            UiUtils.collectLoadState(
                caseAdapter,
                {
                    // While the skeleton is showing, the list's adapter is not caseAdapter, so the
                    // skeleton is hidden; otherwise the pull-to-refresh is ended as a success.
                    if (binding.listView.adapter != caseAdapter) {
                        loadingView?.hide()
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                    }
                },
                {
                    // Same check as above, but an active refresh ends as failed.
                    if (binding.listView.adapter != caseAdapter) {
                        loadingView?.hide()
                    } else {
                        binding.refreshLayout.finishRefresh(false)
                    }
                },
                binding.refreshLayout
            )
        }
    }

    private fun setupList() {
        // Both click lambdas read the adapter's snapshot at the clicked index; a null entry (a
        // placeholder not yet loaded) is ignored.
        caseAdapter = PurchasingCaseAdapter(
            this,
            listener = { _, index ->
                caseAdapter.snapshot()[index]?.let { viewModel.openCaseDetail(it) }
            },
            onItemChildClick = { index ->
                caseAdapter.snapshot()[index]?.let { item ->
                    navigateToRankDetail(0, RankTag(item.goodsRankTag, "商品列表页", item.goodsNo ?: "", 0))
                }
            }
        )
        // Two columns match the staggered layout's span count, with 10dp spacing between items.
        binding.listView.apply {
            addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(10), 2))
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        binding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(this@PurchasingCaseActivity))
            // Pulling down restarts paging from the start; loading more asks the adapter to retry.
            setOnRefreshListener { caseAdapter.refresh() }
            setOnLoadMoreListener { caseAdapter.retry() }
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // All listed views share this activity as a debounced click listener, and onClick tells
        // them apart by view id.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(arrayOf<View>(binding.thirdDivider, binding.firstDivider, binding.fifthDivider,
            binding.purchasingCaseCategory, binding.purchasingCaseBrand, binding.secondDivider, binding.sixthDivider,
            binding.purchasingCaseSex), this)
    }

    private fun readIntentArgs() {
        // Missing extras fall back to "" and 0L.
        viewModel.setPageSource(intent.getStringExtra("fitmentPrams") ?: "")
        viewModel.setCaseId(intent.getLongExtra("purchaseCaseId", 0L))
        // The title is used as is, so a null title clears the toolbar text while the case name
        // becomes "".
        intent.getStringExtra("title").let {
            binding.toolbar.title = it
            viewModel.setCaseName(it ?: "")
        }
    }

    //排序相关 ---------------------------------------------
    fun showSortPopup(popup: SearchParamDialog) {
        // Marks the tab whose popup is opening (1 sex, 2 category, 3 brand) with style 3; the
        // popup is always anchored to the sex tab.
        when (viewModel.getPageSize()) {
            1 -> applyTabStyle(binding.purchasingCaseSex, 3)
            2 -> applyTabStyle(binding.purchasingCaseCategory, 3)
            3 -> applyTabStyle(binding.purchasingCaseBrand, 3)
        }

        popup.showPopupWindow(binding.purchasingCaseSex)
    }

    fun showFilterPopup() {
        // Created once; its callback receives the chosen ids, styles each tab as selected when its
        // id is above 0, and reloads.
        if (filterPopup == null) {
            filterPopup = HomeFilterPopup(this, viewModel, { sexId, brandId, categoryId ->
                filterPopup?.dismiss()
                applyTabStyle(binding.purchasingCaseSex, if (sexId > 0) 2 else 1)
                applyTabStyle(binding.purchasingCaseCategory, if (categoryId > 0) 2 else 1)
                applyTabStyle(binding.purchasingCaseBrand, if (brandId > 0) 2 else 1)
                reloadData()
            })
        }

        filterPopup?.showPopupWindow()
    }

    /**
     * Style 1 gives the default color, background and arrow 1. Any other style gives the primary
     * color and the checked background. Style 2 adds arrow 2 and any other value arrow 6.
     */
    fun applyTabStyle(textView: TextView, style: Int) {
        val colorRes = if (style == 1) R.color.home_search_list_font_select else R.color.resource_color_primary
        val bgRes = if (style == 1) R.drawable.shape_search_list_btn_defulat else R.drawable.shape_search_list_btn_check
        val arrowRes = when (style) {
            1 -> R.mipmap.sort_icons_1
            2 -> R.mipmap.sort_icons_2
            else -> R.mipmap.sort_icons_6
        }

        textView.setTextColor(ColorUtils.getColor(colorRes))
        textView.setBackgroundResource(bgRes)
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size; a missing drawable passes null.
        textView.setCompoundDrawables(null, null, DrawableUtils.getDrawable(this, arrowRes)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }, null)
    }

    /**
     * Price (2) and discount (3) toggle their direction and reload on every tap, even when already
     * selected. Compose (1) and sale (4) do nothing when they are already the current label.
     * Example: with page4 = 1, tapping price sets a direction and reloads, resets the compose
     * label, and stores page4 = 2; a second tap on price only flips the direction.
     */
    fun setSortClick(type: Int) {
        when(type) {
            2 -> {
                // getHasNext holds the price direction: true now means switch to descending, false
                // means switch to ascending.
                if (viewModel.getHasNext()) {
                    viewModel.setHasNext(false)
                    binding.fifthLabel.setCompoundDrawables(null, null, DrawableUtils.getDrawable(this, R.mipmap.sort_icons_5)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }, null)
                    viewModel.updateSort("market_price", "desc")
                } else {
                    viewModel.setHasNext(true)
                    binding.fifthLabel.setCompoundDrawables(null, null, DrawableUtils.getDrawable(this, R.mipmap.sort_icons_4)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }, null)
                    viewModel.updateSort("market_price", "asc")
                }
                binding.fifthLabel.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                reloadData()
            }
            3 -> {
                // getFilterDirty holds the discount direction in the same way as getHasNext holds
                // the price direction.
                if (viewModel.getFilterDirty()) {
                    viewModel.setFilterDirty(false)
                    binding.secondLabel.setCompoundDrawables(null, null, DrawableUtils.getDrawable(this, R.mipmap.sort_icons_5)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }, null)
                    viewModel.updateSort("discount", "desc")
                } else {
                    viewModel.setFilterDirty(true)
                    binding.secondLabel.setCompoundDrawables(null, null, DrawableUtils.getDrawable(this, R.mipmap.sort_icons_4)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }, null)
                    viewModel.updateSort("discount", "asc")
                }
                binding.secondLabel.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                reloadData()
            }
        }

        // Returning here keeps the current label highlighted and skips the reset below.
        if (type == viewModel.page4) return

        when(type) {
            1 -> {
                binding.firstLabel.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                viewModel.updateSort("season.keyword", "desc")
                reloadData()
            }
            4 -> {
                binding.sixthLabel.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                binding.sixthLabel.setCompoundDrawables(null, null, DrawableUtils.getDrawable(this, R.mipmap.sort_icons_2)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }, null)
                viewModel.updateSort("sale_num", "desc")
                reloadData()
            }
        }
        // Resets the previously selected label (page4 still holds it) before recording the new
        // one.
        resetSortIcons()
        viewModel.page4 = type
    }

    fun reloadData() {
        // Cancelling first keeps only one collection feeding the adapter.
        reloadJob?.cancel()
        reloadJob = lifecycleScope.launch {
            // Each time the lifecycle reaches CREATED again, the block restarts, showing a fresh
            // skeleton and a new paging flow.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The skeleton takes the list's place until a load-state callback or an error
                // hides it and restores caseAdapter.
                loadingView = Skeleton.bind(binding.listView)
                    .adapter(caseAdapter)
                    .shimmer(true)
                    .count(20)
                    .color(R.color.white)
                    .load(R.layout.adapter_common_recommend_skeleton)
                    .show()
                // collectLatest drops an unfinished submitData when newer paging data arrives.
                viewModel.createPagingFlow().collectLatest { caseAdapter.submitData(it) }
            }
        }
    }

    /**
     * Puts the label in page4 back to its default color and icon. For price it sets getHasNext
     * false, so the next price tap sorts ascending. For discount it sets getFilterDirty true, so
     * the next discount tap sorts descending.
     */
    fun resetSortIcons() {
        when (viewModel.page4) {
            1 -> binding.firstLabel.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
            2 -> {
                viewModel.setHasNext(false)
                binding.fifthLabel.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                binding.fifthLabel.setCompoundDrawables(null, null, DrawableUtils.getDrawable(this, R.mipmap.sort_icons_3)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }, null)
            }
            3 -> {
                viewModel.setFilterDirty(true)
                binding.secondLabel.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                binding.secondLabel.setCompoundDrawables(null, null, DrawableUtils.getDrawable(this, R.mipmap.sort_icons_3)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }, null)
            }
            4 -> {
                binding.sixthLabel.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                binding.sixthLabel.setCompoundDrawables(null, null, DrawableUtils.getDrawable(this, R.mipmap.sort_icons_1)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }, null)
            }
        }
    }
    //end 排序相关---------------------------------------------

    // Activity Override --------------------
    override fun getLayoutId(): Int = R.layout.purchasing_activity_case

    override fun getViewModelClass(): Class<PurchasingCaseViewModel> = PurchasingCaseViewModel::class.java

    /**
     * Order matters here: setupList initialises the lateinit caseAdapter, and bindLoadState reads
     * it, so swapping them would throw.
     */
    override fun initView() {
        ImmersionBar.with(this, false).run {
            statusBarView(binding.seventhDivider)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            init()
        }
        readIntentArgs()
        setupClickListeners()
        setupList()
        bindLoadState()
    }

    override fun initData() {
        viewModel.run {
            // Only errors with index 1 hide the skeleton, and only while it is still shown.
            errorLiveData.observe(this@PurchasingCaseActivity) {msg ->
                if (msg.index == 1 && binding.listView.adapter != caseAdapter) {
                    loadingView?.hide()
                }
            }
            successLiveData.observe(this@PurchasingCaseActivity) { }

            // Each tab is shown only when its list has more than one entry; a null or single-entry
            // list hides it.
            getSubscribeData().observe(this@PurchasingCaseActivity) { data ->
                 var brand = 0
                 var category = 0
                 var sex = 0

                 // 只有多于一个选项时才显示对应的筛选标签
                 data.bnameList?.let {
                     if (it.size > 1) {
                         // Popups already created are pointed back at their own page (3 brand, 2
                         // category, 1 sex).
                         brandPopup?.switchPage(3)
                         binding.purchasingCaseBrand.visibility = View.VISIBLE
                         brand = 1
                     } else binding.purchasingCaseBrand.visibility = View.GONE
                 } ?: run {binding.purchasingCaseBrand.visibility = View.GONE}

                 data.cnameList?.let {
                     if (it.size > 1) {
                         categoryPopup?.switchPage(2)
                         binding.purchasingCaseCategory.visibility = View.VISIBLE
                         category = 1
                     } else binding.purchasingCaseCategory.visibility = View.GONE
                 } ?: run {binding.purchasingCaseCategory.visibility = View.GONE}

                 data.sexList?.let {
                     if (it.size > 1) {
                         sexPopup?.switchPage(1)
                         binding.purchasingCaseSex.visibility = View.VISIBLE
                         sex = 1
                     } else binding.purchasingCaseSex.visibility = View.GONE
                 } ?: run {binding.purchasingCaseSex.visibility = View.GONE}
                filterPopup?.setAnimateOutEnabled(true)

                // The bottom bar is hidden when none of the three tabs is visible.
                binding.bottomOffsetLayout.visibility = if (brand != 0 || category !=0 || sex != 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * For the three tabs, setPageSize runs before the popup is created or shown, because
     * createSortPopup and showSortPopup read it.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.purchasing_case_compose -> setSortClick(1)
            R.id.purchasing_case_price -> setSortClick(2)
            R.id.purchasing_case_discount -> setSortClick(3)
            R.id.purchasing_case_sale -> setSortClick(4)
            R.id.purchasing_case_filter -> showFilterPopup()
            R.id.purchasing_case_sex -> {
                viewModel.setPageSize(1)
                if (sexPopup == null) {
                    sexPopup = createSortPopup()
                }
                showSortPopup(sexPopup!!)
            }
            R.id.purchasing_case_category -> {
                viewModel.setPageSize(2)
                if (categoryPopup == null) {
                    categoryPopup = createSortPopup()
                }
                showSortPopup(categoryPopup!!)
            }
            R.id.purchasing_case_brand -> {
                viewModel.setPageSize(3)
                if (brandPopup == null) {
                    brandPopup = createSortPopup()
                }
                showSortPopup(brandPopup!!)
            }
            else -> {}
        }
    }

    /**
     * 创建Popup
     */
    fun createSortPopup(): SearchParamDialog {
        // One factory for all three tab popups; the tab each callback acts on comes from
        // getPageSize at the time of the callback.
        return SearchParamDialog(this, viewModel, object : SearchParamDialog.Callback {
            /**
             * 更新标签样式
             */
            override fun onCancel() {
                // On cancel, each tab shows as selected when its view-model value (getCount,
                // selectedIndex or page3) is above 0.
                when (viewModel.getPageSize()) {
                    1 -> applyTabStyle(binding.purchasingCaseSex, if (viewModel.getCount() > 0) 2 else 1)
                    2 -> applyTabStyle(binding.purchasingCaseCategory, if(viewModel.selectedIndex > 0) 2 else 1)
                    3 -> applyTabStyle(binding.purchasingCaseBrand, if(viewModel.page3 > 0) 2 else 1)
                }
            }

            /**
             * 确定后更新标签样式并刷新数据
             */
            override fun onConfirmed(id: Int) {
                // On confirm, the popup for the current tab is dismissed, the tab is styled by
                // whether the id is above 0, and the list is reloaded.
                when (viewModel.getPageSize()) {
                    1 -> {
                        sexPopup?.dismiss()
                        applyTabStyle(binding.purchasingCaseSex, if (id > 0) 2 else 1)
                    }
                    2 -> {
                        categoryPopup?.dismiss()
                        applyTabStyle(binding.purchasingCaseCategory, if (id > 0) 2 else 1)
                    }
                    3 -> {
                        brandPopup?.dismiss()
                        applyTabStyle(binding.purchasingCaseBrand, if (id > 0) 2 else 1)
                    }
                }

                reloadData()
            }
        }).apply { switchPage(viewModel.getPageSize()) }
    }

    override fun onDestroy() {
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("采购案例 --销毁")
    }

    override fun onResume() {
        super.onResume()
        // getFirstLoad is cleared before reloading, so data loads on the first resume only and
        // later resumes keep the list.
        if (viewModel.getFirstLoad()) {
            viewModel.setFirstLoad(false)
            reloadData()
        }
    }
}
