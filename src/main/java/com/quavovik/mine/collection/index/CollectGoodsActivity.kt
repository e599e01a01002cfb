/*
 * Shows the user's collected goods as a list with state, time and category filter popups, keyword
 * search, an edit mode with multi-select removal, and a paged two-column recommendation grid below
 * the list. User actions call the view model, usually passing a number to loadCollectionPage (1
 * for a reload with the loading dialog, 2 for pull-to-refresh, 3 for load-more). Results come back
 * through the three LiveData streams observed in initData, which fill the adapter, end the
 * matching loading indicator and update the empty views. The recommendation grid is bound lazily
 * the first time the view model reports that it should be shown. The ignoreSwitchChange flag lets
 * code set the select-all box without the box's listener calling back into the view model.
 */
package com.quavovik.mine.collection.index

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.mvvm.MvvmBaseActivity
import com.quavovik.base.paging.ext.buildAdapter
import com.quavovik.base.utils.UiUtils
import com.quavovik.mine.R
import com.quavovik.mine.bean.MineCollectionBean
import com.quavovik.mine.collection.notify.CollectNotifyActivity
import com.quavovik.mine.collection.search.CollectSearchActivity
import com.quavovik.recommend.adapter.RecommendHolder
import com.quavovik.recommend.bean.RecommendBean
import mine.CollectParamsPopup
import androidx.core.content.ContextCompat as DrawableUtils
import app.common.util.PictureSelectorContract
import mine.databinding.CollectBindingBase
import app.widget.GridSpacingDecoration
import dialog.ConfirmDialog
import paging.PagingAdapter
import app.collect.CollectStatePopup
import app.collect.CollectTimePopup
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import app.storage2.KvStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CollectGoodsActivity : MvvmBaseActivity<CollectBindingBase, CollectGoodsViewModel>(), View.OnClickListener {

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires; the search button launches it and every result goes to
     * handleActivityResult.
     */
    private val resultLauncher = registerForActivityResult(PictureSelectorContract()) { result ->
        handleActivityResult(result)
    }
    /**
     * Created once in updateRecommendSection; being non-null also marks that the paging flow has
     * already been bound, so bindPagingFlow runs only once.
     */
    private var skeletonScreen: SkeletonScreen? = null
    private lateinit var collectionAdapter: MineCollectionAdapter
    /**
     * Replaced in setupViews by the adapter built for the recommendation recycler; this first
     * instance only keeps the field non-null until then.
     */
    private var pagingAdapter = PagingAdapter()
    private var statePopup: CollectStatePopup? = null
    private var timePopup: CollectTimePopup? = null
    private var paramsPopup: CollectParamsPopup? = null
    private var confirmDialog: ConfirmDialog? = null

    // Set while the select-all box is changed from code, so its listener does nothing
    private var ignoreSwitchChange = false

    /**
     * Results without a data intent are ignored. On the search result code, the state and time
     * filters go back to their default labels, icons and popup selections, the keyword is stored,
     * and page 1 reloads; the category filter is left as it is.
     */
    private fun handleActivityResult(result: ActivityResult) {
        val data = result.data ?: return
        // Result code sent back by the search page together with the keyword
        if (result.resultCode == 33696035) {
            // A missing extra gives an empty keyword, which clears the search term in the view
            // model.
            val keywords = data.getStringExtra("search_keywords") ?: ""
            binding!!.filterState.text = "商品状态"
            binding!!.filterTime.text = "收藏时间"
            updateFilterView(binding!!.filterState, 1)
            updateFilterView(binding!!.filterTime, 1)
            statePopup?.deselect()
            timePopup?.deselect()
            showLoading()
            viewModel.updateKeywords(keywords)
            viewModel.loadCollectionPage(1)
        }
    }

    /**
     * Both coroutines run in lifecycleScope and end with the activity. collectLatest drops the
     * handling of an older PagingData as soon as a newer one arrives. The second coroutine handles
     * the refresh and error load states the same way: it stops the pull-to-refresh animation,
     * hides the skeleton, hides the recommendation title when the grid is empty, and recomputes
     * the empty views.
     */
    private fun bindPagingFlow(adapter: PagingAdapter, pagingFlow: Flow<PagingData<RecommendBean>>) {
        lifecycleScope.launch {
            pagingFlow.collectLatest { adapter.submitData(it as PagingData<Any>) }
        }
        lifecycleScope.launch {
            UiUtils.collectLoadState(
                adapter,
                refresh = {
                    binding?.refreshLayout?.finishRefresh()
                    if (binding!!.recommendRecycler.getAdapter() != pagingAdapter) {
                        skeletonScreen?.hide()
                    }
                    if (adapter.snapshot().isEmpty()) {
                        if (binding!!.titleInclude.title.isShown) {
                            binding!!.titleInclude.title.visibility = View.GONE
                        }
                    }
                    updateEmptyView(true, adapter.snapshot().isEmpty())
                },
                error = {
                    binding?.refreshLayout?.finishRefresh()
                    if (binding!!.recommendRecycler.getAdapter() != pagingAdapter) {
                        skeletonScreen?.hide()
                    }
                    if (adapter.snapshot().isEmpty()) {
                        if (binding!!.titleInclude.title.isShown) {
                            binding!!.titleInclude.title.visibility = View.GONE
                        }
                    }
                    updateEmptyView(true, adapter.snapshot().isEmpty())
                },
                smartRefreshLayout = binding?.refreshLayout
            )
        }
    }

    // type: 1 = no filter set, 2 = filter set, 3 = popup open
    private fun updateFilterView(view: TextView, type: Int) {
        // Type 2 and type 3 share the primary colour and differ only in the icon. For example,
        // type 3 gives the primary colour with sort_icons_6, and type 1 gives the default colour
        // with sort_icons_1.
        val colorId = if (type == 1) R.color.mine_collect_pop_default else R.color.resource_color_primary
        val iconId = if (type == 1) R.mipmap.sort_icons_1 else if (type == 2) R.mipmap.sort_icons_2 else R.mipmap.sort_icons_6
        view.setTextColor(ColorUtils.getColor(colorId))
        val drawable = DrawableUtils.getDrawable(this, iconId)
        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds
            // are set to the drawable's own minimum size first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(null, null, drawable, null)
        }
    }

    // Ends the loading indicator that matches the current load type
    private fun handleLoadState() {
        when (viewModel.requestType) {
            1 -> dismissLoading()
            2 -> binding!!.refreshLayout.finishRefresh()
            3 -> binding!!.refreshLayout.finishLoadMore()
            4 -> binding!!.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun setupViews() {
        val currentBinding = binding ?: return
        // Repeated fast taps on these views are debounced, and each accepted tap is routed to
        // onClick.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                currentBinding.filterState, currentBinding.filterTime,
                currentBinding.filterCategory, currentBinding.topEdit,
                currentBinding.topSearch, currentBinding.topBack,
                currentBinding.deleteButton
            ),
            this
        )
        currentBinding.allSelectCheck.setOnCheckedChangeListener { _, isChecked ->
            if (ignoreSwitchChange) return@setOnCheckedChangeListener
            viewModel.selectAll(isChecked, collectionAdapter)
        }
        currentBinding.collectionRecycler.setHasFixedSize(true)
        // setItemSelected returns whether every item is now selected. The select-all box is set
        // with the guard flag raised, so setting it does not call selectAll back.
        collectionAdapter = MineCollectionAdapter(object : MineCollectionAdapter.OnItemSelectListener {
            override fun onItemSelected(position: Int, isSelected: Boolean) {
                val selectedAll = viewModel.setItemSelected(position, isSelected)
                ignoreSwitchChange = true
                binding!!.allSelectCheck.setChecked(selectedAll)
                ignoreSwitchChange = false
            }
        })
        currentBinding.collectionRecycler.adapter = collectionAdapter
        collectionAdapter.addChildClickViewIds(
            R.id.adapter_mine_collection_buy, R.id.adapter_mine_collection_down,
            R.id.adapter_mine_collection_left_cl, R.id.adapter_mine_collection_right_cancel,
            R.id.adapter_mine_collection_right_top
        )
        // The position is stored before branching because showDeleteConfirm and the pin-to-top
        // success handler read it later from the view model.
        collectionAdapter.setOnItemChildClickListener { adapter, view, position ->
            viewModel.selectedPosition = position
            when (view.id) {
                R.id.adapter_mine_collection_buy, R.id.adapter_mine_collection_left_cl -> {
                    val bean = adapter.data[position] as MineCollectionBean
                    // An item with inventoryFlag 0 opens the confirmation that offers removing it;
                    // any other value opens the goods detail.
                    if (bean.inventoryFlag == 0) {
                        showDeleteConfirm()
                    } else {
                        viewModel.goToGoodsDetail()
                    }
                }
                R.id.adapter_mine_collection_down -> {
                    val bean = adapter.data[position] as MineCollectionBean
                    val intent = Intent(this@CollectGoodsActivity, CollectNotifyActivity::class.java)
                    intent.putExtra("collectionBean", bean)
                    // The phone number is passed on under the same "mobilePhone" key that initView
                    // reads it from.
                    intent.putExtra("mobilePhone", viewModel.mobilePhone)
                    startActivity(intent)
                }
                R.id.adapter_mine_collection_right_cancel -> {
                    showLoading()
                    viewModel.cancelItem(position)
                }
                R.id.adapter_mine_collection_right_top -> {
                    showLoading()
                    viewModel.toggleTopItem(position)
                }
            }
        }
        // The returned adapter replaces the placeholder field, and taps on recommendation items
        // are forwarded to the view model with their bean.
        pagingAdapter = currentBinding.recommendRecycler.buildAdapter {
            addHolder(RecommendHolder(this@CollectGoodsActivity)) {
                onItemClick { holder ->
                    viewModel?.onRecommendClick(holder.data as RecommendBean)
                }
            }
        }
        currentBinding.recommendRecycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        currentBinding.recommendRecycler.addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(10), 2))
        currentBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        currentBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // A pull-to-refresh reloads the collection with type 2, and it reloads the recommendation
        // pages only while the grid is shown.
        currentBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadCollectionPage(2)
            if (viewModel.showRecommend) {
                pagingAdapter.refresh()
            }
        }
        // Once recommendations are shown, load-more only retries the paging adapter, and no
        // further collection pages are requested.
        currentBinding.refreshLayout.setOnLoadMoreListener {
            if (viewModel.showRecommend) {
                pagingAdapter.retry()
            } else {
                viewModel.loadCollectionPage(3)
            }
        }
    }

    /**
     * With isRecommend true, the second argument says whether the recommendation grid is empty.
     * Example: an empty grid and 0 collection items show the large empty layout and hide the small
     * one. With isRecommend false, the argument is the collection's emptiness. Example:
     * showRecommend true and an empty list show the small layout, because the grid fills the rest
     * of the page.
     */
    private fun updateEmptyView(isRecommend: Boolean, recommendEmpty: Boolean) {
        val currentBinding = binding ?: return
        if (isRecommend) {
            if (recommendEmpty) {
                currentBinding.smallNullLayout.visibility = View.GONE
                currentBinding.nullLayout.visibility = if (collectionAdapter.itemCount != 0) View.GONE else View.VISIBLE
            } else {
                currentBinding.nullLayout.visibility = View.GONE
                currentBinding.smallNullLayout.visibility = if (collectionAdapter.itemCount != 0) View.GONE else View.VISIBLE
            }
        } else {
            if (viewModel.showRecommend) {
                currentBinding.smallNullLayout.visibility = if (recommendEmpty) View.VISIBLE else View.GONE
                currentBinding.nullLayout.visibility = View.GONE
            } else {
                currentBinding.smallNullLayout.visibility = View.GONE
                currentBinding.nullLayout.visibility = if (recommendEmpty) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Runs after every list delivery and after each edit-mode toggle. The title and grid follow
     * showRecommend, and the skeleton plus flow binding happen only on the first visible pass.
     */
    private fun updateRecommendSection() {
        if (viewModel.showRecommend) {
            binding!!.titleInclude.title.visibility = View.VISIBLE
            binding!!.recommendRecycler.visibility = View.VISIBLE
            if (skeletonScreen == null) {
                skeletonScreen = Skeleton.bind(binding!!.recommendRecycler)
                    .adapter(pagingAdapter)
                    .shimmer(true)
                    .count(20)
                    .color(R.color.white)
                    .load(R.layout.adapter_common_recommend_skeleton)
                    .show()
                bindPagingFlow(pagingAdapter, viewModel.pagingFlow)
            }
        } else {
            binding!!.titleInclude.title.visibility = View.GONE
            binding!!.recommendRecycler.visibility = View.GONE
        }
    }

    /**
     * Scrolls back to the collection list before the filtered reload, so the first page is in view
     * when it arrives.
     */
    private fun refreshPage() {
        binding!!.collectScroller.scrollToChild(binding!!.collectionRecycler)
        showLoading()
        viewModel.loadCollectionPage(1)
    }

    /**
     * The popup is built and prepared only once. While it is open, the category icon shows the
     * open state. On dismissal, viewModel.total above 0 keeps the category filter marked as set.
     */
    private fun showCategoryPopup() {
        if (paramsPopup == null) {
            paramsPopup = CollectParamsPopup(this, viewModel, object : CollectParamsPopup.ParamsCallback {
                override fun onDismissed() {
                    val type = if (viewModel.total > 0) 2 else 1
                    updateFilterView(binding!!.filterCategory, type)
                }

                override fun onConfirm(count: Int) {
                    // count is the number of chosen category options: 0 puts the filter back to
                    // the unset look, and any other value marks it as set before the reload.
                    paramsPopup!!.dismiss()
                    updateFilterView(binding!!.filterCategory, if (count > 0) 2 else 1)
                    refreshPage()
                }
            })
            paramsPopup!!.prepareShow()
        }
        updateFilterView(binding!!.filterCategory, 3)
        paramsPopup!!.setOffsetY(binding!!.filterLayout.bottom)
        paramsPopup!!.showPopupWindow(binding!!.filterLayout)
    }

    private fun showStatePopup() {
        if (statePopup == null) {
            statePopup = CollectStatePopup(this, object : CollectStatePopup.StateListener {
                override fun onDismissed() {
                    // A null clickType means no state filter is chosen, so the label goes back to
                    // the unset look.
                    val type = if (viewModel.clickType != null) 2 else 1
                    updateFilterView(binding!!.filterState, type)
                }

                // A null type stands for the unfiltered choice; it is stored before refreshPage so
                // the reload uses it.
                override fun onSelected(name: String, type: String?) {
                    binding!!.filterState.text = name
                    updateFilterView(binding!!.filterState, if (type == null) 1 else 2)
                    viewModel.clickType = type
                    refreshPage()
                }
            })
        }
        updateFilterView(binding!!.filterState, 3)
        statePopup!!.setOffsetY(binding!!.filterLayout.bottom)
        statePopup!!.showPopupWindow(binding!!.filterLayout)
    }

    private fun showTimePopup() {
        if (timePopup == null) {
            timePopup = CollectTimePopup(this, object : CollectTimePopup.TimeListener {
                override fun onDismissed() {
                    // Same rule as the state filter: a null timeType shows the unset look.
                    val type = if (viewModel.timeType != null) 2 else 1
                    updateFilterView(binding!!.filterTime, type)
                }

                override fun onSelected(name: String, value: String?) {
                    binding!!.filterTime.text = name
                    updateFilterView(binding!!.filterTime, if (value == null) 1 else 2)
                    viewModel.timeType = value
                    refreshPage()
                }
            })
        }
        updateFilterView(binding!!.filterTime, 3)
        timePopup!!.setOffsetY(binding!!.filterLayout.bottom)
        timePopup!!.showPopupWindow(binding!!.filterLayout)
    }

    /**
     * The dialog and its texts are created on first use and reused afterwards.
     */
    private fun showDeleteConfirm() {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {}

                // The second button marks the tapped item as selected and then runs the same
                // selected-items removal as the bottom delete button. The size check skips marking
                // if the list has shrunk below the stored position.
                override fun onCancel() {
                    val position = viewModel?.selectedPosition ?: 0
                    if (position < collectionAdapter.data.size) {
                        (collectionAdapter.data[position] as MineCollectionBean?)?.isSelect = true
                    }
                    showLoading()
                    viewModel.cancelSelectedCollect()
                }
            })
            confirmDialog!!.setContent("当前商品暂无库存，请耐心等待", "再等等", "删除")
        }
        confirmDialog?.show()
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_collect

    /**
     * setupViews must run before the loads, because collectionAdapter is created there and the
     * LiveData observers use it. The screen options and page 1 load only after the phone number is
     * stored.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding!!.statusView).statusBarDarkFont(true).navigationBarColor(R.color.white).init()
        setupViews()
        // A missing extra gives an empty phone number.
        viewModel.mobilePhone = intent.getStringExtra("mobilePhone") ?: ""
        showLoading()
        binding!!.titleInclude.title.visibility = View.GONE
        viewModel.loadScreenOptions()
        viewModel.loadCollectionPage(1)
    }

    override fun initData() {
        // Every error first ends the loading indicator for the current request type; the toast
        // appears only when there is error text.
        viewModel.errorLiveData.observe(this) { errorEvent ->
            handleLoadState()
            if (!TextUtils.isEmpty(errorEvent.errorText)) showToast(errorEvent.errorText)
        }
        viewModel.successLiveData.observe(this) { successEvent ->
            handleLoadState()
            // Index 2 follows a removal: when removeSelected reports a change, the selection count
            // and select-all box are reset and page 1 reloads. Index 4 follows pin-to-top, and
            // index 5 reloads after unpinning.
            when (successEvent.index) {
                2 -> {
                    showToast("取消成功")
                    if (viewModel.removeSelected(collectionAdapter)) {
                        viewModel.selectedCount = 0
                        ignoreSwitchChange = true
                        binding!!.allSelectCheck.setChecked(false)
                        ignoreSwitchChange = false
                        showLoading()
                        viewModel.loadCollectionPage(1)
                    }
                }
                4 -> {
                    showToast("置顶成功")
                    // The bean is moved to index 0 in both collectList and the adapter in the same
                    // order, so the two lists stay index-aligned for later position lookups.
                    val bean = viewModel.collectList[viewModel.selectedPosition]
                    viewModel.collectList.remove(bean)
                    collectionAdapter.removeAt(viewModel.selectedPosition)
                    viewModel.collectList.add(0, bean)
                    collectionAdapter.addData(0, bean)
                }
                5 -> {
                    showToast("取消置顶成功")
                    viewModel.loadCollectionPage(1)
                }
            }
        }
        viewModel.listLiveData.observe(this) { items ->
            handleLoadState()
            // Types 1 and 2 replace the list and reset the selection count, while types 3 to 5
            // append. In every case select-all is unchecked afterwards, without the listener
            // firing.
            when (viewModel.requestType) {
                1, 2 -> {
                    updateEmptyView(false, items.isEmpty())
                    viewModel.selectedCount = 0
                    collectionAdapter.setList(items)
                    binding!!.collectionRecycler.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                }
                3, 4, 5 -> collectionAdapter.addData(items)
            }
            ignoreSwitchChange = true
            binding!!.allSelectCheck.setChecked(false)
            ignoreSwitchChange = false
            updateRecommendSection()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.mine_collect_top_title_back -> finish()
            // toggleEditMode returns the new mode, which switches the button text and the bottom
            // delete bar and re-evaluates the recommendation and empty views for the current item
            // count.
            R.id.mine_collect_top_edit -> {
                val editMode = viewModel.toggleEditMode(collectionAdapter)
                binding!!.topEdit.text = if (editMode) "完成" else "编辑"
                binding!!.bottomLayout.visibility = if (editMode) View.VISIBLE else View.GONE
                updateRecommendSection()
                updateEmptyView(false, collectionAdapter.itemCount == 0)
            }
            R.id.mine_collect_top_search -> {
                // The current keyword is passed along, so the search page receives the term
                // already in use.
                val intent = Intent(this, CollectSearchActivity::class.java).apply {
                    putExtra("keyword", viewModel.keywords)
                }
                resultLauncher.launch(intent)
                // Passing 0 for both animations opens the search page without a transition.
                overridePendingTransition(0, 0)
            }
            R.id.mine_collect_filter_state -> showStatePopup()
            R.id.mine_collect_filter_time -> showTimePopup()
            R.id.mine_collect_filter_category -> showCategoryPopup()
            R.id.mine_collect_delete -> {
                showLoading()
                viewModel.cancelSelectedCollect()
            }
        }
    }

    /**
     * The launcher is unregistered and the popups and dialog are released and cleared before
     * super.onDestroy, so no window stays attached to the finishing activity.
     */
    override fun onDestroy() {
        resultLauncher.unregister()
        statePopup?.release()
        statePopup = null
        timePopup?.release()
        timePopup = null
        paramsPopup?.clearSelection()
        paramsPopup = null
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroy()
        LogUtils.i("商品收藏页面-销毁")
    }

    override fun onRestart() {
        super.onRestart()
        // Another screen can set the isRefresh flag. It is removed before the reload, so one flag
        // causes exactly one refresh when the user returns.
        if (KvStore.getInstance().store.getBoolean("isRefresh", false)) {
            KvStore.getInstance().store.remove("isRefresh")
            refreshPage()
        }
    }

    override fun createViewModel(): CollectGoodsViewModel = CollectGoodsViewModel()
}
