/*
 * Runs a goods search screen with two panes in one activity: an input pane with keyword
 * suggestions and saved history, and a result pane with a two-column paged grid, four sort buttons
 * and sex, category and brand filter popups. Typing sends each change to the view model for
 * suggestions. Submitting or picking a suggestion saves the keyword and sets refreshing, and the
 * next history load then switches to the result pane. Sort and filter choices are written into
 * view model parameters, then observeStoreData restarts paging collection into storeAdapter while
 * observeLoadState closes the loading dialog or refresh header. The view model holds the shared
 * state: searchType, filterPageIndex, the toggles hasLoaded and needRefresh, and headerOffset.
 */
package com.quavovik.home.subscribe.search

import home.adapter.SearchMindAdapter
import home.adapter.SubscribeSearchHistoryAdapter as SubscribeHistoryAdapter
import home.adapter.SubscribeStoreAdapter2
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.home.binding.SubscribeSearchLayoutBinding
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeListPramsBean
import com.quavovik.home.views.SubscribeRightPopup
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail as showRankTagDialog
import com.uber.autodispose.AutoDispose
import dialog.ConfirmDialog
import app.searchhistory.SearchHistoryManager as SearchHistoryHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dialog.SubscribeSearchParamDialog as SearchFilterPopup
import app.lifecycle.scope.LifecycleScopeProvider
import app.storage2.KvStore
import kotlin.math.abs

/**
 * @description: 订阅-仓位首页-搜索
 */
class SubscribeSearchActivity : AacMvvmActivity<SubscribeSearchLayoutBinding, SubscribeSearchViewModel>(), View.OnClickListener {
    private val searchBinding: SubscribeSearchLayoutBinding get() = viewDataBinding
    /**
     * The three adapters are lateinit and created in initListViews, so touching them before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var searchHistoryAdapter: SubscribeHistoryAdapter
    private lateinit var mindAdapter: SearchMindAdapter
    private lateinit var storeAdapter: SubscribeStoreAdapter2
    /**
     * Right-side filter panel, created on first open in showFilterPopup; until then the
     * clearInputs and setNeedRefresh calls on it do nothing.
     */
    private var filterPopup: SubscribeRightPopup? = null
    /**
     * The three dropdowns are built by createSortPopup on the first tap of their button, then
     * reused; onDestroy dismisses and releases each.
     */
    private var sexPopup: SearchFilterPopup? = null
    private var categoryPopup: SearchFilterPopup? = null
    private var brandPopup: SearchFilterPopup? = null
    /**
     * Set in initSearchHistory; while null, loadSearchHistory emits an empty list and keywords are
     * not saved.
     */
    private var searchHistoryHelper: SearchHistoryHelper? = null
    /**
     * Built on first use and reused for every later clear request.
     */
    private var clearHistoryDialog: ConfirmDialog? = null
    /**
     * Current paging collector, kept so observeStoreData can cancel it before starting another and
     * only one collector feeds storeAdapter.
     */
    private var storeJob: Job? = null

    override fun getLayoutId(): Int = R.layout.home_activity_subscribe_search

    override fun createViewModel(): SubscribeSearchViewModel = SubscribeSearchViewModel()

    /**
     * With showList true, shows the result pane for keyword and starts a load: searchType 1 sets
     * canSearch and loads directly, and any other value goes through applySort(1, true). Because
     * searchType is then not 1, that call sorts by season.keyword descending, loads, and restyles
     * the old button. With showList false, returns to the input pane with keyword filled in, the
     * cursor at its end and the keyboard raised.
     */
    private fun applySearchMode(showList: Boolean, keyword: String) {
        if (showList) {
            // Status bar padding moves to the result pane's own status bar view, since the input
            // pane and its view are hidden next.
            ImmersionBar.with(this, false).statusBarView(searchBinding.subscribeSearchListStatusBar).statusBarColor(R.color.resource_background_color).statusBarDarkFont(true).navigationBarColor(R.color.white).init()
            hideSearchKeyboard()
            searchBinding.subscribeSearchCl.visibility = View.GONE
            searchBinding.subscribeSearchListLayout.visibility = View.VISIBLE
            searchBinding.subscribeSearchListEt.setText(keyword)
            viewModel?.keyword = keyword
            // Clears the right panel's inputs on each new keyword; does nothing if the panel was
            // never opened.
            filterPopup?.clearInputs()

            if (viewModel!!.searchType == 1) {
                viewModel?.canSearch = true
                observeStoreData()
            } else {
                applySort(1, true)
            }
        } else {
            ImmersionBar.with(this, false).statusBarView(searchBinding.subscribeSearchStatusBar).statusBarColor(R.color.resource_background_color).statusBarDarkFont(true).navigationBarColor(R.color.white).init()
            searchBinding.subscribeSearchListLayout.visibility = View.GONE
            searchBinding.subscribeSearchCl.visibility = View.VISIBLE
            // Setting the text fires the TextWatcher, so a nonempty keyword requests suggestions
            // again and shows the suggestion list.
            searchBinding.subscribeSearchEt.setText(keyword)
            searchBinding.subscribeSearchEt.setSelection(keyword.length)
            KeyboardUtils.showSoftInput(searchBinding.subscribeSearchEt)
        }
    }

    /**
     * sortType is a button state, not a sort: 1 is idle (select color, default background,
     * sort_icons_1), 2 gives sort_icons_2 and 3 gives sort_icons_6, both with primary color and
     * check background. Callers pass 2 when a filter count is above zero and 3 while its popup is
     * open.
     */
    private fun updateSortTextStyle(view: TextView, sortType: Int) {
        val textColor = if (sortType == 1) R.color.home_search_list_font_select else R.color.resource_color_primary
        val backgroundRes = if (sortType == 1) R.drawable.shape_search_list_btn_defulat else R.drawable.shape_search_list_btn_check
        val sortIcon = when (sortType) {
            1 -> R.mipmap.sort_icons_1
            2 -> R.mipmap.sort_icons_2
            else -> R.mipmap.sort_icons_6
        }

        view.setTextColor(ColorUtils.getColor(textColor))
        view.setBackgroundResource(backgroundRes)
        val drawable = resources?.getDrawable(sortIcon)
        // setCompoundDrawables draws with the bounds as set, so without these bounds the icon
        // would be drawn at zero size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Price (2) and discount (3) flip direction on every tap and always reload. Compose (1) and
     * sale (4) only act when sortType differs from searchType.
     */
    private fun applySort(sortType: Int, reset: Boolean) {
        when (sortType) {
            2 -> {
                // Price toggle trace: with hasLoaded false the first tap sets it true and sorts
                // market_price asc with sort_icons_4; the next tap sees true, clears it and sorts
                // desc with sort_icons_5.
                if (viewModel?.hasLoaded == true) {
                    viewModel?.hasLoaded = false
                    val drawable5 = resources?.getDrawable(R.mipmap.sort_icons_5)
                    drawable5?.setBounds(0, 0, drawable5.minimumWidth, drawable5.minimumHeight)
                    searchBinding.subscribeSearchListPriceTv.setCompoundDrawables(null, null, drawable5, null)
                    viewModel?.setSortParams("market_price", "desc")
                } else {
                    viewModel?.hasLoaded = true
                    val drawable4 = resources?.getDrawable(R.mipmap.sort_icons_4)
                    drawable4?.setBounds(0, 0, drawable4.minimumWidth, drawable4.minimumHeight)
                    searchBinding.subscribeSearchListPriceTv.setCompoundDrawables(null, null, drawable4, null)
                    viewModel?.setSortParams("market_price", "asc")
                }

                searchBinding.subscribeSearchListPriceTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                observeStoreData()
            }
            3 -> {
                // Discount uses needRefresh the opposite way: true gives desc. resetSortTextStyles
                // sets it back to true, so discount starts descending while price starts
                // ascending.
                if (viewModel?.needRefresh == true) {
                    viewModel?.needRefresh = false
                    val drawable5 = resources?.getDrawable(R.mipmap.sort_icons_5)
                    drawable5?.setBounds(0, 0, drawable5.minimumWidth, drawable5.minimumHeight)
                    searchBinding.subscribeSearchListDiscountTv.setCompoundDrawables(null, null, drawable5, null)
                    viewModel?.setSortParams("discount", "desc")
                } else {
                    viewModel?.needRefresh = true
                    val drawable4 = resources?.getDrawable(R.mipmap.sort_icons_4)
                    drawable4?.setBounds(0, 0, drawable4.minimumWidth, drawable4.minimumHeight)
                    searchBinding.subscribeSearchListDiscountTv.setCompoundDrawables(null, null, drawable4, null)
                    viewModel?.setSortParams("discount", "asc")
                }

                searchBinding.subscribeSearchListDiscountTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                observeStoreData()
            }
        }

        // When sortType equals searchType, for example sale tapped with searchType 4, this block
        // is skipped and no load starts. Otherwise compose or sale apply their params and load.
        // For any sortType, the button named by the old searchType is restyled and pageIndex takes
        // sortType.
        if (sortType != viewModel!!.searchType) {
            when (sortType) {
                1 -> {
                    searchBinding.subscribeSearchListComposeTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                    viewModel?.setSortParams("season.keyword", "desc")
                    observeStoreData()
                }
                4 -> {
                    searchBinding.subscribeSearchListSaleTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                    val drawable = resources?.getDrawable(R.mipmap.sort_icons_2)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    searchBinding.subscribeSearchListSaleTv.setCompoundDrawables(null, null, drawable, null)
                    viewModel?.setSortParams("sale_num", "desc")
                    observeStoreData()
                }
            }

            // searchType is not changed in this method, so the restyle follows its current value.
            resetSortTextStyles()
            viewModel?.pageIndex = sortType
        }
    }

    /**
     * Reads the launch extras into the view model and wires both panes. observeLoadState and
     * initSearchHistory run after initListViews because they use storeAdapter and
     * searchHistoryAdapter, which it creates.
     */
    override fun initView() {
        ImmersionBar.with(this, false).statusBarView(searchBinding.subscribeSearchStatusBar).statusBarColor(R.color.resource_background_color).statusBarDarkFont(true).navigationBarColor(R.color.white).init()
        // headerOffset is the header height still visible. With header 100 px, totalScrollRange
        // 200 and offset -50, percentage is 0.25 and headerOffset 75. syncSortPopup adds it when
        // placing the dropdowns.
        searchBinding.subscribeSearchAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            val percentage = abs(verticalOffset).toFloat() / appBarLayout!!.totalScrollRange
            viewModel?.headerOffset = ((1 - percentage) * searchBinding.subscribeSearchListHeader.height).toInt()
        })
        // The id falls back to 0L when the extra is absent; the two string extras become null
        // instead.
        viewModel?.warehouseId = intent.getLongExtra("warehouseId", 0L)
        viewModel?.warehouseName = intent.getStringExtra("warehouseName")
        viewModel?.sourceTag = intent.getStringExtra("smsSendId")
        initSearchViews()
        initListViews()
        observeLoadState()
        initSearchHistory()
    }

    override fun initData() {
        viewModel?.let { vm ->
            vm.errorLiveData.observe(this,  { it: MvvmDataBean.MvvmErrorBean ->
                if (it.msg.isNotEmpty()) {
                    showToast(it.msg)
                }
            })
            vm.successLiveData.observe(this,  { it: MvvmDataBean.MvvmSuccessBean ->
                if (it.msg.isNotEmpty()) {
                    showToast(it.msg)
                }
            })
            // Each filter button shows only when its list has more than one entry, so a
            // single-value list hides it just like a null list. A popup that already exists is
            // moved to its page (sex 1, category 2, brand 3), and the whole filter row hides when
            // none qualify.
            vm.liveData.observe(this, { subscribeListPramsBean: SubscribeListPramsBean ->
                val hasBrand = subscribeListPramsBean.bnameList != null && subscribeListPramsBean.bnameList!!.size > 1

                if (hasBrand) {
                    brandPopup?.switchPage(3)
                    searchBinding.subscribeSearchListBrand.setVisibility(View.VISIBLE)
                } else {
                    searchBinding.subscribeSearchListBrand.setVisibility(View.GONE)
                }

                val hasCategory = subscribeListPramsBean.cnameList != null && subscribeListPramsBean.cnameList!!.size > 1
                if (hasCategory) {
                    categoryPopup?.switchPage(2)
                    searchBinding.subscribeSearchListCategory.visibility = View.VISIBLE
                } else {
                    searchBinding.subscribeSearchListCategory.visibility = View.GONE
                }

                val hasSex = subscribeListPramsBean.sexList != null && subscribeListPramsBean.sexList!!.size > 1
                if (hasSex) {
                    sexPopup?.switchPage(1)
                    searchBinding.subscribeSearchListSex.visibility = View.VISIBLE
                } else {
                    searchBinding.subscribeSearchListSex.visibility = View.GONE
                }

                filterPopup?.setNeedRefresh(true)
                searchBinding.subscribeSearchListFilterLayout.visibility = if (hasBrand || hasCategory || hasSex) View.VISIBLE else View.GONE
            })
            // Feeds the suggestion list that the TextWatcher makes visible while text is present.
            vm.liveData2.observe(this) {
                mindAdapter.setList(it)
            }
        }
    }

    private fun observeStoreData() {
        // Each call cancels the previous collector and starts a new one with the loading dialog
        // up, and observeLoadState hides that dialog when a load state arrives. collectLatest drops
        // the submitData of an older PagingData when a newer one comes. CREATED keeps the
        // collection running until the activity is destroyed.
        storeJob?.cancel()
        storeJob = lifecycleScope.launch {
            showLoading()
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel?.getPagingData()?.collectLatest { pagingData ->
                    storeAdapter.submitData(pagingData)
                }
            }
        }
    }

    private fun initListViews() {
        mindAdapter = SearchMindAdapter()
        // type 1: rank tag clicked, otherwise the goods item itself
        storeAdapter = SubscribeStoreAdapter2(this) { type, position ->
            val bean = storeAdapter.snapshot()[position]
            // Paging snapshots hold null for items not yet loaded, so a click on such a position
            // is ignored.
            if (bean != null) {
                if (type == 1) {
                    // The rank dialog gets an empty goods number when goodsNo is null, while the
                    // detail branch below skips null instead.
                    showRankTagDialog(0, RankTag(bean.goodsRankTag, "商品列表页", bean.goodsNo ?: ""))
                } else {
                    bean.goodsNo?.let { viewModel?.openGoodsDetail(it) }
                }
            }
        }
        searchBinding.subscribeSearchListRefresh.apply {
            setRefreshHeader(ClassicsHeader(this@SubscribeSearchActivity))
            setRefreshFooter(ClassicsFooter(this@SubscribeSearchActivity))
            // Pull-down reloads the paging source from its first page.
            setOnRefreshListener { storeAdapter.refresh() }
            // retry only repeats a failed load; normal appending is driven by the paging adapter
            // as the grid scrolls.
            setOnLoadMoreListener { storeAdapter.retry() }
        }
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        searchBinding.subscribeSearchListRv.run {
            this.adapter = storeAdapter
            this.layoutManager = layoutManager
        }

        searchHistoryAdapter = SubscribeHistoryAdapter(object : SubscribeHistoryAdapter.OnHistoryListener {
            override fun onDelete(position: Int) {}
            // A history tap opens the result pane at once, without saving the keyword or setting
            // refreshing.
            override fun onItemClick(position: Int, str: String?) = applySearchMode(true, str ?: "")
        })

        searchBinding.subscribeSearchHistoryFlow.setAdapter(searchHistoryAdapter)
        searchBinding.subscribeSearchMindRv.setLayoutManager(LinearLayoutManager(this))
        searchBinding.subscribeSearchMindRv.setAdapter(mindAdapter)
        // A suggestion tap sets refreshing and saves the keyword, then fills the input pane. The
        // result pane opens once the next history load reaches acceptKeywords and finds the flag.
        mindAdapter.setOnItemClickListener { adapter, view, position: Int ->
            val keyword = adapter.getItem(position) as String
            viewModel?.refreshing = true
            searchHistoryHelper?.saveKeyword(keyword)
            applySearchMode(false, keyword)
        }
    }

    /**
     * Collects load states for the life of the activity and passes each to UiUtils.handleLoadState
     * with a success and an error handler. Both handlers close the loading dialog when
     * observeStoreData opened one. Otherwise the load came from pull-to-refresh, and the header is
     * finished with true or false.
     */
    fun observeLoadState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                storeAdapter.loadStateFlow.collectLatest {
                    UiUtils.handleLoadState(storeAdapter, {
                        // Small result sets get a full rebind: a first page of 10 items triggers
                        // notifyDataSetChanged, one of 13 does not.
                        if (storeAdapter.itemCount <= 12) {
                            storeAdapter.notifyDataSetChanged()
                        }

                        if (isLoadingShowing()) {
                            dismissLoading()
                        } else {
                            searchBinding.subscribeSearchListRefresh.finishRefresh(true)
                        }
                    }, {
                        if (isLoadingShowing()) {
                            dismissLoading()
                        } else {
                            searchBinding.subscribeSearchListRefresh.finishRefresh(false)
                        }
                    }, searchBinding.subscribeSearchListRefresh)
                }
            }
        }
    }

    private fun initSearchHistory() {
        // History is stored per user id read from KvStore; each change the helper reports reloads
        // the chips through loadSearchHistory.
        searchHistoryHelper = SearchHistoryHelper(this, KvStore.getInstance().store.getString("user_id", ""), 1).also {
            it.setListener { loadSearchHistory() }
        }

        loadSearchHistory()
    }

    /**
     * Queries up to 20 keywords on the io scheduler and delivers them on the main thread. The
     * subscription is disposed at ON_DESTROY, so a late result is dropped instead of reaching
     * acceptKeywords after teardown.
     */
    private fun loadSearchHistory() {
        Observable.create { emitter: ObservableEmitter<MutableList<String>> ->
            emitter.onNext(searchHistoryHelper?.queryKeywords(20) ?: ArrayList())
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(createAutoDisposable())
            .subscribe { acceptKeywords(it) }
    }

    /**
     * Always refreshes the history chips. Only when refreshing is set does it clear the flag and
     * open the result pane with the first keyword, or an empty keyword for an empty list; the
     * submitted text itself is not passed along.
     */
    private fun acceptKeywords(keywords: List<String>) {
        searchHistoryAdapter.setData(keywords)

        if (viewModel?.refreshing == true) {
            viewModel?.refreshing = false
            applySearchMode(true, if (keywords.isEmpty()) "" else keywords[0])
        }
    }

    /**
     * Gives the sort button named by searchType its idle look and resets its toggle. Price gets
     * hasLoaded false, so its next tap sorts ascending; discount gets needRefresh true, so its
     * next tap sorts descending. Values outside 1 to 4 change nothing.
     */
    private fun resetSortTextStyles() {
        when (viewModel!!.searchType) {
            1 -> searchBinding.subscribeSearchListComposeTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
            2 -> {
                viewModel!!.hasLoaded = false
                searchBinding.subscribeSearchListPriceTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                val drawable = resources.getDrawable(R.mipmap.sort_icons_3)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                searchBinding.subscribeSearchListPriceTv.setCompoundDrawables(null, null, drawable, null)
            }
            3 -> {
                viewModel!!.needRefresh = true
                searchBinding.subscribeSearchListDiscountTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                val drawable = resources.getDrawable(R.mipmap.sort_icons_3)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                searchBinding.subscribeSearchListDiscountTv.setCompoundDrawables(null, null, drawable, null)
            }
            4 -> {
                searchBinding.subscribeSearchListSaleTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                val drawable = resources.getDrawable(R.mipmap.sort_icons_1)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                searchBinding.subscribeSearchListSaleTv.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    private fun initSearchViews() {
        val views = arrayOf<View>(searchBinding.subscribeSearchTopBack, searchBinding.subscribeSearchFilter, searchBinding.subscribeSearchClear, searchBinding.subscribeSearchHistoryClear,
            searchBinding.subscribeSearchCl, searchBinding.subscribeSearchListFilter, searchBinding.subscribeSearchListBack, searchBinding.subscribeSearchListEt, searchBinding.subscribeSearchListSearchBtn,
            searchBinding.subscribeSearchListCompose, searchBinding.subscribeSearchListPrice, searchBinding.subscribeSearchListDiscount, searchBinding.subscribeSearchListSale, searchBinding.subscribeSearchListBrand,
            searchBinding.subscribeSearchListCategory, searchBinding.subscribeSearchListSex)

        // Every view above routes to onClick, and repeated taps inside the debounce window are
        // dropped.
        ClickUtils.applySingleDebouncing(views, this)
        // A keyboard height of 0 means it closed. Clearing focus lets the next tap gain focus
        // again and rerun the history check in the focus listener.
        KeyboardUtils.registerSoftInputChangedListener(this) { if (it == 0) searchBinding.subscribeSearchEt.clearFocus() }
        searchBinding.subscribeSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Nonempty text asks the view model for suggestions and swaps the default area for the
            // suggestion list; empty text swaps back. The clear button goes INVISIBLE rather than
            // GONE, so the row keeps its width.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    if (!searchBinding.subscribeSearchClear.isShown) {
                        searchBinding.subscribeSearchClear.visibility = View.VISIBLE
                    }

                    searchBinding.subscribeSearchMindRv.visibility = View.VISIBLE
                    searchBinding.subscribeSearchDefaultLayout.visibility = View.GONE
                    viewModel?.searchSubscribe(s.toString())
                    mindAdapter.setKeywords(s.toString())
                } else {
                    if (searchBinding.subscribeSearchClear.isShown) {
                        searchBinding.subscribeSearchClear.visibility = View.INVISIBLE
                    }

                    searchBinding.subscribeSearchMindRv.visibility = View.GONE
                    searchBinding.subscribeSearchDefaultLayout.visibility = View.VISIBLE
                }
            }
        })
        searchBinding.subscribeSearchEt.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val list = viewModel?.historyList
                // History appears only if the view model's list is nonempty and the layout is not
                // already shown; nothing here hides it again.
                if (list != null && list.size > 0 && !searchBinding.subscribeSearchHistoryLayout.isShown) {
                    searchBinding.subscribeSearchHistoryLayout.visibility = View.VISIBLE
                    searchBinding.subscribeSearchHistoryFlow.visibility = View.VISIBLE
                    searchBinding.subscribeSearchFilter.visibility = View.VISIBLE
                }
            }
        }
        searchBinding.subscribeSearchEt.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        // Delayed 300 ms so the request comes after the window has shown the field; an earlier
        // request can be ignored.
        searchBinding.subscribeSearchEt.postDelayed({
            KeyboardUtils.showSoftInput(searchBinding.subscribeSearchEt)
        }, 300)
    }

    /**
     * Generic, so each Rx chain gets a converter of its own type, all disposed at ON_DESTROY.
     */
    private fun <T> createAutoDisposable(): com.uber.autodispose.AutoDisposeConverter<T> = AutoDispose.autoDisposable(LifecycleScopeProvider.fromLifecycleOwner(this, Lifecycle.Event.ON_DESTROY))

    /**
     * Blank or whitespace-only input only shows a toast. Otherwise this saves the trimmed keyword
     * and sets refreshing; the pane switch happens later in acceptKeywords.
     */
    private fun submitSearch() {
        val trim = searchBinding.subscribeSearchEt.text.toString().trim()
        if (TextUtils.isEmpty(trim)) {
            showToast("搜索关键字不能为空")
        } else {
            viewModel?.refreshing = true
            searchHistoryHelper?.saveKeyword(trim)
        }
    }

    private fun showClearHistoryDialog() {
        if (clearHistoryDialog == null) {
            clearHistoryDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    searchHistoryHelper?.clearHistory()
                }
                override fun onCancel() {}
            })
        }

        // Text is set on every show, so the reused dialog always shows the same prompt.
        clearHistoryDialog?.setContent("确认全部删除?", "确认", "取消")
        clearHistoryDialog?.show()
    }

    private fun hideSearchKeyboard() = KeyboardUtils.hideSoftInput(searchBinding.subscribeSearchEt)

    /**
     * On confirm, each filter button goes to state 2 if its type has a count above zero, else 1,
     * then a new load starts. For example, counts 0, 3, 0 leave sex and brand idle and mark only
     * category.
     */
    private fun showFilterPopup() {
        if (filterPopup == null) {
            filterPopup = SubscribeRightPopup(this, viewModel) {
                filterPopup?.dismiss()
                updateSortTextStyle(searchBinding.subscribeSearchListSex, if (viewModel!!.getCountForType(1) > 0) 2 else 1)
                updateSortTextStyle(searchBinding.subscribeSearchListCategory, if (viewModel!!.getCountForType(2) > 0) 2 else 1)
                updateSortTextStyle(searchBinding.subscribeSearchListBrand, if (viewModel!!.getCountForType(3) > 0) 2 else 1)
                observeStoreData()
            }
        }
        filterPopup?.showPopupWindow()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.subscribe_search_top_back, R.id.subscribe_search_list_back -> finish()
            // Tapping the result pane's search field or button returns to the input pane, carrying
            // that field's text.
            R.id.subscribe_search_list_et, R.id.subscribe_search_list_search_btn -> applySearchMode(false, searchBinding.subscribeSearchListEt.text.toString())
            R.id.subscribe_search_list_sex -> {
                // searchType records the tapped filter. The popup page and which button gets the
                // open look are taken from filterPageIndex, read later in createSortPopup and
                // syncSortPopup.
                viewModel?.searchType = 1
                if (sexPopup == null) sexPopup = createSortPopup()
                syncSortPopup(sexPopup)
            }
            R.id.subscribe_search_list_category -> {
                viewModel?.searchType = 2
                if (categoryPopup == null) categoryPopup = createSortPopup()
                syncSortPopup(categoryPopup)
            }
            R.id.subscribe_search_list_brand -> {
                viewModel?.searchType = 3
                if (brandPopup == null) brandPopup = createSortPopup()
                syncSortPopup(brandPopup)
            }
            R.id.subscribe_search_list_compose -> applySort(1,false)
            R.id.subscribe_search_list_price -> applySort(2,false)
            R.id.subscribe_search_list_discount -> applySort(3,false)
            R.id.subscribe_search_list_sale -> applySort(4,false)
            R.id.subscribe_search_list_filter -> showFilterPopup()
            R.id.subscribe_search_filter -> submitSearch()
            R.id.subscribe_search_clear -> {
                searchBinding.subscribeSearchEt.setText("")
                hideSearchKeyboard()
            }
            R.id.subscribe_search_cl -> hideSearchKeyboard()
            R.id.subscribe_search_history_clear -> {
                // A 50 ms vibration marks the tap before the confirm dialog opens.
                VibrateUtils.vibrate(50L)
                showClearHistoryDialog()
            }
        }
    }

    /**
     * Builds a dropdown opened on the page given by filterPageIndex at creation time. Each of the
     * three popups gets its own copy of the same callback.
     */
    fun createSortPopup(): SearchFilterPopup {
        // 用于处理弹窗打开与关闭的UI表现
        val callback = object : SearchFilterPopup.Callback {
            // The same callback body serves all three popups. It picks the button to restyle from
            // filterPageIndex at the moment it fires, not from the popup it belongs to. Any value other
            // than 1 to 3 leaves every button unchanged.
            override fun onCancel() = when (viewModel!!.filterPageIndex) {
                1 -> {
                    updateSortTextStyle(searchBinding.subscribeSearchListSex, if (viewModel!!.getCountForType(1) <= 0) 1 else 2)
                }
                2 -> {
                    updateSortTextStyle(searchBinding.subscribeSearchListCategory, if (viewModel!!.getCountForType(2) <= 0) 1 else 2)
                }
                3 -> {
                    updateSortTextStyle(searchBinding.subscribeSearchListBrand, if (viewModel!!.getCountForType(3) <= 0) 1 else 2)
                }
                else -> {

                }
            }

            // Dismisses and restyles the popup and button chosen by filterPageIndex, using the
            // count the popup reports. It then clears canSearch and reloads, even when
            // filterPageIndex is outside 1 to 3.
            override fun onConfirmed(count: Int) {
                when (viewModel!!.filterPageIndex) {
                1 -> {
                    sexPopup?.dismiss()
                    updateSortTextStyle(searchBinding.subscribeSearchListSex, if (count <= 0) 1 else 2)
                }
                2 -> {
                    categoryPopup?.dismiss()
                    updateSortTextStyle(searchBinding.subscribeSearchListCategory, if (count <= 0) 1 else 2)
                }
                3 -> {
                    brandPopup?.dismiss()
                    updateSortTextStyle(searchBinding.subscribeSearchListBrand, if (count <= 0) 1 else 2)
                }
                else -> {

                }
            }

                viewModel?.canSearch = false
                observeStoreData()
        } }

        return SearchFilterPopup(this, viewModel, callback).also {
            it.switchPage(viewModel!!.filterPageIndex)
        }
    }

    /**
     * Gives the button for filterPageIndex the open look (state 3), then shows popup below the
     * header, anchored to the sex button whichever popup it is. A null popup only restyles.
     */
    fun syncSortPopup(popup: SearchFilterPopup?) {
        when (viewModel?.filterPageIndex) {
            1 -> {
                updateSortTextStyle(searchBinding.subscribeSearchListSex, 3)
            }
            2 -> {
                updateSortTextStyle(searchBinding.subscribeSearchListCategory, 3)
            }
            3 -> {
                updateSortTextStyle(searchBinding.subscribeSearchListBrand, 3)
            }
        }

        // Y offset is header bottom plus headerOffset plus 88 dp: a bottom of 300 px, headerOffset
        // 75 and 88 dp at 3x density (264 px) give 639.
        popup?.setOffsetY(searchBinding.subscribeSearchListHeader.bottom + viewModel!!.headerOffset + ConvertUtils.dp2px(88f))
        popup?.showPopupWindow(searchBinding.subscribeSearchListSex)
    }

    /**
     * Unregisters the keyboard listener, closes the history helper and drops its listener, then
     * dismisses and releases the dialog and each popup before the base class teardown. Dismissing
     * first keeps a window from outliving the activity, and nulling the references stops later
     * use.
     */
    override fun onDestroy() {
        window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        searchHistoryHelper?.close()
        searchHistoryHelper?.clearListener()
        clearHistoryDialog?.dismiss()
        clearHistoryDialog = null

        filterPopup?.dismiss()
        filterPopup?.release()
        filterPopup = null

        brandPopup?.dismiss()
        brandPopup?.release()
        brandPopup = null

        categoryPopup?.dismiss()
        categoryPopup?.release()
        categoryPopup = null

        sexPopup?.dismiss()
        sexPopup?.release()
        sexPopup = null
        super.onDestroy()
        LogUtils.i("订阅-仓位首页-搜索 -- 销毁")
    }
}
