/*
 * Hosts five order list tabs in a ViewPager2 linked to a TabLayout and tells each tab's fragment
 * when to load through EventBus. Each tab gets an ID derived from the current time. A per-tab
 * selected flag held in the view model makes only the first selection of a tab post a refresh: tab
 * 1 gets an OrderTabRefreshEvent, and the others get an OrderRefreshEvent keyed by their tab ID.
 * Search and filter results are written into the shared search params in the view model before the
 * current tab is refreshed. On restart, flags left in KvStore can switch the tab or force a
 * reload.
 */
package com.quavovik.order.index

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.utils.UiUtils
import com.quavovik.common.view.DatePicker
import com.quavovik.order.R
import com.quavovik.order.bean.OrderSearchPramsBean
import com.quavovik.order.compose.all.OrderAllFragment
import com.quavovik.order.compose.cancelled.OrderCancelledFragment
import com.quavovik.order.compose.pendpay.OrderPayIndexFragment
import com.quavovik.order.compose.pendsend.OrderPendSendFragment
import com.quavovik.order.compose.sended.OrderSendedFragment
import com.quavovik.order.event.OrderChangeEvent
import com.quavovik.order.event.OrderRefreshEvent
import com.quavovik.order.event.OrderTabRefreshEvent
import com.quavovik.order.search.index.OrderSearchActivity
import dagger.hilt.android.AndroidEntryPoint
import app.order.databinding.OrderIndexBinding
import app.order.dialog.DateFilterPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.storage2.KvStore
import app.common.util.DateUtils
import app.common.util.PictureSelectorContract

@AndroidEntryPoint
class OrderIndexActivity : Hilt_OrderIndexActivity<OrderIndexBinding, OrderIndexViewModel>(),
    View.OnClickListener, View.OnLongClickListener, ANSAutoPageTracker {

    private var tabMediator: TabLayoutMediator? = null
    private var datePicker: DatePicker? = null
    private var filterPopup: DateFilterPopup? = null

    private val searchLauncher = registerForActivityResult(PictureSelectorContract()) { result ->
        if (result.data != null && result.resultCode == 539168801) {
            val searchParams = UiUtils.getParcelableExtraCompat(result.data!!, "orderSearchPrams", OrderSearchPramsBean::class.java)
            val searchPramsHint = result.data!!.getStringExtra("searchPramsHint")
            if (searchParams != null){
                viewModel.setSearchParams(searchParams)
                viewModel.refreshCurrentTab()
                // A null or empty hint falls back to the default hint string.
                binding.searchHintText.text = if (TextUtils.isEmpty(searchPramsHint)) getString(R.string.order_index_search_hint) else searchPramsHint
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.order_activity_index

    override fun getViewModelClass(): Class<OrderIndexViewModel> = OrderIndexViewModel::class.java

    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding.topStatusView)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Registration lets handlePageChangeEvent receive OrderChangeEvent; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
        enlargeTouchSlop()
        // Debounced clicks from these three views all go to onClick.
        ClickUtils.applySingleDebouncing(arrayOf(binding.topFilterText, binding.searchView, binding.topBackLayout), this)
        initViewPager()
        // This must run after initViewPager, because it selects a tab in the attached TabLayout
        // and reads the tab IDs filled in there.
        readIntentExtras()
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // This does the same as the back button in onClick: redirect via the view model
                // first, then close.
                viewModel.redirectToMall()
                finish()
            }
        })
    }

    override fun initData() {}

    private fun initViewPager() {
        // With base B the tabs get IDs B, B+1, B+2, B+3 and B+4, so refresh events address only
        // the fragments of this activity instance.
        val baseTabId = System.currentTimeMillis()
        for (i in 0 until 5) {
            viewModel.getTabIds()[i] = baseTabId + i
        }
        // A limit of 5 keeps every page's fragment created and retained, so the fragments stay
        // subscribed to refresh events.
        binding.viewPager.offscreenPageLimit = 5
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.setCurrentTab(tab.position)
                // Only the first selection of a tab posts a refresh. Later selections reuse the
                // loaded list until a flag is cleared again.
                if (!viewModel.getTabSelectedFlags()[viewModel.getCurrentTab()]) {
                    viewModel.getTabSelectedFlags()[viewModel.getCurrentTab()] = true
                    EventBus.getDefault().post(
                        if (viewModel.getCurrentTab() == 1) 
                            OrderTabRefreshEvent(viewModel.getSearchParams()) 
                        else 
                            OrderRefreshEvent(viewModel.getTabIds()[viewModel.getCurrentTab()], viewModel.getSearchParams())
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Positions 1 to 4 map to their fragments, and any other position (0) gets the
            // all-orders fragment. Each fragment receives its own tab ID.
            override fun createFragment(position: Int): Fragment {
                val tabIds = viewModel.getTabIds()
                return when (position) {
                    1 -> OrderPayIndexFragment(tabIds[1])
                    2 -> OrderPendSendFragment(tabIds[2])
                    3 -> OrderSendedFragment(tabIds[3])
                    4 -> OrderCancelledFragment(tabIds[4])
                    else -> OrderAllFragment(tabIds[0])
                }
            }
            // The page count comes from the tab titles. The !! throws if the titles are null.
            override fun getItemCount(): Int = viewModel.getTabTitles()!!.size
        }
        // Each tab gets a custom TextView whose color follows the selected state: one color when
        // selected and another otherwise.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabText = TextView(this@OrderIndexActivity)
            val colorState = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(Color.parseColor("#F65730"), Color.parseColor("#999999"))
            )
            tabText.setTextColor(colorState)
            tabText.text = viewModel.getTabTitles()!![position]
            tabText.gravity = Gravity.CENTER_HORIZONTAL
            tab.customView = tabText
        }.apply { attach() }
    }

    private fun readIntentExtras() {
        // The isFirstPage extra sets the mall redirect flag used by redirectToMall on back.
        viewModel.setMallRedirect(intent.getBooleanExtra("isFirstPage", false))
        val tabPosition = intent.getIntExtra("position", 0)
        // With no extra or position 0, tab 0 stays current.
        if (tabPosition > 0) {
            viewModel.setCurrentTab(tabPosition)
            // The flag is set before selectTab so that onTabSelected, which selectTab triggers on
            // a tab change, does not post a second, non-sticky refresh.
            viewModel.getTabSelectedFlags()[tabPosition] = true
            // Tab 0's flag is cleared so that it loads when first selected later.
            viewModel.getTabSelectedFlags()[0] = false
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabPosition))
        }
        // Sticky so that fragments created later still receive the initial refresh
        EventBus.getDefault().postSticky(
            if (viewModel.getCurrentTab() == 1) 
                OrderTabRefreshEvent(viewModel.getSearchParams()) 
            else 
                OrderRefreshEvent(viewModel.getTabIds()[viewModel.getCurrentTab()])
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePageChangeEvent(event: OrderChangeEvent) {
        // The current tab is set before the flags are read, so the checks below apply to the
        // target page.
        viewModel.setCurrentTab(event.pageIndex)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.pageIndex))
        // A positive goodsType always posts an OrderTabRefreshEvent for it, whatever the flags
        // say.
        if (event.goodsType > 0) {
            EventBus.getDefault().post(OrderTabRefreshEvent(event.goodsType))
        } else if (!viewModel.getTabSelectedFlags()[viewModel.getCurrentTab()]) {
            viewModel.getTabSelectedFlags()[viewModel.getCurrentTab()] = true
            EventBus.getDefault().post(OrderRefreshEvent(viewModel.getTabIds()[viewModel.getCurrentTab()]))
        }
    }

    // Makes horizontal paging less sensitive by enlarging the inner RecyclerView's touch slop
    fun enlargeTouchSlop() {
        try {
            // These are private fields read by reflection. Any failure is caught and the slop
            // stays unchanged.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField[binding.viewPager] as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField[recyclerView] as Int
            // The slop is multiplied by six, so for example 8 becomes 48.
            touchSlopField[recyclerView] = touchSlop * 6
        } catch (e: Exception) {}
    }

    private fun showTimePicker(tabIndex: Int) {
        // The picker is built once and reused. Each picked date is forwarded to the filter popup.
        if (datePicker == null) {
            datePicker = DatePicker(this, { date ->
                filterPopup?.setPickedDate(date)
            }, "2000-01-01 00:00", DateUtils.getYearEndString())
        }
        datePicker?.show()
        // When switching to a different picker type after an earlier pick (stored index > 0), the
        // picker is reset to the booking date stored for the requested type.
        if (tabIndex != viewModel.getTabIndex() && viewModel.getTabIndex() > 0) {
            datePicker?.setCurrentDate(viewModel.getBookingDate(tabIndex))
        }
        // The index is stored after the comparison, so the next call compares against this one.
        viewModel.setTabIndex(tabIndex)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.top_title_back -> {
                viewModel.redirectToMall()
                finish()
            }
            R.id.top_title_filter -> {
                // The popup and its callback are created on the first click and reused afterwards.
                if (filterPopup == null) {
                    filterPopup = DateFilterPopup(this, object : DateFilterPopup.DateFilterCallback {
                        override fun onPickDate(pickerType: Int) {
                            showTimePicker(pickerType)
                        }

                        override fun onFilter(
                            timeType: String?,
                            bookingStartDate: String?,
                            bookingEndDate: String?,
                            types1: String?,
                            types2: String?
                        ) {
                            // If the search params are null, nothing is copied, but the current
                            // tab is still refreshed.
                            filterPopup?.dismiss()
                            val searchParams = viewModel.getSearchParams()
                            if (searchParams != null) {
                                searchParams.timeType = timeType
                                searchParams.bookingStartDate = bookingStartDate
                                searchParams.bookingEndDate = bookingEndDate
                                searchParams.types1 = types1
                                searchParams.types2 = types2
                                // status and distributionStatus come from which type is set. With
                                // types1 set and types2 null, status is types1. With types1 null
                                // and types2 set, status is types2. In both cases
                                // distributionStatus is "false". With both set, status is null and
                                // distributionStatus is "true". With neither set, status is null
                                // and distributionStatus is "false".
                                if (types1 != null && types2 == null) {
                                    searchParams.status = types1
                                    searchParams.distributionStatus = "false"
                                } else if (types1 == null && types2 != null) {
                                    searchParams.status = types2
                                    searchParams.distributionStatus = "false"
                                } else if (types1 != null && types2 != null) {
                                    searchParams.status = null
                                    searchParams.distributionStatus = "true"
                                } else {
                                    searchParams.status = null
                                    searchParams.distributionStatus = "false"
                                }
                            }
                            viewModel.refreshCurrentTab()
                        }
                    })
                }
                // The popup's vertical offset is the ViewPager's top plus 45dp, converted to
                // pixels.
                val topOffset = binding.viewPager.top + ConvertUtils.dp2px(45f)
                filterPopup?.setOffsetY(topOffset)
                filterPopup?.showPopupWindow(binding.tabLayout)
                // bind runs after show, using the current params and whether tab 2 is current.
                filterPopup?.bind(viewModel.getSearchParams(), viewModel.getCurrentTab() == 2)
            }
            R.id.order_index_search -> {
                val intent = Intent(this, OrderSearchActivity::class.java)
                // The current params are passed in. Any updated params come back through
                // searchLauncher.
                intent.putExtra("orderSearchPrams", viewModel.getSearchParams())
                searchLauncher.launch(intent)
            }
        }
    }

    /**
     * The long click is reported as handled, so no further long-click handling follows.
     */
    override fun onLongClick(v: View): Boolean = true

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy: the result launcher, tab mediator, date picker and
        // EventBus subscription are released.
        searchLauncher.unregister()
        tabMediator?.detach()
        tabMediator = null
        datePicker?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        LogUtils.i("订单列表页面-销毁")
    }

    override fun onRestart() {
        super.onRestart()
        val kv = KvStore.getInstance().getStore()
        // A value of -1 means no tab switch was requested. Each key is removed after use, so a
        // request applies to one restart only.
        val tabPosition = kv.getInt("OrderListIndex", -1)
        val needRefresh = kv.getBoolean("isRefresh", false)
        if (tabPosition > -1) {
            viewModel.setCurrentTab(tabPosition)
            // selectTab runs onTabSelected, so a tab that was never visited also posts its
            // first-load refresh here.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabPosition))
            kv.remove("OrderListIndex").commit()
            LogUtils.i("订单列表页面-setCurrentItem = $tabPosition")
        }
        if (needRefresh) {
            kv.remove("isRefresh").commit()
            // Tab 1 gets a non-sticky OrderTabRefreshEvent with no params. The other tabs get a
            // sticky OrderRefreshEvent with their tab ID.
            if (viewModel.getCurrentTab() == 1) {
                EventBus.getDefault().post(OrderTabRefreshEvent())
            } else {
                EventBus.getDefault().postSticky(OrderRefreshEvent(viewModel.getTabIds()[viewModel.getCurrentTab()]))
            }
            // This runs after the current tab's refresh and passes the current tab to
            // clearTabSelectionExcept.
            viewModel.clearTabSelectionExcept(viewModel.getCurrentTab())
            LogUtils.i("订单列表页面-OrderRefreshEvent = ${viewModel.getCurrentTab()}")
        }
    }

    override fun registerPageUrl(): String? {
        // The class name serves as the page URL reported to the ANS page tracker.
        return OrderIndexActivity::class.java.name
    }

    override fun registerPageProperties(): Map<String, *>? {
        // The tracker's $title property is set to a fixed page title.
        return mapOf("\$title" to "订单中心")
    }
}
