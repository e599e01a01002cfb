/*
 * Shows a two-column, staggered list of presale goods. PresaleFilterViewModel fetches the items
 * and hands them back through its filterList and errorLiveData observers. Sort tabs, search,
 * clear, pull-to-refresh and load-more each set view-model fields and then call requestPage,
 * searchGoods or loadByFlag with a numeric code. The filterList observer reads viewModel.page to
 * choose between replacing the list (1 or 2) and appending to it (3 to 5). A skeleton screen
 * covers the list during full reloads, and onRefreshDone removes it or ends the refresh state.
 * Sort state lives in sortType and discountAscending, which switchSortTab, updateSortTabColors and
 * onSearchResult all read and change.
 */
package com.quavovik.presale.filter

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.presale.R
import com.quavovik.presale.bean.PresaleFilterBean
import com.quavovik.presale.search.filter.PresaleFilterSearchActivity
import presale.databinding.PresaleBatchFragmentBinding
import app.session.UserSession
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import app.common.util.PictureSelectorContract
import app.widget.GridSpacingDecoration

class PresaleFilterActivity : AacMvvmActivity<PresaleBatchFragmentBinding,
        PresaleFilterViewModel>(),
    View.OnClickListener {
    /**
     * 当前选中的排序标签：1=综合，2=折扣
     */
    private var sortType = 1

    /**
     * 折扣排序
     */
    private var discountAscending = false

    /**
     * 筛选列表适配器
     */
    private lateinit var filterAdapter: PresaleFilterAdapter

    /**
     * 商品列表骨架屏
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    /**
     * Visible height of the fold layout for the current app bar offset.
     */
    private var stickyOffset = 0

    /**
     * Registered when the activity is constructed, so it can be launched from onClick; every
     * result goes to onSearchResult, and onDestroy unregisters it.
     */
    private val searchLauncher = registerForActivityResult(
        PictureSelectorContract()
    ) { result ->
        onSearchResult(result)
    }

    /**
     * Both observers call this after every response. An active pull-to-refresh is finished first,
     * then an active load-more. Only when neither is running is the response taken as a full
     * reload, and only then are the skeleton and loading dialog dismissed.
     */
    private fun onRefreshDone() {
        // 结束刷新或加载状态
        if (viewDataBinding.refreshLayout.isRefreshing()) {
            viewDataBinding.refreshLayout.finishRefresh()
        } else if (viewDataBinding.refreshLayout.isLoading()) {
            // A null view model counts as "more data", so the footer stays able to load again.
            val noMoreData = viewModel?.noMoreData ?: false
            if (noMoreData) {
                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewDataBinding.refreshLayout.finishLoadMore()
            }
        } else {
            //骨架屏显示时隐藏
            if (viewDataBinding.listView.adapter != filterAdapter) {
                skeletonScreen?.hide()
            }
            dismissLoading()
        }
    }

    /**
     * "综合"、"折扣" 排序标签点击切换
     * @param index 当前tab position,从1开始
     */
    private fun switchSortTab(index: Int) {
        // A second tap on the already selected "综合" tab returns before any request. Each tap on
        // the discount tab flips discountAscending and always reloads. Example: from 综合, the first
        // discount tap sets discountAscending to true, discountOrder to 1 and sort_icons_5. It
        // then falls through because sortType is 1, resetting 综合 and setting sortType to 2. A
        // second tap sets discountOrder to 2 and sort_icons_4, then returns at the sortType check.
        when (index) {
            1 -> {
                if (index == sortType) return
                viewDataBinding.titleText.setTextColor(ColorUtils.getColor(R.color.presale_pop_font_select))
                val drawable: Drawable = resources.getDrawable(R.mipmap.sort_icons_2)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                viewDataBinding.titleText.setCompoundDrawables(null, null, drawable, null)
                // Order 0 clears any discount ordering for the 综合 sort.
                viewModel?.discountOrder = 0
                showSkeleton()
                viewModel?.requestPage(1)
            }
            2 -> {
                if (discountAscending) {
                    discountAscending = false
                    val drawable: Drawable = resources.getDrawable(R.mipmap.sort_icons_4)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    viewDataBinding.priceText.setCompoundDrawables(null, null, drawable, null)
                    viewModel?.discountOrder = 2
                } else {
                    discountAscending = true
                    val drawable: Drawable = resources.getDrawable(R.mipmap.sort_icons_5)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    viewDataBinding.priceText.setCompoundDrawables(null, null, drawable, null)
                    viewModel?.discountOrder = 1
                }
                viewDataBinding.priceText.setTextColor(ColorUtils.getColor(R.color.presale_pop_font_select))
                showSkeleton()
                viewModel?.requestPage(1)
                // Placed after the request so that a repeated tap still reloads but skips
                // resetting the tabs.
                if (index == sortType) return
            }
            else -> {
            }
        }
        // Reset unselected tabs to default state
        updateSortTabColors()
        // Assigned only after updateSortTabColors, so that call resets the tab that was selected
        // before, not the new one.
        sortType = index
    }

    private fun initRecycler() {
        // Two spans; orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        viewDataBinding.listView.layoutManager = StaggeredGridLayoutManager(2, 1)
        viewDataBinding.listView.addItemDecoration(
            GridSpacingDecoration(
                ConvertUtils.dp2px(10f), 2
            )
        )
        // The adapter's own load-more hook requests code 5. The Boolean result is kept in
        // isPreloading (false if there is no view model) and later passed to loadByFlag by the
        // footer listener.
        filterAdapter = PresaleFilterAdapter(R.layout.adapter_presale_filter, object : PresaleFilterAdapter.OnLoadMoreListener { override fun onLoadMore() {
            val canLoadMore = viewModel?.requestPage(5) ?: false
            filterAdapter.isPreloading = canLoadMore
        } })
        viewDataBinding.listView.adapter = filterAdapter
        filterAdapter.setOnItemClickListener { adapter, _, position ->
            if (viewModel?.loggedIn == true) {
                // The cast requires every adapter item to be a PresaleFilterBean.
                val bean = adapter.data[position] as PresaleFilterBean
                viewModel?.reportLookUpSource(bean)
                // The route takes string extras only, so batch_id is converted with toString.
                TheRouter.build("/goods/PresaleOrder")
                    .withString("articleNo", bean.goods_no)
                    .withString("batchId", bean.batch_id.toString())
                    .navigation()
            } else {   //未登录
                // A click while not logged in opens login instead of the order page.
                UserSession.getInstance().navigateToLogin()
            }
        }

        //下拉刷新
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Code 2 falls into the observer's replace branch, like code 1.
        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel?.requestPage(2)
        }
        // Footer loading stays off until the first replacing list arrives.
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
        viewDataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        viewDataBinding.refreshLayout.setOnLoadMoreListener {
            // Code 3 appends. It carries whatever isPreloading the adapter's hook last recorded.
            viewModel?.loadByFlag(3, filterAdapter.isPreloading)
        }
    }

    /**
     * Restores the default colour and icon of the tab named by sortType. With sortType 0, set
     * after a search, neither branch matches and nothing changes. Resetting the discount tab also
     * clears discountAscending, so the next discount tap starts with order 1.
     */
    private fun updateSortTabColors() {
        when (sortType) {
            1 -> {
                viewDataBinding.titleText.setTextColor(ColorUtils.getColor(R.color.presale_pop_font_default))
                val drawable: Drawable = resources.getDrawable(R.mipmap.sort_icons_1)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                viewDataBinding.titleText.setCompoundDrawables(null, null, drawable, null)
            }
            2 -> {
                discountAscending = false
                viewDataBinding.priceText.setTextColor(ColorUtils.getColor(R.color.presale_pop_font_default))
                val drawable: Drawable = resources.getDrawable(R.mipmap.sort_icons_3)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                viewDataBinding.priceText.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    /**
     * The offset i runs from 0 when the bar is expanded to -totalScrollRange when it is collapsed.
     * Example: totalRange 200, i = -50 gives a ratio of 0.75; with a fold height of 80,
     * stickyOffset becomes 60.
     */
    private fun onAppBarOffsetChanged(layout: AppBarLayout, i: Int) {
        val totalRange = layout.totalScrollRange
        val scrollRatio = 1f - Math.abs(i).toFloat() / totalRange
        val foldHeight = viewDataBinding.foldLayout.height
        stickyOffset = (scrollRatio * foldHeight).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.presale_activity_filter
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(viewDataBinding.footerView)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Every listed view is debounced and sent to onClick, which dispatches by view id.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.emptyText,
                viewDataBinding.headerLayout,
                viewDataBinding.searchEdit,
                viewDataBinding.separatorView,
                viewDataBinding.iconView,
                viewDataBinding.underlineView,
                viewDataBinding.countText
            ),
            this
        )

        viewDataBinding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, i -> onAppBarOffsetChanged(layout, i) }
        )
        initRecycler()

        // Read data from intent extras
        val goodsNo = intent.getStringExtra("search_keywords")
        // A keyword passed in the intent fills the search box, shows iconView and becomes the view
        // model's goodsNo before any request.
        if (!goodsNo.isNullOrEmpty()) {
            viewDataBinding.searchEdit.setText(goodsNo)
            viewDataBinding.iconView.visibility = View.VISIBLE
            viewModel?.goodsNo = goodsNo
        }
        // Defaults to 0 when the extra is absent.
        viewModel?.batchId = intent.getLongExtra("batch_id", 0L)
        // Read later by onBackPressed.
        viewModel?.pendingReset = intent.getBooleanExtra("isFirstPage", false)
        // These two extras are stored as they are and may be null.
        viewModel?.pageUrl = intent.getStringExtra("smsSendId")
        viewModel?.shareUrl = intent.getStringExtra("fitmentPrams")
    }

    override fun initData() {
        // Error replies end the refresh state and show a toast only when the message is non-empty.
        viewModel?.errorLiveData?.observe(this) { requestError: MvvmDataBean.MvvmErrorBean ->
            onRefreshDone()
            if (requestError.msg.isNotEmpty()) showToast(requestError.msg)
        }
        viewModel?.filterList?.observe(this) { data ->
            onRefreshDone()
            // Responses whose page code is outside 1 to 5 are ignored, although onRefreshDone has
            // already run.
            if (viewModel?.page == 3 || viewModel?.page == 4 || viewModel?.page == 5 || viewModel?.page == 1 || viewModel?.page == 2) {
                if (viewModel?.page == 1 || viewModel?.page == 2) {
                    // filterLayout is shown only when the replacing list is empty.
                    viewDataBinding.filterLayout.visibility = if (data.isNotEmpty()) View.GONE else View.VISIBLE
                    filterAdapter.setList(data)
                    viewDataBinding.refreshLayout.setEnableLoadMore(true)
                } else {
                    // Cleared before appending, so the next footer load passes false unless the
                    // adapter's hook sets it again.
                    filterAdapter.isPreloading = false
                    filterAdapter.addData(data)
                }
            }
        }
    }

    override fun createViewModel(): PresaleFilterViewModel {
        return PresaleFilterViewModel()
    }

    override fun onBackPressed() {
        // With the isFirstPage flag set and ActivityUtils.getActivityList() holding exactly one entry, /shop/Mall is
        // opened first so that backing out lands there.
        if (viewModel?.pendingReset == true && ActivityUtils.getActivityList().size == 1) {
            // The zero animations hide the switch to the mall page behind this activity's finish.
            TheRouter.build("/shop/Mall").navigation()
            overridePendingTransition(0, 0)
        }
        // finish runs in every case; the mall page is only added first.
        finish()
    }

    override fun onClick(view: View) {
        val i = view.id
        if (i == R.id.presale_filter_back) {//返回
            onBackPressed()
        } else if (i == R.id.presale_filter_et || i == R.id.presale_filter_search_btn) {//跳转搜索界面
            // Sends the current text and a flag to the search page; its reply comes back through
            // searchLauncher.
            val intent = Intent(this, PresaleFilterSearchActivity::class.java)
            intent.putExtra("keyword", viewDataBinding.searchEdit.text.toString())
            intent.putExtra("isFromFilterList", true)
            searchLauncher.launch(intent)
            overridePendingTransition(0, 0)
        } else if (i == R.id.presale_filter_clear) {//清除搜索文字
            // Clearing empties the box, hides iconView and searches with an empty keyword behind a
            // loading dialog.
            viewDataBinding.searchEdit.setText("")
            viewDataBinding.iconView.visibility = View.INVISIBLE
            showLoading()
            viewModel?.searchGoods("")
        } else if (i == R.id.presale_filter_compose) {
            switchSortTab(1)
        } else if (i == R.id.presale_filter_discount) {
            switchSortTab(2)
        } else if (i == R.id.presale_filter_introduce_tv) {
            // Opens the intro page with a title and the addNavBar flag set to 1.
            TheRouter.build("/shop/MAllX5")
                .withString("url", "https://www.shop.example/ms/pro_dist/presaleIntro.html")
                .withString("navTitle", "示例平台预售说明")
                .withInt("addNavBar", 1)
                .navigation()
        }
    }

    private fun onSearchResult(result: ActivityResult) {
        // A reply without an intent is ignored, whatever its result code.
        val data = result.data ?: return
        // 搜索页返回的结果码
        if (result.resultCode == 539103509) {
            val goodsNo = data.getStringExtra("search_keywords")
            viewDataBinding.searchEdit.setText(goodsNo)
            viewDataBinding.iconView.visibility =
                if (!TextUtils.isEmpty(goodsNo)) View.VISIBLE
                else View.INVISIBLE
            // The old tab is reset before sortType becomes 0. Afterwards neither tab looks
            // selected, so the next tap on either tab counts as a change.
            updateSortTabColors()
            sortType = 0
            showLoading()
            // A missing keyword is searched as an empty string.
            viewModel?.searchGoods(goodsNo ?: "")
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no further results reach this activity.
        searchLauncher.unregister()
        super.onDestroy()
        LogUtils.i("预售筛选列表页面-销毁")
    }

    override fun onResume() {
        super.onResume()
        //返回刷新
        if (viewModel?.canLoadMore == true) {
            viewModel?.canLoadMore = false
            showLoading()
            showSkeleton()
            viewModel?.requestPage(1)
        }
    }

    private fun showSkeleton() {
        // Each call binds a new screen of six shimmering placeholder rows over the list. The
        // previous reference is replaced, and filterAdapter is the adapter put back on hide, which
        // onRefreshDone relies on.
        skeletonScreen = Skeleton.bind(viewDataBinding.listView)
            .adapter(filterAdapter)
            .count(6)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_goods_list_skeleton)
            .show()
    }

}
