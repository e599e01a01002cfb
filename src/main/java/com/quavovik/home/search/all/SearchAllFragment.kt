/*
 * Shows the "all" tab of search results: a two-column staggered grid of matching goods, followed
 * by a recommendation grid that loads when the view model reports recommendations should show.
 * Both grids sit in a scroll container with pull-to-refresh and load-more. Taps on sort tabs and
 * filter chips write sort or filter state into SearchAllViewModel and then request page one again,
 * with a skeleton placeholder over the list until results arrive. Each request carries an index
 * code (1 first load, 2 refresh, 3 load more, 5 preload), and the observers in initData use it to
 * decide whether results replace or extend a list. The host SearchListActivity is reached through
 * a weak reference for keyword display, the scroll flag and shared-element transitions.
 */
package com.quavovik.home.search.all

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import home.adapter.SearchGoodsAdapter
import home.adapter.SearchResultAdapter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SearchGoodsBean
import com.quavovik.home.search.list.SearchListActivity
import com.quavovik.home.views.HomeFilterPopup
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import androidx.core.content.ContextCompat as DrawableUtils
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.HomeFragmentBinding
import app.widget.GridSpacingDecoration
import dialog.SearchParamDialog
import app.widget2.LoadingDrawable
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import java.lang.ref.WeakReference

/**
 * 搜索-全部
 */
@AndroidEntryPoint
class SearchAllFragment : Hilt_SearchAllFragment<HomeFragmentBinding, SearchAllViewModel>(), View.OnClickListener {
    /**
     * Created in setupAdapters. Its isPreloading flag is set from the preload request and passed
     * to the view model on load-more.
     */
    private lateinit var goodsAdapter: SearchResultAdapter
    private lateinit var recommendAdapter: SearchGoodsAdapter
    /**
     * The three dropdown popups are created lazily on the first tap in onClick and reused
     * afterwards; null means the popup was never opened.
     */
    private var sexPopup: SearchParamDialog? = null
    private var categoryPopup: SearchParamDialog? = null
    private var brandPopup: SearchParamDialog? = null
    /**
     * Built once by showFilterPopup. Filter updates only change its animate-out setting, and only
     * if it exists.
     */
    private var filterPopup: HomeFilterPopup? = null
    /**
     * Replaced by a new skeleton each time showGoodsSkeleton or showRecommendLoading runs; the
     * observers hide it once results or errors arrive.
     */
    private var goodsSkeleton: SkeletonScreen? = null
    private var recommendSkeleton: SkeletonScreen? = null
    /**
     * Set only in onAttach when the host is a SearchListActivity. Every use goes through get() and
     * skips the action once the activity has been collected.
     */
    private lateinit var activityReference: WeakReference<SearchListActivity>

    override fun getLayoutId(): Int = R.layout.home_fragment_search_all

    override fun getViewModelClass(): Class<SearchAllViewModel> = SearchAllViewModel::class.java

    /**
     * Returns whatever the view model's serializeCachedGoods produces, not the search text.
     */
    val keyword: String
        get() = viewModel.serializeCachedGoods()

    /**
     * Copies the launch arguments into the view model before listeners and adapters are wired. If
     * arguments is null, none of these setters run and the view model keeps its defaults.
     */
    override fun initView() {
        arguments?.apply {
            viewModel.setSourceType(getInt("clickType", 0))
            viewModel.setSearchChannel(getInt("wordFromType", 0))
            viewModel.setLookGoodBean(getParcelable("searchLookGoodBean"))
            // A missing keyword starts the search with an empty string.
            viewModel.startNewSearch(getString("keyword", ""))
            viewModel.setRecommendWord(getString("billboard_name", ""))
        }

        // Marks this as the first load; the popup and filter paths set it to false before they
        // request again.
        viewModel.setFirstLoad(true)

        setupListener()
        setupAdapters()
        setupTabs()
    }

    private fun setupListener() {
        // One debounced listener covers every sort and filter view, so a rapid double tap does not
        // toggle sort direction twice or open a popup twice; onClick dispatches on the view id.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.searchAllFilter,
                binding.searchAllCompose,
                binding.searchAllPrice,
                binding.searchAllCategory,
                binding.searchAllBrand,
                binding.searchAllDiscount,
                binding.searchAllSale,
                binding.searchAllSex
            ), this
        )
    }

    fun setupTabs() {
        // The activity is told only when scrolling crosses 100 px. The flag turns true the first
        // time scrollY exceeds 100, and false again on return to 100 or less, so repeated events
        // in the same zone make no calls.
        binding.consecutiveScrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            if (scrollY > 100) {
                if (!viewModel.isSearchEnd()) {
                    viewModel.setSearchEnd(true)
                    activityReference.get()?.updateSearchFlag(true)
                }
            } else {
                // Already below the threshold and not flagged, so nothing has changed.
                if (!viewModel.isSearchEnd()) {
                    return@setOnVerticalScrollChangeListener
                }
                viewModel.setSearchEnd(false)
                activityReference.get()?.updateSearchFlag(false)
            }
        }
    }

    private fun setupAdapters() {
        // 搜索商品列表
        goodsAdapter = SearchResultAdapter(
            preloadOffset = 10,
            listener = object : SearchResultAdapter.OnGoodsActionListener {
                // The adapter calls this near the end of the list (preloadOffset 10). It requests
                // with code 5, and the returned value marks a preload in flight until the index
                // 3-5 branch in initData clears it.
                override fun onPreload() {
                    goodsAdapter.isPreloading = viewModel.requestGoods(5)
                }

                // A tapped word is tracked as type 1 and opens a new SearchListActivity for that
                // word with source 5.
                override fun onKeywordClick(searchWord: String) {
                    viewModel.trackSearchWordClick(1, searchWord)

                    val intent = Intent(requireContext(), SearchListActivity::class.java)
                    intent.putExtra("keyword", searchWord)
                    intent.putExtra("wordFromType", 5)
                    startActivity(intent)
                }

                // A rank 1 exposure tracks each word in eisArray with type 0 instead of reporting
                // goods exposure; other ranks report the goods item.
                override fun onExposure(rankNum: Int, goodsBean: SearchGoodsBean) {
                    if (rankNum == 1) {
                        goodsBean.eisArray?.forEach {
                            viewModel.trackSearchWordClick(0, it)
                        }
                    } else {
                        viewModel.trackGoodsExposure(goodsBean)
                    }
                }
            }
        )
        // Opens goods detail with a shared-element transition from the item's image.
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            // 商品点击跳转
            val goodsBean = adapter.getItem(position) as? SearchGoodsBean ?: return@setOnItemClickListener

            // 带搜索词的条目不跳转详情
            goodsBean.eisArray?.let {
                // An empty eisArray still counts as a normal goods item and falls through to the
                // detail page.
                if (it.isNotEmpty()) {
                    return@setOnItemClickListener
                }
            }

            // Without the host activity no transition can be built, so the click is ignored.
            val activity = activityReference.get() ?: return@setOnItemClickListener

            // The image must be stored on the activity before the options are built, because they
            // dereference it with !!.
            activity.shareElementImage =
                view.findViewById<ImageView>(R.id.adapter_recommend_item_riv)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                activity.shareElementImage!!,
                "common_detail_share_element_image"
            )

            val bean = adapter.getItem(position) as SearchGoodsBean
            // false marks this as a search result; the recommendation list passes true.
            viewModel.openGoodsDetail(bean, false, options, activity)
        }
        // Only the rank area is registered, so taps elsewhere in the item go to the item click.
        goodsAdapter.addChildClickViewIds(R.id.adapter_recommend_item_rank_cl)
        // Opens the rank detail for the item's rank tag, with a fixed page label and the item's
        // goods number.
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as SearchGoodsBean
            val rankTag = bean.goodsRankTag
            val goodsNo = bean.goodsNo
            navigateToRankDetail(
                0,
                RankTag(
                    rankTag,
                    "商品列表页",
                    goodsNo,
                    0
                )
            )
        }

        binding.goodsRv.run {
            // Two vertical staggered columns with 10 dp spacing; the recommendation grid uses the
            // same setup.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = goodsAdapter
            addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(10), 2))
        }

        // 推荐列表
        recommendAdapter = SearchGoodsAdapter(
            R.layout.adapter_common_recommend_item,
            10,
            listener = object : SearchGoodsAdapter.PreloadListener {
                // Same preload mechanism as the goods list, using the recommendation request.
                override fun onPreload() {
                    recommendAdapter.isPreloading = viewModel.requestRecommendList(5)
                }

                // Recommendation exposures are not tracked.
                override fun onExposed(recommendBean: SearchGoodsBean) {
                }
            }
        )
        // Same transition as goods clicks, but without the eisArray check.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            val activity = activityReference.get() ?: return@setOnItemClickListener

            activity.shareElementImage =
                view.findViewById<ImageView>(R.id.adapter_recommend_item_riv)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                activity.shareElementImage!!,
                "common_detail_share_element_image"
            )

            val bean = adapter.getItem(position) as SearchGoodsBean
            viewModel.openGoodsDetail(bean, true, options, activity)
        }
        recommendAdapter.addChildClickViewIds(R.id.adapter_recommend_item_rank_cl)
        recommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as SearchGoodsBean
            val rankTag = bean.goodsRankTag
            val goodsNo = bean.goodsNo
            navigateToRankDetail(
                0,
                RankTag(
                    rankTag,
                    "商品列表页",
                    goodsNo,
                    0
                )
            )
        }

        binding.searchAllRecommendGrv.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = recommendAdapter
            addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(10), 2))
        }

        // RefreshLayout
        binding.refreshLayout.run {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))
            // Pull-down reloads with code 2, which the result observer treats as a replacement,
            // the same as code 1.
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                onLoadMore()
            }
        }
    }

    private fun onRefresh() {
        viewModel.requestGoods(2)
    }

    /**
     * Load-more extends whichever list is active: recommendations once the view model reports they
     * are shown, otherwise goods. The adapter's isPreloading flag is passed along, so the view
     * model knows whether a preload is already running.
     */
    private fun onLoadMore() {
        if (viewModel.isShowRecommend()) {
            viewModel.requestRecommendIfNeeded(3, recommendAdapter.isPreloading)
        } else {
            viewModel.requestGoodsIfNeeded(3, goodsAdapter.isPreloading)
        }
    }

    /**
     * Each observer is bound to this fragment's lifecycle and first ends any refresh or load-more
     * animation.
     */
    override fun initData() {
        // Errors only end refresh states and remove the skeleton of the failed list (index 1
        // goods, index 2 recommendations); any other index only ends refreshing.
        viewModel.errorLiveData.observe(this) {
            finishRefreshing()

            when {
                it.index == 1 -> {
                    // 搜索列表
                    // 骨架屏隐藏
                    if (binding.goodsRv.adapter != goodsAdapter) {
                        // While the skeleton is shown, the RecyclerView holds the skeleton's
                        // adapter, so a mismatch means the placeholder is still up.
                        goodsSkeleton?.hide()
                    }
                }

                it.index == 2 -> {
                    if (binding.searchAllRecommendGrv.adapter != recommendAdapter) {
                        recommendSkeleton?.hide()
                    }
                }
            }
        }

        // Index 12 shows the reword bar and 11 hides it; other indexes are ignored.
        viewModel.successLiveData.observe(this) {
            when {
                it.index == 11 -> {
                    updateRewordBar(false)
                }

                it.index == 12 -> {
                    updateRewordBar(true)
                }
            }
        }

        // A filter chip shows only when its dimension has at least two options; for example, a
        // brand list of size 1 hides the brand chip. When a chip shows, its existing popup is
        // switched back to its own page (sex 1, category 2, brand 3).
        viewModel.getFilterLiveData().observe(this) { filters ->
            var isVisibleBrand = false
            var isVisibleCategory = false
            var isVisibleSex = false

            if (!filters.bnameList.isNullOrEmpty() && filters.bnameList.size > 1) {
                isVisibleBrand = true
                brandPopup?.switchPage(3)
                binding.searchAllBrand.visibility = View.VISIBLE
            } else {
                binding.searchAllBrand.visibility = View.GONE
            }

            if (!filters.cnameList.isNullOrEmpty() && filters.cnameList.size > 1) {
                isVisibleCategory = true
                categoryPopup?.switchPage(2)
                binding.searchAllCategory.visibility = View.VISIBLE
            } else {
                binding.searchAllCategory.visibility = View.GONE
            }

            if (!filters.sexList.isNullOrEmpty() && filters.sexList.size > 1) {
                isVisibleSex = true
                sexPopup?.switchPage(1)
                binding.searchAllSex.visibility = View.VISIBLE
            } else {
                binding.searchAllSex.visibility = View.GONE
            }

            filterPopup?.setAnimateOutEnabled(true)

            // The whole chip row hides when none of the three dimensions offers a choice.
            binding.tabFunction.visibility = if (isVisibleSex || isVisibleCategory || isVisibleBrand) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewModel.getSearchResultLiveData().observe(this) {
            val index = it.first
            val data = it.second

            finishRefreshing()

            when (index) {
                // Codes 1 and 2 replace the goods list. The container scrolls to the goods list,
                // the list is swapped wholesale, and recommendations start loading if the view
                // model wants them.
                1, 2 -> {
                    // 骨架屏隐藏
                    if (binding.goodsRv.adapter != goodsAdapter) {
                        goodsSkeleton?.hide()
                    }

                    updateEmptyViews(isRecommend = false, isResultEmpty = data.isNullOrEmpty())

                    binding.goodsRv.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.consecutiveScrollerLayout.scrollToChildWithOffset(binding.goodsRv, 0)
                    goodsAdapter.setList(data)

                    showRecommendLoading()
                }

                3, 4, 5 -> {
                    // 上拉加载更多、预加载
                    goodsAdapter.isPreloading = false

                    // New data is inserted after the current count; for example, 20 items plus 10
                    // new ones notifies positions 20 to 29.
                    val startIndex = goodsAdapter.itemCount
                    goodsAdapter.data.addAll(data)
                    goodsAdapter.notifyItemRangeInserted(startIndex, data.size)

                    // Recommendations start once the last goods page has been appended and none
                    // are loaded yet, so they follow the finished goods list.
                    if (viewModel.getRecommendGoodsList().isEmpty() && viewModel.isLastPage()) {
                        showRecommendLoading()
                    }
                }
            }
        }

        // Keyword changes are passed to the host activity's setSearchKeyword.
        viewModel.getKeywordLiveData().observe(this) {
            activityReference.get()?.setSearchKeyword(it)
        }

        // Recommendation results: index 1 or 2 replaces the list, any other index appends to it.
        viewModel.getProductListLiveData().observe(this) {
            val index = it.first
            val data = it.second

            finishRefreshing()

            // 推荐列表
            binding.recommendName.text = getString(R.string.home_recommend_label1)
            // Restores the header label and star icon, replacing the loading text and animated
            // drawable set by showRecommendLoading.
            val drawable = requireActivity().getDrawable(R.mipmap.recommend_star)
            binding.recommendIcon1.setImageDrawable(drawable)

            // With no recommendations at all, the section hides and goods visibility follows
            // whether goods exist. A non-empty batch shows the section. An empty batch on top of
            // existing recommendations leaves visibility as it was.
            if (viewModel.getRecommendGoodsList().isEmpty() && data.isNullOrEmpty()) {
                binding.goodsRv.visibility = if (goodsAdapter.itemCount == 0) View.GONE else View.VISIBLE
                binding.recommendConstraintLayout.visibility = View.GONE
            } else {
                if (!data.isNullOrEmpty()) {
                    binding.recommendConstraintLayout.visibility = View.VISIBLE
                }
            }

            when (index) {
                1, 2 -> {
                    // 骨架屏隐藏
                    if (binding.searchAllRecommendGrv.adapter != recommendAdapter) {
                        recommendSkeleton?.hide()
                    }

                    recommendAdapter.setList(data)
                }

                else -> {
                    // Clearing isPreloading here lets the next preload or load-more run.
                    recommendAdapter.isPreloading = false
                    recommendAdapter.addData(data)
                }
            }

            // Empty views are recomputed from the recommendation count after the batch is applied.
            updateEmptyViews(isRecommend = true, isResultEmpty = recommendAdapter.itemCount == 0)
        }
    }

    override fun onLazyLoad(isFirstLoad: Boolean) {
        // Only the first lazy load fetches; later visibility changes keep the current results.
        if (isFirstLoad) {
            showGoodsSkeleton()

            // 请求数据
            showLoading()
            viewModel.requestGoods(1)
        }
    }

    private fun showGoodsSkeleton() {
        // Binding swaps a placeholder adapter with six shimmering rows into the list until hide()
        // is called.
        goodsSkeleton = Skeleton.bind(binding.goodsRv)
            .adapter(goodsAdapter)
            .count(6).shimmer(true).angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_goods_list_skeleton)
            .show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SearchListActivity) {
            activityReference = WeakReference(context)
        }
    }

    override fun onDestroyView() {
        LogUtils.i("搜索-全部 -- 销毁")
        super.onDestroyView()
    }

    /**
     * Each created popup is released and then dismissed; popups that were never opened are null
     * and skipped. The instances stay referenced, so a later tap reuses them.
     */
    fun dismissPopups() {
        sexPopup?.apply {
            release()
            dismiss()
        }
        categoryPopup?.apply {
            release()
            dismiss()
        }
        brandPopup?.apply {
            release()
            dismiss()
        }
        filterPopup?.apply {
            release()
            dismiss()
        }
    }

    /**
     * Sort tabs map to codes 1 composite, 2 price, 3 discount and 4 sales. Chips set the page
     * source before the popup is created or shown, because the popup's page and its callbacks read
     * it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.search_all_compose -> {
                viewModel.trackClickArea("综合")

                onSortChanged(1, false)
            }

            R.id.search_all_price -> {
                viewModel.trackClickArea("价格")

                onSortChanged(2, false)
            }

            R.id.search_all_discount -> {
                viewModel.trackClickArea("折扣")

                onSortChanged(3, false)
            }

            R.id.search_all_sale -> {
                viewModel.trackClickArea("销量")

                onSortChanged(4, false)
            }

            R.id.search_all_filter -> {
                viewModel.trackClickArea("筛选")

                showFilterPopup()
            }

            R.id.search_all_sex -> {
                viewModel.trackClickArea("性别")

                viewModel.setPageSource(1)

                if (sexPopup == null) {
                    sexPopup = createDropdownPopup()
                }
                showDropdownPopup(sexPopup!!)
            }

            R.id.search_all_category -> {
                viewModel.trackClickArea("分类")

                viewModel.setPageSource(2)

                if (categoryPopup == null) {
                    categoryPopup = createDropdownPopup()
                }
                showDropdownPopup(categoryPopup!!)
            }

            R.id.search_all_brand -> {
                viewModel.trackClickArea("品牌")

                viewModel.setPageSource(3)

                if (brandPopup == null) {
                    brandPopup = createDropdownPopup()
                }
                showDropdownPopup(brandPopup!!)
            }
        }
    }

    /**
     * Builds a dropdown for the current page source. The callback reads the page source again when
     * it fires to choose which chip to restyle.
     */
    private fun createDropdownPopup(): SearchParamDialog {
        return SearchParamDialog(requireActivity(), viewModel, object : SearchParamDialog.Callback {
            override fun onCancel() {
                // Cancel clears the open style 3 set in showDropdownPopup. The chip returns to
                // default (1) when nothing is selected, or to selected (2) otherwise. Each
                // dimension reads its own value: getCount for sex, getSelectedIndex for category,
                // getPage3 for brand.
                when (viewModel.getPageSource()) {
                    1 -> {
                        updateFilterTextStyle(
                            binding.searchAllSex,
                            if (viewModel.getCount() <= 0) 1 else 2
                        )
                    }

                    2 -> {
                        updateFilterTextStyle(
                            binding.searchAllCategory,
                            if (viewModel.getSelectedIndex() <= 0) 1 else 2
                        )
                    }

                    3 -> {
                        updateFilterTextStyle(
                            binding.searchAllBrand,
                            if (viewModel.getPage3() <= 0) 1 else 2
                        )
                    }
                }
            }

            // Confirm closes the matching popup, styles the chip by the confirmed count, then
            // reloads page one with a skeleton as a non-first load.
            override fun onConfirmed(count: Int) {
                when (viewModel.getPageSource()) {
                    1 -> {
                        sexPopup?.dismiss()
                        updateFilterTextStyle(
                            binding.searchAllSex,
                            if (count > 0) 2 else 1
                        )
                    }

                    2 -> {
                        categoryPopup?.dismiss()
                        updateFilterTextStyle(
                            binding.searchAllCategory,
                            if (count > 0) 2 else 1
                        )
                    }

                    3 -> {
                        brandPopup?.dismiss()
                        updateFilterTextStyle(
                            binding.searchAllBrand,
                            if (count > 0) 2 else 1
                        )
                    }
                }

                viewModel.setFirstLoad(false)

                showGoodsSkeleton()

                // 请求商品信息
                viewModel.requestGoods(1)
            }
        }).apply {
            // 需要展示的弹框类型
            switchPage(viewModel.getPageSource())
        }
    }

    /**
     * Style 3 marks the chip as open before the popup shows below the chip row.
     */
    private fun showDropdownPopup(popup: SearchParamDialog) {
        when (viewModel.getPageSource()) {
            1 -> updateFilterTextStyle(binding.searchAllSex, 3)
            2 -> updateFilterTextStyle(binding.searchAllCategory, 3)
            3 -> updateFilterTextStyle(binding.searchAllBrand, 3)
        }
        popup.showPopupWindow(binding.tabFunction)
    }

    private fun showFilterPopup() {
        // Created once. Its callback receives the selected counts in the order sex, brand,
        // category, and each chip is styled 2 when its count is positive.
        if (filterPopup == null) {
            filterPopup = HomeFilterPopup(requireActivity(), viewModel) { sex, brand, category ->
                // sex, brand, category 已选数量
                filterPopup?.dismiss()
                updateFilterTextStyle(binding.searchAllSex, if (sex > 0) 2 else 1)
                updateFilterTextStyle(binding.searchAllCategory, if (category > 0) 2 else 1)
                updateFilterTextStyle(binding.searchAllBrand, if (brand > 0) 2 else 1)

                viewModel.setFirstLoad(false)
                showGoodsSkeleton()
                viewModel.requestGoods(1)
            }
        }
        filterPopup?.showPopupWindow()
    }

    /**
     * Price (2) and discount (3) toggle direction and reload on every tap, even a repeated tap on
     * the same tab. Composite (1) and sales (4) reload only when switching to them, because a
     * repeated tap returns at the tab check. updateSortColors resets the tab still stored in
     * getTabType, so setTabType must stay last.
     */
    fun onSortChanged(tab: Int, isFirstLoad: Boolean) {

        viewModel.setFirstLoad(isFirstLoad)

        // 点击折扣tab、价格tab，需要传递升序降序参数
        if (tab == 3) {
            // After leaving discount, updateSortColors sets this flag to true, so the first tap on
            // discount gives desc with icon 5 and the next gives asc with icon 4.
            if (viewModel.isSearchFlag()) {
                viewModel.setSearchFlag(false)
                val drawable = DrawableUtils.getDrawable(
                    requireContext(),
                    R.mipmap.sort_icons_5
                )
                // setCompoundDrawables draws with the drawable's existing bounds, so bounds are
                // set to its minimum size first; the same pattern recurs below.
                drawable?.setBounds(
                    0, 0, drawable.minimumWidth, drawable
                        .minimumHeight
                )
                binding.searchAllDiscountTv.setCompoundDrawables(null, null, drawable, null)
                viewModel.setSort("discount", "desc")
            } else {
                viewModel.setSearchFlag(true)
                val drawable = DrawableUtils.getDrawable(
                    requireContext(),
                    R.mipmap.sort_icons_4
                )
                drawable?.setBounds(
                    0, 0, drawable.minimumWidth, drawable
                        .minimumHeight
                )
                binding.searchAllDiscountTv.setCompoundDrawables(null, null, drawable, null)

                viewModel.setSort("discount", "asc")
            }

            binding.searchAllDiscountTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))

            showGoodsSkeleton()
            viewModel.requestGoods(1)
        } else if (tab == 2) {
            // After leaving price, updateSortColors clears isPriceAscending, so the first tap
            // gives asc with icon 4 and a second tap gives desc with icon 5.
            if (viewModel.isPriceAscending) {
                viewModel.isPriceAscending = false
                val drawable = DrawableUtils.getDrawable(
                    requireContext(),
                    R.mipmap.sort_icons_5
                )
                drawable?.setBounds(
                    0, 0, drawable.minimumWidth, drawable
                        .minimumHeight
                )
                binding.searchAllPriceTv.setCompoundDrawables(null, null, drawable, null)

                viewModel.setSort("market_price", "desc")
            } else {
                viewModel.isPriceAscending = true
                val drawable = DrawableUtils.getDrawable(
                    requireContext(),
                    R.mipmap.sort_icons_4
                )
                drawable?.setBounds(
                    0, 0, drawable.minimumWidth, drawable
                        .minimumHeight
                )
                binding.searchAllPriceTv.setCompoundDrawables(null, null, drawable, null)

                viewModel.setSort("market_price", "asc")
            }

            binding.searchAllPriceTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))

            showGoodsSkeleton()
            viewModel.requestGoods(1)
        }

        // tab点击相同，不更新
        if (tab == viewModel.getTabType()) {
            return
        }

        if (tab == 1) {
            binding.searchAllComposeTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
            viewModel.setSort("season.keyword", "desc")

            showGoodsSkeleton()
            viewModel.requestGoods(1)
        } else if (tab == 4) {
            binding.searchAllSaleTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
            val drawable = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_2)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.searchAllSaleTv.setCompoundDrawables(null, null, drawable, null)

            viewModel.setSort("sale_num", "desc")

            showGoodsSkeleton()
            viewModel.requestGoods(1)
        }

        // Runs only when the tab changed. Example: switching from price to sales returns the price
        // text and icon to default and clears isPriceAscending.
        updateSortColors()

        // 记录上次点击的tab
        viewModel.setTabType(tab)
    }

    /**
     * Resets only the previously chosen tab; the new tab's styling was already applied in
     * onSortChanged.
     */
    private fun updateSortColors() {
        // 先置为默认
        when (viewModel.getTabType()) {
            1 -> {
                binding.searchAllComposeTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
            }

            2 -> {
                viewModel.isPriceAscending = false

                binding.searchAllPriceTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                val drawable = DrawableUtils.getDrawable(
                    requireContext(),
                    R.mipmap.sort_icons_3
                )
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.searchAllPriceTv.setCompoundDrawables(null, null, drawable, null)
            }

            3 -> {
                viewModel.setSearchFlag(true)

                binding.searchAllDiscountTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                val drawable = DrawableUtils.getDrawable(
                    requireContext(),
                    R.mipmap.sort_icons_3
                )
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.searchAllDiscountTv.setCompoundDrawables(null, null, drawable, null)
            }

            4 -> {
                binding.searchAllSaleTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                val drawable = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_1)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.searchAllSaleTv.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    /**
     * If the load-more footer is showing, it is ended and closed first and the scroll is posted
     * 100 ms later; otherwise the scroll happens at once.
     */
    fun resetScrollPosition() {
        if (binding.refreshLayout.refreshFooter != null &&
            binding.refreshLayout.refreshFooter!!.view != null &&
            binding.refreshLayout.refreshFooter!!.view.visibility == View.VISIBLE
        ) {
            binding.refreshLayout.finishLoadMore(0)
            binding.refreshLayout.closeHeaderOrFooter()

            // 重置滚动位置
            binding.refreshLayout.postDelayed({ scrollToTop() }, 100)
            return
        }

        scrollToTop()
    }

    /**
     * Scrolls the container to its first child and expands the app bar.
     */
    private fun scrollToTop() {
        binding.consecutiveScrollerLayout.scrollToChild(binding.consecutiveScrollerLayout.getChildAt(0))
        binding.appBar.setExpanded(true)
    }

    /**
     * Exactly one of three endings runs: finish an active refresh, finish an active load-more, or
     * dismiss the global loading. Load-more ends with no-more-data only for a non-empty result on
     * its last page; an empty result always ends normally.
     */
    private fun finishRefreshing() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh()
        } else if (binding.refreshLayout.isLoading()) {
            if (viewModel.isEmptyResult() || !viewModel.isLastPage()) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // 隐藏全局Loading
        else {
            dismissLoading()
        }
    }

    /**
     * Shows the recommendation section in a loading state with placeholder text, an animated
     * LoadingDrawable icon, a fresh layout manager and a skeleton over the grid, then requests
     * page one with code 1. The product list observer later restores the label and icon.
     */
    fun showRecommendLoading() {
        if (!viewModel.isShowRecommend()) {
            return
        }

        binding.searchAllRecommendGrv.visibility = View.VISIBLE
        binding.recommendConstraintLayout.visibility = View.VISIBLE
        binding.recommendName.text = "正在为你推荐其他商品…"

        val drawable2 = LoadingDrawable()
        drawable2.setColor(-0x99999a)
        drawable2.start()

        binding.recommendIcon1.setImageDrawable(drawable2)

        binding.searchAllRecommendGrv.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recommendSkeleton = Skeleton.bind(
            binding.searchAllRecommendGrv
        )
            .adapter(recommendAdapter)
            .count(6).shimmer(true).angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_goods_list_skeleton)
            .show()

        viewModel.requestRecommendList(1)
    }

    /**
     * searchAllEmpty and searchAllBigEmpty are never both visible after any branch. For
     * recommendations, goods decide: with no goods, empty recommendations show the big view and
     * non-empty ones the small one. For search results, isEmptyResult picks the small view and
     * hides the grid, otherwise the big view; either shows only when this result is empty.
     */
    private fun updateEmptyViews(isRecommend: Boolean, isResultEmpty: Boolean) {
        if (isRecommend) {
            if (isResultEmpty) {
                binding.searchAllEmpty.visibility = View.GONE
                binding.searchAllBigEmpty.visibility =
                    if (goodsAdapter.itemCount == 0) View.VISIBLE else View.GONE
            } else {
                binding.searchAllBigEmpty.visibility = View.GONE
                binding.searchAllEmpty.visibility =
                    if (goodsAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        } else {
            if (viewModel.isEmptyResult()) {
                // 推荐列表隐藏
                binding.searchAllRecommendGrv.visibility = View.GONE
                // 空态页显示
                binding.searchAllEmpty.visibility = if (isResultEmpty) View.VISIBLE else View.GONE
                binding.searchAllBigEmpty.visibility = View.GONE
            } else {
                binding.searchAllEmpty.visibility = View.GONE
                // 空态页显示
                binding.searchAllBigEmpty.visibility = if (isResultEmpty) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Builds a sentence that quotes getSearchText and ends with getKeyword. The keyword is styled
     * and clickable, and a tap reruns the search through requestGoods(1, 1).
     */
    fun updateRewordBar(isShow: Boolean) {
        if (isShow) {
            binding.searchAllRewordCl.visibility = View.VISIBLE

            val infoStringFirst = "“" + viewModel.getSearchText() + "”"
            val infoStringSecond = viewModel.getKeyword().toString()
            val info = "以下是为您搜索$infoStringFirst" + "的全部结果，仍然搜索 $infoStringSecond"

            val ss = SpannableStringBuilder(info)
            // Offsets rely on fixed text lengths: 7 characters before the quote and 11 between the
            // quote and the keyword, giving 18 plus the quote length. For example, search text
            // "ab" quotes as 4 characters, so the first span is 7 to 11 and the keyword starts at
            // 22. Changing the wording requires new offsets.
            val indexFirst = 7
            val indexFirstEnd = 7 + infoStringFirst.length
            val indexSecond = 18 + infoStringFirst.length
            val indexSecondEnd = 18 + infoStringFirst.length + infoStringSecond.length
            ss.setSpan(
                ForegroundColorSpan(android.graphics.Color.parseColor("#FF333333")),
                indexFirst,
                indexFirstEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            ss.setSpan(
                ForegroundColorSpan(
                    android.graphics.Color.parseColor("#FF333333")
                ),
                indexSecond,
                indexSecondEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            ss.setSpan(UnderlineSpan(), indexSecond, indexSecondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // Overriding updateDrawState without calling super drops ClickableSpan's default link
            // styling and forces the colour; the underline comes from the separate UnderlineSpan.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.requestGoods(1, 1)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = android.graphics.Color.parseColor("#FF333333")
                }
            }
            ss.setSpan(clickableSpan, indexSecond, indexSecondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
            binding.reword.movementMethod = LinkMovementMethod.getInstance()
            binding.reword.text = ss
        } else {
            binding.searchAllRewordCl.visibility = View.GONE
        }
    }

    /**
     * Type 1 gives the default colour, background and icon 1. Type 2 gives the selected colour,
     * background and icon 2. Any other value, such as the open style 3, uses the selected colour
     * and background with icon 6.
     */
    private fun updateFilterTextStyle(textView: TextView, type: Int) {
        val color = if (type == 1) {
            R.color.home_search_list_font_default
        } else {
            R.color.resource_color_primary
        }

        // 背景
        val backgroundDrawable = if (type == 1) {
            R.drawable.shape_search_list_btn_defulat
        } else {
            R.drawable.shape_search_list_btn_check
        }

        // 图标
        val iconDrawable = when (type) {
            1 -> {
                R.mipmap.sort_icons_1
            }

            2 -> {
                R.mipmap.sort_icons_2
            }

            else -> {
                R.mipmap.sort_icons_6
            }
        }

        textView.run {
            setTextColor(ColorUtils.getColor(color))
            setBackgroundResource(backgroundDrawable)

            val drawable = DrawableUtils.getDrawable(
                requireContext(),
                iconDrawable
            )
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            setCompoundDrawables(null, null, drawable, null)
        }
    }
}
