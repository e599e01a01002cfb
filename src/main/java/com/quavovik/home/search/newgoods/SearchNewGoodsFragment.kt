/*
 * Shows a grid of goods found by a search, with a second grid of recommended goods below it. Both
 * grids are fed by LiveData from the view model and page through adapter preload callbacks and a
 * pull-to-refresh and load-more layout. initView copies the search arguments into the view model,
 * wires debounced clicks and builds the adapters; initData then observes errors, filter options,
 * goods pages and recommendation pages. Page types 1 and 2 replace a list, and higher types append
 * to it. Sort buttons and the sex, category and brand drop-downs change view-model state and
 * reload page 1, and currentPage lets the previously active sort button be reset.
 */
package com.quavovik.home.search.newgoods

import home.adapter.SearchGoodsAdapter
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.home.binding.SearchAllBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SearchGoodsBean
import com.quavovik.home.bean.SearchLookGoodBean
import com.quavovik.home.search.list.SearchListActivity
import com.quavovik.home.views.HomeFilterPopup
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import dagger.hilt.android.AndroidEntryPoint
import dialog.SearchParamDialog
import app.widget2.LoadingDrawable
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import app.widget.GridSpacingDecoration
import java.lang.ref.WeakReference

/**
 * The fragment is the click listener for the sort and filter buttons itself, and its Hilt base
 * receives the binding and view-model types as type arguments.
 */
@AndroidEntryPoint
class SearchNewGoodsFragment : Hilt_SearchNewGoodsFragment<SearchAllBinding, SearchNewGoodsViewModel>(),
    View.OnClickListener {

    /**
     * Adapter for the main result grid. It is lateinit and assigned in initAdapters, so the
     * observers and listeners that touch it must run after initView.
     */
    private lateinit var newGoodsAdapter: SearchGoodsAdapter
    /**
     * Adapter for the recommendation grid, with the same lateinit rule as newGoodsAdapter.
     */
    private lateinit var recommendListAdapter: SearchGoodsAdapter
    /**
     * Sex drop-down, built by createSortPopup on the first tap and reused afterwards. It stays
     * null until then, which the safe calls in the filter observer and in releasePopups allow for.
     */
    private var sexPopup: SearchParamDialog? = null
    /**
     * Category drop-down, created and reused the same way as sexPopup.
     */
    private var categoryPopup: SearchParamDialog? = null
    /**
     * Brand drop-down, created and reused the same way as sexPopup.
     */
    private var brandPopup: SearchParamDialog? = null
    /**
     * Full filter popup, built on the first call to showFilterPopup and shown again on later
     * calls.
     */
    private var filterPopup: HomeFilterPopup? = null
    /**
     * Skeleton.bind swaps the RecyclerView's adapter for a placeholder adapter while the skeleton
     * shows. An adapter other than newGoodsAdapter therefore means this skeleton is still up, and
     * that comparison is how the observers decide to hide it.
     */
    private var newGoodsSkeleton: RecyclerViewSkeletonScreen? = null
    /**
     * Skeleton over the recommendation grid, set by showRecommendSkeleton and hidden by the same
     * adapter comparison as newGoodsSkeleton.
     */
    private var recommendSkeleton: RecyclerViewSkeletonScreen? = null
    /**
     * Set only in onAttach when the host is a SearchListActivity. Click and scroll callbacks read
     * it, so the fragment must have been attached to such an activity before they fire.
     */
    private lateinit var weakReference: WeakReference<SearchListActivity>

    override fun getLayoutId(): Int = R.layout.home_fragment_search_new_goods

    override fun getViewModelClass(): Class<SearchNewGoodsViewModel> =
        SearchNewGoodsViewModel::class.java

    /**
     * If arguments is null, every view-model field below keeps whatever value it already had.
     */
    override fun initView() {
        arguments?.let {
            // Missing numeric arguments default to 0 and missing strings to an empty string.
            // searchLookGoodBean may come back null.
            viewModel.displayMode = it.getInt("clickType", 0)
            viewModel.lookUpSource = it.getInt("wordFromType", 0)
            viewModel.firstGoodsNo = it.getString("allFirstGoodsNo", "")
            viewModel.selectedLookGood = it.getParcelable<SearchLookGoodBean>("searchLookGoodBean")
            viewModel.setKeyword(it.getString("keyword", ""))
            viewModel.searchText = it.getString("billboard_name", "")
        }
        // Single debouncing drops repeated taps on any of these eight views. onClick then sorts
        // out the tapped view by id.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.filterView, binding.composeView, binding.priceView, binding.searchNewGoodsCategory,
                binding.searchNewGoodsBrand, binding.discountView, binding.rewordLayout, binding.searchNewGoodsSex
            ), this
        )

        // initAdapters assigns the lateinit adapters that the observers in initData and the scroll
        // and click callbacks read.
        initAdapters()
        setupScrollListener()
    }

    override fun initData() {
        // Every error first stops whichever refresh or loading indicator is running. Index 1 then
        // clears the goods skeleton and index 2 clears the recommendation skeleton; any other
        // index only stops the indicator.
        viewModel.errorLiveData.observe(this) { errorBean ->
            finishRefreshLayout()
            when (errorBean.index) {
                1 -> {
                    val adapter = binding.searchNewGoodsGrv.adapter
                    if (adapter != newGoodsAdapter) {
                        newGoodsSkeleton?.hide()
                    }
                }
                2 -> {
                    val adapter = binding.searchNewGoodsRecommendGrv.adapter
                    if (adapter != recommendListAdapter) {
                        recommendSkeleton?.hide()
                    }
                }
            }
        }

        // A filter button appears only when its list has more than one entry. For example, a brand
        // list of size 1 hides the brand button, and a null list counts as size 0.
        viewModel.filterParamsLiveData.observe(this) { bean ->
            val hasBrand = (bean.bnameList?.size ?: 0) > 1
            val hasCategory = (bean.cnameList?.size ?: 0) > 1
            val hasSex = (bean.sexList?.size ?: 0) > 1

            binding.searchNewGoodsBrand.visibility = if (hasBrand) View.VISIBLE else View.GONE
            binding.searchNewGoodsCategory.visibility = if (hasCategory) View.VISIBLE else View.GONE
            binding.searchNewGoodsSex.visibility = if (hasSex) View.VISIBLE else View.GONE

            // Any drop-downs that already exist are put back on their fixed pages 1, 2 and 3.
            // These numbers match the pageSizeSetting values that onClick assigns.
            sexPopup?.switchPage(1)
            categoryPopup?.switchPage(2)
            brandPopup?.switchPage(3)
            filterPopup?.setAnimateOutEnabled(true)

            // The whole filter row disappears when none of sex, category or brand offers a choice.
            binding.searchNewGoodsNewCl.visibility =
                if (hasBrand || hasCategory || hasSex) View.VISIBLE else View.GONE
        }

        // Each emission carries a page type and a list. The types seen here come from
        // loadProductList(1) on first load, filtering and sorting, 2 from pull-to-refresh, 3 from
        // load-more and 5 from adapter preload.
        viewModel.goodsLiveData.observe(this) { (pageType, list) ->
            finishRefreshLayout()
            when (pageType) {
                // A fresh result set replaces the list, and its emptiness decides which empty view
                // shows.
                1, 2 -> {
                    val adapter = binding.searchNewGoodsGrv.adapter
                    if (adapter != newGoodsAdapter) {
                        newGoodsSkeleton?.hide()
                    }
                    updateEmptyState(false, list.isEmpty())
                    binding.searchNewGoodsGrv.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    // Scrolls back to the goods grid so that a new result set starts at its first
                    // item.
                    binding.consecutiveLayout.scrollToChildWithOffset(binding.searchNewGoodsGrv, 0)
                    newGoodsAdapter.setList(list)
                    // Only acts when autoLoadMore is set. In that case it also requests the first
                    // recommendation page.
                    showRecommendSkeleton()
                }
                3, 4, 5 -> {
                    // Clearing the flag lets the adapter's next preload callback fire once the
                    // appended page is in.
                    newGoodsAdapter.isPreloading = false
                    newGoodsAdapter.addData(list)
                    // Recommendations start only after the goods reach their last page and no
                    // recommended goods are held yet.
                    if (viewModel.recommendedGoods.isEmpty() && viewModel.lastPage) {
                        showRecommendSkeleton()
                    }
                }
            }
        }

        // Every recommendation response also stops the refresh or loading indicator.
        viewModel.recommendGoodsLiveData.observe(this) { (pageType, list) ->
            finishRefreshLayout()
            // Replaces the loading text and spinner set by showRecommendSkeleton with the fixed
            // label and star icon.
            binding.saleTv.text = getString(R.string.home_recommend_label1)
            val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.recommend_star)
            binding.progressView.setImageDrawable(drawable)

            // When noMoreGoods is set and this page is empty, the title row hides. A non-empty
            // page shows it. An empty page without noMoreGoods leaves the title as it was.
            val isLoadingMore = viewModel.noMoreGoods
            if (isLoadingMore && list.isEmpty()) {
                binding.searchNewGoodsGrv.visibility = if (newGoodsAdapter.itemCount == 0) View.GONE else View.VISIBLE
                binding.titleLayout.visibility = View.GONE
            } else if (!list.isEmpty()) {
                binding.titleLayout.visibility = View.VISIBLE
            }

            // Types 1 and 2 replace the recommendation list. Every other type appends to it and
            // clears the preload flag so that paging can continue.
            when (pageType) {
                1, 2 -> {
                    val adapter = binding.searchNewGoodsRecommendGrv.adapter
                    if (adapter != recommendListAdapter) {
                        recommendSkeleton?.hide()
                    }
                    recommendListAdapter.setList(list)
                }
                else -> {
                    recommendListAdapter.isPreloading = false
                    recommendListAdapter.addData(list)
                }
            }
            // The empty state is judged on the adapter's total count after the update, so an empty
            // appended page does not blank a filled grid.
            updateEmptyState(true, recommendListAdapter.itemCount == 0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host activity leaves weakReference unassigned.
        if (context is SearchListActivity) {
            weakReference = WeakReference(context)
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch. Buttons 1 to 4 go to changeSort; each of the three
        // drop-down buttons first stores its number in pageSizeSetting, because createSortPopup,
        // showFilterDropDown and the popup callbacks read it.
        when (v?.id) {
            R.id.search_new_goods_compose -> {
                viewModel.trackSearchClickArea("综合")
                changeSort(1)
            }
            R.id.search_new_goods_price -> {
                viewModel.trackSearchClickArea("价格")
                changeSort(2)
            }
            R.id.search_new_goods_discount -> {
                viewModel.trackSearchClickArea("折扣")
                changeSort(3)
            }
            R.id.search_new_goods_sale -> {
                viewModel.trackSearchClickArea("销量")
                changeSort(4)
            }
            R.id.search_new_goods_filter -> {
                viewModel.trackSearchClickArea("筛选")
                showFilterPopup()
            }
            R.id.search_new_goods_sex -> {
                viewModel.trackSearchClickArea("性别")
                viewModel.pageSizeSetting = 1
                // The popup is created after pageSizeSetting is set, so createSortPopup opens it
                // on the sex page.
                if (sexPopup == null) {
                    sexPopup = createSortPopup()
                }
                showFilterDropDown(sexPopup!!)
            }
            R.id.search_new_goods_category -> {
                viewModel.trackSearchClickArea("分类")
                viewModel.pageSizeSetting = 2
                if (categoryPopup == null) {
                    categoryPopup = createSortPopup()
                }
                showFilterDropDown(categoryPopup!!)
            }
            R.id.search_new_goods_brand -> {
                viewModel.trackSearchClickArea("品牌")
                viewModel.pageSizeSetting = 3
                if (brandPopup == null) {
                    brandPopup = createSortPopup()
                }
                showFilterDropDown(brandPopup!!)
            }
        }
    }

    override fun onDestroyView() {
        LogUtils.i("搜索-- 上新 -- 销毁")
        super.onDestroyView()
    }

    /**
     * Nothing happens when the fragment becomes hidden. Each call with true shows the skeleton and
     * the full-screen loading view and requests page type 1; finishRefreshLayout later dismisses
     * the loading view.
     */
    override fun onLazyLoad(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            showNewGoodsSkeleton()
            showLoading()
            viewModel.loadProductList(1)
        }
    }

    private fun initAdapters() {
        // Both adapters are built with the same item layout and the value 10, and each has its own
        // preload listener.
        newGoodsAdapter = SearchGoodsAdapter(R.layout.adapter_common_recommend_item, 10, object : SearchGoodsAdapter.PreloadListener {
            override fun onPreload() {
                // The Boolean returned by loadProductList(5) becomes isPreloading, so the flag
                // shows whether a preload request is in flight. The goods observer resets it when
                // a page of type 3, 4 or 5 arrives.
                newGoodsAdapter.isPreloading = viewModel.loadProductList(5)
            }

            override fun onExposed(bean: SearchGoodsBean) {
                // Only the goods grid reports item exposure; the recommendation listener below
                // leaves onExposed empty.
                viewModel.trackRecommendGoodsExposure(bean)
            }
        })

        // If the activity is gone, the tap is ignored. The tapped item's image is stored on the
        // activity and used as the shared element for the detail-screen transition.
        newGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            weakReference.get()?.let { activity ->
                activity.shareElementImage = view.findViewById<ImageView>(R.id.adapter_recommend_item_riv)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, activity.shareElementImage!!, "common_detail_share_element_image"
                )
                val bean = adapter.getItem(position) as SearchGoodsBean
                // false marks a tap from the goods grid, and the recommendation grid passes true.
                viewModel.openGoodsDetail(bean, false, options, activity)
            }
        }

        // Only the rank block inside an item is a child click target. A tap there opens rank
        // detail with that item's goodsRankTag and goodsNo.
        newGoodsAdapter.addChildClickViewIds(R.id.adapter_recommend_item_rank_cl)
        newGoodsAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as SearchGoodsBean
            val rankTagStr = bean.goodsRankTag
            navigateToRankDetail(0, RankTag(rankTagStr, "商品列表页", bean.goodsNo, 0))
        }

        binding.searchNewGoodsGrv.apply {
            // Two-column staggered grid with 10 dp spacing between cells. The recommendation grid
            // below is set up the same way.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = newGoodsAdapter
            addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(10), 2))
        }

        recommendListAdapter = SearchGoodsAdapter(R.layout.adapter_common_recommend_item, 10, object : SearchGoodsAdapter.PreloadListener {
            override fun onPreload() {
                recommendListAdapter.isPreloading = viewModel.loadRecommendProducts(5)
            }

            override fun onExposed(bean: SearchGoodsBean) {}
        })

        recommendListAdapter.setOnItemClickListener { adapter, view, position ->
            weakReference.get()?.let { activity ->
                activity.shareElementImage = view.findViewById<ImageView>(R.id.adapter_recommend_item_riv)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, activity.shareElementImage!!, "common_detail_share_element_image"
                )
                val bean = adapter.getItem(position) as SearchGoodsBean
                viewModel.openGoodsDetail(bean, true, options, activity)
            }
        }

        recommendListAdapter.addChildClickViewIds(R.id.adapter_recommend_item_rank_cl)
        recommendListAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as SearchGoodsBean
            val rankTagStr = bean.goodsRankTag
            navigateToRankDetail(0, RankTag(rankTagStr, "商品列表页", bean.goodsNo, 0))
        }

        binding.searchNewGoodsRecommendGrv.apply {
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = recommendListAdapter
            addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(10), 2))
        }

        // Pull-to-refresh reloads with type 2. Load-more fetches recommendations when autoLoadMore
        // is set and goods otherwise, and passes the matching adapter's isPreloading flag with
        // type 3.
        binding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setOnRefreshListener { viewModel.loadProductList(2) }
            setOnLoadMoreListener {
                if (viewModel.autoLoadMore) {
                    viewModel.fetchRecommendProducts(3, recommendListAdapter.isPreloading)
                } else {
                    viewModel.fetchProductList(3, newGoodsAdapter.isPreloading)
                }
            }
        }
    }

    private fun showFilterPopup() {
        if (filterPopup == null) {
            // The callback closes the popup and marks each button as selected when its index is
            // above 0, so index 0 leaves it unselected. It then reloads page 1 behind a skeleton.
            filterPopup = HomeFilterPopup(requireActivity(), viewModel) { sexIndex, brandIndex, categoryIndex ->
                filterPopup!!.dismiss()
                setSortItemStyle(binding.searchNewGoodsSex, if (sexIndex > 0) 2 else 1)
                setSortItemStyle(binding.searchNewGoodsCategory, if (categoryIndex > 0) 2 else 1)
                setSortItemStyle(binding.searchNewGoodsBrand, if (brandIndex > 0) 2 else 1)
                showNewGoodsSkeleton()
                viewModel.loadProductList(1)
            }
        }
        filterPopup!!.showPopupWindow()
    }

    private fun showFilterDropDown(popup: SearchParamDialog) {
        // Style 3 marks the button whose drop-down is opening. All three popups are anchored to
        // the sex button.
        when (viewModel.pageSizeSetting) {
            1 -> setSortItemStyle(binding.searchNewGoodsSex, 3)
            2 -> setSortItemStyle(binding.searchNewGoodsCategory, 3)
            3 -> setSortItemStyle(binding.searchNewGoodsBrand, 3)
        }
        popup.showPopupWindow(binding.searchNewGoodsSex)
    }

    // sortType: 1 compose, 2 price, 3 discount, 4 sales
    private fun changeSort(sortType: Int) {
        // Compose and sales return early when they are already current. Price and discount toggle
        // on every tap, so tapping one of them again reverses its direction.
        when (sortType) {
            1 -> {
                if (sortType == viewModel.currentPage) return
                binding.composeTv.setTextColor(ColorUtils.getColor(R.color.resource_black))
                viewModel.setSortParams("season.keyword", "desc")
                showNewGoodsSkeleton()
                viewModel.loadProductList(1)
            }
            2 -> {
                // searchMode holds the price direction. Example: false becomes true, the icon is
                // sort_icons_4 and the order is "asc"; the next tap turns it back to false with
                // sort_icons_5 and "desc".
                val isPriceAsc = viewModel.searchMode
                viewModel.searchMode = !isPriceAsc
                val drawableRes = if (isPriceAsc) R.mipmap.sort_icons_5 else R.mipmap.sort_icons_4
                val priceDrawable = ContextCompat.getDrawable(requireContext(), drawableRes)
                if (priceDrawable != null) {
                    priceDrawable.setBounds(0, 0, priceDrawable.minimumWidth, priceDrawable.minimumHeight)
                }
                binding.priceTv.setCompoundDrawables(null, null, priceDrawable, null)
                binding.priceTv.setTextColor(ColorUtils.getColor(R.color.resource_black))

                val sortVal = if (!isPriceAsc) "asc" else "desc"
                viewModel.setSortParams("market_price", sortVal)
                showNewGoodsSkeleton()
                viewModel.loadProductList(1)
            }
            3 -> {
                // showRecommend holds the discount direction. Example: true becomes false, the
                // icon is sort_icons_5 and the order is "desc".
                val isDiscountAsc = viewModel.showRecommend
                viewModel.showRecommend = !isDiscountAsc
                val drawableRes = if (isDiscountAsc) R.mipmap.sort_icons_5 else R.mipmap.sort_icons_4
                val priceDrawable = ContextCompat.getDrawable(requireContext(), drawableRes)
                if (priceDrawable != null) {
                    priceDrawable.setBounds(0, 0, priceDrawable.minimumWidth, priceDrawable.minimumHeight)
                }
                binding.discountTv.setCompoundDrawables(null, null, priceDrawable, null)
                binding.discountTv.setTextColor(ColorUtils.getColor(R.color.resource_black))

                val sortVal = if (!isDiscountAsc) "asc" else "desc"
                viewModel.setSortParams("discount", sortVal)
                showNewGoodsSkeleton()
                viewModel.loadProductList(1)
            }
            4 -> {
                if (sortType == viewModel.currentPage) return
                binding.rewordTipTv.setTextColor(ColorUtils.getColor(R.color.resource_black))
                val priceDrawable = ContextCompat.getDrawable(requireContext(), R.mipmap.sort_icons_2)
                if (priceDrawable != null) {
                    priceDrawable.setBounds(0, 0, priceDrawable.minimumWidth, priceDrawable.minimumHeight)
                }
                binding.rewordTipTv.setCompoundDrawables(null, null, priceDrawable, null)

                viewModel.setSortParams("sale_num", "desc")
                showNewGoodsSkeleton()
                viewModel.loadProductList(1)
            }
        }
        // updateSortIndicators reads the old currentPage, so it must run before the assignment.
        // Example: with price current (2), a tap on sales resets the price button and then sets
        // currentPage to 4. Tapping price again returns here and leaves the indicators alone.
        if (sortType == viewModel.currentPage) return
        updateSortIndicators()
        viewModel.currentPage = sortType
    }

    /**
     * Resets only the button named by currentPage. searchMode goes to false and showRecommend to
     * true, so the next price tap sorts "asc" and the next discount tap sorts "desc".
     */
    private fun updateSortIndicators() {
        when (viewModel.currentPage) {
            1 -> {
                binding.composeTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
            }
            2 -> {
                viewModel.searchMode = false
                binding.priceTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                var priceDrawable = ContextCompat.getDrawable(requireContext(), R.mipmap.sort_icons_3)
                if (priceDrawable != null) {
                    priceDrawable.setBounds(0, 0, priceDrawable.minimumWidth, priceDrawable.minimumHeight)
                }
                binding.priceTv.setCompoundDrawables(null, null, priceDrawable, null)
            }
            3 -> {
                viewModel.showRecommend = true
                binding.discountTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                val priceDrawable = ContextCompat.getDrawable(requireContext(), R.mipmap.sort_icons_3)
                if (priceDrawable != null) {
                    priceDrawable.setBounds(0, 0, priceDrawable.minimumWidth, priceDrawable.minimumHeight)
                }
                binding.discountTv.setCompoundDrawables(null, null, priceDrawable, null)
            }
            4 -> {
                binding.rewordTipTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                val priceDrawable = ContextCompat.getDrawable(requireContext(), R.mipmap.sort_icons_1)
                if (priceDrawable != null) {
                    priceDrawable.setBounds(0, 0, priceDrawable.minimumWidth, priceDrawable.minimumHeight)
                }
                binding.rewordTipTv.setCompoundDrawables(null, null, priceDrawable, null)
            }
        }
    }

    /**
     * All three drop-downs share this callback shape. Each callback reads pageSizeSetting when it
     * runs, so it acts on whichever drop-down was opened last.
     */
    private fun createSortPopup(): SearchParamDialog {
        val popup = SearchParamDialog(requireActivity(), viewModel, object : SearchParamDialog.Callback {
            override fun onCancel() {
                // On cancel, each button's style comes back from the selection stored in the view
                // model: count for sex, selectedIndex for category and page3 for brand. A value
                // above 0 means selected.
                when (viewModel.pageSizeSetting) {
                    1 -> setSortItemStyle(binding.searchNewGoodsSex, if (viewModel.count > 0) 2 else 1)
                    2 -> setSortItemStyle(binding.searchNewGoodsCategory, if (viewModel.selectedIndex > 0) 2 else 1)
                    3 -> setSortItemStyle(binding.searchNewGoodsBrand, if (viewModel.page3 > 0) 2 else 1)
                }
            }

            override fun onConfirmed(tabCount: Int) {
                // On confirm, the matching popup closes and its button shows as selected when
                // tabCount is above 0. The list then reloads from page 1.
                when (viewModel.pageSizeSetting) {
                    1 -> {
                        sexPopup?.dismiss()
                        setSortItemStyle(binding.searchNewGoodsSex, if (tabCount > 0) 2 else 1)
                    }
                    2 -> {
                        categoryPopup?.dismiss()
                        setSortItemStyle(binding.searchNewGoodsCategory, if (tabCount > 0) 2 else 1)
                    }
                    3 -> {
                        brandPopup?.dismiss()
                        setSortItemStyle(binding.searchNewGoodsBrand, if (tabCount > 0) 2 else 1)
                    }
                }
                showNewGoodsSkeleton()
                viewModel.loadProductList(1)
            }
        })
        // The new popup starts on the page that matches the drop-down being opened.
        popup.switchPage(viewModel.pageSizeSetting)
        return popup
    }

    // type: 1 unselected, 2 selected, 3 popup open
    private fun setSortItemStyle(textView: TextView, type: Int) {
        // Types 2 and 3 share the selected color and background and differ only in icon: type 1
        // uses sort_icons_1, type 2 uses sort_icons_2 and any other type uses sort_icons_6.
        val textColorRes = if (type == 1) R.color.home_search_list_font_select else R.color.resource_color_primary
        val bgResId = if (type == 1) R.drawable.shape_search_list_btn_defulat else R.drawable.shape_search_list_btn_check
        val iconId = when (type) {
            1 -> R.mipmap.sort_icons_1
            2 -> R.mipmap.sort_icons_2
            else -> R.mipmap.sort_icons_6
        }

        textView.setTextColor(ColorUtils.getColor(textColorRes))
        textView.setBackgroundResource(bgResId)

        // setCompoundDrawables draws only drawables that already have bounds, so each icon is
        // sized to its minimum width and height first.
        val icon = ContextCompat.getDrawable(requireContext(), iconId)
        if (icon != null) {
            icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        }
        textView.setCompoundDrawables(null, null, icon, null)
    }

    /**
     * Does nothing unless autoLoadMore is set. Otherwise it shows the grid and title with loading
     * text and a grey spinner, covers the grid with six placeholders and requests recommendation
     * page 1.
     */
    private fun showRecommendSkeleton() {
        if (viewModel.autoLoadMore) {
            binding.searchNewGoodsRecommendGrv.visibility = View.VISIBLE
            binding.titleLayout.visibility = View.VISIBLE
            binding.saleTv.text = "正在为你推荐其他商品…"
            val drawable = LoadingDrawable().apply { setColor(0xFF666666.toInt()); start() }
            binding.progressView.setImageDrawable(drawable)
            binding.searchNewGoodsRecommendGrv.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            recommendSkeleton = Skeleton.bind(binding.searchNewGoodsRecommendGrv)
                .adapter(recommendListAdapter)
                .count(6)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .load(R.layout.adapter_goods_list_skeleton)
                .show()
            viewModel.loadRecommendProducts(1)
        }
    }

    /**
     * Each call binds a new six-item shimmer skeleton and replaces the stored reference.
     */
    private fun showNewGoodsSkeleton() {
        newGoodsSkeleton = Skeleton.bind(binding.searchNewGoodsGrv)
            .adapter(newGoodsAdapter)
            .count(6)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_goods_list_skeleton)
            .show()
    }

    /**
     * pendingRequest records which side of 100 px of scroll the view was last on, so the activity
     * hears only about crossings. Example: scrolling 0→150 sends true once, 150→300 sends nothing,
     * and 300→80 sends false.
     */
    private fun setupScrollListener() {
        binding.consecutiveLayout.setOnVerticalScrollChangeListener(object : ConsecutiveScrollerLayout.OnScrollChangeListener {
            override fun onScrollChange(scrollerLayout: View, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY > 100) {
                    if (viewModel.pendingRequest) return
                    viewModel.pendingRequest = true
                    weakReference.get()?.updateSearchFlag(true)
                } else {
                    if (!viewModel.pendingRequest) return
                    viewModel.pendingRequest = false
                    weakReference.get()?.updateSearchFlag(false)
                }
            }
        })
    }

    /**
     * Two empty views exist. With recommendations, an empty list shows the large one only if the
     * goods grid is also empty, and a non-empty list shows the small one only if there are no
     * goods. For goods, smartRecommendEnabled picks the small view and hides the recommendation
     * grid; otherwise the large view is used.
     */
    private fun updateEmptyState(isRecommend: Boolean, isEmpty: Boolean) {
        if (isRecommend) {
            if (isEmpty) {
                binding.searchNewGoodsEmpty.visibility = View.GONE
                val isNoNewGoods = newGoodsAdapter.itemCount == 0
                binding.searchNewGoodsBigEmpty.visibility = if (isNoNewGoods) View.VISIBLE else View.GONE
            } else {
                binding.searchNewGoodsBigEmpty.visibility = View.GONE
                val isNoNewGoods = newGoodsAdapter.itemCount == 0
                binding.searchNewGoodsEmpty.visibility = if (isNoNewGoods) View.VISIBLE else View.GONE
            }
        } else {
            if (viewModel.smartRecommendEnabled) {
                binding.searchNewGoodsRecommendGrv.visibility = View.GONE
                binding.searchNewGoodsEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.searchNewGoodsBigEmpty.visibility = View.GONE
            } else {
                binding.searchNewGoodsEmpty.visibility = View.GONE
                binding.searchNewGoodsBigEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Scrolls to the first child and expands the app bar. When the load-more footer is visible,
     * loading is finished and the footer closed first, and the scroll runs 100 ms later.
     */
    fun scrollToTopIfFooterVisible() {
        if (binding.refreshLayout.refreshFooter?.view?.visibility == View.VISIBLE) {
            binding.refreshLayout.finishLoadMore(0)
            binding.refreshLayout.closeHeaderOrFooter()
            binding.refreshLayout.postDelayed({
                binding.consecutiveLayout.scrollToChild(binding.consecutiveLayout.getChildAt(0))
                binding.appBarLayout.setExpanded(true)
            }, 100)
        } else {
            binding.consecutiveLayout.scrollToChild(binding.consecutiveLayout.getChildAt(0))
            binding.appBarLayout.setExpanded(true)
        }
    }

    /**
     * Exactly one branch runs: a running refresh stops, otherwise a running load-more stops, and
     * when neither is active the full-screen loading view from onLazyLoad is dismissed.
     */
    private fun finishRefreshLayout() {
        when {
            binding.refreshLayout.isRefreshing() -> binding.refreshLayout.finishRefresh()
            binding.refreshLayout.isLoading() -> {
                // The no-more-data path is taken only when smart recommendations are off and the goods
                // reached their last page.
                if (!viewModel.smartRecommendEnabled && viewModel.lastPage) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
            else -> dismissLoading()
        }
    }

    fun releasePopups() {
        // Each popup gets release() and then dismiss(). Null popups are skipped.
        sexPopup?.release(); sexPopup?.dismiss()
        categoryPopup?.release(); categoryPopup?.dismiss()
        brandPopup?.release(); brandPopup?.dismiss()
        filterPopup?.release(); filterPopup?.dismiss()
    }
}
