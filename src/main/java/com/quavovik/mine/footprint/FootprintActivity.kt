/*
 * Shows a browsing-history screen: a horizontal strip of products, a three-span grid of paged
 * history entries with sticky headers, and, when the history is empty, a two-column grid of paged
 * recommendations. Setup builds the adapters and layout managers, a coroutine feeds paging data
 * into the history adapter, and LiveData observers react to view-model results. Load-state
 * callbacks decide which layout and toolbar items are visible and start the recommendation
 * collector when the history is empty. Edit mode, the selection count and a copy of the loaded
 * items live in the view model, which the activity calls with footPrintAdapter to update
 * selection.
 */
package com.quavovik.mine.footprint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseVmVbActivity
import com.quavovik.base.utils.collectLoadState
import com.quavovik.base.utils.dpToPx
import com.quavovik.base.widget.stickyheaders.StickyGridLayoutManager
import com.quavovik.mine.R
import com.quavovik.mine.adapter.FootPrintFrequentAdapter
import com.quavovik.mine.adapter.FootPrintPagingAdapter
import com.quavovik.mine.adapter.GoodsRecommendPagingAdapter
import com.quavovik.mine.bean.FootPrintProduct
import com.quavovik.mine.bean.FootPrintUiModel
import com.quavovik.mine.bean.MineGoodsBean
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import mine.databinding.FootPrintBinding
import app.widget.GridSpacingDecoration
import dialog.ConfirmDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import select.TouchSelectHelper

/**
 * Implements View.OnClickListener so that the debounced edit and go-to-home views both route their
 * clicks to onClick.
 */
class FootprintActivity : BaseVmVbActivity<FootPrintViewModel, FootPrintBinding>(), View.OnClickListener {

    /**
     * Holds edit mode, the selection counter, the cached item list and both paging flows used by
     * this screen.
     */
    val viewModel: FootPrintViewModel by viewModels()

    /**
     * Assigned in initFootPrintList; initFlow and initListeners read it, so reaching them before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var footPrintAdapter: FootPrintPagingAdapter
    private val productAdapter = FootPrintFrequentAdapter()
    private lateinit var recommendAdapter: GoodsRecommendPagingAdapter
    private var layoutManager: StickyGridLayoutManager? = null

    /**
     * Shimmer placeholder over the history list; set back to null once hidden so later emissions
     * skip the hide call.
     */
    private var skeleton: com.ethanhua.skeleton.ViewSkeletonScreen? = null
    /**
     * Placeholder over the recommendation list, shown during setup and hidden on its first
     * load-state callback.
     */
    private var recommendSkeleton: com.ethanhua.skeleton.RecyclerViewSkeletonScreen? = null

    /**
     * Built on first use and reused; its text is reset before every show.
     */
    private var clearDialog: ConfirmDialog? = null

    /**
     * Kept so each empty-history result cancels the previous recommendation collector before
     * launching a new one, leaving only one collector submitting into recommendAdapter.
     */
    private var recommendJob: Job? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_foot_print

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarView(viewBinding.statusView)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
        }.init()
        viewBinding.toolbar.apply {
            setNavigationOnClickListener { onNavigationClick(it) }
            setOnMenuItemClickListener { onMenuItemClick(it) }
        }
        // Starts the delete label with a count of 0 before any selection is made.
        viewBinding.editText.text =
            getString(R.string.mine_foot_print_delete_selected, 0)

        ClickUtils.applySingleDebouncing(
            arrayOf<View>(viewBinding.editText, viewBinding.emptyLayout.goToHomeTv),
            this
        )
        initFootPrintList()
    }

    override fun initFlow() {
        lifecycleScope.launch {
            // repeatOnLifecycle reruns this block each time the lifecycle re-enters CREATED,
            // rebinding the skeleton and showing loading again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                initSkeleton()
                showLoading()
                // pagingData is nullable; when it is null the safe call skips collection entirely.
                // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
                viewModel.pagingData?.collectLatest {
                    footPrintAdapter.submitData(it)
                }
            }
        }
    }

    override fun initData() {
        // After a delete succeeds, leave edit mode and reload the history so removed entries
        // disappear.
        viewModel.successLiveData.observe(this) {
            showToast(it.msg)
            setEditMode(false)
            footPrintAdapter.refresh()
        }
        viewModel.countLiveData.observe(this) {
            viewBinding.editText.text =
                getString(R.string.mine_foot_print_delete_selected, it)
        }

        viewModel.footPrintLiveData.observe(this) {
            // The first strip emission removes the history shimmer.
            if (skeleton != null) {
                skeleton?.hide()
                skeleton = null
            }
            // Resets the strip only when the list differs, avoiding a redraw for an equal list.
            if (productAdapter.data != it) {
                productAdapter.setList(it)
            }
        }
    }

    override fun initListeners() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The first lambda reads the adapter's current snapshot to rebuild the screen; the
                // second only dismisses loading and ends the pull-to-refresh animation.
                collectLoadState(footPrintAdapter,
                    {
                        dismissLoading()
                        viewBinding.run {
                            refreshLayout.finishRefresh()
                            // An empty snapshot shows the empty layout and hides the list together
                            // with the clear and edit menu items; a non-empty one does the
                            // reverse.
                            emptyLayout.refreshLayout.visibility =
                                if (footPrintAdapter.snapshot().isEmpty()) View.VISIBLE else View.GONE
                            refreshLayout.visibility =
                                if (footPrintAdapter.snapshot().isNotEmpty()) View.VISIBLE else View.GONE
                            toolbar.menu.findItem(R.id.action_clear).isVisible =
                                footPrintAdapter.snapshot().isNotEmpty()
                            toolbar.menu.findItem(R.id.action_edit).isVisible =
                                footPrintAdapter.snapshot().isNotEmpty()
                            if (footPrintAdapter.snapshot().isEmpty()) {
                                // No footprints: load the recommendation list instead
                                recommendJob?.cancel()
                                recommendJob = lifecycleScope.launch {
                                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                                        viewModel.recommendPagingData.collectLatest {
                                            recommendAdapter.submitData(it)
                                        }
                                    }
                                }
                            } else {
                                // The view model receives a fresh copy of the loaded items before
                                // group selection is synced, so each title's state is computed
                                // against the current page contents.
                                viewModel.items = footPrintAdapter.snapshot().items.toMutableList()
                                // Each title item syncs its group's selection, and
                                // refreshEditState then runs once across the whole adapter.
                                footPrintAdapter.snapshot().forEach {
                                    if (it is FootPrintUiModel.TitleItem) {
                                        viewModel.syncGroupSelection(footPrintAdapter, it)
                                    }
                                }
                                viewModel.refreshEditState(footPrintAdapter)
                            }
                        }
                    },
                    { dismissLoading().also { viewBinding.refreshLayout.finishRefresh() } },
                    viewBinding.refreshLayout
                )
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectLoadState(recommendAdapter,
                    {
                        viewBinding.emptyLayout.recommendRecycler.apply {
                            // While the skeleton is showing, the recycler holds the skeleton's
                            // adapter rather than recommendAdapter, so this branch runs only for
                            // the first load after setup.
                            if (adapter != recommendAdapter) {
                                recommendSkeleton?.hide()
                                viewBinding.emptyLayout.recommendLabel.run {
                                    // With no recommendations the label is hidden; otherwise its
                                    // placeholder text is replaced by the final label.
                                    if (recommendAdapter.snapshot().isEmpty()) {
                                        visibility = View.GONE
                                    } else {
                                        visibility = View.VISIBLE
                                        text = getString(R.string.mine_recommend_label)
                                    }
                                }
                            }
                        }
                    },
                    {
                        viewBinding.emptyLayout.recommendRecycler.apply {
                            // On the failure path the skeleton is also removed and the label
                            // hidden, so the placeholder text does not remain.
                            if (adapter != recommendAdapter) {
                                recommendSkeleton?.hide()
                                viewBinding.emptyLayout.recommendLabel.run {
                                    visibility = View.GONE
                                }
                            }
                        }
                    },
                    viewBinding.emptyLayout.refreshLayout
                )
            }
        }
        viewBinding.refreshLayout.setOnRefreshListener {
            onFootPrintRefresh(it)
        }
        // Load-more only calls retry, which re-attempts a failed page; Paging requests later pages
        // on its own as the list scrolls.
        viewBinding.refreshLayout.setOnLoadMoreListener {
            onFootPrintLoadMore(it)
        }

        viewBinding.emptyLayout.refreshLayout.apply {
            // Pulling the empty layout reloads the history list; if it is still empty, the
            // load-state callback above relaunches the recommendation collector.
            setOnRefreshListener {
                onRecommendRefresh(it)
            }
            setOnLoadMoreListener {
                onRecommendLoadMore(it)
            }
        }
    }

    private fun initFootPrintList() {
        // One helper serves both the adapter's fourth callback, which reports a starting position,
        // and the touch listener added below.
        val touchSelectHelper = TouchSelectHelper()
        viewBinding.horizontalRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.horizontalRecyclerView.adapter = productAdapter
        productAdapter.setOnItemClickListener { adapter, view, position ->
            onProductClick(adapter, view, position)
        }

        footPrintAdapter = FootPrintPagingAdapter(
            this,
            { position, selectStatus ->
                if (viewModel.editMode) {
                    viewModel.selectItem(footPrintAdapter, position, selectStatus)
                } else {
                    if (position < footPrintAdapter.snapshot().items.size) {
                        val itemObject =
                            footPrintAdapter.snapshot().items[position]
                        if (itemObject is FootPrintUiModel.ContentItem) {
                            viewModel.gotoProductDetail(itemObject.product, false)
                        }
                    }
                }
            },
            { titleItem, selectStatus ->
                viewModel.selectTitle(titleItem, footPrintAdapter, selectStatus)
            },
            { position -> touchSelectHelper.onItemSelected(position) }
        )
        layoutManager =
            object : StickyGridLayoutManager(this@FootprintActivity, 3, 1, footPrintAdapter) {
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: RecyclerView.State?,
                    position: Int
                ) {
                    // Uses StartSmoothScroller so a smooth-scroll target ends aligned with the top
                    // of the list.
                    val linearSmoothScroller: LinearSmoothScroller =
                        StartSmoothScroller(recyclerView.context)
                    linearSmoothScroller.targetPosition = position
                    startSmoothScroll(linearSmoothScroller)
                }

                override fun isAutoMeasureEnabled(): Boolean {
                    return true
                }
            }.also {
                it.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Frequent-item cells take 1 of 3 spans, giving three per row; every other
                        // view type takes all 3 and fills a row. For example, a title followed by
                        // five items lays out as the title row, then 3 items, then 2 items.
                        return if (footPrintAdapter.getItemViewType(position) == R.layout.adapter_foot_print_frequent_item) 1 else 3
                    }
                })
            }
        layoutManager?.setHeaderElevated(false)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = footPrintAdapter

        touchSelectHelper.setSelectListener(object : TouchSelectHelper.SelectListener {
            // A drag reports a start index and a count, which are passed unchanged to the
            // adapter's range selection.
            override fun onSelectChange(start: Int, count: Int, isSelected: Boolean) {
                footPrintAdapter.selectRange(start, count)
            }
        })
        viewBinding.recyclerView.addOnItemTouchListener(touchSelectHelper)


        recommendAdapter =
            GoodsRecommendPagingAdapter(
                this@FootprintActivity,
                {
                    // Both callbacks receive an index into the snapshot's loaded items and cast
                    // that entry to MineGoodsBean.
                    val goods = recommendAdapter
                        .snapshot().items[it] as MineGoodsBean
                    viewModel.gotoRecommendDetail(goods)
                },
                {
                    val goods = recommendAdapter
                        .snapshot().items[it] as MineGoodsBean
                    // Opens the rank detail with a tag built from the goods' rank tag and goods
                    // number.
                    navigateToRankDetail(
                        0,
                        RankTag(
                            goods.goodsRankTag,
                            "商品列表页",
                            goods.goods_no
                        )
                    )
                }
            )
        // Two-column staggered grid with 10dp spacing between cells.
        viewBinding.emptyLayout.recommendRecycler.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.emptyLayout.recommendRecycler.adapter = recommendAdapter
        viewBinding.emptyLayout.recommendRecycler.addItemDecoration(
            GridSpacingDecoration(
                dpToPx(10),
                2
            )
        )

        // The skeleton is bound to recommendAdapter and shown immediately, and the label shows
        // placeholder text until the first recommendation load.
        recommendSkeleton =
            com.ethanhua.skeleton.Skeleton.bind(viewBinding.emptyLayout.recommendRecycler)
                .adapter(recommendAdapter)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .load(R.layout.adapter_foot_print_recommend_skeleton).show()
        viewBinding.emptyLayout.recommendLabel.run {
            visibility = View.VISIBLE
            text = "正在为您推荐…"
        }
    }

    private fun onProductClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val footPrintProduct = adapter.getItem(position) as FootPrintProduct
        // Strip items pass true here, while content items tapped in the grid pass false.
        viewModel.gotoProductDetail(footPrintProduct, true)
    }

    private fun onFootPrintRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Edit mode is cleared first so a selection does not survive into the reloaded list.
        setEditMode(false)
        footPrintAdapter.refresh()
    }

    private fun onFootPrintLoadMore(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        footPrintAdapter.retry()
    }

    private fun onRecommendRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        footPrintAdapter.refresh()
    }

    private fun onRecommendLoadMore(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        recommendAdapter.retry()
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    /**
     * Returns false for both handled items, as well as for unknown ones.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_clear -> {
                //清空
                showClearDialog()
            }

            R.id.action_edit -> {
                //管理
                if (footPrintAdapter.snapshot().isNotEmpty()) {
                    setEditMode(!viewModel.editMode)
                }
            }
        }
        return false
    }

    private fun showClearDialog() {
        if (clearDialog == null) {
            clearDialog = ConfirmDialog(
                this,
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        // Clearing everything calls deleteFootPrints with 1, while deleting the
                        // selection in onClick calls it with 0.
                        viewModel.deleteFootPrints(1)
                    }

                    override fun onCancel() {}
                })
        }
        clearDialog?.setContent(
            "是否清空全部浏览足迹？",
            "全部清空", "取消"
        )
        clearDialog?.show()
    }

    fun setEditMode(value: Boolean) {
        // Edit mode hides the product strip and shows the delete bar; leaving edit mode also
        // scrolls the grid back to the top.
        viewModel.editMode = value
        viewBinding.horizontalLayout.visibility = if (!value) View.VISIBLE else View.GONE
        if (!value) {
            viewBinding.recyclerView.scrollToPosition(0)
        }
        viewModel.refreshEditState(footPrintAdapter)
        // Resetting the count to 0 updates the delete label through the observer and makes onClick
        // refuse a delete until something is selected.
        viewModel.countLiveData.value = 0
        viewBinding.editLayout.visibility = if (viewModel.editMode) View.VISIBLE else View.GONE
        viewBinding.toolbar.menu.findItem(R.id.action_edit).title =
            if (value) "完成" else "管理"
    }

    fun initSkeleton() {
        // Covers the history refresh layout with a shimmer placeholder of 1000 ms; initData hides
        // it when the strip first emits.
        skeleton = com.ethanhua.skeleton.Skeleton.bind(viewBinding.refreshLayout)
            .load(R.layout.skeleton_foot_print)
            .color(R.color.resource_background_color)
            .duration(1000)
            .angle(10)
            .shimmer(true)
            .show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.foot_print_edit_tv -> {
                //编辑状态 - 删除
                if ((viewModel.countLiveData.value ?: 0) == 0) {
                    showToast("请选择商品")
                    return
                }
                viewModel.deleteFootPrints(0)
            }

            R.id.foot_print_go_to_home -> {
                //去逛逛
                TheRouter.build("/shop/Mall")
                    .withInt("mallFragmentIndex", 0)
                    .withFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    .navigation()
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the view model's cached items when the screen is destroyed.
        viewModel.items.clear()
        LogUtils.i("历史足迹页面-销毁")
    }

    /**
     * Always returns boxStart minus viewStart, ignoring snapPreference, so the target's start edge
     * lands on the list's start edge. For a view at 300 with boxStart 0, the result is -300,
     * moving it up by 300 pixels.
     */
    class StartSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            return boxStart - viewStart
        }
    }
}
