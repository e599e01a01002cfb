/*
 * Shows a two-column staggered grid of goods with a sort bar (composite, price, discount, sales)
 * and filter popups (sex, category, brand grid popups plus a right-side panel), all driven by
 * SpecialFilterViewModel. Intent extras are copied into the view model during initView, and the
 * first onResume loads categories and goods. Every sort or filter change shows a skeleton and
 * calls loadGoods(1). Pull-to-refresh uses code 2, preload uses 5 and load-more calls requestGoods
 * with 3. The goods observer replaces the list when the view model's state is 1 or 2 and appends
 * when it is 3, 4 or 5.
 */
package com.quavovik.special.filter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.mvvm.MvvmBaseActivity
import com.quavovik.base.mvvm.bean.MvvmErrorBean
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialFilterPramsBean
import com.quavovik.special.bean.SpecialGoodsBean
import com.quavovik.special.view.SpecialRightPopup
import app.special.SpecialActivityFilterBaseBinding as SpecialFilterBaseBinding
import app.widget.GridSpacingDecoration
import special.popup.FilterGridPopup
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import kotlin.math.abs

/**
 * 直播选货筛选商品列表页面
 */
class SpecialFilterActivity : MvvmBaseActivity<SpecialFilterBaseBinding, SpecialFilterViewModel>(),
    View.OnClickListener {

    /**
     * Created in initList. showSkeleton binds to it, and the goods observer fills it by replacing
     * or appending.
     */
    var goodsAdapter: SpecialFilterAdapter? = null
    /**
     * The three grid popups are created lazily in onClick and share one listener shape that reads
     * popupType when a callback fires. onDestroy releases them.
     */
    var sexPopup: FilterGridPopup? = null
    var categoryPopup: FilterGridPopup? = null
    var brandPopup: FilterGridPopup? = null
    /**
     * Right-side filter panel, created on first use in showFilterPopup and reused after that.
     */
    var filterPopup: SpecialRightPopup? = null
    /**
     * Active sort button, one of the TYPE_ constants. resetSortStyles reads the old value, so it
     * must be updated only after the reset.
     */
    var sortType = TYPE_COMPOSE

    /**
     * Which grid popup was opened last. It is set in onClick before createFilterPopup and
     * showPopup, and every popup callback branches on its value at callback time.
     */
    var popupType = 0
    /**
     * True when price is currently sorted ascending. Each price tap flips it, and resetSortStyles
     * sets it to false, so the first tap after switching back sorts ascending.
     */
    var priceSortAsc = false
    /**
     * True when discount is sorted ascending. resetSortStyles sets it to true when another sort
     * takes over, so the first tap after switching back sorts descending.
     */
    var discountSortAsc = false
    /**
     * Visible height of multipleLayout, scaled by how much of the app bar is still expanded. For
     * example, a height of 200, a totalScrollRange of 100 and a verticalOffset of -50 give 200 *
     * (1 - 0.5) = 100. showPopup adds it to the popup's y offset.
     */
    var toolbarOffset = 0
    /**
     * Placeholder from the most recent showSkeleton. The observers hide it only while the grid
     * still holds the skeleton's adapter.
     */
    var skeletonScreen: SkeletonScreen? = null

    override fun getLayoutId(): Int = R.layout.special_activity_filter

    override fun initView() {
        // Pads statusView for the status bar and uses dark status-bar icons on the background
        // colour.
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // Routes every toolbar, sort and filter button to onClick through one debounced listener,
        // so fast double taps do not trigger the action twice.
        ClickUtils.applySingleDebouncing(
            arrayOf<View?>(
                binding.filterView, binding.backLayout,
                binding.searchEditText, binding.searchBtn, binding.composeView, binding.priceView,
                binding.categoryTv, binding.brandTv, binding.discountView, binding.saleView,
                binding.sexTv
            ), this
        )

        // Recomputes toolbarOffset on every app bar scroll so the popups open below the toolbar's
        // current on-screen position.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            toolbarOffset = (binding.multipleLayout.height * (1 - abs(
                verticalOffset
            )
                .toFloat() / appBarLayout.totalScrollRange)).toInt()
        })

        // initList must run first, because readIntentParams writes goodsAdapter.type through a
        // null-safe call that would be skipped if the adapter did not exist yet.
        initList()
        readIntentParams()
    }

    private fun initList() {
        binding.gridView.layoutManager =
            StaggeredGridLayoutManager(
                SPAN_COUNT,
                StaggeredGridLayoutManager.VERTICAL
            )
        // Spacing of 10dp between cells in both columns.
        binding.gridView.addItemDecoration(
            GridSpacingDecoration(
                SizeUtils.dp2px(
                    10f
                ), SPAN_COUNT
            )
        )

        goodsAdapter = SpecialFilterAdapter(
            R.layout.adapter_special_filter,
            10,
            object : SpecialFilterAdapter.FilterListener {
                // Asks the view model to preload with code 5. The returned flag is kept on the
                // adapter, passed on by load-more and cleared when appended data arrives.
                override fun onPreload() {
                    val preloading: Boolean = viewModel!!.loadGoods(5)
                    goodsAdapter?.isPreloading = preloading
                }

                override fun onGoodsShown(bean: SpecialGoodsBean) {
                    // Reports exposure for each goods item as the adapter shows it.
                    viewModel?.reportExposureByType(bean)
                }
            })

        binding.gridView.adapter = goodsAdapter
        // Saves the entrance parameters before opening the detail page for the tapped item.
        goodsAdapter?.setOnItemClickListener { adapter, _, position ->
            viewModel!!.saveEntranceParams()
            val bean =
                adapter.data[position] as SpecialGoodsBean
            viewModel!!.openGoodsDetail(bean)
        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads with code 2. The observer treats states 1 and 2 as a full
            // replacement.
            viewModel!!.loadGoods(2)
        }

        // Load-more stays off until the first full list arrives; the goods observer turns it on.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))

        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more asks for code 3 and passes on whether a preload is already in flight.
            viewModel!!.requestGoods(
                3,
                goodsAdapter!!.isPreloading
            )
        }
    }

    /**
     * Ends whichever indicator is active. If neither pull-to-refresh nor load-more is running, the
     * result came from a sort, filter or first load, so it dismisses the loading dialog shown in
     * onResume. The footer shows "no more" when the view model's noMoreData is set.
     */
    private fun finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh()
        } else if (binding.refreshLayout.isLoading()) {
            if (viewModel!!.noMoreData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        } else {
            dismissLoading()
        }
    }

    /**
     * Styles a filter button. STATE_DEFAULT keeps the defaults; STATE_SELECTED and every other
     * value (STATE_OPEN) use the primary colour and the checked background and differ only in the
     * arrow icon.
     */
    private fun setFilterButtonStyle(view: TextView, state: Int) {
        var color = R.color.special_filter_font_select
        var bg = R.drawable.shape_special_filter_btn_defulat
        var icon = R.mipmap.sort_icons_1
        when (state) {
            STATE_DEFAULT -> {}
            STATE_SELECTED -> {
                color = R.color.resource_color_primary
                bg = R.drawable.shape_special_filter_btn_check
                icon = R.mipmap.sort_icons_2
            }

            else -> {
                color = R.color.resource_color_primary
                bg = R.drawable.shape_special_filter_btn_check
                icon = R.mipmap.sort_icons_6
            }
        }
        view.setTextColor(ColorUtils.getColor(color))
        view.setBackgroundResource(bg)

        val drawable = resources.getDrawable(icon)
        // setCompoundDrawables uses the drawable's own bounds, so the bounds must be set or the
        // icon draws with zero size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Price and discount are handled first, so tapping them again reverses their direction and
     * reloads. The early return then stops repeat taps before any restyle. For example, tapping
     * price while composite is active sets ascending, reloads, resets composite's style and stores
     * sortType = TYPE_PRICE. Tapping price again switches to descending, reloads and returns
     * early.
     */
    private fun onSortSelected(targetType: Int) {
        when (targetType) {
            TYPE_PRICE -> {
                // Currently ascending, so this tap switches to descending.
                if (priceSortAsc) {
                    priceSortAsc = false

                    var drawable = resources.getDrawable(
                        R.mipmap.sort_icons_5
                    )
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.priceTv.setCompoundDrawables(null, null, drawable, null)

                    viewModel!!.setSortParams(
                        "market_price",
                        "desc"
                    )
                } else {
                    priceSortAsc = true

                    var drawable = resources.getDrawable(
                        R.mipmap.sort_icons_4
                    )
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.priceTv.setCompoundDrawables(null, null, drawable, null)

                    viewModel!!.setSortParams(
                        "market_price",
                        "asc"
                    )
                }
                binding.priceTv.setTextColor(ColorUtils.getColor(R.color.special_filter_font_select))
                showSkeleton()
                viewModel!!.loadGoods(1)
            }

            TYPE_DISCOUNT -> {
                if (discountSortAsc) {
                    discountSortAsc = false

                    var drawable = resources.getDrawable(
                        R.mipmap.sort_icons_5
                    )
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.discountTv.setCompoundDrawables(null, null, drawable, null)

                    viewModel!!.setSortParams(
                        "discountSort",
                        "desc"
                    )
                } else {
                    discountSortAsc = true

                    var drawable = resources.getDrawable(
                        R.mipmap.sort_icons_4
                    )
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.discountTv.setCompoundDrawables(null, null, drawable, null)

                    viewModel!!.setSortParams(
                        "discountSort",
                        "asc"
                    )
                }

                binding.discountTv.setTextColor(ColorUtils.getColor(R.color.special_filter_font_select))
                showSkeleton()
                viewModel!!.loadGoods(1)
            }
        }

        // A repeat tap on composite or sales ends here without reloading. Price and discount have
        // already reloaded above.
        if (targetType == sortType) {
            return
        }

        when (targetType) {
            TYPE_COMPOSE -> {
                binding.composeTv.setTextColor(ColorUtils.getColor(R.color.special_filter_font_select))
                viewModel!!.setSortParams(
                    "synthesizeSort",
                    "desc"
                )
                showSkeleton()
                viewModel!!.loadGoods(1)
            }

            TYPE_SALES -> {
                binding.saleTv.setTextColor(ColorUtils.getColor(R.color.special_filter_font_select))

                var drawable = resources.getDrawable(
                    R.mipmap.sort_icons_2
                )
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.saleTv.setCompoundDrawables(null, null, drawable, null)

                viewModel!!.setSortParams(
                    "saleSort",
                    "desc"
                )

                showSkeleton()
                viewModel!!.loadGoods(1)
            }
        }
        // Restyles the previous button before sortType changes, because resetSortStyles reads the
        // old value.
        resetSortStyles()
        sortType = targetType
    }

    /**
     * Returns the previously active sort button to its idle text colour and icon, and resets the
     * direction flag of price or discount.
     */
    private fun resetSortStyles() {
        when (sortType) {
            TYPE_COMPOSE -> {
                binding.composeTv.setTextColor(ColorUtils.getColor(R.color.special_filter_font_default))
            }

            TYPE_PRICE -> {
                priceSortAsc = false
                binding.priceTv.setTextColor(ColorUtils.getColor(R.color.special_filter_font_default))

                var drawable = resources.getDrawable(
                    R.mipmap.sort_icons_3
                )
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.priceTv.setCompoundDrawables(null, null, drawable, null)
            }

            TYPE_DISCOUNT -> {
                discountSortAsc = true
                binding.discountTv.setTextColor(ColorUtils.getColor(R.color.special_filter_font_default))

                var drawable = resources.getDrawable(
                    R.mipmap.sort_icons_3
                )
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.discountTv.setCompoundDrawables(null, null, drawable, null)
            }

            TYPE_SALES -> {
                binding.saleTv.setTextColor(ColorUtils.getColor(R.color.special_filter_font_default))

                var drawable = resources.getDrawable(
                    R.mipmap.sort_icons_1
                )
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.saleTv.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    private fun readIntentParams() {
        // Any of these string extras may be null when the caller did not supply it.
        val flagId = intent.getStringExtra("flagId")
        val platId = intent.getStringExtra("plate_id")

        val planName = intent.getStringExtra("plateName")

        val pageUrl = intent.getStringExtra("pageUrl")
        val pageName = intent.getStringExtra("pageName")
        val btnId = intent.getStringExtra("btnid")

        // pageType defaults to 0 when absent. A value of 5 also restores saved entrance
        // parameters, and the adapter receives the same value.
        viewModel!!.pageType = intent.getIntExtra("type", 0)
        viewModel!!.fourGradeFallback = intent.getStringExtra("platRecommendName")

        viewModel!!.thereGradeFallback = intent.getStringExtra("billboard_name")
        viewModel!!.cacheValue = intent.getStringExtra("fitmentPrams")

        viewModel!!.setPageParams(flagId, platId, pageUrl, pageName, btnId)
        if (viewModel!!.pageType == 5) {
            viewModel!!.loadEntranceParams()
        }

        goodsAdapter?.type = viewModel!!.pageType

        // The look-over report is sent only when a plate name was passed in.
        if (!TextUtils.isEmpty(planName)) {
            viewModel!!.reportLookOver(planName)
        }
    }

    override fun initData() {
        // On error, stop the indicators, drop the skeleton if it is still up and toast any
        // message. bean!! assumes the view model never posts null.
        viewModel!!.errorLiveData.observe(this, Observer { bean: MvvmErrorBean? ->
            finishRefresh()
            // While the skeleton is showing, the grid holds a placeholder adapter, so a different
            // adapter means the skeleton must be hidden.
            if (binding.gridView.adapter != goodsAdapter) {
                skeletonScreen?.hide()
            }
            val text = bean!!.errorText
            if (!TextUtils.isEmpty(text)) {
                showToast(text)
            }
        })

        viewModel!!.getFilterLiveData().observe(
            this,
            Observer { bean: SpecialFilterPramsBean? ->
                val hasBrand =
                    bean!!.bnameList != null && bean.bnameList.size > 1
                if (hasBrand) {
                    brandPopup?.changeTab(3)
                    binding.brandTv.visibility = View.VISIBLE
                }
                val hasCategory = bean.cnameList != null && bean.cnameList.size > 1
                if (hasCategory) {
                    categoryPopup?.changeTab(2)
                    binding.categoryTv.visibility = View.VISIBLE
                }
                val hasSex = bean.sexList != null && bean.sexList.size > 1
                if (hasSex) {
                    sexPopup?.changeTab(1)
                    binding.sexTv.visibility = View.VISIBLE
                }

                // Marks the right-side panel so it picks up the new option lists.
                filterPopup?.setNeedsRefresh(true)

                if (hasBrand || hasCategory || hasSex) {
                    binding.newLayout.visibility = View.VISIBLE
                }
            })

        // Replaces the list for states 1 and 2 and appends for states 3 to 5. Any other state only
        // stops the indicators.
        viewModel!!.getGoodsLiveData().observe(
            this,
            Observer { list: MutableList<SpecialGoodsBean>? ->
                finishRefresh()
                val tabType = viewModel!!.state

                if (tabType == 1 || tabType == 2) {
                    if (binding.gridView.adapter != goodsAdapter) {
                        skeletonScreen?.hide()
                    }

                    // An empty result shows the empty-list placeholder instead of a blank grid.
                    binding.listNullLayout.visibility =
                        if (list!!.size == 0) View.VISIBLE else View.GONE
                    goodsAdapter?.setList(list)
                    binding.refreshLayout.setEnableLoadMore(true)
                } else if (tabType == 3 || tabType == 4 || tabType == 5) {
                    // Clears the preload flag before appending, so the next preload or load-more
                    // can start.
                    goodsAdapter?.isPreloading = false
                    goodsAdapter?.addData(list!!)
                }
            })
    }

    /**
     * Builds a grid popup whose tab matches the current popupType. onClosed restores the button
     * style from the view model's tab state (0 or less means nothing chosen). onSelectionChanged
     * closes the popup, styles the button by the chosen count and reloads the goods.
     */
    fun createFilterPopup(): FilterGridPopup {
        val popup = FilterGridPopup(
            this,
            viewModel,
            object : FilterGridPopup.FilterGridListener {
                override fun onClosed() {
                    when (popupType) {
                        POPUP_TYPE_SEX -> setFilterButtonStyle(
                            binding.sexTv,
                            if (viewModel!!.firstTabState <= 0) STATE_DEFAULT else STATE_SELECTED
                        )

                        POPUP_TYPE_CATEGORY -> setFilterButtonStyle(
                            binding.categoryTv,
                            if (viewModel!!.secondTabState <= 0) STATE_DEFAULT else STATE_SELECTED
                        )

                        POPUP_TYPE_BRAND -> setFilterButtonStyle(
                            binding.brandTv,
                            if (viewModel!!.thirdTabState <= 0) STATE_DEFAULT else STATE_SELECTED
                        )
                    }
                }

                override fun onSelectionChanged(count: Int) {
                    when (popupType) {
                        POPUP_TYPE_SEX -> {
                            sexPopup?.dismiss()
                            setFilterButtonStyle(
                                binding.sexTv,
                                if (count <= 0) STATE_DEFAULT else STATE_SELECTED
                            )
                        }

                        POPUP_TYPE_CATEGORY -> {
                            categoryPopup?.dismiss()
                            setFilterButtonStyle(
                                binding.categoryTv,
                                if (count <= 0) STATE_DEFAULT else STATE_SELECTED
                            )
                        }

                        POPUP_TYPE_BRAND -> {
                            brandPopup?.dismiss()
                            setFilterButtonStyle(
                                binding.brandTv,
                                if (count <= 0) STATE_DEFAULT else STATE_SELECTED
                            )
                        }
                    }
                    showSkeleton()
                    viewModel!!.loadGoods(1)
                }
            })
        popup.changeTab(popupType)
        return popup
    }

    private fun showFilterPopup() {
        if (filterPopup == null) {
            filterPopup = SpecialRightPopup(
                this,
                viewModel,
                object : SpecialRightPopup.OnConfirmListener {
                    override fun onConfirm(
                        firstTabCount: Int,
                        secondTabCount: Int,
                        thirdTabCount: Int
                    ) {
                        // Restyles all three buttons from the confirmed counts. The first count
                        // maps to sex, the second to brand and the third to category.
                        filterPopup?.dismiss()
                        setFilterButtonStyle(
                            binding.sexTv,
                            if (firstTabCount > 0) STATE_SELECTED else STATE_DEFAULT
                        )
                        setFilterButtonStyle(
                            binding.categoryTv,
                            if (thirdTabCount > 0) STATE_SELECTED else STATE_DEFAULT
                        )
                        setFilterButtonStyle(
                            binding.brandTv,
                            if (secondTabCount > 0) STATE_SELECTED else STATE_DEFAULT
                        )

                        showSkeleton()
                        viewModel!!.loadGoods(1)
                    }
                })
        }
        filterPopup?.showPopupWindow()
    }

    /**
     * Binds a fresh skeleton of six shimmering placeholders to the grid. The reference is
     * overwritten each time, so only the latest one is kept.
     */
    private fun showSkeleton() {
        skeletonScreen = Skeleton.bind(binding.gridView)
            .adapter(goodsAdapter)
            .count(6)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_goods_list_skeleton)
            .show()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.special_filter_back) {
            finish()
        } else if (v.id == R.id.special_filter_et || v.id == R.id.special_filter_search_btn) {
            TheRouter.build("/home/search").navigation()
        } else if (v.id == R.id.special_filter_compose) {
            onSortSelected(TYPE_COMPOSE)
        } else if (v.id == R.id.special_filter_price) {
            onSortSelected(TYPE_PRICE)
        } else if (v.id == R.id.special_filter_discount) {
            onSortSelected(TYPE_DISCOUNT)
        } else if (v.id == R.id.special_filter_sale) {
            onSortSelected(TYPE_SALES)
        } else if (v.id == R.id.special_filter_filter) {
            showFilterPopup()
        } else if (v.id == R.id.special_filter_sex) {
            // popupType is set before the popup is created or shown, because both
            // createFilterPopup and showPopup read it.
            popupType = POPUP_TYPE_SEX
            if (sexPopup == null) {
                sexPopup = createFilterPopup()
            }

            showPopup(sexPopup)
        } else if (v.id == R.id.special_filter_category) {
            popupType = POPUP_TYPE_CATEGORY
            if (categoryPopup == null) {
                categoryPopup = createFilterPopup()
            }

            showPopup(categoryPopup)
        } else if (v.id == R.id.special_filter_brand) {
            popupType = POPUP_TYPE_BRAND
            if (brandPopup == null) {
                brandPopup = createFilterPopup()
            }
            showPopup(brandPopup)
        }
    }

    /**
     * Marks the matching button as open and places the popup below the toolbar, always anchored to
     * sexTv. For example, multipleLayout.bottom 300 + toolbarOffset 100 + 88dp (264px at density
     * 3) gives an offset of 664.
     */
    fun showPopup(popup: FilterGridPopup?) {
        when (popupType) {
            POPUP_TYPE_SEX -> setFilterButtonStyle(binding.sexTv, STATE_OPEN)
            POPUP_TYPE_CATEGORY -> setFilterButtonStyle(binding.categoryTv, STATE_OPEN)
            POPUP_TYPE_BRAND -> setFilterButtonStyle(binding.brandTv, STATE_OPEN)
        }

        val offsetY = binding.multipleLayout.bottom + toolbarOffset + SizeUtils.dp2px(88f)
        popup?.setOffsetY(offsetY)
        popup?.showPopupWindow(binding.sexTv)
    }

    /**
     * Each popup is released, dismissed and cleared before super.onDestroy, so none stays attached
     * to the finishing activity.
     */
    override fun onDestroy() {
        if (sexPopup != null) {
            sexPopup!!.release()
            sexPopup!!.dismiss()
            sexPopup = null
        }

        if (categoryPopup != null) {
            categoryPopup!!.release()
            categoryPopup!!.dismiss()
            categoryPopup = null
        }

        if (brandPopup != null) {
            brandPopup!!.release()
            brandPopup!!.dismiss()
            brandPopup = null
        }

        if (filterPopup != null) {
            filterPopup!!.releaseReferences()
            filterPopup!!.dismiss()
            filterPopup = null
        }
        super.onDestroy()
        LogUtils.d("直播选货筛选商品列表页面-销毁")
    }

    override fun createViewModel(): SpecialFilterViewModel {
        return SpecialFilterViewModel()
    }

    /**
     * The first load runs only on the first resume and needs a non-empty flagId. The loading
     * dialog shown here is dismissed by finishRefresh when the first result or error arrives.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel!!.isFirstIn) {
            viewModel!!.isFirstIn = false
            if (!TextUtils.isEmpty(viewModel!!.flagId)) {
                showSkeleton()
                showLoading()
                viewModel!!.loadCategories()
                viewModel!!.loadGoods(1)
            } else {
                showToast("flagId不能为空！")
            }
        }
    }

    companion object {
        // Filter button styles: nothing chosen, something chosen, popup open
        const val STATE_DEFAULT: Int = 1
        const val STATE_SELECTED: Int = 2
        const val STATE_OPEN: Int = 3

        /**
         * Number of grid columns, shared by the layout manager and the spacing decoration.
         */
        const val SPAN_COUNT: Int = 2

        /**
         * Sort button identifiers held in sortType and handled by onSortSelected and
         * resetSortStyles.
         */
        const val TYPE_COMPOSE: Int = 1
        const val TYPE_PRICE: Int = 2
        const val TYPE_DISCOUNT: Int = 3
        const val TYPE_SALES: Int = 4
        /**
         * Grid popup identifiers held in popupType. They are also passed to changeTab as the
         * popup's tab, matching the 1, 2 and 3 used by the filter observer.
         */
        const val POPUP_TYPE_SEX: Int = 1
        const val POPUP_TYPE_CATEGORY: Int = 2
        const val POPUP_TYPE_BRAND: Int = 3
    }
}
