/*
 * Holds the state of a tabbed order list: which tab is current, a selected flag and an id for each
 * of five tabs, and the search parameters. refreshCurrentTab clears every other tab's flag, then
 * posts an EventBus event carrying the search parameters. Tab 1 gets a plain OrderTabRefreshEvent,
 * and every other tab gets a sticky OrderRefreshEvent with that tab's id. redirectToMall opens the
 * mall route only when the redirect flag is set and just one activity is open. onDestroyed drops
 * the search parameters, so later date lookups return "".
 */
package com.quavovik.order.index

import androidx.hilt.lifecycle.ViewModelInject
import com.blankj.utilcode.util.ActivityUtils
import com.therouter.TheRouter
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.order.bean.OrderSearchPramsBean
import com.quavovik.order.event.OrderRefreshEvent
import com.quavovik.order.event.OrderTabRefreshEvent
import org.greenrobot.eventbus.EventBus
import orderindex.OrderIndexRepository

class OrderIndexViewModel @ViewModelInject
constructor(private val repository: OrderIndexRepository) : BaseViewModel() {
    // Only stored and read back here; tab switching and refreshing use currentTab instead.
    private var tabIndex = 0
    private var currentTab = 0
    private var mallRedirect: Boolean? = false
    private var searchParams: OrderSearchPramsBean? = OrderSearchPramsBean()
    // One flag per entry of tabTitles, with the first tab selected at start.
    private var tabSelectedFlags: BooleanArray = booleanArrayOf(true, false, false, false, false)
    // Indexed by currentTab in refreshCurrentTab, so a currentTab outside 0..4 makes that lookup
    // throw.
    private var tabIds: LongArray = longArrayOf(0L, 0L, 0L, 0L, 0L)
    private val tabTitles = listOf("全部", "待付款", "待发货", "已发货", "已取消")

    fun redirectToMall() {
        // A null flag counts as false.
        if (mallRedirect == true) {
            val activityList = ActivityUtils.getActivityList()
            // Navigates only when this is the sole open activity; overridePendingTransition(0, 0)
            // then turns off that activity's transition animation.
            if (activityList.size == 1) {
                TheRouter.build("/shop/Mall").navigation()
                activityList[0].overridePendingTransition(0, 0)
            }
        }
    }

    // Tab 1 gives the booking start date and tab 2 the end date; any other tab, a null parameter
    // bean or a null date gives "".
    fun getBookingDate(tab: Int): String {
        return when (tab) {
            1 -> {
                if (searchParams != null && searchParams!!.bookingStartDate != null) {
                    searchParams!!.bookingStartDate!!
                } else ""
            }
            2 -> {
                if (searchParams != null && searchParams!!.bookingEndDate != null) {
                    searchParams!!.bookingEndDate!!
                } else ""
            }
            else -> {
                ""
            }
        }
    }

    fun getCurrentTab(): Int {
        return currentTab
    }

    fun getTabSelectedFlags(): BooleanArray {
        return tabSelectedFlags
    }

    fun getTabIndex(): Int {
        return tabIndex
    }

    fun getSearchParams(): OrderSearchPramsBean? {
        return searchParams
    }
    fun getTabTitles(): List<String>? {
        return tabTitles
    }

    fun getTabIds(): LongArray {
        return tabIds
    }

    fun refreshCurrentTab() {
        clearTabSelectionExcept(currentTab)
        // Tab 1's event is not sticky, while the others are sticky so that a subscriber
        // registering later still receives the last one.
        if (currentTab == 1) {
            EventBus.getDefault().post(OrderTabRefreshEvent(searchParams))
        } else {
            EventBus.getDefault().postSticky(
                OrderRefreshEvent(
                    tabIds[currentTab],
                    searchParams
                )
            )
        }
    }

    fun clearTabSelectionExcept(tab: Int) {
        // For tab 2, flags [t,f,t,f,f] become [f,f,t,f,f]; the given tab's own flag is left
        // unchanged, not set to true.
        for (i in 0 until tabSelectedFlags.size) {
            if (i != tab) {
                tabSelectedFlags[i] = false
            }
        }
    }

    fun setTabIndex(tabIndex: Int) {
        this.tabIndex = tabIndex
    }

    fun setCurrentTab(currentTab: Int) {
        this.currentTab = currentTab
    }

    fun setMallRedirect(mallRedirect: Boolean?) {
        this.mallRedirect = mallRedirect
    }

    fun setSearchParams(searchParams: OrderSearchPramsBean?) {
        this.searchParams = searchParams
    }

    override fun onDestroyed() {
        searchParams = null
    }
}
