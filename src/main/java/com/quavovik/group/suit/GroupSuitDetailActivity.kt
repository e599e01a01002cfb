/*
 * Shows group-buy suits as horizontal pages in a ViewPager2, fed by a paging flow from
 * SuitViewModel into a PagingAdapter, with a refresh layout that drives refresh and load-more.
 * Tapping a suit loads its detail through the view model. A successful detail opens
 * GroupSuitOrderDialog, whose callbacks add to cart, buy, or show parameters. Add-to-cart replies
 * arrive as raw JSON in pagingLiveData and either update the dialog's count or, when over the
 * limit, prompt a trip to a cart-cleaning screen whose result refreshes the list. selectDialog is
 * read by several observers and stays null until the first detail succeeds, so they use safe
 * calls.
 */
package com.quavovik.group.suit

import paging.PagingAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.group.binding.SuitActivityDetailBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.DataState
import com.quavovik.base.utils.JsonUtils
import com.quavovik.group.R
import com.quavovik.group.adapter.GroupSuitHolder
import com.quavovik.group.bean.GroupSuitProductBean
import com.quavovik.group.bean.GroupSuitResultBean
import com.quavovik.group.bean.GroupSuitSku
import com.quavovik.group.views.GroupSuitOrderDialog
import dagger.hilt.android.AndroidEntryPoint
import dialog.ConfirmDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 团购套装详情页
 */
@AndroidEntryPoint
class GroupSuitDetailActivity : Hilt_GroupSuitDetailActivity<SuitViewModel, SuitActivityDetailBinding>(), View.OnClickListener {

    /**
     * Index of the page last handled in onPageSelected, also used to pick the title after a
     * refresh. It starts at 0, so selecting the first page is ignored as already current.
     */
    private var selectedPage = 0
    private val viewModel by viewModels<SuitViewModel>()
    private val pagingAdapter = PagingAdapter()
    /**
     * Registered with the adapter. Its currentIndicator is copied into the view model before a
     * detail load, so the dialog opens with that count.
     */
    @Inject
    lateinit var suitHolder: GroupSuitHolder
    private var recyclerView: RecyclerView? = null
    private var selectDialog: GroupSuitOrderDialog? = null
    /**
     * Created lazily and reused, then dismissed and cleared in onDestroy.
     */
    private var clearCartDialog: ConfirmDialog? = null
    override fun getLayoutId(): Int = R.layout.group_suit_activity_detail

    /**
     * 显示是否去清理购物车对话框
     */
    private fun showClearCartDialog() {
        // Built once per activity; later calls only show the existing instance.
        if (clearCartDialog == null) {
            clearCartDialog = ConfirmDialog(this,
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        // Opens the cart-cleaning route for a result. The same number is matched
                        // as both request and result code in onActivityResult.
                        TheRouter.build("/goods/CleanFast ").navigation(this@GroupSuitDetailActivity, 539165192)
                    }
                    override fun onCancel() {
                    }
                })
            clearCartDialog!!.setContent("是否去清理购物车？", "去清理", "取消")
            clearCartDialog!!.setTitleText("购物车已达到容量上限")
            try {
                // The title view is reached by reading the dialog's private mView field through
                // reflection, then the view with id dialog_tip_title is recolored. Any failure is
                // printed and the dialog still shows with its default colors.
                val field = clearCartDialog!!.javaClass.getDeclaredField("mView")
                field.isAccessible = true
                val view = field.get(clearCartDialog) as View
                val title = view.findViewById<View>(R.id.dialog_tip_title) as TextView
                title.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        clearCartDialog!!.show()
    }

    override fun initFlow() {
        // With collectLatest, each new PagingData cancels handling of the previous one. The
        // loading shown here is dismissed when the refresh state reaches NotLoading in
        // initListeners.
        lifecycleScope.launch {
            viewModel.getPagingFlow().collectLatest {
                showLoading()
                pagingAdapter.submitData(it)
            }
        }
    }
    override fun initData() {
        viewModel.getErrorLiveData().observe(this) {
            showToast(it.msg)
        }
        // Only success opens the order dialog, and data is asserted non-null on that branch.
        viewModel.detailLiveData.observe(this) {
            when (it.dataState) {
                DataState.STATE_SUCCESS -> {
                    showSuitSelectDialog(it.data!!)
                }

                DataState.STATE_FAILED -> showToast(it.msg)
                else -> LogUtils.i("GroupSuitDetailActivity", "suitDetailLiveData: ${it.dataState}")
            }
        }

        // After a successful list result, an open dialog shows productTotal as its selected count.
        viewModel.listLiveData.observe(this) {
            when (it.dataState) {
                DataState.STATE_SUCCESS -> {
                    selectDialog?.showSelectedCount(it.data!!.productTotal)
                }

                DataState.STATE_FAILED -> showToast(it.msg)
                else -> LogUtils.i("GroupSuitDetailActivity", "cartNumLiveData: ${it.dataState}")
            }
        }
        // Replies without success true, a data key or a msg key are dropped silently. An Int data
        // means the add went through: its value becomes the selected count and the SKU inputs are
        // reset. An object data with overLimit true shows limitNum and opens the clear-cart
        // prompt. Any other object reply does nothing.
        viewModel.pagingLiveData.observe(this) {
            it?.run {
                var json = JSONObject(it.string())
                if (!json.getBoolean("success") || !json.has("data") || !json.has("msg")) return@observe
                if (json["data"] is Int) {
                    showToast(json.getString("msg"))
                    selectDialog?.showSelectedCount(json.getInt("data"))
                    selectDialog?.resetSkuNumbers()//重置数量
                } else {
                    if (json.getJSONObject("data").has("overLimit") && json.getJSONObject("data").getBoolean("overLimit")) {
                        selectDialog?.showSelectedCount(json.getJSONObject("data").getInt("limitNum"))
                        showClearCartDialog()
                    }
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        ClickUtils.applySingleDebouncing(arrayOf(binding.backLayout), this)
        // The fitmentPrams extra goes to the view model as it is and may be null.
        viewModel.extraSource = intent.getStringExtra("fitmentPrams")
        initViewPager()
    }

    /**
     * 初始化联动的ViewPager2布局
     */
    private fun initViewPager() {
        pagingAdapter.addHolder(suitHolder)
        // Child clicks on non-suit items are ignored. For a suit, the holder's current indicator
        // is stored first so that showSuitSelectDialog can read it from viewModel.selectedCount.
        pagingAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bean = adapter.getData(position) ?: return@setOnItemChildClickListener
            if(bean is GroupSuitResultBean) {
                viewModel.selectedCount = suitHolder.currentIndicator
                viewModel.loadSuitDetail(bean.id)
            }
        }
        // Keeps up to 5 pages on each side of the visible one bound.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.adapter = pagingAdapter
        binding.viewPager.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER)
        binding.viewPager.setPageTransformer(MarginPageTransformer(ConvertUtils.dp2px(10f)))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            var scrollStartItem = 0

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    scrollStartItem = binding.viewPager.currentItem
                }
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            // Updates the title by casting the snapshot item to GroupSuitResultBean, then sets the
            // refresh layout's bottom padding: zero on the last page, nonzero elsewhere. For
            // example, with 4 items loaded, selecting position 3 removes the padding.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == selectedPage) return
                selectedPage = position
                //切换之后标题栏的变化
                binding.titleText.text = (pagingAdapter.snapshot().items[selectedPage] as GroupSuitResultBean).suit_name
                binding.viewPager.currentItem = position
                //触底设置RefreshLayout的间隔
                if (selectedPage == (pagingAdapter.getItemCount() - 1)) {
                    binding.refreshLayout.setPadding(0, 0, 0, 0)
                } else {
                    // On every page but the last, the bottom padding is 44 + 17 = 61, passed
                    // through ConvertUtils.dp2px.
                    binding.refreshLayout.setPadding(0, 0, 0, ConvertUtils.dp2px((44 + 17).toFloat()))
                }
            }
        })
        //将根布局的触摸事件转发给ViewPager2内部的RecyclerView
        recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        // ViewPager2's first child is its internal RecyclerView. Touches on the root layout are
        // forwarded to it, so swipes outside the pager still move pages. The listener returns
        // whatever that dispatch returns.
        binding.rootLayout.setOnTouchListener { _, event ->
            recyclerView!!.dispatchTouchEvent(event)
        }
        // Set when an append starts, so the NotLoading branch only finishes a load-more that
        // actually began and skips idle states.
        var hasLoadingMore = false
        pagingAdapter.addLoadStateListener {
            when (it.append) {
                is LoadState.Loading -> {
                    hasLoadingMore = true
                    binding.refreshLayout.resetNoMoreData()
                }
                is LoadState.NotLoading -> {
                    if (hasLoadingMore) {
                        hasLoadingMore = false
                        // At the end of pagination, the footer switches to its no-more-data state
                        // and its progress view is forced visible.
                        if (it.source.append.endOfPaginationReached) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            val childAt = binding.footer.view.findViewById<View>(R.id.srl_classics_progress)
                            childAt?.visibility = View.VISIBLE
                        } else {
                            binding.refreshLayout.finishLoadMore(true)
                        }
                    }
                }
                is LoadState.Error -> {
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
        }
    }

    override fun initListeners() {
        // Pull-to-refresh reloads from scratch. Load-more calls retry, which in Paging re-runs
        // only failed loads.
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setOnRefreshListener{
            pagingAdapter.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener{
            pagingAdapter.retry()
        }
        lifecycleScope.launch {
            pagingAdapter.loadStateFlow.collectLatest {
                when (val refreshState = it.refresh) {
                    is LoadState.Loading -> {
                    }
                    is LoadState.NotLoading -> {
                        // Guards the title lookup against a shorter list after refresh. For
                        // example, selectedPage 2 with a 2-item snapshot skips the update.
                        if (selectedPage < pagingAdapter.snapshot().size) {
                            binding.titleText.text = (pagingAdapter.snapshot().items[selectedPage] as GroupSuitResultBean).suit_name
                        }
                        binding.refreshLayout.finishRefresh()
                        //请求完成
                        dismissLoading()
                    }
                    is LoadState.Error -> {
                        showToast(refreshState.error.message ?: "")
                    }
                }
            }
        }
        // A height of 0 means the soft keyboard has closed, so an open order dialog drops its
        // input focus.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {
                //隐藏键盘事件
                if (selectDialog?.isShowing == true) {
                    selectDialog?.clearInputFocus()
                }
            }
        }
    }

    /**
     * Only backLayout is registered, with single-click debouncing, so any click here closes the
     * page.
     */
    override fun onClick(v: View?) {
        finish()
    }

    /**
     * 套装优惠弹框
     */
    private fun showSuitSelectDialog(suitList: GroupSuitResultBean?) {
        // A new dialog is built on each successful detail and replaces the reference in
        // selectDialog. It starts at viewModel.selectedCount.
        selectDialog = GroupSuitOrderDialog(this@GroupSuitDetailActivity, suitList!!, viewModel.selectedCount, object : GroupSuitOrderDialog.OrderActionListener {
            override fun addToCart(suitCount: Int, groupSuitProductBean: GroupSuitProductBean) {
                // A zero count shows a toast and sends nothing. Otherwise SKUs from every
                // warehouse are flattened into one list, skipping null warehouse or SKU lists. For
                // example, two warehouses with 2 and 3 SKUs give 5 entries.
                if(suitCount == 0) {
                    showToast(getString(R.string.group_select_suit_toast2))
                    return
                }else {
                    val skuInfoList = ArrayList<GroupSuitSku>()
                    val warehouseList = groupSuitProductBean.warehouseList
                    if (warehouseList != null) {
                        for (wareHouseData in warehouseList) {
                            val skuList = wareHouseData.skuList
                            if (skuList != null) {
                                for (skuData in skuList) {
                                    skuInfoList.add(skuData)
                                }
                            }
                        }
                    }

                    //调用接口进行处理
                    viewModel.addSuitToCart(groupSuitProductBean, skuInfoList)
                }
            }
            // Closing the dialog reloads the suit list.
            override fun onClose() {
                viewModel.refreshSuitList()
            }
            override fun buyNow(suitCount: Int, selectHeaderBeans: GroupSuitProductBean) {
                submitSelectedProduct(suitCount, selectHeaderBeans)
            }
            override fun showInfo(groupSuitProductBean: GroupSuitProductBean) {
                navigateToCommonParams(groupSuitProductBean)
            }
        })
        selectDialog?.show()
        // Clears the not-focusable and alt-focusable-IM flags after show, so text fields in the
        // dialog can take focus and raise the keyboard.
        selectDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    /**
     * Unregisters the keyboard listener and releases both dialogs before super.onDestroy. The
     * order dialog is dismissed first and then has clearSelection called.
     */
    override fun onDestroy() {
        window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        recyclerView = null
        selectDialog?.dismiss()
        selectDialog?.clearSelection()
        selectDialog = null
        clearCartDialog?.dismiss()
        clearCartDialog = null
        super.onDestroy()
    }

    /**
     * Coming back to this activity from another screen reloads the list.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.refreshSuitList()
    }

    companion object

    /**
     * 查看通用参数
     */
    private fun navigateToCommonParams(bean: GroupSuitProductBean?) {
        // The bean is serialized to a JSON string and passed as a serializable extra, along with a
        // flag marking the source as a group suit.
        TheRouter.build("/goods/CommonParams ")
            .withBoolean("isFromGroupSuit", true)
            .withSerializable("goodsPramsBean", JsonUtils.toJson(bean))
            .navigation()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes only when the cart-cleaning screen returns with the same code that was used
        // for the request.
        if (requestCode == 539165192 && resultCode == 539165192) {
            // 从清理购物车页面返回，刷新套装列表
            viewModel.refreshSuitList()
        }
    }

    /**
     * A zero count shows a different toast than add-to-cart does; otherwise payment goes through
     * mViewModel.
     */
    private fun submitSelectedProduct(suitCount: Int, bean: GroupSuitProductBean) {
        if(suitCount == 0) {
            showToast(getString(R.string.group_select_suit_toast))
        }else {
            mViewModel.goToPay(bean)
        }
    }
}
