/*
 * Shows a paged, filterable two-column goods list for one selected order, with popup tabs for
 * orders, brand, category, sex and season, a search entry, a countdown for the order's sale window
 * and a bottom bar for buying the whole package. The screen copies its intent extras into
 * FilterViewModel and starts loads there. It reacts to results only through the LiveData observers
 * registered in initData: list pages replace or append adapter rows, order info refills the filter
 * lists, the selected order drives the countdown and bottom bar, and a filter response opens the
 * pay route. The filter tabs share viewModel.pageType, so it must be set before a popup is created
 * or shown, because both popup callbacks switch on it.
 */
package com.quavovik.alliance.filter

import app.alliance.adapter.AllianceFilterAdapter
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.analysys.ANSAutoPageTracker
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AllianceFilterBean
import com.quavovik.alliance.bean.AllianceOrdersBean
import com.quavovik.alliance.search.filter.AllianceFilterSearchActivity
import com.quavovik.base.aac.BaseVmVbActivity
import com.quavovik.base.aac.bean.DataState
import com.quavovik.base.utils.UiUtils
import alliance.binding.AllianceFilterBindingBase
import app.widget.GridSpacingDecoration
import java.lang.ref.WeakReference
import java.text.NumberFormat
import kotlin.math.abs
import androidx.activity.result.contract.ActivityResultContracts
import org.json.JSONArray
import org.json.JSONObject
import alliance.params.AllianceRuleDialog
import alliance.params.FilterParamsPopup
import app.session.UserSession
import app.storage2.KvStore
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen

/**
 * Each filter popup is built lazily on its first tap and then reused. Only one CountDownTimer runs
 * at a time. The popups and the timer are released in onDestroy.
 */
class AllianceFilterActivity : BaseVmVbActivity<FilterViewModel, AllianceFilterBindingBase>(), View.OnClickListener, ANSAutoPageTracker {
    private lateinit var filterAdapter: AllianceFilterAdapter
    private var countDownTimer: CountDownTimer? = null
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Pixel height of newLayout that is still visible while the app bar collapses. It is added to
     * the popup Y offset in showFilterPopup.
     */
    private var headerOffset = 0
    private var sexPopup: FilterParamsPopup? = null
    private var ordersPopup: FilterParamsPopup? = null
    private var seasonPopup: FilterParamsPopup? = null
    private var categoryPopup: FilterParamsPopup? = null
    private var brandPopup: FilterParamsPopup? = null
    private var ruleDialog: AllianceRuleDialog? = null
    val viewModel: FilterViewModel by viewModels()

    /**
     * The launcher is registered as a field initializer so that it exists before the activity is
     * started, as the result API requires. Its results go to onSearchResult.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onSearchResult(result)
    }

    /**
     * Builds the dialog from the order currently held in orderLiveData. It shows selectedFilter,
     * which the hdLiveData observer fills from the response's keyNote.
     */
    private fun showRuleDialog() {
        val orders = viewModel.orderLiveData.value
        ruleDialog = orders?.let { AllianceRuleDialog(this, it) }
        ruleDialog!!.setNoticeText(viewModel.selectedFilter)
        ruleDialog!!.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.alliance_activity_filter
    }

    /**
     * Binding the skeleton shows six shimmering placeholder cards in goodsRecycler in place of
     * filterAdapter. It stays until the list observer hides it after a load finishes or fails.
     */
    private fun showGoodsSkeleton() {
        skeletonScreen = Skeleton.bind(binding.goodsRecycler)
            .adapter(filterAdapter)
            .count(6)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_goods_list_skeleton)
            .show()
    }

    /**
     * The previous timer is cancelled first, so a new order or phase never leaves two timers
     * writing the same countdown views. Ticks come once per second.
     */
    private fun startCountDown(countdownMillis: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = OrderCountDownTimer(countdownMillis, 1000, this)
        countDownTimer!!.start()
    }

    /**
     * Reports a page view only when an order name arrived through the "title" extra. Otherwise the
     * call is skipped.
     */
    private fun trackPageView() {
        if (!TextUtils.isEmpty(viewModel.selectedHdName)) {
            val properties = HashMap<String, Any>()
            properties["post_name"] = viewModel.selectedHdName ?: ""
            AnalysysAgent.pageView(this, "精选联盟-货单", properties)
        }
    }

    /**
     * State 1 means idle: black text and the first sort icon. State 2 means a filter is applied:
     * primary color and the second icon. Any other value, such as 3 while a popup is open, keeps
     * the primary color with the sixth icon. The bounds must be set by hand because
     * setCompoundDrawables draws with the drawable's own bounds.
     */
    private fun applyFilterStyle(view: TextView, state: Int) {
        var textColor = R.color.resource_color_primary
        var icon = R.mipmap.sort_icons_6
        when (state) {
            1 -> {
                icon = R.mipmap.sort_icons_1
                textColor = R.color.resource_black
            }
            2 -> {
                icon = R.mipmap.sort_icons_2
            }
        }
        view.setTextColor(ColorUtils.getColor(textColor))
        val drawable: Drawable? = androidx.core.content.ContextCompat.getDrawable(this, icon)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * The page codes sent to the view model decide how initData handles the result. Codes 1 and 2
     * replace the list, and codes 3, 4 and 5 append to it. Here 5 is an adapter-driven preload, 2
     * is pull-to-refresh and 3 is footer load-more.
     */
    private fun initRecyclerView() {
        binding.goodsRecycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.goodsRecycler.addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(10), 2))
        filterAdapter = AllianceFilterAdapter(object : AllianceFilterAdapter.FilterListener {
            override fun onLoadMore() {
                viewModel.loadFilterPage(5)
                // Copies the view model's loading flag into the adapter. Load-more passes it on to
                // switchFilterPage, and a successful append clears it again.
                filterAdapter.isPreloading = viewModel.isLoading
            }

            override fun onItemExposed(item: AllianceFilterBean) {
                viewModel.reportExposure(item)
            }
        })
        binding.goodsRecycler.adapter = filterAdapter
        filterAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel.isLoggedIn) {
                // The position is checked against the data size before the cast and the lookup, so
                // a stale click cannot index past the list.
                if (position >= adapter.data.size) return@setOnItemClickListener
                KvStore.getInstance().getStore().putString("umeng/look_up_source", "精选联盟")
                viewModel.trackEntranceClick()
                val item = adapter.data[position] as AllianceFilterBean
                // The detail route receives the current order id and type, the total price and the
                // selected order's start time. The start time falls back to 0 when no order is
                // selected.
                TheRouter.build("/goods/AllianceDetail")
                    .withLong("hdId", viewModel.hdId)
                    .withInt("hd_type", viewModel.hdType)
                    .withString("goods_no", item.goodsNo)
                    .withDouble("totalPrice", viewModel.totalPrice)
                    .withLong("countDownStartTime", viewModel.selectedOrder?.countDownStartTime ?: 0)
                    .navigation()
            } else {
                UserSession.instance.navigateToLogin()
            }
        }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadFilterPage(2)
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.switchFilterPage(3, filterAdapter.isPreloading)
        }
    }

    /**
     * A pull-to-refresh or a load-more in progress is ended through the refresh layout instead of
     * the generic loading dialog. When isEmptyResult is set, the footer is switched to its
     * no-more-data state, which stops further load-more calls.
     */
    override fun dismissLoading() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh()
        } else if (binding.refreshLayout.isLoading()) {
            if (viewModel.isEmptyResult) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        } else {
            super.dismissLoading()
        }
    }

    /**
     * initRecyclerView must run before readIntentExtras, because readIntentExtras writes
     * filterAdapter.type, and the lateinit adapter would not exist yet otherwise.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.searchButton,
                binding.backLayout,
                binding.searchEdit,
                binding.clearImage,
                binding.ordersView,
                binding.categoryView,
                binding.brandView,
                binding.sexView,
                binding.seasonView,
                binding.ruleView,
                binding.allPackagedButton
            ), this
        )
        // The ratio runs from 0 when fully expanded to 1 when fully collapsed. Example:
        // totalScrollRange 200 and verticalOffset -50 give a ratio of 0.25. With newLayout 120 px
        // high, headerOffset is (1 - 0.25) * 120 = 90.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val scrollRatio = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            headerOffset = ((1 - scrollRatio) * binding.newLayout.height).toInt()
        })
        initRecyclerView()
        readIntentExtras()
    }

    /**
     * Every UI reaction to view-model results is wired here. None of these observers fires until
     * onResume starts the first load.
     */
    override fun initData() {
        viewModel.listLiveData.observe(this) { resp ->
            when (resp.dataState) {
                DataState.STATE_SUCCESS -> {
                    // Pages 3, 4 and 5 are appended and end the preload state. Pages 1 and 2
                    // refresh the order info, hide the skeleton, toggle the empty view and replace
                    // all rows.
                    if (viewModel.page == 3 || viewModel.page == 4 || viewModel.page == 5) {
                        filterAdapter.isPreloading = false
                        filterAdapter.addData(resp.data!!.rows)
                    } else if (viewModel.page == 1 || viewModel.page == 2) {
                        viewModel.updateHdInfo(resp.data!!)
                        // While the skeleton is showing, the recycler holds an adapter other than
                        // filterAdapter. That is the only case in which hide() is called.
                        if (binding.goodsRecycler.adapter != filterAdapter) skeletonScreen?.hide()
                        binding.emptyListLayout.visibility = if (resp.data!!.rows.isNotEmpty()) View.GONE else View.VISIBLE
                        filterAdapter.setList(resp.data!!.rows)
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                    // On every successful page, the response's hd_id becomes the selected order. A
                    // failed load selects 0 instead.
                    viewModel.selectOrder(resp.data!!.hd_id)
                }
                DataState.STATE_FAILED -> {
                    showToast(resp.msg)
                    if (binding.goodsRecycler.adapter != filterAdapter) skeletonScreen?.hide()
                    binding.emptyListLayout.visibility = View.VISIBLE
                    filterAdapter.setList(ArrayList())
                    viewModel.selectOrder(0)
                }
                else -> {
                }
            }
        }
        viewModel.messageLiveData.observe(this) { trackPageView() }
        // The five filter lists are cleared before the null check, so a successful response
        // without data leaves every filter empty. hdFilters is never refilled here.
        viewModel.hdLiveData.observe(this) { resp ->
            if (!resp.success) {
                showToast(resp.msg)
            } else {
                viewModel.hdFilters.clear()
                viewModel.goodsFilters.clear()
                viewModel.categoryFilters.clear()
                viewModel.priceFilters.clear()
                viewModel.brandFilters.clear()
                if (resp.data == null) return@observe

                viewModel.hdList = resp.data!!.hdList
                viewModel.selectOrder(viewModel.hdId)

                val keyNote = resp.data!!.keyNote ?: ""
                viewModel.selectedFilter = keyNote
                binding.keyNotesView.text = viewModel.selectedFilter

                // Response lists go into the view-model lists as follows: sexes into goodsFilters,
                // seasons into categoryFilters, topCates into priceFilters and brandIds into
                // brandFilters. Any list that is null leaves its target empty.
                if (resp.data!!.sexes != null) viewModel.goodsFilters.addAll(resp.data!!.sexes!!)
                if (resp.data!!.seasons != null) viewModel.categoryFilters.addAll(resp.data!!.seasons!!)
                if (resp.data!!.topCates != null) viewModel.priceFilters.addAll(resp.data!!.topCates!!)
                if (resp.data!!.brandIds != null) viewModel.brandFilters.addAll(resp.data!!.brandIds!!)
                // Once the filter options change, the four attribute popups drop their selections
                // and their tabs go back to idle. The orders tab and its popup are left unchanged.
                brandPopup?.resetFilter()
                sexPopup?.resetFilter()
                seasonPopup?.resetFilter()
                categoryPopup?.resetFilter()

                applyFilterStyle(binding.sexView, 1)
                applyFilterStyle(binding.seasonView, 1)
                applyFilterStyle(binding.categoryView, 1)
                applyFilterStyle(binding.brandView, 1)
            }
        }
        // A null order hides the rule entry and stops nothing else. A non-null order restarts the
        // countdown. Both cases recompute the bottom bar.
        viewModel.orderLiveData.observe(this) { orders ->
            if (orders == null) {
                binding.ruleLayout.visibility = View.GONE
            } else {
                binding.ruleLayout.visibility = View.VISIBLE
                updateCountDown(orders)
            }
            updateAllPackagedView()
        }
        // The pay page reads its goods from KvStore. The response is turned into JSON, and its
        // "hd" object is stored as a one-element array under "allianceGoods" before the route
        // opens. Without an "hd" key, only the message is shown.
        viewModel.filterLiveData.observe(this) { resp ->
            if (resp.data != null && resp.success) {
                val allianceGoods = JSONArray()
                val json = GsonUtils.toJson(resp.data)
                val jsonObject = JSONObject(json)
                if (jsonObject.has("hd")) {
                    allianceGoods.put(jsonObject.getJSONObject("hd"))
                    KvStore.getInstance().getStore().putString("allianceGoods", allianceGoods.toString())
                    TheRouter.build("/goods/AlliancePay")
                        .withLong("hdId", viewModel.hdId)
                        .withInt("hd_type", viewModel.hdType)
                        .navigation()
                } else {
                    showToast(resp.msg)
                }
            } else {
                showToast(resp.msg)
            }
        }
    }

    override fun onBackPressed() {
        // When opened as a first page and ActivityUtils.getActivityList() holds exactly one entry, the mall route is
        // opened without animation before this screen finishes.
        if (viewModel.pendingQuery) {
            if (ActivityUtils.getActivityList().size == 1) {
                TheRouter.build("/shop/Mall").navigation()
                overridePendingTransition(0, 0)
            }
        }
        finish()
    }

    /**
     * Views are told apart by their resource ids. All of them are registered with single
     * debouncing in initView, so a rapid second tap is ignored.
     */
    override fun onClick(v: View) {
        val id = v.id

        if (id == R.id.alliance_filter_back) {
            onBackPressed()
        } else if (id == R.id.alliance_filter_et || id == R.id.alliance_filter_search_btn) {
            val intent = Intent(this@AllianceFilterActivity, AllianceFilterSearchActivity::class.java)
            intent.putExtra("keyword", binding.searchEdit.text.toString())
            intent.putExtra("isFromFilterList", true)
            resultLauncher.launch(intent)
            overridePendingTransition(0, 0)
        } else if (id == R.id.alliance_filter_clear) {
            binding.searchEdit.setText("")
            binding.clearImage.visibility = View.INVISIBLE
            // Clearing the field also clears the keyword in the view model, which takes over any
            // reload.
            viewModel.applyKeyword("")
        } else if (id == R.id.alliance_filter_orders) {
            // pageType codes: 1 orders, 2 brand, 3 category, 4 sex, 5 season. The code is set
            // before createFilterPopup, because the new popup selects its tab from it.
            viewModel.pageType = 1
            if (ordersPopup == null) ordersPopup = createFilterPopup()
            showFilterPopup(ordersPopup!!)
        } else if (id == R.id.alliance_filter_brand) {
            viewModel.pageType = 2
            if (brandPopup == null) brandPopup = createFilterPopup()
            showFilterPopup(brandPopup!!)
        } else if (id == R.id.alliance_filter_category) {
            viewModel.pageType = 3
            if (categoryPopup == null) categoryPopup = createFilterPopup()
            showFilterPopup(categoryPopup!!)
        } else if (id == R.id.alliance_filter_sex) {
            viewModel.pageType = 4
            if (sexPopup == null) sexPopup = createFilterPopup()
            showFilterPopup(sexPopup!!)
        } else if (id == R.id.alliance_filter_season) {
            viewModel.pageType = 5
            if (seasonPopup == null) seasonPopup = createFilterPopup()
            showFilterPopup(seasonPopup!!)
        } else if (id == R.id.alliance_filter_rule) {
            showRuleDialog()
        } else if (id == R.id.alliance_filter_all_packaged_bt) {
            // Logged-out users are sent to login, and users for whom isCUser is true get a toast.
            // Everyone else sees the countdown text when getCountdownText returns one. Otherwise
            // the order info is reloaded.
            if (viewModel.isLoggedIn) {
                if (UserSession.instance.isCUser) {
                    showToast("认证成为采购商，可以享受更低折扣优惠")
                } else {
                    val text = viewModel.getCountdownText()
                    if (!TextUtils.isEmpty(text)) showToast(text)
                    else viewModel.refreshHdInfo()
                }
            } else {
                UserSession.instance.navigateToLogin()
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The result launcher is unregistered and the timer is cancelled, so neither calls back
        // into this destroyed activity.
        resultLauncher.unregister()
        countDownTimer?.cancel()
        countDownTimer = null
        // Each popup is released and then passed to dismiss() before its reference is dropped.
        sexPopup?.release()
        sexPopup?.dismiss()
        sexPopup = null

        ordersPopup?.release()
        ordersPopup?.dismiss()
        ordersPopup = null

        seasonPopup?.release()
        seasonPopup?.dismiss()
        seasonPopup = null

        categoryPopup?.release()
        categoryPopup?.dismiss()
        categoryPopup = null

        brandPopup?.release()
        brandPopup?.dismiss()
        brandPopup = null
        LogUtils.i("精选联盟筛选列表页面-销毁")
    }

    /**
     * isFirstLoad is kept in the view model and cleared before loading. The skeleton, the loading
     * UI and loadList therefore run only on the first resume in which it is still set.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            showGoodsSkeleton()
            showLoading()
            viewModel.loadList()
        }
    }

    /**
     * The listener reads viewModel.pageType when the callback fires, not when the popup is built.
     * A popup therefore acts on whichever tab set pageType last.
     */
    private fun createFilterPopup(): FilterParamsPopup {
        val popup = FilterParamsPopup(this, viewModel, object : FilterParamsPopup.FilterParamsListener {
            override fun onConfirm(count: Int) {
                when (viewModel.pageType) {
                    // The orders tab is styled from selectedIndex and reloads through loadList.
                    // The other tabs use the confirmed count and request page 1 of the filtered
                    // list.
                    1 -> {
                        ordersPopup?.dismiss()
                        applyFilterStyle(binding.ordersView, if (viewModel.selectedIndex > -1) 2 else 1)
                        binding.emptyListLayout.visibility = View.GONE
                        showGoodsSkeleton()
                        viewModel.loadList()
                    }
                    5 -> {
                        seasonPopup?.dismiss()
                        applyFilterStyle(binding.seasonView, if (count > 0) 2 else 1)
                        binding.emptyListLayout.visibility = View.GONE
                        showGoodsSkeleton()
                        viewModel.loadFilterPage(1)
                    }
                    4 -> {
                        sexPopup?.dismiss()
                        applyFilterStyle(binding.sexView, if (count > 0) 2 else 1)
                        binding.emptyListLayout.visibility = View.GONE
                        showGoodsSkeleton()
                        viewModel.loadFilterPage(1)
                    }
                    3 -> {
                        categoryPopup?.dismiss()
                        applyFilterStyle(binding.categoryView, if (count > 0) 2 else 1)
                        binding.emptyListLayout.visibility = View.GONE
                        showGoodsSkeleton()
                        viewModel.loadFilterPage(1)
                    }
                    2 -> {
                        brandPopup?.dismiss()
                        applyFilterStyle(binding.brandView, if (count > 0) 2 else 1)
                        binding.emptyListLayout.visibility = View.GONE
                        showGoodsSkeleton()
                        viewModel.loadFilterPage(1)
                    }
                }
            }

            // Closing without a confirm restyles the tab from the view-model fields. Example: on
            // tab 4, a sortType of 0 gives state 1 (idle), and any positive value gives state 2.
            override fun onClosed() {
                when (viewModel.pageType) {
                    1 -> applyFilterStyle(binding.ordersView, if (viewModel.selectedIndex > -1) 2 else 1)
                    5 -> applyFilterStyle(binding.seasonView, if (viewModel.extraFilter > 0) 2 else 1)
                    4 -> applyFilterStyle(binding.sexView, if (viewModel.sortType > 0) 2 else 1)
                    3 -> applyFilterStyle(binding.categoryView, if (viewModel.categoryFilter > 0) 2 else 1)
                    2 -> applyFilterStyle(binding.brandView, if (viewModel.brandFilter > 0) 2 else 1)
                }
            }
        })
        popup.selectTab(viewModel.pageType)
        return popup
    }

    /**
     * Marks the tab as open with state 3, then places the popup below the header. The offset is
     * newLayout.bottom plus the visible header height plus 44 dp. Only the anchor differs: the
     * orders view for tab 1, newLayout for the rest.
     */
    private fun showFilterPopup(popup: FilterParamsPopup) {
        when (viewModel.pageType) {
            1 -> applyFilterStyle(binding.ordersView, 3)
            2 -> applyFilterStyle(binding.brandView, 3)
            3 -> applyFilterStyle(binding.categoryView, 3)
            4 -> applyFilterStyle(binding.sexView, 3)
            5 -> applyFilterStyle(binding.seasonView, 3)
        }
        if (viewModel.pageType == 1) {
            popup.setOffsetY(binding.newLayout.bottom + headerOffset + ConvertUtils.dp2px(44f))
            popup.showPopupWindow(binding.ordersView)
        } else {
            popup.setOffsetY(binding.newLayout.bottom + headerOffset + ConvertUtils.dp2px(44f))
            popup.showPopupWindow(binding.newLayout)
        }
    }

    /**
     * The bar shows only for an order whose goods_list_property is 1. A null order or any other
     * value hides it.
     */
    private fun updateAllPackagedView() {
        if (viewModel.orderLiveData.value != null) {
            val orders = viewModel.orderLiveData.value
            if (orders != null && orders.goods_list_property == 1) {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.totalNumView.text = viewModel.totalCount.toString() + "件"
                // The total is formatted without grouping and with at most two fraction digits, so
                // 12345.678 becomes "12345.68". The default-locale instance sets the decimal
                // separator.
                val format = NumberFormat.getInstance()
                format.isGroupingUsed = false
                format.maximumFractionDigits = 2
                binding.allPackagedButton.text = getString(R.string.alliance_all_packaged, format.format(viewModel.totalPrice))
                return
            }
        }
        binding.bottomLayout.visibility = View.GONE
    }

    /**
     * A nested class, so it holds no implicit reference to the activity. The weak reference lets
     * the activity be collected while a tick is still pending.
     */
    class OrderCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        activity: AllianceFilterActivity
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        private var activityRef: WeakReference<AllianceFilterActivity> = WeakReference(activity)
        override fun onTick(millisUntilFinished: Long) {
            if (activityRef.get() == null) return
            // Splits the remaining time into parts. Example: 93,784,000 ms is 93,784 s, which
            // gives seconds 4, then 1,563 min, which gives minutes 3, then 26 h, which gives hours
            // 2 and days 1. The views show "1", "02", "03" and "04". Days are not padded.
            var leftTime = millisUntilFinished / 1000
            val seconds = leftTime % 60
            leftTime /= 60
            val minutes = leftTime % 60
            leftTime /= 60
            val hours = leftTime % 24
            val days = leftTime / 24
            val longSec = if (seconds < 10) "0$seconds" else seconds
            val longMin = if (minutes < 10) "0$minutes" else minutes
            val longHour = if (hours < 10) "0$hours" else hours
            val activity = activityRef.get()
            activity?.binding?.dayView?.text = days.toString()
            activity?.binding?.hourView?.text = longHour.toString()
            activity?.binding?.minuteView?.text = longMin.toString()
            activity?.binding?.secondView?.text = longSec.toString()
        }

        /**
         * When a phase runs out, the phase is worked out again from the selected order. An order
         * that was waiting to start therefore moves on to counting down to its end.
         */
        override fun onFinish() {
            if (activityRef.get() == null) return
            val activity = activityRef.get()

            val order = activity?.viewModel?.selectedOrder
            if (order != null) activity?.updateCountDown(order)
        }
    }

    /**
     * Both remaining times are measured from now. A future start counts down to the start.
     * Otherwise, a future end counts down to the end. Otherwise the sale is over and the timer
     * stops. isWillStart is written back onto the same order object.
     */
    private fun updateCountDown(orders: AllianceOrdersBean) {
        val currentTimeMillis = System.currentTimeMillis()
        val startTime = orders.countDownStartTime - currentTimeMillis
        val endTime = orders.countDownEndTime - currentTimeMillis

        if (startTime > 0) {
            orders.isWillStart = true
            binding.countdownTitleView.text = "即将开抢"
            startCountDown(startTime)
        } else if (endTime > 0) {
            orders.isWillStart = false
            binding.countdownTitleView.text = "抢购中"
            startCountDown(endTime)
        } else {
            orders.isWillStart = false
            binding.countdownTitleView.text = "已结束"
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * Only a non-empty search_keywords extra fills the field and shows the clear button. Missing
     * ids and types default to 0, 0 and 1, and the working hdId and hdType start out as these
     * initial values.
     */
    private fun readIntentExtras() {
        val keywords = intent.getStringExtra("search_keywords")
        if (keywords != null && keywords.isNotEmpty()) {
            binding.searchEdit.setText(keywords)
            binding.clearImage.visibility = View.VISIBLE
            viewModel.searchKeyword = keywords
        }

        viewModel.pendingQuery = intent.getBooleanExtra("isFirstPage", false)
        viewModel.initialHdId = intent.getLongExtra("hd_id", 0)
        viewModel.defaultHdType = intent.getIntExtra("hd_type", 1)
        viewModel.smsSendId = intent.getStringExtra("smsSendId")
        viewModel.channelCode = intent.getStringExtra("fitmentPrams")

        var selectedName = intent.getStringExtra("title")
        if (selectedName == null) selectedName = ""
        viewModel.selectedHdName = selectedName
        viewModel.sourceType = intent.getIntExtra("type", 0)
        viewModel.hdId = viewModel.initialHdId
        viewModel.hdType = viewModel.defaultHdType
        filterAdapter.type = viewModel.sourceType
        // Entrance parsing runs only for source type 1.
        if (viewModel.sourceType == 1) viewModel.parseEntrance()
    }

    /**
     * Any new keyword resets the four attribute popups. The keyword is then handed to the view
     * model, with null passed on as an empty string.
     */
    private fun onSearchResult(result: ActivityResult) {
        // custom result code that carries the search keywords
        if (result.data != null && result.resultCode == 539103509) {
            val data = result.data
            val keywords = data!!.getStringExtra("search_keywords")
            binding.searchEdit.setText(keywords)
            binding.clearImage.visibility = if (!TextUtils.isEmpty(keywords)) View.VISIBLE else View.INVISIBLE
            seasonPopup?.resetFilter()
            sexPopup?.resetFilter()
            categoryPopup?.resetFilter()
            brandPopup?.resetFilter()
            viewModel.applyKeyword(if (keywords != null) keywords else "")
        }
    }

    /**
     * Without an order name, the page is registered with an empty property map. Otherwise it gets
     * a fixed title and the order name.
     */
    override fun registerPageProperties(): Map<String, Any?>? {
        return if (TextUtils.isEmpty(viewModel.selectedHdName))
            HashMap()
        else mapOf(
            "\$title" to "精选联盟-货单",
            "post_name" to viewModel.selectedHdName
        )
    }

    /**
     * The activity's fully qualified class name serves as the tracked page URL.
     */
    override fun registerPageUrl(): String? {
        return AllianceFilterActivity::class.java.name
    }
}
