/*
 * Shows a topic page as a three-column grid of goods grouped into plates, with a row of filter
 * tabs, pull-to-refresh and a popup for picking a filter. Intent extras are copied into the view
 * model in initView before the list is built. The first load starts in onResume behind a skeleton,
 * and both the success and error LiveData hide that skeleton and end any refresh. Tabs and grid
 * follow each other: picking a tab scrolls the grid, and a scroll the user drives selects the
 * matching tab. The isUserTouch and isTabSelectChanged flags stop each direction from setting off
 * the other.
 */
package com.quavovik.special.index

import com.chad.library.adapter.base.BaseQuickAdapter
import ui.adapter.BaseBindingAdapter
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.utils.UiUtils
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialProductListBean
import com.quavovik.special.filter.SpecialFilterActivity
import com.quavovik.special.pdf.PdfListActivity
import app.special.SpecialIndexBinding
import app.common.util.AppUtils
import special.popup.SpecialParamsPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

class SpecialIndexActivity : AacMvvmActivity<SpecialIndexBinding, SpecialIndexViewModel>(),
    View.OnClickListener, View.OnLongClickListener, ANSAutoPageTracker {
    private lateinit var adapter: SpecialIndexAdapter
    private var skeletonScreen: SkeletonScreen? = null
    private var filterPopup: SpecialParamsPopup? = null
    /**
     * Set true by a down or move touch on the grid and reset by tab selection, so only scrolls the
     * user starts move the tab selection.
     */
    private var isUserTouch = false
    /**
     * True only while onRecyclerScroll selects a tab itself, so the tab listener does not scroll
     * the grid back.
     */
    private var isTabSelectChanged = false
    /**
     * Three spans; the span lookup in setupList decides whether an item fills one column or the
     * whole row.
     */
    private val mLinearLayoutManager = GridLayoutManager(this, 3)

    //上一个tab 选中内容
    private var lastTabPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.special_index_activity_layout
    }

    override fun initView() {
        // 设置透明状态栏
        viewDataBinding.run {
            ImmersionBar.with(this@SpecialIndexActivity, false).statusBarDarkFont(true).navigationBarColor(R.color.white).statusBarView(statusView).init()
            ClickUtils.applySingleDebouncing(arrayOf<View>(pdfText, moreLayout), this@SpecialIndexActivity)
            titleToolbar.setNavigationOnClickListener(::onNavigationClick)
        }
        // Must run before setupList, because the adapter is built with viewModel.sourceType, which
        // is only set from the intent here.
        readIntentExtras()
        setupList()
        //处理返回键监听
        UiUtils.addBackPressedCallback(this) {
            exitPage()
        }
    }

    override fun initData() {
        viewModel?.errorLiveData?.observe(this) {
            // The refresh header is finished only when page is 2; onRefresh passes 2 to
            // loadPlateGoods, while the first load in onResume passes 1.
            if (viewModel?.page == 2) {
                viewDataBinding.refreshLayout.finishRefresh()
            }
            // The skeleton is nulled after hiding so later results do not try to hide it again.
            if (skeletonScreen != null) {
                skeletonScreen?.hide()
                skeletonScreen = null
            }
            if (it.msg.isNotEmpty()) showToast(it.msg)
        }
        viewModel?.successLiveData?.observe(this) {
            if (viewModel?.page == 2) {
                viewDataBinding.refreshLayout.finishRefresh()
            }
            if (skeletonScreen != null) {
                skeletonScreen?.hide()
                skeletonScreen = null
            }
            if (it.msg.isNotEmpty()) showToast(it.msg)
            // Only a result with index 1 rebuilds the page; any other index only gets the toast
            // above.
            when (it.index) {
                1 -> {
                    // 页面路径
                    when (viewModel?.sourceType) {
                        2 -> {
                            viewModel?.reportPageEnter(1, "/Special/Index")
                        }
                        3, 4 -> {
                            viewModel?.reportPageEnter(2, "/Special/Index")
                        }
                    }

                    viewModel?.topicBean?.run {
                        viewDataBinding.titleToolbar.title = topicName
                        viewModel?.updateLookUpSource()
                        // The PDF entry shows only for the one topic name compared here.
                        viewDataBinding.pdfText.visibility =
                            if ("团购专区" == viewModel?.topicBean?.topicName) View.VISIBLE else View.GONE
                    }
                    //专区换成自己的图片
                    if (viewModel?.sourceType == 4) {
                        AppUtils.loadImageWithFallback(
                            viewDataBinding.backgroundImage,
                            this@SpecialIndexActivity,
                            viewModel?.topicBean?.app_bg_img,
                            R.mipmap.image_null_hor_icon
                        )
                    } else {
                        AppUtils.loadImageWithFallback(
                            viewDataBinding.backgroundImage,
                            this@SpecialIndexActivity,
                            viewModel?.topicBean?.backgroundImg,
                            R.mipmap.image_null_hor_icon
                        )
                    }
                    when {
                        viewModel?.filterList?.isEmpty() == true -> {
                            viewDataBinding.tabContainer.visibility = View.GONE
                        }

                        viewModel?.filterList?.size == 1 -> {
                            viewDataBinding.tabContainer.visibility = View.GONE
                        }

                        else -> {
                            viewDataBinding.tabContainer.visibility = View.VISIBLE
                            viewDataBinding.moreLayout.visibility =
                                if (viewModel?.filterList?.size!! > 4) View.VISIBLE else View.GONE
                            // Old tabs are removed first so each successful load rebuilds the tab
                            // row instead of adding to it.
                            viewDataBinding.tabLayout.removeAllTabs()
                            viewDataBinding.tabLayout.tabMode =
                                if (viewModel?.filterList?.size!! < 3) TabLayout.MODE_FIXED else TabLayout.MODE_AUTO

                            viewModel?.filterList?.forEachIndexed { position, filterBean ->
                                val tab = viewDataBinding.tabLayout.newTab().setText(filterBean.name).setTag(position)
                                tab.view.setOnLongClickListener(this@SpecialIndexActivity)
                                viewDataBinding.tabLayout.addTab(tab)
                            }
                        }
                    }
                    // 仅在商品列表为空时显示空布局
                    viewDataBinding.nullLayout.visibility =
                        if (viewModel?.goodsList?.isEmpty() == true) View.VISIBLE else View.GONE
                    // The adapter takes the view model's goods list right after the empty layout
                    // is set from that same list.
                    adapter.setList(viewModel?.goodsList)
                    filterPopup?.resetSelection()
                }
            }
        }
    }

    private fun setupList() {
        // The click callback passes goods clicks to reportGoodsClick, apart from the child-view
        // clicks handled below.
        adapter = SpecialIndexAdapter(viewModel?.sourceType ?: 0) {
            viewModel?.reportGoodsClick(it)
        }
        adapter.addChildClickViewIds(R.id.special_index_tail_cl, R.id.special_goods_card_click_cl)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }
        // An item with itemType 0 takes 1 of 3 spans, so three fit in a row. Any other type takes
        // all 3 spans and has the row to itself.
        mLinearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val specialBean = adapter.getItem(position) as SpecialProductListBean
                return if (specialBean.itemType == 0) 1 else 3
            }
        }
        viewDataBinding.gridRecycler.run {
            layoutManager = mLinearLayoutManager
            adapter = this@SpecialIndexActivity.adapter
        }
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this@SpecialIndexActivity))
        viewDataBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        // The touch listener only records that the user touched and returns false, so the grid
        // still scrolls normally.
        viewDataBinding.gridRecycler.setOnTouchListener { v, event ->
            onRecyclerTouch(v, event)
        }
        viewDataBinding.gridRecycler.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX: Int, oldScrollY: Int ->
            onRecyclerScroll(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        viewDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Skipped while the selection comes from scroll syncing, so the grid is not moved
                // back under the user.
                if (isTabSelectChanged) return
                // Clearing isUserTouch stops the scroll below from changing the tab selection
                // again until the user next touches the grid.
                isUserTouch = false
                // findFirstTabPosition turns the tab index into an adapter position, and the grid
                // puts that item at the top with no offset.
                val position = viewModel?.findFirstTabPosition(tab.position) ?: 0
                mLinearLayoutManager.scrollToPositionWithOffset(position, 0)
                lastTabPosition = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tracked for every child click, before the clicked view is checked.
        viewModel?.trackTopicPage()
        when (view.id) {
            R.id.special_goods_card_click_cl -> {
                viewModel?.openGoodsDetail(position)
            }

            R.id.special_index_tail_cl -> {
                // The tail item opens the filter page for its plate, passing the plate's name and
                // id with the view model's flag, type and referrer.
                val specialBean = adapter.data[position] as SpecialProductListBean
                val intent = Intent(this, SpecialFilterActivity::class.java).apply {
                    putExtra("plateName", specialBean.plateName)
                    putExtra("flagId", viewModel?.flagId)
                    putExtra("plate_id", specialBean.plateId)
                    putExtra("type", viewModel?.sourceType)
                    putExtra("fitmentPrams", viewModel?.referrer)
                    // Only sourceType 6 also passes the two custom grade names.
                    if (viewModel?.sourceType == 6) {
                        putExtra("platRecommendName", viewModel?.customFourGradeIndent)
                        putExtra("billboard_name", viewModel?.customThereGradeIndent)
                    }
                }
                val btnid = viewModel?.topicBean?.btnid
                // Types 1, 2 and 3 each add a page name and append their own code to the topic's
                // btnid after a comma. For example, btnid "x" with type 2 gives "x,651". Other
                // types send neither extra.
                when (viewModel?.sourceType) {
                    1 -> {
                        intent.putExtra("pageName", "banner")
                        intent.putExtra("btnid", "$btnid,663")
                    }

                    2 -> {
                        intent.putExtra("pageName", "self_support")
                        intent.putExtra("btnid", "$btnid,651")
                    }

                    3 -> {
                        intent.putExtra("pageName", "channel_venue")
                        intent.putExtra("btnid", "$btnid,652")
                    }
                }
                intent.putExtra("pageUrl", "/Special/Index")
                startActivity(intent)
            }
        }
    }

    /**
     * Pull-to-refresh reloads the goods with argument 2, which the observers check to end the
     * header.
     */
    private fun onRefresh(mRefreshLayout: RefreshLayout) {
        viewModel?.loadPlateGoods(2)
    }

    private fun onRecyclerTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_MOVE
        ) {
            isUserTouch = true

        }
        // Returning false leaves the touch unconsumed.
        return false
    }

    private fun onRecyclerScroll(
        view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // Scroll events from tab-driven jumps are ignored, because those clear isUserTouch first.
        if (!isUserTouch) return
        val firstPlatePos = mLinearLayoutManager.findFirstVisibleItemPosition()
        // The first visible position is turned into a tab index; -1 means none was found, and
        // nothing changes then.
        val currPos = viewModel?.findTabIndexForPlate(firstPlatePos) ?: -1
        LogUtils.i("specialTab -> position:$currPos ,lastPos:$lastTabPosition")
        when {
            currPos > -1 && lastTabPosition != currPos -> {
                // The flag is set around selectTab so onTabSelected returns at once and does not
                // scroll the grid.
                isTabSelectChanged = true
                viewDataBinding.tabLayout.selectTab(viewDataBinding.tabLayout.getTabAt(currPos))
                isTabSelectChanged = false
                lastTabPosition = currPos
            }
        }

    }

    private fun onNavigationClick(view: View) {
        exitPage()
    }

    private fun readIntentExtras() {
        viewModel?.filtered = intent.getBooleanExtra("isFirstPage", false)
        viewModel?.sourceType = intent.getIntExtra("type", 0)
        viewModel?.topicId = intent.getStringExtra("topicId")
        viewModel?.flagId = intent.getStringExtra("flagId")
        viewModel?.customFourGradeIndent = intent.getStringExtra("platRecommendName")
        viewModel?.customThereGradeIndent = intent.getStringExtra("billboard_name")
        viewModel?.referrer = intent.getStringExtra("fitmentPrams")

        // Only sourceType 5 also parses entrance data, after all the other extras have been
        // stored.
        if (viewModel?.sourceType == 5) {
            viewModel?.parseEntranceData()
        }
    }

    private fun showFilterPopup() {
        // The popup is built once and reused. A choice made in it selects a tab, and the tab
        // listener then scrolls the grid.
        if (filterPopup == null) {
            filterPopup = SpecialParamsPopup(this, viewModel, object : SpecialParamsPopup.SelectListener {
                override fun onSelected(position: Int) {
                    viewDataBinding.tabLayout.selectTab(viewDataBinding.tabLayout.getTabAt(position))
                }
            })
        }
        filterPopup?.showPopupWindow(viewDataBinding.backgroundImage)
    }

    /***
     * 完成页面操作前的逻辑
     */
    fun exitPage() {
        // When the page was opened with isFirstPage and it is the only activity left, the mall
        // route is opened with no transition before finishing. Otherwise the page just finishes.
        if (viewModel?.filtered == true && ActivityUtils.getActivityList().size == 1) {
            //首页跳转过来，如果返回时Activity栈中只有一个页面说明历史栈关系为：SpecialActivity，点击返回，则跳转到商城
            TheRouter.build("/shop/Mall").navigation()
            overridePendingTransition(0, 0)
        }
        finish()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.special_index_pdf -> {
                startActivity(Intent(this, PdfListActivity::class.java))
            }

            R.id.special_index_more_rl -> {
                // The more button does nothing but show a toast while a refresh is running.
                if (viewDataBinding.refreshLayout.isRefreshing()) {
                    showToast("正在刷新列表,请稍后!")
                    return
                }
                // The current tab index is passed to the view model before the popup is shown.
                viewModel?.selectFilter(viewDataBinding.tabLayout.selectedTabPosition)
                showFilterPopup()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The popup is cleared, dismissed and its reference dropped so it is not kept past the
        // activity.
        filterPopup?.clearState()
        filterPopup?.dismiss()
        filterPopup = null
        LogUtils.i("专题详情页面-销毁")
    }

    override fun onResume() {
        super.onResume()
        //First load will trigger by #onResume()
        if (viewModel?.firstLoad == true) {
            viewModel?.firstLoad = false
            showSkeleton()
            viewModel?.loadPlateGoods(1)
        }
    }

    override fun registerPageProperties(): Map<String, Any>? {
        // The page title property is the view model's sourceName, or an empty string when there is
        // none.
        return mapOf("\$title" to (viewModel?.sourceName ?: ""))
    }

    override fun registerPageUrl(): String? {
        // The page URL is this class's fully qualified name.
        return SpecialIndexActivity::class.java.name
    }

    override fun onLongClick(v: View): Boolean {
        // Returning true consumes the long press, so long-clicking a tab does nothing more.
        return true
    }

    private fun showSkeleton() {
        // The shimmer overlay covers the refresh layout. It is kept in skeletonScreen so the
        // result observers can hide it.
        skeletonScreen = Skeleton.bind(viewDataBinding.refreshLayout).load(R.layout.skeleton_special_index)
            .color(R.color.resource_background_color).duration(1000).angle(10).shimmer(true).show()
    }

    override fun createViewModel(): SpecialIndexViewModel {
        return SpecialIndexViewModel()
    }
}
