/*
 * Shows a paged list of alliance orders with pull-to-refresh, a keyword search that goes through a
 * separate search screen, three popup filters and an explanation dialog. Every request goes
 * through the view model's loadPage with a code: 1 for the first load and filter changes, 2 for
 * pull-to-refresh, 3 for footer load-more and 5 for adapter preloading. The observer in initData
 * reads viewModel.page to decide whether a result replaces the list (1, 2) or is appended (3, 4,
 * 5). initView copies the intent extras into the view model before onResume makes the first load,
 * and that load is guarded by viewModel.canLoad. Popups are created lazily, read their lists from
 * the view model and are placed using toolbarOffset, which the app-bar listener keeps current.
 */
package com.quavovik.alliance.orders

import app.alliance.adapter.AllianceOrdersAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AllianceOrdersBean
import com.quavovik.alliance.bean.AlliancePramsItemBean
import com.quavovik.alliance.filter.AllianceFilterActivity
import com.quavovik.alliance.search.filter.AllianceFilterSearchActivity
import com.quavovik.base.aac.BaseVmVbActivity
import com.quavovik.base.aac.bean.DataState
import com.quavovik.task.TaskTimer
import com.quavovik.task.addTaskView
import app.common.util.PictureSelectorContract
import alliance.binding.AllianceOrdersBindingBase
import dialog.ConfirmDialog
import alliance.params.AllianceParamsDialog
import alliance.params.OrdersParamsPopup
import alliance.params.ParamsDialog

/**
 * 精选联盟货单页面
 */
class AllianceOrdersActivity : BaseVmVbActivity<AllianceOrdersViewModel, AllianceOrdersBindingBase>(), View.OnClickListener, ANSAutoPageTracker {

    // checked：过滤项目指标字段
    private var propertiesPopup: AllianceParamsDialog? = null

    // checked：过滤项目分类字段
    private var sourcePopup: ParamsDialog? = null

    // checked：过滤项目状态字段
    private var statePopup: OrdersParamsPopup? = null

    // checked：过滤标题解释描述字段
    private var introducePopup: ConfirmDialog? = null

    /**
     * Assigned in setupRecycler, which runs from initView, so onPause, onResume and onDestroy rely
     * on initView having run first.
     */
    private lateinit var adapter: AllianceOrdersAdapter

    // checked：appBarLayout滚动抵消高度
    private var toolbarOffset = 0

    /**
     * Overwritten on every showSkeleton call; only the latest screen can be hidden through this
     * field.
     */
    private var skeletonScreen: com.ethanhua.skeleton.RecyclerViewSkeletonScreen? = null

    /**
     * 筛选结果接收
     */
    private val resultLauncher = registerForActivityResult(PictureSelectorContract()) {
        // Registered as a field initializer because registerForActivityResult must be called
        // before the activity is started.
        onFilterResult(it)
    }

    val viewModel: AllianceOrdersViewModel by viewModels()

    /**
     * State 1 gives black text and sort_icons_1 (no selection), state 2 gives primary-colored text
     * and sort_icons_2 (a selection is active), and any other value, such as 3 while a popup is
     * open, gives primary-colored text and sort_icons_6.
     */
    private fun styleFilterView(view: TextView, state: Int) {
        val colorRes = if (state == 1) R.color.resource_black else R.color.resource_color_primary
        val resDrawable = when (state) {
            1 -> R.mipmap.sort_icons_1
            2 -> R.mipmap.sort_icons_2
            else -> R.mipmap.sort_icons_6
        }
        view.setTextColor(ColorUtils.getColor(colorRes))
        val indicatorDrawable = androidx.core.content.ContextCompat.getDrawable(this, resDrawable)
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size first.
        indicatorDrawable?.setBounds(0, 0, indicatorDrawable.minimumWidth, indicatorDrawable.minimumHeight)
        view.setCompoundDrawables(null, null, indicatorDrawable, null)
    }

    private fun setupRecycler() {
        val recyclerView = viewBinding.ordersRecyclerView
        // On preload the adapter requests code 5, then copies isLoadingMore into isPreloading;
        // onLoadMore passes that flag on, and the observer clears it when an append result
        // arrives.
        adapter = AllianceOrdersAdapter(recyclerView, object : AllianceOrdersAdapter.OrdersListener {
            override fun onLoadMore() {
                viewModel.loadPage(5)
                adapter.isPreloading = viewModel.isLoadingMore
            }
        })
        // Only taps on the item container are routed to onItemChildClick.
        adapter.addChildClickViewIds(R.id.alliance_orders_item_cl)
        adapter.setOnItemChildClickListener { baseAdapter, view, position -> onItemChildClick(baseAdapter, view, position) }

        val listLayoutManager = LinearLayoutManager(this)
        viewBinding.ordersRecyclerView.layoutManager = listLayoutManager
        viewBinding.ordersRecyclerView.adapter = adapter
        viewBinding.ordersRecyclerView.setHasFixedSize(true)

        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        viewBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        // Footer load-more stays off until the first successful replace result (page 1 or 2) turns
        // it on.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        viewBinding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }

        // The task view is added only if the timer is already running when the list is set up, and
        // only when the recycler's parent is a ViewGroup.
        if (TaskTimer.isRunning) {
            (viewBinding.ordersRecyclerView.parent as? ViewGroup)?.let {
                addTaskView(this, it)
            }
        }
    }

    private fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The search tag is saved before the bounds check, so an out-of-range tap still saves it.
        viewModel.saveSearchTag()
        if (position >= adapter.data.size) return
        // The cast expects AllianceOrdersBean rows; any other row type throws ClassCastException.
        val bean = adapter.data[position] as AllianceOrdersBean
        Intent(this@AllianceOrdersActivity, AllianceFilterActivity::class.java).also { intent ->
            intent.putExtra("hd_id", bean.id)
            intent.putExtra("hd_type", bean.hd_type)
            intent.putExtra("title", bean.name)
            // The filter state is forwarded under the same keys that initView reads ("type",
            // "smsSendId", "fitmentPrams").
            intent.putExtra("type", viewModel.status)
            intent.putExtra("smsSendId", viewModel.typeTag)
            intent.putExtra("fitmentPrams", viewModel.categoryName)
            startActivity(intent)
        }
    }

    private fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Code 2 is handled like code 1 in the observer, so a refresh replaces the whole list.
        viewModel.loadPage(2)
    }

    private fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Code 3 appends, and the adapter's preloading flag lets the view model see that a preload
        // is already in progress.
        viewModel.loadPageIfNotLoading(3, adapter.isPreloading)
    }

    /**
     * 按AppBarLayout的折叠比例计算multipleLayout剩余的可见高度
     */
    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // For example, with totalScrollRange 200, verticalOffset -50 and a multipleLayout height
        // of 120, the result is (1 - 0.25) * 120 = 90; fully collapsed (-200) gives 0. A range of
        // 0 gives 0/0, which is NaN, and toInt() turns that into 0.
        toolbarOffset = ((1 - Math.abs(verticalOffset).toFloat() / layout.totalScrollRange) * viewBinding.multipleLayout.height).toInt()
    }

    /**
     * 接收搜索结果返回
     */
    private fun onFilterResult(result: ActivityResult) {
        // Any result without data or with a different result code is ignored.
        if (result.data != null && result.resultCode == 539103509) {
            // The extra may be null; the clear button then stays hidden and searchByKeyword treats
            // null as "".
            val keywords = result.data!!.getStringExtra("search_keywords")
            viewBinding.searchEditText.setText(keywords)
            viewBinding.clearButton.visibility = if (TextUtils.isEmpty(keywords)) View.INVISIBLE else View.VISIBLE
            searchByKeyword(keywords)
        }
    }

    private fun showSkeleton() {
        // Binding puts a placeholder over the recycler with 2 shimmering rows from the skeleton
        // layout until hide() is called; the observer detects this because the recycler's adapter
        // is then no longer the list adapter.
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(viewBinding.ordersRecyclerView)
            .adapter(adapter)
            .count(2)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_alliance_order_skeleton)
            .show()
    }

    override fun getLayoutId(): Int = R.layout.alliance_orders_activity

    /**
     * Ends whichever indicator is active: the pull-to-refresh header, the load-more footer, or,
     * failing both, the base loading shown by showLoading. When viewModel.isEmpty holds, the
     * footer is finished in no-more-data mode.
     */
    override fun dismissLoading() {
        if (viewBinding.refreshLayout.isRefreshing()) {
            viewBinding.refreshLayout.finishRefresh()
        } else if (viewBinding.refreshLayout.isLoading()) {
            // isRefreshing() is checked first, so when both it and isLoading() hold, only finishRefresh()
            // runs. If neither holds, the base dismissLoading runs.
            if (viewModel.isEmpty) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData() else viewBinding.refreshLayout.finishLoadMore()
        } else {
            super.dismissLoading()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            statusBarView(viewBinding.statusView)
            init()
        }
        // Clicks on these seven views are debounced and sent to onClick, which dispatches on view
        // id.
        ClickUtils.applySingleDebouncing(arrayOf(
            viewBinding.backButton,
            viewBinding.searchEditText,
            viewBinding.clearButton,
            viewBinding.propertiesText,
            viewBinding.sourceText,
            viewBinding.introduceText,
            viewBinding.stateText,
        ), this)
        // These extras must reach the view model before onResume issues the first loadPage(1);
        // filterChanged later decides the back navigation.
        viewModel.filterChanged = intent.getBooleanExtra("isFirstPage", false)
        viewModel.typeTag = intent.getStringExtra("smsSendId")
        viewModel.categoryName = intent.getStringExtra("fitmentPrams")
        viewModel.status = intent.getIntExtra("type", 0)
        // appBarLayout滚动监听
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset -> onAppBarOffsetChanged(layout, verticalOffset) })
        setupRecycler()
    }

    override fun initData() {
        viewModel.ordersLiveData.observe(this) {
            when (it.dataState) {
                DataState.STATE_SUCCESS -> {
                    when (viewModel.page) {
                        // Codes 1 and 2 replace the list: the skeleton is hidden if shown, the
                        // empty layout is toggled, and footer load-more is enabled.
                        1, 2 -> {
                            val oldAdapter = viewBinding.ordersRecyclerView.adapter
                            if (oldAdapter != adapter) {
                                skeletonScreen?.hide()
                            }
                            // data!! assumes a success state always carries data; a null throws
                            // here.
                            viewBinding.listNullLayout.visibility = if (it.data!!.rows.isEmpty()) View.VISIBLE else View.GONE
                            viewModel.updateOrders(true, it.data!!.rows)
                            adapter.setList(it.data!!.rows)
                            viewBinding.refreshLayout.setEnableLoadMore(true)
                            // The warning bar is shown only when highlight is non-empty.
                            viewBinding.warnLayout.visibility = if (TextUtils.isEmpty(it.data?.highlight)) View.GONE else View.VISIBLE
                            viewBinding.warnTipText.text = it.data?.highlight ?: ""
                        }
                        3, 4, 5 -> {
                            // Clearing the flag lets the next preload or footer load go ahead.
                            adapter.isPreloading = false
                            viewModel.updateOrders(false, it.data!!.rows)
                            adapter.addData(it.data!!.rows)
                        }
                        else -> {}
                    }
                    // title and content are kept for showIntroduce; a missing value becomes "".
                    viewModel.sortField = it.data?.title ?: ""
                    viewModel.channel = it.data?.content ?: ""
                }
                // On failure a toast is shown and the skeleton is hidden if it still covers the
                // list.
                DataState.STATE_FAILED -> {
                    showToast(it.msg)
                    val oldAdapter = viewBinding.ordersRecyclerView.adapter
                    if (oldAdapter != adapter) {
                        skeletonScreen?.hide()
                    }
                }
                else -> {}
            }
        }
        viewModel.filterLiveData.observe(this) {
            // Emissions without data are skipped.
            it.data ?: return@observe
            val selectParams = ArrayList<AlliancePramsItemBean>()
            // paramItems is cleared and refilled on each emission; every value becomes an
            // unselected item using the same string for both fields.
            viewModel.paramItems.clear()
            it.data!!.forEach { item ->
                selectParams.add(AlliancePramsItemBean(item, item, false))
            }
            viewModel.paramItems.addAll(selectParams)
        }
        viewModel.propertyLiveData.observe(this) {
            it.data ?: return@observe
            // Items are appended; nothing here clears propertyItems first.
            viewModel.propertyItems.addAll(it.data!!)
        }
    }

    override fun onBackPressed() {
        // Opened with isFirstPage and the only activity left, the page opens the "/shop/Mall"
        // route with no transition; finish() runs in every case and the base back handling is not
        // called.
        if (viewModel.filterChanged && ActivityUtils.getActivityList().size == 1) {
            TheRouter.build("/shop/Mall").navigation()
            overridePendingTransition(0, 0)
        }
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.alliance_orders_back -> onBackPressed() // checked：返回上一页面
            // Opens the search screen with the current text; the chosen keyword comes back through
            // resultLauncher into onFilterResult.
            R.id.alliance_orders_search_et -> {     // checked：跳转到搜索页面
                Intent(this, AllianceFilterSearchActivity::class.java).apply {
                    putExtra("keyword", viewBinding.searchEditText.text.toString())
                    putExtra("isFromFilterList", true)
                    resultLauncher.launch(this)
                }
                overridePendingTransition(0, 0)
            }
            // Clearing empties the field and reruns the search with "", which also resets the
            // filter labels.
            R.id.alliance_orders_clear -> {         // checked：关键字搜索
                viewBinding.searchEditText.setText("")
                viewBinding.clearButton.visibility = View.INVISIBLE
                searchByKeyword("")
            }
            R.id.alliance_orders_properties -> showPropertiesFilter()                       // checked：选择指标
            R.id.alliance_orders_source -> showSourceFilter()                               // checked：选择分类
            R.id.alliance_orders_state -> showStateFilter()                             // checked：选择状态
            R.id.alliance_orders_introduce_tv -> showIntroduce()                                // checked：获取分类的解释说明
            else -> {}
        }
    }

    override fun onDestroy() {
        // The timer is reset here, while onStop only cancels its tick and onResume starts it
        // again.
        TaskTimer.reset()
        adapter.destroy()
        // 反注册
        resultLauncher.unregister()
        // Each popup is detached, then dismiss() is called on it, then it is nulled, so it is released
        // before super.onDestroy.
        propertiesPopup?.detachOrders()
        propertiesPopup?.dismiss()
        propertiesPopup = null
        sourcePopup?.reset()
        sourcePopup?.dismiss()
        sourcePopup = null
        statePopup?.release()
        statePopup?.dismiss()
        statePopup = null
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("精选联盟货单页面-销毁")
    }

    override fun onPause() {
        super.onPause()
        // The adapter's countdown is paused while the page is not in the foreground and resumed in
        // onResume.
        adapter.pauseCountdown()
    }

    override fun onResume() {
        super.onResume()
        // canLoad is set false at once, so later resumes skip the initial load unless the view
        // model sets it true again.
        if (viewModel.canLoad) {
            viewModel.canLoad = false
            showLoading()
            viewModel.loadFilters()
            viewModel.loadProperties()
            showSkeleton()
            viewModel.loadPage(1)
        }
        // Started on every resume, because onStop cancels the tick.
        TaskTimer.start()
        adapter.resumeCountdown()
    }

    override fun onStop() {
        super.onStop()
        TaskTimer.cancelTick()
    }

    /**
     * Page title reported to the page tracker; the URL below is the class name.
     */
    override fun registerPageProperties(): Map<String, Any> = mapOf("\$title" to "精选联盟")

    override fun registerPageUrl(): String = AllianceOrdersActivity::class.java.name

    /**
     * 关键字搜索
     */
    fun searchByKeyword(keywords: String?) {
        // checked：搜索的时候，更改过滤选框样式
        styleFilterView(viewBinding.propertiesText, 1)
        // A keyword search resets all three filter labels to state 1 before resetFilters runs with
        // a non-null keyword.
        styleFilterView(viewBinding.sourceText, 1)
        styleFilterView(viewBinding.stateText, 1)
        showLoading()
        viewModel.resetFilters(keywords ?: "")
    }

    /**
     * 展示分类弹窗，list直接拿的viewModel的
     */
    fun showSourceFilter() {
        // Created once and reused; its callbacks read the view model at call time.
        if (sourcePopup == null) {
            sourcePopup = ParamsDialog(this, viewModel, object : ParamsDialog.ParamsCallback {
                override fun onDismissed() {
                    // Label state 2 is shown while selectedTypeIndex is above -1; otherwise it
                    // goes back to state 1.
                    styleFilterView(viewBinding.sourceText, if (viewModel.selectedTypeIndex > -1) 2 else 1)
                }

                override fun onSelected(valueStr: String) {
                    sourcePopup?.dismiss()
                    // The chosen value goes to searchTerm, then page 1 is reloaded behind a new
                    // skeleton.
                    viewModel.searchTerm = valueStr
                    showSkeleton()
                    viewModel.loadPage(1)
                }
            })
        }
        // updateCount runs on every show here, whereas the state and properties popups call theirs
        // only when they are created.
        sourcePopup?.updateCount()
        styleFilterView(viewBinding.sourceText, 3)
        // The offset is multipleLayout.bottom plus the visible height from onAppBarOffsetChanged
        // plus ConvertUtils.dp2px(88.0f). For example, a bottom of 300 and a toolbarOffset of 90 give 390 plus
        // that amount.
        sourcePopup?.setOffsetY(viewBinding.multipleLayout.bottom + toolbarOffset + com.blankj.utilcode.util.ConvertUtils.dp2px(88.0f))
        sourcePopup?.showPopupWindow(viewBinding.sourceText)
    }

    /**
     * 展示状态弹窗，list直接拿的viewModel的
     */
    fun showStateFilter() {
        // Dismissing uses selectedSortIndex for the label, and confirming stores the value in
        // orderStatus before reloading page 1.
        if (statePopup == null) {
            statePopup = OrdersParamsPopup(this, viewModel, object : OrdersParamsPopup.OrdersParamsListener {
                override fun onClosed() {       // checked：监听到关闭popupWindow的动作
                    styleFilterView(viewBinding.stateText, if (viewModel.selectedSortIndex > -1) 2 else 1)
                }

                override fun onConfirm(valueStr: String) {      // checked：监听到选择过滤项目后的操作
                    statePopup?.dismiss()
                    viewModel.orderStatus = valueStr
                    showSkeleton()
                    viewModel.loadPage(1)
                }
            })
            statePopup?.updateCount()
        }
        styleFilterView(viewBinding.stateText, 3)
        // The same offset formula as the source popup: multipleLayout bottom plus toolbarOffset
        // plus 88dp.
        statePopup?.setOffsetY(viewBinding.multipleLayout.bottom + toolbarOffset + com.blankj.utilcode.util.ConvertUtils.dp2px(88.0f))
        statePopup?.showPopupWindow(viewBinding.stateText)
    }

    /**
     * 展示解释弹窗，title和content取自viewModel
     */
    fun showIntroduce() {
        // A new dialog is built on every tap, and its title and content are whatever the last
        // successful list result supplied, or "" if none has arrived.
        introducePopup = ConfirmDialog(this, DialogCallbackImpl())
        introducePopup?.setTitleText(viewModel.sortField)
        introducePopup?.setContent(viewModel.channel, "知道了")
        introducePopup?.show()
    }

    /**
     * 展示指标弹窗，list直接拿的viewModel的
     */
    fun showPropertiesFilter() {
        // The selected name is ignored; only the offset goes into the view model before page 1 is
        // reloaded.
        if (propertiesPopup == null) {
            propertiesPopup = AllianceParamsDialog(this, viewModel, object : AllianceParamsDialog.ParamsListener {
                override fun onParamSelected(name: String?, offset: Int) {
                    // The popup's dismiss() is called before the new filter is applied and page 1 is
                    // reloaded behind the skeleton.
                    propertiesPopup?.dismiss()
                    viewModel.offset = offset
                    showSkeleton()
                    viewModel.loadPage(1)
                }

                override fun onDismissed() {
                    // The label reflects viewModel.selectedStatusIndex: state 2 when it is above
                    // -1, otherwise state 1.
                    styleFilterView(viewBinding.propertiesText, if (viewModel.selectedStatusIndex > -1) 2 else 1)
                }
            })
            // The item count is set only when the popup is first created.
            propertiesPopup?.updateItemCount()
        }
        styleFilterView(viewBinding.propertiesText, 3)
        propertiesPopup?.setOffsetY(viewBinding.multipleLayout.bottom + toolbarOffset + com.blankj.utilcode.util.ConvertUtils.dp2px(88.0f))
        propertiesPopup?.showPopupWindow(viewBinding.propertiesText)
    }

    /**
     * Both callbacks are empty, so the dialog buttons trigger nothing beyond what the dialog does
     * itself.
     */
    private class DialogCallbackImpl : ConfirmDialog.ConfirmDialogListener {
        override fun onConfirm() {}

        override fun onCancel() {}
    }
}
