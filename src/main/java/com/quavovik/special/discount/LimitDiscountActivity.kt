/*
 * Shows a limited-discount topic page: a header with name, background and brand logo, a
 * refreshable product list, and a tab strip of sections kept in step with the list. Intent extras
 * go into the shared SpecialIndexViewModel in initView, and the first load starts in onResume
 * behind a skeleton placeholder. Results come back through the view model's success and error
 * LiveData, which end the refresh, hide the skeleton and rebuild the header, tabs and list.
 * Scrolling selects the matching tab, selecting a tab scrolls the list, and the touching and
 * tabSelecting flags keep these two paths from setting each other off.
 */
package com.quavovik.special.discount

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.BaseVmVbActivity
import com.quavovik.special.R
import com.quavovik.special.filter.SpecialFilterActivity
import com.quavovik.special.index.SpecialIndexViewModel
import app.special.AbstractSpecialDiscountDetailBinding
import special.popup.SpecialParamsPopup
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import app.common.util.AppUtils
import com.quavovik.special.bean.SpecialProductListBean

/**
 * 限时特惠
 */
class LimitDiscountActivity : BaseVmVbActivity<SpecialIndexViewModel, AbstractSpecialDiscountDetailBinding>(),
    View.OnClickListener, View.OnLongClickListener, ANSAutoPageTracker {

    /**
     * Created in initRecyclerView, so it must not be touched before initView has run.
     */
    private lateinit var discountAdapter: DiscountAdapter

    /**
     * Obtained through the activity-scoped viewModels delegate, which keeps its state, including
     * firstLoad, across configuration changes.
     */
    private val viewModel by viewModels<SpecialIndexViewModel>()
    /**
     * Created on first use in showFilterPopup and reused afterwards; cleared and dismissed in
     * onDestroy.
     */
    private var filterPopup: SpecialParamsPopup? = null
    override fun getLayoutId(): Int {
        return R.layout.special_discount_activity_layout
    }

    /**
     * Non-null only while the placeholder is shown; the observers hide it and set it back to null,
     * so it is hidden once.
     */
    private var skeletonScreen: ViewSkeletonScreen? = null
    /**
     * Set by any touch down or move on the list and cleared when a tab is picked, so only
     * user-driven scrolling moves the tab selection.
     */
    private var touching = false
    /**
     * True only while the scroll listener selects a tab itself, so onTabSelected can tell that
     * selection apart from a user tap.
     */
    private var tabSelecting = false
    /**
     * Tab index last synced from scrolling; -1 means none yet, so the first valid index always
     * syncs.
     */
    private var lastTabIndex = -1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarView(viewBinding.statusView)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            init()
        }
        // Debounced so repeated taps on the filter button open the popup only once; onClick
        // handles it by view id.
        ClickUtils.applySingleDebouncing(arrayOf(viewBinding.moreLayout), this)
        viewBinding.detailToolbar.setNavigationOnClickListener { finish() }
        initRecyclerView()
        // Runs before any load, which waits for onResume, so the view model already holds the
        // topic and flag ids when loading starts.
        readIntentExtras()
        viewModel.reportWowDeals()
    }

    private fun initRecyclerView() {
        viewBinding.grid.overScrollMode = View.OVER_SCROLL_NEVER
        val layoutManager = LinearLayoutManager(this)
        viewBinding.grid.layoutManager = layoutManager
        discountAdapter = DiscountAdapter()
        viewBinding.grid.adapter = discountAdapter
        // Clicks are told apart by the clicked view's id: a product card opens that product, and a
        // section tail opens the filter screen for that section.
        discountAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.id == R.id.special_discount_card_cl) {
                viewModel.openDiscountGoods(position)
            } else if (view.id == R.id.special_index_tail_cl) {
                val bean = (adapter.data[position]) as SpecialProductListBean
                // A null section name is tracked as an empty string.
                viewModel.trackPlateTitle(bean.plateName ?: "", false)
                val intent = Intent(this@LimitDiscountActivity, SpecialFilterActivity::class.java)
                intent.putExtra("plateName", bean.plateName)
                intent.putExtra("flagId", viewModel.flagId)
                intent.putExtra("plate_id", bean.plateId)
                intent.putExtra("fitmentPrams", viewModel.referrer)
                intent.putExtra("type", 0)
                intent.putExtra("pageUrl", "/Special/Discount")
                startActivity(intent)
            }
        }
        viewBinding.refresh.setRefreshHeader(ClassicsHeader(this))
        viewBinding.refresh.setOnRefreshListener {
            // Page 2 marks a pull-to-refresh load; both observers call finishRefresh only when
            // page is 2.
            viewModel.page = 2
            viewModel.loadTopicGoods(2)
        }
        // Tabs follow the list only once the user has touched it
        viewBinding.grid.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                touching = true
            }
            // Returns false so the RecyclerView still gets the event and scrolls normally.
            false
        }
        viewBinding.grid.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!touching) return@setOnScrollChangeListener
            // Maps the first visible row to the tab of its section; a negative result means no tab
            // matches and nothing changes.
            val index = viewModel.findTabIndexForPlate(layoutManager.findFirstVisibleItemPosition())
            if (index > -1 && lastTabIndex != index) {
                LogUtils.d("findFirstVisibleItem: ${layoutManager.findFirstVisibleItemPosition()}")
                LogUtils.d("setOnScrollChangeListener: $index")
                // Raised around selectTab so the tab listener skips this selection and does not
                // scroll the list back.
                tabSelecting = true
                viewBinding.indexTab.selectTab(viewBinding.indexTab.getTabAt(index))
                tabSelecting = false
                lastTabIndex = index
            }
        }
        viewBinding.indexTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Ignore selections made programmatically while scrolling
                if (tabSelecting) return
                // Clears the touch flag so the scroll caused by the jump below does not re-sync
                // the tabs until the user touches the list again.
                touching = false
                val index: Int = tab?.position ?: 0
                val find = viewModel.findFirstTabPosition(index)
                // Offset 0 puts the section's first row at the top of the list.
                layoutManager.scrollToPositionWithOffset(find, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun readIntentExtras() {
        val viewModel = viewModel
        // Missing ids become empty strings, while the referrer stays null when absent.
        viewModel.topicId = intent.getStringExtra("topicId") ?: ""
        viewModel.flagId = intent.getStringExtra("flagId") ?: ""
        viewModel.referrer = (intent.getStringExtra("fitmentPrams"))
    }

    override fun initData() {
        // Failed loads end a pending refresh, hide the skeleton and toast any message, but leave
        // the current list as it is.
        viewModel.errorLiveData.observe(this) {
            if (viewModel.page == 2) viewBinding.refresh.finishRefresh()
            skeletonScreen?.run {
                hide()
                skeletonScreen = null
            }
            if (it.msg.isNotEmpty()) showToast(it.msg)
        }
        viewModel.successLiveData.observe(this) {
            if (viewModel.page == 2) viewBinding.refresh.finishRefresh()
            skeletonScreen?.run {
                hide()
                skeletonScreen = null
            }
            if (it.msg.isNotEmpty()) showToast(it.msg)
            // Only results whose index is 2 rebuild the page; a null topic bean stops here.
            if (it.index == 2) {
                val bean = viewModel.topicBean ?: return@observe
                viewBinding.detailToolbar.title = bean.topicName
                AppUtils.loadImageWithFallback(
                    viewBinding.backgroundImg,
                    this,
                    bean.backgroundImg,
                    R.mipmap.image_null_hor_icon
                )
                // With no logo the brand icon stays INVISIBLE, so it still takes up its space.
                if (bean.bnameLogo == null || TextUtils.isEmpty(bean.bnameLogo))
                    viewBinding.noBrandIcon.visibility = View.INVISIBLE
                else
                    AppUtils.loadImageWithFallback(
                        viewBinding.noBrandIcon,
                        this,
                        bean.bnameLogo
                    )
                viewModel.reportDiscountPage()
                // The tab strip appears only with two or more sections, e.g. 3 sections show tabs
                // with no more button, and 5 show both.
                if (viewModel.filterList.isEmpty() || (viewModel.filterList.size == 1)) {
                    viewBinding.tabLayout2.visibility = View.GONE
                } else {
                    viewBinding.tabLayout2.visibility = View.VISIBLE
                    viewBinding.moreLayout.visibility =
                        if (viewModel.filterList.size > 4) View.VISIBLE else View.GONE
                    // Tabs are rebuilt from scratch on each result, so repeated refreshes do not
                    // add to them.
                    viewBinding.indexTab.removeAllTabs()
                    viewBinding.indexTab.tabMode =
                        if (viewModel.filterList.size < 3)
                            // Fewer than 3 tabs fill the width in fixed mode; more use auto mode,
                            // which can scroll.
                            TabLayout.MODE_FIXED else TabLayout.MODE_AUTO
                    viewModel.filterList.forEachIndexed { index, it ->
                        viewBinding.indexTab.addTab(
                            viewBinding.indexTab.newTab()
                                .setText(it.name)
                                .setTag(index)
                                .apply {
                                    // onLongClick returns true for every tab, so a long press is
                                    // consumed and does nothing else.
                                    view.setOnLongClickListener(this@LimitDiscountActivity)
                                }
                        )
                    }
                }
                // The list and empty state are refreshed only for topic type 3; other types change
                // only the header and tabs.
                if (bean.topicType == 3) {
                    viewBinding.nullLayout.visibility =
                        if (viewModel.goodsList.isEmpty()) View.VISIBLE else View.GONE
                    discountAdapter.setList(viewModel.goodsList)
                    // Clears the popup's selection so it matches the newly loaded sections.
                    filterPopup?.resetSelection()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.special_discount_more_rl -> {
                // Opening the filter is blocked during a refresh, when the section data is being
                // reloaded.
                if (viewBinding.refresh.isRefreshing()) {
                    showToast("正在刷新列表,请稍后!")
                    return
                }
                // Passes the current tab to the view model before the popup opens, so the popup
                // starts on that section.
                viewModel.selectFilter(viewBinding.indexTab.selectedTabPosition)
                showFilterPopup()
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        filterPopup?.clearState()
        filterPopup?.dismiss()
        filterPopup = null
        LogUtils.i("限时特惠页面-销毁")
    }

    override fun onResume() {
        super.onResume()
        // Loads only once per view model; the flag is cleared first, so later resumes do not
        // reload.
        if (viewModel.firstLoad) {
            viewModel.firstLoad = false
            // Only the exact value "0" counts as missing, so ids defaulted to an empty string
            // still load.
            if (viewModel.topicId != "0" && viewModel.flagId != "0") {
                showSkeleton()
                viewModel.loadTopicGoods(1)
            } else {
                viewBinding.nullLayout.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Picking a section in the popup selects its tab, and with tabSelecting false that selection
     * scrolls the list to the section.
     */
    fun showFilterPopup() {
        if (filterPopup == null)
            filterPopup =
                SpecialParamsPopup(this, viewModel, object : SpecialParamsPopup.SelectListener {
                    override fun onSelected(position: Int) {
                        viewBinding.indexTab.selectTab(viewBinding.indexTab.getTabAt(position))
                    }
                }, 4)
        filterPopup?.showPopupWindow(viewBinding.backgroundImg)
    }

    fun showSkeleton() {
        // Lays the placeholder over the refresh layout until the first success or error result
        // hides it.
        skeletonScreen = Skeleton.bind(viewBinding.refresh)
            .load(R.layout.skeleton_limit_discount)
            .color(R.color.resource_background_color)
            .duration(1000)
            .angle(10)
            .shimmer(true)
            .show()
    }

    /**
     * Page title reported to the page tracker for this screen.
     */
    override fun registerPageProperties(): MutableMap<String, String> {
        return mutableMapOf("\$title" to "精选特惠")
    }

    /**
     * The class name is reported as the page URL.
     */
    override fun registerPageUrl(): String {
        return LimitDiscountActivity::class.java.name
    }
}
